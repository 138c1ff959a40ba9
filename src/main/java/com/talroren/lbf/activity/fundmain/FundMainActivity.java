/*
 * Shows the fund home screen: a pull-to-refresh page with icon shortcuts, an auto-rotating banner,
 * market hot spots, fund topics, fund managers, a hot-sale product list and partner company logos.
 * initVariables finds the views, attaches an adapter to each list, shows progress and asks the
 * FundMainPresenter for data. The presenter answers through showFundPageIndex, which stores the
 * response in pageIndex and runs one update method per section; each update fills its adapter and
 * hides its section when there are no items. Item and button clicks store an entry label in
 * preferences, record statistics events, then open a web view, a detail screen or another page.
 * The banner advances through a Handler message loop that onPause cancels and onResume restarts.
 */
package com.talroren.lbf.activity.fundmain;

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
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.adapter.GenericListAdapter;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.adapter.fundoverview.CompanyLogoAdapter;
import com.talroren.lbf.adapter.fundoverview.FundSpecialAdapter;
import com.talroren.lbf.adapter.fundoverview.ManagerAdapter;
import com.talroren.lbf.adapter.fundoverview.ProductListAdapter;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.FundMainBannerBean;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.fund.FundMainProductListBean;
import com.talroren.lbf.bean.fund.FundMainSpeciaBean;
import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.listener.Refreshable;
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
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements FundMainView so the presenter can push page data, messages and progress state back
 * into the screen.
 */
public class FundMainActivity extends ViewActivity implements FundMainView {
    /**
     * Created in setupViews, so it stays null until initVariables runs; the refresh listener and
     * initVariables both call getData on it.
     */
    private FundMainPresenter presenter = null;
    /**
     * Icon entries as key/value maps. updateIcons replaces the list only when the response carries
     * icons; otherwise the previous list is kept.
     */
    List<Map<String, Object>> iconList = new ArrayList<>();
    private GridView iconGrid;
    private RelativeLayout iconLayout;
    private MapListAdapter iconAdapter;
    private RelativeLayout bannerLayout;
    private ViewPagerClick bannerPager;
    private RadioGroup bannerIndicators;
    /**
     * Holds the banners used to build the pages and to resolve banner clicks. Stays null until
     * updateBanners reads a response whose topic content is non-null.
     */
    private ArrayList<FundMainBannerBean> banners = null;
    /**
     * Delay between automatic banner advances. Each handled timer message queues the next one
     * after this delay.
     */
    private long bannerIntervalMillis = 5000L;
    /**
     * The what code of the banner timer message. scheduleBanner removes pending messages with this
     * code before sending, so at most one advance is queued.
     */
    private int bannerMessageWhat = 1;
    /**
     * Created only by initBannerTimer, which runs only for two or more banners, so it can still be
     * null in onPause and onResume.
     */
    private Handler bannerHandler = null;
    private LinearLayout marketHotLayout;
    private GridView marketHotGrid;
    private GenericListAdapter marketHotAdapter;
    private RelativeLayout marketHotMoreButton;
    private TextView marketHotCycleText;
    private List<Map<String, Object>> marketHots = new ArrayList<>();
    private LinearLayout specialTopicLayout;
    private NoScrollListView specialTopicListView;
    private FundSpecialAdapter specialTopicAdapter;
    private List<FundMainSpeciaBean> specialTopics = new ArrayList<>();
    private LinearLayout managerLayout;
    private NoScrollListView managerListView;
    private ManagerAdapter managerAdapter;
    private List<FundMainManagerBean> managers = new ArrayList<>();
    private LinearLayout productLayout;
    private NoScrollListView productListView;
    private ProductListAdapter productAdapter;
    private List<FundMainProductListBean> products = new ArrayList<>();
    private LinearLayout companyLayout;
    private GridView companyGrid;
    private CompanyLogoAdapter companyAdapter;
    private RelativeLayout companyMoreButton;
    private List<FundMainCompanyBean> companies = new ArrayList<>();
    private PullToRefreshLayoutLbf refreshLayout;
    private ImageView searchButton;
    private RelativeLayout selfSelectButton;
    private RelativeLayout rankingButton;
    private RelativeLayout tradeButton;
    private ImageView selfSelectIcon;
    private ImageView rankingIcon;
    private ImageView consultIcon;
    /**
     * Starts non-null so openMarketHotMore can query it before the first response arrives;
     * showFundPageIndex replaces it with each non-null response.
     */
    private RespFundPageIndex pageIndex = new RespFundPageIndex("", "");
    /**
     * Set to 2 only on the two-banner path. onPageSelected reads it to fold the four doubled pages
     * back onto two indicators.
     */
    private int bannerColumnCount = 0;

