/*
 * Lays out recommended products as a single-row grid inside a horizontal scroll view, and snaps
 * the scroll to a card edge when scrolling stops. bind must run computeSizes, setupGrid and
 * setupListeners in that order. setupGrid needs itemWidth to size the grid and sets the real
 * totalWidth, and the snap listener reads both. recommendList is shared by the grid adapter and
 * the click listener, so grid positions map straight to products.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.LdbBinder;
import com.talroren.lbf.bean.firstpage.FirstPageLdbBean;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;

public class LdbHelper {
    private LdbBinder.LdbViewHolder holder;
    private float itemWidth;
    private float totalWidth;
    private HomeMainFragment fragment;
    private RecommendAdapter adapter;
    private ArrayList<FirstPageLdbBean.recommendGroup> recommendList;

    /**
     * Each card is 240 dp wide; totalWidth gets a provisional 200 dp that setupGrid overwrites.
     */
    private void computeSizes() {
        float density = fragment.getResources().getDisplayMetrics().density;
        itemWidth = 240 * density;
        totalWidth = 200 * density;
    }

    public void bind(FirstPageLdbBean bean, HomeMainFragment fragment, LdbBinder.LdbViewHolder ldbViewHolder) {
        this.holder = ldbViewHolder;
        this.fragment = fragment;
        this.recommendList = bean.getRecommend_group1();
        computeSizes();
        setupGrid(recommendList);
        setupListeners();
    }

    public void setupListeners() {
        // new Handler() binds to the calling thread's Looper, so setupListeners must run on a
        // thread that has one, normally the main thread.
        holder.scrollView.setHandler(new Handler());
        holder.scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {

            // 滚动停止后对齐到最近的卡片
            @Override
            public void onScrollStateChanged(int l) {
                float density = fragment.getResources().getDisplayMetrics().density;
                float screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
                // Rounds l to the nearest card. At density 3 a card is 720 px, so l = 1000 gives
                // 1.39 and rounds to card 1.
                int positionLeft = Math.round(l / itemWidth);
                int scrollX = holder.scrollView.getScrollX();
                // Within a screen width of the content's right end, the snap goes one card
                // further. For 3 cards at density 3, totalWidth is 2166, so on a 1080-pixel screen
                // any scrollX of 1086 or more adds one.
                if (scrollX >= totalWidth - screenWidth) {
                    positionLeft += 1;
                }
                if (positionLeft == 0) {
                    holder.scrollView.smoothScrollTo(0, 0);
                } else {
                    // Targets the card start plus 10 dp, so card 1 at density 3 goes to 720 + 30 =
                    // 750.
                    holder.scrollView.smoothScrollTo((int) (positionLeft * itemWidth + (10 * density)), 0);
                }
            }
        });

        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The clicked position indexes recommendList directly, since the adapter shows
                // that same list in order.
                ProductJumpHelper.openProduct(fragment, recommendList.get(position).getProductType(), recommendList.get(position).getProductCode(), recommendList.get(position).getPackageType(), recommendList.get(position).getLink());
            }
        });
    }

    private void setupGrid(ArrayList<FirstPageLdbBean.recommendGroup> recommendList) {
        float density = fragment.getResources().getDisplayMetrics().density;
        // Content width with 1 dp gaps between cards: 3 cards at density 3 give 3 * 720 + 2 * 3 =
        // 2166 pixels.
        totalWidth = recommendList.size() * itemWidth + (recommendList.size() - 1) * 1 * density;
        // The grid is n cards plus one dp wide, e.g. 2163 pixels for the same three cards.
        int contentWidth = (int) (recommendList.size() * itemWidth + 1 * density);
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.gridView.setLayoutParams(params);
        holder.gridView.setColumnWidth((int) itemWidth);
        holder.gridView.setHorizontalSpacing(DensityUtil.dip2px(fragment.getContext(), 1f));
        holder.gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // One column per product keeps every card in a single row that scrolls sideways.
        holder.gridView.setNumColumns(recommendList.size());
        adapter = new RecommendAdapter(recommendList);
        holder.gridView.setAdapter(adapter);
    }

    class RecommendAdapter extends BaseAdapter {

        private ArrayList<FirstPageLdbBean.recommendGroup> item;

        public RecommendAdapter(ArrayList<FirstPageLdbBean.recommendGroup> item) {
            this.item = item;
        }

        @Override
        public int getCount() {
            return item.size();
        }

        @Override
        public Object getItem(int position) {
            return item.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecommendViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new RecommendViewHolder();
                // Inflates against the parent without attaching, so the item layout's own layout
                // params apply.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_homeldb_item, parent, false);
                holder.productName = (TextView) view.findViewById(R.id.product_name);
                holder.yearlyRoe = (CorlTextView) view.findViewById(R.id.yearly_roe);
                holder.yieldCycle = (TextView) view.findViewById(R.id.yield_cycle);
                holder.yieldDays = (TextView) view.findViewById(R.id.yield_days);
                holder.yieldCycle = (TextView) view.findViewById(R.id.yield_cycle);
                holder.unit = (TextView) view.findViewById(R.id.unit);
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.recommendReason = (TextView) view.findViewById(R.id.recommend_reason);
                holder.minAmount = (TextView) view.findViewById(R.id.min_amount);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (RecommendViewHolder) view.getTag();
            }

            FirstPageLdbBean.recommendGroup recommder = item.get(position);
            holder.productName.setText(recommder.getProductName());
            holder.yearlyRoe.setText(recommder.getYearlyroe());
            holder.yieldCycle.setText(recommder.getYieldCycle());
            holder.unit.setText(recommder.getUnit());
            // The days and their suffix are joined with + before StringUtils.concat receives the
            // result.
            holder.yieldDays.setText(StringUtils.concat(recommder.getYieldDays() + recommder.getYieldDaysSuffix()));
            holder.recommendReason.setText(recommder.getRecommendReason());
            // The icon shows only for a non-empty image URL; otherwise it is hidden, so a recycled
            // card drops an earlier image.
            if (recommder.getLdb_income_image() == null || recommder.getLdb_income_image().isEmpty()) {
                holder.icon.setVisibility(View.GONE);
            } else {
                ImageLoader.loadUrl(recommder.getLdb_income_image(), holder.icon);
                holder.icon.setVisibility(View.VISIBLE);
            }

            // The reason and the minimum amount show only when non-null, and the amount gets a
            // fixed suffix appended.
            if (recommder.getRecommendReason() != null) {
                holder.recommendReason.setText(recommder.getRecommendReason());
                holder.recommendReason.setVisibility(View.VISIBLE);
            } else {
                holder.recommendReason.setVisibility(View.GONE);
            }

            if (recommder.getMinAmount() != null) {
                holder.minAmount.setText(StringUtils.concat(recommder.getMinAmount(), "元起投"));
                holder.minAmount.setVisibility(View.VISIBLE);
            } else {
                holder.minAmount.setVisibility(View.GONE);
            }

            return view;
        }

    }

    public final class RecommendViewHolder {
        TextView productName;
        CorlTextView yearlyRoe;
        TextView yieldCycle;
        TextView yieldDays;
        TextView unit;
        ImageView icon;
        TextView recommendReason;
        TextView minAmount;
    }
}
