/*
 * Caches the three stock row views StockInvAdapter reuses through the row tag.
 */
package com.talroren.lbf.adapter;

import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;

/**
 * 股票holder
 */
class StockHolder {
    TextView percent;
    TextView name;
    CorlTextView changePercent;
}
