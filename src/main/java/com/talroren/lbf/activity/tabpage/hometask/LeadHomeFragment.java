/*
 * Hosts the home tab: a vertically scrolling multi-type list under a collapsing app bar, with a
 * pull-to-refresh header, a search bar and a top area that shows an advertisement image or a
 * logged-in or logged-out child fragment. Presenters created in initViews fetch data and call back
 * into the view methods here; onHomeDetailLoaded stores the detail in homeDetail, renders it
 * through HomeItemsPresenterImpl and caches it as JSON for loadCachedHomeData. Later per-category
 * callbacks patch homeDetail in place and ask RefreshDispatcher to redraw the registered binders.
 * Page visibility triggers a login-status check, a local broadcast triggers a full reload, and
 * onVersionInfo decides whether and how often an update dialog appears.
 */
package com.talroren.lbf.activity.tabpage.hometask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.leadstatistics.EventTracker;
import android.support.design.widget.AppBarLayout;
import com.syreno.libs.config.AppConfig;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.drabenia.netrequest.util.ApiUrlUtils;
import com.drabenia.netrequest.util.UrlUtils;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.util.EmptyUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.baselbf.date.DateUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.kotlin.fund.themes.AppBarStateChangeListener;
import com.talroren.lbf.activity.tabpage.hometask.model.FeaturedZoneItem;
import com.talroren.lbf.activity.tabpage.hometask.item.HomeContentItem;
import com.talroren.lbf.activity.tabpage.hometask.item.HomeHeadItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadBottomItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadIconItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadMoneyFundItem;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadNewsItem;
import com.talroren.lbf.activity.tabpage.hometask.model.PremiumCategoryItem;
import com.talroren.lbf.activity.tabpage.hometask.model.TouZiItem;
import com.talroren.lbf.activity.tabpage.hometask.refresh.RefreshDispatcher;
import com.talroren.lbf.activity.tabpage.hometask.view.TopView;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.FeaturedZoneViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.HomeContentViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.HomeHeadViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadBottomItemViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadIconViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadMoneyFundViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadNewsViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.PremiumCategoryViewBinder;
import com.talroren.lbf.activity.tabpage.hometask.viewbinder.kotlin.TouZiItemPagerViewBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.account.resp.RespLoginStatus;
import com.talroren.lbf.bean.datacompletion.RespAccountInfo;
import com.talroren.lbf.bean.home.BgTopAdvertisementBean;
import com.talroren.lbf.bean.home.ConfirmDialogBean;
import com.talroren.lbf.bean.home.FeaturedZoneBean;
import com.talroren.lbf.bean.home.PremiumFundBean;
import com.talroren.lbf.bean.home.PremiumFundCategoryBean;
import com.talroren.lbf.bean.home.RespFeaturedZoneFundList;
import com.talroren.lbf.bean.home.RespHomeNewDetail;
import com.talroren.lbf.bean.home.RespPremiumFundList;
import com.talroren.lbf.bean.home.RespVersionInfo;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.config.channel.ChannelHelper;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.presenter.account.LoginStatusPresenter;
import com.talroren.lbf.presenter.account.LoginStatusView;
import com.talroren.lbf.presenter.account.TrailPresenter;
import com.talroren.lbf.presenter.account.TrailView;
import com.talroren.lbf.presenter.account.impl.LoginStatusPresenterImpl;
import com.talroren.lbf.presenter.account.impl.TrailPresenterImpl;
import com.talroren.lbf.mvp.account.AccountInfoPresenter;
import com.talroren.lbf.mvp.account.AccountInfoView;
import com.talroren.lbf.mvp.account.impl.AccountInfoPresenterImpl;
import com.talroren.lbf.presenter.home.HomeItemsPresenter;
import com.talroren.lbf.presenter.home.HomePresenter;
import com.talroren.lbf.presenter.home.HomeView;
import com.talroren.lbf.presenter.home.impl.HomePresenterImpl;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.util.ChannelUtils;
import com.talroren.lbf.util.CommonUtil;
import com.talroren.lbf.util.ResUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.login.LoginHelper;
import com.talroren.lbf.util.route.AppRouter;
import com.talroren.lbf.util.route.PageRouter;
import com.talroren.lbf.util.update.UpdateDialog;
import com.talroren.lbf.util.update.VersionUtils;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.library.storage.sp.SpUtils;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.RefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.header.LeadHomeRefreshView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements four view interfaces so that each presenter built in initViews can pass its results
 * straight back to this fragment.
 */
