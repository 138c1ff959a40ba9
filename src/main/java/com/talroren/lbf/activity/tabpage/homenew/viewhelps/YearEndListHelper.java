/*
 * Fills the year-end card with a header image and a list of products. The header shows the first
 * ldb_group1 entry's image and opens that entry's link on a tap, recording an entrance value and a
 * statistics event. The ldb_group2 entries go into a YearEndOverseaAdapter. The ListView is then
 * sized to the summed height of all its rows plus dividers, so the list does not need to scroll
 * inside its parent.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.YearEndCardAdapter.YearEndHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

public class YearEndListHelper {

    private ListView listView;
    private ImageView imageView;
    private YearEndOverseaAdapter adapter;

    public void bind(final FirstPageYearEndBean bean, final HomeMainFragment fragment, YearEndHolder holder) {
        imageView = holder.imageView;
        listView = holder.listView;

        // Sizes the image view with the ratio values 70 and 345 before any image loads.
        CommonUtils.setViewWidthRatio(ZApplication.getInstance(), imageView, 70, 345);
        // The image is shown only when the first group1 entry has a non-null, non-empty src.
        // Otherwise it is set to GONE, so it takes no space and receives no taps.
        if (bean.getLdb_group1().size() > 0 && bean.getLdb_group1().get(0).getSrc() != null && !bean.getLdb_group1().get(0).getSrc().isEmpty()) {
            ImageLoader.loadUrl(bean.getLdb_group1().get(0).getSrc(), imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        setupGroup2List(bean.getLdb_group2(), fragment);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the link when the tap happens, and an empty or null link does nothing.
                String link = bean.getLdb_group1().get(0).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
                ZApplication.getPreferenceHelper().recordEntrance("UM_EVENT_ENTRENCE_VALUE", "ldb|首页/年终理财/图片区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_year_end_ldb", "imageArea", "首页/年终理财/图片区");
            }
        });
    }

    private void setupGroup2List(ArrayList<FirstPageYearEndBean.OverSeaBean2> list, HomeMainFragment fragment) {
        adapter = new YearEndOverseaAdapter(R.layout.item_first_year_end_2, fragment);
        adapter.setItems(list);
        listView.setAdapter(adapter);
        // Must run after the adapter is set, since fitListHeight measures rows through
        // listView.getAdapter().
        fitListHeight();
    }

    /**
     * Measures each row with unspecified specs and adds the divider gaps. For example, 3 rows of
     * 200px with 2px dividers give 600 + 2×2 = 604px.
     */
    private void fitListHeight() {
        //获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View 的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // Uses max(0, …) so an empty list gets height 0 and not a negative divider total.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //listView.getCount()返回数据项的个数
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listView.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
