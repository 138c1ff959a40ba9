/*
 * Shows the redeem rate list by passing the rates and listener straight to FeeRateDialog, adding
 * no state or behaviour of its own.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.fund.rate.RedeemRateBean;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;

import java.util.List;

/**
 * 赎回费率：按持有天数列出费率，“查看详情”转到费率说明（见FeeRateDialog）
 */
public class RateInfoDialog extends FeeRateDialog {

    public RateInfoDialog(Context context, List<RedeemRateBean> rates, final NextStepListener listener) {
        super(context, rates, listener);
    }
}
