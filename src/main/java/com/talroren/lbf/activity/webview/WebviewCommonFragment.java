/*
 * Hosts a web page in a WebView and serves the page's bridge calls for native work such as camera,
 * location, phone, sharing, title bar buttons and permission checks, sending results back as
 * JavaScript passed to webViewBridge.evaluateJs. initViews sets things up in a fixed order: views,
 * arguments, top bar widgets and broadcast receivers, WebView settings, the JS interface, then the
 * first load. Background work such as image compression reaches the UI thread through
 * MessageHandler, whose arg1 code picks the fragment method to run. Activity results are routed by
 * request code, and title bar widgets are created once and re-added whenever the page sends a new
 * button list.
 */
package com.talroren.lbf.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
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

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.google.gson.JsonObject;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.webview.BaseWebViewFragment;
import com.talroren.lbf.activity.my.picture.PictureActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.XwJson;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.js.BindBean;
import com.talroren.lbf.bean.js.FontsizeSet;
import com.talroren.lbf.bean.js.GetImgInfo;
import com.talroren.lbf.bean.js.GetNotificationStatus;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.js.RightShareButtonInfo;
import com.talroren.lbf.bean.js.base.CommonResp;
import com.talroren.lbf.bean.js.wealth.LbwJSBtnInfoBean;
import com.talroren.lbf.bean.location.XwAddressBean;
import com.talroren.lbf.bean.location.XwDataBean;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.bean.webview.GwReqrulBwBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.location.LocationUtils;
import com.talroren.lbf.webview.call.GetLoginStatus;
import com.talroren.lbf.webview.intercept.H5ResourceInterceptor;
import com.talroren.lbf.widget.ServiceChatDialog;
import com.talroren.lbw.bean.product.search.UpdateUserBean;
import com.talroren.library.bean.base.BaseBean;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.WebViewBridge;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.miniprogram.MiniProgramShare;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing WebViewBridge.FileChooserListener lets the bridge hand over the ValueCallback of a
 * file or video chooser. The callback is kept in filePathsCallback until onActivityResult or
 * onResume answers it.
 */
public class WebviewCommonFragment extends BaseWebViewFragment implements WebViewBridge.FileChooserListener {

    private static final String TAG = WebviewCommonFragment.class.getSimpleName();
    /**
     * Last list given to setRightButtons. onClick searches it for the first item whose type
     * matches the tapped widget, so a custom or universal tap finds its userInfo here.
     */
    private List<RightButtonInfoItem> rightButtons;
    /**
     * Last non-null list given to showRightButtons, which fills the left container. onClick
     * searches it for custom_left and btn_universal2 taps.
     */
    private List<RightButtonInfoItem> leftButtons;
    /**
     * closeButton starts INVISIBLE in findViews and is shown by needsBridge after the first
     * in-page back step, unless clearedLeft is set.
     */
    private ImageView backButton = null;
    private ImageView closeButton = null;
    // 中间文字
    private TextView titleText = null;
    // 右上字号
    private ToggleButton fontSizeToggle = null;
    // 右上分享键
    private ImageView shareButton = null;
    // 右上搜索键
    private ImageView searchButton = null;
    // 右上通用按钮
    private ImageView universalButton = null;
    // 右上完成按钮
    private TextView doneButton = null;
    // 右上自定义按钮
    private TextView customRightButton = null;

    private LinearLayout rightContainer = null;

    private TextView customLeftButton = null;

    private TextView leftTitleText = null;

    private LinearLayout leftContainer = null;

    private ImageView leftUniversalButton = null;
    /**
     * Name of the page function read from "onFinish" by openAccount. The location JSON is passed
     * to it as the only argument.
     */
    private String locationCallback;
    /**
     * Long-edge pixel limit read from the page's "maxLength" field. When it is null or empty,
     * compressToBase64 skips scaling. Otherwise it must parse as an integer.
     */
    private String maxLength;
    /**
     * Set once by clearLeftButton and never reset in this class, so needsBridge keeps the close
     * button hidden for the rest of the fragment's life.
     */
    private boolean clearedLeft = false;

    private String url = null;
    private String shareId = null;
    private String title = null;
    /**
     * "Y" makes onPageStarted add a share button on every page load. Any other value clears the
     * right container instead.
     */
    private String liveFlag = "N";
    /**
     * 0 by default and 1 after showRightShareButton or setRightShareButton. In mode 1 the share
     * button works without a shareId, and requestShareInfo may use the locally built shareData
     * instead of asking the server.
     */
    private int shareMode = 0;
    private String pageTitle;

    private BaseBean dataBean = null;
    private LocalBroadcastManager broadcastManager = null;
    private BroadcastReceiver loginReceiver = null;
    private BroadcastReceiver bindReceiver = null;
    /**
     * Share content built locally from a RightShareButtonInfo. requestShareInfo uses it only in
     * mode 1 with an empty share id.
     */
    private RespShareFriends shareData;
    /**
     * False until the first onPageStarted. This keeps the title from the arguments through the
     * first load and blanks the title on every later load.
     */
    private boolean pageStarted = false;
    String phoneNumber = "";
    /**
     * Size limit in KB for PictureActivity results. It is set by showDialog and parsed by
     * Base64ImageTask. With "200" the loop in compressToBase64 stops once the base64 string is at
     * most 204800 characters.
     */
    String maxSizeKb = "200";
    /**
     * Style passed to PictureActivity. "AUTO" makes onActivityResult compress the cropped image on
     * a background thread. Any other value goes through sendImageBase64.
     */
    String pictureStyle;
    /**
     * Page function that receives camera results. openExternalLink, checkPermissions and
     * openVideoChooser all overwrite it, so the latest call decides where a pending result goes.
     */
    private String jsCallbackName;
    /**
     * URLs rejected by matchRule. onPageStarted clears the list, and onDestroyView reports
     * whatever remains and then clears it again.
     */
    ArrayList<ClientSysLogInfo> clientLogs = new ArrayList<>();
    /**
     * Set by hideTitleBar and cleared on every onPageStarted. While it is set, the back path in
     * needsBridge finishes the activity instead of going back in history.
     */
    private boolean navigationLocked = false;
    private String zixunFlag = "0";
    private String carefullySelectFlag = "0";
    /**
     * Outcome of the last matchRule scan. It starts true and is only changed when a URL with a
     * host is checked.
     */
    boolean ruleMatched = true;
    /**
     * onResume answers pending chooser callbacks with null only while this is 0. Nothing in this
     * class changes it.
     */
    private int chooserState = 0;
    private LinearLayout errorLayout;
    private TextView errorText;
    private LinearLayout leftDefaultLayout;
    private View headerView;
    private View zixunView;
    private int videoRequestCode = 10;

    /**
     * hideLoading runs first so the spinner from requestShareInfo is cleared on every reply. Only
     * a "000" reply whose respId equals service_share_url is cast and shared. Other codes show the
     * server message. Any exception, such as a failed cast, is logged and swallowed.
     */
    ResponseListener<BaseResponse> responseListener = new ResponseListener<BaseResponse>() {
        @Override
        public void onResponse(BaseResponse response) {
            hideLoading();
            try {
                if ("000".equals(response.getRespCode())) {
                    if (ResourceUtils.getString2(R.string.service_share_url).equals(response.getRespId())) {
                        RespShareFriends respShareFriends = (RespShareFriends) response;
                        share(respShareFriends);
                    }
                } else {
                    ToastUtils.show(response.getRespMessage());
                }
            } catch (Exception e) {
                Logger.error("WebviewCommonActivity", "getShareInfo", e);
            }
        }
    };

    /**
     * A failed share request shows a fixed error toast and clears the spinner started by
     * requestShareInfo.
     */
    ErrorHandler<Exception> errorHandler = new ErrorHandler<Exception>() {
        @Override
        public void handle(Exception e) {
            ToastUtils.show("错误2！");
            hideLoading();
        }
    };


