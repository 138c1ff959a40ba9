/*
 * Fills a home-page card with two optional sections taken from one bean: a flipping text marquee
 * with a header image, then an image banner in a ViewPager. bindAdvert clears the card's container
 * and builds a MarqueeHelper and a BannerSection, which each inflate their own layout and add it
 * to the container only when their list has data. The banner acts as endless by reporting
 * Integer.MAX_VALUE pages and mapping each position onto its image list by modulo. It advances
 * itself every five seconds through a Handler, whose ticks stop while the pager is detached from
 * its window.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeTextFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.NotifiAdvertBinder.NotifiAdvertViewHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiAdvertBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页新版帮助类 NotifiAdvertHelper
 */
public class NotifiAdvertHelper {

    /**
     * 绑定通知与广告数据
     */
    public void bindAdvert(FirstPageNotifiAdvertBean bean, HomeMainFragment fragment, NotifiAdvertViewHolder holder) {
        // The holder is reused across binds, so earlier sections are removed first; otherwise each
        // bind would stack another marquee and banner in the same container.
        holder.layout.removeAllViews();

        ArrayList<FirstPageNotifiAdvertBean.InnerBean2> notifi_advert = bean.getNotifi_advert();
        // Both helpers do all their work in their constructors, so the new objects need not be
        // kept; the marquee is built first and so is added to the container before the banner.
        new MarqueeHelper(fragment, holder, notifi_advert);

        ArrayList<FirstPageNotifiAdvertBean.InnerBean1> notifi_advert02 = bean.getNotifi_advert02();
        new BannerSection(fragment, holder, notifi_advert02);
    }

    /**
     * Builds the marquee section: one text line per notification, a header image taken from the
     * first notification, and clicks that open the link stored for the clicked text.
     */
    class MarqueeHelper {
        private HomeMainFragment fragment;
        private NotifiAdvertViewHolder layoutHolder;
        private MarqueeView marqueeView;
        private ImageView imageView;
        /**
         * Maps notification text to link; texts are the keys, so when two notifications share the
         * same text the later link replaces the earlier one.
         */
        private ArrayMap<String, String> linkMap;

        public MarqueeHelper(HomeMainFragment fragment, NotifiAdvertViewHolder holder, ArrayList<FirstPageNotifiAdvertBean.InnerBean2> notifi_advert) {
            super();
            this.linkMap = new ArrayMap<>();
            this.fragment = fragment;
            this.layoutHolder = holder;
            setupMarquee(notifi_advert);
        }

