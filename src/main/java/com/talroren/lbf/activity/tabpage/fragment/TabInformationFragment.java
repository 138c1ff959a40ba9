/*
 * Hosts a WebViewBridge page inside a tab and answers the page's native requests: title-bar
 * layout, camera, picture picking, location, notification status, sharing and purchase flows.
 * initViews reads the "url" and "isZixun" arguments, builds the title bar and its dynamic buttons,
 * registers two local broadcast receivers, enables JavaScript and cookies, then loads the URL.
 * Results reach the page through webView.callJs, either directly or through FragmentHandler
 * messages keyed by arg1. checkUrlHost tests each URL against an allow list from ConfigStore and
 * queues rejected ones in logList, which pageStarted clears and onDestroyView uploads when
 * statistics are enabled. onDestroy unregisters the receivers, destroys the WebView and sets
 * webView to null.
 */
package com.talroren.lbf.activity.tabpage.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.upload.LogUploader;
import com.google.gson.JsonObject;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.user.UserSession;
import com.syreno.libs.util.ScreenUtil;
import com.syreno.libs.util.StatisticsSwitch;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.util.TitleHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.webview.BaseWebViewFragment;
import com.talroren.lbf.activity.my.picture.PictureActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.js.BindBean;
import com.talroren.lbf.bean.js.FontsizeSet;
import com.talroren.lbf.bean.js.GetNotificationStatus;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.js.RightShareButtonInfo;
import com.talroren.lbf.bean.js.base.CommonResp;
import com.talroren.lbf.bean.location.XwAddressBean;
import com.talroren.lbf.bean.location.XwDataBean;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.bean.webview.GwReqrulBwBean;
import com.talroren.lbf.common.check.buy.BuyPrecheck;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.LoginChecker;
import com.talroren.lbf.util.ResourceUtil;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.util.json.JsonUtil;
import com.talroren.lbf.util.location.LocationUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.webview.call.GetLoginStatus;
import com.talroren.lbf.webview.intercept.H5ResourceInterceptor;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.lbf.widget.ServiceChatDialog;
import com.talroren.lbw.bean.product.search.UpdateUserBean;
import com.talroren.library.util.config.ConfigStore;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.WebViewBridge;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.widgets.permission.EmpowerCallback;
import com.talroren.widgets.permission.PermissionDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Class desc : 主页 --> "资讯"Tab的主要内容页
 */
public class TabInformationFragment extends BaseWebViewFragment implements WebViewBridge.BridgeCallback, WebViewBridge.FileChooserListener {
    private static final String TAG = TabInformationFragment.class.getSimpleName();
    /**
     * Codes placed in Message.arg1 and dispatched by FragmentHandler: SELECT_PICTURE passes a
     * script string to callbackCameraData, CAMERA passes its data to getLocation, SHARE finishes
     * the activity, SETTITLE sets a fixed title, APP_OCR goes to callbackOcrData and ERROR_TIP
     * shows the tip layout. Within this class only SELECT_PICTURE is sent, from openCamera.
     */
    private static final int SELECT_PICTURE = 0, CAMERA = 1, SHARE = 2, SETTITLE = 3, APP_OCR = 4, ERROR_TIP = 5;
    /**
     * 页面是否加载了url
     **/
    private boolean pageLoaded = false;
    private View titleBar;
    private ImageView backButton = null;
    private ImageView closeButton = null;
    private TextView titleView = null;
    private ToggleButton fontsizeToggle = null;
    private ImageView shareButton = null;
    private ImageView searchButton = null;
    private TextView doneButton = null;
    private TextView customButton = null;
    private TextView leftCustomText = null;
    private TextView leftTitleText = null;
    /**
     * Comes from the "url" argument. onResume may replace it from ConfigStore, and showTip
     * displays it as the link that could not be opened.
     */
    private String url = null;
    /**
     * Refers to the same view as the base class's webViewBridge, since initViews assigns both. It
     * is null after onDestroy, which is why onHiddenChanged checks it.
     */
    private WebViewBridge webView;

    private LocalBroadcastManager broadcastManager = null;
    private BroadcastReceiver loginReceiver = null;
    private BroadcastReceiver bindReceiver = null;
    /**
     * 在6.0以上获取权限按的是否要保存此照片到相册
     */
    String pendingFilePath = "";
    /**
     * 保存LOG信息
     */
    ArrayList<ClientSysLogInfo> logList = new ArrayList<>();
    /**
     * Only the value "1" has an effect: it stretches zixunLayout in initViews and enables the
     * fallback URL in onResume. When arguments exist but lack the key, it becomes "" rather than
     * keeping "0".
     */
    private String zixunFlag = "0";

    /**
     * Written by checkUrlHost on each check of a URL that has a host, so it holds the verdict for
     * the most recent such URL.
     */
    boolean urlAllowed = true;// 是否是白名单中的链接

