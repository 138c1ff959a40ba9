/*
 * Shows a web page in a bridge WebView and lets the page's script drive native titles, sharing,
 * navigation, fund purchases and to-do flows through the bridge callbacks. initViews builds the
 * title bar, reads the URL and options from the fragment arguments, registers a local receiver for
 * login status changes, applies the privacy mask and then loads the URL. The receiver only sets
 * needRefresh. onResume, onHiddenChanged and refreshIfNeeded each reload the original URL when the
 * flag is set and then clear it. checkUrlHost records rejected URLs in sysLogList, and
 * onDestroyView uploads that list and clears it.
 */
package com.talroren.lbf.activity.tabpage.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.util.EventStatistics;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jaeger.library.b_2;
import com.jaeger.library.c_2;
import com.syreno.libs.user.LocalUserInfo;
import com.syreno.libs.utils.ConfigUtils;
import com.syreno.libs.utils.ScreenUtils;
import com.syreno.libs.utils.ToastHelper;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.baselbf.base.BaseApplication;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.library.util.log.Logger;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.LogoActivity;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.webview.BaseWebJsFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.bean.net.resp.RespShareInfo;
import com.talroren.lbf.bean.publics.TodoBean;
import com.talroren.lbf.bean.share.ShareAppInfoBean;
import com.talroren.lbf.bean.webview.GwReqrulBwBean;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.mvp.share.ShareInfoPresenter;
import com.talroren.lbf.mvp.share.ShareInfoView;
import com.talroren.lbf.mvp.share.impl.ShareInfoPresenterImpl;
import com.talroren.lbf.mvp.todo.TodoFlowHandler;
import com.talroren.lbf.mvp.todo.TodoFlowView;
import com.talroren.lbf.mvp.todo.impl.TodoPresenter;
import com.talroren.lbf.mvp.account.verify.QuickOpenAccount;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.TimeUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.share.common.umeng.ShareHelper;
import com.talroren.lbf.webview.jsbridgeweb.JsBridgeRegister;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.info.WebViewSetting;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.PEJumpScheduleListBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.RightShareButtonInfo;
import com.talroren.library.storage.prefs.PrefsUtils;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.file.ShareFileHelper;
import com.umeng.umzid.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The bridge interface lets page script call the title, share and navigation methods below. The
 * click listener covers the right share image and the privacy switch, and the two view interfaces
 * receive results from the to-do and share presenters.
 */
public class TabInvestFragment extends BaseWebJsFragment implements JSBridgeCallNative, View.OnClickListener, TodoFlowView, ShareInfoView {
    private static final String TAG = TabInvestFragment.class.getSimpleName();
    /**
     * Holds the share title, image URL, page URL and content used by getShareInfo. initAppShare
     * and showTitleRightShare replace it with an empty instance before filling it, and they fill
     * it only under their own conditions.
     */
    private RespShareFriends shareFriends;
    /**
     * Set by showTitleRightShare. onClick reads its share type to choose between a mini program
     * share and the share dialog.
     */
    RightShareButtonInfo shareButtonInfo;

    private View titleBar;
    private LinearLayout titleContainer;
    private TextView titleSubText;
    private LinearLayout navigationBar;
    private View statusBarSpace;
    private LinearLayout toolbarLayout;
    private ImageView backButton = null;
    private TextView titleText = null;
    private ImageView closeButton = null;
    private ImageView rightButton = null;

    private LinearLayout leftLayout = null;
    private TextView leftTextView = null;

    private LinearLayout rightLayout = null;
    /**
     * Loaded by setupWebView, reloadWeb and onHiddenChanged. It stays empty when the fragment has
     * no arguments.
     */
    String url = "";
    private String title;
    private String shareId = null;
    /**
     * Compared with the LogoActivity class name so that the privacy mask is skipped for that entry
     * path.
     */
    private String actionFrom = "";// 该字段是判断从闪屏activity进入的
    /**
     * When false, the first back step through web history makes the close button visible.
     */
    private boolean keepCloseButton = false;
    private RelativeLayout privacyMask;
    private TextView switchButton;
    TodoFlowHandler presenter;
    ShareInfoPresenter shareWebPresenter;

