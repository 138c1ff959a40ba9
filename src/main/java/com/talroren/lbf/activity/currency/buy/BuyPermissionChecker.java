/*
 * Decides, from a purchase-permission response and the product detail, which compliance dialog to
 * show before buying, and reports the user's choice through a BuyPermissionCallback.
 * checkBuyPermission stores the Context and then tests a fixed priority: investor-information
 * collection, then risk evaluation, then risk-level mismatch, then expired identity documents.
 * Each show method builds a new ConfirmDialog or InfoDialog, and each click listener dismisses the
 * dialog before acting. Exceptions from show() are printed and swallowed. The risk-confirm dialog
 * can chain into the update-info dialog, which is also public but relies on the context saved by
 * checkBuyPermission.
 */
package com.talroren.lbf.activity.currency.buy;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

public class BuyPermissionChecker {

    /**
     * Receives the button the user picked; every click listener dismisses its dialog before
     * calling any of these.
     */
    interface BuyPermissionCallback {
        /**
         * The 0 and 1 passed here match the two cases of BuyPresenterImpl.requestRiskOrCollectUrl.
         */
        void onOptionSelected(int roundBack); // 0-收集投资者信息 1-风险测评
        void onPrimaryAction();      // 取消/暂不购买
        void onUpdateInfo(); // 更新信息
    }

    /**
     * Set once in the constructor and called by the click listeners without a null check, so it
     * must be non-null.
     */
    BuyPermissionCallback callback;