    @Override
    protected int getLayoutId() {
        return R.layout.tab_information_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        // Must run before the arguments block, because that block resizes zixunLayout, which is
        // only looked up at the end of initTitle.
        initTitle();

        if (args != null) {
            url = args.getString("url", "");
            zixunFlag = args.getString("isZixun", "");
            if ("1".equals(zixunFlag)) {
                int screenHeight = ScreenUtil.getScreenHeight();
                // ScreenUtil supplies the height in pixels, so the overlay covers the whole screen
                // height whatever its layout declares.
                zixunLayout.getLayoutParams().height = screenHeight;
                zixunLayout.setVisibility(View.VISIBLE);
            }
            Logger.d(TAG, "loadUrl=" + url);
        }
        // The chained assignment makes the local field and the base class field point to the same
        // WebViewBridge, so both sides act on one view.
        webView = webViewBridge = (WebViewBridge) this.findViewById(R.id.wv_information_webView);
        // 导航栏设置
        setupActionBar();
        //设置cookie
        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setAcceptThirdPartyCookies exists only from API 21, hence the version guard.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // The bridge is initialised and this fragment is set as its callback before loadUrl, so
        // both are in place when the page starts.
        initBridge();
        webView.setCallBack(this);
        // Loads the URL even when it is empty and leaves pageLoaded false, so a later loadUrlOnce
        // loads the same URL again.
        webView.loadUrl(url);

    }

    /**
     * 页面尚未加载时加载url
     */
    public void loadUrlOnce() {
        // pageLoaded is set only here and only when the bridge exists, so if the view is not ready
        // the call does nothing and can be repeated later.
        if (!pageLoaded) {
            WebViewBridge bridge = webView;
            if (bridge != null) {
                pageLoaded = true;
                bridge.loadUrl(url);
            }
        }
    }

    @Override
    public void showAlert(String title, String content) {
        StringUtil.showAlert(getActivity(), title, content);
    }

    @Override
    public void goCurrencyBuy(String productCode) {
        // Runs only after the user is logged in and BuyPrecheck allows BUY_MUTUAL_FUND; toNext
        // then starts the currency-buy screen with the product code. productCode must be
        // effectively final because the anonymous classes capture it.
        LoginChecker.checkLogin(getContext(), new LoginCallback() {
            @Override
            public void OnLogin() {
                new BuyPrecheck(getActivity(), TabInformationFragment.this, ParityBitEnum.BUY_MUTUAL_FUND, new BuyPrecheck.NextStepCallback() {
                    @Override
                    public void toNext() {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("productCode", productCode);
                        start("buy.CurrencyBuyActivity", mBundle);
                    }
                }).check();
            }
        });

    }

    @Override
    public void goFixedTimeDeposit(String code) {
        // Same login and precheck chain as goCurrencyBuy, but the code is converted by
        // StringUtil.toFundCode and the screen is opened by its full class name through
        // ActivityNavigator.
        LoginChecker.checkLogin(getContext(), new LoginCallback() {
            @Override
            public void OnLogin() {
                new BuyPrecheck(getActivity(), TabInformationFragment.this, ParityBitEnum.BUY_MUTUAL_FUND, new BuyPrecheck.NextStepCallback() {
                    @Override
                    public void toNext() {
                        Bundle b = new Bundle();
                        b.putString("fundCode", StringUtil.toFundCode(code));
                        ActivityNavigator.open(getActivity(), "com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity", b);
                    }
                }).check();
            }
        });
    }

    /**
     * The receiver is kept in loginReceiver so it can be unregistered later. A repeated call to
     * setupActionBar replaces the previous one. The intent must carry extras, otherwise getExtras()
     * returns null and getString throws.
     */
    private void initBroadcast() {
        broadcastManager = LocalBroadcastManager.getInstance(ZApplication.getAppContext());
        if (loginReceiver != null) {
            broadcastManager.unregisterReceiver(loginReceiver);
        }
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A new GetLoginStatus is built for each broadcast using the current webView. The
                // "webview_source" extra defaults to "none" when the key is missing.
                GetLoginStatus status = new GetLoginStatus(TabInformationFragment.this, webView);

                status.setFrom(intent.getExtras().getString("webview_source", "none"));

                status.execute(null);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talroren.lbf.BROADCAST_LOGIN");
        broadcastManager.registerReceiver(loginReceiver, filter);
    }

    // 绑定成功后的广播
    private void registerBindReceiver() {
        // Uses the same application-context LocalBroadcastManager as initBroadcast. onDestroy
        // unregisters the receiver stored in bindReceiver.
        broadcastManager = LocalBroadcastManager.getInstance(ZApplication.getAppContext());

        bindReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Both constructor arguments carry the same response path. The resulting JSON
                // tells the page that card binding finished.
                BindBean retBean = new BindBean("/common.openAccount.bandCard.resp", "/common.openAccount.bandCard.resp");
                webView.callJs(JsonUtil.toResponseJson(retBean));
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talroren.lbf.BROADCAST_BIND");

        broadcastManager.registerReceiver(bindReceiver, filter);
    }

