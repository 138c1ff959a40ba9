/*
 * Turns insurance_group1 into a one-row strip of image cards with LeadRecommendHelper's showCards
 * and imageAdapter, and hides the whole container when the list is empty; tapping a card opens
 * that entry's link with UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadInsuranceItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageInsuranceBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-保险：横向滚动的一行保险图片，点击打开图片链接；没有保险时整块隐藏
 */
public class LeadInsuranceHelper {

    public void bind(FirstPageInsuranceBean bean, final HomeMainFragment fragment, LeadInsuranceItemViewBinder.ViewHolder holder) {
        final List<FirstPageInsuranceBean.InsuranceBean> items = bean.getInsurance_group1();
        List<String> srcs = new ArrayList<>();
        // srcs keeps the order of items, so a card's position maps back to the same entry in the
        // click handler.
        for (FirstPageInsuranceBean.InsuranceBean item : items) {
            srcs.add(item.getSrc());
        }
        // showCards still runs when there are zero items and gives the grid a width of 0 with one
        // column.
        holder.container.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, LeadRecommendHelper.imageAdapter(fragment.getContext(), srcs), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlOpener.open(fragment.getActivity(), items.get(position).getLink());
            }
        });
    }
}
