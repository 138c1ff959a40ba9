/*
 * Shows one key/value line of a default-type trade detail, reading the "key" and "value" entries
 * with "--" fallbacks. It also keeps the parent record's status so isFailedEntry can mark
 * particular lines.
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

public class TransactionProItemDefaultMapVm extends BaseObservable implements ListItem, AdapterItem {
    public Map<String, String> entry = new HashMap<>();
    /**
     * The status code of the parent record, copied in by TransactionProDefaultItemVm for every
     * line.
     */
    public String transStatus = null;

    public TransactionProItemDefaultMapVm(Context context, Map<String, String> entry, String transStatus){
        this.transStatus = transStatus;
        if(null != entry){
            this.entry = entry;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_transactionpro_default_map;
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

    public boolean isFailedEntry(){
        // True only when transStatus is "0" and the key is "失败原因" or "交易状态"; for example, status
        // "0" with key "交易状态" gives true, while status "1" with the same key gives false.
        return "0".equals(ClickUtils.nullToEmpty(transStatus)) && ("失败原因".equals(ClickUtils.nullToEmpty(entry.get("key"))) || "交易状态".equals(ClickUtils.nullToEmpty(entry.get("key"))));
    }
}
