/*
 * Binds a header image from the first ldb_group1 entry and a product list from ldb_group2 shown
 * through YearEndOverseaAdapter. The image is sized with 70 and 345 and shown only when that entry
 * exists with a non-empty src. A tap with a non-empty link opens the link and then records a
 * statistics event. Once the adapter is set, CommonUtils.fitListViewHeight adjusts the list.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadYearEndItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

/**
 * 首页-年终理财：图片区（宽高比 345:70）与产品列表
 */
public class YearEndHelper {

    public void bind(final FirstPageYearEndBean bean, final HomeMainFragment fragment, LeadYearEndItemViewBinder.ViewHolder holder) {
        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.imageView, 70, 345);
        // hasImage guards every read of index 0, including the later one inside the click handler.
        final boolean hasImage = bean.getLdb_group1() != null && !bean.getLdb_group1().isEmpty()
                && !TextUtils.isEmpty(bean.getLdb_group1().get(0).getSrc());
        if (hasImage) {
            ImageLoader.loadUrl(bean.getLdb_group1().get(0).getSrc(), holder.imageView);
        }
        holder.imageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = hasImage ? bean.getLdb_group1().get(0).getLink() : null;
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_year_end_ldb", "imageArea", "首页/年终理财/图片区");
            }
        });
        YearEndOverseaAdapter adapter = new YearEndOverseaAdapter(R.layout.item_first_year_end_2, fragment);
        adapter.setItems(bean.getLdb_group2());
        holder.listView.setAdapter(adapter);
        // Runs after setAdapter, so whatever it derives from the list reflects the adapter set
        // just above.
        CommonUtils.fitListViewHeight(holder.listView, 0, 0, fragment.getActivity());
    }
}