    /**
     * When non-empty, onPageFinished writes it back into the title after each load, so page loads
     * cannot replace it. settingTitle and settingNativeTitle reset it to empty.
     */
    private String fixedTitle;
    /**
     * Shared by checkUrlHost and manualAddWhiteList. Its value is only meaningful right after a
     * checkUrlHost run.
     */
    boolean inWhiteList = true;
    /**
     * Registered in initBroadcast, then unregistered and set to null in onDestroyView.
     */
    private BroadcastReceiver mReceiver;
    /** webview访问记录日志 */
    ArrayList<ClientSysLogInfo> sysLogList = new ArrayList<>();

    /**
     * 登录状态改变后需要刷新页面
     */
    boolean needRefresh = false;
    /**
     * False until the first pageStarted. From the second page start on, each start blanks the
     * title text.
     */
    private boolean pageLoaded = false;

    public TabInvestFragment() {
        ResourceUtils.getString(R.string.app_name);
        System.currentTimeMillis();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_invest_fragment;
    }

    @Override
    protected void initViews() {
        Logger.debug(TAG, "TabInvestFragment initView");
        // The presenters are created before the arguments are read because the share option below
        // calls requestShareInfo on shareWebPresenter.
        presenter = new TodoPresenter(this);
        shareWebPresenter = new ShareInfoPresenterImpl(this);
        bridgeWebview = (BridgeWebView) findViewById(R.id.bridgeWebview);

        // Must run before the argument handling, because those branches use toolbarLayout,
        // statusBarSpace, titleBar, leftLayout and leftTextView, which are all set up in
        // initTitle.
        initTitle();
        if (getArguments() != null) {
            url = getArguments().getString("url", "");
            Bundle args = getArguments();
            title = args.getString("title", "");

            //设定浏览器默认
            if (args.getString("formActivity", "").equals("home")) {
                // With formActivity "home", the toolbar is hidden and a fixed left text label
                // takes its place. Because the title bar is then hidden as well, a spacer the
                // height of the status bar keeps the page below the status bar.
                toolbarLayout.setVisibility(View.GONE);
                RightButtonInfoItem rightButtonInfoItem = new RightButtonInfoItem();
                rightButtonInfoItem.setText("利得严选");
                showTitleLeft(rightButtonInfoItem);
                // The existing layout params are changed in place before the spacer becomes
                // visible, so its first layout already uses the status bar height.
                statusBarSpace.getLayoutParams().height= ScreenUtils.getStatusBarHeight();
                statusBarSpace.setVisibility(View.VISIBLE);
                hideTitle();
            } else {
                statusBarSpace.setVisibility(View.GONE);
                titleBar.setVisibility(View.VISIBLE);
            }

            // Defaults to null. showTitleRightShare later replaces it with the id the page sends.
            shareId = args.getString("share_id", null);
            actionFrom = args.getString("ACTION_FROM_LOGOATY", "");

            // isSaveFixedTitle makes the title stick across page loads through fixedTitle.
            // Otherwise settingTitle shows the title once and clears fixedTitle.
            if (args.getBoolean("isSaveFixedTitle", false)) {
                setTitleFixed(title);
            } else {
                settingTitle(title);
            }

            // The native title is shown only when WEB_SHOW_TITLE (default true) is set and the
            // title is non-empty. For example, title "" with the flag true still takes the else
            // branch and hides the navigation bar.
            boolean showTitle = args.getBoolean("WEB_SHOW_TITLE", true);
            if (showTitle && !CheckUtils.isEmpty(title)) {
                showTitle();
            } else {
                // The cast needs the fragment's context to be an Activity.
                c_2.d((Activity) context);
                hiddenNativeNavigationBar();
            }

            boolean showShare = args.getBoolean("WEBJS_SHOW_SHARE", false);
            if (showShare) {
                // getBytes uses the platform default charset. Base64.DEFAULT wraps long output and
                // ends it with a newline, so the string passed to requestShareInfo contains those
                // line breaks.
                String encodedTargetUrl = Base64.encodeToString(url.getBytes(), Base64.DEFAULT);
                shareWebPresenter.requestShareInfo(encodedTargetUrl);
            }

            Logger.info(TAG, "loadUrl=" + url);
        } else {
            Logger.info(TAG, "loadUrl为空");
        }

        // The receiver is registered on every initViews call, and onDestroyView unregisters it.
        initBroadcast();

        privacyMask = (RelativeLayout) findViewById(R.id.privacy_mask);
        // The privacy flag comes from the "privancy" preferences file, key browser_mode. A missing
        // value reads as "N", so the mask is off.
        SharedPreferences sharedPreferences = ZApplication.getInstance().getSharedPreferences("privancy", Context.MODE_PRIVATE);

        //如果隐私模式打开就做处理
        if ("Y".equals(sharedPreferences.getString("browser_mode", "N"))
                && !actionFrom.equals(LogoActivity.class.getName())) {
            // In privacy mode the mask covers the page and the title is hidden, unless the
            // fragment was opened from LogoActivity, which is the screen the mask's switch button
            // launches.
            privacyMask.setVisibility(View.VISIBLE);
            hideTitle();
        }

        switchButton = (TextView) findViewById(R.id.tv_use_privacy_mode);
        switchButton.setOnClickListener(this);

        // Runs after the arguments are read so that url is set. Without arguments it loads the
        // empty string.
        setupWebView();

        findViewById(R.id.iv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reloads the URL from the arguments, not the page currently shown.
                reloadWeb();
            }
        });
    }

    private void setupWebView() {

        // The order is settings, then the base class's initWebView, then bridge registration, then
        // the chrome client, then the load. The chrome client set next replaces any chrome client
        // set earlier on this view.
        WebViewSetting.setWebView(bridgeWebview, getActivity(), url);
        initWebView();
        JsBridgeRegister.register(bridgeWebview, this);
        bridgeWebview.setWebChromeClient(new WebChromeClient() {

            // Returning true tells the WebView that this client takes over the file chooser
            // request.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                return true;
            }

        });

        bridgeWebview.loadUrl(url);
        Logger.debug(TAG, "toRefreshWeb  loadUrl = " + url);
    }

    private void hideTitle() {
        // titleBar may still be null when this runs, so it is checked before use.
        b_2.g(getActivity(), 0, null);
        b_2.e(getActivity(), true);
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        Logger.debug(TAG, "initTitle() 执行");
        // 1.获取所需控件
        navigationBar = (LinearLayout) findViewById(R.id.navigation_bar);
        statusBarSpace = findViewById(R.id.view_status_bar_space);
        titleBar = findViewById(R.id.titleBar);
        titleContainer = (LinearLayout) findViewById(R.id.title_container);
        titleSubText = (TextView) findViewById(R.id.title_sub_text);
        backButton = (ImageView) findViewById(R.id.back_buttonLayout);
        closeButton = (ImageView) findViewById(R.id.close_buttonLayout);
        // INVISIBLE keeps the button's space in the layout. onBackPressed makes it visible once
        // the user steps back through web history.
        closeButton.setVisibility(View.INVISIBLE);
        titleText = (TextView) findViewById(R.id.webview_title);
        rightLayout = (LinearLayout) findViewById(R.id.right_buttonLayout);
        leftLayout = (LinearLayout) findViewById(R.id.left_buttonLayout);
        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar);

        // 2.初始化控件
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, which walks web history before finishing the
                // activity.
                onBackPressed();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes the host activity whatever web history there is.
                getActivity().finish();
            }
        });

        // Both calls only create the left text view and the right image. showTitleLeft,
        // initAppShare and showTitleRightShare attach them to their layouts later.
        initActionbarLayoutLeft();
        initActionbarLayoutRight();
        Logger.debug(TAG, "initTitle() 执行完成");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Writes the fixed title back after every load. pageStarted blanks the title on later
        // loads, and this restores it.
        if (!CheckUtils.isEmpty(fixedTitle)) {
            if (titleText != null) {
                titleText.setText(fixedTitle);
            }
        }
    }


    /**
     * 左按钮显示文本信息
     */
    private void initActionbarLayoutLeft() {
        // Created once and reused. showTitleLeft empties leftLayout before adding it again, so the
        // view never has two parents.
        leftTextView = new TextView(getActivity());
        leftTextView.setTextColor(ResourceUtils.getColor(R.color.color_626a89));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        leftTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 右按钮图标
     */
    private void initActionbarLayoutRight() {
        rightButton = new ImageView(getActivity());
        // onClick uses this id to send taps on the image to the share routing.
        rightButton.setId(R.id.titlebar_right_image_id);
        rightButton.setOnClickListener(this);
        // 采用默认的
        rightButton.setImageDrawable(ResourceUtils.getDrawable(R.drawable.wm));

        rightButton.setScaleType(ImageView.ScaleType.FIT_XY);// 设置图片高度宽度自适应

        // Here a missing browser_mode value counts as "Y", so the image starts invisible unless a
        // value other than "Y" is stored.
        String browseMode = PrefsUtils.getString("privancy", "browser_mode", "Y");
        if ("Y".equals(browseMode)) {
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 重新加载页面
     */
    private void reloadWeb() {
        Logger.debug(TAG, "bridgeWebview-loadUrl(loadUrl); = " + url);
        // Loading the original URL leaves whatever page the user had moved to.
        bridgeWebview.loadUrl(url);
        Logger.debug(TAG, "生命周期 onResume() 重新设置Cookies");
    }

    /**
     * 该页面需要监听登录状态改变时通知刷新
     */
    private void initBroadcast() {
        // The application context gives the same LocalBroadcastManager instance that onDestroyView
        // later uses to unregister.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance());
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.debug(TAG, "登录完成，BroadcastReceiver执行____________" + intent.getAction());
                // Only sets the flag. The reload waits until the tab is visible again, in
                // onResume, onHiddenChanged or refreshIfNeeded.
                needRefresh = true;
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        // Any local broadcast with this action sets the flag, whatever it carries.
        intentFilter.addAction("com.talroren.lbf.BROADCAST_STATUS_CHANGE");
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void startPage(String className) {
        // This one class name starts the quick account-opening flow instead of a plain activity
        // launch.
        if ("open.OpenActivity".equals(className)) {
            new QuickOpenAccount(getActivity(), this).open();
        } else {
            ActivityNavigator.open(getActivity(), className);
        }
    }

    public void refreshIfNeeded() {
        // The flag is a boolean in the "h5resource" preferences.
        boolean h5Refresh = PrefsUtils.getBoolean("h5resource", "H5_cache_refresh_tab_invest");
        Logger.debug(TAG, "bool = " + h5Refresh);
        // The cache flag is checked first. If both flags are set, one reload happens here and only
        // the cache flag is cleared, so needRefresh stays true and the next onResume or reveal
        // reloads again.
        if (h5Refresh) {
            Logger.debug(TAG, "更新了缓存需要刷新利智投");
            reloadWeb();
            PrefsUtils.putBoolean("h5resource", "H5_cache_refresh_tab_invest", false);
        } else if (needRefresh) {
            Logger.debug(TAG, "refreshForHand()");
            reloadWeb();
            needRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //防止切到其他Tab时执行刷新，等到切回时刷新
        if (!isHidden()) {
            //由登录页面跳转到利智投，进行刷新
            if (needRefresh) {
                Logger.debug(TAG, "onResume() 执行 toRefreshWeb() ");
                reloadWeb();
                needRefresh = false;
            }
        }
    }

    @Override
    public boolean onBackPressed() {

        // If the base class reports a web error, back finishes the activity at once instead of
        // stepping through history.
        if (webJSResourceMan != null && webJSResourceMan.isWebError()) {
            getActivity().finish();
            return true;
        }

        // Each path returns true, so the back press is always consumed here.
        if (bridgeWebview.canGoBack()) {
            if (!keepCloseButton) {
                closeButton.setVisibility(View.VISIBLE);
            }
            bridgeWebview.goBack();
        } else {
            Logger.debug(TAG, "getActivity().finish() getActivity = " + getActivity());
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_right_image_id:
                // Uses the same routing as toShare, based on the last info that
                // showTitleRightShare stored.
                if (shareButtonInfo != null && "miniProgram".equals(shareButtonInfo.getShareType())) {
                    toShareMini(shareButtonInfo.getMiniProgramInfo());
                } else {
                    shareDialog();
                }
                break;
            case R.id.tv_use_privacy_mode:
                // Launches LogoActivity and finishes both the home activity and this host. It
                // relies on HomeActivity.instance being set.
                start("LogoActivity");
                HomeActivity.instance.finish();// 关闭
                getActivity().finish();
                break;
        }
    }

    /**
     * 分享小程序
     */
    private void toShareMini(RightShareButtonInfo.MiniProgramInfo miniProgramInfo) {
        // Null mini program info does nothing. channel is a field of the base class.
        if (miniProgramInfo != null) {
            ShareHelper.shareMiniProgram(getActivity(), shareId, miniProgramInfo.getTitle(), channel, miniProgramInfo.getUserName(),
                    miniProgramInfo.getWebpageUrl(), miniProgramInfo.getContent(), miniProgramInfo
                            .getPath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showShare(ShareAppInfoBean shareAppInfoBean) {
        // Both share callbacks lead into initAppShare. getSignatureData must be non-null, or the
        // call throws.
        if (!CheckUtils.isNull(shareAppInfoBean)) {
            initAppShare(shareAppInfoBean.getTitle(), shareAppInfoBean.getSignatureData().getUrl(),
                    shareAppInfoBean.getIconUrl(), shareAppInfoBean.getDescription());
        }
    }

    @Override
    public void respShareInfo(RespShareInfo respShareInfo) {
        if (!CheckUtils.isNull(respShareInfo)) {
            initAppShare(respShareInfo.getTitle(), respShareInfo.getSignatureData().getUrl(),
                    respShareInfo.getIconUrl(), respShareInfo.getDescription());
        }
    }


    /**
     * 获取分享信息
     */
    public void getShareInfo(String share_id) {
        if (shareFriends == null) {
            // Creates an empty holder when no share data has been set, so the share still goes out
            // with only the id.
            shareFriends = new RespShareFriends("", "");
        }
        shareFriends.setShareId(share_id);
        // dialogUmengShare and channel are fields of the base class.
        ShareHelper.shareToFriends(getActivity(), shareFriends, dialogUmengShare, channel);
    }

    public void initAppShare(String titile, String url_share, String imgUrl, String content) {
        // The holder is replaced even when the title bar is hidden. In that case it keeps empty
        // fields, and any share data set earlier is lost.
        shareFriends = new RespShareFriends("", "");
        // The share image is attached and the share data filled only while the title bar is
        // visible.
        if (!CheckUtils.isNull(titleBar) && titleBar.getVisibility() == View.VISIBLE) {// 标题栏显示才有分享按钮
            rightLayout.setVisibility(View.VISIBLE);
            rightLayout.removeAllViews();

            // The share image is a 25dp square with a 10dp left margin, centred vertically.
            android.widget.LinearLayout.LayoutParams mRightButtonParams = new android.widget.LinearLayout.LayoutParams(
                    CheckUtils.dp2px(25), CheckUtils.dp2px(25));
            mRightButtonParams.leftMargin = (CheckUtils.dp2px(10));
            mRightButtonParams.gravity = (Gravity.CENTER_VERTICAL);

            android.widget.LinearLayout.LayoutParams mLeftButtonParams = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLeftButtonParams.leftMargin = (CheckUtils.dp2px(10));
            mLeftButtonParams.gravity = (Gravity.CENTER_VERTICAL);

            // removeAllViews above detaches rightButton if it is already in this layout. addView
            // would throw IllegalStateException for a view that still has a parent.
            rightLayout.addView(rightButton, mRightButtonParams);

            shareFriends.setShareTitle(titile);
            shareFriends.setTwoCodeUrl(imgUrl);
            shareFriends.setH5Url(url_share);
            shareFriends.setContent(content);
        }
    }

    @Override
    public void setTitleFixed(String fixedTitle) {
        // A null value is stored too. onPageFinished treats null like empty, so nothing is written
        // back.
        this.fixedTitle = fixedTitle;
        if (fixedTitle != null) {
            if (titleText != null) {
                titleText.setText(fixedTitle);
            }
        }
    }

    @Override
    public void hiddenNativeNavigationBar() {
        if (navigationBar != null) {
            navigationBar.setVisibility(View.GONE);
        }
        hideTitle();
    }

    @Override
    public void settingTitle(String title) {
        // Clearing it stops onPageFinished from putting an older fixed title back.
        fixedTitle = "";
        if (title != null) {
            if (titleText != null) {
                titleText.setText(title);
            }
        }
    }

    @Override
    public void settingNativeTitle(String title) {
        fixedTitle = "";
        // A native title from script also forces the title and navigation bars to show.
        showTitle();
        if (title != null) {
            if (titleText != null) {
                titleText.setText(title);
            }
        }
    }

    private void showTitle() {
        Logger.debug(TAG, "showTitle()");
        c_2.c(getActivity(), true, com.zenmeto.R.color.white);
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
        if (navigationBar != null) {
            navigationBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        //登录后设置loginBackTab = 1代表从登录界面返回
        aCache.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        BaseLBFApplication.getStore().putInt("loginBackTab", 1);
    }

    @Override
    public void showTitleLeft(RightButtonInfoItem rightButtonInfoItem) {
        Logger.debug(TAG, "showTitleLeft 执行 item = " + JsonUtils.toJson(rightButtonInfoItem));

        // Null hides the left area. Otherwise its content is replaced with the text label and the
        // toolbar is hidden.
        if (rightButtonInfoItem == null) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.removeAllViews();
            toolbarLayout.setVisibility(View.GONE);

            android.widget.LinearLayout.LayoutParams mLeftButtonParams = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLeftButtonParams.rightMargin = (CheckUtils.dp2px(10));
            mLeftButtonParams.gravity = (Gravity.CENTER_VERTICAL);

            leftTextView.setId(R.id.titlebar_left_text_id);
            leftTextView.setText(rightButtonInfoItem.getText());
            leftLayout.addView(leftTextView, mLeftButtonParams);
        }
    }

    @Override
    public void showTitleRightShare(RightShareButtonInfo rightShareButtonInfo) {
        Logger.debug(TAG, "showTitleRightShare 执行 info = " + JsonUtils.toJson(rightShareButtonInfo));

        // rightShareButtonInfo must be non-null. Its share id replaces the one from the arguments.
        shareId = rightShareButtonInfo.getShareId();
        shareFriends = new RespShareFriends("", "");

        // The share image is attached only when isRightNavi is "right". The share content below is
        // copied either way.
        if (rightShareButtonInfo.getIsRightNavi() != null && rightShareButtonInfo.getIsRightNavi().equals("right")) {
            rightLayout.setVisibility(View.VISIBLE);
            rightLayout.removeAllViews();

            android.widget.LinearLayout.LayoutParams mRightButtonParams = new android.widget.LinearLayout.LayoutParams(
                    CheckUtils.dp2px(25), CheckUtils.dp2px(25));
            mRightButtonParams.leftMargin = (CheckUtils.dp2px(10));
            mRightButtonParams.gravity = (Gravity.CENTER_VERTICAL);

            android.widget.LinearLayout.LayoutParams mLeftButtonParams = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLeftButtonParams.leftMargin = (CheckUtils.dp2px(10));
            mLeftButtonParams.gravity = (Gravity.CENTER_VERTICAL);

            rightLayout.addView(rightButton, mRightButtonParams);
        }
        if (rightShareButtonInfo.getShareInfo() != null) {
            shareFriends.setShareTitle(rightShareButtonInfo.getShareInfo().getTitle());
            shareFriends.setTwoCodeUrl(rightShareButtonInfo.getShareInfo().getImageUrl());
            shareFriends.setH5Url(rightShareButtonInfo.getShareInfo().getUrl());
            shareFriends.setContent(rightShareButtonInfo.getShareInfo().getContent());
        }

        // Kept so that a later tap on the right image can check the share type.
        shareButtonInfo = rightShareButtonInfo;
    }

    @Override
    public void showShareDialog(RightShareButtonInfo rightShareButtonInfo) {
    }

    @Override
    public void pageStarted(WebView view, String url) {
        super.pageStarted(view, url);
        Logger.print("pageStarted------>" + url);
        // The log is emptied on each page start, so onDestroyView uploads only the entries
        // recorded since the latest start.
        if (sysLogList != null) {
            sysLogList.clear();
        }
        // Skipped on the first start so that the title from the arguments survives the first load.
        if (pageLoaded) {
            titleText.setText("");
        }
        pageLoaded = true;
    }

    @Override
    public void startPage(String className, Bundle dataBundle) {
        ActivityNavigator.openWithBundle(getActivity(), className, dataBundle);
    }

    @Override
    public void toShare(RightShareButtonInfo rightShareButtonInfo) {
        if (rightShareButtonInfo != null && "miniProgram".equals(rightShareButtonInfo.getShareType())) {
            toShareMini(rightShareButtonInfo.getMiniProgramInfo());
        } else {
            shareDialog();
        }
    }

    @Override
    public void shareListener(ShareChannel shareChannel) {
        super.shareListener(shareChannel);
        // Shares the current shareId after the base class has handled the chosen channel.
        getShareInfo(shareId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the tab is shown again. A hide does nothing.
        if (!hidden) {
            if (bridgeWebview != null) {
                if (needRefresh) {//由登录页面跳转到利智投，进行刷新
                    Logger.debug(TAG, "onHiddenChanged() 执行 toRefreshWeb()  hidden = " + hidden);
                    reloadWeb();
                    needRefresh = false;
                }

                //标识判断 解决意外情况
                String currentUrl = bridgeWebview.getUrl();
                // No URL yet means nothing to check, so the error-page check below is skipped.
                if (CheckUtils.isEmpty(currentUrl)) {
                    return;
                }
                // Inside HomeActivity, a tab left on the error page reloads the original URL when
                // it is shown again.
                if (currentUrl.contains("webview_error.html") && getActivity() instanceof HomeActivity) {
                    bridgeWebview.loadUrl(url);
                }
            }
        }
    }


    /**
     * 根据base64字符串生成保存图片
     */
    @Override
    public void savePhotoForBase64(String imgBase64) {
        // The file name is the current time in milliseconds, for example "<millis>.png" under the
        // img folder of the storage directory.
        String imageName = TimeUtils.getStorageDir() + "/img/" + System.currentTimeMillis() + ".png";
        Logger.debug(TAG, "savePhotoForBase64 imageName = " + imageName);
        // The toast appears only on success. A failed save gives no message.
        if (ShareFileHelper.saveBase64Image(context, imageName, imgBase64)) {
            showToast("保存成功");
        }
    }

    /**
     * 判断URL是否在白名单，不通过时返回该URL
     */
    @Override
    public String checkUrlHost(String url) {

        // A null URL returns null, which callers take as a pass.
        if (url != null) {
            try {
                // A URL that cannot be parsed as a URI goes to the catch block and is rejected by
                // returning it.
                URI dest = new URI(url);


                // The allowed entries are read from a JSON value stored in preferences.
                List<GwReqrulBwBean> dataList = JsonUtils.toWhiteList(PrefsUtils.getValue("queryAllGwReqrulBw"));
                // With no stored list, only the manual host list (debug builds only) decides. A URL
                // without a host then falls through to "return url" and is rejected.
                if (dataList != null) {

                    // With a list but an empty host, this block is skipped. The manual check below
                    // also needs a host, so the URL is rejected.
                    if (!CheckUtils.isEmpty(dest.getHost())) {
                        // inWhiteList is reset to false after every non-matching entry and set to
                        // true only on a match. After the loop it reflects whether any entry
                        // matched. It is cleared before the loop, so an empty list matches nothing.
                        inWhiteList = false;
                        for (int i = 0; i < dataList.size(); i++) {
                            // An entry matches when the host is that domain or one of its
                            // subdomains, or when the whole URL equals the entry. For example,
                            // host "m.example.com" matches the entry "example.com" through the
                            // ".example.com" suffix, while "badexample.com" does not.
                            if (hostMatches(dest.getHost(), dataList.get(i).getWebUrl()) || url.equals(dataList.get(i).getWebUrl())) {
                                inWhiteList = true;
                                break;
                            }
                            inWhiteList = false;

                        }

                        // Runs after the loop so that, in a debug build, a manual host can turn a
                        // failed list match back into a pass, by setting inWhiteList to true.
                        manualAddWhiteList(dest);
                        if (!inWhiteList) {
                            //初始化ClientSysLogInfo对象
                            ClientSysLogInfo info = new ClientSysLogInfo();

                            //类型
                            info.setType("white");

                            //url
                            info.setContent(url);
                            //custId
                            info.setCustId(LocalUserInfo.getCustId());
                            //时间点
                            info.setCustTime(System.currentTimeMillis() + "");

                            if (sysLogList != null) {
                                sysLogList.add(info);
                            }
                            Logger.debug(TAG, "不通过--->" + url);
                            return url;
                        }
                        // Null tells the caller the URL passed.
                        return null;
                    }
                }
                // Reached when there is no stored list or the host is empty. Only the debug-only
                // manual hosts can pass a URL here.
                if (manualAddWhiteList(dest)) {
                    return null;
                }
                return url;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return url;
            }
        }
        return null;
    }

    /**
     * 判断host是否为指定域名或其子域名
     */
    private static boolean hostMatches(String host, String domain) {
        // A null or blank host or domain never matches.
        if (host == null || domain == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing free of locale rules such as the Turkish dotless i.
        String h = host.trim().toLowerCase(Locale.ROOT);
        String d = domain.trim().toLowerCase(Locale.ROOT);
        if (h.isEmpty() || d.isEmpty()) {
            return false;
        }
        // A domain with a leading dot matches its subdomains and the bare domain. For example,
        // ".example.com" matches "a.example.com" and "example.com".
        if (d.startsWith(".")) {
            return h.endsWith(d) || h.equals(d.substring(1));
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * 手动把后台dev地址添加到白名单（仅调试时）
     */
    private boolean manualAddWhiteList(URI uri) {
        // Only debug builds with a non-empty host take part. Every other case returns false and
        // leaves inWhiteList unchanged.
        if (AppStorage.getInstance().isDebug() && uri != null && !CheckUtils.isEmpty(uri.getHost())) {
            String host = uri.getHost();
            if (host.equals("10.1.97.101") ||
                    host.equals("10.1.97.102") ||
                    hostMatches(host, "tmobile.internal-a.example") ||
                    host.equals("10.1.1.198") ||
                    hostMatches(host, "testp.internal-b.example") ||
                    hostMatches(host, "testm.internal-c.example") ||
                    host.equals("10.1.1.218") ||
                    hostMatches(host, "prep.internal-c.example") ||
                    host.equals("10.2.21.108") ||
                    host.equals("10.2.9.12") ||
                    host.equals("10.2.21.143")) {
                // Besides returning true, it sets the shared flag, which checkUrlHost reads after
                // its loop.
                inWhiteList = true;
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到支付页面
     *
     * @param productCode 产品编号
     */
    @Override
    public void goBuyFund(String productCode) {
        // The purchase flow starts only after LoginGuard confirms a login.
        LoginGuard.runAfterLogin(getContext(), new LoginCallback() {
            @Override
            public void OnLogin() {

                // The purchase screen opens with productCode only after the payment verification
                // dialog calls toNext.
                new PayVerifyDialog(getActivity(), TabInvestFragment.this, ParityBitEnum.BUY_MUTUAL_FUND, new PayVerifyDialog.NextCallback() {
                    @Override
                    public void toNext() {
                        Bundle bundle = new Bundle();
                        bundle.putString("productCode", productCode);
                        start("buyfund.BuyFundNewActivity", bundle);
                    }

                }).show();


            }
        });

    }

    @Override
    public void rtnCustExchangeServer(BaseResponse response) {
        // The toast appears only when the response check fails and a non-empty message is present.
        if (!ClickUtils.checkResponse(response) && !DisclaimerFormatter.isEmpty(response.getRespMessage())) {
            ToastHelper.show(response.getRespMessage(), BaseApplication.getInstance());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void closeWeb() {

        // In HomeActivity this only steps back through web history, and does nothing if there is
        // none. In other hosts, a pending login sends the user to the main screen with 4 and
        // clears the pending login. Otherwise the host finishes.
        if (getActivity() instanceof HomeActivity) {
            if (bridgeWebview.canGoBack()) {
                bridgeWebview.goBack();
            }
        } else {
            if (LoginGuard.hasPendingLogin()) {
                startMain(4);
                LoginGuard.clearPendingLogin();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.print("onDestroyView----->");
        // Setting it to null after unregistering stops a second onDestroyView from unregistering
        // it again.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(ZApplication.getInstance()).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // Logs are uploaded only when log upload is enabled, but the list is cleared either way.
        if (sysLogList != null && sysLogList.size() > 0) {
            if (ConfigUtils.isLogUploadEnabled()) {
                EventStatistics.uploadLogs(getContext(),sysLogList);
            }
            sysLogList.clear();
        }
    }

    /**
     * 跳转到待办流程
     */
    @Override
    public void goToDoList(PEJumpScheduleListBean pei) {
        // getScheduleList must be non-null. "1" opens the to-do list screen, and any other value
        // opens one to-do item built from the schedule type and bank name.
        if (pei.getScheduleList().equals("1")) {
            start("com.talroren.lbf.activity.my.basicdata.act.MyToDoListActivity");
        } else {
            TodoBean entity = new TodoBean();
            entity.setValue(pei.getScheduleType());
            entity.setKeyword(pei.getBankName());
            WebNavigator.openTodo(getActivity(), entity, presenter, this);
        }
    }
}