    public BuyPermissionChecker(BuyPermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows at most one dialog per call, and the first matching branch wins: with collectFlag "Y"
     * and riskReviewFlag "Y" only the collection dialog appears. When no branch applies, nothing
     * is shown and no callback fires. respBuyProductDetail is read without a null check in the
     * expired-document tests, so it must be non-null whenever the validation is null, the
     * sub-investor type is "P", or the mapper status is "1".
     */
    public void checkBuyPermission(RespBuyPermissionsValidation respBuyPermissionsValidation, Context context, RespBuyProductDetail respBuyProductDetail) {
        // Must run before any show method, including the public showUpdateInfoDialog, because they
        // all build their dialogs from this context.
        this.context = context;

        // A null validation or sub-investor type "P" skips every evaluation and risk check and
        // leaves only the expired-document test.
        if (respBuyPermissionsValidation != null && !"P".equals(respBuyPermissionsValidation.getSubInvestorType())) {
            // 收集投资者信息标识
            if ("Y".equals(respBuyPermissionsValidation.getCollectFlag())) {
                // 收集投资者信息
                showEvaluationDialog(respBuyPermissionsValidation, "根据相关法律法规和政策，您需要进行投资者测评");
            }
            // 须进行风险测评
            else if ("Y".equals(respBuyPermissionsValidation.getRiskReviewFlag())) {
                // Reached only when collection is not required, so at most one of the two
                // evaluation dialogs is shown.
                showRiskEvaluationDialog(respBuyPermissionsValidation, "根据相关法律法规和政策，您需要进行风险测评");
            }
            // 风险匹配标记: 1代表匹配
            else if (!"1".equals(respBuyPermissionsValidation.getMapperStatus())) {
                //可购买低级别风险产品
                if ("Y".equals(respBuyPermissionsValidation.getLowRiskLevel())) {
                    // The warning dialog offers only the action that calls onPrimaryAction.
                    showRiskWarningDialog(respBuyPermissionsValidation);
                } else {
                    // Here the user may accept the mismatch, and accepting leads on to the
                    // expired-document check.
                    showRiskConfirmDialog(respBuyPermissionsValidation, respBuyProductDetail);
                }
            } else {
                // 已开户并且证件信息已过有效期
                if ("1".equals(respBuyProductDetail.getIsOpenAccount()) && "N".equals(respBuyProductDetail.getValidDateFlg())) {
                    // Reached only when the risk levels match, that is, when the mapper status is
                    // "1".
                    showUpdateInfoDialog();
                }
            }
        } else {
            // 已开户并且证件信息已过有效期
            if ("1".equals(respBuyProductDetail.getIsOpenAccount()) && "N".equals(respBuyProductDetail.getValidDateFlg())) {
                showUpdateInfoDialog();
            }
        }
    }

    /**
     * Null until checkBuyPermission runs; shared by all dialog builders.
     */
    Context context;

    /**
     * Asks for investor-information collection. The right button reports option 0 and the left one
     * reports onPrimaryAction.
     */
    private void showEvaluationDialog(RespBuyPermissionsValidation respBuyPermissionsValidation, String info) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("测评提示");
        dialog.setContentText(info);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即进行");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onPrimaryAction();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onOptionSelected(0);
            }
        });
        // If show() throws, the exception is printed and swallowed, so neither a dialog nor a
        // callback results from this check.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the collection dialog, but the right button reports option 1 for risk
     * evaluation.
     */
    private void showRiskEvaluationDialog(RespBuyPermissionsValidation respBuyPermissionsValidation, String info) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(info);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onPrimaryAction();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onOptionSelected(1);
            }
        });
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when the product's risk exceeds the customer's but lower-risk products are allowed. It
     * lists the allowed levels and has a single button that calls onPrimaryAction. A null level
     * list returns before any dialog is built, so nothing is shown and no callback runs.
     */
    private void showRiskWarningDialog(RespBuyPermissionsValidation respBuyPermissionsValidation) {
        ArrayList<String> validProductRiskLevel = respBuyPermissionsValidation.getValidProductRiskLevel();

        if (validProductRiskLevel == null) return;

        // Joins the levels with 、, so ["R1","R2","R3"] becomes "R1、R2、R3". An empty list gives an
        // empty string because the loop never runs.
        StringBuilder levels = new StringBuilder();
        for (String level : validProductRiskLevel) {
            levels.append(level);
            if (!level.equals(validProductRiskLevel.get(validProductRiskLevel.size() - 1))) {
                levels.append("、");
            }
        }

        InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        // Html.fromHtml turns the font spans into styled text. The product and customer risk
        // levels use the second colour so they stand out from the surrounding text.
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font>"
                + "<font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString((Object) respBuyPermissionsValidation.getProductRiskLevel())
                + "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font>"
                + "<font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString((Object) respBuyPermissionsValidation.getCustomerRiskLevel())
                + "风险承受能力最低类别投资者"
                + "</font><font size=\"15\" color=\"#19191E\">。您可以购买"
                + levels.toString()
                + "等级产品。</font>"));
        dialog.setTitle("");
        dialog.setRightText("暂不购买");
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                callback.onPrimaryAction();
            }
        });

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the warning dialog, but the user may accept the risk, and the footer says that
     * continuing means accepting it. A null level list again shows nothing.
     */
    private void showRiskConfirmDialog(RespBuyPermissionsValidation respBuyPermissionsValidation, RespBuyProductDetail respBuyProductDetail) {
        ArrayList<String> validProductRiskLevel = respBuyPermissionsValidation.getValidProductRiskLevel();

        if (validProductRiskLevel == null) return;

        StringBuilder levels = new StringBuilder();
        for (String level : validProductRiskLevel) {
            levels.append(level);
            if (!level.equals(validProductRiskLevel.get(validProductRiskLevel.size() - 1))) {
                levels.append("、");
            }
        }

        InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        dialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">本产品风险等级为</font>"
                + "<font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString((Object) respBuyPermissionsValidation.getProductRiskLevel())
                + "</font><font size=\"15\" color=\"#19191E\">,已超出您的风险承受能力</font>"
                + "<font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString((Object) respBuyPermissionsValidation.getCustomerRiskLevel())
                + "</font><font size=\"15\" color=\"#19191E\">。您可以购买"
                + levels.toString()
                + "等级产品。</font>"));

        dialog.setFooterText("若您想继续购买，则视为您已充分认识并愿意承担本产品可能存在的风险。");
        dialog.setTitle("暂不购买");
        dialog.setRightText("同意，继续购买");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onPrimaryAction();
            }
        });
        // Accepting only dismisses the dialog, and chains to the update dialog for an open account
        // whose validity flag is "N". Otherwise no callback runs.
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                if ("1".equals(respBuyProductDetail.getIsOpenAccount()) && "N".equals(respBuyProductDetail.getValidDateFlg())) {
                    showUpdateInfoDialog();
                }
            }
        });

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel reports onPrimaryAction and the right button reports onUpdateInfo. It depends on the
     * context that checkBuyPermission saved.
     */
    public void showUpdateInfoDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("");
        dialog.setContentText("根据相关法规规定，您需在示例平台更新证件信息，感谢理解和支持！");
        dialog.setTitle("取消");
        dialog.setRightText("立即更新");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                callback.onPrimaryAction();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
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
