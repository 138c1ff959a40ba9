/*
 * Caches the five row views FundIncomeAdapter finds once and reuses through the row tag.
 */
package com.talroren.lbf.adapter;

import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;

/**
 * 基金收益Holder
 */
class FundIncomeHolder {
    TextView typeName;
    CorlTextView rose;
    CorlTextView averageRose;
    TextView totalNum;
    TextView ranking;
}
