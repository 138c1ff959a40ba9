/*
 * Lays advert_imageX3 out as one grid row of images, one column per entry, through
 * LeadRecommendHelper.imageAdapter, and opens the tapped entry's url with UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadThreeAdvertisingOneLineViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageThreeAdvertBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-一行三个广告图片，点击打开广告链接
 */
public class ThreeAdvertisingOneLineHelper {

    public void bind(FirstPageThreeAdvertBean bean, final HomeMainFragment fragment, LeadThreeAdvertisingOneLineViewBinder.ViewHolder holder) {
        final List<FirstPageThreeAdvertBean.AdvertBean> items = bean.getAdvert_imageX3();
        List<String> srcs = new ArrayList<>();
        for (FirstPageThreeAdvertBean.AdvertBean item : items) {
            srcs.add(item.getA_image());
        }
        // Unlike showCards, only the column count is set here; width, spacing and stretch mode
        // come from the layout. Math.max keeps at least one column when the list is empty.
        holder.gridView.setNumColumns(Math.max(1, items.size()));
        holder.gridView.setAdapter(LeadRecommendHelper.imageAdapter(fragment.getContext(), srcs));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlOpener.open(fragment.getActivity(), items.get(position).getUrl());
            }
        });
    }
}
