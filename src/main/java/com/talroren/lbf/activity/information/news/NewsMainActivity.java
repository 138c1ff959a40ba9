/*
 * A news fragment whose list carries a banner carousel as its header. Requests go out through
 * NewsPresenterImpl and return through showBanner and showList: initData asks for the banners and
 * the first page, onLoadMore asks for the next page based on the last stored response, and
 * hideLoading ends the pull gestures. Banners go into a ViewPagerClick whose page index runs far
 * past the banner count and is reduced modulo that count for dots, titles and clicks. A Handler
 * keeps one delayed message pending at a time to advance the carousel, started and stopped by the
 * fragment's resume, pause and visibility changes.
 */
package com.talroren.lbf.activity.information.news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.bean.net.RespQueryDepthInformationItem;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.ui.news.NewsAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

public class NewsMainActivity extends BaseFragment implements NewsView, PullToRefreshLayoutLbf.OnRefreshListener,
        AdapterView.OnItemClickListener, ViewPagerClick.OnPageItemClickListener {
    private static final String TAG = NewsMainActivity.class.getSimpleName();
    private NewsPresenter presenter = null;
    private PullToRefreshLayoutLbf refreshLayout = null;
    private PullableListView listView = null;
    private View headerView = null;
    private ViewPagerClick bannerPager = null;
    private RadioGroup indicatorGroup = null;
    private TextView titleView = null;
    private NewsAdapter adapter = null;
    private ArrayList<RespQueryDepthInformationItem> banners = null;
    /**
     * Last non-empty list page received; onLoadMore reads its page index and size to choose the
     * next page.
     */
    private RespQueryDepthInformation response = null;
    /**
     * Delay between automatic banner advances (5000 ms), paired with the message id in the next
     * field that the Handler matches on.
     */
    private long delayMillis = 5000;
    private int what = 1;
    /**
     * Created on the first render with two or more banners and null until then, which is why every
     * caller checks it before starting or stopping the scroll.
     */
    private Handler handler = null;
    /**
     * Kept so the next render can detach it; without that, each refresh would stack another
     * listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = null;

    /**
     * Rebuilds the carousel from scratch by clearing the dots and the old page listener, then
     * creating one ImageView page per banner. With one banner there are no dots, no page listener
     * and no auto-scroll. With two or more, a dot is added per banner and auto-scroll is started
     * or restarted.
     */
    private void renderBanners(final ArrayList<RespQueryDepthInformationItem> banners) {
        if (banners == null) return;
        Logger.debug(TAG,"initTopData="+banners.size());
        this.banners = banners;
        indicatorGroup.removeAllViews();
        if (pageChangeListener != null) {
            bannerPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        if(banners.size() == 1){
            ArrayList<ImageView> views = new ArrayList<ImageView>();
            ImageView imageView = new ImageView(getActivity().getApplicationContext());
            imageView.setTag("0");
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadUrl(banners.get(0).getImageBigUrl(), imageView);
            views.add(imageView);
            titleView.setText(banners.get(0).getNewsTitle());

            final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(views);
            bannerPager.setAdapter(pagerAdapter);
            bannerPager.setScroll(true);
        }else {
            ArrayList<ImageView> views = new ArrayList<ImageView>();

            int size = banners.size();
            // All dots share one 5 dp square layout with a 5 dp left margin.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5));
            params.setMargins(DensityUtil.dip2px(getContext(), 5), 0, 0, 0);
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(ZApplication.getInstance2());
                imageView.setTag("" + i);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl(banners.get(i).getImageBigUrl(), imageView);
                views.add(imageView);

                RadioButton rb = new RadioButton(ZApplication.getInstance2());
                // Disabled so the dots only show position and can't be tapped; checking one inside
                // the RadioGroup unchecks the rest.
                rb.setEnabled(false);
                rb.setButtonDrawable(null);
                rb.setLayoutParams(params);
                rb.setBackgroundResource(R.drawable.banner_radio_btn);
                indicatorGroup.addView(rb);
            }

            ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);
            titleView.setText(banners.get(0).getNewsTitle());
            final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(views);
            bannerPager.setAdapter(pagerAdapter);
            // With 4 banners the pager starts at item 40, and 40 % 4 = 0, so it matches the first
            // dot and title set just above.
            bannerPager.setCurrentItem(this.banners.size() * 10, false);// 切换到中间，形成向两边滑动的趋势
            // The listener from the previous render is removed above, so only one listener sets
            // the dot and title.
            pageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    ((RadioButton) indicatorGroup.getChildAt(position % views.size())).setChecked(true);
                    titleView.setText(NewsMainActivity.this.banners.get(position % views.size()).getNewsTitle());
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            };
            bannerPager.addOnPageChangeListener(pageChangeListener);
            // The first multi-banner render creates the Handler, which posts the first message;
            // later renders only reset the pending message so the 5 s delay starts over.
            if (handler == null) {
                initAutoScroll();
            } else {
                startAutoScroll();
            }
        }
    }

    private void bindPageClick() {
        bannerPager.setOnPageItemClickListener(this);
    }

    /**
     * Each handled message advances one page and posts the next, so the carousel moves every
     * delayMillis until stopAutoScroll removes the pending message. The Handler is bound to the
     * looper of the thread that creates it.
     */
    private void initAutoScroll() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == what) {
                    scrollToNextBanner();
                    startAutoScroll();
                }
            }
        };
        startAutoScroll();
    }

    /**
     * Inflates the banner header apart from the fragment layout so it can be added to the list as
     * a header view.
     */
    private void initBannerView() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_information_main, null);
        bannerPager = (ViewPagerClick) headerView.findViewById(R.id.vp_banner);
        CommonUtils.setViewWidthRatio(getActivity(), bannerPager, 400, 750);
        indicatorGroup = (RadioGroup) headerView.findViewById(R.id.viewPagerDotGroup);
        titleView = (TextView) headerView.findViewById(R.id.tv_title);
    }

    /**
     * Moves one page forward without animation; the modulo mapping in onPageSelected keeps dots
     * and title in step however high the index grows.
     */
    private void scrollToNextBanner() {
        int index = bannerPager.getCurrentItem();
        bannerPager.setCurrentItem(index + 1, false);// true:滑动
    }

    /**
     * The presenter is created here, before initData sends the first requests. The header is added
     * before setAdapter, which older ListView versions require, and it shifts every list position
     * by one.
     */
    @Override
    protected void initViews() {
        presenter = new NewsPresenterImpl(this);
        initBannerView();
        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id.refresh_view);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) findRootView(R.id.list_view);
        listView.addHeaderView(headerView);
        adapter = new NewsAdapter(getActivity(), new ArrayList<RespQueryDepthInformationItem>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        bindPageClick();
    }

    @Override
    protected void initData() {
        presenter.loadBanner();
        presenter.loadList(null, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_news_main;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the banner header, so items start at 1: tapping position 3 opens the
        // adapter's item at index 2.
        if (position > 0) {
            ArrayList<RespQueryDepthInformationItem> lists = (ArrayList<RespQueryDepthInformationItem>) adapter.getItems();
            String url = lists.get(position - 1).getEssayUrl();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            navigateTo("webview.WebviewCommonActivity", bundle);

            ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "资讯/要闻/列表:" + lists.get(position - 1).getNewsTitle());
            StatisticsTracker.recordEventWithParam(NewsMainActivity.class.getName(), "event_information_news_list", "name", "资讯/要闻/列表:" + CommonUtils.toTrimmedString((Object) lists.get(position - 1).getEssayName()));

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is still null if no multi-banner render has happened, leaving nothing to
        // stop.
        if (handler != null) {
            stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolling resumes only when this fragment is the visible page, so a resumed but hidden
        // page does not advance.
        if(handler != null && getUserVisibleHint()){
            startAutoScroll();
        }
    }

    /**
     * Removing any pending message first means repeated calls never leave two timers running.
     * Requires handler to be non-null.
     */
    public void startAutoScroll() {
        handler.removeMessages(what);
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessageDelayed(message, delayMillis);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes from a parent pager start or stop the carousel, mirroring onResume
        // and onPause.
        if(isVisibleToUser){
            if(handler!=null){
                startAutoScroll();
            }
        }else{
            if(handler !=null){
                stopAutoScroll();
            }
        }
    }

    /**
     * Requires handler to be non-null; removing the only pending message ends the post-and-repost
     * loop.
     */
    public void stopAutoScroll() {
        handler.removeMessages(what);
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // A pull-down reloads both the banners and the first page, and that page replaces the list
        // items in showList.
        initData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // With no stored page there is nothing to continue from, so the load-more animation ends
        // at once.
        if (response == null || response.getPageIndex() == null) {
            refreshLayout.loadMoreFinish(0);
            return;
        }
        // The next page is requested only while it does not exceed getSize: page index "2" with
        // size "3" asks for "3", but index "3" ends here. Both values must parse as integers.
        if (Integer.parseInt(response.getPageIndex()) + 1 <= Integer.parseInt(response.getSize())) {
            presenter.loadList("" + (Integer.parseInt(response.getPageIndex()) + 1), false);
        } else {
            // 没有取数据的条件，结束上拉加载的状态
            refreshLayout.loadMoreFinish(0);
            // Pull-up stays off until hideLoading turns it back on after the next response.
            refreshLayout.canPullUp = false;
        }
    }

    @Override
    public void showBanner(RespQueryDepthInformation info) {
        // A missing or empty banner list leaves the current carousel as it is.
        if (info == null || info.getEssayBeanList() == null || info.getEssayBeanList().isEmpty()) return;
        renderBanners(info.getEssayBeanList());
    }

    @Override
    public void showList(RespQueryDepthInformation info, boolean isFirst) {
        // Empty pages are ignored, so response keeps the previous page and onLoadMore keeps
        // counting from it.
        if (info == null || info.getEssayBeanList() == null || info.getEssayBeanList().isEmpty()) return;
        response = info;
        // A first page replaces the list; any later page is appended.
        if (isFirst) {
            adapter.setItems(info.getEssayBeanList());
        } else {
            adapter.addItems(info.getEssayBeanList());
        }
    }

    @Override
    public void onPageItemClick(int index) {
        // Clicks that arrive before any banners are shown are ignored.
        if (null == banners || banners.isEmpty()) {
            return;
        }
        // The pager index is virtual, so it is reduced modulo the banner count: index 41 with 4
        // banners opens banner 1.
        String url = banners.get(index % banners.size()).getEssayUrl();
        Logger.debug(TAG, "index=" + index + "  " + index%banners.size());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        navigateTo("webview.WebviewCommonActivity", bundle);
        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "资讯/要闻/banner:" + banners.get(index % banners.size()).getNewsTitle());
    }

    @Override
    public void hideLoading() {
        // Runs after every response, success or error. It ends both the refresh and load-more
        // animations and re-enables the pull-up that onLoadMore may have turned off.
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        refreshLayout.canPullUp = true;
    }
}
