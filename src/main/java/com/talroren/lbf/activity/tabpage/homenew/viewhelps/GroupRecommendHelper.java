/*
 * Lays out a horizontal row of recommended group products and snaps the scroll position to item
 * boundaries when a scroll settles. bind stores the fragment, the recommend_group1 list and the
 * card holder, and then setupViews calls setupGrid and setupListeners in that order. setupGrid
 * turns every item into one column of a single-row GridView and sets totalWidth to the full
 * content width. The scroll listener then reads totalWidth and itemWidth to choose a snap target.
 * The click listener indexes the same recommends list the adapter shows, so a grid position maps
 * straight to its product.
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
import com.talroren.lbf.activity.tabpage.homenew.cards.GroupCardAdapter.GroupHolder;
import com.talroren.lbf.bean.firstpage.FirstPageGroupBean;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

public class GroupRecommendHelper {

    private HomeMainFragment fragment;
    private float totalWidth;
    private float itemWidth;
    private GroupRecommendAdapter adapter;
    private GroupHolder holder;

    /**
     * The adapter and the click listener share this list, so a tapped grid position indexes
     * directly into it.
     */
    private ArrayList<FirstPageGroupBean.recommendGroup> recommends;

    public void bind(FirstPageGroupBean bean, HomeMainFragment fragment, GroupHolder holder) {
        this.fragment = fragment;
        recommends = bean.getRecommend_group1();
        this.holder = holder;
        // Holds only until setupGrid runs, which replaces it with the whole row width, gaps
        // included.
        this.totalWidth = fragment.getResources().getDisplayMetrics().density * 310.0f;
        this.itemWidth = fragment.getResources().getDisplayMetrics().density * 310.0f;
        setupViews();

    }

    private void setupViews() {

        // Builds the grid first, so totalWidth holds the full row width before any scroll event
        // reads it.
        setupGrid(recommends);
        setupListeners(fragment);

    }

    public void setupListeners(final HomeMainFragment fragment) {
        holder.scrollView.setHandler(new Handler());
        holder.scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(int scrollX) {
                float density = fragment.getResources().getDisplayMetrics().density;
                float windowsWidth = fragment.getResources().getDisplayMetrics().widthPixels;
                // Rounds to the nearest item. For example, with density 2, itemWidth is 620px, and
                // scrollX 700 gives round(1.13) = 1.
                int scrollToPosition = Math.round(scrollX / itemWidth);
                // Once the view is scrolled to within one screen of the row's end, the target
                // moves one item further. For example, with totalWidth 1900 and a 1080px screen,
                // any scrollX of 820 or more adds one.
                if (holder.scrollView.getScrollX() >= totalWidth - windowsWidth) {
                    scrollToPosition++;
                }
                if (scrollToPosition == 0) {
                    holder.scrollView.smoothScrollTo(0, 0);
                } else {
                    // The target is position × itemWidth plus one 10dp gap. With density 2 and
                    // position 1, that is 620 + 20 = 640px.
                    holder.scrollView.smoothScrollTo((int) (scrollToPosition * itemWidth + density * 10), 0);
                }
            }
        });
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Passes the tapped item's product type, code, package type and link to
                // ProductJumpHelper.
                ProductJumpHelper.openProduct(fragment, recommends.get(position).getProductType(), recommends.get(position).getProductCode(), recommends.get(position).getPackageType(), recommends.get(position).getLink());

            }
        });
    }

    private void setupGrid(ArrayList<FirstPageGroupBean.recommendGroup> items) {
        float density = fragment.getResources().getDisplayMetrics().density;
        // The row is n item widths plus n−1 gaps of 10dp. With density 2 and 3 items, that is
        // 620×3 + 20×2 = 1900px, and a single item gives exactly itemWidth.
        totalWidth = itemWidth * items.size() + density * 10 * (items.size() - 1);
        // The grid width is the content width, gaps included, plus 1dp, so the stretched columns
        // keep itemWidth.
        int gridViewWidth = (int) (totalWidth + density * 1);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(gridViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.gridView.setLayoutParams(linearLayout); // 设置GirdView布局参数,横向布局的关键
        holder.gridView.setColumnWidth((int) itemWidth);
        holder.gridView.setHorizontalSpacing((int) (10 * density)); // 横向间距
        holder.gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH); // 拉伸列宽,实现宽度自适应
        // Puts one column per item, so every item sits in a single row that the enclosing scroll
        // view moves sideways.
        holder.gridView.setNumColumns(items.size());
        adapter = new GroupRecommendAdapter(items);
        holder.gridView.setAdapter(adapter); // 设置GirdView的Adapter对象

    }

    /**
     * Caches one row's child views in the item view's tag, so recycled views skip findViewById.
     */
    public final class GroupItemHolder {
        TextView productName;
        TextView title;
        TextView yearlyRoe;
        TextView unit;
        TextView reason;
        TextView reason2;
        TextView yieldCycle;
        ImageView image;
    }

    class GroupRecommendAdapter extends BaseAdapter {

        private ArrayList<FirstPageGroupBean.recommendGroup> items;

        public GroupRecommendAdapter(ArrayList<FirstPageGroupBean.recommendGroup> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return items.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GroupItemHolder holder = null;
            View itemView;
            // Inflates a new row only when no recycled view is offered. Passing false keeps the
            // parent's layout params without attaching the row to the parent.
            if (convertView == null) {
                holder = new GroupItemHolder();
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend_group, parent, false);
                holder.productName = (TextView) itemView.findViewById(R.id.home_recommend_group_productName);
                holder.title = (TextView) itemView.findViewById(R.id.home_recommend_group_title);
                holder.yearlyRoe = (TextView) itemView.findViewById(R.id.home_recommend_group_yearlyRoe);
                holder.unit = (TextView) itemView.findViewById(R.id.home_recommend_group_unit);
                holder.image = (ImageView) itemView.findViewById(R.id.image);
                holder.reason = (TextView) itemView.findViewById(R.id.reason);
                holder.reason2 = (TextView) itemView.findViewById(R.id.reason2);
                holder.yieldCycle = (TextView) itemView.findViewById(R.id.home_recommend_group_yieldCycle);

                itemView.setTag(holder);
            } else {
                itemView = convertView;
                holder = (GroupItemHolder) convertView.getTag();
            }

            //设置文字和图片
            FirstPageGroupBean.recommendGroup item = items.get(position);

            holder.productName.setText(item.getProductName());
            holder.title.setText(item.getTitle());
            holder.unit.setText(item.getUnit());
            holder.reason2.setText(item.getRecommendReason2());

            holder.yieldCycle.setText(item.getYieldCycle());
            holder.yearlyRoe.setText(item.getYearlyroe());

            // Shows the image only for a non-null, non-empty URL. Otherwise the view is set to
            // GONE, so a recycled row does not show the previous item's visibility state.
            if (item.getLdb_income_image() != null && !item.getLdb_income_image().isEmpty()) {
                ImageLoader.loadUrl(item.getLdb_income_image(), holder.image);
                holder.image.setVisibility(View.VISIBLE);
            } else {
                holder.image.setVisibility(View.GONE);
            }

            // Only null hides the first reason. An empty string still leaves the view visible.
            if (item.getRecommendReason() != null) {
                holder.reason.setText(item.getRecommendReason());
                holder.reason.setVisibility(View.VISIBLE);
            } else {
                holder.reason.setVisibility(View.GONE);

            }
            // reason2 text was already set above. This branch repeats it and decides visibility on
            // null alone.
            if (item.getRecommendReason2() != null) {
                holder.reason2.setText(item.getRecommendReason2());
                holder.reason2.setVisibility(View.VISIBLE);
            } else {
                holder.reason2.setVisibility(View.GONE);
            }
            return itemView;

        }


    }
}
