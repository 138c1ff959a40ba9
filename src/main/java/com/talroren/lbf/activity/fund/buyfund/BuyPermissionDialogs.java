/*
 * Turns a purchase-permission result and product detail into at most one prompt, chosen in
 * checkPurchase by a fixed priority; agreeing in the risk tip dialog can lead on to the update
 * dialog. Each dialog reports through BuyPermissionCallback: onProceed for left buttons and for
 * the single button of the risk level dialog, onOptionChosen with 0 for investor evaluation or 1
 * for risk evaluation, and onUpdateInfo for certificate updates. Every dialog uses the Context
 * stored by checkPurchase.
 */
package com.talroren.lbf.activity.fund.buyfund;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

public class BuyPermissionDialogs {
    BuyPermissionCallback callback;
    /**
     * Set on each checkPurchase call and reused by every dialog built after it.
     */
    Context context;

    public BuyPermissionDialogs(BuyPermissionCallback callback) {
        this.callback = callback;
    }

    public interface BuyPermissionCallback {
        void onProceed();

        void onOptionChosen(int type);

        void onUpdateInfo();
    }

    private void showRiskReviewDialog(final RespBuyPermissionsValidation validation, String tipMsg) {
        //提示框
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(tipMsg);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The left button dismisses the dialog and calls onProceed; the right button
                // reports option 1, the risk evaluation.
                callback.onProceed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onOptionChosen(1);
            }
        });
        // show is attempted only when the dialog is not already showing, and any exception is
        // printed and dropped, so a failed show fires no callback.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkPurchase(RespBuyPermissionsValidation validation, Context context, final RespBuyProductDetail bpd) {
        this.context = context;
        // Null validation or a professional investor skips every evaluation prompt, and only the
        // certificate check can still open a dialog; bpd must be non-null here and in the last
        // branch.
        if (validation == null || "P".equals(validation.getSubInvestorType())) { //专业投资者
            if ("1".equals(bpd.getIsOpenAccount()) && "N".equals(bpd.getValidDateFlg())) {
                showUpdateInfoDialog();
            }
        } else if ("Y".equals(validation.getCollectFlag())) {
            showCollectDialog(validation, "根据相关法律法规和政策，您需要进行投资者测评");
        } else if ("Y".equals(validation.getRiskReviewFlag())) {
            showRiskReviewDialog(validation, "根据相关法律法规和政策，您需要进行风险测评");
        } else if (!"1".equals(validation.getMapperStatus())) {
            if ("Y".equals(validation.getLowRiskLevel())) {
                showRiskLevelDialog(validation);
            } else {
                showRiskTipDialog(validation, bpd);
            }
        } else if ("1".equals(bpd.getIsOpenAccount()) && "N".equals(bpd.getValidDateFlg())) {
            showUpdateInfoDialog();
        }
    }

    private void showCollectDialog(RespBuyPermissionsValidation validation, String tipMsg) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("测评提示");
        dialog.setContentText(tipMsg);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即进行");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onProceed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The right button reports option 0, the investor evaluation.
                callback.onOptionChosen(0);
            }
        });
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRiskLevelDialog(RespBuyPermissionsValidation validation) {
        ArrayList<String> levels = validation.getValidProductRiskLevel();
        // A null level list means no dialog at all, so no callback fires.
        if (levels == null) return;
        StringBuilder levelsBuilder = new StringBuilder();
        for (String item : levels) {
            levelsBuilder.append(item);
            // A separator follows each item not equal to the last one, so ["A","B","C"] joins to
            // "A、B、C"; an item equal to the last gets no separator wherever it appears.
            if (!item.equals(levels.get(levels.size() - 1))) {
                levelsBuilder.append("、");
            }
        }
        final InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        // The product and customer risk levels, trimmed by toTrimmedString, go into red spans, and
        // the rest of the text uses the dark colour.
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString((Object) validation.getProductRiskLevel()) + "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString((Object) validation.getCustomerRiskLevel()) + "风险承受能力最低类别投资者</font><font size=\"15\" color=\"#19191E\">。您可以购买" + levelsBuilder.toString() + "等级产品。</font>"));
        dialog.setTitle("");
        dialog.setRightText("暂不购买");
        // The only button here calls onProceed, so this dialog offers no way to continue buying.
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onProceed();
            }
        });
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRiskTipDialog(RespBuyPermissionsValidation validation, final RespBuyProductDetail bpd) {
        ArrayList<String> levels = validation.getValidProductRiskLevel();
        if (levels == null) return;
        StringBuilder levelsBuilder = new StringBuilder();
        for (String item : levels) {
            levelsBuilder.append(item);
            if (!item.equals(levels.get(levels.size() - 1))) {
                levelsBuilder.append("、");
            }
        }
        final InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString((Object) validation.getProductRiskLevel()) + "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString((Object) validation.getCustomerRiskLevel()) + "</font><font size=\"15\" color=\"#19191E\">。您可以购买" + levelsBuilder.toString() + "等级产品。</font>"));
        dialog.setFooterText("若您想继续购买，则视为您已充分认识并愿意承担本产品可能存在的风险。");
        dialog.setTitle("暂不购买");
        dialog.setRightText("同意，继续购买");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onProceed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Agreeing runs the same certificate check as checkPurchase; when that check does
                // not apply, the dialog just closes and no callback runs.
                if ("1".equals(bpd.getIsOpenAccount()) && "N".equals(bpd.getValidDateFlg())) {
                    showUpdateInfoDialog();
                }
            }
        });
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, but it relies on the context stored by an earlier checkPurchase call.
     */
    public void showUpdateInfoDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("");
        dialog.setContentText("根据相关法规规定，您需在示例金融更新证件信息，感谢理解和支持！");
        dialog.setTitle("取消");
        dialog.setRightText("立即更新");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onProceed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The right button asks the caller to update certificate information; the left
                // button calls onProceed.
                callback.onUpdateInfo();
            }
        });
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
