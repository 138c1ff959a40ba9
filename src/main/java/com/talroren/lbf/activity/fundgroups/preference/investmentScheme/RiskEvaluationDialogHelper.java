/*
 * Turns a risk level answer into at most one blocking dialog for the scheme screen. The flags are
 * checked in a fixed order: the investor collection flag, then the risk review flag, then the low
 * risk flag, and only the first Y is acted on. Each of the two evaluation dialogs either reports
 * its action to the callback or cancels, while the low risk dialog offers only a return that
 * cancels.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentScheme;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.bean.FundGroup.net.RespRiskLevelEQuery;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

/**
 * 风险测评
 */

public class RiskEvaluationDialogHelper {

    /**
     * Supplied once by the constructor; every dialog button reports through it.
     */
    Callback callback;
    Context context;

    public RiskEvaluationDialogHelper(Callback callback) {
        this.callback = callback;
    }

    public void checkRiskLevel(RespRiskLevelEQuery response, Context context) {
        // The context is replaced on each check and used to build that check's dialog.
        this.context = context;
        // A response with no Y flag shows nothing and leaves the screen as it is.
        if ("Y".equals(response.getCollectFlag())) {
            showInvestorEvaluationDialog("您需先进行投资者测评，才能生成合适的方案");
        } else if ("Y".equals(response.getRiskReviewFlag())) {
            showRiskEvaluationDialog("您需先进行风险测评，才能生成适合的方案");
        } else if ("Y".equals(response.getLowRiskLevel())) {
            showLowRiskDialog();
        }
    }

    private void showRiskEvaluationDialog(String content) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(content);
        dialog.setTitle("取消");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Cancelling reports onCancelled, which finishes the scheme screen.
                callback.onCancelled();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Action 1 requests the risk evaluation URL.
                callback.onActionSelected(1);
            }
        });
        // register is called only when the dialog is not already showing; any exception it throws
        // is printed and ignored, so the caller continues.
        try {
            if (!dialog.isShowing()) {
                dialog.register();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInvestorEvaluationDialog(String content) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(content);
        dialog.setTitle("取消");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onCancelled();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Action 0 requests the investor information collection URL, unlike the risk
                // dialog's 1.
                callback.onActionSelected(0);
            }
        });
        try {
            if (!dialog.isShowing()) {
                dialog.register();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLowRiskDialog() {
        final InfoDialog dialog = new InfoDialog(context);
        dialog.setSubtitle("风险提示");
        dialog.setContentText("您的风险等级过低，不符合国家风险等级合规要求，无法为您生成智能投资方案");
        dialog.setTitle("");
        dialog.setRightText("返回");
        // The only button cancels, so a low risk level always ends in onCancelled.
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onCancelled();
            }
        });
        try {
            if (!dialog.isShowing()) {
                dialog.register();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the scheme activity; which is 0 or 1, depending on the dialog shown.
     */
    interface Callback {
        void onCancelled();

        void onActionSelected(int which);
    }
}
