/*
 * Adapter for the trade rules list; all row building and data handling come from
 * KeyValueListAdapter.
 */
package com.talroren.lbf.view.InComeVoucher.InComeDetail;

import android.content.Context;

/**
 * 收益凭证详情的交易规则列表（见KeyValueListAdapter）
 */
public class TradeRuleListAdapter extends KeyValueListAdapter {

    public TradeRuleListAdapter(Context context) {
        super(context);
    }
}
