/*
 * Hosts a web page in a WebView and links it to native features: file upload from camera or
 * storage, file downloads through DownloadManager, and JavaScript calls that close the screen,
 * pass data to a caller-supplied callback or open DoubleVideoMainActivity. initData checks the
 * parcelable entity from the intent, updates the shared base URL and asks the presenter for the
 * page address; the presenter answers through setWebUrl, which sets up the WebView and loads the
 * page. A file-chooser callback is held in uploadFiles until onActivityResult or cancelFileChooser
 * answers it and clears it. Permission prompts go through PermissionDialog, then
 * onRequestPermissionsResult, and after a trip to system settings come back through
 * onActivityResult. goOriginalActivityInterface and staticWebView are static, so every instance
 * shares them.
 */
package com.zenmeto.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenmeto.R;
import com.zenmeto.api.ApiManager;
import com.zenmeto.base.AppManager;
import com.zenmeto.base.BaseActivity;
import com.zenmeto.entity.GoOriginalActivityInterface;
import com.zenmeto.entity.WebFromEntity;
import com.zenmeto.entity.WebPageViewEntity;
import com.zenmeto.mvp.contract.WebViewInfoContract;
import com.zenmeto.mvp.model.WebUrlModel;
import com.zenmeto.mvp.presenter.WebViewInfoPresenter;
import com.zenmeto.net.NetManager;
import com.zenmeto.net.Url;
import com.zenmeto.util.CrashHandler;
import com.zenmeto.util.GsonUtil;
import com.zenmeto.util.SharedPreUtil;
import com.zenmeto.widget.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MeiXWebViewActivity extends BaseActivity<WebViewInfoPresenter, WebUrlModel> implements View.OnClickListener, WebViewInfoContract.View {

    private WebView webView;
    private ProgressBar mProgressBar;
    private ImageView iv_back;
    private TextView tv_web_title;

    /**
     * Launch entity read from the intent in initData; it supplies client_id and the base URL, and
     * later serves as the fallback base URL in goToVideoMain.
     */
    private WebPageViewEntity mWebFromEntity;
    /**
     * Parsed from the JavaScript payload in goToVideoMain; its callback method name tells
     * onActivityResult which page function receives the video result.
     */
    private WebFromEntity webFromEntity;

    /**
     * Set by startActivityWithObject after the launch and shared by all instances, so each launch
     * replaces it; it is null when the three-argument overload was used.
     */
    public static GoOriginalActivityInterface goOriginalActivityInterface;
    /**
     * Assigned only in setWebUrl; used both as the page to load and as the host for the token
     * cookie.
     */
    private String mUrl;
    private DownloadManager downloadManager;

    /**
     * Created on the first chooser request and reused afterwards.
     */
    private PopupWindow mPopupWindow;
    private ValueCallback<Uri> uploadFile;
    /**
     * Callback from onShowFileChooser; every path that ends a choice passes a value or null to it
     * and then clears it, so the next chooser starts empty.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Tells a dismissal caused by picking camera or file apart from a cancel or an outside tap; it
     * is reset to false each time the popup is shown.
     */
    private boolean mPopupChoiceMade;
    /**
     * Arguments of a download held while the storage permission request is open; the
     * RC_STORAGE_PERMS branch replays them.
     */
    private String pendingUrl;
    private String pendingDisposition;
    private String pendingMimetype;
    private long pendingLength;

    public static final int ALBUM_REQUEST_CODE = 1002; //相册
    public static final int CROP_REQUEST_CODE = 1003; //裁剪
    public static final int CAMERA_REQUEST_CODE = 1005; //相机
    public static final String CAMERA_IMAGE_NAME = "cameraImage.jpg";
    public static final String CROP_IMAGE_NAME = "cropImage.jpg";
    /**
     * RC_* values go to requestPermissions and are matched in onRequestPermissionsResult, while
     * the *_REQUEST_CODE values go to startActivityForResult, so equal numbers in the two groups
     * never meet.
     */
    public static final int RC_CANMER_PERMS = 1004; //相机
    public static final int RC_STORAGE_PERMS = 1005; //存储权限

    /**
     * External storage root plus meix/Image; cropPhoto writes its output here and readyPostPic and
     * isExistsImageDirs read the same path.
     */
    private String DEFAULT_SAVE_PHOTO_PATH = Environment.getExternalStorageDirectory() + File.separator + "meix" + File.separator + "Image";
    /**
     * Set by goToCamera and read again in onActivityResult to build the URI handed back to the
     * page.
     */
    private File mCameraImage;

    /**
     * The REQ_*_PERMISSION codes belong to the dialog-led permission flow; the *_SETTING codes
     * come back through onActivityResult after the app settings screen.
     */
    private static final int REQ_STORAGE_PERMISSION_CODE = 0x00001001;
    private static final int REQ_CAMERA_PERMISSION_CODE = 0x00001002;
    private static final int REQ_STORAGE_PERMISSION_SETTING_CODE = 0x00010001;
    private static final int REQ_CAMERA_PERMISSION_SETTING_CODE = 0x00010002;
    public PermissionDialog permissionDialog;
    /**
     * Adds up granted results within one permission callback and is reset to 0 at the end of each
     * branch that uses it, so counts never carry over between requests.
     */
    private int mGrantedCount = 0;
    /**
     * Message.what used by mx_goToVideoMain and matched in mHandler.
     */
    private static final int JS_APP_GO_VIDEO_OPTIONS = 0x000003E9;
    private static final int REQUEST_DOUBLE_VIDEO_CODE = 101;
    /**
     * Default that initData replaces with the launch entity's client id.
     */
    private String client_id = "10001";

    /**
     * Static handle to the most recently created WebView, so it stays reachable from outside the
     * activity.
     */
    public static WebView staticWebView;

    /**
     * Binds the layout views, registers the activity with CrashHandler and AppManager, and
     * publishes the WebView through staticWebView.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(Bundle savedInstanceState) {
        CrashHandler.getInstance().init(this);
        AppManager.getAppManager().addActivity(this);
        webView = (WebView) findViewById(R.id.webView);
        mProgressBar = (ProgressBar) findViewById(R.id.mProgressBar);
        tv_web_title = (TextView) findViewById(R.id.tv_web_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        staticWebView = webView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mx_activity_web_view;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mWebFromEntity = getIntent().getExtras().getParcelable("url_web_page_entity_key");
        }
        // Both the client id and the base URL are required; if either is missing, backWebView sets
        // the result before finish so the caller still receives an answer, and no page is
        // requested.
        if (mWebFromEntity == null || StringUtils.isEmpty(mWebFromEntity.getClient_id()) || StringUtils.isEmpty(mWebFromEntity.getBaseUrl())) {
            Toast.makeText(getApplicationContext(), "参数错误", Toast.LENGTH_SHORT).show();
            backWebView();
            finish();
            return;
        }
        client_id = mWebFromEntity.getClient_id();
        // The network singletons are reset only when the base URL actually changes, so later
        // requests go to the new host without rebuilding clients on every launch.
        if (!TextUtils.equals(Url.BASE_URL, mWebFromEntity.getBaseUrl())) {
            Url.BASE_URL = mWebFromEntity.getBaseUrl();
            NetManager.getInstance().resetBaseUrl();
            ApiManager.resetBaseUrl();
        }
        Url.BASE_URL = mWebFromEntity.getBaseUrl();
        // The request is asynchronous; the WebView is set up and loaded only when the presenter
        // calls back into setWebUrl.
        mPresenter.getWebUrl(client_id);

        // Kept for both enqueuing in downloadItem and the status query in the completion receiver.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // Sends any crash text stored from an earlier session.
        uploadErrorLog(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
    }

    private void initWebView() {
        // Set before loadUrl so the first request to the page host already carries the token.
        setCookie(mUrl, Url.TOKEN);

        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        // This second cache-mode call overrides LOAD_DEFAULT above, so pages are always fetched
        // from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed HTTP content on HTTPS pages is allowed in compatibility mode, on API 22 and above
        // only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; any lower value shows it again, so a new
                // navigation brings it back.
                if (newProgress == 100) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !getRemoveHttpUrl(title).toLowerCase().equals(getRemoveHttpUrl(webView.getUrl()).toLowerCase())) {
                    tv_web_title.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over the request; the stored callback is answered later
                // from the popup, the permission dialogs or onActivityResult.
                uploadFiles = filePathCallback;
                initPopupView();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks every console message as handled, so none reach the default
                // logging.
                return true;
            }

            // Null becomes an empty string; the replacements remove both schemes wherever they
            // appear, not only at the start.
            private String getRemoveHttpUrl(String url) {
                if (url == null) {
                    return "";
                }
                url = url.replace("http://", "");
                url = url.replace("https://", "");
                return url;
            }

        });

        // Installing a WebViewClient keeps link navigation inside this WebView; every override
        // here only defers to the base class.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

        });
        // Links the page cannot display are handed to DownloadManager through downloadItem.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadItem(url, contentDisposition, mimetype, contentLength);
            }
        });
        // Pages reach CommonJsInterface as the global smAndroid object; only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new CommonJsInterface(), "smAndroid");
        webView.loadUrl(mUrl);
    }


    /**
     * Called by the presenter with the page address; each call sets the cookie, applies the
     * settings and loads the page again.
     */
    @Override
    public void setWebUrl(String url) {
        mUrl = url;
        initWebView();
    }

    @Override
    public void onClick(View v) {
        // The back icon steps back through page history first and closes the screen only when none
        // is left.
        if (v == iv_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Presenter errors are ignored here, so a failed address request leaves an empty WebView.
     */
    @Override
    public void onShowErrorMsg(String msg) {
    }

    /**
     * Methods the page calls through smAndroid; such calls run off the main thread, which is why
     * mx_goToVideoMain forwards its work through mHandler.
     */
    private class CommonJsInterface {

        @JavascriptInterface
        public void mx_goOriginalActivity(String data) {
            if (null != goOriginalActivityInterface) {
                try {
                    // The screen is closed before the callback runs; any exception from the
                    // callback shows the same toast as a missing callback.
                    finish();
                    goOriginalActivityInterface.goOriginalView(data);
                } catch (Exception e) {
                    Toast.makeText(MeiXWebViewActivity.this, "无法跳转其它页面", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(MeiXWebViewActivity.this, "无法跳转其它页面", Toast.LENGTH_SHORT).show();
            }
        }


        @JavascriptInterface
        public void mx_closeWebView() {
            // Closing from the page also reports the success result to the caller.
            backWebView();
            finish();
        }

        @JavascriptInterface
        public void mx_goToVideoMain(String obj) {
            // Only the raw JSON text travels in the message; goToVideoMain parses it on the main
            // thread.
            Message msg = new Message();
            msg.what = JS_APP_GO_VIDEO_OPTIONS;
            msg.obj = obj;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Sets RESULT_OK with the success extra; callers must call finish afterwards for the result to
     * be delivered.
     */
    private void backWebView() {
        Intent intent = new Intent();
        intent.putExtra("url_mx_webview_success_key", "success");
        setResult(RESULT_OK, intent);
    }

    /**
     * Launches without a callback, which clears any callback left from an earlier launch.
     */
    public static void startActivityWithObject(Activity activity, int requestCode, Bundle bundle) {
        startActivityWithObject(activity, requestCode, bundle, null);
    }

    public static void startActivityWithObject(Activity activity, int requestCode, Bundle bundle, GoOriginalActivityInterface pGoOriginalActivityInterface) {
        Intent intent = new Intent();
        intent.setClass(activity, MeiXWebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        // Stored in the static field so the new instance, built by the system, can read it.
        goOriginalActivityInterface = pGoOriginalActivityInterface;
    }

    public void setCookie(String url, String token) {
        if (!TextUtils.isEmpty(url)) {
            CookieManager cookieManager = CookieManager.getInstance();
            String tk = "MXToken=" + token;
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(Uri.parse(url).getHost(), tk);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks page history the same way as the back icon before falling
        // through to the default close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one, and onResume undoes it.
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    /**
     * Starts a download straight away or, on API 23 and above without storage permission, saves
     * the arguments and asks first; the RC_STORAGE_PERMS branch of onRequestPermissionsResult
     * calls back in here.
     */
    private void downloadItem(String url, String contentDisposition, String mimetype, long contentLength) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission_storage != PackageManager.PERMISSION_GRANTED) {
                pendingUrl = url;
                pendingDisposition = contentDisposition;
                pendingMimetype = mimetype;
                pendingLength = contentLength;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        RC_STORAGE_PERMS);
                return;
            }
        }

        // Registered before enqueuing so the completion broadcast for this download is caught.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

        Uri source = Uri.parse(url);

        // 指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(source);

        // 在系统下载管理界面中可见
        request.setVisibleInDownloadsUi(true);

        // 保存到公共下载目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // 设置通知栏的描述和标题
        request.setDescription("Downloading...");
        request.setTitle("下载文件" + fileName);

        // 下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType(mimetype);

        // 加入下载队列
        downloadManager.enqueue(request);
    }

    /**
     * Handles completion broadcasts: finds the finished download, resolves its local file and
     * opens it with a viewer app through the FileProvider.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A missing id falls back to 0, which no download matches, so the query returns no
                // row.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                checkDownloadStatus(downloadApkId);
            }
        }

        @SuppressLint("Range")
        private void checkDownloadStatus(long downloadApkId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadApkId);
            Cursor c = downloadManager.query(query);
            // An empty cursor, such as for an unknown id, does nothing.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));//下载状态：下载成功，失败等等
                String downloadFilePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));//下载后文件所在的本地地址
                String mimeType = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    try {
                        if (!TextUtils.isEmpty(downloadFilePath)) {
                            if (downloadFilePath.startsWith("file://")) {
                                downloadFilePath = downloadFilePath.substring(7);
                            }
                            File file = new File(downloadFilePath);
                            // If the path as stored does not exist, it is tried again
                            // percent-decoded, so "%20" becomes a space.
                            if (!file.exists()) {
                                final String localFilename = new String(URLUtil.decode(downloadFilePath.getBytes()), "UTF-8");
                                file = new File(localFilename);
                            }

                            Intent install = new Intent(Intent.ACTION_VIEW);
                            // setFlags replaces all flags with the read grant, and the new-task
                            // flag is added after it, so both are kept.
                            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // The authority must match the FileProvider declared for this package,
                            // or getUriForFile throws and the catch below swallows it.
                            final String authority = getPackageName() + ".fileprovider";
                            // A file that still cannot be found is skipped silently, with no
                            // viewer and no message.
                            if (file.exists()) {
                                install.setDataAndType(FileProvider.getUriForFile(MeiXWebViewActivity.this, authority, file),
                                        mimeType);
                                startActivity(install);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Accepts any openable MIME type; the pick comes back under ALBUM_REQUEST_CODE, which fills
     * the pending chooser callback.
     */
    private void openFileChooseProcess() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "上传文件"), ALBUM_REQUEST_CODE);
    }

    /**
     * Shows the camera / file / cancel popup over the WebView; each choice leads somewhere that
     * answers the chooser callback in the end.
     */
    private void initPopupView() {
        if (mPopupWindow == null) {
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.mx_popup_select_pic, new RelativeLayout(this), false);
            // Focusable with a background drawable, so a tap outside or the back key dismisses it,
            // which runs the dismiss listener.
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // A dismissal with no choice made answers the page with no file, so the
                    // chooser does not stay pending.
                    if (!mPopupChoiceMade) {
                        cancelFileChooser();
                    }
                }
            });
            popupView.findViewById(R.id.btn_pop_take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before dismiss so the dismiss listener leaves the callback
                    // for the chosen path to answer.
                    mPopupChoiceMade = true;
                    getPicFromCamera();
                    mPopupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.btn_pop_pick_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupChoiceMade = true;
                    openFileChooseProcess();
                    mPopupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dismiss listener answers the chooser with no file.
                    mPopupWindow.dismiss();
                }
            });
        }
        // Cleared on every show, because the same popup is reused across chooser requests.
        mPopupChoiceMade = false;
        mPopupWindow.showAtLocation(webView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Answers any pending chooser with null and clears it; calling it again does nothing.
     */
    private void cancelFileChooser() {
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    public void refreshH5() {
        webView.reload();
    }


    /**
     * If a permission is missing, checkAllPermission shows a dialog and returns false, and
     * goToCamera is reached later from the permission result or from the settings return.
     */
    private void getPicFromCamera() {
        mPopupWindow.dismiss();
        if (checkAllPermission()) {
            goToCamera();
        }
    }

    private void goToCamera() {
        // Uses the app's external files directory, or the internal cache when that is unavailable;
        // the fixed name means each shot overwrites the last.
        File file = getExternalFilesDir(null);
        if (file != null) {
            mCameraImage = new File(file.getAbsolutePath(), CAMERA_IMAGE_NAME);
        } else {
            mCameraImage = new File(getCacheDir(), CAMERA_IMAGE_NAME);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imagePathFromFile;
        // From API 24 a content URI from the FileProvider with a write grant is handed to the
        // camera; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imagePathFromFile = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", mCameraImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imagePathFromFile);
        } else {
            imagePathFromFile = Uri.fromFile(mCameraImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imagePathFromFile);
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Asks a system crop activity for a 1:1, 600x600 JPEG written to DEFAULT_SAVE_PHOTO_PATH;
     * return-data is false, so the image arrives only through that file. A null URI does nothing.
     */
    public void cropPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(DEFAULT_SAVE_PHOTO_PATH, CROP_IMAGE_NAME)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    private void readyPostPic() {
        File oldFile = new File(DEFAULT_SAVE_PHOTO_PATH, CROP_IMAGE_NAME);
        oldFile.exists();
    }

    /**
     * Ensures DEFAULT_SAVE_PHOTO_PATH is a directory; if a plain file sits at that path, it is
     * deleted and the directory created in its place.
     */
    private void isExistsImageDirs() {
        File mFileDir = new File(DEFAULT_SAVE_PHOTO_PATH);
        if (!mFileDir.exists()) {
            mFileDir.mkdirs();
        } else {
            if (mFileDir.exists() && !mFileDir.isDirectory()) {
                FileUtils.delete(mFileDir);
                mFileDir.mkdirs();
            }
        }
    }

    /**
     * Returns true below API 23 or when the camera is already granted; otherwise it shows an
     * explanatory dialog and returns false, and "agree" starts the system request under
     * REQ_CAMERA_PERMISSION_CODE.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (permissionsList.size() != 0) {
                permissionDialog = new PermissionDialog(this);
                permissionDialog.setTitle("想访问您的相机");
                permissionDialog.setContent("需要您的同意，才能访问相机，用于拍照、扫描、录制视频等");
                permissionDialog.setLeftText("不同意");
                permissionDialog.setRightText("同意");
                permissionDialog.setListener(new PermissionDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        permissionDialog.dismiss();
                        // Refusing here answers the page with no file, so the upload does not
                        // hang.
                        cancelFileChooser();
                    }

                    @Override
                    public void onRightClick() {
                        permissionDialog.dismiss();
                        //请求权限
                        String[] requestPerms = permissionsList.toArray(new String[0]);
                        ActivityCompat.requestPermissions(MeiXWebViewActivity.this, requestPerms, REQ_CAMERA_PERMISSION_CODE);
                    }
                });
                permissionDialog.show();
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as checkCameraPermission for write and read storage; only the missing ones are
     * requested, under REQ_STORAGE_PERMISSION_CODE.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionsList.size() != 0) {
                permissionDialog = new PermissionDialog(this);
                permissionDialog.setTitle("想访问您的存储");
                permissionDialog.setContent("需要您的同意，才能访问存储，用于图片、照片上传等");
                permissionDialog.setLeftText("不同意");
                permissionDialog.setRightText("同意");
                permissionDialog.setListener(new PermissionDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        permissionDialog.dismiss();
                        cancelFileChooser();
                    }

                    @Override
                    public void onRightClick() {
                        permissionDialog.dismiss();
                        //请求权限
                        String[] requestPerms = permissionsList.toArray(new String[0]);
                        ActivityCompat.requestPermissions(MeiXWebViewActivity.this, requestPerms, REQ_STORAGE_PERMISSION_CODE);
                    }
                });
                permissionDialog.show();
                return false;
            }
        }
        return true;
    }

    private boolean checkAllPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The && short-circuits, so the camera dialog appears only once storage is granted;
            // the storage result branch then checks the camera itself.
            return checkStoragePermission() && checkCameraPermission();
        }
        return true;
    }

    /**
     * 直接跳转到应用设置界面
     */
    private void goToAppSetting(int settingCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI naming this app opens its own details page, and the result returns to
        // onActivityResult with the given code so the permission can be checked again.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, settingCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_CANMER_PERMS://1004
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    goToCamera();
                } else {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "相机权限禁用了，请务必开启相机权", Toast.LENGTH_SHORT).show();
                    } else {
                        if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "存储权限禁用了，请务必开启", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            // All results must be granted and at least one must exist, so an empty array from an
            // interrupted request counts as a denial.
            case RC_STORAGE_PERMS://1005
                boolean storageGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    storageGranted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (storageGranted) {
                    if (pendingUrl != null) {
                        String url = pendingUrl;
                        // pendingUrl is cleared before the replay so a second denial cannot retry
                        // a stale download; downloadItem saves it again if the permission is still
                        // missing.
                        pendingUrl = null;
                        downloadItem(url, pendingDisposition, pendingMimetype, pendingLength);
                    }
                } else {
                    pendingUrl = null;
                    Toast.makeText(this, "存储权限禁用了,请务必开启", Toast.LENGTH_SHORT).show();
                }
                break;
            // Counts grants against the number asked for; with write and read both asked and both
            // granted, 2 equals 2 and the flow goes on to the camera check, while one denial gives
            // 1 against 2 and shows the go-to-settings dialog.
            case REQ_STORAGE_PERMISSION_CODE:
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        mGrantedCount++;
                    }
                }
                if (mGrantedCount == permissions.length) {
                    //判断摄像头权限
                    if (checkCameraPermission()) {
                        goToCamera();
                    }
                } else {
                    permissionDialog = new PermissionDialog(this);
                    permissionDialog.setTitle("存储权限未开启");
                    permissionDialog.setContent("请在“设置-应用与权限-权限管理”中允许访问您的存储，用于图片、照片上传等");
                    permissionDialog.setLeftText("我知道了");
                    permissionDialog.setRightText("前往设置");
                    permissionDialog.setListener(new PermissionDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            permissionDialog.dismiss();
                            cancelFileChooser();
                        }

                        @Override
                        public void onRightClick() {
                            permissionDialog.dismiss();
                            goToAppSetting(REQ_STORAGE_PERMISSION_SETTING_CODE);
                        }
                    });
                    permissionDialog.show();
                }
                mGrantedCount = 0;
                break;
            case REQ_CAMERA_PERMISSION_CODE:
                final int requestGrantCount = permissions.length;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        mGrantedCount++;
                    }
                }
                // All asked permissions granted opens the camera at once; otherwise the user is
                // offered the settings screen or a cancel that answers the chooser with null.
                if (mGrantedCount == requestGrantCount) {
                    goToCamera();
                } else {
                    permissionDialog = new PermissionDialog(this);
                    permissionDialog.setTitle("相机权限未开启");
                    permissionDialog.setContent("请在“设置-应用与权限-权限管理”中允许访问您的相机，用于拍照、扫描、录制视频等");
                    permissionDialog.setLeftText("我知道了");
                    permissionDialog.setRightText("前往设置");
                    permissionDialog.setListener(new PermissionDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            permissionDialog.dismiss();
                            cancelFileChooser();
                        }

                        @Override
                        public void onRightClick() {
                            permissionDialog.dismiss();
                            goToAppSetting(REQ_CAMERA_PERMISSION_SETTING_CODE);
                        }
                    });
                    permissionDialog.show();
                }
                mGrantedCount = 0;
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns the video screen's outcome to the page function named in webFromEntity; for
        // example callback "onVideo" with RESULT_OK runs
        // "javascript:onVideo({"resultCode":-1,"backdata":...,"requestCode":101})".
        if (requestCode == REQUEST_DOUBLE_VIDEO_CODE) {
            if (webFromEntity != null && !StringUtils.isEmpty(webFromEntity.getCallBackMethodName())) {
                String callBackMethodName = webFromEntity.getCallBackMethodName();
                // A missing result intent still produces a callback, with fixed placeholder text
                // as backdata.
                String backdata = data != null ? data.getStringExtra("url_video_success_key") : "return data null pointer exception";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("resultCode", resultCode);
                    jsonObject.put("backdata", backdata);
                    jsonObject.put("requestCode", requestCode);
                    String artUrl = "javascript:" + callBackMethodName + "(" + jsonObject.toString() + ")";
                    webView.loadUrl(artUrl, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Back from settings: if storage is still denied, the explanation dialog is shown again;
        // if granted, the flow goes on to the camera check as a direct grant would.
        if (requestCode == REQ_STORAGE_PERMISSION_SETTING_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(MeiXWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                } else {
                    //处理已获取存储权限后的选择
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();//关闭存储提示窗
                    }
                    //判断摄像头权限
                    if (checkCameraPermission()) {
                        goToCamera();
                    }
                    Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (requestCode == REQ_CAMERA_PERMISSION_SETTING_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(MeiXWebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission();
                } else {
                    //处理已获取相机权限后的选择
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();//关闭提示窗口
                    }
                    goToCamera();
                    Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Only OK and CANCELED answer the pending chooser; both paths clear the callback after
        // use.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_REQUEST_CODE) {
                if (uploadFile != null) {
                    // A pick with no data answers with a null URI, wrapped below in a one-element
                    // array for the multi-file callback.
                    Uri result = data == null ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri result = data == null ? null : data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                Uri imagePathFromFile;
                // The URI is rebuilt from mCameraImage the same way goToCamera built it, so the
                // page receives the URI the camera wrote to.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imagePathFromFile = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", mCameraImage);
                } else {
                    imagePathFromFile = Uri.fromFile(mCameraImage);
                }
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(imagePathFromFile);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(new Uri[]{imagePathFromFile});
                    uploadFiles = null;
                }
            } else if (requestCode == CROP_REQUEST_CODE) {
                readyPostPic();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Stores "clientid=" plus client_id for the full mUrl rather than only its host.
     */
    private void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        String tk = "clientid=" + client_id;
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(mUrl, tk);
    }

    /**
     * Sends the stored crash text at most once: it is cleared before the request, so a failed send
     * is not repeated on a later launch.
     */
    private void uploadErrorLog(Context context) {
        String textData = SharedPreUtil.getPrefString(context, "meix_error_log", "");
        if (TextUtils.isEmpty(textData)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", textData);
        SharedPreUtil.setPrefString(context, "meix_error_log", "");
        mPresenter.sendErrorLog(map);
    }


    //处理JS调用Android发来的消息
    private Handler mHandler = new Handler() {
        // Runs on the thread that created the handler, so JavaScript requests forwarded here can
        // start activities safely.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                String res = "";
                // A message without a payload reaches goToVideoMain as an empty string.
                if (msg.obj != null) {
                    res = String.valueOf(msg.obj);
                }
                switch (msg.what) {
                    case JS_APP_GO_VIDEO_OPTIONS:
                        //跳转到录制模块
                        goToVideoMain(res);
                        break;
                }

            }
        }
    };

    /**
     * Turns the page's JSON into a WebFromEntity and opens the video screen; its result comes back
     * to onActivityResult under REQUEST_DOUBLE_VIDEO_CODE.
     */
    private void goToVideoMain(String data) {
        webFromEntity = GsonUtil.GsonToBean(data, WebFromEntity.class);
        // A payload without a base URL inherits the one this screen was launched with.
        if (webFromEntity.getBaseUrl() == null || "".equals(webFromEntity.getBaseUrl())) {
            webFromEntity.setBaseUrl(mWebFromEntity.getBaseUrl());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("url_web_entity_key", webFromEntity);
        DoubleVideoMainActivity.startActivityWithObject(this, REQUEST_DOUBLE_VIDEO_CODE, bundle);
    }


}
