/*
 * Fills a home-page gold card held in a ListEntryHolder. The first entry of group 1 becomes a
 * clickable image, and group 2 is shown in a ListView whose height is set to fit every row. bind
 * stores the holder in a field that bindGroup2 and adjustListHeight read, so bind must run before
 * either of them. The list height is measured right after the adapter is attached.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.ListEntryAdapter.ListEntryHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

public class GoldViewHelper {
    private ListEntryHolder views;
    private HomeGoldAdapter goldAdapter;

    public void bind(final FirstPageGoldBean bean, final HomeMainFragment fragment, ListEntryHolder holder) {
        this.views = holder;
        // The image shows only when group 1 has a non-null first entry with a non-empty src;
        // otherwise the icon is removed from layout with GONE.
        if ((bean.getGold_group1() != null) && !bean.getGold_group1().isEmpty() && (bean.getGold_group1().get(0) != null) && (bean.getGold_group1().get(0).getSrc() != null) && !bean.getGold_group1().get(0).getSrc().isEmpty()) {
            ImageLoader.loadUrl(bean.getGold_group1().get(0).getSrc(), views.icon);
            views.icon.setVisibility(View.VISIBLE);
        } else {
            views.icon.setVisibility(View.GONE);
        }

        bindGroup2(bean.getGold_group2(), fragment);
        // The listener reads the bean at click time. A click with an empty link does nothing; only
        // a real link opens the page and records the entrance value and the tracking event.
        views.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String link = bean.getGold_group1().get(0).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), link);
                ZApplication.getPreferenceHelper().putEventValue("UM_EVENT_ENTRENCE_VALUE", "lead_gold|首页/黄金投资/图片区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_gold_invest", "imageArea", "首页/黄金投资/图片区");
            }
        });
    }

    private void bindGroup2(ArrayList<FirstPageGoldBean.GoldBean2> items, HomeMainFragment fragment) {
        goldAdapter = new HomeGoldAdapter(R.layout.item_gold, fragment);
        goldAdapter.setGoldItems(items);
        views.listView.setAdapter(goldAdapter);
        adjustListHeight();
    }

    /**
     * Inflates every row through the adapter, measures each with unspecified size (0, 0) and sums
     * the heights. Example: three rows of 120 px with a 2 px divider give 120 * 3 + 2 * 2 = 364
     * px.
     */
    private void adjustListHeight() {
        ListAdapter adapter = views.listView.getAdapter();
        int totalHeight = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View layoutView = adapter.getView(i, null, views.listView);
            layoutView.measure(0, 0);
            totalHeight += layoutView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = views.listView.getLayoutParams();
        // There are count - 1 dividers between rows, and none with zero items.
        layoutParams.height = totalHeight + (views.listView.getDividerHeight() * Math.max(0, views.listView.getCount() - 1));
        views.listView.setLayoutParams(layoutParams);
    }
}
