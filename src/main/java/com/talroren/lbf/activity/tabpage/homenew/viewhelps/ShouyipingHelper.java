/*
 * Gives sypz_group1 from the bean to a new YieldVoucherAdapter built with the item_yield_voucher
 * layout and sets it on the holder's list, creating a fresh adapter on every bind.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadShouyipingItemViewBinder;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean;

/**
 * 首页-收益凭证列表
 */
public class ShouyipingHelper {

    public void bind(ShouYiPingZhengPageBean bean, HomeMainFragment fragment, LeadShouyipingItemViewBinder.ViewHolder holder) {
        YieldVoucherAdapter adapter = new YieldVoucherAdapter(R.layout.item_yield_voucher, fragment);
        adapter.setData(bean.getSypz_group1());
        holder.listView.setAdapter(adapter);
    }
}
