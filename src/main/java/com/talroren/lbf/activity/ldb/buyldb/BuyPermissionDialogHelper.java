/*
 * Decides from a permission validation reply whether the buyer must first complete an evaluation
 * and, if so, shows one ConfirmDialog and reports the choice through EvaluationCallback.
 * checkEvaluation stores the Context that both dialog builders use, so it has to run before any
 * dialog is built. Nothing is shown when the reply is null or its sub investor type is "P". The
 * collect flag is checked before the risk review flag, so at most one dialog appears per call.
 */
package com.talroren.lbf.activity.ldb.buyldb;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.widget.ConfirmDialog;

public class BuyPermissionDialogHelper {
    /**
     * Receives the answer from either dialog; it is never null-checked, so it must be non-null
     * before a button is tapped.
     */
    EvaluationCallback listener;

    public BuyPermissionDialogHelper(EvaluationCallback listener) {
        this.listener = listener;
    }

    Context context;

    /**
     * 检查投资者类型
     */
    public void checkEvaluation(RespBuyPermissionsValidation permission, Context context,RespBuyProductDetail detail) {
        this.context = context;
        if (permission == null) {
            return;
        }
        if (!"P".equals(permission.getSubInvestorType())) {
            //是否需要采集投资者信息  是否需要风险测评
            if ("Y".equals(permission.getCollectFlag())) {
                showCollectDialog(permission, "根据相关法律法规和政策，您需要进行投资者测评");
            } else if ("Y".equals(permission.getRiskReviewFlag())) {
                showRiskReviewDialog(permission, "根据相关法律法规和政策，您需要进行风险测评");
            }
        }
    }

    /**
     * 弹出风险测评
     */
    private void showRiskReviewDialog(final RespBuyPermissionsValidation permission, String msg) {
        // The left button dismisses and reports onEvaluationConfirmed; the right button dismisses
        // and reports onEvaluationChosen(1), the risk evaluation tag.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("风险测评");
        dialog.setContentText(msg);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即测评");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onEvaluationConfirmed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onEvaluationChosen(1);
            }
        });
        // Failures while showing are printed and swallowed, in which case neither callback ever
        // fires.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出用户测评
     */
    private void showCollectDialog(RespBuyPermissionsValidation permission, String msg) {
        // Same layout and left-button behaviour as the risk dialog, but the right button reports
        // tag 0, the information collection tag.
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setSubtitle("测评提示");
        dialog.setContentText(msg);
        dialog.setTitle("暂不购买");
        dialog.setRightText("立即进行");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onEvaluationConfirmed();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onEvaluationChosen(0);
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


    public interface EvaluationCallback {
        //tag 0 用户测评 1 风险测评
        void onEvaluationChosen(int tag);

        void onEvaluationConfirmed();
    }


}
