/*
 * Shows one key/value line of a change-type trade detail. It reads the "key" and "value" entries
 * of its map, with "--" for anything missing.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;

import java.util.HashMap;
import java.util.Map;

public class TransactionProItemChangeMapVm extends BaseObservable implements ListItem, AdapterItem {
    /**
     * Starts as an empty map and is kept when the constructor gets null, so the getters show "--"
     * and do not throw.
     */
    public Map<String, String> entry = new HashMap<>();
    public TransactionProItemChangeMapVm(Context context, Map<String, String> entry){
        if(null != entry){
            this.entry = entry;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_transactionpro_change_map;
    }

    @Override
    public String getText1() {
        return ClickUtils.orDefault(entry.get("key"), "--");
    }

    @Override
    public String getText2() {
        return ClickUtils.orDefault(entry.get("value"), "--");
    }

    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }
}