    /**
     * When the BROADCAST_BIND local broadcast arrives, the page is sent a bandCard response bean.
     * This receiver shares broadcastManager with the login receiver. initTopBar registers both,
     * and onDestroy unregisters both.
     */
    private void registerBindReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance2());
        bindReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BindBean bindBean = new BindBean("/common.openAccount.bandCard.resp", "/common.openAccount.bandCard.resp");
                webViewBridge.evaluateJs(JsonUtils.toJson(bindBean));
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talroren.lbf.BROADCAST_BIND");
        broadcastManager.registerReceiver(bindReceiver, filter);
    }

    /**
     * When the BROADCAST_LOGIN local broadcast arrives, GetLoginStatus reports the login state to
     * the page and tags it with the sender's "webview_source" extra, which defaults to "none".
     */
    private void registerLoginReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance2());
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                GetLoginStatus js = new GetLoginStatus(null, webViewBridge);
                Bundle bundle = intent.getExtras();
                // The broadcast is expected to carry extras, because the bundle is read without a
                // null check.
                String from = bundle.getString("webview_source", "none");
                js.setFrom(from);
                js.execute(null);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talroren.lbf.BROADCAST_LOGIN");
        broadcastManager.registerReceiver(loginReceiver, filter);
    }


    /**
     * Routes widget taps to onClick. It must run after initIconViews and initTextViews, which
     * create these widgets, and after initViews has assigned logView.
     */
    private void setClickListeners() {
        shareButton.setOnClickListener(this);
        universalButton.setOnClickListener(this);
        leftUniversalButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        customLeftButton.setOnClickListener(this);
        customRightButton.setOnClickListener(this);
        // A long press on the debug log empties both the backing buffer and the view, so the next
        // lines start fresh.
        logView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                logBuffer.delete(0, logBuffer.length());
                logView.setText("");
                return true;
            }
        });
    }

    /**
     * Looks up the layout views that exist before any bridge call. initViews calls this before it
     * reads the arguments, because zixunView and the title view are used there.
     */
    private void findViews() {
        headerView = findRootView(R.id.layout_header);
        errorLayout = (LinearLayout) findRootView(R.id.error_layout);
        errorText = (TextView) findRootView(R.id.tv_url);
        backButton = (ImageView) findRootView(R.id.image_back);
        closeButton = (ImageView) findRootView(R.id.image_close);
        // Hidden until needsBridge performs an in-page back step.
        closeButton.setVisibility(View.INVISIBLE);
        titleText = (TextView) findRootView(R.id.text_title);
        rightContainer = (LinearLayout) findRootView(R.id.right_group);
        leftContainer = (LinearLayout) findRootView(R.id.left_group);
        leftDefaultLayout = (LinearLayout) findRootView(R.id.left_default);
        // 点击返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needsBridge();
            }
        });
        // 点击关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWeb();
            }
        });
        zixunView = findRootView(R.id.image_zixun);
    }

    /**
     * The number is stored so onRequestPermissionsResult can dial it after the user grants
     * CALL_PHONE. Request code 9 links the two methods. Below API 23 the permission comes from the
     * manifest, so the call starts directly. ACTION_CALL places the call without a confirmation
     * screen.
     */
    @Override
    public void callPhone(String number) {
        phoneNumber = number;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // No call starts here. Dialing happens only if the grant arrives in
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        9);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
        }
    }


    // 保存照片的路径和名称
    public String imagePath;
    // 保存照片的文件夹路径
    public String imageAbsolutePath;
    private int imageMaxSize;

    /**
     * 读取图片的旋转角度
     *
     * @param photo_file 图片路径
     * @return 旋转角度
     */
    private int readImageRotation(String photo_file) {
        // Returns 0 when the file cannot be read, when the tag is missing (default 1), or for
        // orientations other than the three plain rotations.
        int degree = 0;
        // 先取得照片角度
        ExifInterface exif;
        try {
            exif = new ExifInterface(photo_file);
            // Example: a photo tagged ORIENTATION_ROTATE_270 yields 270, and rotateBitmap then
            // turns it that many degrees clockwise.
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Rotates with filtering. When createBitmap returns a new instance, the source is recycled, so
     * callers must use only the returned bitmap. Example: a 4000x3000 bitmap rotated 90 comes back
     * as 3000x4000.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Runs on the thread started by SaveImageTask. It compresses the photo written by the camera
     * app and wraps it as {"code":"0","data":{...}} inside a call to jsCallbackName. It then sends
     * arg1 0 so MessageHandler evaluates it on the UI side.
     */
    private void sendCapturedImage() {
        Logger.debug(TAG, "当前线程============>" + Thread.currentThread().getName());
        // The angle is only logged here. compressToBase64 reads it again and applies it.
        int degree = readImageRotation(imagePath);
        Logger.info(TAG, degree + "");
        Logger.debug(TAG,
                "filePath===============>" + imagePath);
        Logger.debug(TAG,
                "fileAbsolutePath===============>" + imageAbsolutePath);
        try {
            XwJson xwJson = new XwJson();
            xwJson.setImage(compressToBase64(imagePath, imageMaxSize));
            // The bean is round-tripped through JSON to get a JsonObject that can be nested under
            // "data".
            JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(xwJson), JsonObject.class);
            JsonObject rootObject = new JsonObject();
            rootObject.addProperty("code", "0");
            rootObject.add("data", dataObject);
            String imgBase64 = "javascript:" + jsCallbackName + "(" + rootObject.toString() + ")";
            Message msg = new Message();
            msg.arg1 = 0;
            msg.obj = imgBase64;
            // A failure while compressing is only printed, so the page gets no callback in that
            // case.
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the left-side widgets once. The id for customLeftButton is assigned later, in
     * showRightButtons.
     */
    private void initTextViews() {
        customLeftButton = new TextView(getActivity());
        customLeftButton.setTextColor(ResourceUtils.getColor2(R.color.dark_text));
        customLeftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        leftTitleText = new TextView(getActivity());
        leftTitleText.setTextColor(ResourceUtils.getColor2(R.color.dark_text));
        leftTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        leftTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        leftUniversalButton = new ImageView(getActivity());
        // A fixed id lets onClick tell the left universal button apart from the right one,
        // btn_universal.
        leftUniversalButton.setId(R.id.btn_universal2);
        leftUniversalButton.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    /**
     * Builds the right-side widgets once. setRightButtons and setRightShareButton reuse them. The
     * ids match the cases in onClick.
     */
    private void initIconViews() {
        // 右上分享键
        shareButton = new ImageView(getActivity());
        shareButton.setId(R.id.btn_share);
        shareButton.setImageResource(R.drawable.s02_icon_share);
        shareButton.setScaleType(ImageView.ScaleType.FIT_XY);
        // 右上搜索键
        searchButton = new ImageView(getActivity());
        searchButton.setId(R.id.btn_search);
        searchButton.setImageResource(R.drawable.s02_icon_search);
        searchButton.setScaleType(ImageView.ScaleType.FIT_XY);
        // 右上通用按钮
        universalButton = new ImageView(getActivity());
        universalButton.setId(R.id.btn_universal);
        universalButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 字号键
        fontSizeToggle = (ToggleButton) LayoutInflater.from(getActivity())
                .inflate(R.layout.font_size_toggle, null);
        // 右上完成按钮
        doneButton = new TextView(getActivity());
        doneButton.setTextColor(ResourceUtils.getColor2(R.color.dark_text));
        doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 右上自定义按钮
        customRightButton = new TextView(getActivity());
        customRightButton.setTextColor(ResourceUtils.getColor2(R.color.dark_text));
        customRightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        // 大小切换
        fontSizeToggle
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Sends the font-size event through the right-button response channel with
                        // type "fontsize".
                        FontsizeSet fontsizeSet = new FontsizeSet("",
                                "common.webcontainer.navigation.right.resp");
                        fontsizeSet.setType("fontsize");
                        // Checked sends userInfo "0" and unchecked sends "1".
                        if (isChecked) {
                            fontsizeSet.setUserInfo("0");
                            webViewBridge.evaluateJs(JsonUtils
                                    .toJson(fontsizeSet));
                        } else {
                            fontsizeSet.setUserInfo("1");
                            webViewBridge.evaluateJs(JsonUtils
                                    .toJson(fontsizeSet));
                        }
                    }
                });
    }

    /**
     * Stores the title so onPageFinished can apply it again after the next load completes. A null
     * title is stored, but the visible text is left unchanged. postSetPageTitle reaches this
     * through MessageHandler code 3.
     */
    @Override
    public void setPageTitle(String title) {
        pageTitle = title;
        if (title != null && titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * Only "0" shows the header. Any other value, including null, hides it.
     */
    @Deprecated
    @Override
    public void setFixedTitle(String title) {
        if ("0".equals(title)) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the page's onFinish function, runs LocationUtils.initLocation, and answers with code 0
     * and the coordinates, 5 with empty coordinates, or 6 with empty coordinates. MessageHandler
     * code 1 also routes postLocation strings here.
     */
    @Override
    public void openAccount(String str) {
        String source = JsonUtils.unwrapJson(str);
        locationCallback = JsonUtils.getJsonField(source, "onFinish");
        String jsonStr;
        // 调用定位 0 定位成功，5 定位失败，6 用户非联网状态
        int locateResult = LocationUtils.initLocation(getActivity());
        XwAddressBean jsonData = new XwAddressBean();
        JsonObject rootObject = new JsonObject();
        // The network check comes first, so an offline device gets "6" even when the location
        // result was 0. Location is still initialised before this check.
        if (AppUtil.isNetworkConnected(getActivity())) {
            if (locateResult == 0) {
                jsonData.setLatitude(String.valueOf(LocationUtils.latitude));
                jsonData.setLongitude(String.valueOf(LocationUtils.longitude));
                JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(jsonData), JsonObject.class);
                rootObject.addProperty("code", "0");
                rootObject.add("data", dataObject);
                jsonStr = "javascript:" + locationCallback + "(" + rootObject.toString() + ")";
            } else {
                jsonData.setLatitude("");
                jsonData.setLongitude("");
                JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(jsonData), JsonObject.class);
                rootObject.addProperty("code", "5");
                rootObject.add("data", dataObject);
                jsonStr = "javascript:" + locationCallback + "(" + rootObject.toString() + ")";
            }
        } else {
            jsonData.setLatitude("");
            jsonData.setLongitude("");
            JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(jsonData), JsonObject.class);
            rootObject.addProperty("code", "6");
            rootObject.add("data", dataObject);
            jsonStr = "javascript:" + locationCallback + "(" + rootObject.toString() + ")";
        }
        Logger.debug(TAG,
                "返回信息==========>" + JsonUtils.toJson(rootObject));
        webViewBridge.evaluateJs(jsonStr);
    }

    /**
     * Stores the id and opens the share dialog. When a channel is chosen, onChannelSelected
     * fetches the share content for this id.
     */
    @Override
    public void share(String str) {
        shareId = str;
        showShareDialog();
    }


    /**
     * Starts a camera capture for the page. It records the size limit, the long-edge limit and the
     * callback name that sendCapturedImage and onActivityResult use later.
     */
    @Override
    public void openExternalLink(String source) {
        Logger.debug(TAG,
                "openCamera 当前线程============>" + Thread.currentThread().getName());
        String jsonData = JsonUtils.unwrapJson(source);
        // A missing or non-numeric maxSize gives 1048576. compressToBase64 multiplies it by 1024,
        // giving a limit of 1073741824 characters, so one pass at inSampleSize 2 normally ends the
        // loop.
        imageMaxSize = CommonUtils.toIntOrDefault(JsonUtils.getJsonField(jsonData, "maxSize"), 1024 * 1024);
        maxLength = JsonUtils.getJsonField(jsonData, "maxLength");
        jsCallbackName = JsonUtils.getJsonField(jsonData, "onFinish");
        Logger.debug(TAG,
                "maxSize==========>" + imageMaxSize);
        Logger.debug(TAG,
                "maxLength==========>" + maxLength);
        Logger.debug(TAG,
                "XIN_WANG_ON_FINISH==========>" + jsCallbackName);
        // 6.0以上动态获取相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 查看相机权限
            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            // Missing permissions are reported, not requested. The page gets code 1 for the camera
            // or code 2 for storage, with an empty image. The camera is checked first, so a device
            // missing both gets 1.
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                JsonObject rootObject = new JsonObject();
                XwDataBean xwData = new XwDataBean();
                xwData.setImage("");
                JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(xwData), JsonObject.class);
                rootObject.addProperty("code", "1");
                rootObject.add("data", dataObject);
                Logger.debug(TAG,
                        "返回信息==========>没有拍照权限");
                String jsonStr = "javascript:" + jsCallbackName + "(" + rootObject.toString() + ")";
                Message msg = new Message();
                msg.arg1 = 0;
                msg.obj = jsonStr;
                handler.sendMessage(msg);
                return;
            }
            // 查看读写权限
            int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            // Both read and write storage must be granted, because the photo goes to shared
            // Pictures storage and is then read back.
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                JsonObject rootObject = new JsonObject();
                XwDataBean xwData = new XwDataBean();
                xwData.setImage("");
                JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(xwData), JsonObject.class);
                rootObject.addProperty("code", "2");
                rootObject.add("data", dataObject);
                Logger.debug(TAG,
                        "返回信息==========>没有选择相片权限");
                String jsonStr = "javascript:" + jsCallbackName + "(" + rootObject.toString() + ")";
                Message msg = new Message();
                msg.arg1 = 0;
                msg.obj = jsonStr;
                handler.sendMessage(msg);
                return;
            }
        }
        // 调用拍照
        // 1.存放照片的文件夹，定义照片的名称+文件夹名称
        File myDirectory = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Lead");
        // The camera app writes to this file, so its path is kept in imagePath. With EXTRA_OUTPUT,
        // the result intent is not the source of the image.
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
        // A millisecond timestamp gives each capture its own file name, so earlier photos are not
        // overwritten.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(myDirectory + File.separator + name);
        imagePath = imageFile.getPath();
        imageAbsolutePath = myDirectory.getAbsolutePath();

        try {
            if (!imageFile.exists()) {
                imageFile.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 2.输出照片的地址
        Uri outPutUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outPutUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider", imageFile);
        } else {
            outPutUri = Uri.fromFile(imageFile);
        }
        // 指定存储路径，这样就可以保存原图了
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 1 routes the result to the photo branch of onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        startActivityForResult(intent, 1);
    }

    /**
     * Sets the header text and clears pageTitle, so onPageFinished will not replace this text with
     * an older stored title.
     */
    @Override
    public void showMessage(String message) {
        pageTitle = "";
        if (message != null && titleText != null) {
            titleText.setText(message);
        }
    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the fragment. Background tasks send messages here to get back to that thread.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * Checks a URL against the list from the config key "queryAllGwReqrulBw". It returns null when
     * the URL passes and returns the URL itself when it is rejected. A null URL returns null. An
     * unparseable URL or one without a host is returned as rejected but is not logged.
     */
    @Override
    public String matchRule(String url) {
        if (url != null) {
            URI uri = null;
            try {
                uri = new URI(url);
                // The list is parsed again on every call, so config changes apply at the next
                // check.
                List<GwReqrulBwBean> list = JsonUtils.parseList(AnalyticsUtil.getConfigUrl("queryAllGwReqrulBw"));
                if (!CommonUtils.isEmpty(uri.getHost())) {
                    ruleMatched = false;
                    // A URL passes when its host contains an entry or the whole URL equals it. For
                    // example, host "m.a.b" passes for entry "a.b". The first match stops the
                    // scan. An empty list rejects every URL that has a host.
                    for (int i = 0; i < list.size(); i++) {
                        if (uri.getHost().contains(list.get(i).getReqUrl()) || url.equals(list.get(i).getReqUrl())) {
                            ruleMatched = true;
                            break;
                        } else {
                            ruleMatched = false;
                        }
                    }
                    // Each rejection is queued in clientLogs with type "white", the encrypted
                    // member id and a millisecond timestamp, and is reported later in
                    // onDestroyView.
                    if (!ruleMatched) {
                        ClientSysLogInfo clientSysLogInfo = new ClientSysLogInfo();
                        clientSysLogInfo.setType("white");
                        clientSysLogInfo.setContent(url);
                        clientSysLogInfo.setCustId(UserSession.getEncryptMemberId());
                        clientSysLogInfo.setCustTime(System.currentTimeMillis() + "");
                        if (clientLogs != null) {
                            clientLogs.add(clientSysLogInfo);
                        }
                        Logger.info("不通过--->" + url);
                        return url;
                    } else {
                        Logger.info("已通过===>" + url);
                        return null;
                    }
                } else {
                    // A URL with no host, such as a relative path, counts as rejected.
                    return url;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return url;
            }
        }
        return null;
    }

    /**
     * Only sets navigationLocked and leaves the header as it is. Until the next onPageStarted,
     * back presses finish the activity instead of going back in history.
     */
    @Override
    public void hideTitleBar() {
        navigationLocked = true;
    }

    /**
     * Opens the system app-details screen for this package in a new task, so the user can change
     * permissions there.
     */
    @Override
    public void showTitleBar() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int VERSION_SDK_INT = Build.VERSION.SDK_INT;

        // GINGERBREAD is the level right after FROYO, so exactly one branch applies. The older
        // branch names the Settings component directly.
        if (VERSION_SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (VERSION_SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(localIntent);
    }

    /**
     * Posts to the WebView's thread so evaluateJs runs on the UI thread. MessageHandler code 4
     * sends PictureActivity results here.
     */
    public void postOcrResult(final String str) {
        Logger.debug(TAG,
                "getOCRAndRetData 当前线程============>" + Thread.currentThread().getName());
        webViewBridge.post(new Runnable() {
            @Override
            public void run() {
                webViewBridge.evaluateJs(str);
            }
        });
    }


    /**
     * 检查拍照、相册和录像权限，缺少时提示用户
     *
     * @param json
     */
    public void checkPermissions(String json) {
        Logger.debug(TAG,
                "openCamera 当前线程============>" + Thread.currentThread().getName());
        String jsonData = JsonUtils.unwrapJson(json);
        String jsCall = JsonUtils.getJsonField(jsonData, "onFinish");
        jsCallbackName = jsCall;
        Logger.debug(TAG,
                "XIN_WANG_ON_FINISH==========>" + jsCallbackName);
        // 6.0以上动态获取相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 查看相机权限
            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            // The checks are nested: camera, then storage, then audio. So only the first missing
            // group is named. For example, with the camera granted and read storage denied, the
            // toast names only photo selection. Below API 23 nothing is checked.
            String authority = "";
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                Logger.debug(TAG,
                        "返回信息==========>没有拍照权限");
                authority += "拍照";
            } else {
                // 查看读写权限
                int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                    Logger.debug(TAG,
                            "返回信息==========>没有选择相片权限");
                    authority += "选择相片";
                } else {
                    int audioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                    if (audioPermission != PackageManager.PERMISSION_GRANTED) {
                        Logger.debug(TAG,
                                "返回信息==========>没有录像权限");
                        authority += "录像";
                    }
                }
            }
            // Only a toast is shown. The stored callback name is not called.
            if (!authority.equals("")) {
                showToast("您没有开启" + authority + "等权限");
            }
        }
    }

    /**
     * Sends the page a notification-status response holding the result of areNotificationsEnabled.
     */
    @Override
    public void hideLeftButton() {
        GetNotificationStatus notificationStatus = new GetNotificationStatus("common.get.notification.status.resp", "common.get.notification.status.resp");
        notificationStatus.setOpen(areNotificationsEnabled(getActivity()));
        webViewBridge.evaluateJs(JsonUtils.toJson(notificationStatus));
    }

    /**
     * Hides both the back and close arrows and confirms to the page. Nothing in this class makes
     * backButton visible again, and clearedLeft keeps needsBridge from showing the close arrow.
     */
    @Override
    public void clearLeftButton() {
        clearedLeft = true;
        backButton.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        CommonResp resp = new CommonResp("", "common.webcontainer.navigation.clearLeft.resp");
        webViewBridge.evaluateJs(JsonUtils.toJson(resp));
    }

    @Override
    public void closeWeb() {
        getActivity().finish();
    }

    /**
     * Returns the "data" argument cast to BindBankInfo. It returns null when no data was passed
     * and throws ClassCastException when another BaseBean type was passed.
     */
    @Override
    public BindBankInfo getBindBankInfo() {
        return (BindBankInfo) dataBean;
    }

    /**
     * Opens a ServiceChatDialog over the page.
     */
    @Override
    public void hideRightButton() {
        ServiceChatDialog serviceChatDialog = new ServiceChatDialog(getActivity());
        serviceChatDialog.show();
    }

    /**
     * The order matters. Views are found first, the arguments are read, then the widgets and
     * receivers are built. WebView settings and the JS interface are applied before loadUrl so
     * that the first page already sees them.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        findViews();
        if (bundle != null) {
            url = bundle.getString("url", null);
            zixunFlag = bundle.getString("isZixun", "");
            carefullySelectFlag = bundle.getString("carefullySelect", "");
            title = bundle.getString("title", null);
            dataBean = (BaseBean) bundle.getSerializable("data");
            // zixunView is shown when either flag is "1". onResume uses the same flags to load a
            // configured URL when none was passed.
            if ("1".equals(zixunFlag) || "1".equals(carefullySelectFlag)) {
                zixunView.setVisibility(View.VISIBLE);
            }
            shareId = bundle.getString("share_id", null);
            liveFlag = bundle.getString("is_live", "N");
            showMessage(title);
            Logger.debug(TAG, "loadUrl=" + url);
        }

        // logView must be assigned before initTopBar, because setClickListeners attaches its
        // long-press handler there.
        webViewBridge = (WebViewBridge) findRootView(R.id.myWebView);
        logView = (TextView) findRootView(R.id.log_view);
        logView.setMovementMethod(new ScrollingMovementMethod());

        initTopBar();

        // JavaScript is enabled before the WebviewJsInterface is bound under the name "xwbridge"
        // and before loading, so page scripts can reach native methods.
        webViewBridge.getSettings().setJavaScriptEnabled(true);

        // 设置Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // From LOLLIPOP, third-party cookies are off by default and must be enabled for each
        // WebView.
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webViewBridge, true);
        }

        // 绑定js接口
        webViewBridge.addJavascriptInterface(new WebviewJsInterface(this,
                webViewBridge), "xwbridge");

        if (url != null) {
            try {
                Uri uri = Uri.parse(url);
                // An app_hidehead query parameter that equals "1" after
                // CommonUtils.normalizeZeroAmount hides the header. A parse failure is logged and
                // the header stays visible.
                String flag = CommonUtils.normalizeZeroAmount(uri.getQueryParameter("app_hidehead"));
                if ("1".equals(flag)) {
                    headerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Logger.error(TAG, "获取URL 传递的参数错误,URL 格式不正确", e);
            }
        }

        // The bridge and its callback are set before loadUrl, so page callbacks from the first
        // load reach this fragment.
        initBridge();
        webViewBridge.setCallBack(this);
        webViewBridge.loadUrl(url);
        // The debug log view is shown only in debug builds of the storage settings.
        if (AppStorage.getInstance().isDebug()) {
            logView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes results by request code: 1001 for PictureActivity, 1 for camera capture, and
     * videoRequestCode (10) for the video or file chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from PictureActivity is answered with an empty base64
        // string.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // AUTO results are compressed on a new thread by Base64ImageTask, which replies
                // through MessageHandler code 4.
                if ("AUTO".equals(pictureStyle)) {
                    Base64ImageTask base64ImageTask = new Base64ImageTask();
                    Thread thread = new Thread(base64ImageTask);
                    thread.start();
                } else {
                    sendImageBase64();
                }
            } else {
                GetImgInfo imgInfo = new GetImgInfo("common.photo.get.resp", "common.photo.get.resp");
                imgInfo.setBase64Data("");
                webViewBridge.evaluateJs(JsonUtils.toJson(imgInfo));
            }
        } else if (requestCode == 1) {
            // 保存拍照图片
            Logger.debug(TAG,
                    "==========>图片保存");
            // SaveImageTask compresses the photo off the UI thread. sendCapturedImage then posts
            // the JS call back through the handler.
            if (resultCode == Activity.RESULT_OK) {
                SaveImageTask saveImageTask = new SaveImageTask();
                Thread thread = new Thread(saveImageTask);
                thread.start();
            } else {
                // 通知页面拍照失败
                JsonObject rootObject = new JsonObject();
                // A cancelled or failed capture is reported with code 3 and an empty image, on the
                // current thread.
                XwDataBean jsonData = new XwDataBean();
                jsonData.setImage("");
                JsonObject dataObject = JsonUtils.fromJson(JsonUtils.toJson(jsonData), JsonObject.class);
                rootObject.addProperty("code", "3");
                rootObject.add("data", dataObject);
                Logger.debug(TAG,
                        "返回信息==========>" + JsonUtils.toJson(rootObject));
                String jsonStr = "javascript:" + jsCallbackName + "(" + rootObject.toString() + ")";
                webViewBridge.evaluateJs(jsonStr);
            }
        } else if (requestCode == videoRequestCode) {
            Logger.info(TAG, "onActivityResult requestCode=" + requestCode);
            // With no pending callback there is nothing to answer, for example when onResume
            // already answered it.
            if (filePathCallback == null && filePathsCallback == null) {
                return;
            }
            // The result is null when the user cancelled or when no intent data came back.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            Logger.info(TAG, "onActivityResult path=" + (result == null ? null : result.getPath()));

            // The array callback takes priority. Success gets a one-element array, which can hold
            // null, and a cancel gets an empty array. Clearing the field afterwards stops onResume
            // from answering a second time.
            if (filePathsCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    filePathsCallback.onReceiveValue(new Uri[]{result});
                    filePathsCallback = null;
                } else {
                    filePathsCallback.onReceiveValue(new Uri[0]);
                    filePathsCallback = null;
                }
            } else if (filePathCallback != null) {
                // The single-URI callback gets Uri.EMPTY on cancel rather than null.
                if (resultCode == Activity.RESULT_OK) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                } else {
                    filePathCallback.onReceiveValue(Uri.EMPTY);
                    filePathCallback = null;
                }
            }


        }
    }

    /**
     * Handles taps on the code-built title widgets. Custom and universal taps send the matching
     * item's userInfo back to the page through the left or right response channel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // "done" closes the whole activity, not just one page of history.
            case R.id.btn_done:
                closeWeb();
                return;
            case R.id.btn_custom:
                // The first custom item in the list wins. btn_custom is assigned only in
                // setRightButtons after the list is stored, so this list is set whenever this case
                // can be reached.
                for (RightButtonInfoItem rightButtonInfoItem : rightButtons) {
                    if ("custom".equals(rightButtonInfoItem.getType())) {
                        FontsizeSet customBean = new FontsizeSet("",
                                "common.webcontainer.navigation.right.resp");
                        customBean.setType(rightButtonInfoItem.getType());
                        customBean.setUserInfo(rightButtonInfoItem.getUserInfo());
                        webViewBridge.evaluateJs(JsonUtils.toJson(customBean));
                        break;
                    }
                }
                return;
            case R.id.btn_search:
                showToast("search.SearchActivity");
                return;
            case R.id.btn_share:
                // In mode 1 the button works even without a shareId. In mode 0 it does nothing
                // until a shareId exists. A "miniProgram" share type skips the dialog and shares
                // directly.
                if (1 == shareMode) {
                    if (rightShareInfo != null && "miniProgram".equals(rightShareInfo.getShareType())) {
                        shareMiniProgram(rightShareInfo.getMiniProgramInfo());
                    } else {
                        showShareDialog();
                    }
                } else {
                    if (!CommonUtils.isEmpty(shareId)) {
                        if (rightShareInfo != null && "miniProgram".equals(rightShareInfo.getShareType())) {
                            shareMiniProgram(rightShareInfo.getMiniProgramInfo());
                        } else {
                            // 显示分享的dialog
                            showShareDialog();
                        }
                    }

                }
                return;
            case R.id.btn_universal:
                for (RightButtonInfoItem middleRightFreebackInfoItem : rightButtons) {
                    if ("universal".equals(middleRightFreebackInfoItem.getType())) {
                        FontsizeSet freebackInfoItem = new FontsizeSet("",
                                "common.webcontainer.navigation.right.resp");
                        freebackInfoItem.setType(middleRightFreebackInfoItem.getType());
                        freebackInfoItem.setUserInfo(middleRightFreebackInfoItem.getUserInfo());
                        webViewBridge.evaluateJs(JsonUtils.toJson(freebackInfoItem));
                        break;
                    }
                }
                return;
            case R.id.custom_left:
                // leftTitleText also carries the custom_left id, but it has no click listener, so
                // only customLeftButton taps arrive here.
                for (RightButtonInfoItem rightButtonInfoItem : leftButtons) {
                    if ("custom".equals(rightButtonInfoItem.getType())) {
                        FontsizeSet customBean = new FontsizeSet("",
                                "common.webcontainer.navigation.left.resp");
                        customBean.setType(rightButtonInfoItem.getType());
                        try {
                            Class<? extends LbwJSBtnInfoBean> bean1 = LbwJSBtnInfoBean.class;
                            // userInfo is turned into text with String.valueOf and parsed as an
                            // LbwJSBtnInfoBean. If parsing throws, the raw userInfo is sent
                            // instead.
                            LbwJSBtnInfoBean btnInfoBean = (LbwJSBtnInfoBean) JsonUtils.fromJson(String.valueOf(rightButtonInfoItem.getUserInfo()), bean1);
                            customBean.setUserInfo(btnInfoBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            customBean.setUserInfo(rightButtonInfoItem.getUserInfo());
                        }
                        webViewBridge.evaluateJs(JsonUtils.toJson(customBean));
                        break;
                    }
                }
                return;
            case R.id.btn_universal2:
                // The left universal button reports through the left response channel, while
                // btn_universal uses the right one.
                for (RightButtonInfoItem middleRightFreebackInfoItem : leftButtons) {
                    if ("universal".equals(middleRightFreebackInfoItem.getType())) {
                        FontsizeSet freebackInfoItem = new FontsizeSet("",
                                "common.webcontainer.navigation.left.resp");
                        freebackInfoItem.setType(middleRightFreebackInfoItem.getType());
                        freebackInfoItem.setUserInfo(middleRightFreebackInfoItem.getUserInfo());
                        webViewBridge.evaluateJs(JsonUtils.toJson(freebackInfoItem));
                        break;
                    }
                }
                return;
            default:
                break;
        }
    }

    /**
     * Both receivers are unregistered so the local broadcast manager no longer holds this
     * fragment. After destroy, webViewBridge is null, so no later callback may use it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null && loginReceiver != null) {
            broadcastManager.unregisterReceiver(loginReceiver);
        }
        if (broadcastManager != null && bindReceiver != null) {
            broadcastManager.unregisterReceiver(bindReceiver);
        }
        webViewBridge.destroy();
        webViewBridge = null;
    }

    /**
     * Reports the rejected URLs collected since the last page start, then empties the list so
     * nothing is reported twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.info("onDestroyView-----" + ">" + clientLogs.size());
        if (clientLogs != null && clientLogs.size() > 0) {
            StatisticsTracker.reportLogs(getActivity(), clientLogs);
            clientLogs.clear();
        }
    }

    /**
     * pauseTimers pauses layout, parsing and JS timers for every WebView in the process. onResume
     * undoes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        webViewBridge.onPause();
        webViewBridge.pauseTimers();
    }

    /**
     * Dials only for request code 9 with a first result of granted. A denial or any other request
     * goes to the superclass, and no call is made.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Timers are resumed before the WebView itself, the reverse of the order in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        webViewBridge.resumeTimers();
        webViewBridge.onResume();
        // onActivityResult runs before onResume when the user returns from a capture screen, so a
        // callback answered there is already cleared. Only a chooser still waiting, for example
        // one the user backed out of, gets null here.
        if (chooserState == 0) {
            try {
                if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(null);
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When a zixun or carefully-select page was opened without a URL, the URL is read from
        // config on the first resume and kept in url. Later resumes therefore do not reload it.
        if ("1".equals(zixunFlag) && CommonUtils.isEmpty(url)) {
            url = AnalyticsUtil.getConfigUrl("queryInformationUrl");
            webViewBridge.loadUrl(url);
        } else if ("1".equals(carefullySelectFlag) && CommonUtils.isEmpty(url)) {
            url = AnalyticsUtil.getConfigUrl("queryCarefullySelectUrl");
            webViewBridge.loadUrl(url);
        }
    }

    /**
     * Handles the back arrow and returns true when the WebView went back in history. It also
     * returns true when the activity was finished because of a paused interceptor or
     * navigationLocked. It returns false when the activity was finished for lack of history.
     */
    @Override
    public boolean needsBridge() {
        // While the interceptor is paused or navigation is locked, history is ignored and the
        // whole activity closes.
        if (H5ResourceInterceptor.getInstance().isPaused() || navigationLocked) {
            getActivity().finish();
            return true;
        }
        // The first in-page back step reveals the close arrow so the user can leave in one tap,
        // unless clearLeftButton has hidden the left side.
        if (webViewBridge.canGoBack()) {
            if (!clearedLeft) {
                closeButton.setVisibility(View.VISIBLE);
            }
            webViewBridge.goBack();
            return true;
        } else {
            getActivity()
                    .finish();
            return false;
        }
    }

    /**
     * The widgets must exist before setClickListeners dereferences them, so the order of these
     * calls is fixed.
     */
    public void initTopBar() {
        initIconViews();
        initTextViews();
        setClickListeners();
        registerLoginReceiver();
        registerBindReceiver();
    }

    /**
     * Swaps the WebView for the error layout and shows the URL that failed. MessageHandler code 5
     * routes here.
     */
    public void showErrorView() {
        errorLayout.setVisibility(View.VISIBLE);
        webViewBridge.setVisibility(View.GONE);
        errorText.setText(url);
    }

    /**
     * Can be called from any thread. Code 3 makes MessageHandler call setPageTitle on the
     * handler's thread.
     */
    public void postSetPageTitle(String title) {
        Message msg = new Message();
        msg.arg1 = 3;
        msg.obj = title;
        handler.sendMessage(msg);
    }

    /**
     * Last info given to setRightShareButton. onClick checks its share type to choose between the
     * dialog and a mini-program share.
     */
    RightShareButtonInfo rightShareInfo;

    /**
     * Stores the share data and shares immediately, either as a mini program or through the
     * dialog. Unlike setRightShareButton, it does not keep the info for later taps.
     */
    @Override
    public void showRightShareButton(RightShareButtonInfo rightShareButtonInfo) {
        shareId = rightShareButtonInfo.getShareId();
        shareData = new RespShareFriends("", "");
        shareMode = 1;
        if (rightShareButtonInfo.getShareInfo() != null) {
            shareData.setShareTitle(rightShareButtonInfo.getShareInfo().getTitle());
            shareData.setTwoCodeUrl(rightShareButtonInfo.getShareInfo().getImageUrl());
            shareData.setH5Url(rightShareButtonInfo.getShareInfo().getUrl());
            shareData.setContent(rightShareButtonInfo.getShareInfo().getContent());
        }
        if (rightShareButtonInfo != null && "miniProgram".equals(rightShareButtonInfo.getShareType())) {
            shareMiniProgram(rightShareButtonInfo.getMiniProgramInfo());
        } else {
            showShareDialog();
        }
    }

    /**
     * Prepares sharing for a later tap. It stores the share id, the locally built shareData and
     * the info, and switches to mode 1.
     */
    @Override
    public void setRightShareButton(RightShareButtonInfo rightShareButtonInfo) {
        shareId = rightShareButtonInfo.getShareId();
        shareData = new RespShareFriends("", "");
        shareMode = 1;
        // When isRightNavi is set, everything else in the right container is replaced by the share
        // button, 25 dp square with a 10 dp left margin.
        if (rightShareButtonInfo.isRightNavi()) {
            // 在右边显示
            rightContainer.setVisibility(View.VISIBLE);
            rightContainer.removeAllViews();
            LinearLayout.LayoutParams shareLP = new LinearLayout.LayoutParams(dpToPx(25.0F),
                    dpToPx(25.0F));
            shareLP.leftMargin = dpToPx(10.0F);
            shareLP.gravity = Gravity.CENTER_VERTICAL;

            LinearLayout.LayoutParams spaceLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            spaceLP.leftMargin = dpToPx(10.0F);
            spaceLP.gravity = Gravity.CENTER_VERTICAL;
            rightContainer.addView(shareButton, shareLP);
        }
        if (rightShareButtonInfo.getShareInfo() != null) {
            shareData.setShareTitle(rightShareButtonInfo.getShareInfo().getTitle());
            shareData.setTwoCodeUrl(rightShareButtonInfo.getShareInfo().getImageUrl());
            shareData.setH5Url(rightShareButtonInfo.getShareInfo().getUrl());
            shareData.setContent(rightShareButtonInfo.getShareInfo().getContent());
        }
        this.rightShareInfo = rightShareButtonInfo;
    }

    /**
     * Opens PictureActivity with the requested style. The size limit and style are kept for the
     * 1001 branch of onActivityResult.
     */
    @Override
    public void showDialog(String JsonName, String maxSize) {
        maxSizeKb = maxSize;
        pictureStyle = JsonName;
        Bundle bundle = new Bundle();
        bundle.putString("style", JsonName);
        Intent intent = new Intent(getContext(),PictureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,1001);
    }

    /**
     * Passes both arguments to CommonUtils.showProgress.
     */
    @Override
    public void saveImage(String time, String source) {
        CommonUtils.showProgress(getActivity(), time, source);
    }

    /**
     * Passes the index to showToastRes.
     */
    @Override
    public void selectTab(int index) {
        showToastRes(index);
    }

    /**
     * Fills the LEFT container, despite the parameter name. A null list hides the container and
     * keeps the last stored list. A non-null list replaces the default left layout with the listed
     * widgets in list order.
     */
    @Override
    public void showRightButtons(List<RightButtonInfoItem> rightButtons) {
        if (rightButtons == null) {
            leftContainer.setVisibility(View.GONE);
        } else {
            leftButtons = rightButtons;
            leftContainer.setVisibility(View.VISIBLE);
            // Each widget exists only once, so the container is emptied before views are added
            // again. A list that names the same type twice would try to add a view that already
            // has a parent, which ViewGroup rejects.
            leftContainer.removeAllViews();
            leftDefaultLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams defaultLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            defaultLP.rightMargin = dpToPx(10.0F);
            defaultLP.gravity = Gravity.CENTER_VERTICAL;
            // Types other than custom, leftTitle and universal are skipped. Both custom and
            // leftTitle get the custom_left id.
            for (RightButtonInfoItem rightButtonInfoItem : rightButtons) {
                if ("custom".equals(rightButtonInfoItem.getType())) {
                    customLeftButton.setId(R.id.custom_left);
                    customLeftButton.setText(rightButtonInfoItem.getText());
                    leftContainer.addView(customLeftButton, defaultLP);
                }
                if ("leftTitle".equals(rightButtonInfoItem.getType())) {
                    leftTitleText.setId(R.id.custom_left);
                    leftTitleText.setText(rightButtonInfoItem.getText());
                    leftContainer.addView(leftTitleText, defaultLP);
                }
                if ("universal".equals(rightButtonInfoItem.getType())) {
                    ImageLoader.loadUrl(rightButtonInfoItem.getUrl(), leftUniversalButton);
                    leftContainer.addView(leftUniversalButton, defaultLP);
                }
            }
        }
    }

    /**
     * Rebuilds the right container in list order from the single widget instances. A null list
     * hides the container but keeps the previous list for onClick.
     */
    @Override
    public void setRightButtons(List<RightButtonInfoItem> rightButtons) {
        if (rightButtons == null) {
            rightContainer.setVisibility(View.GONE);
        } else {
            this.rightButtons = rightButtons;
            rightContainer.setVisibility(View.VISIBLE);
            // The container must be emptied first, because re-adding a widget that is still
            // attached throws.
            rightContainer.removeAllViews();
            // 设置右上按钮布局参数
            LinearLayout.LayoutParams shareLP = new LinearLayout.LayoutParams(dpToPx(25.0F),
                    dpToPx(25.0F));
            shareLP.leftMargin = dpToPx(10.0F);
            shareLP.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams spaceLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            spaceLP.leftMargin = dpToPx(10.0F);
            spaceLP.gravity = Gravity.CENTER_VERTICAL;

            // 按顺序添加按钮
            for (RightButtonInfoItem rightButtonInfoItem : rightButtons) {
                Logger.debug("1111",rightButtonInfoItem.getType());
                if ("fontsize".equals(rightButtonInfoItem.getType())) {
                    rightContainer.addView(fontSizeToggle, shareLP);
                } else if ("share".equals(rightButtonInfoItem.getType())) {
                    // The item's userInfo becomes the shareId through string concatenation.
                    shareId = rightButtonInfoItem.getUserInfo() + "";
                    rightContainer.addView(shareButton, shareLP);
                } else if ("done".equals(rightButtonInfoItem.getType())) {
                    doneButton.setId(R.id.btn_done);
                    doneButton.setText(rightButtonInfoItem.getText());
                    rightContainer.addView(doneButton, spaceLP);
                } else if ("custom".equals(rightButtonInfoItem.getType())) {
                    customRightButton.setId(R.id.btn_custom);
                    customRightButton.setText(rightButtonInfoItem.getText());
                    rightContainer.addView(customRightButton, spaceLP);
                } else if ("search".equals(rightButtonInfoItem.getType())) {
                    rightContainer.addView(searchButton, shareLP);
                } else if ("universal".equals(rightButtonInfoItem.getType())) {
                    // The universal button is sized 55x20 dp and aligned to the right, unlike the
                    // 25 dp square icons. Its image is loaded from the item's URL.
                    LinearLayout.LayoutParams universalLP = new LinearLayout.LayoutParams(
                            dpToPx(55.0F), dpToPx(20.0F));
                    universalLP.leftMargin = dpToPx(10.0F);
                    universalLP.gravity = Gravity.CENTER_VERTICAL
                            | Gravity.RIGHT;
                    ImageLoader.loadUrl(rightButtonInfoItem.getUrl(),universalButton);

                    rightContainer.addView(universalButton, universalLP);
                }
            }
        }
    }

    /**
     * In mode 1 with an empty id, the locally built shareData is shared at once. Otherwise the
     * content is fetched from the server, and responseListener shares it. For example, after
     * setRightShareButton with shareId "", choosing a channel shares shareData without a request.
     */
    public void requestShareInfo(String shareId) {
        if (1 == shareMode && TextUtils.isEmpty(shareId)) {
            shareData.setShareId(shareId);
            // 显示
            share(shareData);
        } else {
            RequestDispatcher requestDispatcher = null;
            try {
                requestDispatcher = new RequestDispatcher(responseListener,
                        errorHandler);
            } catch (Exception e) {
            }
            // The spinner shown here is hidden by whichever listener receives the outcome.
            showLoading((String) null);
            ShareBean bean = new ShareBean(ResourceUtils.getString2(R.string.service_share_url),
                    ResourceUtils.getString2(R.string.service_share_url));
            bean.setShareId(shareId);
            requestDispatcher.request(bean, RespShareFriends.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void updateUser(UpdateUserBean bean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Code 1 makes MessageHandler run openAccount with this string on the handler's thread.
     */
    public void postLocation(String str) {
        Message msg = new Message();
        msg.arg1 = 1;
        msg.obj = str;
        handler.sendMessage(msg);
    }

    /**
     * MessageHandler code 0 delivers camera results here. The post makes sure evaluateJs runs on
     * the WebView's thread.
     */
    public void postCameraResult(final String s) {
        Logger.debug(TAG,
                "getCameraAndRetData 当前线程============>" + Thread.currentThread().getName());
        webViewBridge.post(new Runnable() {
            @Override
            public void run() {
                webViewBridge.evaluateJs(s);
            }
        });
    }

    /**
     * 判断app是否已经开启通知
     * 适用于API 19以上
     */
    public boolean areNotificationsEnabled(Context context) {
        // Below API 19 this always reports notifications as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOps = (AppOpsManager) context
                    .getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection. Any failure, such
            // as a missing member or a denied access, makes the method return false.
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(
                        "checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass
                        .getDeclaredField("OP_POST_NOTIFICATION");
                int iValue = (int) opPostNotificationValue
                        .get(Integer.class);
                return (int) checkOpNoThrowMethod.invoke(appOps, iValue, uid,
                        pkg) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Once a load finishes, the stored title is applied again. This restores text that
     * onPageStarted blanked, unless showMessage cleared the stored title.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!CommonUtils.isEmpty(pageTitle) && titleText != null) {
            titleText.setText(pageTitle);
        }
    }

    /**
     * Each new page resets the per-page state. The rejected-URL log and the title are cleared, the
     * right container is rebuilt (a share button when liveFlag is "Y"), the left container is
     * hidden, and navigation is unlocked.
     */
    @Override
    public void onPageStarted(WebView webView, String url) {
        super.onPageStarted(webView, url);
        Logger.info("pageStarted------>" + url);
        if (clientLogs != null) {
            clientLogs.clear();
        }
        // The first start keeps the title set from the arguments. Later starts blank it until the
        // page or onPageFinished sets a new one.
        if (pageStarted) {
            titleText.setText("");
        }
        pageStarted = true;

        //直播分享按钮
        if ("Y".equals(liveFlag)) {
            // The live share button carries the current shareId as userInfo, so setRightButtons
            // keeps the same id.
            List<RightButtonInfoItem> rightButtons = new ArrayList<>();
            RightButtonInfoItem rightButtonInfoItem = new RightButtonInfoItem();
            rightButtons.add(rightButtonInfoItem);
            rightButtonInfoItem.setUserInfo(shareId);
            rightButtonInfoItem.setType("share");
            setRightButtons(rightButtons);
        } else {
            setRightButtons(null);
        }
        // Passing null hides the custom left container. The page must send its left buttons again
        // for each new page.
        showRightButtons(null);
        navigationLocked = false;
    }

    /**
     * Only stores the callback, without launching anything. It is answered by the video branch of
     * onActivityResult or, with null, by onResume.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        this.filePathsCallback = filePathCallback;
    }


    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    /**
     * After the channel is chosen, the share content is fetched or built by requestShareInfo.
     */
    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        super.onChannelSelected(shareChannel);
        requestShareInfo(shareId);
    }

    /**
     * Decodes the image at growing sample sizes until its base64 text fits in size KB, saves the
     * last bytes to Pictures/Result.jpg and returns the text. The rotation is read once and
     * applied on every pass.
     */
    public String compressToBase64(String filePath, int size) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        Bitmap bitmap = null;
        Bitmap scaledBitmap = null;
        ByteArrayOutputStream baos = null;
        // The sample size is doubled before each decode, so the passes run at 2, 4, 8 and so on. A
        // 4000x3000 photo first decodes at 2000x1500.
        int inSampleSize = 1;
        String base64Str = null;
        int degree = readImageRotation(filePath);
        // The loop repeats while the base64 length is above size*1024 characters. With size 200, a
        // 300000-character result triggers a pass at double the sample size.
        do {
            Logger.debug(TAG,
                    "inSampleSize==========>" + inSampleSize);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel, half of the default, which lowers memory use
                // while decoding.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                inSampleSize *= 2;
                options.inSampleSize = inSampleSize;
                // 真正解析Bitmap
                bitmap = BitmapFactory
                        .decodeStream(
                                getActivity().getContentResolver()
                                        .openInputStream(uri), null,
                                options);
                if (degree != 0 && bitmap != null) {
                    bitmap = rotateBitmap(bitmap, degree);
                }
                // 图片等比例缩放
                if (maxLength != null && !maxLength.isEmpty()) {
                    // Scaling to maxLength runs after rotation, so the limit applies to the long
                    // edge as displayed.
                    scaledBitmap = scaleBitmap(bitmap, Integer.valueOf(maxLength));
                } else {
                    scaledBitmap = bitmap;
                }
                // JPEG quality stays at 100, so the size only shrinks through the sample size and
                // the maxLength scaling.
                baos = new ByteArrayOutputStream();
                // 读取图片到ByteArrayOutputStream
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                base64Str = encodeToBase64(baos);
                Logger.debug(TAG,
                        "base64ImgStr==========>" + base64Str.length());
                bitmap.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } while (base64Str.length() > size * 1024);
        // 保存压缩后的图片
        FileOutputStream fos = null;
        // The same file name is used every time, so each call overwrites the previous result.
        String photoName = "Result.jpg";
        // 存放照片的文件
        File myDirectory = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                photoName);
        try {
            fos = new FileOutputStream(myDirectory);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.debug(TAG,
                "bitmap的大小信息==========>"
                        + " height=====" + scaledBitmap.getHeight() + " weight====="
                        + scaledBitmap.getWidth() + " 大小========"
                        + scaledBitmap.getRowBytes() * scaledBitmap.getHeight());
        // Recycling an already recycled bitmap does nothing, so this is harmless when bitmap and
        // scaledBitmap are the same instance.
        bitmap.recycle();
        scaledBitmap.recycle();
        return base64Str;
    }

    /**
     * Base64.DEFAULT inserts a line break every 76 characters. These breaks count toward the
     * length limit in compressToBase64.
     */
    public String encodeToBase64(ByteArrayOutputStream baos) {
        byte[] photoBytes = baos.toByteArray();
        return Base64.encodeToString(photoBytes, Base64.DEFAULT);
    }

    /**
     * 图片等比例缩放
     *
     * @param bitmap 原Bitmap
     * @param width  缩放后长边的长度
     * @return
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int width) {
        // 得到图片的宽，高
        int b_width = bitmap.getWidth();
        // The scale is taken from the longer edge, so the aspect ratio is kept. For example,
        // 4000x3000 with width 1000 gives scale 0.25 and 1000x750, and 800x600 gives 1.25, which
        // enlarges it to 1000x750.
        int b_height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // 按较长的一边等比例缩放
        float scale = b_width > b_height ?
                (float) width / b_width : (float) width / b_height;
        // 缩放比例
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, b_width, b_height, matrix, true);
        return bitmap;
    }


    /**
     * Records a clip through the system camera and answers the chooser in the video branch of
     * onActivityResult.
     */
    @Override
    public void openVideoChooser(ValueCallback<Uri[]> filePathsCallback) {
        // The shared callback name is overwritten, so a camera result still pending at this point
        // would call "callback".
        jsCallbackName = "callback";
        this.filePathsCallback = filePathsCallback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 0 is the low setting. The clip is limited to 10 seconds and 1024*1024*20 =
        // 20971520 bytes.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);// 录制最大时间,限制最大10秒
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 20);// 限制最大容量
        startActivityForResult(intent, videoRequestCode);
    }

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive. Messages that arrive after the fragment is collected are dropped.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<WebviewCommonFragment> fragmentWeakReference;

        public MessageHandler(WebviewCommonFragment webviewCommonFragment) {
            fragmentWeakReference = new WeakReference<>(webviewCommonFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            WebviewCommonFragment webviewCommonFragment = fragmentWeakReference.get();
            super.handleMessage(msg);
            if (webviewCommonFragment != null) {
                // The arg1 codes are: 0 camera JS, 1 location request, 2 close, 3 title, 4 picture
                // result JS, 5 error view. Codes 0, 1, 3 and 4 need a non-null obj.
                if (msg.arg1 == 0) {
                    webviewCommonFragment.postCameraResult(msg.obj.toString());
                } else if (msg.arg1 == 1) {
                    webviewCommonFragment.openAccount(msg.obj.toString());
                } else if (msg.arg1 == 2) {
                    webviewCommonFragment.closeWeb();
                } else if (msg.arg1 == 3) {
                    webviewCommonFragment.setPageTitle(msg.obj.toString());
                } else if (msg.arg1 == 4) {
                    webviewCommonFragment.postOcrResult(msg.obj.toString());
                } else if (msg.arg1 == 5) {
                    webviewCommonFragment.showErrorView();
                }
            }
        }
    }

    /**
     * Does nothing when the info is null. Otherwise it records an "analytic_share" event with
     * share type "01" before building and sending the mini-program share.
     */
    private void shareMiniProgram(RightShareButtonInfo.MiniProgramInfo miniProgramInfo) {
        if (miniProgramInfo != null) {
            mShareComment = new EventBrowseComment();
            mShareComment.setShareType("01");
            mShareComment.setShareId(shareId);
            mShareComment.setShareTitle(miniProgramInfo.getTitle());
            EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("analytic_share");
            eventInfoItemEvent.setComment(mShareComment);
            StatisticsTracker.recordItemEvent(WebviewCommonFragment.class.getName(),
                    eventInfoItemEvent);

            MiniProgramShare.MiniProgramShareBuilder builder = new MiniProgramShare.MiniProgramShareBuilder();
            builder.setWebpageUrl(miniProgramInfo.getWebpageUrl());
            // Uses mini-program version type 1.
            builder.setMiniprogramType(1); //设置小程序版本类型
            builder.setUserName(miniProgramInfo.getUserName()); //设置小程序原始id
            builder.setPath(miniProgramInfo.getPath()); //设置小程序页面路径信息
            builder.setTitle(miniProgramInfo.getTitle()); //设置小程序title
            builder.setDescription(miniProgramInfo.getContent()); //设置小程序描述
            builder.setContext(getActivity());
            builder.build().share();
        }
    }

    /**
     * Runs sendCapturedImage on its own thread, started from the photo branch of onActivityResult.
     */
    public class SaveImageTask implements Runnable {
        @Override
        public void run() {
            sendCapturedImage();
        }
    }

    /**
     * Compresses the cropped image at IconCache.headIconDir + PictureActivity.cropPath to
     * maxSizeKb. It sends the response bean as JSON with code 4, which MessageHandler routes to
     * postOcrResult.
     */
    public class Base64ImageTask implements Runnable {
        @Override
        public void run() {
            String bitmapString = compressToBase64(IconCache.headIconDir + PictureActivity.cropPath, CommonUtils.toInt(maxSizeKb));
            GetImgInfo imgInfo = new GetImgInfo("common.photo.get.resp", "common.photo.get.resp");
            imgInfo.setBase64Data(bitmapString);
            Message msg = new Message();
            msg.arg1 = 4;
            msg.obj = JsonUtils.toJson(imgInfo);
            handler.sendMessage(msg);
        }
    }
}
