/*
 * Models one key/value row of a trade detail that also knows its owning transaction's status. This
 * lets isFailureOrStatus single out particular rows when that status is "0".
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item;

import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class TradeDetailStatusItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {
    public Map<String, String> keyValue = new HashMap<>();
    public String transStatus = null;

    /**
     * The status is stored as given; a null map keeps the empty HashMap, so both texts fall back
     * to "--".
     */
    public TradeDetailStatusItem(Context context, Map<String, String> map, String status) {
        transStatus = status;
        if (map != null) {
            keyValue = map;
        }
    }

    public boolean isFailureOrStatus() {
        // True only when the trimmed status is "0" and the trimmed key is "失败原因" or "交易状态". For
        // example, status "0" with key "交易状态" gives true, while status "1" gives false for every
        // key.
        if ("0".equals(CommonUtils.toTrimmedString((Object) transStatus))
                && ("失败原因".equals(CommonUtils.toTrimmedString((Object) keyValue.get("key")))
                || "交易状态".equals(CommonUtils.toTrimmedString((Object) keyValue.get("key"))))) {
            return true;
        }
        return false;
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
        return R.layout.item_trade_detail_status;
    }
}
