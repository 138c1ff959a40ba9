/*
 * Draws the result list of a RespQueryActuTimeAssess through CharPad, with the keys fixed to
 * "estChange" for the value and "time" for the date.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;

/**
 * 基金盘中实时估值走势图：按时间画估值涨幅（画法同CharPad）
 */
public class CharPadValuation extends CharPad {

    public CharPadValuation(Context context) {
        super(context);
    }

    public CharPadValuation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(RespQueryActuTimeAssess assess, ValuationCallback callback) {
        // A null response leaves the chart untouched; callback is never used, and
        // ValuationCallback declares nothing.
        if (assess != null) {
            show(assess.getResultList(), "estChange", "time", null);
        }
    }

    public interface ValuationCallback {
    }
}
