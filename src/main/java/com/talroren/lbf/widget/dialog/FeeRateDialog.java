/*
 * Lists redemption rates by holding period in a sheet that is built entirely in the constructor,
 * with a details button that forwards to the given listener.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.fund.rate.RedeemRateBean;
import com.talroren.lbf.widget.dialog.listener.ToNextListener;

import java.util.List;

/**
 * 赎回费率：按持有天数列出费率，“查看详情”转到费率说明
 */
public class FeeRateDialog extends SheetDialog {

    public FeeRateDialog(Context context, List<RedeemRateBean> rates, final ToNextListener listener) {
        super(context, "赎回费率");
        addRow("持有天数", "费率");
        // A null list leaves only the header row.
        if (rates != null) {
            for (RedeemRateBean rate : rates) {
                addRow(rate.getHoldDayFormat(), rate.getFareRatioFormat());
            }
        }
        // A null listener gives a null callback rather than a wrapper that would call through
        // null.
        setNext("查看详情", listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.toNext();
            }
        });
    }
}
