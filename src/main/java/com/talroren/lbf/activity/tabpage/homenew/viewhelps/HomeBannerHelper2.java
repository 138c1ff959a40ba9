/*
 * Fills a home-page advert card with three pagers. The left pager loops through advert_group1 and
 * advances by itself every five seconds, while the middle and right pagers each take one of the
 * first two advert_group2 entries. Paging is endless because each adapter reports
 * Integer.MAX_VALUE pages and maps a page to a view with position modulo the view count.
 * BannerHandler drives auto-advance by posting a delayed message, moving the left pager on by one
 * and posting again. Once the fragment reports a scroll through onScroll, the handler is dropped
 * and the loop stops. When group1 holds exactly two adverts, the list is doubled to four views
 * while the indicator keeps two dots.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.graphics.Rect;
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
import com.talroren.lbf.activity.tabpage.homenew.cards.AdvertGridAdapter.AdvertGridHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.library.util.log.Logger;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered with the fragment as its wheel callback so that a fragment scroll can halt the banner
 * loop.
 */
public class HomeBannerHelper2 implements HomeMainFragment.ScrollCallback {

    private final String tag = HomeBannerHelper2.class.getName();

    private HomeMainFragment fragment;

    /**
     * Stays at 0 unless advert_group1 has exactly two entries, and then becomes 2. Both the view
     * building and the indicator mapping check for this value.
     */
    private int pairMode;

    /**
     * Holds the helper only weakly, so a pending message does not keep it reachable. If the helper
     * has been collected, the message is ignored and the loop ends.
     */
    private static class BannerHandler extends Handler {
        private final WeakReference<HomeBannerHelper2> homeHelperWeakReference;

        public BannerHandler(HomeBannerHelper2 homeHelper) {
            homeHelperWeakReference = new WeakReference<>(homeHelper);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeBannerHelper2 helper = homeHelperWeakReference.get();
            // Each matching message advances the left pager and queues the next one, so the loop
            // repeats every intervalMillis until the handler is cleared.
            if (helper != null && msg.what == helper.scrollMessage) {
                helper.scrollToNext();
                helper.sendScrollMessage();
            }
        }
    }

    /**
     * Stays null until initHandler runs, and onScroll sets it back to null. While it is null,
     * sendScrollMessage does nothing, which is how the loop stops.
     */
    private Handler handler;

    /*=======================轮播需要的变量=======================*/
    /*每次滚动间隔时间*/
    private long intervalMillis = 5000l;
    /*轮播消息标识*/
    private int scrollMessage = 1;

    /**
     * Half of the screen width after 35dp is taken off. For example, a 1080px screen at density 3
     * gives (1080 − 105) / 2 = 487.5px.
     */
    private float partWidth;
    private float thirdWidth;

    private AdvertGridHolder bannerHolder;

    /**
     * Creates a new handler each time it is called and queues the first advance, which fires
     * intervalMillis later.
     */
    private void initHandler() {
        handler = new BannerHandler(this);
        sendScrollMessage();
    }

    /**
     * Used only to stamp the log line in scrollToNext.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        return format.format(new Date(System.currentTimeMillis()));
    }

    /*=======================轮播需要的变量END=======================*/


    /*=======================轮播代码逻辑=======================*/

    /**
     * 滚动
     */
    private void scrollToNext() {

        Logger.log(tag, "BannerItemHelp 时间========>)" + getTime());
        Rect r = new Rect();
        // The visibility result is only logged. It does not decide whether the pager advances.
        Logger.log(tag, "是否可见========>)" + bannerHolder.leftBanner.getLocalVisibleRect(r));

        int position = bannerHolder.leftBanner.getCurrentItem();
        // Moves one page on without animation. Because the page count is Integer.MAX_VALUE, no
        // wrap-around is needed.
        bannerHolder.leftBanner.setCurrentItem(position + 1, false);
    }

    /*=======================轮播需要的代码END=======================*/

