/*
 * Shows a list of items as a swipeable banner whose pages are built by holders from a
 * BannerHolderFactory. setPages copies the data and installs a fresh adapter. When looping with
 * two or more items, the adapter reports a huge virtual count and realPosition folds each virtual
 * index back to an item index. Page changes refresh the dots, and start and pause drive a runnable
 * that reposts itself to advance one page each INTERVAL.
 */
package com.talroren.widgets.bigvbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talroren.widgets.bigvbannerview.holder.BannerHolder;
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页由BannerHolder建视图并填数据，可循环、自动翻页，底部圆点指示当前页，点击页面回调其位置
 *
 * @param <T> 每页的数据类型
 */
public class MZBannerView<T> extends RelativeLayout {
    /**
     * The autoplay delay in milliseconds, used both before the first advance and between later
     * ones.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<T> pages = new ArrayList<>();
    private BannerHolderFactory factory;
    private OnBannerClickListener clickListener;
    /**
     * Read by setPages and by the adapter's count, so set it before calling setPages.
     */
    private boolean canLoop = true;
    /**
     * Once false, a run that is already posted stops without advancing or reposting.
     */
    private boolean playing;
    private int[] indicatorRes;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages the chain ends, and start must be called again. Without
            // looping, the pager clamps the index at the last page, so playback stays there.
            if (playing && pages.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    private int realPosition(int position) {
        // With 3 items, virtual index 536870910 maps to item 0 and 536870911 maps to item 1. Empty
        // data maps to 0.
        return pages.isEmpty() ? 0 : position % pages.size();
    }

    public void setPages(List<T> data, BannerHolderFactory factory) {
        this.factory = factory;
        // The list is copied, so later changes to the caller's list do not reach the banner. A
        // null list means no pages.
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        // A new adapter resets the pager each time. The factory must be non-null whenever there
        // are pages, because every page asks it for a holder.
        viewPager.setAdapter(new BannerAdapter());
        if (canLoop && pages.size() > 1) {
            // 从中间开始，两个方向都能循环
            int middle = Integer.MAX_VALUE / 4;
            // Integer.MAX_VALUE / 4 is 536870911. Subtracting middle % size aligns the start to
            // item 0, giving 536870910 for 3 items, which is about halfway through the count of
            // 1073741823.
            viewPager.setCurrentItem(middle - middle % pages.size(), false);
        }
        // The dots are built after the start position is set, so the first highlighted dot matches
        // it. Autoplay is not started here.
        buildIndicator();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void start() {
        playing = true;
        // Removing the runnable first keeps repeated start calls from stacking runnables, which
        // would make the pages turn faster.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, INTERVAL);
    }

    public void pause() {
        playing = false;
        removeCallbacks(autoPlay);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param res 未选中、选中两种圆点的图片
     */
    public void setmIndicatorRes(int[] res) {
        // res[0] is the normal dot and res[1] the selected one, so at least two entries are
        // needed. The dots are rebuilt at once.
        indicatorRes = res;
        buildIndicator();
    }

    /**
     * 按宽高比设定高度：宽为屏幕宽减去左右共margin dp
     */
    public void setupPageSize(Context context, int widthRatio, int heightRatio, int margin) {
        int width = context.getResources().getDisplayMetrics().widthPixels
                - (int) (margin * context.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Uses integer math on pixels. A 1080px screen with density 3 and margin 30 gives a width
        // of 990, and a 16:9 ratio gives a height of 990*9/16 = 556. A widthRatio of 0 throws
        // ArithmeticException, and only the height is applied.
        int height = width * heightRatio / widthRatio;
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setBannerPageClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        // No dots are built without images or with a single page.
        if (indicatorRes == null || pages.size() < 2) {
            return;
        }
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorRes == null) {
            return;
        }
        int current = realPosition(viewPager.getCurrentItem());
        // Dot i stands for item i, so the dot whose index equals the current item index gets the
        // selected image.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(indicatorRes[i == current ? 1 : 0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return canLoop && pages.size() > 1 ? Integer.MAX_VALUE / 2 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            // A new holder and a new view are made for every page the pager instantiates; nothing
            // is recycled.
            BannerHolder<T> holder = factory.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), real, pages.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The listener gets the item index, not the virtual pager index.
                        clickListener.onBannerClick(v, real);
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

    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }
}
