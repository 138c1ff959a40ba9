/*
 * Adapter for the product terms list; all row building and data handling come from
 * KeyValueListAdapter.
 */
package com.talroren.lbf.view.InComeVoucher.InComeDetail;

import android.content.Context;

/**
 * 收益凭证详情的产品要素列表（见KeyValueListAdapter）
 */
public class AbstractListAdapter extends KeyValueListAdapter {

    public AbstractListAdapter(Context context) {
        super(context);
    }
}
