/*
 * Puts each viewpoint_group1 entry's summary on a text card in a one-row strip through
 * LeadRecommendHelper.showCards, and opens the tapped entry's link with UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadViewpointItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageLeadViewPointBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-观点：横向滚动的一行观点摘要卡片，点击打开观点链接
 */
public class ViewpointHelper {

    public void bind(FirstPageLeadViewPointBean bean, final HomeMainFragment fragment, LeadViewpointItemViewBinder.ViewHolder holder) {
        final List<FirstPageLeadViewPointBean.LeadViewPointBean> items = bean.getViewpoint_group1();
        List<String> cards = new ArrayList<>();
        for (FirstPageLeadViewPointBean.LeadViewPointBean item : items) {
            // Only the summary is shown on the card; the link stays on the item and is looked up
            // by position on click, which works because cards follows the order of items.
            cards.add(item.getSummary());
        }
        LeadRecommendHelper.showCards(fragment.getContext(), holder.gridView, new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, cards), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlOpener.open(fragment.getActivity(), items.get(position).getLink());
            }
        });
    }
}
