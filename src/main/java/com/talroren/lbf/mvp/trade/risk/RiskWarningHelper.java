/*
 * Shows a confirm dialog when the product's risk level exceeds what the account can bear. The
 * message joins the two formatted risk levels taken from RiskBean. The dialog's two buttons map to
 * the callback's onConfirm and cancel.
 */
package com.talroren.lbf.mvp.trade.risk;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.bean.publics.RiskBean;
import com.talroren.lbf.mvp.trade.verify.RiskWarningCallback;
import com.talroren.lbf.widget.dialog.DialogUtils;

/**
 * 风险警示：产品风险等级超出账户风险承受能力时提示，继续或取消都交回页面
 */
public class RiskWarningHelper {

    public static void show(Context context, RiskBean risk, final RiskWarningCallback callback) {
        String message = "您的风险承受能力为" + risk.getAccountRiskFormat() + "，本产品风险等级为"
                + risk.getFundRiskFormat() + "，超出您的风险承受能力，是否继续？";
        // The continue button calls onConfirm and the cancel button calls cancel.
        DialogUtils.showConfirm(context, message, "风险警示", "继续", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.cancel();
            }
        });
    }
}