        //设置跑马灯
        private void setupMarquee(ArrayList<FirstPageNotifiAdvertBean.InnerBean2> notifiAdvert) {
            // Inflated without a parent; it joins the holder's container only inside the non-empty
            // check below.
            LinearLayout marqueeLayout = (LinearLayout) fragment.getLayoutInflater().inflate(R.layout.item_home_notifi_advert_marquee, null);

            if (notifiAdvert != null && notifiAdvert.size() > 0) {
                layoutHolder.layout.addView(marqueeLayout);
                marqueeView = marqueeLayout.findViewById(R.id.marqueeView);
                imageView = marqueeLayout.findViewById(R.id.headerImage);

                List<String> noticeList = new ArrayList();
                for (FirstPageNotifiAdvertBean.InnerBean2 item : notifiAdvert) {
                    noticeList.add(item.getNotification());
                    linkMap.put(item.getNotification(), item.getLink());
                }
                if (notifiAdvert.size() > 0) {
                    // Only the first notification's cover image is shown.
                    ImageLoader.loadUrl(notifiAdvert.get(0).getCover_map_image(), imageView);
                }
                MarqueeFactory marqueeFactory = new MarqueeTextFactory(fragment.getActivity());
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.startFlipping();
                marqueeFactory.setPrimaryColor(ResourceUtils.getColor2(R.color.bg_red));
                marqueeFactory.setSecondaryColor(ResourceUtils.getColor2(R.color.white));
                marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnMarqueeItemClickListener<TextView, String>() {
                    @Override
                    public void onItemClick(MarqueeFactory.MarqueeItem<TextView, String> textTextViewMarqueeItem) {
                        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "\u9996\u9875/\u70ed\u70b9/\u8dd1\u9a6c\u706f");
                        StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_hot_pints", "marquee", "\u9996\u9875/\u70ed\u70b9/\u8dd1\u9a6c\u706f: " + textTextViewMarqueeItem.position + "1");

                        // The clicked item's data is its notification text, which is the key that
                        // was put into linkMap above.
                        String link = linkMap.get(textTextViewMarqueeItem.data);
                        ProductJumpHelper.openLink(fragment, link);

                    }
                });
                marqueeFactory.setData(noticeList);
            }
        }
    }


    /**
     * Builds the banner section and owns its auto-scroll timer; pageCount becomes 2 only when the
     * source list has exactly two entries and stays 0 otherwise.
     */
    class BannerSection {
        private HomeMainFragment fragment;
        private NotifiAdvertViewHolder holder;
        private ViewPagerClick viewPager;
        private RadioGroup indicatorGroup;
        private int pageCount;
        /**
         * Pause between automatic page advances, in milliseconds.
         */
        private long delayMillis = 5000;
        private Handler handler;
        /**
         * Message code for auto-scroll ticks, so removeMessages cancels just those.
         */
        private int autoScrollWhat = 1;
        /**
         * Display width in pixels, used as the banner width and as the base for its height.
         */
        private float pageWidth;

        /**
         * Serves a fixed list of ImageViews over an unbounded page range; page n shows image n
         * modulo the list size, so with 4 images page 41 shows image 1.
         */
        class BannerPagerAdapter extends PagerAdapter {
            private ArrayList<ImageView> imageViews = null;
            private int ratioHeight = 0;
            private int ratioWidth = 0;

            public BannerPagerAdapter(ArrayList<ImageView> imageViews, int ratio_height, int ratioWidth) {
                this.imageViews = imageViews;
                this.ratioHeight = ratio_height;
                this.ratioWidth = ratioWidth;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same view serves every page with the same remainder, and destroyItem leaves
                // views in place, so the view is detached from its current parent before being
                // added again, because a view can have only one parent.
                ImageView view = this.imageViews.get(position % this.imageViews.size());
                if (view.getParent() != null) {
                    container.removeView(view);
                }
                container.addView(view, 0);
                // resizeView gets ratioWidth as its height ratio and ratioHeight as its width
                // ratio; with the 345 and 100 passed from setupBanner, a 1080 px wide screen gives
                // 100 * 1080 / 345 = 313 px of height.
                if (this.ratioHeight != 0 && this.ratioWidth != 0 && (view != null && view.getLayoutParams() != null)) {
                    BannerSection.this.resizeView(BannerSection.this.pageWidth, view, (float) this.ratioWidth, (float) this.ratioHeight);
                }
                return this.imageViews.get(position % this.imageViews.size());
            }

            @Override
            public int getCount() {
                // A practically endless count lets the user and the timer keep moving forward
                // without reaching an end.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        }

        public BannerSection(HomeMainFragment fragment, NotifiAdvertViewHolder holder, ArrayList<FirstPageNotifiAdvertBean.InnerBean1> notifi_advert02) {
            super();
            this.fragment = fragment;
            this.holder = holder;
            setupBanner(notifi_advert02);
        }

        //设置广告条
        private void setupBanner(ArrayList<FirstPageNotifiAdvertBean.InnerBean1> notifiAdvert02) {
            // A null list adds nothing; an empty list still inflates the layout, but the size
            // check below keeps it out of the container.
            if (notifiAdvert02 == null) return;

            RelativeLayout bannerLayout = (RelativeLayout) fragment.getLayoutInflater().inflate(R.layout.item_home_notifi_advert_banner, null);
            viewPager = bannerLayout.findViewById(R.id.bannerVP);
            indicatorGroup = bannerLayout.findViewById(R.id.group);

            List<FirstPageNotifiAdvertBean.InnerBean1> list = new ArrayList<>();
            list.addAll(notifiAdvert02);
            // With exactly two entries the list is doubled to four, so the current page and the
            // pages on both sides of it get distinct views; with only two views the previous and
            // next pages would map to the same ImageView.
            if (notifiAdvert02.size() == 2) {
                pageCount = 2;
                list.addAll(notifiAdvert02);
            }

            WindowManager wm = (WindowManager) fragment.getContext().getSystemService("window");
            pageWidth = wm.getDefaultDisplay().getWidth();

            // Sets the pager to full width and a height of 100/345 of that width before any pages
            // are bound.
            resizeView(pageWidth, viewPager, 100, 345);

            if (list.size() > 0) {
                bindPages(viewPager, indicatorGroup, list, 345, 100);
                holder.layout.addView(bannerLayout);
            }
        }

        /**
         * Runs after the adapter is set, and must run before any call to scheduleNext, which uses
         * the handler created here.
         */
        private void startAutoScroll() {
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // Each tick moves one page without animation and then queues the next tick, so
                    // the loop continues while the pager is attached to a window.
                    if (message.what == autoScrollWhat) {
                        advancePage();
                        scheduleNext(); //通知下一次执行
                    }
                    // Returning false lets the Handler also call its own handleMessage, which does
                    // nothing for a plain Handler.
                    return false;
                }
            });

            // Stops ticks while the banner is off its window, and restarts the timer with a full
            // delay when it is attached again.
            viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    scheduleNext();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeMessages(autoScrollWhat);
                }
            });

            // Queues the first tick at once, so a pager that is already attached also scrolls
            // without waiting for an attach event.
            scheduleNext(); //自动滚动第一次执行
        }

        private void advancePage() {
            int current = viewPager.getCurrentItem();
            // Moves to the next position without animation; the adapter's modulo mapping wraps it
            // from the last image back to the first.
            viewPager.setCurrentItem(current + 1, false);
        }

        /**
         * @param viewPager      ViewPagerClick
         * @param indicatorGroup RadioGroup
         * @param pages          页面数据表
         */
        private void bindPages(final ViewPagerClick viewPager, final RadioGroup indicatorGroup,
                               final List<FirstPageNotifiAdvertBean.InnerBean1> pages, int ratio_height, int ratioWidth) {
            // Click positions from the pager are reduced modulo the bound list size, so they index
            // that list, including the doubled four-entry one; only a non-empty url is opened and
            // recorded.
            viewPager.setOnPageItemClickListener(new ViewPagerClick.PageItemClickListener() {
                @Override
                public void onPageItemClick(int tag) {
                    int position = tag % pages.size();
                    String url = pages.get(position).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UrlOpener.open(fragment.getActivity(), url);
                        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "\u9996\u9875/\u70ed\u70b9/banner");
                        StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_hot_pints", "banner", "\u9996\u9875/\u70ed\u70b9/banner: " + (position + 1));
                    }
                }
            });
            if (pages == null) return;

            // A single page gets one view, swiping turned off, no indicators and no timer.
            if (pages.size() == 1) {//只有一条数据
                final ArrayList<ImageView> imageViews = new ArrayList<>();
                ImageView imageView = new ImageView(fragment.getContext());
                imageView.setTag("0");
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl(pages.get(0).getA_image(), imageView);
                imageViews.add(imageView);
                viewPager.setAdapter(new BannerPagerAdapter(imageViews, ratio_height, ratioWidth));
                viewPager.setScroll(false);
            } else { //有多条数据

                final ArrayList<ImageView> imageViews = new ArrayList<>();
                RadioButton rb = null;
                // Indicator bars are 15 dp by 2 dp with 8 px side margins, and every bar shares
                // this one params object.
                RadioGroup.LayoutParams rlp = new RadioGroup.LayoutParams(DensityUtils.dip2px(fragment.getContext(), 15), DensityUtils.dip2px(fragment.getContext(), 2));
                rlp.setMargins(8, 0, 8, 0);
                // Clears bars left in the group from an earlier bind.
                indicatorGroup.removeAllViews();
                //显示数据
                if (pageCount == 2) {
                    // Four views are built from the doubled list, but only the first two get an
                    // indicator bar, so the bars match the real item count.
                    for (int i = 0; i < 4; i++) {
                        ImageView imageViewIndex = new ImageView(ZApplication.getInstance2());
                        imageViewIndex.setTag(i + "");
                        imageViewIndex.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(pages.get(i).getA_image(), imageViewIndex);
                        imageViews.add(imageViewIndex);
                        rb = new RadioButton(ZApplication.getInstance2());
                        rb.setEnabled(false);
                        rb.setButtonDrawable(null);
                        rb.setLayoutParams(rlp);
                        rb.setBackgroundResource(R.drawable.indicator_homepage_style);
                        if (i < 2)
                            indicatorGroup.addView(rb);
                    }
                } else {
                    for (int i = 0; i < pages.size(); i++) {
                        ImageView imageViewIndex = new ImageView(ZApplication.getInstance2());
                        imageViewIndex.setTag(i + "");
                        imageViewIndex.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadUrl(pages.get(i).getA_image(), imageViewIndex);
                        imageViews.add(imageViewIndex);
                        rb = new RadioButton(ZApplication.getInstance2());
                        rb.setEnabled(false);
                        rb.setButtonDrawable(null);
                        rb.setLayoutParams(rlp);
                        rb.setBackgroundResource(R.drawable.indicator_homepage_style);
                        indicatorGroup.addView(rb);
                    }
                }

                // Checks the first bar to match the starting position set below, which maps onto
                // image 0.
                RadioButton first = (RadioButton) indicatorGroup.getChildAt(0);
                first.setChecked(true);
                viewPager.setAdapter(new BannerPagerAdapter(imageViews, ratio_height, ratioWidth));
                viewPager.setScroll(true);
                // Starts ten rounds in, at a multiple of the list size, so the first image shows
                // and the user can also swipe backwards; with 3 pages this is position 30, and 30
                // % 3 = 0.
                viewPager.setCurrentItem(pages.size() * 10, false);

                //设置监听事件
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Maps the page to an image index and, for the doubled two-item list,
                        // folds indices 2 and 3 back onto bars 0 and 1; for example page 42 gives
                        // 42 % 4 = 2, which becomes bar 0.
                        int i = position % imageViews.size();
                        try {
                            if (pageCount == 2 && i > 1)
                                i = i - 2;
                            RadioButton rb = (RadioButton) indicatorGroup.getChildAt(i);
                            rb.setChecked(true);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Only multi-page banners scroll by themselves.
                startAutoScroll();
            }

        }

        /**
         * Clearing pending ticks first keeps at most one tick queued, so repeated attach events
         * and the tick loop cannot stack up and speed the scrolling.
         */
        public void scheduleNext() {
            handler.removeMessages(autoScrollWhat);
            Message message = Message.obtain();
            message.what = autoScrollWhat;
            handler.sendMessageDelayed(message, delayMillis);
        }

        /**
         * 修改控件的大小
         *
         * @param view         控件
         * @param height_ratio 高度的比例
         * @param width_ratio  宽度的比例
         */
        public void resizeView(float screenWidth, View view, float height_ratio, float width_ratio) {
            // Height is height_ratio / width_ratio of the screen width, truncated to int; the view
            // must already have layout params.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) (height_ratio * screenWidth / width_ratio);
            lp.width = (int) screenWidth;
            view.setLayoutParams(lp);
        }
    }
}