    /**
     * 设置标题栏
     */
    private void initTitle() {
        titleBar = findViewById(R.id.include_title);

        tipLayout = (LinearLayout) findViewById(R.id.llt_ry_wifi_tip);
        tipText = (TextView) findViewById(R.id.txv_ry_wifi_show_url);

        backButton = (ImageView) findViewById(R.id.ivb_include_alltitle_back);
        closeButton = (ImageView) findViewById(R.id.icb_include_alltitle_close);
        // The close button starts hidden. needsBridge shows it after the first back navigation
        // inside the WebView, unless clearTitleLeft has set leftCleared.
        closeButton.setVisibility(View.INVISIBLE);
        titleView = (TextView) findViewById(R.id.tv_webview_title);
        rightContainer = (LinearLayout) findViewById(R.id.llt_right_button_container);
        leftContainer = (LinearLayout) findViewById(R.id.llt_left_button_container);

        leftLayout = (LinearLayout) findViewById(R.id.llt_include_alltitle_left_default);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow steps back in WebView history when possible and otherwise
                // finishes the activity. The boolean result is ignored here.
                needsBridge();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWeb();
            }
        });
        zixunLayout = findViewById(R.id.llt_zixun_layout);
    }
    private View zixunLayout;

    /**
     * Title容器
     */
    private LinearLayout rightContainer = null, leftContainer = null, leftLayout = null;
    /**
     * 右侧按钮集合
     */
    private List<RightButtonInfoItem> rightButtons;

    /**
     * Rebuilt on every showTitleRightShare call; it keeps empty values when the info carries no
     * share details.
     */
    private RespShareFriends shareFriends;

    /**
     * Layout组件设置
     */
    private void initActionbarLayoutRight() {
        // These views are created once per setupActionBar call and reused. showTitleRight removes
        // them from the container before adding them again, because a view can have only one
        // parent.
        shareButton = new ImageView(getActivity());
        shareButton.setId(R.id.ivb_navi_right_action_share);
        shareButton.setImageResource(R.drawable.fenxiang_button);
        shareButton.setScaleType(ImageView.ScaleType.FIT_XY);
        //隐私权限处理
        SharedPreferences sharedPref = ZApplication.getAppContext().getSharedPreferences("privancy",
                Context.MODE_PRIVATE);
        // Read from the "privancy" preference file once, when the buttons are built. A missing key
        // counts as "Y" and hides the share button with INVISIBLE, so it still takes up space when
        // added.
        String browser_mode = sharedPref.getString("browser_mode", "Y");
        if ("Y".equals(browser_mode)) {
            shareButton.setVisibility(View.INVISIBLE);
        }


        searchButton = new ImageView(getActivity());
        searchButton.setId(R.id.ivb_navi_right_action_search);
        searchButton.setImageResource(R.drawable.sousuo_button);
        searchButton.setScaleType(ImageView.ScaleType.FIT_XY);
        // Inflated with a null root, so layout parameters come from whichever container it is
        // later added to.
        fontsizeToggle = (ToggleButton) LayoutInflater.from(getActivity()).inflate(R.layout.include_toggle_fontsize, null);

        doneButton = new TextView(getActivity());
        doneButton.setTextColor(ResourceUtil.getColor(R.color.wihte));
        doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        customButton = new TextView(getActivity());
        customButton.setTextColor(ResourceUtil.getColor(R.color.wihte));
        customButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        //获取字体大小
        fontsizeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontsizeSet callback = new FontsizeSet("", "common.webcontainer.navigation.right.resp");
                callback.setType("fontsize");
                if (isChecked) {
                    callback.setUserInfo("0");
                    webView.callJs(JsonUtil.toResponseJson(callback));
                } else {
                    callback.setUserInfo("1");
                    webView.callJs(JsonUtil.toResponseJson(callback));
                }
            }
        });
    }

    private void initActionbarLayoutLeft() {
        leftCustomText = new TextView(getActivity());
        leftCustomText.setTextColor(ResourceUtil.getColor(R.color.wihte));
        leftCustomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        leftTitleText = new TextView(getActivity());
        leftTitleText.setTextColor(ResourceUtil.getColor(R.color.wihte));
        leftTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        leftTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * All five views use this fragment's onClick, which branches on the ids given to them. The
     * font toggle has its own listener, and leftTitleText gets none.
     */
    private void bindClickListeners() {
        shareButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        leftCustomText.setOnClickListener(this);
        customButton.setOnClickListener(this);
    }

    /**
     * Order matters: views must exist before listeners are bound to them. The receivers are
     * registered last and replace any login receiver left from an earlier call.
     */
    public void setupActionBar() {
        // Right and left layout.
        initActionbarLayoutRight();
        initActionbarLayoutLeft();
        // bind buttons click listener.
        bindClickListeners();
        initBroadcast();
        registerBindReceiver();
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        // Records this page as the tab to return to after login, with index 3 stored under
        // "loginBackTab".
        mPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        BaseLBFApplication.getApp().putInt("loginBackTab", 3);
    }

    // JSBridge信使
    private FragmentHandler handler = new FragmentHandler(this);

    /**
     * Static, and holds the fragment through a WeakReference, so queued messages do not keep a
     * destroyed fragment alive. Messages that arrive after the fragment has been collected are
     * dropped.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<TabInformationFragment> fragmentRef;

        public FragmentHandler(TabInformationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final TabInformationFragment outerFragment = fragmentRef.get();
            super.handleMessage(msg);
            if (null != outerFragment) {
                if (msg.arg1 == SELECT_PICTURE) {
                    outerFragment.callbackCameraData(msg.obj.toString());
                } else if (msg.arg1 == CAMERA) {
                    outerFragment.getLocation(msg.obj.toString());
                } else if (msg.arg1 == SHARE) {
                    outerFragment.closeWeb();
                } else if (msg.arg1 == SETTITLE) {
                    outerFragment.setTitleFixed(msg.obj.toString());
                } else if (msg.arg1 == APP_OCR) {
                    // app ocr
                    outerFragment.callbackOcrData(msg.obj.toString());
                } else if (msg.arg1 == ERROR_TIP) {
                    outerFragment.showTip();
                }
            }
        }
    }

    /**
     * 照相回调
     */
    public void callbackCameraData(String value) {
        Logger.d(TAG, "getCameraAndRetData 当前线程============>" + Thread.currentThread().getName());
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.callJs(value);
            }
        });
    }

    @Override
    public void saveImage(String value) {
        // Stored so that onRequestPermissionsResult can retry saving this path once request 9 is
        // granted.
        pendingFilePath = value;
        StringUtil.saveToGallery(getActivity(), value);

    }

    @Override
    public void openCamera(String data) {
        Logger.d(TAG, "openCamera 当前线程============>" + Thread.currentThread().getName());
        // 解码数据
        String decodedString = JsonUtil.decodeParams(data);
        // 获取参数
        String maxSizeStr = JsonUtil.getParam(decodedString, "maxSize");
        // Falls back to 1024 * 1024 = 1048576 bytes when maxSize is missing or not a number.
        maxSize = StringUtil.toIntOrDefault(maxSizeStr, 1024 * 1024);
        maxLength = JsonUtil.getParam(decodedString, "maxLength");
        // toCallbackName keeps the name only if it is a dotted identifier. For example,
        // "app.onPhoto" is kept and "x);y(" becomes "", so the reply then starts with
        // "javascript:(".
        cameraCallback = toCallbackName(JsonUtil.getParam(decodedString, "onFinish"));
        Logger.d(TAG, "maxSize==========>" + maxSize);
        Logger.d(TAG, "maxLength==========>" + maxLength);
        Logger.d(TAG, "XIN_WANG_ON_FINISH==========>" + cameraCallback);
        // 以下是动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                JsonObject retData = new JsonObject();

                XwDataBean xwDataBean = new XwDataBean();
                xwDataBean.setImage("");
                String imageStr = JsonUtil.toJson(xwDataBean);

                JsonObject dataObj = JsonUtil.fromJson(imageStr, JsonObject.class);
                retData.addProperty("code", "1");
                retData.add("data", dataObj);
                Logger.d(TAG, "返回信息==========>没有拍照权限");
                String response = "javascript:" + cameraCallback + "(" + retData.toString() + ")";
                Message msg = new Message();
                msg.arg1 = SELECT_PICTURE;
                msg.obj = response;
                handler.sendMessage(msg);
                return;
            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    JsonObject retData = new JsonObject();

                    XwDataBean xwDataBean = new XwDataBean();
                    xwDataBean.setImage("");
                    String imageStr = JsonUtil.toJson(xwDataBean);

                    JsonObject dataObj = JsonUtil.fromJson(imageStr, JsonObject.class);
                    retData.addProperty("code", "2");
                    retData.add("data", dataObj);
                    Logger.d(TAG, "返回信息==========>没有选择相片权限");
                    String response = "javascript:" + cameraCallback + "(" + retData.toString() + ")";
                    Message msg = new Message();
                    msg.arg1 = SELECT_PICTURE;
                    msg.obj = response;
                    handler.sendMessage(msg);
                    return;
                }
            }
        }
        // Photos go under the public Pictures directory in a "Lead" folder, with a name like
        // IMG_<currentTimeMillis>.jpg, so each capture gets a fresh file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Lead");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        String path = file.getPath();
        String dirPath = dir.getAbsolutePath();
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1. This class's onActivityResult only delegates to super.
        startActivityForResult(intent, 1);

    }

    @Override
    public void openShare(String data) {
        // The data argument is ignored; the share dialog is shown as is.
        showShareDialog();
    }

    @Override
    public void goMainTab(int index) {
        ActivityNavigator.openTab(getActivity(), index);
    }

    @Override
    public void openWebPage(String url) {
        super.openWebPage(url);
    }

    @Override
    public void clearTitleLeft() {// 清除左侧返回、关闭按钮
        // leftCleared stops needsBridge from making the close button visible again. The page is
        // then sent the clearLeft acknowledgement.
        leftCleared = true;
        backButton.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        CommonResp bean = new CommonResp("", "common.webcontainer.navigation.clearLeft.resp");
        webView.callJs(JsonUtil.toResponseJson(bean));
    }

    @Override
    public void showTitleRight(List<RightButtonInfoItem> list) {
        Logger.i(TAG, "showTitleRight 执行 list = " + JsonUtil.toJson(list));
        if (list == null) {
            rightContainer.setVisibility(View.GONE);
        } else {
            this.rightButtons = list;
            rightContainer.setVisibility(View.VISIBLE);
            rightContainer.removeAllViews();
            LinearLayout.LayoutParams rightlp = new LinearLayout.LayoutParams(dpToPx(25), dpToPx(25));
            rightlp.leftMargin = dpToPx(10);
            rightlp.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams paramsOfText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsOfText.leftMargin = dpToPx(10);
            paramsOfText.gravity = Gravity.CENTER_VERTICAL;

            for (final RightButtonInfoItem rightButtonInfoItem : list) {
                Logger.d("1111", rightButtonInfoItem.getType());
                if ("fontsize".equals(rightButtonInfoItem.getType())) {
                    rightContainer.addView(fontsizeToggle, rightlp);
                } else if ("share".equals(rightButtonInfoItem.getType())) {
                    rightContainer.addView(shareButton, rightlp);
                } else if ("done".equals(rightButtonInfoItem.getType())) {
                    doneButton.setId(R.id.tv_webview_done);
                    doneButton.setText(rightButtonInfoItem.getText());
                    rightContainer.addView(doneButton, paramsOfText);
                } else if ("custom".equals(rightButtonInfoItem.getType())) {
                    customButton.setId(R.id.tv_webview_custom);
                    customButton.setText(rightButtonInfoItem.getText());
                    rightContainer.addView(customButton, paramsOfText);
                } else if ("search".equals(rightButtonInfoItem.getType())) {
                    rightContainer.addView(searchButton, rightlp);
                } else if ("universal".equals(rightButtonInfoItem.getType())) {

                }
            }
        }
    }

    @Override
    public void showTitleLeft(List<RightButtonInfoItem> list) {
        Logger.i(TAG, "showTitleLeft 执行 list = " + JsonUtil.toJson(list));
        if (list == null) {
            leftContainer.setVisibility(View.GONE);
        } else {
            leftContainer.setVisibility(View.VISIBLE);
            leftContainer.removeAllViews();
            leftLayout.setVisibility(View.GONE);

            LinearLayout.LayoutParams paramsOfText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsOfText.rightMargin = dpToPx(10);
            paramsOfText.gravity = Gravity.CENTER_VERTICAL;
            for (final RightButtonInfoItem rightButtonInfoItem : list) {
                if ("custom".equals(rightButtonInfoItem.getType())) {
                    leftCustomText.setId(R.id.tv_webview_left_custom);
                    leftCustomText.setText(rightButtonInfoItem.getText());
                    leftContainer.addView(leftCustomText, paramsOfText);
                }
                if ("leftTitle".equals(rightButtonInfoItem.getType())) {
                    leftTitleText.setId(R.id.tv_webview_left_custom);
                    leftTitleText.setText(rightButtonInfoItem.getText());
                    leftContainer.addView(leftTitleText, paramsOfText);
                }
            }
        }
    }

    @Override
    public void openVIDEO(ValueCallback<Uri[]> uploadMsg) {
        cameraCallback = "callback";
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 视频质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        // 设置最大时长..秒
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        // 限制大小. 20M
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (20971520));

        startActivityForResult(intent, videoRequestCode);

    }

    @Override
    public void settingTitle(String title) {
        Logger.i(TAG, "settingTitle 执行 title = " + title);
        // Clearing pageTitle means onPageFinished will not restore a title, so this text lasts
        // only until pageStarted blanks the title.
        this.pageTitle = "";
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    private String pageTitle;

    @Override
    public void setTitleFixed(String title) {
        Logger.i(TAG, "setTitleFixed 执行 title = " + title);
        // Unlike settingTitle, the title is kept, and onPageFinished reapplies it after each page
        // load, even though pageStarted blanks the view first.
        this.pageTitle = title;
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    @Deprecated
    public void hideTitleBar(String hide) {

        // Only "0" shows the bar. Any other value, including null, hides it.
        if ("0".equals(hide)) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUser(UpdateUserBean bean) {

    }

    @Override
    public void showTitleRightShare(RightShareButtonInfo info) {
        Logger.i(TAG, "showTitleRightShare 执行 info = " + JsonUtil.toJson(info));
        // Reset on every call, so share details from an earlier page do not carry over. With no
        // share info the fields stay empty.
        shareFriends = new RespShareFriends("", "");
        if (info.isRightNavi()) {
            // When the right navigation is requested, the container is emptied and shows only the
            // share button.
            rightContainer.setVisibility(View.VISIBLE);
            rightContainer.removeAllViews();
            LinearLayout.LayoutParams rightlp = new LinearLayout.LayoutParams(dpToPx(25), dpToPx(25));
            rightlp.leftMargin = dpToPx(10);
            rightlp.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams paramsOfText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsOfText.leftMargin = dpToPx(10);
            paramsOfText.gravity = Gravity.CENTER_VERTICAL;
            rightContainer.addView(shareButton, rightlp);
        }

        if (info.getShareInfo() != null) {
            shareFriends.setShareTitle(info.getShareInfo().getTitle());
            shareFriends.setTwoCodeUrl(info.getShareInfo().getImageUrl());
            shareFriends.setH5Url(info.getShareInfo().getUrl());
            shareFriends.setContent(info.getShareInfo().getContent());
        }

    }

    @Override
    public void showLoadingDialog() {
        // A new dialog is created each time and no reference is kept, so this class never
        // dismisses it.
        new LoadingDialog(getActivity()).show();
    }

    @Override
    public void updateShareInfo(RightShareButtonInfo info) {
    }

    @Override
    public void goBuyFund(String productCode) {
        LoginChecker.checkLogin(getContext(), new LoginCallback() {
            @Override
            public void OnLogin() {
                new BuyPrecheck(getActivity(), TabInformationFragment.this, ParityBitEnum.BUY_MUTUAL_FUND, new BuyPrecheck.NextStepCallback() {
                    @Override
                    public void toNext() {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("productCode", productCode);
                        start("buyfund.BuyFundNewActivity", mBundle);
                    }
                }).check();
            }
        });
    }

    @Override
    public void setFilePath(ValueCallback<Uri[]> filePathCallback) {

    }

    @Override
    public void getFilesCallBack() {

    }

    @Override
    public boolean needsBridge() {
        // When the resource interceptor reports paused, the activity finishes at once and true is
        // returned.
        if (H5ResourceInterceptor.getInstance().isPaused()) {
            getActivity().finish();
            return true;
        }

        // Returns true when it handled back by stepping back in WebView history. When there is no
        // history it finishes the activity and returns false.
        if (webView.canGoBack()) {
            if (!leftCleared) {
                closeButton.setVisibility(View.VISIBLE);
            }
            webView.goBack();
            return true;
        } else {
            getActivity().finish();
            return false;
        }
    }

    @Override
    public void closeWeb() {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivb_navi_right_action_search:

                WebNavigator.openSearch(getContext());
                break;
            case R.id.ivb_navi_right_action_share:
                showShareDialog();
                break;
            case R.id.tv_webview_done:
                closeWeb();
                break;
            case R.id.tv_webview_custom:
                // rightButtons is non-null here because customButton is only added by
                // showTitleRight with a non-null list. The first "custom" item's type and userInfo
                // are sent back to the page.
                for (RightButtonInfoItem rightButtonInfoItem : rightButtons) {
                    if ("custom".equals(rightButtonInfoItem.getType())) {

                        FontsizeSet callback = new FontsizeSet("", "common.webcontainer.navigation.right.resp");
                        callback.setType(rightButtonInfoItem.getType());
                        callback.setUserInfo(rightButtonInfoItem.getUserInfo());
                        webView.callJs(JsonUtil.toResponseJson(callback));
                        break;
                    }

                }
                break;
            default:
                break;
        }

    }

    private boolean leftCleared = false;

    /**
     * Both loginReceiver and bindReceiver are unregistered here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers were registered on the same application-scoped manager, so each must be
        // unregistered to stop it calling into this destroyed fragment.
        if (broadcastManager != null) {
            if (loginReceiver != null) {
                broadcastManager.unregisterReceiver(loginReceiver);
            }
        }
        if (broadcastManager != null) {
            if (bindReceiver != null) {
                broadcastManager.unregisterReceiver(bindReceiver);
            }
        }
        // After destroy the field is set to null. Code that runs later, such as onHiddenChanged,
        // checks for null first.
        webView.destroy();
        webView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && webView != null) {
            Logger.i(TAG, "onHiddenChanged() 执行 toRefreshWeb()");
            String currentUrl = webView.getUrl();
            // 当前是错误页时重新加载
            if (!TitleHelper.isEmpty(currentUrl) && currentUrl.contains("webview_error.html")) {
                webView.loadUrl(currentUrl);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fallback for the information tab when no URL was passed. Once the URL is set from
        // ConfigStore "queryInformationUrl", the condition is false on later resumes and the page
        // is not reloaded.
        if ("1".equals(zixunFlag) && StringUtil.isEmpty(url)) {
            url = ConfigStore.getString("queryInformationUrl");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "生命周期 onPause()");
    }

    @Override
    public void pageStarted(WebView webView, String url) {
        super.onPageStarted(webView, url);
        Logger.e("pageStarted------>" + url);
        // Rejected URLs recorded during the previous page are discarded here, so onDestroyView
        // uploads only those gathered since the last page start.
        if (null != logList) {
            logList.clear();
        }
        if (titleView != null) {
            // The title is blanked on each navigation; onPageFinished restores it only when a
            // fixed title was set.
            titleView.setText("");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 显示网页上的title

        if (!StringUtil.isEmpty(pageTitle) && titleView != null) {
            titleView.setText(pageTitle);
        }

    }

    /**
     * Parsed from the page's openCamera parameters; maxSize is in bytes and defaults to 1048576.
     */
    private int maxSize;

    private String maxLength;

    // 拍照完成后的JS回调函数名
    private String cameraCallback;

    // 定位完成后的JS回调函数名
    private String locationCallback;

    private int videoRequestCode = 10;

    /**
     * 显示无法打开的链接提示
     */
    public void showTip() {
        tipLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        tipText.setText(url);
    }

    private LinearLayout tipLayout;
    private TextView tipText;

    /**
     * Returns null when the URL may load and the URL itself when it may not. A null URL counts as
     * allowed. An unparsable URL, a URL with no host, or a missing allow list, is rejected.
     */
    @Override
    public String checkUrlHost(String url) {

        if (url != null) {
            try {
                URI uri = new URI(url);
                List<GwReqrulBwBean> list =
                        JsonUtil.parseList(ConfigStore.getString("queryAllGwReqrulBw"));
                if (list != null && !StringUtil.isEmpty(uri.getHost())) {
                    // urlAllowed is set on every pass and the loop stops at the first hit, so the
                    // result only reflects whether any entry matched. With an empty list the loop
                    // never runs and urlAllowed stays false.
                    urlAllowed = false;
                    for (int i = 0; i < list.size(); i++) {
                        // An entry matches either by host suffix or by exact equality of the whole
                        // URL. For example, host "news.example.com" matches the entry
                        // "example.com", while "badexample.com" does not, because the suffix must
                        // follow a dot.
                        if (hostMatches(uri.getHost(), list.get(i).getWebUrl())
                                || url.equals(list.get(i).getWebUrl())) {
                            urlAllowed = true;
                            break;
                        } else {
                            urlAllowed = false;
                        }
                    }
                    // In a debug build these hosts are accepted even when the configured list
                    // has no entry for them.
                    if (AppStorage.getInstance().isDebug() && (hostMatches(uri.getHost(), "10.1.97.101") ||
                            hostMatches(uri.getHost(), "10.1.97.102") ||
                            hostMatches(uri.getHost(), "staging.example") ||
                            hostMatches(uri.getHost(), "10.1.1.198"))) {
                        urlAllowed = true;
                    }
                    if (!urlAllowed) {
                        // Each rejection is recorded with type "white", the URL, the customer id
                        // and the current time in milliseconds as a string. These records wait in
                        // logList for onDestroyView.
                        ClientSysLogInfo clientSysLogInfo = new ClientSysLogInfo();
                        clientSysLogInfo.setType("white");
                        clientSysLogInfo.setContent(url);
                        clientSysLogInfo.setCustId(UserSession.getCustId());
                        clientSysLogInfo.setCustTime(System.currentTimeMillis() + "");
                        if (logList != null) {
                            logList.add(clientSysLogInfo);
                        }
                        Logger.e("不通过--->" + url);
                        return url;

                    } else {
                        Logger.e("已通过===>" + url);
                        return null;
                    }
                } else {
                    return url;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
                return url;
            }
        } else {
            return null;
        }
    }

    private static boolean hostMatches(String host, String domain) {
        // A null host or an empty domain never matches.
        if (host == null || StringUtil.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }

    private static String toCallbackName(String name) {
        // Null passes through as null, so a missing onFinish produces a reply starting
        // "javascript:null(".
        if (name == null) {
            return null;
        }
        // Accepts only identifiers joined by dots, such as "cb" or "app.util.done", and returns ""
        // for anything else, such as "1cb" or "f()". This keeps the callback name from carrying
        // extra script into the generated javascript: string.
        return name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*") ? name : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.e("onDestroyView----->" + logList.size());
        // Upload happens only when StatisticsSwitch is on, but the list is cleared in either case,
        // so entries are never kept for a later attempt.
        if (null != logList && logList.size() > 0) {
            if(StatisticsSwitch.isEnabled()){
                LogUploader.upload(getActivity(), logList);
            }
            logList.clear();
        }

    }


    @Override
    public void onChannelSelected(final ShareChannel shareChannel) {
        super.onChannelSelected(shareChannel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                // Code 9 is the storage request made for saving an image. Only the first result is
                // checked, and on success pendingFilePath from the last saveImage call is saved.
                // Otherwise the base class handles it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //下载图片
                    StringUtil.saveToGallery(getActivity(), pendingFilePath);
                } else {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 用来获取ocr
     */
    public void callbackOcrData(String imageStr) {
        Logger.d(TAG, "getOCRAndRetData 当前线程============>" + Thread.currentThread().getName());
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.callJs(imageStr);
            }
        });
    }

    /**
     * Answers the page synchronously. Code "6" means not logged in, "0" means the location is
     * available, and "5" covers any other status. Only code "0" carries real coordinates, read
     * from LocationUtils's static fields.
     */
    @Override
    public void getLocation(String data) {
        // 解码数据
        String decodedString = JsonUtil.decodeParams(data);
        // The callback name is checked by toCallbackName exactly as in openCamera.
        locationCallback = toCallbackName(JsonUtil.getParam(decodedString, "onFinish"));
        // initLocation runs before the login check, so it is started even when the reply will be
        // code "6".
        int locationStatus = LocationUtils.initLocation(getActivity());

        XwAddressBean xwAddressBean = new XwAddressBean();

        JsonObject retObject = new JsonObject();
        JsonObject dataObject;
        String response;
        if (!LoginChecker.isLoggedIn(getActivity())) {
            xwAddressBean.setLatitude("");
            xwAddressBean.setLongitude("");
            String locationDataString = JsonUtil.toJson(xwAddressBean);
            dataObject = JsonUtil.fromJson(locationDataString, JsonObject.class);
            retObject.addProperty("code", "6");
            retObject.add("data", dataObject);
            response = "javascript:" + locationCallback + "(" + retObject.toString() + ")";
        } else if (locationStatus == 0) {// 表示可以继续定位
            xwAddressBean.setLatitude(String.valueOf(LocationUtils.latitude));
            xwAddressBean.setLongitude(String.valueOf(LocationUtils.longitude));

            String locationDataString = JsonUtil.toJson(xwAddressBean);
            dataObject = JsonUtil.fromJson(locationDataString, JsonObject.class);
            retObject.addProperty("code", "0");
            retObject.add("data", dataObject);
            response = "javascript:" + locationCallback + "(" + retObject.toString() + ")";
        } else {
            xwAddressBean.setLatitude("");
            xwAddressBean.setLongitude("");
            String locationDataString = JsonUtil.toJson(xwAddressBean);
            dataObject = JsonUtil.fromJson(locationDataString, JsonObject.class);
            retObject.addProperty("code", "5");
            retObject.add("data", dataObject);
            response = "javascript:" + locationCallback + "(" + retObject.toString() + ")";
        }
        Logger.d(TAG, "返回信息==========>" + JsonUtil.toJson(retObject));
        // Unlike the camera replies, this callJs runs on the caller's thread without a post.
        webView.callJs(response);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void getNotificationStatus() {
        GetNotificationStatus bean = new GetNotificationStatus("common.get.notification.status.resp", "common.get.notification.status.resp");
        // The page gets the result of isNotificationEnabled under the notification-status response
        // path.
        bean.setOpen(isNotificationEnabled(getActivity()));
        webView.callJs(JsonUtil.toResponseJson(bean));
    }

    @Override
    public void openAppSettings() {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen open as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is API 9 and FROYO is API 8, so every version takes one branch. From API 9
        // the app-details screen is opened with a "package:" URI for this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }

    @Override
    @SuppressLint("CheckResult")
    public void selectPicture(String style, String extra) {
        // On API 23 and higher, a granted write permission opens PictureActivity directly.
        // Otherwise a dialog explains the use first and then requests both storage permissions;
        // agreeing opens the same screen, and refusing shows a toast. Below API 23 the screen
        // opens directly. The extra argument is not used, and results come back under request code
        // 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putString("style", style);
                Intent intent = new Intent(getContext(), PictureActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            } else {
                // 先说明用途再申请存储权限
                PermissionDialog.show(getActivity(), ResourceUtil.getString(2131887023), new EmpowerCallback() {
                    @Override
                    public void onAgreeEmpower() {
                        Bundle bundle = new Bundle();
                        bundle.putString("style", style);
                        Intent intent = new Intent(TabInformationFragment.this.getContext(), PictureActivity.class);
                        intent.putExtras(bundle);
                        TabInformationFragment.this.startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onDisagreeEmpower() {
                        TabInformationFragment.this.showToast(ResourceUtil.getString(2131887018));
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("style", style);
            Intent intent = new Intent(getContext(), PictureActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);
        }
    }

    public void handleNativeCall() {

    }

    @Override
    public void nextPage() {
    }

    /**
     * 判断本应用是否允许发送通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isNotificationEnabled(Context context) {

        // AppOpsManager exists only from API 19, so older versions are reported as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true;

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class<?> appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Reflection reads the hidden OP_POST_NOTIFICATION constant and calls
            // checkOpNoThrow(op, uid, package). The argument to Field.get is ignored because the
            // field is static. The result is true only for MODE_ALLOWED, and any reflection
            // failure falls through to false.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    // JS 桥（JSNativeRegistry -> JSCallNative）的各个调用交给本页对应的处理

    @Override
    public void openAccount(String data) {
        // The page's encoded data is handed to getLocation unchanged, so the reply follows that
        // method's code "6", "0" or "5" rules.
        getLocation(data);
    }

    @Override
    public void hideLeftButton() {
        // Replies with the notification-status bean built by getNotificationStatus.
        getNotificationStatus();
    }

    @Override
    public void openExternalLink(String data) {
        // Runs the full openCamera flow on the same encoded data, including the permission replies
        // and the capture intent.
        openCamera(data);
    }

    @Override
    public void showDialog(String style, String extra) {
        // Passes the style and extra to selectPicture, which uses only the style.
        selectPicture(style, extra);
    }

    @Override
    public void callPhone(String telNo) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission. A
        // null number produces "tel:null".
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNo)));
    }

    @Override
    public void saveImage(String phone, String title) {
        // Only the phone argument is used: the dialer opens for it, and the title is ignored.
        callPhone(phone);
    }

    @Override
    public void share(String url) {
        openShare(url);
    }

    @Override
    public void hideTitleBar() {
        // Passes "1", which hideTitleBar treats as hide.
        hideTitleBar("1");
    }

    @Override
    public void showTitleBar() {
        // Opens this app's system settings screen through openAppSettings.
        openAppSettings();
    }

    @Override
    public void setRightButtons(List<RightButtonInfoItem> list) {
        showTitleRight(list);
    }

    @Override
    public void showRightButtons(List<RightButtonInfoItem> list) {
        // The list is laid out on the left side by showTitleLeft, so only "custom" and "leftTitle"
        // items appear.
        showTitleLeft(list);
    }

    @Override
    public void showRightShareButton(RightShareButtonInfo info) {
        showTitleRightShare(info);
    }

    @Override
    public void setRightShareButton(RightShareButtonInfo info) {
        // updateShareInfo has an empty body, so this call changes nothing.
        updateShareInfo(info);
    }

    @Override
    public void showMessage(String title) {
        settingTitle(title);
    }

    @Override
    public void setPageTitle(String title) {
        setTitleFixed(title);
    }

    @Override
    public void setFixedTitle(String hidden) {
        // The argument goes to hideTitleBar: "0" shows the bar and any other value hides it.
        hideTitleBar(hidden);
    }

    @Override
    public void clearLeftButton() {
        clearTitleLeft();
    }

    @Override
    public void hideRightButton() {
        // A new chat dialog is created and shown on each call.
        new ServiceChatDialog(getActivity()).show();
    }

    @Override
    public void selectTab(int index) {
        goMainTab(index);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        setFilePath(filePathCallback);
    }

    @Override
    public void openVideoChooser(ValueCallback<Uri[]> filePathCallback) {
        // openVIDEO ignores the callback and starts video capture with its fixed limits.
        openVIDEO(filePathCallback);
    }
}
