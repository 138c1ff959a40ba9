/*
 * Builds a sideways-scrolling strip of insurance images and snaps it to item boundaries when
 * scrolling stops. bind runs three steps in a fixed order: initSizes converts the 160dp item width
 * to pixels, then setupGallery sizes a single-row GridView to hold every item and sets totalWidth,
 * then bindListeners attaches the snap and click handlers. The snap handler reads the itemWidth
 * and totalWidth fields at scroll time, so those fields must be set before the user scrolls.
 * Tapping an image opens its link and records an analytics event.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.text.TextUtils;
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
import com.talroren.lbf.activity.tabpage.homenew.cards.InsuranceBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageInsuranceBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

/**
 * Handles insurance-related UI bindings (image gallery)
 */
public class InsuranceSectionBinder {
    /**
     * Pixel width of one image column, 160dp times the display density.
     */
    private float itemWidth;
    /**
     * Content width in pixels, used by the snap logic to detect the end of the strip; setupGallery
     * replaces the value set in initSizes.
     */
    private float totalWidth;
    private InsuranceImageAdapter imageAdapter;

    /**
     * With density 2.0, for example, itemWidth becomes 320px.
     */
    private void initSizes(HomeMainFragment fragment) {
        float density = fragment.getResources().getDisplayMetrics().density;
        this.itemWidth = 160.0F * density;
        this.totalWidth = 75.0F * density;
    }

    private void setupGallery(final ArrayList<FirstPageInsuranceBean.InsuranceBean> items, HomeMainFragment fragment,
                              final InsuranceBinder.InsuranceViewHolder holder) {
        float displayDensity = fragment.getResources().getDisplayMetrics().density;

        // With 3 items at density 2.0: totalWidth = 3 * 320 + 40 = 1000px and listWidth = 3 * 320
        // + 44 = 1004px. items must be non-null here.
        this.totalWidth = (float) items.size() * this.itemWidth + 20.0F * displayDensity;
        int listWidth = (int) ((float) items.size() * this.itemWidth + 22.0F * displayDensity);

        // An explicit pixel width lets the grid grow wider than the screen, so the enclosing
        // scroll view has content to scroll.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(listWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.gridView.setLayoutParams(lp);
        holder.gridView.setColumnWidth((int) this.itemWidth);
        holder.gridView.setHorizontalSpacing((int) (10.0F * displayDensity));
        // Any spare width is shared out between the columns.
        holder.gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // One column per item keeps all images in a single row.
        holder.gridView.setNumColumns(items.size());

        // A fresh adapter is built on every bind over the same list that the click listener reads.
        this.imageAdapter = new InsuranceImageAdapter(items);
        holder.gridView.setAdapter(this.imageAdapter);
    }

    public void bind(FirstPageInsuranceBean res, final HomeMainFragment fragment,
                     final InsuranceBinder.InsuranceViewHolder holder) {
        // Must run before setupGallery, which multiplies by itemWidth.
        initSizes(fragment);

        final ArrayList<FirstPageInsuranceBean.InsuranceBean> items = res.getInsurance_group1();
        setupGallery(items, fragment, holder);
        bindListeners(items, fragment, holder);
    }

    public void bindListeners(final ArrayList<FirstPageInsuranceBean.InsuranceBean> items, final HomeMainFragment fragment, final InsuranceBinder.InsuranceViewHolder holder) {

        // The Handler is created on the calling thread's looper.
        holder.scrollView.setHandler(new Handler());
        holder.scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(int scrollX) {
                // Snap the scroll position to the nearest item
                float density = fragment.getResources().getDisplayMetrics().density;
                float screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
                // The nearest item index comes from rounding. For example, with itemWidth 320 and
                // scrollX 300, 300 / 320 rounds to 1, so the target is 320 + 20 = 340px at density
                // 2.0.
                int index = Math.round((float) scrollX / itemWidth);
                // Once the live scroll position reaches the last screenful (totalWidth minus the
                // screen width), the index moves one further so the strip settles at its end.
                if (holder.scrollView.getScrollX() >= totalWidth - screenWidth) {
                    ++index;
                }

                // Index 0 goes to exactly 0 so the first item lines up with the start, without the
                // 10dp offset used for the others.
                if (index == 0) {
                    holder.scrollView.smoothScrollTo(0, 0);
                } else {
                    holder.scrollView.smoothScrollTo((int) ((float) index * itemWidth + density * 10.0F), 0);
                }
            }
        });

        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter draws, so it matches the tapped
                // image.
                String link = items.get(position).getLink();
                // An empty or null link opens nothing and records no event.
                if (TextUtils.isEmpty(link)) return;

                UrlOpener.open(fragment.getActivity(), link);
                // The entry value is stored before the event is recorded; the event label uses the
                // 1-based position.
                ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "首页/可滑动样式");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_slide_style",
                        "index", "首页/可滑动样式: " + (position + 1));
            }
        });
    }

    /**
     * Simple adapter for insurance images
     */
    class InsuranceImageAdapter extends BaseAdapter {
        /**
         * Kept exactly as given; getCount and getView read it on every call.
         */
        private ArrayList<FirstPageInsuranceBean.InsuranceBean> items;

        private InsuranceImageAdapter(ArrayList<FirstPageInsuranceBean.InsuranceBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InsuranceSectionBinder.ImageHolder holder;
            if (convertView == null) {
                holder = new InsuranceSectionBinder.ImageHolder();
                // Inflated against the parent without attaching, so the item's XML layout
                // parameters are kept.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_firstpage_middle, parent, false);;
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                convertView.setTag(holder);
            } else {
                holder = (InsuranceSectionBinder.ImageHolder) convertView.getTag();
            }

            FirstPageInsuranceBean.InsuranceBean item = items.get(position);
            // Loads the item's src into the recycled image view on every bind, so a reused cell
            // shows the current item.
            ImageLoader.loadUrl(item.getSrc(), holder.image);

            return convertView;
        }

    }

    /**
     * Caches the image view per grid cell through the cell's tag.
     */
    public final class ImageHolder {
        ImageView image;
    }
}
