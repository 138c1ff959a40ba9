/*
 * Picks which buy-permission dialog to show from a validation reply and an investment setup, and
 * reports the user's choices through PermissionCallback. checkPermission tests the validation
 * flags in a fixed order, so only the first flag that matches produces a dialog or callback. Every
 * decline button dismisses its dialog and calls onCancel. The update-info dialog can appear on its
 * own, or after the user agrees in the risk-level dialog when the same account conditions hold.
 * Each dialog is shown only if it is not already showing, and exceptions from show are printed and
 * then dropped.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositSet;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

public class PermissionChecker {
    PermissionCallback presenter;
    Context context;

    public PermissionChecker(PermissionCallback presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * set is read whenever validation is null or its subInvestorType is "P", and also by the
     * risk-level dialog's continue button, so it must be non-null in those cases.
     */
    public void checkPermission(RespBuyPermissionsValidation validation,  FixedTimeDepositSet set) {
        if (validation != null && !"P".equals(validation.getSubInvestorType())) {
            if ("Y".equals(validation.getCollectFlag())) {//Y-需要，N-不需要
                showSuitabilityDialog(validation, "根据相关法律法规和政策，您需要进行投资者测评");
            } else if ("Y".equals(validation.getRiskReviewFlag())) {//Y-需要，N-不需要
                showRiskReviewDialog(validation, "根据相关法律法规和政策，您需要进行风险测评");
            } else if ("1".equals(validation.getMapperStatus())) {
                // This reports straight to the callback without showing any dialog.
                presenter.onAlreadyMapped();
            } else if ("Y".equals(validation.getLowRiskLevel())) {
                showLowRiskLevelDialog(validation);
            } else {
                // Reached only when none of the earlier flags match.
                showRiskLevelDialog(validation, set);
            }
        } else if ("1".equals(set.getIsOpenAccount()) && "N".equals(set.getValidDateFlg())) {
            //1-是，N-否，
            showUpdateInfoDialog();
        }
    }

    /**
     * Returns without a dialog or callback when the allowed-level list is null.
     */
    private void showRiskLevelDialog(RespBuyPermissionsValidation validation, final FixedTimeDepositSet set) {
        ArrayList<String> list = validation.getValidProductRiskLevel();//可购买产品的风险等级
        if (list == null) return;
        StringBuilder str = new StringBuilder();
        // The levels are joined with "、", so ["R1","R2","R3"] becomes "R1、R2、R3", and an empty
        // list gives an empty string.
        for (String level : list) {
            str.append(level);
            if (!level.equals(list.get(list.size() - 1))) str.append("、");
        }
        final InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        // The product level and the customer level are shown in red (#DC2828), and the surrounding
        // text is dark.
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">" + "本产品风险等级为</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(validation.getProductRiskLevel()) +
                "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(validation.getCustomerRiskLevel()) + "</font><font size=\"15\" color=\"#19191E\">。您可以购买"
                + str.toString() + "等级产品。</font>"));
        dialog.setFooterText("若您想继续购买，则视为您已充分认识并愿意承担本产品可能存在的风险。");
        dialog.setTitle("暂不购买");
        dialog.setRightText("同意，继续购买");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onCancel();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If the account condition does not hold, the dialog just closes and no callback
                // fires.
                if ("1".equals(set.getIsOpenAccount()) && "N".equals(set.getValidDateFlg())) {
                    //1-是，N-否，
                    showUpdateInfoDialog();
                }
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

    //测评提示
    private void showSuitabilityDialog(RespBuyPermissionsValidation validation, String contentText) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("测评提示");
        dialog.setContentText(contentText);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即进行");

        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onCancel();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Option 0 marks the investor assessment chosen from the suitability dialog.
                presenter.onOptionSelected(0);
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

    //最低风险等级
    private void showLowRiskLevelDialog(RespBuyPermissionsValidation validation) {
        // Uses the same level joining as showRiskLevelDialog and gives the user no way to continue
        // buying.
        ArrayList<String> list = validation.getValidProductRiskLevel();//可购买产品的风险等级
        if (list == null) {
            return;
        }

        StringBuilder str = new StringBuilder();
        for (String level : list) {
            str.append(level);
            if (!level.equals(list.get(list.size() - 1))) str.append("、");
        }
        final InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">" + "本产品风险等级为</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(validation.getProductRiskLevel()) +
                "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font><font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(validation.getCustomerRiskLevel()) + "风险承受能力最低类别投资者" + "</font><font size=\"15\" color=\"#19191E\">。您可以购买"
                + str.toString() + "等级产品。</font>"));
        dialog.setTitle("");
        dialog.setRightText("暂不购买");
        // Only the right button is wired here, and it cancels.
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onCancel();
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

    private void showRiskReviewDialog(RespBuyPermissionsValidation validation, String contentText) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(contentText);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onCancel();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Option 1 marks the risk assessment chosen from the risk-review dialog.
                presenter.onOptionSelected(1);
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
     * Public, so callers can show it directly as well as through checkPermission. Confirming calls
     * onUpdateInfo, and cancelling calls onCancel.
     */
    public void showUpdateInfoDialog() {
        final ConfirmDialog dialog1 = new ConfirmDialog(context);
        dialog1.setSubtitle("");
        dialog1.setContentText("根据相关法规规定，您需在示例平台更新证件信息，感谢理解和支持！");
        dialog1.setTitle("取消");
        dialog1.setRightText("立即更新");
        dialog1.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                presenter.onCancel();
            }
        });
        dialog1.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                presenter.onUpdateInfo();
            }
        });
        try {
            if (!dialog1.isShowing()) {
                dialog1.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onOptionSelected receives 0 from the suitability dialog and 1 from the risk-review dialog.
     * onAlreadyMapped fires only when mapperStatus is "1".
     */
    interface PermissionCallback {
        void onOptionSelected(int i);

        void onCancel();

        void onAlreadyMapped();

        void onUpdateInfo();
    }
}