public class LeadHomeFragment extends MainBaseFragment implements HomeView, LoginStatusView, AccountInfoView, TrailView {
    @Override
    protected int getLayoutId() {
        return R.layout.home_main_layout;
    }

    public HomePresenter homePresenter = null;
    /**
     * Despite its name this field holds the LoginStatusPresenter; its answer arrives in
     * onLoginStatus.
     */
    LoginStatusPresenter contentPresenter;
    /**
     * Despite its name this field holds the AccountInfoPresenter; onLoginStatus calls
     * queryAccountInfo on it once the server confirms the login.
     */
    AccountInfoPresenter loginStatusPresenter;
    TrailPresenter trailPresenter;
    /**
     * Assigned only in updateTopArea when the user is logged in and no advertisement photo exists;
     * onPageShown refreshes it while it is not hidden.
     */
    HomeTopLoginFragment loginFragment;
    public HomeActivity homeActivity;

    private ImageView adImage;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private Items items;

    private PullAndRefreshLayout refreshLayout;
    private LeadHomeRefreshView refreshView;
    private TopView topView;
    private LinearLayout messageWhite;
    private LinearLayout messageBlack;

    /**
     * Only binders registered here receive dispatch calls: "RefreshAll" after a full render,
     * "RefreshChild" after one category's data is patched.
     */
    RefreshDispatcher refreshDispatcher = new RefreshDispatcher();
    private HomeItemsPresenter homeItemsPresenter;

    /**
     * Last home detail, from the network or the cache; the follow, featured-zone and premium
     * callbacks edit its nested lists in place, so the binders must read from this same object.
     */
    private RespHomeNewDetail homeDetail;

    /**
     * Replaced each time onVersionInfo sees a newer version, so dismissUpdateDialog closes only
     * the most recent dialog.
     */
    UpdateDialog updateDialog;

