/*
 * A looping ViewPager banner of holder-built pages with fixed behaviour. It always loops when
 * there are two or more items, and setPages rebuilds text dots and starts autoplay itself. The
 * selected dot is shown by alpha, not by images. Both public setPages overloads wrap their creator
 * in the private Factory, so the adapter has one way to get a holder.
 */
package com.talroren.widgets.customerbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.widgets.customerbanner.creator.BannerHolder;
import com.talroren.widgets.customerbanner.creator.BuyPresenter;
import com.talroren.widgets.customerbanner.creator.HolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页由BannerHolder建视图并填数据，循环、自动翻页，底部圆点指示当前页，点击页面回调其位置
 */
public class MBannerView<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<T> pages = new ArrayList<>();
    private Factory factory;
    private BannerPageClickListener clickListener;
    private boolean playing;

    /**
     * Gives BuyPresenter.createViewHolder and HolderCreator.createHolder a common shape, so the
     * adapter needs only one code path.
     */
    private interface Factory {
        BannerHolder create();
    }

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Stops the chain when paused or with fewer than two pages; after that, only start
            // resumes it.
            if (playing && pages.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public MBannerView(Context context) {
        this(context, null);
    }

    public MBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /**
     * The creator is called each time a page is instantiated, not once here.
     */
    public void setPages(List<T> data, final BuyPresenter creator) {
        setPages(data, new Factory() {
            @Override
            public BannerHolder create() {
                return creator.createViewHolder();
            }
        });
    }

    public void setPages(List<T> data, final HolderCreator creator) {
        setPages(data, new Factory() {
            @Override
            public BannerHolder create() {
                return creator.createHolder();
            }
        });
    }

    private void setPages(List<T> data, Factory factory) {
        this.factory = factory;
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        viewPager.setAdapter(new BannerAdapter());
        // Starts at Integer.MAX_VALUE / 4 rounded down to a multiple of the item count, for
        // example 536870910 for 3 items. The first page is then item 0, with room to swipe both
        // ways.
        if (pages.size() > 1) {
            int middle = Integer.MAX_VALUE / 4;
            viewPager.setCurrentItem(middle - middle % pages.size(), false);
        }
        indicatorLayout.removeAllViews();
        if (pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                TextView dot = new TextView(getContext());
                dot.setText("●");
                // The padding is in raw pixels, so dot spacing varies with screen density.
                dot.setPadding(6, 0, 6, 8);
                indicatorLayout.addView(dot);
            }
        }
        // Runs after the dots exist, so the first dot is highlighted. start then schedules the
        // first advance INTERVAL milliseconds later.
        updateIndicator();
        start();
    }

    private void updateIndicator() {
        // Folds the virtual index to an item index; with 3 items, index 536870911 highlights dot
        // 1. All other dots are dimmed to 40% alpha.
        int current = pages.isEmpty() ? 0 : viewPager.getCurrentItem() % pages.size();
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setAlpha(i == current ? 1f : 0.4f);
        }
    }

    /**
     * 圆点的位置，取Gravity值（如Gravity.CENTER_HORIZONTAL）
     */
    public void setIndicatorContainerPosition(int gravity) {
        // Takes a Gravity value and positions the dots within the full-width row at the bottom.
        indicatorLayout.setGravity(gravity);
    }

    public void start() {
        playing = true;
        // Removing the runnable first keeps repeated start calls, including the one in setPages,
        // from running two chains at once.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, INTERVAL);
    }

    public void pause() {
        playing = false;
        removeCallbacks(autoPlay);
    }

    public void stopAutoPlay() {
        pause();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Two or more items give Integer.MAX_VALUE / 2 virtual pages. Zero items mean zero
            // pages, so instantiateItem never takes a modulo by zero.
            return pages.size() > 1 ? Integer.MAX_VALUE / 2 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh holder is built for each page and bound with the item's index, which is also
            // the index the click listener receives.
            final int real = position % pages.size();
            BannerHolder<T> holder = factory.create();
            View view = holder.createView(container.getContext());
            holder.bindView(container.getContext(), real, pages.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * Adds nothing, so an OnPageClickListener can be passed wherever a BannerPageClickListener is
     * expected.
     */
    public interface OnPageClickListener extends BannerPageClickListener {
    }
}