    /**
     * Each market hot item is a map. A click on an item with a non-empty loadurl records hotLable
     * in the preference entry value and in two statistics events, then opens loadurl in the common
     * web view. Items without a loadurl do nothing. Clicks that CommonUtils.isRapidClick reports
     * as rapid are ignored, and any exception, such as a failed cast of the item, is logged
     * instead of thrown.
     */
    AdapterView.OnItemClickListener marketHotClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                    /**选基金/市场热点*/
                    Map<String, Object> controller = (Map<String, Object>) parent.getItemAtPosition(position);
                    if (!CommonUtils.isEmpty(controller.get("loadurl"))) {
                        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/市场热点:" +
                                CommonUtils.toTrimmedString(controller.get("hotLable")));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home",
                                "key_fund_home_marketHot", CommonUtils.toTrimmedString(controller.get("hotLable")));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_select_fund_market_hot",
                                "title", "选基金/市场热点:" + CommonUtils.toTrimmedString(controller.get("hotLable")));
                        Bundle bundle = new Bundle();
                        bundle.putString("url", CommonUtils.toTrimmedString(controller.get("loadurl")));
                        jumpToPage("webview.WebviewCommonActivity", bundle);
                    }
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundHotsViewItemClickListener",
                        "市场热点的点击事件", e);
            }
        }
    };

    /**
     * Topic items without a url are ignored. Otherwise the specialId is tracked in the same way as
     * market hots, and the topic url opens in the common web view.
     */
    AdapterView.OnItemClickListener specialTopicClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                /*基金专题*/
                    FundMainSpeciaBean controller = (FundMainSpeciaBean) parent.getItemAtPosition(position);
                    if (!CommonUtils.isEmpty(controller.getUrl())) {
                        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/基金专题:" +
                                CommonUtils.toTrimmedString(controller.getSpecialId()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home",
                                "key_fund_home_special_topic", CommonUtils.toTrimmedString(controller.getSpecialId()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_select_fund_special",
                                "id", "选基金/基金专题:" + CommonUtils.toTrimmedString(controller.getSpecialId()));
                        Bundle bundle = new Bundle();
                        bundle.putString("url", CommonUtils.toTrimmedString(controller.getUrl()));
                        jumpToPage("webview.WebviewCommonActivity", bundle);
                    }
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundSpeciaViewItemClickListener",
                        "基金专题点击事件", e);
            }

        }
    };

    /**
     * The click goes through only when the manager has a non-empty companyId. The bundle then
     * carries managerId, not companyId, to FundManagerActivity.
     */
    AdapterView.OnItemClickListener managerClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                    /*基金经理*/
                    FundMainManagerBean controller = (FundMainManagerBean) parent.getItemAtPosition(position);
                    if (!CommonUtils.isEmpty(controller.getCompanyId())) {
                        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/基金经理:" +
                                CommonUtils.toTrimmedString(controller.getFundManagerName()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home",
                                "key_fund_home_manager", CommonUtils.toTrimmedString(controller.getFundManagerName()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_select_fund_manager",
                                "name", "选基金/基金经理:" + CommonUtils.toTrimmedString(controller.getFundManagerName()));
                        Bundle bundle = new Bundle();
                        bundle.putString("managerId", CommonUtils.toTrimmedString(controller.getManagerId()));
                        jumpToPage(FundManagerActivity.class.getName(), bundle);
                    }
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundManagerViewItemClickListener",
                        "基金经理点击事件", e);
            }

        }
    };

    /**
     * Unlike the other lists, there is no emptiness check here. Every non-rapid click tracks the
     * fund name and opens the fund detail page, passing the trimmed fundcode as proId.
     */
    AdapterView.OnItemClickListener productClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                    /*热销榜*/
                    FundMainProductListBean productListBean = (FundMainProductListBean) parent.getItemAtPosition(position);
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/热销榜:" +
                            CommonUtils.toTrimmedString(productListBean.getFundname()));
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home",
                            "key_fund_home_section2", CommonUtils.toTrimmedString(productListBean.getFundname()));
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_select_fund_hot_sale_list",
                            "name", "选基金/热销榜:" + CommonUtils.toTrimmedString(productListBean.getFundname()));
                    String productId = CommonUtils.toTrimmedString(productListBean.getFundcode());
                    Bundle bundle = new Bundle();
                    bundle.putString("proId", productId);
                    jumpToPage("funddetail.FundDetailActivity", bundle);
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundRexiaoViewItemClickListener",
                        "热销榜点击事件", e);
            }
        }
    };

    /**
     * Partner logos open CompanyDetailActivity with the companyId. Logos whose companyId is empty
     * are ignored.
     */
    AdapterView.OnItemClickListener companyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                    /*合作伙伴*/
                    FundMainCompanyBean fundMainCompanyBean = (FundMainCompanyBean) parent.getItemAtPosition(position);
                    if (!CommonUtils.isEmpty(fundMainCompanyBean.getCompanyId())) {
                        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/合作伙伴:" +
                                CommonUtils.toTrimmedString(fundMainCompanyBean.getName()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home",
                                "key_fund_home_cooperative_partner", CommonUtils.toTrimmedString(fundMainCompanyBean.getName()));
                        StatisticsTracker.recordEventWithParam(getClass().getName(), "event_select_fund_partner",
                                "name", "选基金/合作伙伴:" + CommonUtils.toTrimmedString(fundMainCompanyBean.getName()));
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", CommonUtils.toTrimmedString(fundMainCompanyBean.getCompanyId()));
                        jumpToPage(CompanyDetailActivity.class.getName(), bundle);
                    }
                }
            } catch (Exception e) {
                Logger.error("FundMainFragment------fundCompanionViewItemClickListener",
                        "合作伙伴点击事件", e);
            }
        }
    };

    /**
     * A pull-down refresh only asks the presenter again. New data arrives through
     * showFundPageIndex, and closeProgress ends the refresh state. Load-more is left empty.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            presenter.getData();
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }
    };

    /**
     * The pager index is mapped to a banner by modulo. For example, with 3 banners a click at
     * index 31 gives 31 % 3 = 1, the second banner. With 2 banners shown as 4 doubled pages, index
     * 23 gives 23 % 2 = 1, which is still the second banner. The landing url opens in the common
     * web view.
     */
    ViewPagerClick.PageItemClickListener bannerPageListener = new ViewPagerClick.PageItemClickListener() {
        @Override
        public void onPageItemClick(int position) {
            try {
                if (banners != null && !banners.isEmpty()) {
                /*banner*/
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_fund_home", "key_fund_home_banner",
                            banners.get(position % banners.size()).getThemeName());
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_banner", "select_fund_banner",
                            "选基金/banner:" + banners.get(position % banners.size()).getThemeName());
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/banner:" +
                            banners.get(position % banners.size()).getThemeName());
                    String url = banners.get(position % banners.size()).getLandIngUrl();
                    Logger.debug("FundMainFragment", "index=" + position + "  " + position % banners.size());
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    jumpToPage("webview.WebviewCommonActivity", bundle);
                }
            } catch (Exception e) {
                Logger.error("HomeMainFragment------bannerViewOnPageItemClickListener",
                        "banner 点击事件", e);
            }
        }
    };

    /*入口*/
    AdapterView.OnItemClickListener iconClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The entry label and both statistics events are recorded before the loadurl check, so
            // icons without a loadurl are tracked even though the click then does nothing.
            try {
                if (!CommonUtils.isRapidClick()) {
                    Map<String, Object> iconBean = (Map<String, Object>) parent.getItemAtPosition(position);
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/icon:" +
                            CommonUtils.toTrimmedString(iconBean.get("displayText")));
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_home_top_area",
                            "event_home_top_area_key", CommonUtils.toTrimmedString(iconBean.get("title")));
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_icon", "event_select_fund_icon",
                            "选基金/icon:" + CommonUtils.toTrimmedString(iconBean.get("title")));
                    if (CommonUtils.isEmpty(iconBean.get("loadurl"))) {
                        return;
                    }
                    String url = CommonUtils.toTrimmedString(iconBean.get("url"));
                    // Urls with the talroren scheme are routed in-app through UrlOpener; any other
                    // case opens loadurl, not url, in the web view.
                    if (url.startsWith("talroren")) {
                        // The raw url value is passed here, not the trimmed copy tested above.
                        UrlOpener.open(FundMainActivity.this, (String) iconBean.get("url"));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", CommonUtils.toTrimmedString(iconBean.get("loadurl")));
                        jumpToPage("webview.WebviewCommonActivity", bundle);
                    }
                }
            } catch (Exception e) {
                Logger.error("HomeMainFragment------gridsViewItemClickListener",
                        "主题的点击事件", e);
            }
        }
    };

    /**
     * Opens the partner list page after recording its entry label and statistics event.
     */
    private void openCompanyList() {
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/合作伙伴:合作伙伴");
        StatisticsTracker.recordEvent(FundMainActivity.class.getName(), "key_fund_home_cooperative_partner");
        startPage("companylist.CompanyListActivity");
    }

    /**
     * Returns without tracking or navigating when pageIndex, its market hot block or its hotsUrl
     * is missing or empty. Otherwise the hotsUrl opens in the common web view.
     */
    private void openMarketHotMore() {
        if (pageIndex == null || pageIndex.getMarketHots() == null || CommonUtils.isEmpty(pageIndex.getMarketHots().getHotsUrl())) {
            return;
        }
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/市场热点:市场热点");
        StatisticsTracker.recordEventWithParam(FundMainActivity.class.getName(), "event_fund_home",
                "key_fund_home_marketHot", "市场热点更多");
        Bundle bundle = new Bundle();
        bundle.putString("url", CommonUtils.toTrimmedString(pageIndex.getMarketHots().getHotsUrl()));
        jumpToPage("webview.WebviewCommonActivity", bundle);
    }

    /**
     * All work happens inside the Refreshable handed to AppUtil.requireLogin, so the jump code,
     * the tracking and the navigation to the assets page run only when requireLogin calls refresh.
     * Inside it, getClass() names the anonymous Refreshable, not the activity.
     */
    private void openAssetsTrade() {
        AppUtil.requireLogin(this, new Refreshable() {
            @Override
            public void refresh() {
                dataStore.put("FUND_MAIN_JUMP_CODE", "1");
                dataStore.put("UM_EVENT_ENTRENCE_VALUE", "基金首页基金交易");
                StatisticsTracker.recordEvent(getClass().getName(), "event_fund_deal");
                startPage("assetsfund.AssetsFundActivity");
            }
        });
    }

    /**
     * Stores the entry label in dataStore rather than in the preference helper, then records the
     * ranking event and opens the ranking page.
     */
    private void openPerformanceRanking() {
        dataStore.put("UM_EVENT_ENTRENCE_VALUE", "基金首页业绩排行");
        StatisticsTracker.recordEvent(FundMainActivity.class.getName(), "event_fund_rankList");
        startPage("theme.PerformanceRankingActivity");
    }

    /**
     * The search statistics event is recorded by onClick after this returns, not here.
     */
    private void openSearch() {
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "选基金/搜索");
        startPage("search.SearchActivity");
    }

    /**
     * The adapter starts over the empty companies list. updateCompanies later hands it the loaded
     * list through setItems.
     */
    private void initCompanyAdapter() {
        companyAdapter = new CompanyLogoAdapter(this, companies);
        companyGrid.setAdapter(companyAdapter);
    }

    /**
     * For each of the three top icons, CommonUtils.loadIcon receives a key name, a numeric
     * drawable resource and a flag. onResume calls this again once all three image views exist.
     */
    private void bindTopIcons() {
        CommonUtils.loadIcon(this, selfSelectIcon, "IC_JJ_ZIXUAN_NORMAL",
                2131231219, 1);
        CommonUtils.loadIcon(this, rankingIcon, "IC_JJ_PAIHANG_NORMAL",
                2131231179, 1);
        CommonUtils.loadIcon(this, consultIcon, "IC_JJ_ZIXUN_NORMAL",
                2131231162, 1);
    }

    /**
     * The item map binds the displayText key and the smallClickBefUrl image key into the icon item
     * layout. The grid is made non-focusable and given a transparent cache color hint.
     */
    private void initIconGrid() {
        HashMap<String, String> iconMap = CommonUtils.buildItemMapWithImage("displayText", "", "", "",
                "", "", "", "", "smallClickBefUrl");
        iconAdapter = new MapListAdapter(this, iconList, 2131493202, iconMap);
        iconGrid.setFocusable(false);
        iconGrid.setAdapter(iconAdapter);
        iconGrid.setCacheColorHint(0x00000000);
    }

    /**
     * Binds the hotLable and hotRatio keys of each market hot map into the grid item layout.
     */
    private void initMarketHotGrid() {
        HashMap<String, String> marketMap = CommonUtils.buildItemMap("hotLable", "hotRatio", "", "", "", "", "", "");
        marketHotAdapter = new GenericListAdapter(this, marketHots, 2131493190, marketMap);
        marketHotGrid.setFocusable(false);
        marketHotGrid.setAdapter(marketHotAdapter);
        marketHotGrid.setCacheColorHint(0x00000000);
    }

    /**
     * Each message with bannerMessageWhat moves the pager one page and queues the next, giving one
     * advance every bannerIntervalMillis. The no-argument Handler is bound to the Looper of the
     * thread that runs this method. It is called from setupBanners on every load with two or more
     * banners, and each call replaces the previous Handler.
     */
    private void initBannerTimer() {
        bannerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == bannerMessageWhat) {
                    advanceBanner();
                    scheduleBanner();
                }
            }
        };
        scheduleBanner();
    }

    /**
     * The manager list uses the same setup as the other lists: a non-focusable view, a transparent
     * cache color hint, and an adapter later refilled through setItems.
     */
    private void initManagerList() {
        managerAdapter = new ManagerAdapter(this, this.managers);
        managerListView.setFocusable(false);
        managerListView.setAdapter(managerAdapter);
        managerListView.setCacheColorHint(0x00000000);
    }

    /**
     * The presenter is created first, because the refresh listener and initVariables both call it.
     * The pull-to-refresh layout is enabled and put into its INIT state before its listener is
     * attached.
     */
    private void setupViews() {
        presenter = new FundMainPresenterImpl(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.refreshEnabled = true;
        refreshLayout.setState(PullToRefreshLayoutLbf.INIT);
        refreshLayout.setOnRefreshListener(refreshListener);

        // The search button and the three top buttons send clicks to onClick. Their view ids are
        // the cases in its switch.
        searchButton = findViewById(2131296924);
        searchButton.setOnClickListener(this);
        findViewById(2131298502).setVisibility(View.GONE);
        findViewById(2131296422).setVisibility(View.GONE);
        ((TextView) findViewById(2131298514)).setText(getString(2131755282));
        selfSelectButton = findViewById(2131298199);
        rankingButton = findViewById(2131298187);
        tradeButton = findViewById(2131298180);
        selfSelectIcon = findViewById(2131297192);
        rankingIcon = findViewById(2131297194);
        consultIcon = findViewById(2131297196);
        selfSelectButton.setOnClickListener(this);
        rankingButton.setOnClickListener(this);
        tradeButton.setOnClickListener(this);

        /*icon*/
        iconGrid = findViewById(2131296831);
        iconLayout = findViewById(2131296830);
        iconGrid.setOnItemClickListener(iconClickListener);

        /*banner*/
        bannerLayout = findViewById(2131296356);
        bannerPager = findViewById(2131296359);
        // Sizes the banner pager using the 240 and 751 values, the same pair used when a single
        // banner image is resized to 751 by 240.
        CommonUtils.setViewWidthRatio(this, bannerPager, 240, 751);

        bannerIndicators = findViewById(2131296357);
        bannerPager.setOnPageItemClickListener(bannerPageListener);

        /*市场热点*/
        marketHotLayout = findViewById(2131296787);
        marketHotMoreButton = findViewById(2131296789);
        marketHotGrid = findViewById(2131296790);
        marketHotCycleText = findViewById(2131296782);
        marketHotGrid.setOnItemClickListener(marketHotClickListener);
        marketHotMoreButton.setOnClickListener(this);

        /*基金专题*/
        specialTopicLayout = findViewById(2131296802);

        /*基金经理*/
        managerListView = findViewById(2131296794);
        managerListView.setOnItemClickListener(managerClickListener);
        managerLayout = findViewById(2131296793);

        /*基金专题*/
        specialTopicListView = findViewById(2131296804);
        specialTopicListView.setOnItemClickListener(specialTopicClickListener);
        productLayout = findViewById(2131296798);

        /*热销榜*/
        productListView = findViewById(2131296799);
        productListView.setOnItemClickListener(productClickListener);
        companyLayout = findViewById(2131296777);

        /*合作伙伴*/
        companyMoreButton = (RelativeLayout) findViewById(2131296779);
        companyGrid = findViewById(2131296780);
        companyGrid.setOnItemClickListener(companyClickListener);
        companyMoreButton.setOnClickListener(this);
    }

    private void initProductList() {
        productAdapter = new ProductListAdapter(this, products);
        productListView.setFocusable(false);
        productListView.setAdapter(productAdapter);
        productListView.setCacheColorHint(0x00000000);
    }

    private void initSpecialTopicList() {
        specialTopicAdapter = new FundSpecialAdapter(this, specialTopics);
        specialTopicListView.setFocusable(false);
        specialTopicListView.setAdapter(specialTopicAdapter);
        specialTopicListView.setCacheColorHint(0x00000000);
    }

    /**
     * Jumps to the next index without animation. The index keeps growing past the page count, and
     * onPageSelected and the click listener reduce it by modulo.
     */
    private void advanceBanner() {
        int currentItem = bannerPager.getCurrentItem();
        bannerPager.setCurrentItem(currentItem + 1, false);
    }

    /**
     * Banners are read from getJJSYA only when getAdveCont, the topic list, is non-null; otherwise
     * the earlier banners are kept. The section is shown only when the resulting list is
     * non-empty.
     */
    private void updateBanners() {
        if (pageIndex.getAdveCont() != null) {
            banners = pageIndex.getJJSYA();
        }
        if (banners != null && banners.size() > 0) {
            setupBanners(banners);
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When the response has no company list, the previous one is kept. A non-empty list resizes
     * the grid into a single row, with one column per company.
     */
    private void updateCompanies() {/*合作伙伴*/
        if (pageIndex.getFundCompany() != null) {
            companies = pageIndex.getFundCompany();
        }
        if (companies != null && companies.size() > 0) {
            companyAdapter.setItems(companies);
            /*重新计算GridView宽度*/
            float density = CommonUtils.getDensity(this);
            int columnCount = companies.size();
            int currentGridWidth = (int) (130 * columnCount * density);
            LinearLayout.LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(currentGridWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            companyGrid.setLayoutParams(gridLayoutParams);
            // 计算单个item的宽度
            int itemWidth = (int) (110 * density);
            // item的间距
            int gItemPaddingHorizontal = (int) (20 * density);    // item横向间距
            companyGrid.setColumnWidth(itemWidth);
            companyGrid.setHorizontalSpacing(gItemPaddingHorizontal);
            companyGrid.setStretchMode(GridView.NO_STRETCH);
            companyGrid.setNumColumns(columnCount);
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            companyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The hot list is read only when isShow trims to "1"; otherwise marketHots keeps its earlier
     * content. A null list becomes an empty one, which hides the section. The cycle text is set
     * whenever the market hot block exists.
     */
    private void updateMarketHots() {/*市场热点*/
        String isShow = "";
        if (pageIndex.getMarketHots() != null) {
            isShow = CommonUtils.toTrimmedString(pageIndex.getMarketHots().getIsShow());
            marketHotCycleText.setText(CommonUtils.toTrimmedString(pageIndex.getMarketHots().getHotsCycle()));
        }
        if (CommonUtils.toTrimmedString(isShow).equals("1")) {
            marketHots = pageIndex.getMarketHots().getHotsList();
        }
        if (marketHots == null) {
            marketHots = new ArrayList<>();
        }
        if (marketHots != null && marketHots.size() > 0 && marketHots != null) {
            marketHotAdapter.notifyDataSetChanged();
            marketHotAdapter.setItems(marketHots);
            marketHotGrid.setAdapter(marketHotAdapter);
            // Recomputes the grid height after the adapter has been re-set with the new items,
            // passing 3 as the last argument.
            CommonUtils.fitGridViewHeight(marketHotGrid, 0, 0, this, 3);
            marketHotLayout.setVisibility(View.VISIBLE);
        } else {
            marketHotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other sections, the list is overwritten even when the response has none, so a
     * null list hides the section.
     */
    private void updateManagers() {/*基金经理*/
        managers = pageIndex.getFundManager();
        if (managers != null && managers.size() > 0) {
            managerAdapter.setItems(managers);
            managerLayout.setVisibility(View.VISIBLE);
        } else {
            managerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Products come from the product list inside getJJSYB. When that block is missing, the
     * previous products are kept.
     */
    private void updateProducts() {/*热销榜*/
        if (pageIndex.getJJSYB() != null) {
            products = pageIndex.getJJSYB().getProductList();
        }
        if (products != null && products.size() > 0) {
            productAdapter.setItems(products);
            productLayout.setVisibility(View.VISIBLE);
        } else {
            productLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the same getAdveCont list that decides whether updateBanners reads new banners. A null
     * or empty list hides the topic section.
     */
    private void updateSpecialTopics() {/*基金专题*/
        specialTopics = pageIndex.getAdveCont();
        if (specialTopics != null && specialTopics.size() > 0) {
            specialTopicAdapter.setItems(specialTopics);
            specialTopicLayout.setVisibility(View.VISIBLE);
        } else {
            specialTopicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one ImageView page per banner. When a banner has no image url, the fixed drawable is
     * loaded instead; otherwise it is used as placeholder and error image. One banner gets a
     * single page with no indicators, no page listener and no timer. Two banners are doubled to
     * four pages, and three or more get one page and one indicator each.
     */
    private void setupBanners(final ArrayList<FundMainBannerBean> banners) {
        if (banners != null) {
            this.banners = banners;
            this.bannerIndicators.removeAllViews();
            // Only this path resizes the image to 751 by 240 and enables scrolling on the pager.
            if (banners.size() == 1) {
                ArrayList<ImageView> pageView = new ArrayList<>();
                ImageView imageView = new ImageView(this);
                imageView.setTag("0");
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (CommonUtils.isEmpty(banners.get(0).getBannerUrl())) {
                    Picasso.with(this).load(2131231091).into(imageView);
                } else {
                    RequestCreator creator = Picasso.with(this).load(banners.get(0).getBannerUrl());
                    creator.resize(751, 240);
                    creator.placeholder(2131231091);
                    creator.error(2131231091);
                    creator.into(imageView);
                }
                pageView.add(imageView);
                BannerPagerAdapter adapter = new BannerPagerAdapter(pageView);
                this.bannerPager.setAdapter(adapter);
                this.bannerPager.setScroll(true);
            } else {
                ArrayList<ImageView> pageView = new ArrayList<>();
                int count = banners.size();
                // The indicator size and margins are passed as raw numbers, without conversion by
                // display density.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(15, 15);
                params.setMargins(8, 0, 8, 0);
                if (banners.size() == 2) {
                    // two banners are doubled so the pager can loop; only two indicators are shown
                    bannerColumnCount = 2;
                    ArrayList<FundMainBannerBean> items = new ArrayList<>();
                    items.addAll(banners);
                    items.addAll(banners);
                    for (int i = 0; i < items.size(); ++i) {
                        ImageView imageView = new ImageView(this);
                        imageView.setTag("" + i);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (CommonUtils.isEmpty(items.get(i).getBannerUrl())) {
                            Picasso.with(this).load(2131231091).into(imageView);
                        } else {
                            RequestCreator creator = Picasso.with(this).load(items.get(i).getBannerUrl());
                            creator.placeholder(2131231091);
                            creator.error(2131231091);
                            creator.into(imageView);
                        }
                        pageView.add(imageView);
                        RadioButton btn = new RadioButton(this);
                        btn.setEnabled(false);
                        btn.setButtonDrawable(android.R.color.transparent);
                        btn.setLayoutParams(params);
                        btn.setBackgroundResource(2131230911);
                        // All four doubled pages are built, but only the first two indicator
                        // buttons are added to the group.
                        if (i < 2) {
                            bannerIndicators.addView(btn);
                        }
                    }
                } else {
                    for (int i = 0; i < count; ++i) {
                        ImageView imageView2 = new ImageView(this);
                        imageView2.setTag("" + i);
                        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (CommonUtils.isEmpty(banners.get(i).getBannerUrl())) {
                            Picasso.with(this).load(2131231091).into(imageView2);
                        } else {
                            RequestCreator creator = Picasso.with(this).load(banners.get(i).getBannerUrl());
                            creator.placeholder(2131231091);
                            creator.error(2131231091);
                            creator.into(imageView2);
                        }
                        pageView.add(imageView2);
                        RadioButton btn = new RadioButton(this);
                        btn.setEnabled(false);
                        btn.setButtonDrawable(android.R.color.transparent);
                        btn.setLayoutParams(params);
                        btn.setBackgroundResource(2131230911);
                        bannerIndicators.addView(btn);
                    }
                }

                ((RadioButton) bannerIndicators.getChildAt(0)).setChecked(true);
                BannerPagerAdapter adapter = new BannerPagerAdapter(pageView);
                bannerPager.setAdapter(adapter);
                // Starts ten laps into the list so the user can also swipe backwards. For example,
                // 3 banners start at index 30, and 30 % 3 = 0 is the first banner. With 2 banners
                // the start is 20, and 20 % 4 = 0.
                bannerPager.setCurrentItem(this.banners.size() * 10, false);
                // setupBanners adds a new page change listener on every multi-banner load.
                bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    public void onPageScrollStateChanged(int state) {
                    }

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    // Maps the pager index onto an indicator. With two banners, index 23 gives 23
                    // % 4 = 3, and since 3 > 1 the real index is 1, the second dot. With three
                    // banners, index 31 gives 31 % 3 = 1. Exceptions from a missing indicator are
                    // printed and swallowed.
                    public void onPageSelected(int index) {
                        int position = index % pageView.size();
                        try {
                            int realIndex = position;
                            if (bannerColumnCount == 2) {
                                if (position > 1) {
                                    realIndex = position - 2;
                                }
                            }
                            ((RadioButton) bannerIndicators.getChildAt(realIndex)).setChecked(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Starts the timer only after the adapter and the start page are set, so the first
                // advance moves from the start page.
                initBannerTimer();
            }
        }
    }

    /**
     * Stores the entry label in dataStore, records the self-select event and opens the self-select
     * page.
     */
    void openSelfSelect() {
        dataStore.put("UM_EVENT_ENTRENCE_VALUE", "我的自选");
        StatisticsTracker.recordEvent(FundMainActivity.class.getName(), "event_fund_selfSelect");
        startPage("myoptional.MyOptionalActivity");
    }

    /**
     * Does nothing until initBannerTimer has created the Handler. Removing the pending message
     * first keeps repeated calls from stacking advances.
     */
    public void scheduleBanner() {
        if (this.bannerHandler != null) {
            this.bannerHandler.removeMessages(this.bannerMessageWhat);
            Message msg = Message.obtain();
            msg.what = this.bannerMessageWhat;
            this.bannerHandler.sendMessageDelayed(msg, this.bannerIntervalMillis);
        }
    }

    /**
     * When the response has no icons, the earlier list is kept. The grid height is fitted after
     * the data is set, with 10 and 4 as arguments.
     */
    void updateIcons() {
        if (pageIndex.getICONS() != null) {
            iconList = pageIndex.getICONS();
        }
        if (iconList != null && iconList.size() > 0) {
            iconAdapter.setData(iconList);
            iconLayout.setVisibility(View.VISIBLE);
            CommonUtils.fitGridViewHeight(iconGrid, 0, 10, this, 4);
        } else {
            iconLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike scheduleBanner, this does not check for a null Handler, so callers such as onPause
     * check it first.
     */
    public void cancelBanner() {
        this.bannerHandler.removeMessages(this.bannerMessageWhat);
    }

    /**
     * The order matters: setupViews must find the views and create the presenter, and every
     * adapter must exist before getData. The update methods reached through showFundPageIndex call
     * setItems and setData on these adapters.
     */
    @Override
    protected void initVariables() {
        setupViews();
        initIconGrid();
        bindTopIcons();
        initMarketHotGrid();
        initSpecialTopicList();
        initManagerList();
        initProductList();
        initCompanyAdapter();
        showProgress("3");
        presenter.getData();//获取数据
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    /**
     * Returns the numeric layout resource that the base activity inflates.
     */
    @Override
    protected int getLayoutId() {
        return 2131493234;
    }

    /**
     * The base class handles the click first. Then every button below is blocked with a toast when
     * there is no network connection, before the switch on the view id runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (!CommonUtils.isNetworkConnected(this)) {
            AppUtil.showToast(this, ResourceUtils.getString2(2131756151));
            return;
        }

        switch (v.getId()) {
            case 2131296779:/*合作伙伴*/
                openCompanyList();
                break;
            case 2131296789:/*市场热点*/
                openMarketHotMore();
                break;
            case 2131296924:/*搜索*/
                openSearch();
                // Search is the only button whose statistics event is recorded here in the switch,
                // not in its open method.
                StatisticsTracker.recordEventWithParam(FundMainActivity.class.getName(), "event_search", "from",
                        "选基金/搜索");
                break;
            case 2131298180:/*基金交易*/
                openAssetsTrade();
                break;
            case 2131298187:/*业绩排行*/
                openPerformanceRanking();
                break;
            case 2131298199:/*我的自选*/
                openSelfSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the banner loop while the screen is hidden. It also closes the progress indicator and
     * ends any pull-to-refresh in progress.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (bannerHandler != null) {
            cancelBanner();
        }
        closeProgress();
        refreshLayout.refreshFinish(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // scheduleBanner checks for a null Handler and removes the pending message itself, so
        // calling it twice still leaves a single queued advance.
        scheduleBanner();
        if (bannerHandler != null) {
            scheduleBanner();
        }
        // Stores tab index 1 under loginBackTab on every resume. The top icons are reloaded only
        // once their views have been found.
        ZApplication.getPreferenceHelper().put("loginBackTab", Integer.valueOf(1));
        if (selfSelectIcon != null && rankingIcon != null && consultIcon != null) {
            bindTopIcons();
        }
    }

    /**
     * A null response is ignored and the current content stays on screen. Otherwise every section
     * is redrawn from the new pageIndex. updateIcons and updateBanners run before the others, and
     * updateBanners must see the new getAdveCont before updateSpecialTopics reads the same list.
     */
    @Override
    public void showFundPageIndex(RespFundPageIndex respFundPageIndex) {
        if (respFundPageIndex == null) {
            return;
        }
        pageIndex = respFundPageIndex;
        updateIcons();
        updateBanners();
        updateMarketHots();
        updateSpecialTopics();
        updateManagers();
        updateProducts();
        updateCompanies();
    }

    /**
     * Shows presenter messages as a short toast.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Also ends the pull-to-refresh state, so one call from the presenter finishes both the first
     * load's progress indicator and a pull-triggered refresh.
     */
    @Override
    public void closeProgress() {
        super.closeProgress();
        refreshLayout.refreshFinish(0);
    }
}
