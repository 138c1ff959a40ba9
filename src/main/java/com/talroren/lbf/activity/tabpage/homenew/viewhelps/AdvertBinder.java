/*
 * Turns the advert group of a home-page bean into an auto-advancing, endlessly looping image
 * banner with one dot per distinct advert. bind measures the screen width, sizes the banner to a
 * 345:100 ratio, and passes the list to setupPager. setupPager builds an ImageView per advert,
 * fills the indicator and installs AdvertPagerAdapter, whose huge page count lets positions wrap
 * by modulo. A Handler callback advances the pager one page every scroll_time_int milliseconds and
 * then reposts itself, so the loop runs until the fragment sends MSG_STOP through the
 * ScrollCallback.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.AdvertPagerAdapter.AdvertPagerHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.library.util.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdvertBinder implements HomeMainFragment.ScrollCallback {
    private static final String TAG = "m0";
    private HomeMainFragment fragment;
    /**
     * Screen width in pixels, set in bind and reused by the adapter to size every page.
     */
    private float w;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private int scroll_time_int = 5000;
    private Handler mHandler;
    private int MSG_SCROLL = 1;
    private int MSG_STOP = 2;
    private AdvertPagerHolder pagerHolder;
    /**
     * Set to 2 when the advert group has exactly two entries and was doubled to four; setupPager
     * and the page listener then build and map only two dots.
     */
    private int temp = 0;

    /**
     * 需要启动新的定时器
     */
    private void startScroll() {
        // A new Handler is made on every call, so startScrollMessage and onScroll act on the
        // Handler from the latest bind.
        mHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message message) {
                // Each MSG_SCROLL advances a page and queues the next one, so the loop keeps
                // itself alive; removing the queued message is all it takes to end it.
                if (message.what == MSG_SCROLL) {
                    scrollToNextPage();
                    startScrollMessage(MSG_SCROLL, scroll_time_int);
                }
                return false;
            }
        });
        startScrollMessage(MSG_SCROLL, scroll_time_int);
    }

    /**
     * @return 当前系统时间
     */
    private String currentTimeText() {
        // Formats the current time for the debug log only.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        long currTime = System.currentTimeMillis();
        Date d = new Date(currTime);
        return sf.format(d);
    }

    private void scrollToNextPage() {
        int currIndex = pagerHolder.banner.getCurrentItem();
        pagerHolder.banner.setCurrentItem(currIndex + 1, false);
        Logger.debug(TAG, "时间========>)" + currentTimeText());
    }

    public void bind(FirstPageAdvertBean bean, HomeMainFragment fragment, AdvertPagerHolder holder) {
        this.fragment = fragment;
        this.pagerHolder = holder;
        // Registers this binder so the fragment can send scroll commands to onScroll.
        fragment.setWheelCallbackA(this);
        List<FirstPageAdvertBean.AdvertBean> list = new ArrayList<FirstPageAdvertBean.AdvertBean>();

        list.addAll(bean.getAdvert_group1());
        // A two-advert group is appended a second time, so [A, B] becomes [A, B, A, B]. With only
        // two views, the pages on both sides of the current one would map to the same ImageView,
        // which the adapter cannot place twice.
        if (bean.getAdvert_group1() != null && bean.getAdvert_group1().size() == 2) {
            temp = 2;
            list.addAll(bean.getAdvert_group1());
        }

        WindowManager wm = (WindowManager) fragment.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        w = wm.getDefaultDisplay().getWidth();
        // Height becomes 100/345 of the screen width; on a 1080-pixel screen that is 100 * 1080 /
        // 345 = 313 pixels.
        setImageSize(w, holder.banner, 100, 345);
        setupPager(holder.banner, list, 345, 100);
    }

    public void startScrollMessage(int message, int delay) {
        Logger.debug(TAG, "------------startScrollMessage------------ =====message==" + message);
        // Clears any queued advance first, so at most one MSG_SCROLL is pending however often this
        // is called.
        mHandler.removeMessages(MSG_SCROLL);
        Message msg = Message.obtain();
        msg.what = MSG_SCROLL;
        mHandler.sendMessageDelayed(msg, scroll_time_int);
    }

    private void setupPager(final ViewPagerClick pager, final List<FirstPageAdvertBean.AdvertBean> list1, final int width, final int height) {
        // Clicks report an endless-pager position, so the index is reduced modulo the list size;
        // with four adverts, position 42 opens advert 2. An empty link does nothing.
        pager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(int index) {
                Logger.debug(TAG, "index------------" + index % list1.size());
                index = index % list1.size();
                String link = list1.get(index).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
            }
        });

        if (list1 != null && !list1.isEmpty()) {
            // A single advert gets one page with swiping turned off and no dots or auto-scroll.
            if (list1.size() == 1) {
                ArrayList<ImageView> list2 = new ArrayList<>();
                ImageView view = new ImageView(fragment.getContext());
                view.setTag("" + 0);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl(list1.get(0).getSrc(), view);
                list2.add(view);
                pager.setAdapter(new AdvertPagerAdapter(list2, width, height));
                pager.setScroll(false);
                return;
            }

            ArrayList<ImageView> list2 = new ArrayList<>();
            // Each dot is 15 by 2 dp with 8-pixel side margins.
            RadioGroup.LayoutParams params_rb = new RadioGroup.LayoutParams(DensityUtils.dip2px(fragment.getContext(), 15), DensityUtils.dip2px(fragment.getContext(), 2));
            params_rb.setMargins(8, 0, 8, 0);
            if (pager == pagerHolder.banner) {
                pagerHolder.indicator.removeAllViews();

                if (temp == 2) {
                    // Four views come from the doubled list, but only the first two get dots,
                    // matching the two real adverts.
                    for (int i = 0; i < 4; i++) {
                        ImageView view = new ImageView(ZApplication.getInstance2());
                        view.setTag("" + i);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(list1.get(i).getSrc(), view);
                        list2.add(view);
                        RadioButton rb = new RadioButton(ZApplication.getInstance2());
                        rb.setEnabled(false);
                        rb.setButtonDrawable(null);
                        rb.setLayoutParams(params_rb);
                        rb.setBackgroundResource(R.drawable.dot_banner_select);
                        if (i < 2) {
                            pagerHolder.indicator.addView(rb);
                        }
                    }
                } else {
                    for (int i = 0; i < list1.size(); i++) {
                        ImageView view = new ImageView(ZApplication.getInstance2());
                        view.setTag("" + i);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(list1.get(i).getSrc(), view);
                        list2.add(view);
                        RadioButton rb = new RadioButton(ZApplication.getInstance2());
                        rb.setEnabled(false);
                        rb.setButtonDrawable(null);
                        rb.setLayoutParams(params_rb);
                        rb.setBackgroundResource(R.drawable.dot_banner_select);
                        pagerHolder.indicator.addView(rb);
                    }
                }
            }

            ((RadioButton) pagerHolder.indicator.getChildAt(0)).setChecked(true);
            pager.setAdapter(new AdvertPagerAdapter(list2, width, height));
            pager.setScroll(true);
            // Starts ten full cycles in so the user can swipe backwards at once; the position is a
            // multiple of the list size, so the first advert shows, e.g. 4 * 10 = 40 and 40 % 4 =
            // 0.
            pager.setCurrentItem(list1.size() * 10, false);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float f1, int index) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reduces the page position to a view index, then maps the doubled copies back
                    // onto the two dots: view 2 checks dot 0 and view 3 checks dot 1.
                    position = position % list2.size();
                    try {
                        int po1;
                        if (temp == 2 && position > 1) {
                            po1 = position - 2;
                        } else {
                            po1 = position;
                        }
                        ((RadioButton) pagerHolder.indicator.getChildAt(po1)).setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int index) {
                }
            });
            // Auto-advance begins only when there are two or more adverts.
            startScroll();
        } else {
            // Without adverts a row bound before drops the pages and dots it showed.
            pager.setAdapter(null);
            pagerHolder.indicator.removeAllViews();
        }
    }

    /**
     * Only MSG_STOP is handled: it removes the queued advance, which halts the loop. Other
     * messages and the value change nothing here.
     */
    @Override
    public void onScroll(int message, int value) {
        Logger.debug(TAG, "------------stopOrStartScrollMessage------------ =====message==" + message);
        if (MSG_STOP == message) {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_SCROLL);
            }
        }
    }

    /**
     * Serves the prebuilt ImageViews for an effectively endless range of positions, reusing view
     * position % size for each one.
     */
    class AdvertPagerAdapter extends PagerAdapter {

        private ArrayList<ImageView> list = null; // 每个viewpage对应的view
        private int W = 0;
        private int H = 0;

        public AdvertPagerAdapter(ArrayList<ImageView> list, int W, int H) {
            this.list = list;
            this.W = W;
            this.H = H;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;// 近似无限，用于循环轮播
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = list.get(position % list.size());
            // A view may still be attached from an earlier position, because destroyItem leaves
            // pages in place, so it is detached before being added again.
            if (view.getParent() != null)
                container.removeView(view);
            container.addView(view, 0);

            // Resizes each page with the same screen width and 345:100 ratio as the banner.
            if (W != 0 && H != 0 && view != null && view.getLayoutParams() != null)
                setImageSize(w, view, H, W);

            // Returns the view itself as the page key, which isViewFromObject compares by
            // identity.
            return list.get(position % list.size());
        }

        /**
         * Pages are never removed here; reuse relies on instantiateItem detaching a view before
         * adding it back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Sets the width to w and the height to H * w / W, keeping the H:W aspect. Only existing
     * layout params are changed, so the view must already have them.
     */
    public void setImageSize(float w, View view, float H, float W) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int realHeight = (int) (H * (w) / W);// 裁剪后的图片宽与screenWidth相等，由此可算出(H/W)*screenWidth=重新设置后的高度
        layoutParams.height = realHeight;
        layoutParams.width = (int) w;
        view.setLayoutParams(layoutParams);
    }

}
