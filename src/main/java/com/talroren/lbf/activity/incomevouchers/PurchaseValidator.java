/*
 * Picks, from a purchase permission check result, the one dialog a buyer must see before buying,
 * and reports the user's choice through a ValidationCallback. validate stores the context that the
 * dialog helpers read, then tests the flags in a fixed priority order, so each call shows at most
 * one dialog. The assessment and risk-review dialogs report onResult with 0 or 1 from their right
 * button. Their left buttons, the warning's left button and the notice's only button report
 * onConfirm. When no check fails, or the list of valid levels is null, nothing is shown and no
 * callback runs.
 */
package com.talroren.lbf.activity.incomevouchers;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

public class PurchaseValidator {

    /**
     * Set on each validate call and read by every show method, so the show methods depend on
     * validate having stored it first.
     */
    Context context;

    /**
     * Receives every user choice; it is set once in the constructor and shared by all dialogs this
     * validator builds.
     */
    ValidationCallback callback;

    public PurchaseValidator(ValidationCallback callback) {
        this.callback = callback;
    }

    public interface ValidationCallback {
        /**
         * Called when the user agrees to take an assessment.
         *
         * @param result 0 for the investor assessment, 1 for the risk assessment
         */
        void onResult(int result);

        /**
         * Called when the user chooses not to buy for now.
         */
        void onConfirm();
    }

    /**
     * Shows the dialog for the first purchase check that is not passed.
     *
     * @param rule    purchase permission check result
     * @param context context the dialogs are shown in
     */
    public void validate(RespBuyPermissionsValidation rule, Context context) {
        // Stored before any dialog is built because the show methods take the context from this
        // field, not from a parameter.
        this.context = context;
        // Each flag is compared by calling equals on the constant, so a null flag fails the test
        // instead of throwing. The branch order decides which check wins when several fail: with
        // both the collect and risk-review flags set to Y, only the assessment dialog appears.
        if ("Y".equals(rule.getCollectFlag())) {
            String msg = "\u6839\u636e\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u548c\u653f\u7b56\uff0c\u60a8\u9700\u8981\u8fdb\u884c\u6295\u8d44\u8005\u6d4b\u8bc4";
            showAssessmentDialog(rule, msg);
        } else if ("Y".equals(rule.getRiskReviewFlag())) {
            String msg = "\u6839\u636e\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u548c\u653f\u7b56\uff0c\u60a8\u9700\u8981\u8fdb\u884c\u98ce\u9669\u6d4b\u8bc4";
            showRiskReviewDialog(rule, msg);
        } else if (!"1".equals(rule.getMapperStatus())) {
            // Risk levels do not match
            if ("Y".equals(rule.getLowRiskLevel())) {
                // Reached when mapper status is anything but "1", null included; a Y low-risk flag
                // picks the notice, which has no button to continue buying.
                showRiskNoticeDialog(rule);
            } else {
                showRiskWarningDialog(rule);
            }
        }
    }

