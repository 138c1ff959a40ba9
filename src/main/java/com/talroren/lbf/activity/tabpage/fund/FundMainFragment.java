/*
 * Builds the fund-selection tab: one pull-to-refresh page with a shortcut icon grid, an
 * auto-scrolling banner, a market-hots grid, special topics, fund managers, a hot-sale ranking and
 * a row of partner companies. initViews binds the views, attaches an adapter to each section's
 * list field and asks the BuyPresenter for data. The presenter answers through the FundPageView
 * callbacks; showPageIndex keeps the response in pageIndex and refreshes each section, hiding any
 * whose list is empty. A Handler advances the banner every scrollDelay milliseconds, and the
 * visibility callbacks restart or cancel it. Item taps store an entrance label in preferences and
 * record statistics before navigating.
 */
package com.talroren.lbf.activity.tabpage.fund;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.GenericListAdapter;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.adapter.fundoverview.CompanyLogoAdapter;
import com.talroren.lbf.adapter.fundoverview.FundSpecialAdapter;
import com.talroren.lbf.adapter.fundoverview.ManagerAdapter;
import com.talroren.lbf.adapter.fundoverview.ProductListAdapter;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.FundMainBannerBean;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.fund.FundMainProductListBean;
import com.talroren.lbf.bean.fund.FundMainSpeciaBean;
import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.library.util.log.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选基金Fragment
 *
 */
