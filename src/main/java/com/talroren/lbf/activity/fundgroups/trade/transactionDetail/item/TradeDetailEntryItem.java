/*
 * Represents one key/value line of a trade detail. getText1 and getText2 read the "key" and
 * "value" entries of its map, and the other texts return null.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class TradeDetailEntryItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {
    public Map<String, String> keyValue = new HashMap<>();

    public TradeDetailEntryItem(Context context, Map<String, String> map) {
        // A null map keeps the empty HashMap, so both texts fall back to "--" instead of failing.
        if (map != null) {
            keyValue = map;
        }
    }

    @Override
    public String getText1() {
        return CommonUtils.valueOrDefault(keyValue.get("key"), "--");
    }

    @Override
    public String getText2() {
        return CommonUtils.valueOrDefault(keyValue.get("value"), "--");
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

    @Override
    public int getViewType() {
        return R.layout.item_trade_detail_entry;
    }
}