    public void bindAdverts(FirstPageAdvertBean bean, HomeMainFragment fragment, AdvertGridHolder holder) {
        this.fragment = fragment;
        this.bannerHolder = holder;
        /*回调处理*/
        fragment.setWheelCallbackB(this);

        // Only the left list can hold more than one advert. The middle and right lists get at most
        // one each.
        final List<FirstPageAdvertBean.AdvertBean> bannerList = new ArrayList<>();
        final List<FirstPageAdvertBean.AdvertBean> secondBannerList = new ArrayList<>();
        final List<FirstPageAdvertBean.AdvertBean> thirdBannerList = new ArrayList<>();

        bannerList.addAll(bean.getAdvert_group1());

        // Needs at least two group2 entries. Entry 0 goes to the middle pager and entry 1 to the
        // right one, and otherwise both lists stay empty, so those pagers get no adapter.
        if (bean.getAdvert_group2() != null && bean.getAdvert_group2().size() > 1) {
            secondBannerList.add(bean.getAdvert_group2().get(0));
            thirdBannerList.add(bean.getAdvert_group2().get(1));
        }

        // Exactly two adverts [a, b] become [a, b, a, b], which gives the left pager four distinct
        // ImageViews to loop over.
        if (bean.getAdvert_group1().size() == 2) {
            pairMode = 2;
            bannerList.addAll(bean.getAdvert_group1());
        }

        // With no storey link, the whole container is hidden. Otherwise, a tap on it opens that
        // link.
        if (TextUtils.isEmpty(bean.getStoreyLink())) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductJumpHelper.openLink(fragment, bean.getStoreyLink());
                }
            });
        }

        /*屏幕宽度减去35dp后平分*/
        WindowManager wm = (WindowManager) fragment.getContext().getSystemService(
                Context.WINDOW_SERVICE);

        // The width is in pixels and feeds the partWidth calculation below.
        int width = wm.getDefaultDisplay().getWidth();

        /**
         *  左右轮播和中轮播适配
         */

        partWidth = ((float) width - DensityUtils.dipToPx(fragment.getContext(), 35.0f)) * 1.0f / 2.0f;
        thirdWidth = partWidth;

        // resizeView sets the height to heightRatio × width / widthRatio. With partWidth 487.5,
        // the left banner becomes 487 × 544 and each side banner becomes 487 × 263.
        resizeView(partWidth, holder.leftBanner, 190, 170);
        resizeView(thirdWidth, holder.midBanner, 92, 170);
        resizeView(thirdWidth, holder.rightBanner, 92, 170);

        // The 170 and 190 arguments reach the adapter in swapped fields. The adapter passes them
        // back to resizeView in the order 190, 170, so each page keeps the same 190:170
        // height-to-width ratio as the left banner.
        setupBannerPager(holder.leftBanner, bannerList, 170, 190);
        setupBannerPager(holder.midBanner, secondBannerList, 170, 92);
        setupBannerPager(holder.rightBanner, thirdBannerList, 170, 92);

    }

    /**
     * Attaches the click handler first and then returns if there are no items. A single item gets
     * one fixed page with scrolling off, and two or more get looping pages, indicator dots and the
     * auto-advance loop.
     */
    private void setupBannerPager(final ViewPagerClick pager, final List<FirstPageAdvertBean.AdvertBean> items, int height, int width) {

        //点击监听
        pager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(int index) {
                Logger.log(tag, "index------------" + index % items.size());
                // Reduces the endless page index to a list slot. For example, with 4 items, page
                // 41 maps to index 1.
                index = index % items.size();
                String link = items.get(index).getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                UrlOpener.open(fragment.getActivity(), link);
                // Compares the pager by identity to choose which entrance value and statistics
                // event to record.
                if (pager == bannerHolder.leftBanner) {
                    ZApplication.getPreferenceHelper().recordEntrance("UM_EVENT_ENTRENCE_VALUE", "advert|首页/广告左侧banner");
                    // The statistics label uses a 1-based slot number.
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_banner", "home_advert_banner", "首页/广告左侧banner：" + (index + 1));
                } else if (pager == bannerHolder.midBanner) {
                    ZApplication.getPreferenceHelper().recordEntrance("UM_EVENT_ENTRENCE_VALUE", "advert|首页/广告右上");
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_advert", "rightTop", "首页/广告右上");
                } else if (pager == bannerHolder.rightBanner) {
                    ZApplication.getPreferenceHelper().recordEntrance("UM_EVENT_ENTRENCE_VALUE", "advert|首页/广告右下");
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_advert", "rightBottom", "首页/广告右下");
                }
            }
        });

        // The click listener is attached before this check, so it is still set when items is null or empty.
        if (items == null || items.isEmpty()) {
            return;
        }
        // A single advert gets its own view tagged "0", mode 1 sizing and setScroll(false), so it
        // is not paged.
        if (items.size() == 1) {
            ArrayList<ImageView> views = new ArrayList<ImageView>();
            ImageView banner = new ImageView(fragment.getContext());
            banner.setTag("0");
            banner.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(items.get(0).getSrc(), banner);
            views.add(banner);
            pager.setAdapter(new BannerPagerAdapter(views, height, width, 1));
            pager.setScroll(false);
        } else {
            ArrayList<ImageView> views = new ArrayList<ImageView>();
            // All dots share these 15×15 px params with 8px side margins.
            RadioGroup.LayoutParams pointerParam = new RadioGroup.LayoutParams(15, 15);
            pointerParam.setMargins(8, 0, 8, 0);

            // The middle and right lists hold at most one advert each, so only the left pager
            // reaches this branch. Its indicator is cleared first so a rebind does not stack extra
            // dots.
            if (pager == bannerHolder.leftBanner) {
                bannerHolder.indicator.removeAllViews();
                // In pair mode, four views are built from the doubled list, but only the first two
                // dots are added, one per real advert.
                if (pairMode == 2) {
                    for (int i = 0; i < 4; i++) {
                        ImageView banner = new ImageView(ZApplication.getInstance());
                        banner.setTag("" + i);
                        banner.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(items.get(i).getSrc(), banner);
                        views.add(banner);

                        RadioButton button = new RadioButton(ZApplication.getInstance());
                        // The dots are disabled and have no button drawable, so they only show
                        // position through the selector background.
                        button.setEnabled(false);
                        button.setButtonDrawable(null);
                        button.setLayoutParams(pointerParam);
                        button.setBackgroundResource(R.drawable.selector_pointer);
                        if (i < 2) {
                            bannerHolder.indicator.addView(button);
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        ImageView banner = new ImageView(ZApplication.getInstance());
                        banner.setTag("" + i);
                        banner.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(items.get(i).getSrc(), banner);
                        views.add(banner);

                        RadioButton button = new RadioButton(ZApplication.getInstance());
                        button.setEnabled(false);
                        button.setButtonDrawable(null);
                        button.setLayoutParams(pointerParam);
                        button.setBackgroundResource(R.drawable.selector_pointer);
                        bannerHolder.indicator.addView(button);
                    }
                }
            }

            ((RadioButton) bannerHolder.indicator.getChildAt(0)).setChecked(true);

            // Mode 0 makes instantiateItem size each page with partWidth.
            pager.setAdapter(new BannerPagerAdapter(views, height, width, 0));
            pager.setScroll(true);
            // Starts far from page 0 so the user can also swipe backwards. Since items.size() × 10
            // is a multiple of the list size, it maps to slot 0, for example page 40 for 4 items.
            pager.setCurrentItem(items.size() * 10, false);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the page to a view slot. In pair mode, slots 2 and 3 fold onto dots 0
                    // and 1, so page 43 with 4 views gives slot 3 and dot 1.
                    int i = position % views.size();
                    // Any exception from updating the indicator is printed and ignored, so the
                    // page change itself still goes through.
                    try {
                        if (pairMode == 2) {
                            if (i > 1) {
                                i = i - 2;
                            }
                        }
                        ((RadioButton) bannerHolder.indicator.getChildAt(i)).setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Starts auto-advance only after the adapter and the start page are in place.
            initHandler();
        }

    }


    /**
     * Builds endless pages from a fixed set of ImageViews. The constructor's height argument is
     * stored in widthBase and its width argument in heightRatio.
     */
    class BannerPagerAdapter extends PagerAdapter {

        private ArrayList<ImageView> views = null;
        private int widthBase = 0;
        private int heightRatio = 0;
        private int mode = 0;

        public BannerPagerAdapter(ArrayList<ImageView> views, int height, int width, int mode) {
            this.views = views;
            this.widthBase = height;
            this.heightRatio = width;
            this.mode = mode;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A single ImageView serves every page whose position is congruent modulo the view
            // count, so it is detached from its current parent before it is added again.
            ImageView v = views.get(position % views.size());
            if (v.getParent() != null) {
                container.removeView(v);
            }

            container.addView(v, 0);
            // Resizes only when both ratios are non-zero and the view has layout params. Mode 0
            // uses partWidth and any other mode uses thirdWidth.
            if (widthBase != 0 && heightRatio != 0 && v != null && v.getLayoutParams() != null) {
                if (mode == 0) {
                    resizeView(partWidth, v, heightRatio, widthBase);
                } else {
                    resizeView(thirdWidth, v, heightRatio, widthBase);
                }
            }
            return views.get(position % views.size());
        }

        /**
         * Nothing is removed here. A view stays in the container until instantiateItem needs it
         * again and detaches it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            // Makes paging effectively endless. Positions are folded back with modulo everywhere
            // they are used.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is the ImageView itself.
            return arg0 == arg1;
        }
    }

    /**
     * Any fragment scroll stops auto-advance permanently by clearing pending messages and dropping
     * the handler. Only a later initHandler call starts it again.
     */
    @Override
    public void onScroll(int lastX, int currentX) {
        Logger.log(tag, "------------stopScrollMessage------------");
        if (handler != null) {
            handler.removeMessages(scrollMessage);
            handler = null;
        }
    }

    /**
     * Removes any queued advance before posting a new one, so at most one advance waits at a time.
     */
    public void sendScrollMessage() {
        if (handler != null) {
            handler.removeMessages(scrollMessage);
            Message msg = Message.obtain();
            msg.what = scrollMessage;
            handler.sendMessageDelayed(msg, intervalMillis);
        }
    }

    /**
     * Keeps the widthRatio:heightRatio aspect ratio at the given width. For example, a width of
     * 487.5 with ratios 92 and 170 gives a height of 263 and a width of 487.
     */
    public void resizeView(float partWidth, View view, float heightRatio, float widthRatio) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int)(heightRatio * partWidth / widthRatio);
        layoutParams.width = (int)partWidth;
        view.setLayoutParams(layoutParams);
    }
}