public class FundMainFragment extends MainBaseFragment
        implements FundPageView {

    /**
     * dot变量
     */
    private RadioGroup indicatorGroup;

    /**
     * Wraps the hot-topic header and grid; refreshHots shows it only when the hot list is
     * non-empty.
     */
    private LinearLayout hotsLayout;
    private GridView hotsGrid;

    /**
     * 市场热点
     */
    private GenericListAdapter hotsAdapter;

    /**
     * Lists fund managers; refreshManagers hides managerLayout when there are none.
     */
    private NoScrollListView managerListView;
    private ImageView searchIcon;

    /**
     * 自选、排行榜、交易 三个布局
     */
    private RelativeLayout selfSelectLayout, rankingLayout, dealLayout;

    /**
     * Shows the market-hots cycle text that refreshHots copies from the page data whenever market
     * hots are present.
     */
    private TextView hotsCycleText;
    private RelativeLayout hotsHeader;
    private ManagerAdapter managerAdapter;
    /**
     * Partner section; refreshCompanies resizes companyGrid into a single horizontal row with one
     * column per company.
     */
    private LinearLayout companyLayout;
    private GridView companyGrid;
    private CompanyLogoAdapter companyAdapter;
    private RelativeLayout companyHeader;
    /**
     * NoScrollListView holders for the hot-sale ranking and the special topics, each with its own
     * click listener set in bindViews.
     */
    private NoScrollListView rankListView, specialListView;
    private ProductListAdapter rankAdapter;
    private FundSpecialAdapter specialAdapter;
    private PullToRefreshLayoutLbf refreshLayout;

    /**
     * 基金专题
     */
    private LinearLayout specialLayout;
    /**
     * Containers that the refresh methods hide when the ranking or manager list comes back null or
     * empty.
     */
    private LinearLayout rankLayout;
    private LinearLayout managerLayout;

    // 三个图标加载的图片
    private ImageView selfSelectIcon;
    private ImageView rankIcon;
    private ImageView newsIcon;

    /**
     * Holds the banner pager and its dot indicator; refreshBanners hides it when no banners are
     * known.
     */
    private RelativeLayout bannerLayout;
    private ViewPagerClick bannerPager;

    /**
     * 部分布局放在GridView 中
     */
    private GridView iconGrid;
    /**
     * Outer layout of the icon grid; refreshIcons hides it when the icon list is empty.
     */
    private RelativeLayout iconLayout;
    private MapListAdapter iconAdapter;
    /**
     * P层
     */
    private BuyPresenter presenter = null;

    /**
     * 图标列表数据
     */
    List<Map<String, Object>> icons = new ArrayList<>();

    /**
     * Layout inflated by MainBaseFragment for this tab.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fa_fund;
    }

    @Override
    protected void initData() {

    }

    /**
     * The order matters: bindViews creates the presenter and finds every view, the adapter setup
     * needs those views to be non-null, and getData can only run once the presenter exists. Each
     * adapter starts on an empty list, and the sections fill in when showPageIndex is called.
     */
    @Override
    protected void initViews() {
        bindViews();
        initIconAdapter();
        setIconImages();
        initHotsAdapter();
        initSpecialAdapter();
        initManagerAdapter();
        initRankAdapter();
        initCompanyAdapter();
        showLoading("3");
        presenter.getData();
    }

    /**
     * Besides the base dialogs, this stops the banner timer (only once a handler exists), clears
     * the loading state and ends any pull-to-refresh animation.
     */
    @Override
    public void dismissDialogs() {
        super.dismissDialogs();
        if (bannerScrollHandler != null) {
            cancelScroll();
        }
        hideLoading();
        refreshLayout.refreshFinish(0);
    }

    /**
     * banner
     */
    private long scrollDelay = 5000;
    /**
     * One message code is used for both sending and removing, so scheduleScroll and cancelScroll
     * touch only the banner tick.
     */
    private int scrollWhat = 1;
    /**
     * Stays null until setBanners gets two or more banners; every caller outside the banner code
     * checks for null before starting or stopping the scroll.
     */
    private Handler bannerScrollHandler = null;
    private ArrayList<FundMainBannerBean> banners = null;

    /**
     * 市场热点 板块
     */
    private List<Map<String, Object>> hots = new ArrayList<>();

    /**
     * 专题
     */
    private List<FundMainSpeciaBean> specials = new ArrayList<>();

    /**
     * 基金经理
     */
    private List<FundMainManagerBean> managers = new ArrayList<>();

    /**
     * 热销榜
     */
    private List<FundMainProductListBean> rankProducts = new ArrayList<>();

    /**
     * 合作伙伴  列表数据
     */
    private List<FundMainCompanyBean> companies = new ArrayList<>();
    /**
     * 当前数据
     */
    private RespFundPageIndex pageIndex = new RespFundPageIndex("", "");
    /**
     * banner
     */
    private int bannerLoopMode = 0;

    /**
     * 初始化轮播Handler
     */
    private void initScrollHandler() {
        // The no-argument Handler binds to the looper of the thread that calls initScrollHandler,
        // so handleMessage runs on that thread.
        bannerScrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each tick moves the pager one page and then queues the next tick, so scrolling
                // repeats every scrollDelay milliseconds until cancelScroll removes the pending
                // message.
                if (msg.what == scrollWhat) {
                    scrollBannerNext();
                    scheduleScroll();
                }
            }
        };
        // Queues the first tick; nothing moves until scrollDelay has passed.
        scheduleScroll();
    }

    /**
     * Sets up the grid that shows the shortcut icons; refreshIcons later passes it new data
     * through setData.
     */
    private void initIconAdapter() {
        // Each icon map is shown through its "displayText" entry and its "smallClickBefUrl" image
        // entry.
        HashMap<String, String> iMap = CommonUtils.buildItemMapWithImage("displayText", "", "", "", "", "", "", "",
                "smallClickBefUrl");

        // The adapter starts on the icons field, which is empty until the first page response
        // arrives.
        iconAdapter = new MapListAdapter(getActivity(), icons,
                R.layout.template_grid_item_hp, iMap);
        // The grid is made non-focusable and given a transparent cache hint, the same treatment
        // the other list views on this page get.
        iconGrid.setFocusable(false);
        iconGrid.setAdapter(iconAdapter);
        iconGrid.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Company logos go into a grid whose row width and column count refreshCompanies works out
     * from the list size.
     */
    private void initCompanyAdapter() {
        companyAdapter = new CompanyLogoAdapter(getActivity(), companies);
        companyGrid.setAdapter(companyAdapter);
    }

    /**
     * Binds managers to the manager list; refreshManagers swaps the items through setItems.
     */
    private void initManagerAdapter() {
        managerAdapter = new ManagerAdapter(getActivity(), managers);
        managerListView.setFocusable(false);
        managerListView.setAdapter(managerAdapter);
        managerListView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Binds the special topics; refreshSpecials replaces the items on each page load.
     */
    private void initSpecialAdapter() {
        specialAdapter = new FundSpecialAdapter(getActivity(), specials);
        specialListView.setFocusable(false);
        specialListView.setAdapter(specialAdapter);
        specialListView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Binds the hot-sale products; refreshRanks fills them from the ranking block of the page
     * data.
     */
    private void initRankAdapter() {
        rankAdapter = new ProductListAdapter(getActivity(), rankProducts);
        rankListView.setFocusable(false);
        rankListView.setAdapter(rankAdapter);
        rankListView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Builds the market-hots grid from maps of hot items.
     */
    private void initHotsAdapter() {
        // Each hot item map is shown through its "hotLable" and "hotRatio" entries.
        HashMap<String, String> fMap = CommonUtils.buildItemMap("hotLable", "hotRatio", "", "", "", "", "", "");
        hotsAdapter = new GenericListAdapter(getActivity(), hots,
                R.layout.template_fund_hots_item, fMap);
        hotsGrid.setFocusable(false);
        hotsGrid.setAdapter(hotsAdapter);
        hotsGrid.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Loads each of the three shortcut images by its key, with the bundled mipmap as the fallback.
     * refreshOnVisible calls this again so that icon changes show up when the tab returns.
     */
    private void setIconImages() {
        CommonUtils.loadIcon(getActivity(), selfSelectIcon, "IC_JJ_ZIXUAN_NORMAL", R.mipmap.v12_jj_list_zixuan, 1);//自选
        CommonUtils.loadIcon(getActivity(), rankIcon, "IC_JJ_PAIHANG_NORMAL", R.mipmap.v12_jj_list_rank, 1);//排行
        CommonUtils.loadIcon(getActivity(), newsIcon, "IC_JJ_ZIXUN_NORMAL", R.mipmap.v12_jj_list_news, 1);//新闻
    }

    /**
     * Handles taps on the three shortcut layouts, the two section headers and the search icon.
     * With no network, every one of them only shows the network-error toast and returns before the
     * switch.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 检测网络错误
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            AppUtil.showToast(getActivity(), ResourceUtils.getString2(R.string.network_exception_message));
            return;
        }
        // Ids not listed here fall through to an empty default and do nothing.
        switch (view.getId()) {
            case R.id.rl_ll_selffunds:// 自选
                openSelfSelect();
                break;
            case R.id.rl_ll_rankingfunds:// 排行榜
                openPerformanceRank();
                break;
            case R.id.rl_ll_deal:// 交易
                openFundDeal();
                break;
            case R.id.layout_rl_hots_header:// 市场热点
                openMarketHotsMore();
                break;
            case R.id.layout_rl_company_header:// 合作伙伴
                openCompanyList();
                break;
            // Search also records an event whose "from" parameter names this screen.
            case R.id.iv_search:
                openSearch();
                StatisticsTracker.recordEventWithParam(FundMainFragment.class.getName(), "event_search", "from",
                        "选基金/搜索");
                break;
            default:
        }
    }

    /**
     * Showing the fragment restarts the banner countdown from a full delay, and hiding it removes
     * the pending tick. Both steps are skipped until a banner handler exists.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            if (bannerScrollHandler != null) {
                scheduleScroll();
            }
        } else {
            if (bannerScrollHandler != null) {
                cancelScroll();
            }
        }
    }

    /**
     * The scroll restarts only when the fragment is user-visible. Every visit stores 1 under
     * "loginBackTab". The icons reload only after bindViews has found all three image views.
     */
    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        if (bannerScrollHandler != null && getUserVisibleHint()) {
            scheduleScroll();
        }
        ZApplication.getPreferenceHelper().put("loginBackTab", 1);

        if (null != selfSelectIcon && null != rankIcon && null != newsIcon) {
            //增加自定义icon的更新加载
            setIconImages();
        }

    }

    /**
     * 开始轮播
     */
    public void scheduleScroll() {
        // Any pending tick is removed first, so repeated calls never stack ticks; at most one
        // banner message is waiting at any time.
        bannerScrollHandler.removeMessages(scrollWhat);
        Message msg = Message.obtain();
        msg.what = scrollWhat;
        bannerScrollHandler.sendMessageDelayed(msg, scrollDelay);
    }

    /**
     * 取消轮播
     */
    public void cancelScroll() {
        // Only removes the pending tick; the current banner page stays where it is.
        bannerScrollHandler.removeMessages(scrollWhat);
    }

    /**
     * 打开自选
     */
    void openSelfSelect() {
        // Stores the entrance label "我的自选" and records the self-select event before showing the
        // target name.
        mPrefs.put("UM_EVENT_ENTRENCE_VALUE", "我的自选");
        StatisticsTracker.recordEvent(FundMainFragment.class.getName(), "event_fund_selfSelect");
        showToast("myoptional.MyOptionalActivity");
    }

    /**
     * 打开业绩排行榜
     */
    private void openPerformanceRank() {
        // Stores the ranking entrance label and records the ranking event before showing the
        // target name.
        mPrefs.put("UM_EVENT_ENTRENCE_VALUE", "基金首页业绩排行");
        StatisticsTracker.recordEvent(FundMainFragment.class.getName(), "event_fund_rankList");
        showToast("theme.PerformanceRankingActivity");
    }

    /**
     * 搜索页
     */
    private void openSearch() {
        // Only stores the search entrance label here; onClick records the search event itself.
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/搜索");
        showToast("search.SearchActivity");
    }

    /**
     * 市场热点点击更多
     */
    private void openMarketHotsMore() {
        // A tap does nothing unless page data, market hots and a non-empty hotsUrl are all
        // present. The trimmed URL is then passed to the common web view under the "url" key.
        if (pageIndex != null
                && pageIndex.getMarketHots() != null && !CommonUtils.isEmpty(pageIndex.getMarketHots().getHotsUrl())) {
            ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/市场热点:市场热点");
            StatisticsTracker.recordEventWithParam(FundMainFragment.class.getName(), "event_fund_home", "key_fund_home_marketHot", "市场热点更多");
            Bundle b = new Bundle();
            b.putString("url", CommonUtils.toTrimmedString(pageIndex.getMarketHots().getHotsUrl()));
            navigateTo("webview.WebviewCommonActivity", b);
        }
    }

    /**
     * 打开基金交易
     */
    private void openFundDeal() {
        // The deal steps are wrapped in a Refreshable and handed to AppUtil.requireLogin, which
        // decides when refresh runs. Inside, this.getClass() refers to the anonymous Refreshable,
        // not to the fragment.
        AppUtil.requireLogin(getActivity(), new Refreshable() {
            @Override
            public void refresh() {
                // Stores "1" under FUND_MAIN_JUMP_CODE alongside the entrance label before the
                // deal event is recorded.
                mPrefs.put("FUND_MAIN_JUMP_CODE", "1");
                mPrefs.put("UM_EVENT_ENTRENCE_VALUE", "基金首页基金交易");
                StatisticsTracker.recordEvent(this.getClass().getName(), "event_fund_deal");
                showToast("assetsfund.AssetsFundActivity");
            }
        });
    }

    /**
     * 打开合作伙伴列表
     */
    private void openCompanyList() {
        // Records the partner-list event before showing the target name.
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/合作伙伴:合作伙伴");
        StatisticsTracker.recordEvent(FundMainFragment.class.getName(), "key_fund_home_cooperative_partner");
        showToast("companylist.CompanyListActivity");
    }

    /**
     * The presenter is created first so that the refresh listener and initViews can call it. This
     * method also enables pull-to-refresh, hides the performance entry, sets the title and
     * attaches every click and item listener.
     */
    private void bindViews() {
        presenter = new BuyPresenterImpl(this);
        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id
                .refresh_view);
        // Pull-to-refresh is switched on and reset to its initial state before the listener is
        // attached.
        refreshLayout.refreshEnabled = true;
        refreshLayout.setState(PullToRefreshLayoutLbf.INIT);
        refreshLayout.setOnRefreshListener(refreshListener);
        searchIcon = (ImageView) findRootView(R.id.iv_search);
        searchIcon.setOnClickListener(this);
        findRootView(R.id.iv_performanceList).setVisibility(View.GONE);
        findRootView(R.id.tv_performance).setVisibility(View.GONE);
        TextView titleText = (TextView) findRootView(R.id.tv_title_back);
        titleText.setText(getString(R.string.fund_selectfund));

        // 自选、排行榜、交易
        selfSelectLayout = (RelativeLayout) findRootView(R.id.rl_ll_selffunds);
        rankingLayout = (RelativeLayout) findRootView(R.id.rl_ll_rankingfunds);
        dealLayout = (RelativeLayout) findRootView(R.id.rl_ll_deal);

        selfSelectIcon = (ImageView) findRootView(R.id.iv_iv_selffunds);
        rankIcon = (ImageView) findRootView(R.id.iv_iv_rankingfunds);
        newsIcon = (ImageView) findRootView(R.id.iv_iv_newsfunds);

        selfSelectLayout.setOnClickListener(this);
        rankingLayout.setOnClickListener(this);
        dealLayout.setOnClickListener(this);

        // 图标列表
        iconGrid = (GridView) findRootView(R.id.gv_select_list);
        iconLayout = (RelativeLayout) findRootView(R.id.rl_select_description);
        iconGrid.setOnItemClickListener(iconItemClickListener);

        bannerLayout = (RelativeLayout) findRootView(R.id.rl_layout);
        bannerPager = (ViewPagerClick) findRootView(R.id.img_ads);
        // Sizes the banner pager from the pair 240 and 751, the same numbers setBanners uses when
        // it resizes a lone banner image.
        CommonUtils.setViewWidthRatio(getActivity(), bannerPager, 240, 751);

        indicatorGroup = (RadioGroup) findRootView(R.id.img_adv_index);
        // Banner taps go to bannerClickListener, which maps the pager position back onto the
        // banners list.
        bannerPager.setOnPageItemClickListener(bannerClickListener);

        hotsLayout = (LinearLayout) findRootView(R.id.layout_ll_hots);
        hotsHeader = (RelativeLayout) findRootView(R.id.layout_rl_hots_header);
        hotsGrid = (GridView) findRootView(R.id.layout_gv_hots);
        hotsCycleText = (TextView) findRootView(R.id.tv_hots_cycle);

        hotsGrid.setOnItemClickListener(hotsItemClickListener);
        hotsHeader.setOnClickListener(this);

        specialLayout = (LinearLayout) findRootView(R.id.ll_special_list);

        managerListView = (NoScrollListView) findRootView(R.id.lv_manager_list);
        managerListView.setOnItemClickListener(managerItemClickListener);
        managerLayout = (LinearLayout) findRootView(R.id.layout_ll_manager_list);

        specialListView = (NoScrollListView) findRootView(R.id.special_list);
        specialListView.setOnItemClickListener(specialItemClickListener);
        rankLayout = (LinearLayout) findRootView(R.id.layout_ll_product_list);
        rankListView = (NoScrollListView) findRootView(R.id.lv_product_list);
        rankListView.setOnItemClickListener(rankItemClickListener);

        companyLayout = (LinearLayout) findRootView(R.id.layout_ll_company);
        companyHeader = (RelativeLayout) findRootView(R.id.layout_rl_company_header);
        companyGrid = (GridView) findRootView(R.id.layout_gv_company);
        companyGrid.setOnItemClickListener(companyItemClickListener);
        companyHeader.setOnClickListener(this);
    }

    /**
     * 刷新banner
     */
    private void refreshBanners() {
        // The banner list is replaced only when getJJSYA is non-null; otherwise the previous
        // banners are kept and shown again.
        if (pageIndex.getJJSYA() != null) {
            banners = pageIndex.getJJSYA();
        }
        // A non-empty list rebuilds the pager each time, so dots, pages and the start position are
        // reset on every page load.
        if (banners != null && banners.size() > 0) {
            setBanners(banners);
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * As with banners, a null company list keeps the previous companies. For example, 4 companies
     * at density 2.0 give a grid 4 × 130 × 2 = 1040 px wide, with 220 px columns and 40 px gaps; 4
     * × 220 + 3 × 40 = 1000 px, so everything fits in one row.
     */
    private void refreshCompanies() {
        if (pageIndex.getFundCompany() != null) {
            companies = pageIndex.getFundCompany();
        }
        if (companies != null && companies.size() > 0) {
            companyAdapter.setItems(companies);

            float tmpDensity = CommonUtils.getDensity(getActivity());
            int width = (int) (companies.size() * 130 * tmpDensity);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            companyGrid.setLayoutParams(params);
            companyGrid.setColumnWidth((int) (110 * tmpDensity));
            companyGrid.setHorizontalSpacing((int) (20 * tmpDensity));
            companyGrid.setStretchMode(GridView.NO_STRETCH);
            // One column per company keeps every logo in a single horizontal row.
            companyGrid.setNumColumns(companies.size());
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            companyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null ranking block keeps the previous products; a block whose product list is null or
     * empty hides the section.
     */
    private void refreshRanks() {
        if (pageIndex.getJJSYB() != null) {
            rankProducts = pageIndex.getJJSYB().getProductList();
        }
        if (rankProducts != null && rankProducts.size() > 0) {
            rankAdapter.setItems(rankProducts);
            rankLayout.setVisibility(View.VISIBLE);
        } else {
            rankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike banners and companies, the manager list is always replaced, so a null from the page
     * data hides the section.
     */
    private void refreshManagers() {
        managers = pageIndex.getFundManager();
        if (managers != null && managers.size() > 0) {
            managerAdapter.setItems(managers);
            managerLayout.setVisibility(View.VISIBLE);
        } else {
            managerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新市场热点
     */
    private void refreshHots() {
        // isShow stays empty when there are no market hots, and then the branch below leaves the
        // current hot list as it is.
        String isShow = "";
        if (pageIndex.getMarketHots() != null) {
            isShow = CommonUtils.toTrimmedString(pageIndex.getMarketHots().getIsShow());
            hotsCycleText.setText(CommonUtils.toTrimmedString(pageIndex.getMarketHots().getHotsCycle()));
        }
        // The hot list is replaced when isShow is "1" and emptied when it is not; without market
        // hots data the previous list stays and is still shown if it is non-empty.
        if (CommonUtils.toTrimmedString(isShow).equals("1")) {
            hots = pageIndex.getMarketHots().getHotsList();
        } else if (pageIndex.getMarketHots() != null) {
            hots = new ArrayList<>();
        }
        // A null list from the page data becomes an empty list, so the size check below hides the
        // section.
        if (hots == null) {
            hots = new ArrayList<>();
        }
        // The adapter is set again on the grid, and the grid height is then fitted with 3 where
        // the icon grid passes its per-row 4.
        if (hots != null && hots.size() > 0 && hots != null) {
            hotsAdapter.notifyDataSetChanged();
            hotsAdapter.setItems(hots);

            hotsGrid.setAdapter(hotsAdapter);
            CommonUtils.fitGridViewHeight(hotsGrid, 0, 0, getActivity(), 3);
            hotsLayout.setVisibility(View.VISIBLE);
        } else {
            hotsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Specials come from the page data's advertisement content and are replaced on every load;
     * null or empty hides the section.
     */
    private void refreshSpecials() {
        specials = pageIndex.getAdveCont();
        if (specials != null && specials.size() > 0) {
            specialAdapter.setItems(specials);
            specialLayout.setVisibility(View.VISIBLE);
        } else {
            specialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null icon list keeps the previous icons; a non-empty list is pushed to the adapter and the
     * grid height is fitted to 4 items per row.
     */
    void refreshIcons() {
        if (pageIndex.getICONS() != null) {
            icons = pageIndex.getICONS();
        }
        if (icons != null && icons.size() > 0) {
            iconAdapter.setData(icons);
            iconLayout.setVisibility(View.VISIBLE);
            // 一行放4个
            CommonUtils.fitGridViewHeight(iconGrid, 0, 10, getActivity(), 4);
        } else {
            iconLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null response is ignored, so the page keeps its current content. Otherwise every section
     * refreshes from the new data, each choosing on its own whether to replace, keep or hide its
     * list.
     */
    @Override
    public void showPageIndex(RespFundPageIndex pageIndex) {
        if (pageIndex == null) {
            return;
        }
        this.pageIndex = pageIndex;
        refreshIcons();
        refreshBanners();
        refreshHots();
        refreshSpecials();
        refreshManagers();
        refreshRanks();
        refreshCompanies();
    }

    /**
     * Presenter errors appear only as a short toast; the sections keep whatever they showed
     * before.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * Ending the loading state also finishes the pull-to-refresh animation, so both an initial
     * load and a pull end the same way.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.refreshFinish(0);
    }

    /**
     * 下拉刷新接口
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        // A pull asks the presenter for the whole page again; the result comes back through
        // showPageIndex.
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            presenter.getData();
        }

        // Loading more is not handled; the callback is empty.
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {

        }
    };

    /**
     * The pager position is taken modulo the real banner count to find the tapped banner. With 3
     * banners, position 31 gives 31 % 3 = 1, the second banner. With 2 banners shown as 4 pages A,
     * B, A, B, the modulo still lands on the right bean. Any exception is logged and the tap is
     * dropped.
     */
    ViewPagerClick.PageItemClickListener bannerClickListener = new ViewPagerClick.PageItemClickListener() {
        @Override
        public void onPageItemClick(int index) {
            try {
                if (banners != null && !banners.isEmpty()) {
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_banner",
                            banners.get(index % banners.size()).getThemeName());
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_banner", "select_fund_banner", "选基金/banner:" + banners.get(index
                            % banners.size()).getThemeName());
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/banner:" + banners.get(index
                            % banners.size()).getThemeName());
                    String logUrl = banners.get(index
                            % banners.size()).getLandIngUrl();
                    Logger.debug(mTag, "index=" + index + "  " + index % banners.size());
                    Bundle b = new Bundle();
                    b.putString("url", logUrl);
                    navigateTo("webview.WebviewCommonActivity", b);
                }
            } catch (Exception e) {
                Logger.error("HomeMainFragment------bannerViewOnPageItemClickListener", "banner 点击事件", e);
            }

        }
    };

    /**
     * 滚动到下一页
     */
    private void scrollBannerNext() {
        // Moves one page forward without animation; the loop depends on the pager having pages
        // beyond the current one.
        int currentItem = bannerPager.getCurrentItem();
        bannerPager.setCurrentItem(currentItem + 1, false);
    }

    /**
     * 设置广告位 滚动
     */
    private void setBanners(ArrayList<FundMainBannerBean> advLists) {
        // There are three layouts. One banner gives a single page with no dots and no timer. Two
        // banners are doubled to four pages with two dots. Three or more get one page and one dot
        // each. Only the multi-banner branches check the first dot, attach the page listener and
        // start the timer, so refreshBanners passes only non-empty lists.
        if (advLists != null) {
            banners = advLists;
            indicatorGroup.removeAllViews();
            if (advLists.size() == 1) {
                ArrayList<ImageView> views = new ArrayList<>();
                ImageView imgView = new ImageView(getActivity());
                // The tag holds the page index as a string, as in the other branches.
                imgView.setTag("0");
                imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (!CommonUtils.isEmpty(advLists.get(0).getBannerUrl())) {
                    // The single banner is resized to 751 by 240, and bg_banner is shown while it
                    // loads and on failure.
                    Picasso.with(getActivity()).load(advLists.get(0).getBannerUrl()).resize(751, 240).placeholder(R.drawable.bg_banner)
                            .error(R.drawable.bg_banner).into(imgView);
                } else {
                    Picasso.with(getActivity()).load(R.drawable.bg_banner).into(imgView);
                }
                views.add(imgView);
                BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(views);
                bannerPager.setAdapter(pagerAdapter);

                bannerPager.setScroll(true);
            } else {
                final ArrayList<ImageView> views = new ArrayList<>();
                final int bannersAmount = advLists.size();
                // Each dot is 15 by 15 px with 8 px margins on the left and right.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(15, 15);
                params.setMargins(8, 0, 8, 0);
                // The list is doubled to A, B, A, B and bannerLoopMode is set to 2, but only the
                // first two dots are added. onPageSelected then folds pages 2 and 3 back onto dots
                // 0 and 1.
                if (advLists.size() == 2) {
                    bannerLoopMode = 2;
                    ArrayList<FundMainBannerBean> tmpList = new ArrayList<>();
                    tmpList.addAll(advLists);
                    tmpList.addAll(advLists);
                    for (int i = 0; i < tmpList.size(); i++) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setTag("" + i);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (!CommonUtils.isEmpty(tmpList.get(i).getBannerUrl())) {
                            Picasso.with(getActivity()).load(tmpList.get(i).getBannerUrl()).placeholder(R.drawable.bg_banner)
                                    .error(R.drawable.bg_banner).into(imageView);
                        } else {
                            Picasso.with(getActivity()).load(R.drawable.bg_banner).into(imageView);
                        }
                        views.add(imageView);
                        // 为每个配置小点
                        RadioButton imgV = new RadioButton(getActivity());
                        // Dots are disabled, so they only show the current page and do not react
                        // to touch; onPageSelected checks them.
                        imgV.setEnabled(false);
                        imgV.setButtonDrawable(android.R.color.transparent);
                        imgV.setLayoutParams(params);
                        imgV.setBackgroundResource(R.drawable.selector_dot);
                        if (i < 2) {
                            indicatorGroup.addView(imgV);
                        }
                    }
                } else {
                    // Three or more banners: one page and one dot per banner, in list order.
                    for (int i = 0; i < bannersAmount; i++) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setTag("" + i);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (!CommonUtils.isEmpty(advLists.get(i).getBannerUrl())) {
                            Picasso.with(getActivity()).load(advLists.get(i).getBannerUrl()).placeholder(R.drawable.bg_banner)
                                    .error(R.drawable.bg_banner).into(imageView);
                        } else {
                            Picasso.with(getActivity()).load(R.drawable.bg_banner).into(imageView);
                        }
                        views.add(imageView);

                        // 为每个配置小点
                        RadioButton imgV = new RadioButton(getActivity());
                        imgV.setEnabled(false);
                        imgV.setButtonDrawable(android.R.color.transparent);
                        imgV.setLayoutParams(params);
                        imgV.setBackgroundResource(R.drawable.selector_dot);
                        indicatorGroup.addView(imgV);
                    }
                }
                // 默认选中第一个小点
                ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);

                // The pager is set to the first banner page and that dot is checked. The start
                // position banners.size() × 10 is a multiple of the page count: 3 banners start at
                // 30, and 30 % 3 = 0; 2 banners start at 20, and 20 % 4 = 0, so the first dot
                // matches.
                BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(views);
                bannerPager.setAdapter(pagerAdapter);
                // 模拟banner循环播放
                bannerPager.setCurrentItem(banners.size() * 10, false);

                // This listener keeps the checked dot in step with the pager, and then the scroll
                // handler is created, which also queues the first tick.
                bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // The page position is reduced modulo the number of views. With two
                        // banners, position 23 gives 23 % 4 = 3, and folding by 2 selects dot 1,
                        // matching banner B. Any exception while checking a dot is only printed.
                        int currentPointIndex = position % views.size();
                        try {
                            // 只有2个banner时复制成4页，而dot只有2个，index大于1时减2对应到dot
                            if (bannerLoopMode == 2 && currentPointIndex > 1) {
                                currentPointIndex = currentPointIndex - 2;
                            }
                            ((RadioButton) indicatorGroup.getChildAt(currentPointIndex)).setChecked(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                        // 不能删！
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // 不能删！
                    }
                });
                //开始轮播
                initScrollHandler();
            }
        }
    }

    /**
     * 市场热点点击事件
     */
    AdapterView.OnItemClickListener hotsItemClickListener = new AdapterView.OnItemClickListener() {
        // Ignores rapid repeat taps, then opens the item's "loadurl" in the common web view only
        // when it is non-empty. The "hotLable" entry becomes the entrance label and the statistics
        // value. Errors are logged rather than thrown.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                Map<String, Object> hot = (Map<String, Object>) parent.getItemAtPosition(position);
                if (!CommonUtils.isEmpty(hot.get("loadurl"))) {
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/市场热点:" + CommonUtils.toTrimmedString(hot.get("hotLable")));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_marketHot",
                            CommonUtils.toTrimmedString(hot.get("hotLable")));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_select_fund_market_hot", "title", "选基金/市场热点:" + CommonUtils.toTrimmedString(hot.get("hotLable")));
                    Bundle b = new Bundle();
                    b.putString("url", CommonUtils.toTrimmedString(hot.get("loadurl")));
                    navigateTo("webview.WebviewCommonActivity", b);
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundHotsViewItemClickListener", "市场热点的点击事件", e);
            }

        }
    };

    /**
     * 合作伙伴
     */
    AdapterView.OnItemClickListener companyItemClickListener = new AdapterView.OnItemClickListener() {
        // After the rapid-click guard, navigates only when the company id is non-empty, and passes
        // that id under "companyId" to CompanyDetailActivity. The company name goes into the
        // entrance label and the events.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                FundMainCompanyBean companyBean = (FundMainCompanyBean) parent.getItemAtPosition(position);
                if (!CommonUtils.isEmpty(companyBean.getCompanyId())) {
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/合作伙伴:" + CommonUtils.toTrimmedString(companyBean.getName()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_cooperative_partner",
                            CommonUtils.toTrimmedString(companyBean.getName()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_select_fund_partner", "name", "选基金/合作伙伴:" + CommonUtils.toTrimmedString(companyBean.getName()));
                    Bundle b = new Bundle();
                    b.putString("companyId", CommonUtils.toTrimmedString(companyBean.getCompanyId()));
                    navigateTo(CompanyDetailActivity.class.getName(), b);
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundCompanionViewItemClickListener", "合作伙伴点击事件", e);
            }
        }
    };

    /**
     * 热销榜
     */
    AdapterView.OnItemClickListener rankItemClickListener = new AdapterView.OnItemClickListener() {
        // Has no emptiness check: every tap past the rapid-click guard records the fund name and
        // opens the detail screen with the trimmed fund code as "proId".
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                FundMainProductListBean product = (FundMainProductListBean) parent.getItemAtPosition(position);
                ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/热销榜:" + CommonUtils.toTrimmedString(product.getFundname()));
                StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_section2",
                        CommonUtils.toTrimmedString(product.getFundname()));
                StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_select_fund_hot_sale_list", "name", "选基金/热销榜:" + CommonUtils.toTrimmedString(product
                        .getFundname()));
                String productCode = CommonUtils.toTrimmedString(product.getFundcode());
                Bundle b = new Bundle();
                b.putString("proId", productCode);
                navigateTo("funddetail.FundDetailActivity", b);
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundRexiaoViewItemClickListener", "热销榜点击事件", e);
            }

        }
    };

    /**
     * 基金专题
     */
    AdapterView.OnItemClickListener specialItemClickListener = new AdapterView.OnItemClickListener() {
        // Navigates only when the special has a non-empty url. The special id, not a title, is
        // what goes into the entrance label and the events.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                FundMainSpeciaBean special = (FundMainSpeciaBean) parent.getItemAtPosition(position);
                if (!CommonUtils.isEmpty(special.getUrl())) {
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/基金专题:" + CommonUtils.toTrimmedString(special.getSpecialId()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_special_topic",
                            CommonUtils.toTrimmedString(special.getSpecialId()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_select_fund_special", "id", "选基金/基金专题:" + CommonUtils.toTrimmedString(special
                            .getSpecialId()));
                    Bundle b = new Bundle();
                    b.putString("url", CommonUtils.toTrimmedString(special.getUrl()));
                    navigateTo("webview.WebviewCommonActivity", b);
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundSpeciaViewItemClickListener", "基金专题点击事件", e);
            }

        }
    };

    /**
     * 基金经理的点击事件
     */
    AdapterView.OnItemClickListener managerItemClickListener = new AdapterView.OnItemClickListener() {
        // Goes ahead only when the bean's company id is non-empty, records the manager name, and
        // passes the manager id under "managerId" to FundManagerActivity.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                FundMainManagerBean manager = (FundMainManagerBean) parent.getItemAtPosition(position);
                if (!CommonUtils.isEmpty(manager.getCompanyId())) {
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/基金经理:" + CommonUtils.toTrimmedString(manager.getFundManagerName()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_fund_home", "key_fund_home_manager",
                            CommonUtils.toTrimmedString(manager.getFundManagerName()));
                    StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_select_fund_manager", "name", "选基金/基金经理:" + CommonUtils.toTrimmedString(manager.getFundManagerName()));
                    Bundle b = new Bundle();
                    b.putString("managerId", CommonUtils.toTrimmedString(manager.getManagerId()));
                    navigateTo(FundManagerActivity.class.getName(), b);
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundManagerViewItemClickListener", "基金经理点击事件", e);
            }
        }
    };

    /**
     * 图标点击事件
     */
    AdapterView.OnItemClickListener iconItemClickListener = new AdapterView.OnItemClickListener() {
        // Every tap past the rapid-click guard stores the "displayText" label and records "title"
        // in two events. The item's "url" is opened through UrlOpener only when its "loadurl"
        // entry is non-empty.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                Map<String, Object> hot = (Map<String, Object>) parent.getItemAtPosition(position);
                ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/icon:" + CommonUtils.toTrimmedString(hot.get("displayText")));
                StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_home_top_area", "event_home_top_area_key", CommonUtils.toTrimmedString(hot.get("title")));
                StatisticsTracker.recordEventWithParam(this.getClass().getName(), "event_icon", "event_select_fund_icon", "选基金/icon:" + CommonUtils.toTrimmedString(hot.get("title")));
                if (!CommonUtils.isEmpty(hot.get("loadurl"))) {
                    UrlOpener.open(getActivity(), hot.get("url") + "");
                }
            } catch (Exception e) {
                Logger.error("HomeMainFragment------gridsViewItemClickListener", "主题的点击事件", e);
            }
        }
    };
}