    private void showAssessmentDialog(RespBuyPermissionsValidation rule, String msg) {
        // A fresh dialog is built on every call, so the isShowing guard below sees a dialog that
        // has not been shown yet.
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setSubtitle("\u6d4b\u8bc4\u63d0\u793a");
        confirmDialog.setContentText(msg);
        confirmDialog.setTitle("\u6682\u4e0d\u8d2d\u4e70");
        confirmDialog.setRightText("\u7acb\u5373\u8fdb\u884c");
        confirmDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener dismisses its dialog before reporting, so a callback that opens
                // further UI does so with this dialog already closed.
                confirmDialog.dismiss();
                callback.onConfirm();
            }
        });
        confirmDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // Apart from the texts, this code is the only difference from
                // showRiskReviewDialog, which sends 1 here.
                callback.onResult(0);
            }
        });
        // Any exception from show is printed and swallowed, so no callback fires and validate
        // returns normally.
        try {
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors showAssessmentDialog step for step; only the texts and the onResult code differ.
     */
    private void showRiskReviewDialog(RespBuyPermissionsValidation rule, String msg) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setSubtitle("\u98ce\u9669\u6d4b\u8bc4");
        confirmDialog.setContentText(msg);
        confirmDialog.setTitle("\u6682\u4e0d\u8d2d\u4e70");
        confirmDialog.setRightText("\u7acb\u5373\u6d4b\u8bc4");
        confirmDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                callback.onConfirm();
            }
        });
        confirmDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                callback.onResult(1);
            }
        });
        try {
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Warns that the product risk level exceeds the customer's; the user may still buy.
     * @param rule purchase permission check result
     */
    private void showRiskWarningDialog(RespBuyPermissionsValidation rule) {

        // A null list returns before anything is shown, leaving the caller with no callback. An
        // empty list still shows the dialog, with an empty level list in the text.
        ArrayList<String> optionals = rule.getValidProductRiskLevel();
        if (null == optionals) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Joins the levels with a separator character, leaving it out after any entry equal by
        // value to the last one; for example, [R1, R2, R3] gives R1, separator, R2, separator, R3,
        // with nothing after R3.
        for (String level : optionals) {
            sb.append(level);
            if (!level.equals(optionals.get(optionals.size() - 1))) {
                sb.append("\u3001");
            }
        }

        InfoDialog riskDialog = new InfoDialog(context);
        riskDialog.setSubtitle("\u98ce\u9669\u63d0\u793a");
        // Html.fromHtml turns the font tags into styled text, so the product and customer levels
        // are coloured differently from the sentence around them. The Object casts select toText's
        // Object overload.
        riskDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">\u672c\u4ea7\u54c1\u98ce\u9669\u7b49\u7ea7\u4e3a</font>" +
                "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toText((Object) rule.getProductRiskLevel()) + "</font>" +
                "<font size=\"15\" color=\"#19191E\">,\u5df2\u8d85\u51fa\u60a8\u7684\u98ce\u9669\u627f\u53d7\u80fd\u529b</font>" +
                "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toText((Object) rule.getCustomerRiskLevel()) + "</font>" +
                "<font size=\"15\" color=\"#19191E\">\u3002\u60a8\u53ef\u4ee5\u8d2d\u4e70" + sb.toString() + "\u7b49\u7ea7\u4ea7\u54c1\u3002</font>"));
        riskDialog.setFooterText("\u82e5\u60a8\u60f3\u7ee7\u7eed\u8d2d\u4e70\uff0c\u5219\u89c6\u4e3a\u60a8\u5df2\u5145\u5206\u8ba4\u8bc6\u5e76\u613f\u610f\u627f\u62c5\u672c\u4ea7\u54c1\u53ef\u80fd\u5b58\u5728\u7684\u98ce\u9669\u3002");
        riskDialog.setTitle("\u6682\u4e0d\u8d2d\u4e70");
        riskDialog.setRightText("\u540c\u610f\uff0c\u7ee7\u7eed\u8d2d\u4e70");
        riskDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                riskDialog.dismiss();
                callback.onConfirm();
            }
        });
        riskDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                riskDialog.dismiss();
            }
        });

        try {
            if (!riskDialog.isShowing()) {
                riskDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells a lowest-risk-level customer that the product cannot be bought.
     * @param rule purchase permission check result
     */
    private void showRiskNoticeDialog(RespBuyPermissionsValidation rule) {

        // Uses the same null guard and joining as showRiskWarningDialog; its content differs only
        // by extra text after the customer level inside the highlighted span.
        ArrayList<String> optionals = rule.getValidProductRiskLevel();
        if (null == optionals) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (String level : optionals) {
            sb.append(level);
            if (!level.equals(optionals.get(optionals.size() - 1))) {
                sb.append("\u3001");
            }
        }

        InfoDialog riskDialog = new InfoDialog(context);
        riskDialog.setSubtitle("\u98ce\u9669\u63d0\u793a");
        riskDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">\u672c\u4ea7\u54c1\u98ce\u9669\u7b49\u7ea7\u4e3a</font>" +
                "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toText((Object) rule.getProductRiskLevel()) + "</font>" +
                "<font size=\"15\" color=\"#19191E\">,\u5df2\u8d85\u51fa\u60a8\u7684\u98ce\u9669\u627f\u53d7\u80fd\u529b</font>" +
                "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toText((Object) rule.getCustomerRiskLevel()) + "\u98ce\u9669\u627f\u53d7\u80fd\u529b\u6700\u4f4e\u7c7b\u522b\u6295\u8d44\u8005</font>" +
                "<font size=\"15\" color=\"#19191E\">\u3002\u60a8\u53ef\u4ee5\u8d2d\u4e70" + sb.toString() + "\u7b49\u7ea7\u4ea7\u54c1\u3002</font>"));
        // The title is emptied and no left listener is set, so the right button, which reports
        // onConfirm, is the only action wired.
        riskDialog.setTitle("");
        riskDialog.setRightText("\u6682\u4e0d\u8d2d\u4e70");
        riskDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                riskDialog.dismiss();
                callback.onConfirm();
            }
        });

        // A failed show is printed and ignored, as in the other dialogs, and no callback fires.
        try {
            if (!riskDialog.isShowing()) {
                riskDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
