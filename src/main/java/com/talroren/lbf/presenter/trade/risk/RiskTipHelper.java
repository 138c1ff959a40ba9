/*
 * Shows a confirm dialog comparing the account's risk tolerance with the fund's risk level. Only
 * the continue button calls the listener; cancel is given no listener.
 */
package com.talroren.lbf.presenter.trade.risk;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.bean.publics.RiskBean;
import com.talroren.lbf.presenter.trade.verify.OnConfirmListener;
import com.talroren.lbf.widget.dialog.DialogUtils;

/**
 * 风险警示：产品风险等级超出账户风险承受能力时提示，用户确认后继续
 */
public class RiskTipHelper {

    public static void showRiskWarning(Context context, RiskBean risk, final OnConfirmListener listener) {
        // risk must be non-null; both formatted levels are inserted exactly as returned.
        String message = "您的风险承受能力为" + risk.getAccountRiskFormat() + "，本产品风险等级为"
                + risk.getFundRiskFormat() + "，超出您的风险承受能力，是否继续购买？";
        DialogUtils.showConfirm(context, message, "风险警示", "继续购买", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }, null);
    }
}