    @Override
    public void onTrailSuccess() {
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * homePresenter is created in initViews, so this relies on initViews having run first; results
     * come back through onHomeDetailLoaded and onVersionInfo.
     */
    @Override
    protected void initData() {
        Logger.log(TAG, "initData___________");
        homePresenter.getHomeDetail();//获取首页数据
        homePresenter.getVersionInfo();//获取版本信息
    }

    @Override
    protected void initViews() {
        // Each presenter receives this fragment as its view, which is why the class implements all
        // four view interfaces.
        homePresenter = new HomePresenterImpl(this);
        contentPresenter = new LoginStatusPresenterImpl(this);
        loginStatusPresenter = new AccountInfoPresenterImpl(this);
        trailPresenter = new TrailPresenterImpl(this);

        homeActivity = (HomeActivity) getActivity();

        adImage = (ImageView) findViewById(R.id.activity_margin_top_iv);
        recyclerView = (RecyclerView) findViewById(R.id.home_recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusable(false);
        // The same Items list goes to the adapter and to HomeItemsPresenterImpl, which fills it in
        // bindDetail; replacing either reference would leave the adapter showing stale rows.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(HomeHeadItem.class, new HomeHeadViewBinder());
        adapter.register(LeadIconItem.class, new LeadIconViewBinder());
        adapter.register(LeadNewsItem.class, new LeadNewsViewBinder());
        adapter.register(LeadMoneyFundItem.class, new LeadMoneyFundViewBinder());
        adapter.register(TouZiItem.class, new TouZiItemPagerViewBinder());
        FeaturedZoneViewBinder featuredZoneViewBinder = new FeaturedZoneViewBinder();
        // The featured-zone and premium-category binders are also registered with the dispatcher,
        // because their rows change when a tab's data arrives without the whole list being
        // rebuilt.
        refreshDispatcher.register(featuredZoneViewBinder);
        adapter.register(FeaturedZoneItem.class, featuredZoneViewBinder);
        adapter.register(HomeContentItem.class, new HomeContentViewBinder());
        PremiumCategoryViewBinder premiumCategoryViewBinder = new PremiumCategoryViewBinder();
        refreshDispatcher.register(premiumCategoryViewBinder);
        adapter.register(PremiumCategoryItem.class, premiumCategoryViewBinder);
        adapter.register(LeadBottomItem.class, new LeadBottomItemViewBinder());
        recyclerView.setAdapter(adapter);

        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.refresh_layout);
        refreshView = new LeadHomeRefreshView(context);
        refreshLayout.setHeaderView(refreshView);
        refreshView.setContentBackground(ResUtils.getColor(R.color.color_red_dd));
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.initRefresh();

        // Created after the adapter and items exist, and before any refreshHomeContent call, which
        // hands the detail to it.
        homeItemsPresenter = new HomeItemsPresenterImpl(getActivity(), this, items, adapter, homePresenter);

        AppBarLayout myAppBarLayout = (AppBarLayout) findViewById(R.id.myAppBarLayout);
        // Maps the app bar state to the refresh layout: expanded gives 0, collapsed gives 1 and in
        // between gives 2; collapsed also forbids dragging the bar and the middle state allows it
        // again, while expanded leaves whichever drag callback was last set.
        myAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    // Nested scrolling on the refresh layout is switched off in the expanded and
                    // collapsed states and left unchanged in the middle state.
                    refreshLayout.setNestedScrollingEnabled(false);
                    refreshLayout.setAppBarStatue(0);
                    topView.invalidate();
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    refreshLayout.setNestedScrollingEnabled(false);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                    refreshLayout.setAppBarStatue(1);
                    //折叠状态

                } else {
                    //中间状态
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                    refreshLayout.setAppBarStatue(2);

                }
            }
        });

        // Both message containers and the top view itself send clicks to onClick, which tells them
        // apart by view id.
        topView = (TopView) findViewById(R.id.top_view);
        messageWhite = topView.getMessageWhite();
        messageBlack = topView.getMessageBlack();
        messageWhite.setOnClickListener(this);
        messageBlack.setOnClickListener(this);
        topView.setOnClickListener(this);

        //对HeaderView的监听
        refreshView.setHomeHeaderStatue(new LeadHomeRefreshView.HomeHeaderStatusListener() {
            @Override
            public void onRefreshTriggered() {
                if (topView.getVisibility() == View.VISIBLE) {
                    topView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPullBack() {
                if (topView.getVisibility() == View.INVISIBLE) {
                    topView.setVisibility(View.VISIBLE);
                }
            }
        });

        initBroadcast();
    }

    /**
     * Created as a field initializer, so it already exists when initViews passes it to the layout;
     * pulling down refetches only the home detail, and the spinner stops in refreshHomeContent or
     * showNetError.
     */
    RefreshListener refreshListener = new RefreshListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            Logger.log(TAG, "refreshListenerAdapter__________");
            homePresenter.getHomeDetail();
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
        }
    };

    /**
     * 关闭版本更新弹窗
     */
    public void dismissUpdateDialog() {
        // Null until onVersionInfo has built a dialog, so calling this earlier does nothing.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first regardless, but none of the id branches below run while the
        // network is unavailable; a message is shown instead.
        if (!CommonUtil.isNetworkAvailable(getActivity())) {
            AppUtils.showMessage(getActivity(), ResUtils.getString(R.string.transaction_net_close));
            return;
        }
        switch (v.getId()) {
            // The message entry requires login; the callback opens the messages list after
            // AppUtils.requireLogin invokes it.
            case R.id.home_info_iv:
            case R.id.home_info_tv:
                EventTracker.onEvent(LeadHomeFragment.class.getName(), "event_home_info");
                AppUtils.requireLogin(getActivity(), new LoginCallback() {
                    @Override
                    public void OnLogin() {
                        start(MessagesListActivity.class.getName());
                    }
                });
                break;
            case R.id.top_view:
                // 搜索
                PageRouter.openSearch(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Only the transition to shown matters; hiding the tab starts no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onPageShown();
        }
    }

    /**
     * onResume and onHiddenChanged both lead to onPageShown, so the login check runs on resume as
     * well as on tab switches.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPageShown();
    }

    @Override
    public void onHomeDetailLoaded(@NonNull RespHomeNewDetail detail) {
        // homeDetail must be set before refreshHomeContent because updateTopArea reads the field
        // rather than the parameter.
        homeDetail = detail;
        refreshHomeContent(detail);
        if (detail.getConfirmDialog() != null) {
            showConfirmDialog(detail.getConfirmDialog());
        }
        //缓存首页数据
        SpUtils.putString("HomeData", JsonUtils.toJson(detail));
    }

    @Override
    public void onFundFollowChanged(@NonNull RespEmptyLbf emptyLbf, int selectedIndex, String fundCode) {
        // Finds the fund by code in the category at selectedIndex and flips its follow flag; for
        // example follow false becomes true and the "added" toast is shown. The loop stops at the
        // first match, and when no fund matches nothing changes and no refresh is dispatched.
        if (EmptyUtils.isNull(emptyLbf)) {
            return;
        }
        PremiumFundCategoryBean categoryBean = homeDetail.getPremiumFundCategoryResponseList().get(selectedIndex);
        for (PremiumFundBean fund : categoryBean.getPremiumFundResponseList()) {
            if (fund.getFundCode().equals(fundCode)) {
                boolean follow = !fund.getFollow();
                if (follow) {
                    showToast("已加入自选");
                } else {
                    showToast("已取消自选");
                }
                fund.setFollow(follow);
                refreshDispatcher.dispatch("RefreshChild");
                break;
            }
        }
    }

    @Override
    public void onFeaturedZoneLoaded(RespFeaturedZoneFundList fundList, int selectedIndex) {
        // An empty list or missing detail leaves the current featured-zone funds in place;
        // otherwise the category at selectedIndex gets the new list and only the child binders
        // redraw.
        if (homeDetail == null || EmptyUtils.isEmptyList(fundList.getList())) {
            return;
        }
        FeaturedZoneBean fundCategoryBean = homeDetail.getFeaturedZoneResponseList().get(selectedIndex);
        fundCategoryBean.setFundList(fundList.getList());
        refreshDispatcher.dispatch("RefreshChild");
    }

    @Override
    public void onLoginStatus(@NonNull RespLoginStatus loginStatus) {
        // A local login that the server reports as invalid is handled as expired; a
        // server-confirmed login goes on to query account info, and when both flags are false
        // nothing happens.
        if (AppConfig.isLogin() && !loginStatus.isData()) {
            LoginHelper.handleLoginExpired(context, false, false);
        }
        if (loginStatus.isData()) {
            loginStatusPresenter.queryAccountInfo();
        }
    }

    @Override
    public void onPremiumFundLoaded(@NonNull RespPremiumFundList fundList, int selectedIndex) {
        // Same pattern as the featured zone: the premium category at selectedIndex receives the
        // new fund list unless the list is empty or no detail has been loaded.
        if (homeDetail == null || EmptyUtils.isEmptyList(fundList.getList())) {
            return;
        }
        PremiumFundCategoryBean fundCategoryBean = homeDetail.getPremiumFundCategoryResponseList().get(selectedIndex);
        fundCategoryBean.setPremiumFundResponseList(fundList.getList());
        refreshDispatcher.dispatch("RefreshChild");
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        mPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        BaseLBFApplication.getInstance().putInt("loginBackTab", 0);
    }

    @Override
    public boolean showNetError(String msg) {
        // Stops the pull-to-refresh spinner on errors before the base class handles the message,
        // since refreshHomeContent is not reached on failure.
        refreshLayout.finishRefresh();
        return super.showNetError(msg);
    }

    @Override
    public void onVersionInfo(@NonNull RespVersionInfo versionInfo) {
        if (EmptyUtils.isNull(versionInfo) || EmptyUtils.isEmpty(versionInfo.getVersion())) {
            AppConfig.setLatestVersion("5.6.7");
            return;
        }
        AppConfig.setUpdateUrl(versionInfo.getUrl());
        // When the server version counts as up to date against the fixed string, the channel is
        // tracked and no dialog is built.
        if (VersionUtils.isUpToDate(versionInfo.getVersion(), "5.6.7")) {
            AppConfig.setLatestVersion("5.6.7");
            //无需更新时统计渠道号
            ChannelUtils.trackChannel(ChannelHelper.getChannel(""));
            return;
        }
        AppConfig.setLatestVersion(versionInfo.getVersion());
        // Mode "1" makes the dialog forced; toNonNull keeps a null mode from failing the equals
        // call.
        boolean force = EmptyUtils.toNonNull(versionInfo.getMode()).equals("1");
        updateDialog = new UpdateDialog(
                getActivity(), versionInfo.getVersion(), versionInfo.getText(), versionInfo.getTitle(), force, versionInfo.getUrl());

        // Frequency "1" shows once per version by storing the version under "Local_Update_Time";
        // "2" shows on every call; "3" shows once per day by storing today's date under the same
        // key; any other value builds the dialog without showing it.
        if (versionInfo.getFrequency().equals("1")) {
            if (!SpUtils.getString("Local_Update_Time").equals(versionInfo.getVersion())) {
                updateDialog.show();
                SpUtils.putString("Local_Update_Time", versionInfo.getVersion());
            }
        } else if (versionInfo.getFrequency().equals("2")) {
            updateDialog.show();
        } else if (versionInfo.getFrequency().equals("3")) {
            //按当天日期控制每天只弹一次
            String nowDate = DateUtils.formatDate(DateUtils.dateFormat);
            // With frequency "3", a stored date equal to today's formatted date suppresses the
            // dialog; a stored version string from mode "1" never matches a date, so the first
            // call after switching modes shows it.
            if (nowDate.equals(SpUtils.getString("Local_Update_Time"))) {
                Logger.log(TAG, "提示更新一天只弹一次");
            } else {
                SpUtils.putString("Local_Update_Time", nowDate);
                updateDialog.show();
            }
        }
    }

    private static final String BROADCAST_STATUS_CHANGE = "com.talroren.lbf.BROADCAST_STATUS_CHANGE";
    private BroadcastReceiver broadcastReceiver;


    /**
     * The receiver refetches the home detail when the status-change action arrives, which
     * refreshes the page after events such as login.
     */
    private void initBroadcast() {
        // The receiver is registered with the application-wide manager and is unregistered when
        // this view is destroyed.
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getAppInstance());
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.log(TAG, "登录完成，BroadcastReceiver执行____________" + intent.getAction());
                //刷新页面
                if (CommonUtil.isFastRepeat()) {
                    return;
                }
                Logger.log(TAG, "登录完成，BroadcastReceiver执行刷新 presenter.getHomeDetail() ____________");
                homePresenter.getHomeDetail();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_STATUS_CHANGE);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(ZApplication.getAppInstance()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onAccountInfoLoaded(@NonNull RespAccountInfo accountInfo) {
        //不作处理
    }

    @Override
    public void onAccountStep(@NonNull RespAccountInfo accountBanksInfo) {
        //根据开户步骤跳转对应页面
        if (EmptyUtils.isNull(accountBanksInfo.getStep())) {
            return;
        }
        switch (accountBanksInfo.getStep().getIndex()) {
            case -1:
                //全部完毕——查看开户结果
                ActivityNavigator.navigate(context, "com.talroren.lbf.activity.my.account.QueryRegisterSuccessActivity");
                break;
            case 0:
                //去开户
                ActivityNavigator.navigate(context, "open.OpenActivity");
                break;
            case 1:
                //去绑卡
                ActivityNavigator.navigate(context, "openbindbank.OpenBindBankActivity");
                break;
            case 2:
                //开户下一步
                ActivityNavigator.navigate(context, "OpenNextActivity");
                break;
            default:
                break;
        }
    }

    //横幅广告更新
    private void showTopAdvertisement(final BgTopAdvertisementBean bgTopAdvertisementBean) {
        refreshView.setContentBackground(Color.parseColor("#ffffff"));
        adImage.setVisibility(View.VISIBLE);
        if (getContext() != null) {
            CommonUtil.setImageSize(getContext(), adImage, 300, 375);
        }

        String url = bgTopAdvertisementBean.getAppPhoto();
        url = UrlUtils.getFullUrl(url);
        Glide.with(context).load(url).into(adImage);

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //版本校验
                if (AppRouter.needsUpgrade(context, bgTopAdvertisementBean.getAppVersion())) {
                    return;
                }

                final String jumpType = bgTopAdvertisementBean.getJumpType();
                if (EmptyUtils.isEmpty(jumpType)) {
                    //没有跳转类型时不处理
                    return;
                }

                if (bgTopAdvertisementBean.getNeedLogin()) {
                    AppUtils.requireLogin(getContext(), new LoginCallback() {
                        @Override
                        public void OnLogin() {
                            handleAdJump(bgTopAdvertisementBean);
                        }
                    });
                } else {
                    handleAdJump(bgTopAdvertisementBean);
                }
            }
        });
    }

    /**
     * The header flag becomes a single space or an empty string passed to openPage and openWeb.
     * Jump type "1" opens fund detail, "2" sharing, "3" an in-app page with an H5 fallback URL and
     * "4" a web page from the text field; any other value opens the app URL as a web page with a
     * fixed title.
     */
    final void handleAdJump(BgTopAdvertisementBean bgTopAdvertisementBean) {
        String header = "";
        if (bgTopAdvertisementBean.getHeader()) {
            header = " ";
        }
        final String jumpType = bgTopAdvertisementBean.getJumpType();
        //跳转类型(1基金，2分享，3app专属链接，4 指定h5链接)
        if (jumpType.equals("1")) {
            PageRouter.openFundDetail(getContext(), bgTopAdvertisementBean.getFundCode());
        } else if (jumpType.equals("2")) {
            PageRouter.openShare(context, bgTopAdvertisementBean.getShareUrl(), " ", true);
        } else if (jumpType.equals("3")) {
            AppRouter.openPage(
                    homeActivity, bgTopAdvertisementBean.getAppUrl(), bgTopAdvertisementBean.getH5Url(), header);
        } else if (jumpType.equals("4")) {
            PageRouter.openWeb(context, bgTopAdvertisementBean.getText(), header);
        } else {
            PageRouter.openWeb(context, bgTopAdvertisementBean.getAppUrl(), "示例财富");
        }
    }

    //刷新首页内容
    private void refreshHomeContent(RespHomeNewDetail detail) {
        // Stops the spinner first, then rebuilds the top area, fills both search fields with the
        // hot search term (empty when missing), rebuilds the list items and finally tells
        // registered binders to redraw everything.
        refreshLayout.finishRefresh();
        updateTopArea();
        String hotSearch = EmptyUtils.isEmpty(detail.getHotSearch()) ? "" : detail.getHotSearch();
        topView.getEtSearchValue().setText(hotSearch);
        topView.getEtSearchLable().setText(hotSearch);

        homeItemsPresenter.bindDetail(detail);
        refreshDispatcher.dispatch("RefreshAll");
    }

    /**
     * 初始更新顶部样式
     */
    private void updateTopArea() {
        if (EmptyUtils.isNull(homeDetail)) {
            //不做处理
            return;
        }
        // Sets the header colour before branching; showTopAdvertisement later overrides it with
        // white when an ad is shown.
        refreshView.setContentBackground(Color.parseColor("#dc2828"));
        RespHomeNewDetail homeDetailInfo = homeDetail;
        if (EmptyUtils.isNull(homeDetailInfo)) {
            adImage.setVisibility(View.GONE);
            FrameLayout materialFrameLayout = (FrameLayout) findViewById(R.id.activity_margin_top_nt);
            materialFrameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.material_bg));
            return;
        }

        AppConfig.setFunctionVersionTip(homeDetailInfo.getFunctionVersionTip());
        if (AppConfig.isLogin()) {
            if (EmptyUtils.isNull(homeDetailInfo.getBackgroundAdvertisementResponse()) ||
                    (EmptyUtils.isEmpty(homeDetailInfo.getBackgroundAdvertisementResponse().getAppPhoto()))) {
                adImage.setVisibility(View.GONE);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // The inline assignment keeps a reference to the new login fragment so that
                // onPageShown can update it later.
                transaction.replace(R.id.activity_margin_top_nt, loginFragment = HomeTopLoginFragment.create(homeDetailInfo.getAssetSummary()));
                // commitAllowingStateLoss lets the replacement run even when this callback arrives
                // after the activity saved its state.
                transaction.commitAllowingStateLoss();
            } else {
                BgTopAdvertisementBean advertisementBean = homeDetailInfo.getBackgroundAdvertisementResponse();
                showTopAdvertisement(advertisementBean);
            }

        } else {
            FragmentTransaction transaction;
            if (EmptyUtils.isNull(homeDetailInfo.getLeadAdvantageList())) {
                adImage.setVisibility(View.GONE);
                FrameLayout materialFrameLayout = (FrameLayout) findViewById(R.id.activity_margin_top_nt);
                materialFrameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.material_bg));
            } else {
                // Errors from the logout fragment transaction are logged and written through
                // ApiUrlUtils.writeCrashInfoToFile instead of propagating to the caller.
                try {
                    adImage.setVisibility(View.GONE);
                    transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.activity_margin_top_nt, HomeTopLogoutFragment.create(homeDetail));
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("LeadHomeMainFragControl", e.getMessage());
                    ApiUrlUtils.writeCrashInfoToFile("TRYCATCH_Exception", e.getMessage());
                }
            }
        }
    }

    /**
     * 加载本地缓存的首页数据
     */
    @Override
    public void loadCachedHomeData() {
        // Renders the cached JSON only when no detail is loaded yet, so a network result that
        // arrived first is never overwritten by older cached data; parse errors are caught and
        // printed.
        try {
            if (!EmptyUtils.isNull(homeDetail)) {
                return;
            }
            String data = SpUtils.getString("HomeData");
            if (EmptyUtils.isEmpty(data)) {
                return;
            }
            homeDetail = JsonUtils.fromJson(data, RespHomeNewDetail.class);
            refreshHomeContent(homeDetail);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 页面可见时刷新
     */
    private void onPageShown() {
        // Refreshes the login fragment only when it exists and is not hidden, then asks the server
        // for the login status.
        if (loginFragment != null && !loginFragment.isHidden()) {
            loginFragment.updateViewState();
        }
        requestLoginStatus();
    }

    private void requestLoginStatus() {
        Logger.log(TAG, "getLoginStatus()执行");
        // CommonUtil.isFastRepeat returning true skips the request, so closely spaced resume and
        // tab-shown events need not trigger two calls; logged-out users send none.
        if (CommonUtil.isFastRepeat()) {
            return;
        }
        Logger.log(TAG, "getLoginStatus()执行 loginStatusPresenter.getAccountLoginStatus()");
        if (AppConfig.isLogin()) {
            contentPresenter.getAccountLoginStatus();
        }
    }

    /**
     * showDialog false shows nothing. Both buttons enabled gives a two-button dialog with separate
     * trace content per button; exactly one enabled gives a one-button dialog; neither enabled
     * shows nothing. Trace events are sent only when tracing is required, the presenter exists and
     * the chosen trace content is non-empty.
     */
    private void showConfirmDialog(final ConfirmDialogBean confirmDialog) {
        if (!confirmDialog.getShowDialog()) {
            return;
        }
        if (confirmDialog.getShowConfirm() && confirmDialog.getShowClose()) {
            DialogUtils.showTwoButtonDialog(getActivity(), confirmDialog.getContent(), confirmDialog.getTitle(),
                    confirmDialog.getConfirmText(), confirmDialog.getCloseText(), false, true, view -> {
                        if (confirmDialog.getNeedTrace() && trailPresenter != null) {
                            String confirmTitle = confirmDialog.getConfirmTraceContent();
                            if (!EmptyUtils.isEmpty(confirmTitle)) {
                                trailPresenter.trackEvent(
                                        confirmDialog.getTrailType(), confirmDialog.getTrailEventType(), EmptyUtils.toNonNull(confirmDialog.getTradeAccount()), EmptyUtils.toNonNull(confirmDialog.getProductCode()), confirmTitle);
                            }
                        }
                    }, view -> {
                        if (confirmDialog.getNeedTrace() && trailPresenter != null) {
                            String closeTitle = confirmDialog.getCloseTraceContent();
                            if (!EmptyUtils.isEmpty(closeTitle)) {
                                trailPresenter.trackEvent(
                                        confirmDialog.getTrailType(), confirmDialog.getTrailEventType(), EmptyUtils.toNonNull(confirmDialog.getTradeAccount()), EmptyUtils.toNonNull(confirmDialog.getProductCode()), closeTitle);
                            }
                        }

                    });
        } else if (confirmDialog.getShowConfirm() || confirmDialog.getShowClose()) {
            // The single button's label uses the confirm text and falls back to the close text
            // when it is empty; for example, only close text "OK" gives a button labelled "OK".
            String confirmTitle = EmptyUtils.isEmpty(confirmDialog.getConfirmText()) ? confirmDialog.getCloseText() : confirmDialog.getConfirmText();
            DialogUtils.showOneButtonDialog(getActivity(), confirmDialog.getContent(), confirmDialog.getTitle(), confirmTitle,
                    true, view -> {
                        if (confirmDialog.getNeedTrace() && trailPresenter != null) {
                            // The trace content follows the same fallback, confirm trace content
                            // first and close trace content when that is empty.
                            String traceContent = EmptyUtils.isEmpty(confirmDialog.getConfirmTraceContent()) ? confirmDialog.getCloseTraceContent() : confirmDialog.getConfirmTraceContent();
                            if (!EmptyUtils.isEmpty(traceContent)) {
                                trailPresenter.trackEvent(
                                        confirmDialog.getTrailType(), confirmDialog.getTrailEventType(), EmptyUtils.toNonNull(confirmDialog.getTradeAccount()), EmptyUtils.toNonNull(confirmDialog.getProductCode()), traceContent);
                            }
                        }

                    });
        }
    }

}
