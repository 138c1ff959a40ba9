/*
 * Binds the fund investment home card, which has three areas: a top logo image from the first
 * group-1 entry, a horizontally scrolled single-row image grid from group 3, and a product list
 * from group 2 shown through FundMiddleAdapter. bind must run first: it stores holder and
 * fragment, sets pixel dimensions, configures each area and then attaches listeners. The scroll
 * listener snaps to a column boundary using fundItemWidth and contentWidth, which bindBottomGrid
 * recomputes from the item count. Taps on the logo or a grid image open that item's link, save an
 * entrance label and record a statistics event.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.FundBeanBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean.FundBean1;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean.FundBean2;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

public class FundSectionHelper {

    /**
     * Pixel width of the scrolled content: 200dp at first, replaced by bindBottomGrid with all
     * columns plus 20dp, and used to detect the scroll end.
     */
    private float contentWidth;

    private FundBeanBinder.FundBeanViewHolder holder;
    private HomeMainFragment fragment;

    /**
     * Filled only when the first group-1 entry has an image source, and appended on every bind;
     * the logo tap reads its first element.
     */
    private ArrayList<FundBean1> topItems = new ArrayList<>();
    /**
     * Holds the same list object returned by the data, which the grid adapter also displays, so
     * tap positions map straight onto it.
     */
    private ArrayList<FundBean1> bottomItems;
    private FundMiddleAdapter middleAdapter;
    private ImageGridAdapter bottomAdapter;
    /**
     * One grid column in pixels, for example 450 at density 3.
     */
    private float fundItemWidth;

    private void initDimensions(HomeMainFragment fragment) {
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        float density = metrics.density;
        fundItemWidth = 150 * density;
        contentWidth = 200 * density;

        CommonUtils.setViewWidthRatio(fragment.getContext(), holder.logoImage, 70, 345);
    }

    /**
     * 初始化View
     */
    public void bind(FirstPageFundBean data, HomeMainFragment fragment, FundBeanBinder.FundBeanViewHolder holder) {
        this.holder = holder;
        this.fragment = fragment;

        // Must follow the holder assignment, since initDimensions sizes holder.logoImage, and must
        // precede bindBottomGrid, which reads fundItemWidth.
        initDimensions(fragment);
        // The logo shows only with a non-empty first source; otherwise it is GONE and gets no
        // taps, so the listener's get(0) runs only when topItems has been filled.
        if (data.getFund_group1() != null && data.getFund_group1().size() > 0 && data.getFund_group1().get(0).getSrc() != null && !data.getFund_group1().get(0).getSrc().isEmpty()) {
            ImageLoader.loadUrl(data.getFund_group1().get(0).getSrc(), holder.logoImage);
            holder.logoImage.setVisibility(View.VISIBLE);
            topItems.addAll(data.getFund_group1());
        } else {
            holder.logoImage.setVisibility(View.GONE);
        }
        data.getStoreyLink();
        bottomItems = data.getFund_group3();

        // An empty or null group 3 hides the scroll view and leaves contentWidth at its 200dp
        // default.
        if (bottomItems != null && bottomItems.size() > 0) {
            bindBottomGrid(bottomItems);
            holder.scrollView.setVisibility(View.VISIBLE);
        } else {
            holder.scrollView.setVisibility(View.GONE);
        }

        ArrayList<FundBean2> fund_group2 = data.getFund_group2();

        bindListeners(fragment);

        // A null group 2 yields an empty list, because setFunds ignores null.
        bindMiddleFunds(fund_group2, fragment);

    }

    /**
     * 初始化中间产品 listview
     */
    private void bindMiddleFunds(final ArrayList<FundBean2> items, final HomeMainFragment fragment) {
        // A fresh adapter is built on each bind, so products from an earlier bind are not kept.
        middleAdapter = new FundMiddleAdapter(R.layout.fragment_main_page_fund_item_list, fragment);
        middleAdapter.setFunds(items);
        holder.fundListView.setAdapter(middleAdapter);
    }

    public void bindListeners(final HomeMainFragment fragment) {
        holder.logoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty or null link makes the tap do nothing, with no event recorded.
                String link = topItems.get(0).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
                ZApplication.getPreferenceHelper().saveValue("UM_EVENT_ENTRENCE_VALUE", "fund|首页/基金投资/顶部图片区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_fund_invest", "topImageArea", "首页/基金投资/顶部图片区");
            }
        });


        holder.scrollView.setHandler(new Handler());
        holder.scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
            public void onScrollStateChanged(int scrollX) {
                DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
                float density = metrics.density;
                float width = fragment.getResources().getDisplayMetrics().widthPixels;

                // Picks the nearest column, for example at density 3 (450px columns) a scrollX of
                // 700 gives 700/450 = 1.56, rounded to 2.
                int topView = Math.round((float) scrollX / fundItemWidth);

                // Once scrolled to the last screenful (content width minus screen width), moves
                // one column further so the snap lands at the end.
                if (holder.scrollView.getScrollX() >= contentWidth - width) {
                    topView++;
                }
                if (topView == 0) {
                    holder.scrollView.smoothScrollTo(0, 0);
                } else {
                    // Target is the column start plus 10dp, for example column 2 at density 3
                    // gives 2*450+30 = 930px.
                    holder.scrollView.smoothScrollTo((int) (topView * fundItemWidth + 10 * density), 0);
                }
            }
        });
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes bottomItems, the same list the grid shows.
                String link = bottomItems.get(position).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", link);
                // The link travels in the bundle under the key "url" to the webview screen route.
                fragment.navigateTo("webview.WebviewCommonActivity", bundle);
                ZApplication.getPreferenceHelper().saveValue("UM_EVENT_ENTRENCE_VALUE", "fund|首页/基金投资/底部图片区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_fund_invest", "bottomImageArea", "首页/基金投资/底部图片区：" + (position + 1));
            }
        });
    }

    /**
     * Sizes the grid to hold every item in one row, for example 4 items at density 3 give
     * contentWidth 1800+60 = 1860 and grid width 1800+66 = 1866.
     */
    private void bindBottomGrid(ArrayList<FundBean1> items) {
        DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
        float density = dm.density;
        int gridSpaceM = (int) (15 * density);
        contentWidth = (fundItemWidth * items.size()) + 20 * density;
        int gridWidth = (int) ((fundItemWidth * items.size()) + 22 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.gridView.setLayoutParams(params); // 最好使用代码进行控制宽度
        holder.gridView.setColumnWidth((int) fundItemWidth);
        holder.gridView.setHorizontalSpacing(gridSpaceM);
        holder.gridView.setStretchMode(GridView.NO_STRETCH);
        // One column per item keeps all images in a single row, so the enclosing scroll view does
        // the horizontal scrolling.
        holder.gridView.setNumColumns(items.size());
        bottomAdapter = new ImageGridAdapter(items);
        if (items.size() <= 0) {
            holder.scrollView.setVisibility(View.GONE);
        }
        holder.gridView.setAdapter(bottomAdapter);
    }

    /**
     * 基金投资底部图片
     */
    class ImageGridAdapter extends BaseAdapter {

        private ArrayList<FundBean1> items;

        public ImageGridAdapter(ArrayList<FundBean1> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Returns the position itself, unlike FundMiddleAdapter, which returns 0.
            return i;
        }

        @Override
        public View getView(int i, View reusedView, ViewGroup viewGroup) {
            ImageHolder holder;
            if (reusedView == null) {
                holder = new ImageHolder();
                // Inflating with the grid as parent but not attaching lets the item's layout
                // attributes resolve against the grid.
                reusedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_main_page_layout_fund_image_item, viewGroup, false);
                holder.image = (ImageView) reusedView.findViewById(R.id.iv_fragment_main_fund_img);
                reusedView.setTag(holder);
            } else {
                holder = (ImageHolder) reusedView.getTag();
            }

            FundBean1 item = items.get(i);
            ImageLoader.loadUrl(item.getSrc(), holder.image);
            return reusedView;
        }

    }

    /**
     * Holds the image view stored as a reused cell's tag.
     */
    public final class ImageHolder {
        ImageView image;
    }

}
