/*
 * Runs a JS-bridge WebView page in a fragment: initViews reads a serialized jump bean or plain
 * url, title and flag extras, sets up the native title bar, loads the page and registers a login
 * receiver. The page reaches native code through the bridge methods here, and the fragment calls
 * page handlers on back, resume, restart and login. titleText, fixedTitle and isSetEmptyTitle
 * decide how onReceivedTitle, pageStarted and onPageFinished rewrite the center title.
 * checkUrlHost matches hosts against a stored allow list and collects misses that onDestroyView
 * may upload. File inputs pass through a permission dialog, a bottom popup and the camera or
 * gallery.
 */
package com.talroren.lbf.webview.jsbridgeweb.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.util.EventStatistics;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jaeger.library.b_2;
import com.syreno.libs.user.LocalUserInfo;
import com.syreno.libs.util.LogUploadConfig;
import com.syreno.libs.utils.ToastHelper;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.baselbf.base.BaseApplication;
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
import com.talroren.lbf.databinding.FragmentWebviewJsbridgeBinding;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;
import com.talroren.lbf.mvp.account.verify.QuickOpenAccount;
import com.talroren.lbf.mvp.share.ShareInfoPresenter;
import com.talroren.lbf.mvp.share.ShareInfoView;
import com.talroren.lbf.mvp.share.impl.ShareInfoPresenterImpl;
import com.talroren.lbf.mvp.todo.TodoFlowHandler;
import com.talroren.lbf.mvp.todo.TodoFlowView;
import com.talroren.lbf.mvp.todo.impl.TodoPresenter;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.RespUtils;
import com.talroren.lbf.util.TimeUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.share.common.umeng.ShareHelper;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.webview.jsbridgeweb.JsBridgeRegister;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.info.WebViewSetting;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.CreateContainerBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.LoginCallJsBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.PEJumpScheduleListBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.RightShareButtonInfo;
import com.talroren.library.storage.sp.SpUtils;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.file.ShareFileHelper;
import com.talroren.widgets.permission.EmpowerCallback;
import com.talroren.widgets.permission.PermissionDialog;
import com.umeng.umzid.R;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WebViewJsBridgeFragment extends BaseWebJsFragment implements JSBridgeCallNative, View.OnClickListener,
        TodoFlowView, ShareInfoView {

    private static final String TAG = WebViewJsBridgeFragment.class.getSimpleName();
    private RelativeLayout rlBrowser;//浏览模式
    private TextView tvExitBrowserModel;//退出浏览模式
    /**
     * Assigned only in onCreateView on first inflation; initViews, initTitle and the title, share
     * and tip methods all read it, so the view must exist before any of them run.
     */
    FragmentWebviewJsbridgeBinding binding;
    TodoFlowHandler custInfoPresenter;
    /**
     * Last info received by showTitleRightShare; onClick checks its share type to choose between a
     * mini-program share and the share dialog.
     */
    RightShareButtonInfo info;
    /**
     * Asked for share data keyed by the Base64 of loadUrl; its answer comes back through the
     * ShareInfoView methods implemented below.
     */
    ShareInfoPresenter sharePresenter;

    /**
     * Set from the needReload extra or a jump bean value of "1"; onRestart then calls the page
     * handler getAdviceFormData.
     */
    private boolean isNeedReloadWebRequest = false;//是否需要在窗口推出的时候,走发表单接口刷新页面的action
    private TextView actionbarCenterText = null;
    private ImageView actionbarShare = null;
    private LinearLayout actionbarLayoutLeft = null;
    private TextView actionbarLeftTitle = null;
    //关闭按钮
    private LinearLayout actionbar_back_layout;
    //右边的按钮
    private LinearLayout actionbarLayoutRight = null;
    /**
     * Starts as an empty string, so the contains check and Base64 encoding in initViews still work
     * when no url extra is given; showTip, the reload paths and cookie setup all reuse it.
     */
    String loadUrl = "";
    /**
     * 标题内容
     */
    private String titleText;
    /**
     * Comes from the share_id extra or from showTitleRightShare, and is attached to every share
     * made through getShareInfo and toShareMini.
     */
    private String shareId = null;
    //来源页面
    private String source = "";
    //是否显示左边按钮
    private boolean leftButtonShow = false;
    /**
     * 是否显示加载失败页面
     */
    boolean showTip = true;
    /**
     * 收集页面问题
     */
    ArrayList<ClientSysLogInfo> sysLogList = new ArrayList<>();
    /**
     * 记录文件选择的值
     */
    ValueCallback<Uri[]> mFilePathCallback;

    /**
     * File the camera writes into, chosen in goToCamera; onActivityResult turns it into a
     * FileProvider URI when the camera returns no data URI.
     */
    private File mCameraImage;

    /**
     * onActivityResult tells the camera result apart from the picker result by these codes, so the
     * values must stay distinct.
     */
    private final int REQUEST_CODE_CAMERA = 105;

    private final int REQUEST_CODE_PERMISSIONS = 103;
    private final int REQUEST_CODE_FILE_CHOOSER = 104;
    /**
     * Last page title seen by onReceivedTitle; the delayed runnable there reads this field when it
     * runs, not the value present when it was posted.
     */
    private String webTitle = ResourceUtils.getString(R.string.app_name);
    /**
     * Non-empty only after setTitleFixed; settingTitle and settingNativeTitle clear it, and
     * onPageFinished writes it back to the bar when it is set.
     */
    private String fixedTitle;
    /**
     * onCreateView inflates this layout through data binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview_jsbridge;
    }

    @Override
    protected void initData() {


    }




    /**
     * Wires the presenters and title views, reads the launch arguments into loadUrl, titleText and
     * the flags, applies browser mode, then loads the page. The order matters: initTitle must find
     * the bar views before showTitle or settingTitle write to them, and loadUrl must be final
     * before initJsBridgerWeb loads it.
     */
    @Override
    protected void initViews() {
        Logger.debug(TAG, "WebViewJsBridgeFragment initView");
        custInfoPresenter = new TodoPresenter(this);
        sharePresenter = new ShareInfoPresenterImpl(this);

        // The base class field is pointed at the bound WebView before any method here touches it.
        bridgeWebview = binding.webView;
        initTitle();


        Bundle bundle = getArguments();
        if (bundle != null) {
            // A serialized CreateContainerBean under jump_data takes precedence; plain url, title
            // and flag extras are read only when it is absent.
            CreateContainerBean bean = (CreateContainerBean) bundle.getSerializable("jump_data");
            if (bean == null) {
                loadUrl = bundle.getString("url", "");
                titleText = bundle.getString("title", "");

                leftButtonShow = bundle.getBoolean("leftButtonShow", false);
                isNeedReloadWebRequest = bundle.getBoolean("needReload", false);//是否需要在窗口推出的时候,走发表单接口刷新页面的action
                if (loadUrl.contains("leadUserService.html")) {//这边增加特殊处理,标题和h5的标题不一样
                    titleText = "示例公司用户服务协议";
                }

                shareId = bundle.getString("share_id", null);
                source = bundle.getString("ACTION_FROM_LOGOATY", "");
                boolean showTitle = bundle.getBoolean("WEB_SHOW_TITLE", true);

                // The native bar is hidden when WEB_SHOW_TITLE is false, or when it is true but no
                // title was passed; for example a url with an empty title still runs without the
                // bar.
                if (!showTitle) {
                    com.jaeger.library.c_2.d((Activity) context);
                    hiddenNativeNavigationBar();
                } else {
                    if(CheckUtils.isEmpty(titleText)){
                        com.jaeger.library.c_2.d((Activity) context);
                        hiddenNativeNavigationBar();
                    }else{
                        showTitle();
                    }
                }
                boolean showShare = bundle.getBoolean("WEBJS_SHOW_SHARE", false);

                // The share lookup key is loadUrl encoded with Base64.DEFAULT.
                if (showShare) {
                    String to = Base64.encodeToString(loadUrl.getBytes(), Base64.DEFAULT);
                    sharePresenter.requestShareInfo(to);
                }
            } else {
                String isNeedReload = bean.getIsNeedReload();//1.是需要刷新 0.不刷新
                // Only the exact value "1" enables the reload; null, empty or "0" leave it false.
                if (!CheckUtils.isEmpty(isNeedReload) && isNeedReload.equals("1")) {
                    isNeedReloadWebRequest = true;
                }
                loadUrl = bean.getJumpUrl();
                titleText = bean.getTitle();
                String hiddenNavigationBar = bean.getHiddenNavigationBar();
                // "1" hides the bar and "0" shows the bean title; any other value leaves the bar
                // as initTitle left it.
                if ("1".equals(hiddenNavigationBar)) {//1.隐藏 0,显示
                    com.jaeger.library.c_2.d((Activity) context);
                    hiddenNativeNavigationBar();
                } else if ("0".equals(hiddenNavigationBar)) {
                    settingTitle(titleText);
                }

                // A hidden-share flag of "0" means the share button is wanted, so share data is
                // requested for the page URL.
                if ("0".equals(bean.getHiddenShareButton())) {
                    String to = Base64.encodeToString(loadUrl.getBytes(), Base64.DEFAULT);
                    sharePresenter.requestShareInfo(to);
                }
                if ("0".equals(hiddenNavigationBar)) {//1.隐藏 0,显示
                    settingTitle(titleText);
                }
            }
            Logger.info(TAG, "loadUrl=" + loadUrl);

        } else {
            Logger.info(TAG, "loadUrl为空");
        }

        Logger.debug(TAG, " initBroadcast");

        rlBrowser = (RelativeLayout) findViewById(R.id.rlBrowser);
        // Browser mode is on when the privancy preference browser_mode is "Y" (default "N"); it is
        // not applied when the page was opened from LogoActivity.
        if ("Y".equals(ZApplication.getApp().getSharedPreferences("privancy", Context.MODE_PRIVATE).getString("browser_mode", "N")) &&
                !source.equals(LogoActivity.class.getName())) {
            rlBrowser.setVisibility(View.VISIBLE);
            hideTitle();
        }
        tvExitBrowserModel = (TextView) findViewById(R.id.tvExitBrowserModel);
        // The exit button is wired whether or not the browser-mode layout is shown; onClick
        // handles it.
        tvExitBrowserModel.setOnClickListener(this);
        // The page is loaded only after the arguments are parsed, and refreshForHandler runs last
        // so its delayed reload targets the final loadUrl.
        initJsBridgerWeb();
        refreshForHandler();
    }

    /**
     * Applies settings, registers the bridge handlers and login receiver, starts the load and
     * installs a chrome client for console logs, page titles and file chooser requests.
     */
    private void initJsBridgerWeb() {
        WebViewSetting.setWebView(bridgeWebview, getActivity(), loadUrl);
        initWebView();
        Logger.debug(TAG, "initWebView");
        // Handlers go in before loadUrl so they are registered when the page starts running.
        JsBridgeRegister.register(bridgeWebview, this);
        Logger.debug(TAG, " JsBridgeRegister.register");
        bridgeWebview.loadUrl(loadUrl);
        Logger.debug(TAG, " bridgeWebview.loadUrl");
        initBroadcast();

        // The chrome client is set after loadUrl; title callbacks from this load arrive later on
        // the main thread and still reach it.
        bridgeWebview.setWebChromeClient(new WebChromeClient() {

            private boolean isFirstTitleReceived=true;

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.debug("WebViewConsole", consoleMessage.message() + " -- From line " +
                        consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                // Returning true marks the message as handled, so it appears only in this log.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // A page title is shown only when no explicit title was given, the host is not
            // HomeActivity and the title is non-empty.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An explicit title from the arguments wins: when CheckUtils.isBlank says
                // titleText is not blank, page titles are ignored.
                if(!CheckUtils.isBlank(titleText)){
                    return;
                }
                // Reached only when the check above let titleText through; a titleText of exactly
                // three spaces still keeps page titles off the bar.
                if("   ".equals(titleText)) {
                    return;
                }
                Logger.debug(TAG, "onReceivedTitle title = " + title);
                Logger.debug(TAG, "onReceivedTitle view.title = " + view.getTitle());
                if (getActivity() instanceof HomeActivity) {
                    return;
                }
                if (CheckUtils.isEmpty(title)) {
                    return;
                }
                if (CheckUtils.isEmpty(title)) {
                    return;
                }
                webTitle=title;
                // The first title is shown after 500 ms and later ones at once. Trace: "Home"
                // arrives, the flag becomes false and a runnable is posted; "Detail" arrives 200
                // ms later and is set immediately; the runnable then sets webTitle, which is now
                // "Detail", so the bar does not flip back.
                if(!isFirstTitleReceived){
                    settingTitle(webTitle);
                    isFirstTitleReceived=false;
                    return;
                }
                isFirstTitleReceived=false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        settingTitle(webTitle);
                        isFirstTitleReceived=false;
                    }
                },500);

            }

            // The callback is kept in mFilePathCallback and answered later from onActivityResult
            // or a cancel path; returning true tells the WebView a chooser is being shown.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Logger.debug(TAG, "onShowFileChooser 执行");
                mFilePathCallback = filePathCallback;
                checkPermissionsAndOpenPicker(fileChooserParams);
                return true;
            }
        });


    }

    /**
     * When the h5resource flag says cached page resources were updated, the page is reloaded one
     * second later on the main looper and the flag is cleared. If the WebView or loadUrl is null
     * by then, nothing reloads and the flag stays set for a later open.
     */
    private void refreshForHandler() {
        boolean needRefresh = SpUtils.getBoolean("h5resource", "H5_cache_refresh_tab_invest");
        Logger.debug(TAG, "bool = " + needRefresh);
        if (needRefresh) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.debug(TAG, "更新了缓存需要刷新");
                    if (bridgeWebview != null && loadUrl != null) {
                        bridgeWebview.loadUrl(loadUrl);
                        SpUtils.putBoolean("h5resource", "H5_cache_refresh_tab_invest", false);
                    }
                }
            }, 1000L);
        }
    }

    /**
     * Finds the bar views and wires the back and close icons; the two helper methods build the
     * share icon and left title view without attaching them.
     */
    private void initTitle() {
        Logger.debug(TAG, "initTitle() 执行");
        binding.shareImage.setVisibility(View.INVISIBLE);
        actionbarCenterText = (TextView) findViewById(R.id.action_bar_text_center);
        actionbarLayoutRight = (LinearLayout) findViewById(R.id.actionbar_layout_right);
        actionbarLayoutLeft = (LinearLayout) findViewById(R.id.actionbar_layout_left);
        actionbar_back_layout = (LinearLayout) findViewById(R.id.btn_back_layout);


        // The back icon goes through onBackPressed, so it steps back through web history before
        // closing.
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The close icon starts hidden and is shown by onBackPressed after a history step when
        // leftButtonShow is set; it notifies the page and closes the activity.
        binding.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCloseAndCallWeb();
            }
        });
        initActionbarLayoutLeft();
        initActionbarLayoutRight();
        Logger.debug(TAG, "initTitle() 执行完成");

    }

    /*
     * 显示分享图标样式*/
    private void initActionbarLayoutRight() {
        // The icon is only created here; initAppShare or showTitleRightShare attaches it to the
        // right layout, and onClick routes it by the id actionbar_share.
        actionbarShare = new ImageView(getActivity());
        actionbarShare.setId(R.id.actionbar_share);
        actionbarShare.setOnClickListener(this);

        actionbarShare.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_nav_share));
        actionbarShare.setScaleType(ImageView.ScaleType.FIT_XY);
        // This read defaults to "Y", so the share icon also starts invisible when no browser_mode
        // value is stored.
        if ("Y".equals(SpUtils.getString("privancy", "browser_mode", "Y"))){
            actionbarShare.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Built once and reused: showTitleLeft empties the left layout, then re-adds this same view
     * with new text.
     */
    private void initActionbarLayoutLeft() {
        actionbarLeftTitle = new TextView(getActivity());
        actionbarLeftTitle.setTextColor(ResourceUtils.getColor(R.color.black));
        actionbarLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        actionbarLeftTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /**
     * 判断域名是否在手动添加的白名单中（仅调试时）
     */
    private boolean manualAddWhiteList(URI uri) {
        // Extra allowed hosts apply only in debug builds, matched by exact address or by domain
        // and subdomain. A match also sets showTip to true, which is what checkUrlHost relies on
        // after its main loop.
        if (!AppStorage.getInstance().isDebug() || uri == null || CheckUtils.isEmpty(uri.getHost())) {
            return false;
        }
        String host = uri.getHost();
        if (host.equals("10.1.97.101") || host.equals("10.1.97.102") || isHostOrSubdomain(host, "stage1.example")) {
            showTip = true;
            return true;
        } else if (host.equals("10.1.1.198") ||
                isHostOrSubdomain(host, "stage2.example") ||
                isHostOrSubdomain(host, "stage3.example") ||
                host.equals("10.1.1.218") ||
                isHostOrSubdomain(host, "stage4.example") ||
                host.equals("10.2.21.108") ||
                host.equals("10.2.9.12") ||
                host.equals("10.2.21.143")) {
            showTip = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断host是否等于该域名或为其子域名
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        // A null host or empty domain never matches.
        if (host == null || CheckUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        // Matching is case-insensitive on a dot boundary: "Pay.Stage2.Example" against
        // "stage2.example" becomes "pay.stage2.example", which ends with ".stage2.example", so it
        // matches; "xstage2.example" does not.
        return h.equals(d) || h.endsWith("." + d);
    }

    @Override
    public String checkUrlHost(String tag) {
        // Returns null when the URL is allowed and returns the URL itself when it is not, when it
        // cannot be parsed, or when no list exists and no debug host matches. A null tag returns
        // null. showTip keeps the outcome of the last check.
        if (tag != null) {
            try {
                URI aURI = new URI(tag);
                String config = SpUtils.getValue("queryAllGwReqrulBw");

                // The allow list is read as JSON from the stored queryAllGwReqrulBw value.
                java.util.List<GwReqrulBwBean> gwReqrulBwBeans = JsonUtils.toGwReqrulBwList(config);
                // Without a list or a host, only the debug hosts can pass.
                if (gwReqrulBwBeans == null || CheckUtils.isEmpty(aURI.getHost())) {
                    if (manualAddWhiteList(aURI)) { //手动加域名
                        return null;
                    }
                    return tag;
                }
                // Starts as not allowed; an entry passes when the host equals its webUrl or is a
                // subdomain of it, or when the whole URL equals the entry.
                showTip = false;
                for (int i = 0; i < gwReqrulBwBeans.size(); i++) {
                    if (isHostOrSubdomain(aURI.getHost(), gwReqrulBwBeans.get(i).getWebUrl())) {
                        showTip = true;
                        break;
                    } else if (tag.equals(gwReqrulBwBeans.get(i).getWebUrl())) {
                        showTip = true;
                        break;
                    } else {
                        showTip = false;
                    }
                }
                // Called for its side effect only: in debug builds it can turn a failed match into
                // a pass by setting showTip.
                manualAddWhiteList(aURI);
                // Each miss is queued as a "white" log entry with the URL, customer id and time in
                // milliseconds; pageStarted clears the queue and onDestroyView may upload it.
                if (!showTip) {
                    ClientSysLogInfo logInfo = new ClientSysLogInfo();
                    logInfo.setType("white");
                    logInfo.setContent(tag);
                    logInfo.setCustId(LocalUserInfo.getCustId());
                    logInfo.setCustTime(System.currentTimeMillis() + "");
                    if (sysLogList != null) {
                        sysLogList.add(logInfo);
                    }
                    Logger.debug(TAG, "不通过--->" + tag);
                    return tag;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return tag;
            }
        }
        return null;
    }

    //显示标题栏
    private void showTitle() {
        // Makes the header visible and writes titleText when both it and the center text view
        // exist.
        Logger.debug(TAG, "showTitle()");
        com.jaeger.library.c_2.c(getActivity(), true, com.zenmeto.R.color.white);
        binding.headerLayout.setVisibility(View.VISIBLE);
        if (titleText != null && actionbarCenterText != null) {
            actionbarCenterText.setText(titleText);
        }
    }

    /**
     * 关闭且调用web方法
     */
    private void toCloseAndCallWeb() {
        // Tells the page through its onBackPressed handler, then finishes the activity 100 ms
        // later. The page's reply is only logged and is not waited for, and the null check covers
        // a fragment that was detached during the delay.
        try {
            bridgeWebview.callHandler("onBackPressed", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Logger.debug(TAG, "nativeCallJS_________onBackPressed= " + data);
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        Logger.debug(TAG, "getActivity().finish() getActivity = " + getActivity());
                        getActivity().finish();
                    }
                }
            }, 100);
        } catch (Exception e) {
            // If the bridge call throws, the activity is finished at once.
            e.printStackTrace();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A picker result fills the pending callback, and any other result code answers it with
        // null and clears it.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (resultCode == Activity.RESULT_OK) {
                handleSelectedFiles(intent);
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // 拍照成功，返回照片的Uri
                // 这里处理返回的Uri，例如显示图片等操作

                Uri uri = null;
                // goToCamera passed EXTRA_OUTPUT, so when the camera returns no intent or no data
                // URI the picture is read from mCameraImage. The authority is the package name
                // plus ".fileprovider" and must match a declared FileProvider, or getUriForFile
                // throws.
                if (intent != null) {
                    uri = intent.getData();
                    if (uri == null) {
                        uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraImage);
                    }
                } else {
                    uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraImage);
                }
                handleSelectedFiles(uri);

            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        }
    }

    /**
     * Builds the URI array for the pending callback: several picked files come through ClipData,
     * one through getData(), and a null intent or empty result sends null.
     */
    private void handleSelectedFiles(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // Multiple files selected
                results = new Uri[clipData.getItemCount()];
                // Picking three images gives a ClipData with three items and a results array of
                // length 3 in the same order.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                // Single file selected
                results = new Uri[]{intent.getData()};
            }
        }
        mFilePathCallback.onReceiveValue(results);
    }

    /**
     * Wraps a single camera URI, or passes null when there is none.
     */
    private void handleSelectedFiles(Uri uri) {
        Uri[] results = null;
        if (uri != null) {
            // Single file selected
            results = new Uri[]{uri};
        }

        mFilePathCallback.onReceiveValue(results);
    }

    /**
     * 检查上传文件权限 Android 6.0及以上版本，需要在运行时申请权限
     */
    private void checkPermissionsAndOpenPicker(WebChromeClient.FileChooserParams fileChooserParams) {
        // From API 23 both storage write and camera must already be granted to go straight to the
        // popup; otherwise the permission dialog asks for camera, write and read storage. Any
        // exception is printed and the method returns.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // 已经有上传文件和拍照权限
                    showCustomFileChooser();
                } else {

                    PermissionDialog.show(getActivity(), ResourceUtils.getString(R.string.camera_upload_2), new EmpowerCallback() {
                        @Override
                        public void onAgreeEmpower() {
                            showCustomFileChooser();
                        }

                        @Override
                        public void onDisagreeEmpower() {
                            // On refusal the page gets a null result so its file input is not left
                            // waiting.
                            showToast("您未同意使用相机或者存储权限");
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                }
            } else {
                // Android 6.0以下版本，不需要运行时权限
                showCustomFileChooser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a system chooser whose main option is the gallery and whose extra option is the
     * camera; multi-select follows the page's MODE_OPEN_MULTIPLE request.
     */
    private void openFileChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        // 创建拍照的意图
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 创建选择图片的意图
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.setType("image/*");

        // 判断系统版本，添加 EXTRA_ALLOW_MULTIPLE 参数,该参数 Android 5.0+ 才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);

        }

        Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "选择图片");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent}); // 将拍照意图添加到选择意图中
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * Shows a bottom popup with camera, album and cancel, dimming the activity window while it is
     * open. Camera and album start activities whose results reach onActivityResult; cancel answers
     * the callback with null.
     */
    private void showCustomFileChooser() {
        // 弹出自定义的 PopupWindow
        View popupView = View.inflate(getContext(), R.layout.select_photo_popup_window, null);

        TextView cameraTextView = popupView.findViewById(R.id.camera_textview);
        TextView albumTextView = popupView.findViewById(R.id.album_textview);
        TextView cancelTextView = popupView.findViewById(R.id.cancel_textview);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false); // 不设置焦点，防止点击其他区域关闭弹窗

        // 设置窗口背景为半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The dim is set on the window's own attributes, so the dismiss listener must reset alpha
        // to 1.0.
        lp.alpha = 0.5f; // 设置背景透明度
        getActivity().getWindow().setAttributes(lp);

        cameraTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCamera();
                // Every option dismisses the popup, so each path runs the dismiss listener and
                // restores the window.
                popupWindow.dismiss();
            }
        });

        albumTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                }
                // The album path asks for one image only, whatever the page requested.
                startActivityForResult(contentSelectionIntent, REQUEST_CODE_FILE_CHOOSER);
                popupWindow.dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Logger.debug(TAG, "onDismiss 执行");
                // 恢复窗口背景为不透明
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // 设置动画
        popupWindow.setAnimationStyle(R.style.popup_menu_animation);

        // 显示在底部
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Creates the capture target and starts the camera. The file is always named cameraImage.jpg,
     * in the external files directory or else the cache directory, so each capture replaces the
     * previous one.
     */
    private void goToCamera() {
        File dir = getContext().getExternalFilesDir(null);
        if (dir != null) {
            // 如果获取到了目录，则创建目标文件
            mCameraImage = new File(dir.getAbsolutePath(), "cameraImage.jpg");
        } else {
            // 如果无法获取目录，则采用其他方式处理，例如使用内部存储目录
            mCameraImage = new File(getContext().getCacheDir(), "cameraImage.jpg");
        }
        // 创建拍照意图
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file URI may not be handed to another app, so a FileProvider content URI
        // is passed with write permission; older versions use Uri.fromFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 如果在 Android 7.0 及以上系统，使用 FileProvider 获取 URI
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraImage);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // 在旧版本 Android 上直接使用文件的 Uri
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraImage));
        }

        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * Inflates only once; later calls return the cached root, and binding keeps the instance from
     * the first inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getFragmentView() == null) {
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding = (FragmentWebviewJsbridgeBinding) baseBinding;
            setFragmentView(baseBinding.getRoot());
        }
        return getFragmentView();
    }

    /**
     * Inside HomeActivity the page only steps back when it has history and never closes. Elsewhere
     * LoginGuard decides between startMain(4) with a reset of its flag and finishing the activity.
     */
    @Override
    public void closeWeb() {
        if (getActivity() instanceof HomeActivity) {
            if (bridgeWebview.canGoBack()) {
                bridgeWebview.goBack();
            }
            return;
        }
        if (LoginGuard.shouldBackToMain()) {
            startMain(4);
            LoginGuard.resetBackToMain();
        } else {
            getActivity().finish();
        }
    }

    /**
     * A miniProgram share type goes to the mini-program share; otherwise both info and its share
     * info must be non-null to fill the share data and open the dialog.
     */
    @Override
    public void toShare(RightShareButtonInfo info) {
        if (info != null && "miniProgram".equals(info.getShareType())) {
            toShareMini(info.getMiniProgramInfo());
        } else if (!CheckUtils.isNull(info) && !CheckUtils.isNull(info.getShareInfo())) {
            initAppShare(info.getShareInfo().getTitle(), info.getShareInfo().getUrl(), info.getShareInfo().getImageUrl(), info.getShareInfo().getContent());
            shareDialog();
        }
    }

    /**
     * Shares with the current shareId and the inherited channel; a null mini-program info does
     * nothing.
     */
    private void toShareMini(RightShareButtonInfo.MiniProgramInfo miniProgramInfo) {
        if (miniProgramInfo != null) {
            ShareHelper.shareMiniProgram(getActivity(), shareId, miniProgramInfo.getTitle(), channel, miniProgramInfo.getUserName(), miniProgramInfo.getWebpageUrl(), miniProgramInfo.getContent(), miniProgramInfo.getPath());
        }
    }


    /**
     * Share payload used by getShareInfo; initAppShare and showTitleRightShare replace it with a
     * new instance each time.
     */
    private RespShareFriends dataNew;

    /**
     * After the base handling for the chosen channel, the share is sent with the current shareId.
     */
    @Override
    public void shareListener(ShareChannel channel) {
        super.shareListener(channel);
        getShareInfo(shareId);

    }

    /**
     * Creates an empty payload when none exists yet, stamps it with the given shareId, and hands
     * it to ShareHelper with the share dialog and channel fields that are not declared in this
     * class.
     */
    public void getShareInfo(String shareId) {
        if (dataNew == null) {
            dataNew = new RespShareFriends("", "");
        }
        dataNew.setShareId(shareId);

        ShareHelper.share(getActivity(), dataNew, dialogUmengShare, channel);
    }

    /**
     * Clears any fixed title, so onPageFinished stops restoring it; a null title leaves the text
     * as it was.
     */
    @Override
    public void settingTitle(String title) {
        fixedTitle = "";
        if (title != null) {
            if (actionbarCenterText != null) {
                actionbarCenterText.setText(title);
            }
        }
    }

    /**
     * The title stays fixed: onPageFinished writes it back after each load until settingTitle or
     * settingNativeTitle clears it.
     */
    @Override
    public void setTitleFixed(String title) {
        fixedTitle = title;
        if (title != null) {
            if (actionbarCenterText != null) {
                actionbarCenterText.setText(title);
            }
        }
    }

    /**
     * Like settingTitle, but first makes the native header visible again.
     */
    @Override
    public void settingNativeTitle(String title) {
        fixedTitle = "";
        showTitle();
        if (title != null) {
            if (actionbarCenterText != null) {
                actionbarCenterText.setText(title);
            }
        }
    }

    @Override
    public void hiddenNativeNavigationBar() {
        hideTitle();
    }

    /**
     * Resets the share payload and fills it only when shareContent is non-empty. The share icon is
     * attached only while the header is visible; removeAllViews comes first because the icon may
     * already be a child from an earlier call, and adding a view that has a parent throws.
     */
    public void initAppShare(String shareTitle, String h5url, String twoCodeUrl, String shareContent) {
        dataNew = new RespShareFriends("", "");
        if (!CheckUtils.isEmpty(shareContent)) {
            if (!CheckUtils.isNull(binding.headerLayout) && binding.headerLayout.getVisibility() == View.VISIBLE) {
                actionbarLayoutRight.setVisibility(View.VISIBLE);
                actionbarLayoutRight.removeAllViews();
                LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(CheckUtils.dp2px(25), CheckUtils.dp2px(25));
                image.leftMargin = CheckUtils.dp2px(10);
                image.gravity = Gravity.CENTER_VERTICAL;
                LinearLayout.LayoutParams text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text.leftMargin = CheckUtils.dp2px(10);
                text.gravity = Gravity.CENTER_VERTICAL;

                actionbarLayoutRight.addView(actionbarShare, image);
            }
            dataNew.setShareTitle(shareTitle);
            dataNew.setTwoCodeUrl(twoCodeUrl);
            dataNew.setH5Url(h5url);
            dataNew.setContent(shareContent);
        }
    }

    /**
     * info must be non-null, since its share id is read first. The icon is attached when
     * isRightNavi is "right"; the payload is always replaced, so without share info it stays
     * empty.
     */
    @Override
    public void showTitleRightShare(RightShareButtonInfo info) {
        Logger.debug(TAG, "showTitleRightShare 执行 info = " + JsonUtils.toJson(info));
        this.shareId = info.getShareId();
        dataNew = new RespShareFriends("", "");


        if (info.getIsRightNavi() != null && info.getIsRightNavi().equals("right")) {
            actionbarLayoutRight.setVisibility(View.VISIBLE);
            actionbarLayoutRight.removeAllViews();
            LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(CheckUtils.dp2px(25), CheckUtils.dp2px(25));
            image.leftMargin = CheckUtils.dp2px(10);
            image.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            text.leftMargin = CheckUtils.dp2px(10);
            text.gravity = Gravity.CENTER_VERTICAL;
            actionbarLayoutRight.addView(actionbarShare, image);
        }
        if (info.getShareInfo() != null) {
            dataNew.setShareTitle(info.getShareInfo().getTitle());
            dataNew.setTwoCodeUrl(info.getShareInfo().getImageUrl());
            dataNew.setH5Url(info.getShareInfo().getUrl());
            dataNew.setContent(info.getShareInfo().getContent());
        }
        // Kept for onClick, which checks its share type.
        this.info = info;
    }


    @Override
    public void showShareDialog(RightShareButtonInfo info) {

    }

    /**
     * The icon, title and description fill the share payload; data must carry signature data,
     * since its URL is read without a check.
     */
    @Override
    public void showShare(ShareAppInfoBean data) {
        if (!CheckUtils.isNull(data)) {
            initAppShare(data.getTitle(), data.getSignatureData().getUrl(), data.getIconUrl(), data.getDescription());
        }
    }

    /**
     * A null item hides the left layout. Otherwise the back layout is hidden and the reused title
     * view is shown with the item's text.
     */
    @Override
    public void showTitleLeft(RightButtonInfoItem buttonBean) {
        Logger.debug(TAG, "showTitleLeft 执行 item = " + JsonUtils.toJson(buttonBean));
        if (buttonBean == null) {
            actionbarLayoutLeft.setVisibility(View.GONE);
            return;
        }
        actionbarLayoutLeft.setVisibility(View.VISIBLE);
        // Emptying the layout also detaches actionbarLeftTitle, so adding it again below does not
        // fail for a view that already has a parent.
        actionbarLayoutLeft.removeAllViews();
        actionbar_back_layout.setVisibility(View.GONE);
        LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsLeft.rightMargin = CheckUtils.dp2px(10);
        paramsLeft.gravity = Gravity.CENTER_VERTICAL;

        actionbarLeftTitle.setId(R.id.actionbar_title_left);
        actionbarLeftTitle.setText(buttonBean.getText());

        actionbarLayoutLeft.addView(actionbarLeftTitle, paramsLeft);
    }


    /**
     * Replaces the WebView with the center error layout and shows the URL that was requested.
     */
    public void showTip() {
        Logger.debug(TAG, "showTip");
        binding.buttonLayoutCenter.setVisibility(View.VISIBLE);
        bridgeWebview.setVisibility(View.GONE);
        binding.rightText.setText(loadUrl);
    }

    /**
     * Always returns true, so the host never handles back itself. A web load error closes at once;
     * otherwise history is stepped back, or the page is notified and the activity closed.
     */
    @Override
    public boolean onBackPressed() {
        if (webJSResourceMan != null && webJSResourceMan.isWebError()) {//如果是web加载错误,点击返回的是直接关闭webActivity
            toCloseAndCallWeb();
            return true;
        }
        if (bridgeWebview.canGoBack()) {
            // Once the user has gone back a step, the close icon becomes available when the left
            // button was asked for.
            if (leftButtonShow) {
                binding.shareImage.setVisibility(View.VISIBLE);
            }
            bridgeWebview.goBack();
        } else {
            Logger.debug(TAG, "getActivity().finish() getActivity = " + getActivity());
            toCloseAndCallWeb();
        }
        return true;
    }

    /**
     * Same mapping as showShare, for the presenter's share info response; signature data must be
     * present.
     */
    @Override
    public void respShareInfo(RespShareInfo data) {
        if (!CheckUtils.isNull(data)) {
            initAppShare(data.getTitle(), data.getSignatureData().getUrl(), data.getIconUrl(), data.getDescription());
        }
    }

    /**
     * The share icon uses a mini-program share when the last right-share info asked for one, else
     * the share dialog. Exiting browser mode starts LogoActivity and finishes both the home
     * activity instance and this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_share://分享点击事件
                if (info != null && "miniProgram".equals(info.getShareType())) {
                    toShareMini(info.getMiniProgramInfo());
                } else {
                    shareDialog();
                }
                break;
            case R.id.tvExitBrowserModel://退出浏览模式
                start("LogoActivity");
                HomeActivity.instance.finish();
                getActivity().finish();
                break;


        }
    }


    /**
     * 隐藏标题
     */
    private void hideTitle() {
        b_2.g(getActivity(), 0, null);
        b_2.e(getActivity(), true);
        // Used both when the arguments or the page ask for no native bar and when browser mode is
        // on.
        binding.headerLayout.setVisibility(View.GONE);
    }


    /**
     * When the fragment is shown again inside HomeActivity while sitting on the error page, the
     * original URL is loaded again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug(TAG, "show____onHiddenChanged() 执行 hidden = " + hidden);
        if (!hidden) {
            if (bridgeWebview != null) {//首页再次显示时如果停留在错误页,重新加载原始地址
                String url = bridgeWebview.getUrl();
                if (url != null && url.contains("webview_error.html") && getActivity() instanceof HomeActivity) {
                    bridgeWebview.loadUrl(loadUrl);
                }
            }
        }
    }

    /**
     * 页面加载完成后恢复固定标题
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Restores a fixed title after each load, since titles received during loading may have
        // replaced the text.
        if (!CheckUtils.isEmpty(fixedTitle)) {
            if (actionbarCenterText != null) {
                actionbarCenterText.setText(fixedTitle);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(TAG, "生命周期 onPause()");
    }

    /**
     * Each new page clears the queued whitelist misses, so an upload holds misses from the current
     * page only.
     */
    @Override
    public void pageStarted(WebView view, String url) {
        super.pageStarted(view, url);
        Logger.log("pageStarted------>" + url);
        if (sysLogList != null) {
            sysLogList.clear();
        }
        // The first page start keeps the title set in initViews; the flag is then set, so every
        // later navigation blanks the title until a new one arrives. Trace: first load leaves
        // "Help", the next link clears it to "".
        if (this.isSetEmptyTitle)
            actionbarCenterText.setText("");
        this.isSetEmptyTitle = true;
    }


    /**
     * Cookies are set again on each resume in HomeActivity, or once after a login broadcast set
     * isSetCookies, using the current URL or loadUrl before the first load. The page's
     * getPeIndexData handler is called on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "生命周期 onResume()");
        Logger.debug(TAG, "show____onPause() 执行 bridgeWebview = " + bridgeWebview.getId());
        if (bridgeWebview != null) {
            if (this.getActivity() instanceof HomeActivity || isSetCookies) {
                Logger.debug(TAG, "生命周期 onResume() 重新设置Cookies");
                isSetCookies = false;
                String url = bridgeWebview.getUrl() == null ? loadUrl : bridgeWebview.getUrl();
                WebViewSetting.initCookies(getActivity(), url);
            }
            bridgeWebview.callHandler("getPeIndexData", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Logger.debug(TAG, "getPeIndexData 执行完成");
                }
            });
        }
        Logger.debug(TAG, "onResume() 执行完成");
    }


    //-----------------------跳入另外一个界面
    @Override
    public void goToDoList(PEJumpScheduleListBean Bean) {
        if (Bean.getScheduleList().equals("1")) {
            start("com.talroren.lbf.activity.my.basicdata.act.MyToDoListActivity");
        } else {
            TodoBean item = new TodoBean();
            item.setValue(Bean.getScheduleType());
            item.setKeyword(Bean.getBankName());
            WebNavigator.openTodo(getActivity(), item, custInfoPresenter, this);
        }
    }

    /**
     * The buy screen opens only after login succeeds and then payment verification calls toNext;
     * productCode is passed on in the bundle.
     */
    @Override
    public void goBuyFund(String productCode) {
        LoginGuard.checkLogin(getContext(), new LoginCallback() {
            @Override
            public void OnLogin() {
                PayVerifyDialog dialog = new PayVerifyDialog(getActivity(), WebViewJsBridgeFragment.this, ParityBitEnum.BUY_MUTUAL_FUND, new PayVerifyDialog.NextCallback() {
                    @Override
                    public void toNext() {
                        Bundle bundle = new Bundle();
                        bundle.putString("productCode", productCode);
                        start("buyfund.BuyFundNewActivity", bundle);
                    }
                });
                dialog.verify();
            }
        });
    }

    @Override
    public void rtnCustExchangeServer(BaseResponse baseResponse) {
        // A toast appears only for a failed response that carries a non-empty message; successes
        // stay silent.
        if (!RespUtils.isSuccess(baseResponse) && !DisclaimerFormatter.isEmpty(baseResponse.getRespMessage())) {
            ToastHelper.show(baseResponse.getRespMessage(), BaseApplication.getInstance());
        }
    }

    @Override
    public void savePhotoForBase64(String value) {
        // The file is named by the current time in milliseconds under the img folder of the base
        // path, so two saves in the same millisecond share a name. Only success is reported.
        String imageName = TimeUtils.getBasePath() + "/" + "img" + "/" + System.currentTimeMillis() + ".png";
        Logger.debug(TAG, "savePhotoForBase64 imageName = " + imageName);
        if (ShareFileHelper.saveBase64Image(context, imageName, value)) {
            showToast("保存成功");
        }
    }

    public void onRestart() {
        Logger.debug(TAG, "onRestart");
        if (bridgeWebview != null) {
            String url = bridgeWebview.getUrl();
            if (url != null && url.contains("/html5/pe/todo/supplementaryAgreement?keyword=")) {
                bridgeWebview.reload();
            }
            if (isNeedReloadWebRequest) {
                bridgeWebview.callHandler("getAdviceFormData", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug(TAG, "onStart ");
    }

    @Override
    public void onDestroyView() {
        // The login receiver goes first so a late broadcast cannot reach a WebView that is being
        // destroyed.
        if (mRegisterReceiver != null) {
            LocalBroadcastManager.getInstance(ZApplication.getApp()).unregisterReceiver(mRegisterReceiver);
            mRegisterReceiver = null;
        }
        // 销毁 BridgeWebView 对象
        if (bridgeWebview != null) {
            // The WebView is detached from its parent, stopped and stripped of its clients before
            // destroy(), so no more page callbacks reach this fragment.
            ViewParent parent = bridgeWebview.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(bridgeWebview);
            }
            bridgeWebview.stopLoading();
            bridgeWebview.setWebViewClient(null);
            bridgeWebview.setWebChromeClient(null);
            bridgeWebview.destroy();
            // With the field null, the delayed reload in refreshForHandler and the login receiver
            // skip their work.
            bridgeWebview = null;
        }
        super.onDestroyView();
        Logger.log("onDestroyView----->");
        // Queued misses are uploaded only when log upload is enabled, and the queue is cleared
        // either way.
        if (sysLogList != null && sysLogList.size() > 0) {
            if (LogUploadConfig.isEnabled()) {
                EventStatistics.uploadSysLogs(getContext(), sysLogList);
            }
            sysLogList.clear();
        }

    }

    /**
     * Listens on the app-wide local broadcast manager for the login action. Each receipt marks
     * cookies for reset in onResume, reapplies the settings, reloads the page and, when logged in,
     * notifies the page.
     */
    private void initBroadcast() {
        //注册本地广播
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getApp());
        mRegisterReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                isSetCookies = true;
                Logger.debug(TAG, "登录完成，BroadcastReceiver执行");
                // The fragment may already be detached or its WebView destroyed when the broadcast
                // arrives.
                if (bridgeWebview == null || getActivity() == null) {
                    return;
                }
                WebViewSetting.setWebView(bridgeWebview, getActivity(), loadUrl);
                bridgeWebview.reload();

                if (LocalUserInfo.isLogin()) {
                    LoginCallJsBean bean = new LoginCallJsBean();
                    // The broadcast must carry extras; a webview_source of "register" is reported
                    // as register, and anything else, including the missing default "none", as
                    // login.
                    String from = intent.getExtras().getString("webview_source", "none");
                    if ("register".equals(from)) {
                        bean.setForm("register");
                    } else {
                        bean.setForm("login");
                    }
                    bean.setToken(LocalUserInfo.getToken());
                    bean.setCode("ok");
                    bean.setPhoneNumber(LocalUserInfo.getPhoneNumber());

                    // The page's loginSuccessNotification handler gets the form, token, an "ok"
                    // code and the phone number as JSON; its reply is only logged.
                    String s1 = JsonUtils.toJson(bean);

                    bridgeWebview.callHandler("loginSuccessNotification", s1, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Logger.debug(TAG, "nativeCallJS_________data = " + data);
                        }
                    });
                }

            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.talroren.lbf.BROADCAST_LOGIN");
        localBroadcastManager.registerReceiver(mRegisterReceiver, intentFilter);
    }


    /**
     * Registered in initBroadcast and unregistered and cleared in onDestroyView.
     */
    private BroadcastReceiver mRegisterReceiver;

    /**
     * False until the first pageStarted, which lets the opening title survive the first load.
     */
    private boolean isSetEmptyTitle = false;

    /**
     * Set by the login receiver and cleared by onResume after cookies are rebuilt.
     */
    boolean isSetCookies = false;

    @Override
    public void startPage(String pageName) {
        // The open-account page goes through QuickOpenAccount; every other name is resolved by
        // ActivityNavigator.
        if ("open.OpenActivity".equals(pageName)) {
            QuickOpenAccount quickOpenAccount = new QuickOpenAccount(getActivity(), this);
            quickOpenAccount.open();
        } else {
            ActivityNavigator.open(getActivity(), pageName);
        }

    }

    @Override
    public void startPage(String pageName, Bundle bridgeBean) {
        // Passes the page's bundle through as extras of the opened activity.
        ActivityNavigator.openWithExtras(getActivity(), pageName, bridgeBean);
    }

}
