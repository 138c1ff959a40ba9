/*
 * Row model that carries only a fund's name, for the product-name layout; every other text slot
 * returns null.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme.item;

import android.content.Context;
import android.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.base.ListItem;

public class FundNameItem extends BaseObservable implements ListItem, ViewTypeItem {
    public FundNameItem(Context context, PortflDetailBean bean) {
        // An empty bean is substituted for null, so getText1 always has an object to read from.
        this.bean = null == bean ? new PortflDetailBean() : bean;
    }

    /**
     * Unlike in FundDetailItem, the bean is a public field, so code outside this class can replace
     * it.
     */
    public PortflDetailBean bean = null;

    @Override
    public String getText1() {
        return bean.getFundName();
    }

    @Override
    public String getText2() {
        return null;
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
        // Returns a layout id that differs from FundDetailItem's, which is how these rows are told
        // apart from detail rows.
        return R.layout.adapter_portfolio_buy_scheme_product_name_item;
    }
}
