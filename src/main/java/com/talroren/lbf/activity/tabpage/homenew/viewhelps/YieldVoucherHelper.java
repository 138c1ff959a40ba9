/*
 * Connects the yield-voucher card's list view to a new YieldVoucherAdapter on each bind, filled
 * with the bean's first group.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.ShouYiPingZhengBinder;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean;

import java.util.ArrayList;

public class YieldVoucherHelper {
  private ListView listView;
  private YieldVoucherAdapter adapter;

  public void bind(
      ShouYiPingZhengPageBean bean,
      HomeMainFragment homeMainFragment,
      ShouYiPingZhengBinder.ShouYiPingZhengViewHolder binding) {
    this.listView = binding.listView;
    bean.getStoreyLink();
    setupList(bean.getSypz_group1(), homeMainFragment);
  }

  private void setupList(
      ArrayList<ShouYiPingZhengPageBean.ShouYiPingZhengBean> data, HomeMainFragment fragment) {
    // setData runs before setAdapter, so the list view's first layout already sees the items. A
    // null group leaves the list empty.
    adapter = new YieldVoucherAdapter(R.layout.item_yield_voucher, fragment);
    adapter.setData(data);
    listView.setAdapter(adapter);
  }
}
