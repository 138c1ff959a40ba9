/*
 * Shows advert_imageX2 as a single grid row with one image column per entry, through
 * LeadRecommendHelper.imageAdapter, and opens the tapped entry's url through UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadTwoAdvertisingOneLineViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageTwoAdvertBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-一行两个广告图片，点击打开广告链接
 */
public class TwoAdvertisingOneLineHelper {

    public void bind(FirstPageTwoAdvertBean bean, final HomeMainFragment fragment, LeadTwoAdvertisingOneLineViewBinder.ViewHolder holder) {
        final List<FirstPageTwoAdvertBean.AdvertBean> items = bean.getAdvert_imageX2();
        List<String> srcs = new ArrayList<>();
        for (FirstPageTwoAdvertBean.AdvertBean item : items) {
            srcs.add(item.getA_image());
        }
        // Only the column count is set; width, spacing and stretch mode come from the layout, and
        // an empty list still gets one column.
        holder.gridView.setNumColumns(Math.max(1, items.size()));
        holder.gridView.setAdapter(LeadRecommendHelper.imageAdapter(fragment.getContext(), srcs));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps to items because srcs was filled from it in order.
                UrlOpener.open(fragment.getActivity(), items.get(position).getUrl());
            }
        });
    }
}
