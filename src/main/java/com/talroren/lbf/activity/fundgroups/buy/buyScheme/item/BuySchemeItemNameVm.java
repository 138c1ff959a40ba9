/*
 * Turns a PortflDetailBean into a list row that shows only the fund name. getViewType picks the
 * buy_scheme_item_name layout, getText1 returns the name, and every other text slot returns null.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme.item;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.base.ListItem;

public class BuySchemeItemNameVm extends BaseObservable implements ListItem, AdapterItem {

    public PortflDetailBean detail = null;

    /**
     * A null detail is replaced with an empty PortflDetailBean, so getText1 can call getFundName
     * without a null check.
     */
    public BuySchemeItemNameVm(Context context, PortflDetailBean detail) {
        if (detail == null) {
            detail = new PortflDetailBean();
        }
        this.detail = detail;
    }

    @Override public int getViewType() {
        return R.layout.buy_scheme_item_name;
    }

    @Override public String getText1() {
        return detail.getFundName();
    }

    @Override public String getText2() {
        return null;
    }

    @Override public String getText3() {
        return null;
    }

    @Override public String getText4() {
        return null;
    }

    @Override public String getText5() {
        return null;
    }

    @Override public String getText6() {
        return null;
    }

    @Override public String getText7() {
        return null;
    }
}
