/*
 * Decides, from a buy-permission validation result and a product detail, which dialog to show
 * before a purchase, and reports the user's choice through a BuyPermissionCallback.
 * checkBuyPermission stores the Context in a field that every dialog builder then reads, so it
 * must run before any dialog is built, including through the public showUpdateInfoDialog. Each
 * dialog's buttons dismiss it and then call onCancelPurchase, onEvaluationTypeSelected or
 * onUpdateInfoClicked. The risk-confirmation dialog's accept button instead chains into the
 * update-info dialog. A single check opens at most one dialog directly, and on some paths none.
 */
package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

/**
 * 购买交易权限校验辅助类。
 */
public class BuyPermissionChecker {
    /**
     * Receives every button outcome; it is set once by the constructor.
     */
    BuyPermissionCallback callback;

    /**
     * Replaced on each checkBuyPermission call and read by every dialog builder; it stays null
     * until the first call.
     */
    Context context;

    /**
     * Button handlers call the callback with no null check, so it must be non-null by the time any
     * dialog button is tapped.
     */
    public BuyPermissionChecker(BuyPermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * 风险测评弹框
     */
    private void showRiskReviewDialog(RespBuyPermissionsValidation result, String text) {
        // Offers the risk-review assessment: the right button requests evaluation type 1 and the
        // left one cancels the purchase.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(text);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onCancelPurchase();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onEvaluationTypeSelected(1);
            }
        });
        // Exceptions from show are printed and swallowed, so in that case no callback is made for
        // this check.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only when result is non-null and its sub investor type is not "P" do the risk checks run, in
     * this priority: collect flag "Y", then risk-review flag "Y", then a mapper status other than
     * "1". For example, a result with both flags "Y" shows only the collect-info dialog.
     * Otherwise, and when the mapper status is "1", only the certificate-update check runs. detail
     * is dereferenced on those paths without a null check, so it must be non-null there.
     */
    public void checkBuyPermission(RespBuyPermissionsValidation result, Context context, RespBuyProductDetail detail) {
        // Must come before any dialog is constructed, because each builder reads this field.
        this.context = context;

        // A sub investor type of "P" skips every risk check regardless of flags and falls through
        // to the update check below.
        if (result != null && !"P".equals(result.getSubInvestorType())) {
            // 需要完善客户信息
            if ("Y".equals(result.getCollectFlag())) {
                showCollectInfoDialog(result, "根据相关法律法规和政策，您需要进行投资者测评");
            } else if ("Y".equals(result.getRiskReviewFlag())) {
                // 需要风险复核
                showRiskReviewDialog(result, "根据相关法律法规和政策，您需要进行风险测评");
            } else if (!"1".equals(result.getMapperStatus())) {
                // 风险等级
                if ("Y".equals(result.getLowRiskLevel())) {
                    // 风险等级过低, 不能购买
                    showRiskLevelDialog(result);
                } else {
                    // 风险弹窗
                    showRiskConfirmDialog(result, detail);
                }
            } else {
                // The update dialog appears only for an open account ("1") whose validity flag is
                // "N"; any other combination shows nothing and makes no callback.
                if ("1".equals(detail.getIsOpenAccount()) && "N".equals(detail.getValidDateFlg())) {
                    showUpdateInfoDialog();
                }
            }
        } else {
            // Same check as in the mapper-passed branch; a null result also lands here.
            if ("1".equals(detail.getIsOpenAccount()) && "N".equals(detail.getValidDateFlg())) {
                showUpdateInfoDialog();
            }
        }
    }

    private void showCollectInfoDialog(RespBuyPermissionsValidation result, String text) {
        // Offers the investor assessment: the right button requests evaluation type 0 and the left
        // one cancels the purchase.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("测评提示");
        dialog.setContentText(text);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即进行");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onCancelPurchase();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onEvaluationTypeSelected(0);
            }
        });
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示风险等级过低的提示信息
     */
    private void showRiskLevelDialog(RespBuyPermissionsValidation result) {
        // A null list returns before any dialog is built, so no callback fires for this check.
        ArrayList<String> vailData = result.getValidProductRiskLevel();
        if (vailData == null) {
            return;
        }
        StringBuilder productRiskLevels = new StringBuilder();
        // Joins the levels with "、": ["A","B","C"] gives "A、B、C", and an empty list gives "". No
        // separator follows any entry equal to the last one, wherever that entry appears.
        for (String level : vailData) {
            productRiskLevels.append(level);
            if (!level.equals(vailData.get(vailData.size() - 1))) {
                productRiskLevels.append("、");
            }
        }
        final InfoDialog productDialog = new InfoDialog(context);
        productDialog.setSubtitle("风险提示");
        // The red spans carry the product and customer risk levels, rendered through
        // CommonUtils.toDisplayString; the joined allowed levels close the sentence.
        productDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font>" + "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toDisplayString((Object) result.getProductRiskLevel()) + "</font>" + "<font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font>" + "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toDisplayString((Object) result.getCustomerRiskLevel()) + "风险承受能力最低类别投资者</font><font size=\"15\" color=\"#19191E\">。您可以购买" + productRiskLevels.toString() + "等级产品。</font>"));
        productDialog.setTitle("");
        // Only the right button is wired, and it cancels the purchase; this dialog gives no way to
        // continue.
        productDialog.setRightText("暂不购买");
        productDialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                productDialog.dismiss();
                callback.onCancelPurchase();
            }
        });
        try {
            if (!productDialog.isShowing()) {
                productDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRiskConfirmDialog(RespBuyPermissionsValidation result, RespBuyProductDetail detail) {
        // Uses the same null guard and level joining as showRiskLevelDialog.
        ArrayList<String> vailData = result.getValidProductRiskLevel();
        if (vailData == null) {
            return;
        }
        StringBuilder productRiskLevels = new StringBuilder();
        for (String level : vailData) {
            productRiskLevels.append(level);
            if (!level.equals(vailData.get(vailData.size() - 1))) {
                productRiskLevels.append("、");
            }
        }

        final InfoDialog productDialog = new InfoDialog(context);
        productDialog.setSubtitle("风险提示");
        productDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font>" + "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toDisplayString((Object) result.getProductRiskLevel()) + "</font>" + "<font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font>" + "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toDisplayString((Object) result.getCustomerRiskLevel()) + "</font>" + "<font size=\"15\" color=\"#19191E\">。您可以购买" + productRiskLevels.toString() + "等级产品。</font>"));
        productDialog.setFooterText("若您想继续购买，则视为您已充分认识并愿意承担本产品可能存在的风险。");
        productDialog.setTitle("暂不购买");
        productDialog.setRightText("同意，继续购买");
        productDialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                productDialog.dismiss();
                callback.onCancelPurchase();
            }
        });
        // Agreeing makes no callback by itself. It chains to the update-info dialog only when the
        // account is open ("1") with validity flag "N"; otherwise the dialog just closes.
        productDialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                productDialog.dismiss();
                if ("1".equals(detail.getIsOpenAccount()) && "N".equals(detail.getValidDateFlg())) {
                    showUpdateInfoDialog();
                }
            }
        });
        try {
            if (!productDialog.isShowing()) {
                productDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 信息更新弹框
     */
    public void showUpdateInfoDialog() {
        // Reads the context field, so on a checker that has not yet run checkBuyPermission the
        // dialog is built with a null Context.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("");
        dialog.setContentText("根据相关法规规定，您需在示例基金更新证件信息，感谢理解和支持！");
        dialog.setTitle("取消");
        dialog.setRightText("立即更新");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onCancelPurchase();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onUpdateInfoClicked();
            }
        });
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the screen that uses the checker. The evaluation types 0 and 1 line up with
     * the two cases of BuyTraderPresenter.loadEvaluationUrl.
     */
    interface BuyPermissionCallback {
        void onCancelPurchase();

        /**
         * 风险测评
         *
         * @param evaluationType 风险测评类型 0:投资者测评 ;1 风险复核测评
         */
        void onEvaluationTypeSelected(int evaluationType);

        /**
         * 更新信息
         */
        void onUpdateInfoClicked();
    }
}
