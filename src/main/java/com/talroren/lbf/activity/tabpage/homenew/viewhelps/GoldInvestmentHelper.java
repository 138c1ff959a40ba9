/*
 * Binds the gold floor. The first gold_group1 entry supplies an optional image; tapping it opens
 * its link and records a tracking event. gold_group2 feeds a HomeGoldAdapter on the product list,
 * which is then passed to CommonUtils.fitListViewHeight.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.GoldInvestmentItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-黄金投资：gold_group1 首张图片与 gold_group2 产品列表
 */
public class GoldInvestmentHelper {

    public void bind(final FirstPageGoldBean bean, final HomeMainFragment fragment, GoldInvestmentItemViewBinder.ViewHolder holder) {
        // hasImage requires a non-empty list, a non-null first entry and a non-empty src. Only
        // then is the image loaded and shown.
        final boolean hasImage = bean.getGold_group1() != null && !bean.getGold_group1().isEmpty()
                && bean.getGold_group1().get(0) != null && !TextUtils.isEmpty(bean.getGold_group1().get(0).getSrc());
        if (hasImage) {
            ImageLoader.loadUrl(bean.getGold_group1().get(0).getSrc(), holder.iconImage);
        }
        holder.iconImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasImage guards the list access, so a missing image yields a null link and the
                // tap does nothing.
                String link = hasImage ? bean.getGold_group1().get(0).getLink() : null;
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.openUrl(fragment.getActivity(), link);
                // The event is recorded only after a non-empty link has been opened.
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_gold_invest", "imageArea", "首页/黄金投资/图片区");
            }
        });
        // A new adapter is built for every bind, so no product rows carry over from a recycled
        // holder.
        HomeGoldAdapter adapter = new HomeGoldAdapter(R.layout.item_gold, fragment);
        adapter.setGoldItems(bean.getGold_group2());
        holder.productList.setAdapter(adapter);
        // This runs after setAdapter, so it sees the new adapter rather than the previous one.
        CommonUtils.fitListViewHeight(holder.productList, 0, 0, fragment.getActivity());
    }
}
