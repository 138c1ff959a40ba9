/*
 * Binds the recommend block as a one-row strip of four-line text cards. It also holds two static
 * helpers that the other home-page helpers reuse: showCards lays a GridView out as one fixed-width
 * row, and imageAdapter shows each string as an image through ImageLoader. Callers build an
 * adapter from a list and map the clicked position back to that list.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadRecommendItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendBean;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-推荐：横向滚动的一行产品卡片（名称、收益、期限、推荐语），点击打开产品
 */
public class LeadRecommendHelper {

    public void bind(FirstPageRecommendBean bean, final HomeMainFragment fragment, LeadRecommendItemViewBinder.ViewHolder holder) {
        final List<FirstPageRecommendBean.RecommendBean> items = bean.getRecommend_group1();
        List<String> cards = new ArrayList<>();
        for (FirstPageRecommendBean.RecommendBean item : items) {
            // The four lines are joined by "\n" in the order name, rate with the unit appended
            // directly, cycle, reason; values are concatenated as they are, so a null getter shows
            // as "null".
            cards.add(item.getProductName() + "\n" + item.getYieldRate() + item.getUnit() + "\n" + item.getYieldCycle() + "\n" + item.getRecommendReason());
        }
        showCards(fragment.getContext(), holder.gridView, new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, cards), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FirstPageRecommendBean.RecommendBean item = items.get(position);
                ProductJumpHelper.openProduct(fragment, item.getProductType(), item.getProductCode(), item.getPackageType(), item.getLink());
            }
        });
    }

    /**
     * 一行卡片：每张 150dp 宽、间距 10dp，列数等于卡片数，放在横向滚动容器里
     */
    static void showCards(Context context, GridView grid, android.widget.ListAdapter adapter, AdapterView.OnItemClickListener click) {
        // dp values are converted to pixels with the screen density; at density 2.0 a card is 300
        // px wide and the gap is 20 px.
        float density = context.getResources().getDisplayMetrics().density;
        int cardWidth = (int) (150 * density);
        int spacing = (int) (10 * density);
        int count = adapter.getCount();
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        // The grid is made as wide as every column plus one gap each; 3 cards at density 2.0 give
        // 3 × (300 + 20) = 960 px, so the row can extend past the screen inside its scrolling
        // parent.
        params.width = count * (cardWidth + spacing);
        grid.setLayoutParams(params);
        grid.setColumnWidth(cardWidth);
        grid.setHorizontalSpacing(spacing);
        grid.setStretchMode(GridView.NO_STRETCH);
        // Math.max keeps at least one column when the adapter is empty, while the width computed
        // above is then 0.
        grid.setNumColumns(Math.max(1, count));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(click);
    }

    /**
     * 图片卡片：每张一张图片
     */
    static BaseAdapter imageAdapter(final Context context, final List<String> srcs) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return srcs.size();
            }

            @Override
            public Object getItem(int position) {
                return srcs.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused only if it is already an ImageView; either way it is
                // reconfigured and reloaded for the current position.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl(srcs.get(position), image);
                return image;
            }
        };
    }
}
