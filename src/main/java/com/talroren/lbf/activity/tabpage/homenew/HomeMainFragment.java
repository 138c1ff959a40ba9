/*
 * Hosts the home tab: a top search/message/service bar, a collapsing header with a large advert
 * and entry grid, a marquee, a floating advert, and a multi-type RecyclerView whose items are
 * filled by HomePagePresenter. Data flows from HomePresenterImpl back into the HomeView callbacks
 * here (showIndexPage, showAdvert, showSceneFrame, showUpgradeVersion, and so on), which update
 * views or hand the index page on to contentController. A FragmentHandler reposts a scroll message
 * every scrollDelay ms to re-request the market center, and the lifecycle methods start or stop
 * that loop and forward the same action codes to the two ScrollCallbacks. Scene popups, the
 * privacy prompt, the gesture prompt and the upgrade/download/install flow are driven by flags
 * kept in fields and in preferences.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.device.DeviceIdUtil;
import com.syreno.libs.download.DownloadCallback;
import com.syreno.libs.download.DownloadTask;
import com.talroren.lbf.R;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.activity.kotlin.fund.themes.AppBarStateChangeListener;
import com.talroren.lbf.activity.my.NineSetActivity;
import com.talroren.lbf.activity.tabpage.UpdateApkService;
import com.talroren.lbf.activity.tabpage.common.gif.GifLoader;
import com.talroren.lbf.activity.tabpage.homenew.cards.AdvertGridAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.AdvertPagerAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.BannerAdapter;
import com.talroren.lbf.activity.tabpage.homenew.binders.ColumnBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.DaVListBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.EntryGridAdapter;
import com.talroren.lbf.activity.tabpage.homenew.binders.FeedBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.FundBeanBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.FundListBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.HotAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.InfoCardAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.InsuranceBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.LdbBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.ListEntryAdapter;
import com.talroren.lbf.activity.tabpage.homenew.cards.NotifiAdvertBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.NotificationBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.OverSeaBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.PlatformAptitudeBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.PromoBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.PromotionBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.RecommendBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.ServiceBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.ShouYiPingZhengBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.TabBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.ThreeAdvertBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.TitleButtonBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.TwoAdvertBinder;
import com.talroren.lbf.activity.tabpage.homenew.cards.TwoPrdOneLineBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.BannerViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.ExclusiveWelfareViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.OnePrdOneLineViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.RecommendReadViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.RetryViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.binders.TouZiViewBinder;
import com.talroren.lbf.activity.tabpage.homenew.items.ActivityData;
import com.talroren.lbf.activity.tabpage.homenew.items.AdvertDualData;
import com.talroren.lbf.activity.tabpage.homenew.items.AdvertPagerData;
import com.talroren.lbf.activity.tabpage.homenew.items.CanteenData;
import com.talroren.lbf.activity.tabpage.homenew.items.ColumnData;
import com.talroren.lbf.activity.tabpage.homenew.items.CouponData;
import com.talroren.lbf.activity.tabpage.homenew.items.DingZhiData;
import com.talroren.lbf.activity.tabpage.homenew.items.EntryItemData;
import com.talroren.lbf.activity.tabpage.homenew.items.FeedData;
import com.talroren.lbf.activity.tabpage.homenew.items.FirstPageInvestItem;
import com.talroren.lbf.activity.tabpage.homenew.items.FundData;
import com.talroren.lbf.activity.tabpage.homenew.items.GoldEntryData;
import com.talroren.lbf.activity.tabpage.homenew.items.HotData;
import com.talroren.lbf.activity.tabpage.homenew.items.IconEntryData;
import com.talroren.lbf.activity.tabpage.homenew.items.JingPinData;
import com.talroren.lbf.activity.tabpage.homenew.items.LabelData;
import com.talroren.lbf.activity.tabpage.homenew.items.MarqueeData;
import com.talroren.lbf.activity.tabpage.homenew.items.NewsData;
import com.talroren.lbf.activity.tabpage.homenew.items.NotificationData;
import com.talroren.lbf.activity.tabpage.homenew.items.ProductListData;
import com.talroren.lbf.activity.tabpage.homenew.items.PromoData;
import com.talroren.lbf.activity.tabpage.homenew.items.PromotionData;
import com.talroren.lbf.activity.tabpage.homenew.items.RecommendData;
import com.talroren.lbf.activity.tabpage.homenew.items.SearchData;
import com.talroren.lbf.activity.tabpage.homenew.items.SectionHelperData;
import com.talroren.lbf.activity.tabpage.homenew.items.ServiceData;
import com.talroren.lbf.activity.tabpage.homenew.items.ShortcutData;
import com.talroren.lbf.activity.tabpage.homenew.items.TabData;
import com.talroren.lbf.activity.tabpage.homenew.items.TopicData;
import com.talroren.lbf.activity.tabpage.homenew.items.model.BannerItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.ExclusiveWelfareItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.OnePrdOneLineItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadMapItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.EntryBinder;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.MarqueeDataAdapter;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.MarqueeItemView;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ProductJumpHelper;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageHeadBean;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;
import com.talroren.lbf.bean.firstpage.FirstPageMarqueeBean;
import com.talroren.lbf.bean.firstpage.FirstPageTopViewBean;
import com.talroren.lbf.bean.firstpage.base.FirstPageQueryPrivacy;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.net.RespGetIndexPage;
import com.talroren.lbf.bean.net.RespQueryAdveInstOne;
import com.talroren.lbf.bean.net.RespShowSceneFrame;
import com.talroren.lbf.bean.net.RespUpgradeVersion;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.service.UpdateResourceService;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.DeviceIdsHelper;
import com.talroren.lbf.util.FileUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.widget.BaseDialog;
import com.talroren.lbf.widget.BaseDialog2;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.lbf.widget.SceneDialog;
import com.talroren.lbf.widget.ServiceChatDialog;
import com.talroren.lbf.widget.scene.EquityScenePopup;
import com.talroren.lbf.widget.scene.ScenePopup;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.header.LeadHomeRefreshView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import pl.droidsonroids.gif.GifImageView;

public class HomeMainFragment extends MainBaseFragment implements HomeView, BaseDialog2.UpgradeActionListener, DownloadCallback, HomePagePresenter.HeadThemeListener {

    /**
     * Log prefix shared by this fragment and its FragmentHandler, which reads it through the
     * fragment reference.
     */
    public String logTag = HomeMainFragment.class.getSimpleName() + "<----->";

    /**
     * Created in initMarquee, so sendScrollMessage and the lifecycle callbacks that use it rely on
     * initViews having run first; onDestroy sets it back to null.
     */
    private FragmentHandler handler;

    /**
     * adapter and items are shared with HomePagePresenter, which fills items and notifies adapter;
     * showEmptyIndexPage also edits the same list directly.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    private RecyclerView recyclerView;

    /**
     * Receives each index page (or the last one kept, on error) and turns its storeys into list
     * items.
     */
    private IndexPageCallback contentController;
    private PullAndRefreshLayout refreshLayout;
    private LeadHomeRefreshView refreshView;

    private MarqueeView marqueeView;
    /**
     * The marquee factory, whose data is replaced wholesale by showMarquee.
     */
    private MarqueeDataAdapter<RelativeLayout, FirstPageMarqueeBean.FirstPageMarqueeInnerBean> marqueeAdapter;
    /**
     * Large top advert; its width-to-height ratio is first set to 170:375 in initViews and
     * switched to 300:375 once bindTopAd runs.
     */
    private ImageView bannerImage;

    /**
     * Created in initViews; every refresh, popup and upgrade request goes through it.
     */
    public HomePresenter dataPresenter = null;

    //顶部搜索,消息,客服
    private TopView topView;
    /**
     * White and black variants of each top-bar control are held side by side, and both get the
     * same click listener and badge state.
     */
    private RelativeLayout searchLayout, customerServiceWhite, customerServiceBlack;
    private TextView searchInput, searchLabel;
    private LinearLayout lideWhite, lideBlack, messageWhite, messageBlack;
    private ImageView viewTagWhite, viewTagBlack;
    private ServiceChatDialog customerServiceDialog = null;

    //刷新定时器
    private boolean firstShow = true;
    /**
     * Message codes for the handler: only scrollMessage triggers work in handleMessage, while the
     * others are also passed as action codes to the ScrollCallbacks.
     */
    private int scrollMessage = 1, stopMessage = 2, dismissMessage = 3;
    /**
     * 60000 ms, so while the loop runs the market center is re-requested once a minute.
     */
    private int scrollDelay = 60000;

    /**
     * Pull-to-refresh reloads the page data; the message summary is requested only for a logged-in
     * user, since it feeds the unread badge.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout view) {
        }

        @Override
        public void onRefresh(PullAndRefreshLayout view) {
            //刷新
            dataPresenter.getData();
            if (UserSession.isLogin()) {
                dataPresenter.requestMessageSummary();
            }
        }
    };
    /**
     * Set after a browser upgrade is launched, so that the next refreshOnVisible asks for the
     * upgrade version again and then clears the flag.
     */
    private boolean needsRefresh = false;

    /**
     * Set from outside through the setters; each is told the same scroll, stop or dismiss codes
     * that drive the handler, with a duration in ms.
     */
    public ScrollCallback wheelCallbackA;
    public ScrollCallback wheelCallbackB;
    /**
     * Becomes true on the first message the handler delivers; until then onPause and onResume do
     * not post to the handler, leaving the initial 60 s scroll message from initMarquee pending.
     */
    private boolean resumed = false;


    private ProgressWheel progressWheel;
    private GifImageView adImage;
    private TextView adText;
    private RelativeLayout adLayout;
    /**
     * Last index page shown; reused by onIndexPageError so a failed refresh redraws the previous
     * content (null before the first success).
     */
    private RespGetIndexPage indexPage;
    /**
     * Non-null once a scene frame has arrived; together with firstShow it decides whether
     * refreshOnVisible fetches a new frame or reshows popupDialogs.
     */
    private RespShowSceneFrame sceneFrame;
    //场景弹窗
    private List<BaseDialog> popupDialogs = new ArrayList<>();

    /**
     * Attached to every scene popup; a user cancel clears the frame and sets firstShow, so the
     * next refreshOnVisible requests a fresh scene frame instead of reshowing the old dialogs.
     */
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            sceneFrame = null;
            firstShow = true;
        }
    };

    /**
     * Link of the first head theme, set in updateSearchHint and opened by the lide buttons; null
     * until themes have arrived.
     */
    String themeLink;//搜索热点链接

    /**
     * 显示私密协议对话框
     */
    private void showPrivacyDialog(String privacyUrl) {
        // Builds the consent dialog with only a right button labelled; agreeing stores "Y" under
        // USER_PRIVACY_PROTOCOL, which initData checks to skip requestPrivacy on later launches,
        // while the left button exits the app.
        final InfoDialog dialog = new InfoDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setContentText("");
        dialog.setLeftText("");
        dialog.setRightText("同意");

        // The text is split into three segments so appendClickableLinks can make only the middle
        // segment, the policy title at index 1, open privacyUrl.
        List<String> list = new ArrayList<>();
        list.add("感谢您下载并使用示例理财APP。\n为保障您的隐私安全，示例理财APP所采集的信息仅用于为您提供优质的服务。\n在使用我们的服务前，请务必仔细阅读");
        list.add("《示例理财隐私政策》");
        list.add("，如您同意，请点击“同意”按钮开始接受我们的服务。");
        appendClickableLinks(dialog.getContentView(), list, privacyUrl);

        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.putString("USER_PRIVACY_PROTOCOL", "Y");
                dialog.cancel();
            }
        });
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                AppUtil.exitApp();
            }
        });
        dialog.showDialog();
    }

    /**
     * 打开搜索界面
     */
    private void openSearch() {
        // Passes the trimmed text of searchInput as the "search" extra, so a hot-search term
        // placed there by updateSearchHint is carried into the search screen.
        this.mPrefs.put("UM_EVENT_ENTRENCE_VALUE", "首页搜索");
        StatisticsTracker.recordEventWithParam(HomeMainFragment.class.getName(), "event_home", "key_home_search", "搜索");
        Bundle bundle = new Bundle();
        bundle.putString("search", CommonUtils.toTrimmedString(searchInput.getText()));
        navigateTo("search.SearchActivity", bundle);
    }

    /**
     * 获取设备安全标识符
     */
    private void fetchSecurityIds() {
        // Requests device ids only when none are cached under MobileSecurityIds; the callback only
        // logs the result.
        if (AnalyticsUtil.getString("MobileSecurityIds") == null) {
            new DeviceIdsHelper(new DeviceIdsHelper.IdsCallback() {
                @Override
                public void onIdsReady(@NonNull String ids) {
                    Logger.d("devlog", "ids====>" + ids);
                }
            }).request(getContext());
        }
    }

    /**
     * 轮播初始化
     */
    private void initMarquee() {
        // The marquee starts flipping before data arrives; showMarquee later fills the adapter.
        // Selected items use color_red and others color_orange.
        Logger.d(logTag, "------------initViewMarquee------------");

        marqueeAdapter = new MarqueeItemView(getContext());
        marqueeView.setMarqueeFactory(marqueeAdapter);
        marqueeView.startFlipping();
        marqueeAdapter.onPositionSelected(ResourceUtils.getColor2(R.color.color_red));
        marqueeAdapter.onPositionDeselected(ResourceUtils.getColor2(R.color.color_orange));

        // The handler is created here and the first scroll message is posted 60 s later, which
        // starts the periodic market-center refresh.
        handler = new FragmentHandler(this);
        sendScrollMessage(scrollMessage, scrollDelay);
    }

    /**
     * Writes ismain_nine = "true" before showing, so refreshOnVisible takes the popup branch next
     * time instead of showing this prompt again.
     */
    @SuppressLint("InflateParams")
    private void showGestureSetupDialog() {
        //手势密码
        ZApplication.getPreferenceHelper().put("ismain_nine", "true");

        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setRightText("立即绘制");
        dialog.setLeftText("下次再说");
        dialog.setContentText("立即绘制手势密码");
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Started from the host activity with request code 20001, so the result goes to
                // the activity's onActivityResult rather than this fragment's.
                Intent intent = new Intent(getActivity(), NineSetActivity.class);
                getActivity().startActivityForResult(intent, 20001);
            }
        });
        dialog.showDialog();
    }

    private BaseDialog2 upgradeDialog;
    private RespUpgradeVersion upgradeVersion;
    private boolean browserUpgrade = false;
    private String apkFileName = "_lbf.apk";

    /**
     * Shown when a forced upgrade is closed mid-download; the upgrade dialog is dismissed first so
     * the two dialogs never overlap.
     */
    private void showCancelDownloadDialog() {
        upgradeDialog.dismiss();
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setTitle(null);
        dialog.setContentText(ResourceUtils.getString2(R.string.string_giveup_upgrade));
        dialog.setLeftText(ResourceUtils.getString2(R.string.exit));
        dialog.setRightText(ResourceUtils.getString2(R.string.quit));
        // The right button cancels the running DownloadTask, if any, and then the upgrade dialog;
        // the left button returns to the upgrade dialog, keeping the download going.
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                upgradeDialog.cancel();
            }
        });
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                upgradeDialog.showDialog();
            }
        });
        dialog.show();
    }

    //处理更新数据异常
    @Override
    public void onIndexPageError() {
        contentController.showIndexPage(indexPage, null);

        refreshLayout.refreshFailed();
    }

    //处理场景显示异常
    @Override
    public void onSceneFrameError() {
        // Resets the popup state so the next refreshOnVisible requests the scene frame again.
        sceneFrame = null;
        firstShow = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    /**
     * Wires every view and collaborator in order: recycler and adapter, presenters, refresh layout
     * (refresh starts at once), advert views, marquee and handler, app bar listener, and top bar.
     * The presenters must exist before startRefresh, because the refresh listener calls
     * dataPresenter.
     */
    @Override
    protected void initViews() {

        bannerImage = (ImageView) findRootView(R.id.ivFirstPageAdTop);
        if (getContext() != null) {
            CommonUtils.setViewWidthRatio(getContext(), bannerImage, 170, 375);
        }

        this.recyclerView = (RecyclerView) findRootView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusable(false);

        //多类型适配器
        items = new Items();
        // Each register call maps an item class to the binder that draws it; HomePagePresenter and
        // showEmptyIndexPage may only add items of these classes.
        adapter = new MultiTypeAdapter(items);
        adapter.register(EntryItemData.class, new InfoCardAdapter());
        adapter.register(IconEntryData.class, new EntryGridAdapter());
        adapter.register(NotificationData.class, new NotificationBinder());
        adapter.register(AdvertDualData.class, new AdvertGridAdapter());
        adapter.register(GoldEntryData.class, new ListEntryAdapter());
        adapter.register(FundData.class, new FundBeanBinder());
        adapter.register(SectionHelperData.class, new OverSeaBinder());
        adapter.register(ColumnData.class, new ColumnBinder());//专栏
        adapter.register(TopicData.class, new RecommendBinder());//推荐
        adapter.register(SearchData.class, new ShouYiPingZhengBinder());
        adapter.register(PromotionData.class, new PromotionBinder());
        adapter.register(ServiceData.class, new ServiceBinder());
        adapter.register(TabData.class, new TabBinder());
        adapter.register(PromoData.class, new PromoBinder());
        adapter.register(ActivityData.class, new LdbBinder());
        adapter.register(RecommendData.class, new InsuranceBinder());
        adapter.register(FeedData.class, new FeedBinder());
        adapter.register(CanteenData.class, new TitleButtonBinder());
        adapter.register(AdvertPagerData.class, new AdvertPagerAdapter());
        adapter.register(MarqueeData.class, new TwoAdvertBinder());
        adapter.register(ShortcutData.class, new ThreeAdvertBinder());
        adapter.register(CouponData.class, new TwoPrdOneLineBinder());
        adapter.register(OnePrdOneLineItem.class, new OnePrdOneLineViewBinder());
        adapter.register(ProductListData.class, new DaVListBinder());
        adapter.register(NewsData.class, new NotifiAdvertBinder());
        adapter.register(LabelData.class, new PlatformAptitudeBinder());
        adapter.register(HotData.class, new HotAdapter());
        adapter.register(DingZhiData.class, new BannerAdapter());
        adapter.register(FirstPageInvestItem.class, new TouZiViewBinder());
        adapter.register(JingPinData.class, new FundListBinder());
        adapter.register(BannerItem.class,new BannerViewBinder());
        adapter.register(ExclusiveWelfareItem.class,new ExclusiveWelfareViewBinder());
        adapter.register(RecommendReadMapItem.class,new RecommendReadViewBinder());
        adapter.register(RecommendReadItem.class,new RetryViewBinder());

        recyclerView.setAdapter(adapter);
        //数据
        dataPresenter = new HomePresenterImpl(this);
        // HomePagePresenter gets the shared items and adapter plus this fragment as HomeView and
        // HeadThemeListener, so head themes come back through showHeadThemes.
        contentController = new HomePagePresenter(getActivity(), this, this, items, dataPresenter, adapter);

        //下拉刷新
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.pullAndRefreshContent);
        // 设置刷新视图
        refreshView = new LeadHomeRefreshView(getContext());
        // The refresh header starts red; bindTopAd later replaces both this header colour and the
        // layout background with the advert's backgroundColor.
        refreshLayout.setHeaderView(refreshView);
        refreshView.setContentBackground(Color.parseColor("#DC2828"));
        refreshLayout.setBackgroundColor(ResourceUtils.getColor2(R.color.color_main_red));
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.startRefresh();

        //广告 图片
        adImage = (GifImageView) findRootView(R.id.mAdImage);
        progressWheel = (ProgressWheel) findRootView(R.id.mProgressWheel);
        adText = (TextView) findRootView(R.id.mTextView);
        adLayout = (RelativeLayout) findRootView(R.id.adLayout);

        //滚动条
        marqueeView = (MarqueeView) findRootView(R.id.marquee_view);
        // Must run after marqueeView is found, because initMarquee installs the factory on it and
        // creates the handler.
        initMarquee();

        AppBarLayout appBarLayout = (AppBarLayout) findRootView(R.id.appbar);
        // Tells the refresh layout the app bar state (0 expanded, 1 collapsed, 2 in between) and
        // turns off its nested scrolling when fully expanded or collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    refreshLayout.setNestedScrollingEnabled(false);
                    refreshLayout.setAppBarStatue(0);
                } else if (state == State.COLLAPSED) {
                    // On collapse, header dragging is blocked by a DragCallback returning false;
                    // it stays blocked until an intermediate state installs one returning true.
                    refreshLayout.setNestedScrollingEnabled(false);
                    ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior())
                            .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return false;
                                }
                            });
                    refreshLayout.setAppBarStatue(1);
                } else {
                    ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior())
                            .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return true;
                                }
                            });
                    refreshLayout.setAppBarStatue(2);
                }
            }

        });

        topView = (TopView) findRootView(R.id.viewTop);
        searchLayout = topView.getSearchLayout();
        customerServiceWhite = topView.getCustomerServiceWhite();
        customerServiceBlack = topView.getCustomerServiceBlack();
        searchInput = topView.getEtSearchValue();
        searchLabel = topView.getEtSearchLable();
        messageWhite = topView.getMessageWhite();
        messageBlack = topView.getMessageBlack();
        viewTagWhite = topView.getViewTagWhite();
        viewTagBlack = topView.getViewTagBlack();
        lideWhite = topView.getLideWhite();
        lideBlack = topView.getLideBlack();
        lideWhite.setOnClickListener(this);
        lideBlack.setOnClickListener(this);

        searchLayout.setOnClickListener(this);
        customerServiceWhite.setOnClickListener(this);
        customerServiceBlack.setOnClickListener(this);
        messageWhite.setOnClickListener(this);
        messageBlack.setOnClickListener(this);

        // Hides the top bar while the refresh header is triggered and shows it again on pull-back,
        // toggling only between VISIBLE and INVISIBLE so layout space is kept.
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

    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();
        closeProgress();
    }

    /**
     * Expects at least one theme, since only list.get(0) is read; with a certificate the label
     * becomes "热搜: " and the certificate fills the input, otherwise the label reads "搜索".
     */
    public void updateSearchHint(List<FirstPageHeadBean.ThemeBean> list) {
        this.themeLink = list.get(0).getLink();
        if (CommonUtils.isEmpty(list.get(0).getCertificate())) {
            this.searchLabel.setText("搜索");
        } else {
            this.searchLabel.setText("热搜: ");
            this.searchInput.setText(CommonUtils.toTrimmedString(list.get(0).getCertificate()));
        }
    }

    /**
     * Runs the one-off startup requests: common data, upgrade version, market center, the
     * resource-update service, the privacy prompt unless already agreed, and device ids.
     */
    @Override
    protected void initData() {

        HomePresenter presenter = dataPresenter;
        presenter.requestCommonData();
        presenter.requestUpgradeVersion();
        presenter.requestMarketCenter();

        //更新热点资源
        Intent intent = new Intent(ZApplication.getInstance2(), UpdateResourceService.class);
        ZApplication.getInstance2().startService(intent);

        if (!"Y".equals(AnalyticsUtil.getString("USER_PRIVACY_PROTOCOL"))) {
            //查看私密协议
            presenter.requestPrivacy();
        }

        fetchSecurityIds();
    }

    /**
     * Every click, including customer service, is refused with a toast when there is no network
     * connection.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            AppUtil.showToast(getActivity(), ResourceUtils.getString2(R.string.msg_no_network));
            return;
        }


        switch (view.getId()) {
            case R.id.searchLayout: {//搜索
                openSearch();
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_search");
                event.setEventAct("click");
                event.setEventName("搜索");
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "首页/搜索");
                StatisticsTracker.recordEventWithMap(HomeMainFragment.class.getName(), event, map);
                break;
            }
            case R.id.customer_service_white:
            case R.id.customer_service_black: {//客服
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_home_customer_service");
                event.setEventAct("button");
                event.setEventName("客服");
                StatisticsTracker.recordItemEvent(HomeMainFragment.class.getName(), event);

                // The chat dialog is created lazily once and reused for later clicks.
                if (customerServiceDialog == null) {
                    customerServiceDialog = new ServiceChatDialog(getActivity());
                }
                customerServiceDialog.show();

                break;
            }
            case R.id.lideWhite:
            case R.id.lideBlack: {//搜索热点
                UrlOpener.open(getContext(), themeLink);
                break;
            }
            case R.id.messageWhite:
            case R.id.messageBlack: {//消息
                StatisticsTracker.recordEvent(HomeMainFragment.class.getName(), "event_home_info");

                // requireLogin runs the refresh callback to open the message list once the user is
                // logged in.
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        openActivity(MessagesListActivity.class.getName());
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stops the wheels, dismisses callback B, and clears pending handler messages before dropping
     * the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (wheelCallbackA != null) {
            wheelCallbackA.onScroll(stopMessage, 5000);
        }
        if (wheelCallbackB != null) {
            wheelCallbackB.onScroll(dismissMessage, 0);
        }

        //取消定时器
        handler.removeMessages(stopMessage);
        handler.removeMessages(scrollMessage);
        handler = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //可见状态才去刷新
        if (!hidden) {
            // On becoming visible the one-minute loop restarts with its full delay; on hiding, a
            // stop message with delay 0 replaces any pending scroll message, which ends the loop.
            sendScrollMessage(scrollMessage, scrollDelay);
            if (wheelCallbackA != null) {
                wheelCallbackA.onScroll(scrollMessage, 5000);
            }
            if (wheelCallbackB != null) {
                wheelCallbackB.onScroll(scrollMessage, 5000);
            }
        } else {
            sendScrollMessage(stopMessage, 0);
            if (wheelCallbackA != null) {
                wheelCallbackA.onScroll(stopMessage, 0);
            }
            if (wheelCallbackB != null) {
                wheelCallbackB.onScroll(stopMessage, 0);
            }
        }
    }

    /**
     * The handler is only touched after resumed is true; callback A gets a 5000 ms duration with
     * the stop code, while B gets 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.d(logTag, "------------onPause------------");

        if (resumed) {
            sendScrollMessage(stopMessage, 0);
        }
        if (wheelCallbackA != null) {
            wheelCallbackA.onScroll(stopMessage, 5000);
        }
        if (wheelCallbackB != null) {
            wheelCallbackB.onScroll(stopMessage, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(logTag, "------------onResume------------");

        if (wheelCallbackA != null) {
            wheelCallbackA.onScroll(scrollMessage, 5000);
        }
        if (wheelCallbackB != null) {
            wheelCallbackB.onScroll(scrollMessage, 5000);
        }
        // Restarts the loop with a fresh 60 s delay, but only once the handler has delivered at
        // least one message.
        if (resumed) {
            sendScrollMessage(scrollMessage, scrollDelay);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(logTag, "------------onPause------------");

        // Posts the stop code unconditionally, which also cancels any pending scroll message.
        sendScrollMessage(stopMessage, 0);
        if (wheelCallbackB != null) {
            wheelCallbackB.onScroll(stopMessage, 0);
        }
        if (wheelCallbackA != null) {
            wheelCallbackA.onScroll(stopMessage, 5000);
        }
    }

    /**
     * 判断是否需要刷新，刷新
     */
    @Override
    public void refreshOnVisible() {

        // Runs each time the tab becomes visible: records statistics, reloads data and the unread
        // badge, re-requests the upgrade if a browser upgrade was launched, and handles popups.
        super.refreshOnVisible();
        //存储统计
        recordPageStatistics("3");
        dataPresenter.getData();

        if (UserSession.isLogin()) {
            dataPresenter.requestMessageSummary();
        }

        if (needsRefresh) {
            dataPresenter.requestUpgradeVersion();
            needsRefresh = false;
        }

        //清除所有弹窗
        dismissPopups();
        // Dismisses old popups before anything else so they are not stacked on newly shown ones.
        this.mPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        ZApplication.getPreferenceHelper().put("loginBackTab", 0);

        //弹出弹窗
        if (CommonUtils.toBoolean(ZApplication.getPreferenceHelper().getString("ismain_nine"), true)) {
            // The popup branch is taken unless the stored ismain_nine flag reads false, in which
            // case the gesture prompt is shown. A frame is requested only once per cycle:
            // firstShow true with no frame requests one, firstShow false with a frame reshows it,
            // and any other mix does nothing.
            if (dataPresenter != null) {
                if (firstShow && sceneFrame == null) {
                    dataPresenter.requestSceneFrame();
                    firstShow = false;
                } else if (!firstShow && sceneFrame != null) {
                    showPopups();
                }
            }
        } else {
            showGestureSetupDialog();
        }


        dataPresenter.requestAdvert();
    }

    /***************************弹窗IO*******************************/
    //清除所有弹窗
    public void dismissPopups() {
        // Re-attaches cancelListener before dismissing, so each dialog keeps resetting the scene
        // state on a later cancel.
        if (popupDialogs.size() > 0) {
            for (BaseDialog popup : popupDialogs) {
                popup.setOnCancelListener(cancelListener);
                popup.dismiss();
            }
        }
    }

    /**
     * Shows each built popup in list order, scene, equity, then announce, as set up in
     * showSceneFrame.
     */
    public void showPopups() {
        if (popupDialogs.size() > 0) {
            for (BaseDialog popup : popupDialogs) {
                popup.setOnCancelListener(cancelListener);
                popup.showDialog();
            }
        }
    }


    @Override
    public void showEmptyIndexPage() {
        // Replaces all content with a single RecommendReadItem, drawn by RetryViewBinder; the
        // fragment is set on it so the retry view can call back here.
        refreshLayout.finishRefresh();
        items.clear();
        RecommendReadItem retryItem = new RecommendReadItem();
        retryItem.setFragment(this);
        items.add(retryItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String msg) {
        setLoading(true);
        refreshLayout.finishRefresh();
    }

    //刷新
    @Override
    public void onQualifiedInvestorUpdated() {
        WebDialogUtils.dismissDialog();
        dataPresenter.getData();
    }

    public void setWheelCallbackA(ScrollCallback wheelCallbackA) {
        this.wheelCallbackA = wheelCallbackA;
    }

    @Override
    public void showMessageTag(MessagesTagBean result) {
        // Only "1" shows the unread dots, any other status hides them; both colour variants are
        // always set together.
        if ("1".equals(result.getTotalStatus())) {
            viewTagWhite.setVisibility(View.VISIBLE);
            viewTagBlack.setVisibility(View.VISIBLE);
        } else {
            viewTagWhite.setVisibility(View.INVISIBLE);
            viewTagBlack.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * type 0 is close and type 1 is update now. A browser upgrade with type 1 opens getUrl in a
     * browser, cancels the dialog, and sets needsRefresh so the version is checked again on the
     * next visible refresh.
     */
    @Override
    public void onUpgradeAction(int type) {


        if (browserUpgrade && 1 == type) {
            Uri uri = Uri.parse(getUrl());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            upgradeDialog.cancel();
            needsRefresh = true;
            return;
        }

        // When closing with enforceUpgrade "1": during a download, a confirmation dialog asks
        // before abandoning; otherwise the dialog is simply cancelled. Other values leave the
        // dialog up.
        if (type == 0) {
            if (upgradeDialog.isDownloading()) {
                //判断是否强制升级
                if (CommonUtils.toTrimmedString(upgradeVersion.getEnforceUpgrade()).equals("1")) {
                    showCancelDownloadDialog();
                }
            } else {
                //判断是否强制升级
                if (CommonUtils.toTrimmedString(upgradeVersion.getEnforceUpgrade()).equals("1")) {
                    upgradeDialog.cancel();
                }
            }
        } else if (1 == type) { //立即更新
            //判断文件是否存在
            if (FileUtils.isFileExists(getName()) && !browserUpgrade) {
                // Installs an APK already saved at getName() instead of downloading again;
                // otherwise a DownloadTask reports progress into the dialog and calls back here
                // through getUrl, getFilePath, getName and onFinished.
                Logger.d(logTag, "文件已经存在.....");
                upgradeDialog.getActionLayout().setVisibility(View.VISIBLE);
                upgradeDialog.getProgressView().setVisibility(View.INVISIBLE);
                installApk(new File(AppStorage.resolveDownloadPath(apkFileName)));
            } else {
                downloadTask = new DownloadTask(upgradeDialog.getProgressView(), this);
                downloadTask.execute();
            }

        }
    }


    /**
     * A null result is ignored and the refresh is left running. Storeys "icon_1" and "advert_ai"
     * are bound into the header views; then the whole page, those storeys included, goes to
     * contentController.
     */
    @Override
    public void showIndexPage(RespGetIndexPage result) {
        if (result == null) {
            return;
        }

        this.indexPage = result;
        for (ArrayMap<String, Object> item : indexPage.getStoreyList()) {
            String code = (String) item.get("code");
            if ("icon_1".equals(code)) {//入口
                FirstPageIconBean iconBean = JsonUtils.fromMap(item, FirstPageIconBean.class);
                new EntryBinder().bind(iconBean, this, (RelativeLayout) findRootView(R.id.rlMarketCenter), (GridView) findRootView(R.id.gvIcon), getActivity(), 0);
                continue;
            }
            if ("advert_ai".equals(code)) { //大图广告
                FirstPageTopViewBean topViewBean = JsonUtils.fromMap(item, FirstPageTopViewBean.class);
                bindTopAd(topViewBean);
            }
        }

        contentController.showIndexPage(indexPage, null);
        refreshLayout.finishRefresh();
    }

    //发送定时滚动
    public void sendScrollMessage(int msg, int delayMills) {
        // Cancels both pending codes before posting, so at most one loop message is ever queued;
        // posting stopMessage therefore stops the loop, because handleMessage does not repost it.
        Logger.d(logTag, "------------sendScrollMessage------------" + msg);
        handler.removeMessages(stopMessage);
        handler.removeMessages(scrollMessage);
        Message message = Message.obtain();
        message.what = msg;
        handler.sendMessageDelayed(message, delayMills);
    }

    @Override
    public void setLoading(boolean b) {
        showToast("");
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive; messages arriving after
     * the fragment is collected are dropped.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<HomeMainFragment> fragmentRef;

        public FragmentHandler(HomeMainFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeMainFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.d(fragment.logTag, "------------handleMessage------------");
                int m = msg.what;
                // A scroll message requests the market center and reposts itself after
                // scrollDelay, forming the one-minute loop; any delivered message sets resumed.
                if (m == fragment.scrollMessage) {//恢复滚动
                    fragment.dataPresenter.requestMarketCenter();
                    fragment.sendScrollMessage(m, fragment.scrollDelay);
                }
                fragment.resumed = true;
            }
        }
    }

    public interface ActionListener {
        void onSelected2(int id);
    }

    public void setWheelCallbackB(ScrollCallback wheelCallbackB) {
        this.wheelCallbackB = wheelCallbackB;
    }

    /**
     * 上方滑动选项事件
     */
    public interface ScrollCallback {
        /**
         * action is one of the scrollMessage, stopMessage or dismissMessage codes, and duration is
         * in ms (5000 or 0 as sent here).
         */
        void onScroll(int action, int duration);
    }

    /**
     * Uses only the first entry of advert_ai_group; an empty or null group leaves the image,
     * colours and click unchanged apart from the ratio change.
     */
    private void bindTopAd(FirstPageTopViewBean topViewBean) {

        if (getContext() != null) {
            CommonUtils.setViewWidthRatio(getContext(), bannerImage, 300, 375);
        }

        if (topViewBean.getAdvert_ai_group() != null && topViewBean.getAdvert_ai_group().size() > 0) {

            final FirstPageTopViewBean.FirstPageTopViewInnerBean advert = topViewBean.getAdvert_ai_group().get(0);
            ImageLoader.load(advert.getPicturePath(), bannerImage);

            //判断背景色和图片
            if (!StringUtils.isEmpty(advert.getBackgroundColor())) {
                // backgroundColor goes straight to Color.parseColor, so it must be a colour string
                // that method accepts, such as "#DC2828".
                refreshView.setContentBackground(Color.parseColor(advert.getBackgroundColor()));
                refreshLayout.setBackgroundColor(Color.parseColor(advert.getBackgroundColor()));
            }
            //判断大图广告点击
            if (!StringUtils.isEmpty(advert.getPictureLink())) {
                bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlOpener.open(getContext(), advert.getPictureLink());
                    }
                });
            }
        }
    }

    @Override
    public void showPrivacy(FirstPageQueryPrivacy privacy) {
        showPrivacyDialog(privacy.getPrivacyUrl());
    }

    @Override
    public void showAdvert(final RespQueryAdveInstOne adveInstOne) {

        // The floating advert shows only when isForbidden, once trimmed, is exactly "0"; a null
        // response or any other value hides adLayout.
        if (adveInstOne == null || !CommonUtils.toTrimmedString(adveInstOne.getIsForbidden()).equals("0")) {
            //关闭商城浮标
            adLayout.setVisibility(View.GONE);
            return;
        }
        // The GIF is loaded at a 45 dp size; taps navigate only when the advert has a non-empty
        // url.
        GifLoader.loadGif(CommonUtils.toTrimmedString(adveInstOne.getImageAppmUrl()), adImage, progressWheel, adText, DensityUtils.dp2px(getActivity(), 45.0F));
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isEmpty(adveInstOne.getUrl())) {
                    mPrefs.put("UM_EVENT_ENTRENCE_VALUE", "首页悬浮框");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", CommonUtils.toTrimmedString(adveInstOne.getUrl()));
                    navigateTo("webview.WebviewCommonActivity", bundle);

                    EventInfoItemEvent event = new EventInfoItemEvent();
                    event.setEventId("event_home_suspend_icon");
                    event.setEventAct("button");
                    StatisticsTracker.recordItemEvent(getClass().getName(), event);
                }
            }
        });

        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSceneFrame(RespShowSceneFrame scene) {
        // Stores the frame and rebuilds popupDialogs from scratch, adding one dialog per non-empty
        // list: actions, equities, announcements.
        sceneFrame = scene;
        popupDialogs.clear();
        if (scene.getActionList() != null && scene.getActionList().size() > 0) {
            SceneDialog popup = new SceneDialog(getActivity());
            popup.setScenes(scene.getActionList());
            popupDialogs.add(popup);
        }

        if (scene.getEquityList() != null && scene.getEquityList().size() > 0) {
            EquityScenePopup popup = new EquityScenePopup(getActivity());
            popup.showScenes(scene.getEquityList());
            popupDialogs.add(popup);
        }

        if (scene.getAnnounceList() != null && scene.getAnnounceList().size() > 0) {
            ScenePopup popup = new ScenePopup(getActivity());
            popup.showScenes(scene.getAnnounceList());
            popupDialogs.add(popup);
        }

        showPopups();
    }

    /**
     * Appends each segment as its own span: index 1 is drawn in color_red_time and opens
     * privacyUrl when it is not null; others use color_gray_48 and do nothing on click, all
     * without underline.
     */
    private void appendClickableLinks(TextView textView, List<String> textList, final String privacyUrl) {

        for (int i = 0; i < textList.size(); i++) {
            final int position = i;
            String text = textList.get(i);
            SpannableString span = new SpannableString(text);
            span.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (position == 1) {
                        if (privacyUrl != null) {
                            ProductJumpHelper.openLink(HomeMainFragment.this, privacyUrl);
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (position == 1) {
                        ds.setColor(getResources().getColor(R.color.color_red_time));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    } else {
                        ds.setColor(getResources().getColor(R.color.color_gray_48));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                }

            }, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(span);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //不选择文字时背景色
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void showUpgradeVersion(RespUpgradeVersion result) {
        WifiManager wifiManager = DeviceIdUtil.getWifiManager(getContext());
        // A null result or a null or empty enforceUpgrade means no upgrade; the download location
        // is deleted and nothing is shown.
        if (result == null || result.getEnforceUpgrade() == null || result.getEnforceUpgrade().isEmpty()) {
            FileUtils.deleteFile(AppStorage.resolveDownloadPath(""));
            return;
        }
        // Browser upgrade requires both upgradeType "browser" and silentFlag "Y". The file name
        // comes from File.getName, so any directory part of newVersion is dropped, e.g. "3.2.0"
        // gives "3.2.0_lbf.apk".
        browserUpgrade = "browser".equals(result.getUpgradeType()) && "Y".equals(result.getSilentFlag());
        apkFileName = new File(result.getNewVersion() + "_lbf.apk").getName();

        // The dialog is shown at once unless the upgrade is silent, non-browser and enforceUpgrade
        // is not "0". E.g. silentFlag "Y", type "app", enforceUpgrade "1" falls to the else
        // branch.
        if (!"Y".equals(result.getSilentFlag()) || browserUpgrade || "0".equals(result.getEnforceUpgrade())) {
            upgradeVersion = result;  //版本更新数据
            upgradeDialog = new BaseDialog2(getActivity(), apkFileName);
            // enforceUpgrade "0" hides the close button; any other value shows it.
            if (CommonUtils.toTrimmedString(result.getEnforceUpgrade()).equals("0")) {
                upgradeDialog.setCloseVisibility(View.GONE);
            } else {
                upgradeDialog.setCloseVisibility(View.VISIBLE);
            }
            upgradeDialog.setCancelable(false);
            upgradeDialog.setBrowserUpgrade(browserUpgrade);
            upgradeDialog.setMark(result.getMark());//更新提示
            upgradeDialog.setVersion(result.getNewVersion());//更新版本号
            upgradeDialog.setUpgradeActionListener(this);
            upgradeDialog.showDialog();
        } else {
            // In the silent case an APK already on disk is offered through the dialog, without the
            // browser flag, since browserUpgrade is false here.
            if (FileUtils.isFileExists(getName()) && !browserUpgrade) {
                Logger.d(logTag, "文件已经存在.....");
                upgradeVersion = result;  //版本更新数据
                upgradeDialog = new BaseDialog2(getActivity(), apkFileName);
                if (CommonUtils.toTrimmedString(result.getEnforceUpgrade()).equals("0")) {
                    upgradeDialog.setCloseVisibility(View.GONE);
                } else {
                    upgradeDialog.setCloseVisibility(View.VISIBLE);
                }
                upgradeDialog.setCancelable(false);
                upgradeDialog.setMark(result.getMark());//更新提示
                upgradeDialog.setVersion(result.getNewVersion());//更新版本号
                upgradeDialog.setUpgradeActionListener(this);
                upgradeDialog.showDialog();
            } else {
                // With Wi-Fi on and the Wi-Fi download switch not set to "0", the APK is fetched
                // in the background by UpdateApkService and no dialog is shown; otherwise the
                // dialog is shown as usual.
                if (wifiManager.isWifiEnabled() && !"0".equals(AnalyticsUtil.getString("at wifi status download apk"))) {//wifi接通且，wifi状态下下载功能没有关闭
                    Logger.d(logTag, "WIFI打开，且WIFI 状态下下载开关已经打开");
                    Intent intent = new Intent(ZApplication.getInstance2(), UpdateApkService.class);
                    intent.putExtra("data", result);
                    if (getContext() != null) {
                        getContext().startService(intent);
                    }
                } else {
                    upgradeVersion = result;  //版本更新数据
                    upgradeDialog = new BaseDialog2(getActivity(), apkFileName);
                    if (CommonUtils.toTrimmedString(result.getEnforceUpgrade()).equals("0")) {
                        upgradeDialog.setCloseVisibility(View.GONE);
                    } else {
                        upgradeDialog.setCloseVisibility(View.VISIBLE);
                    }
                    upgradeDialog.setCancelable(false);
                    upgradeDialog.setMark(result.getMark());//更新提示
                    upgradeDialog.setVersion(result.getNewVersion());//更新版本号
                    upgradeDialog.setUpgradeActionListener(this);
                    upgradeDialog.showDialog();
                }
            }
        }
    }

    @Override
    public void showHeadThemes(List<FirstPageHeadBean.ThemeBean> list) {
        updateSearchHint(list);
    }

    @Override
    public void closeProgress() {
        super.closeProgress();
    }

    /**
     * Part of DownloadCallback; reads the url from upgradeVersion, so it requires a
     * dialog-producing branch of showUpgradeVersion to have run.
     */
    @Override
    public String getUrl() {
        return upgradeVersion.getDownloadUrl();
    }

    @Override
    public String getFilePath() {
        return AppStorage.getTempDownloadDir();
    }

    /**
     * Returns the full resolved path of the APK, and the existence checks use it as such.
     */
    @Override
    public String getName() {
        return AppStorage.resolveDownloadPath(apkFileName);
    }

    @Override
    public void onFinished(Boolean success) {
        // On success the downloaded file at the temp location is renamed to the final APK path and
        // installed only if the rename succeeds; either failure shows the same toast. The dialog's
        // buttons are restored and the progress hidden in every case.
        File file = new File(AppStorage.resolveDownloadPath(apkFileName));
        if (success) {
            boolean renamed = new File(AppStorage.getTempDownloadDir()).renameTo(file);
            if (renamed) {
                //更新
                installApk(file);
            } else {
                showToast(ResourceUtils.getString2(R.string.http_download_fail));
            }
        } else {
            showToast(ResourceUtils.getString2(R.string.http_download_fail));
        }
        upgradeDialog.getActionLayout().setVisibility(View.VISIBLE);
        upgradeDialog.getProgressView().setVisibility(View.INVISIBLE);
    }

    private DownloadTask downloadTask;

    /**
     * Before Android N a file URI is used; from N on the file is shared through the FileProvider
     * authority with a read grant. After starting the installer, the cached home page data is
     * removed.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(mContext, "com.talroren.lbf.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        AnalyticsUtil.remove("lbfAndroid", "home_page_data");
    }

    @Override
    public void showMarquee(FirstPageMarqueeBean bean) {
        // Replaces the marquee content with the bean's list.
        marqueeAdapter.updateData(bean.getList());
    }
}
