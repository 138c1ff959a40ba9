/*
 * Activity base that hosts a JavaScript-to-native WebView bridge. The subclass assigns
 * webViewBridge, and logView if logging is used, then calls initBridge. initBridge registers this
 * activity as the URL rule provider on the shared H5ResourceInterceptor, initializes the bridge
 * with this activity as context and callbacks, and registers the native handlers. Page messages
 * arrive in onPromptMessage, are unwrapped, echoed to the on-screen log and dispatched by their
 * "nativeName" field. Image-save requests either download a URL or decode base64 into the public
 * pictures directory, then report success or failure back to the page as JSON through evaluateJs.
 */
package com.talroren.lbf.activity.base.webview;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.js.SaveImgInfo;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNativeRegistry;
import com.talroren.lbf.webview.intercept.UrlRuleProvider;
import com.talroren.lbf.webview.intercept.H5ResourceInterceptor;
import com.talroren.library.util.image.DownloadCallback;
import com.talroren.library.util.image.ImageDownloader;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.BridgeCallback;
import com.talroren.library.webview.PageCallback;
import com.talroren.library.webview.WebViewBridge;

import java.io.File;
import java.io.FileOutputStream;

/**
 * webview 基础页面<br/>
 * (WebViewBridge和WebResourceInterceptor的封装)
 */
public abstract class BaseWebViewActivity extends ViewActivity implements UrlRuleProvider, BridgeCallback, JSCallNative, PageCallback {
    public static final String TAG = BaseWebViewActivity.class.getSimpleName();

    /**
     * Must be assigned by the subclass before initBridge, which calls init on it.
     */
    protected WebViewBridge webViewBridge = null;
    protected TextView logView = null;
    /**
     * Holds the request/response log that shareLink mirrors into logView.
     */
    protected StringBuilder logBuffer = new StringBuilder();

    /**
     * Created in initBridge; onPromptMessage dereferences it, so messages must not arrive before
     * initBridge has run.
     */
    private JSNativeRegistry bridgeHandler = null;

    @Override
    public boolean isBridgeEnabled() {
        return true;
    }

    @Override
    public String matchRule(String url) {
        // No rule for any URL by default; subclasses override to supply one.
        return null;
    }

    @Override
    public boolean filter(String originUrl) {
        // Accepts every URL by default.
        return true;
    }

    public void initBridge() {
        // The interceptor is a shared instance, so each page that calls initBridge hands its own
        // rule provider to the same object.
        H5ResourceInterceptor.getInstance().setUrlRule(this);

        this.webViewBridge.init(this, this, H5ResourceInterceptor.getInstance(), this);

        bridgeHandler = new JSNativeRegistry();
        // Handlers are registered against the already initialized bridge, with this activity as
        // the native implementation they call into.
        bridgeHandler.registerHandlers(webViewBridge, this);
    }

    @Override
    public void shareLink(String message) {
        // Once the log passes 2048 characters it is cleared entirely rather than trimmed. For
        // example, at 2050 characters the next message empties the buffer, which then holds only
        // that message plus two newlines.
        if (logBuffer.length() > 2048) {
            logBuffer.delete(0, logBuffer.length());
        }
        if (message != null) {
            logBuffer.append(message + "\n\n");
            // logView must be set before the first non-null message, or this call fails.
            logView.setText(logBuffer);
        }
    }

    @Override
    public void setLeftButtonStyle(int type) {
        selectTab(type);
    }

    @Override
    public void startActivity2(String key, Bundle bundle) {
        jumpToPage(key, bundle);
    }

    @Override
    public void onPromptMessage(String message) {
        // A null or empty message is ignored with no toast and no log entry.
        if (!CommonUtils.isEmpty((Object) message)) {
            String webData = JsonUtils.unwrap(message);
            Logger.debug(TAG, "webData= " + webData);
            this.shareLink("请求: " + webData);

            // The dispatch key comes from the "nativeName" field of the unwrapped JSON; a missing
            // or empty value shows the js_native_null toast instead.
            String nativeName = JsonUtils.getJsonField(webData, "nativeName");
            if (nativeName == null || "".equals(nativeName)) {
                ToastUtils.showShortToast(getResources().getString(R.string.js_native_null));
            } else {
                // A false result from dispatch shows the native_is_null toast.
                boolean is_json = this.bridgeHandler.dispatch(nativeName, webData);
                if (!is_json) {
                    ToastUtils.showShortToast(getResources().getString(R.string.native_is_null));
                }
            }
        }
    }

    @Override
    public void onResponse(String message) {
        this.shareLink("响应: " + message);
    }

    @Override
    public void onPageStarted(WebView view, String url) {

    }
    @Override
    public void onPageFinished(WebView view, String url) {

    }
    @Override
    public BindBankInfo getBindBankInfo() {
        return null;
    }

    @Override
    public void openWebPage(String url) {
        // The Handler is bound to the Looper of the calling thread, so the download result is
        // delivered back on that thread before evaluateJs runs.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 170 is the what code set by the download callback below; the two must match
                    // for the reply to reach the page.
                    case 170 :
                        Boolean isFinishDownload = (Boolean) msg.obj;
                        SaveImgInfo saveImgInfo = new SaveImgInfo("common.photo.save.resp", "common.photo.save.resp");
                        // Success sends an empty error message; failure sends the save_fail
                        // string.
                        String text = isFinishDownload?  "":ResourceUtils.getString2(R.string.save_fail);
                        saveImgInfo.setFinished(isFinishDownload);
                        saveImgInfo.setErrorMsg(text);
                        webViewBridge.evaluateJs(JsonUtils.toJson(saveImgInfo));
                    default :
                        return false;
                }
            }
        });

        // An empty URL starts no download and sends no reply to the page.
        if (!TextUtils.isEmpty(url)) {
            // The target name is the current millisecond time plus .jpg, so two saves in the same
            // millisecond would share one path.
            ImageDownloader.download(url,
                    new File(AppStorage.getPublicPicturesDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath(),
                    new DownloadCallback() {
                        @Override
                        public void onResult(boolean isFinishDownload, String path) {
                            // The callback may run off the calling thread, so the result travels
                            // through the Handler instead of touching the bridge directly.
                            Message message = Message.obtain();
                            message.what = 170;
                            message.obj = isFinishDownload;
                            handler.sendMessage(message);
                    }
            });
        }
    }

    @Override
    public void openNativePage(String base64) {
        // Named from the current millisecond time with a .png suffix in the public pictures
        // directory.
        File file = new File(AppStorage.getPublicPicturesDir(), System.currentTimeMillis() + ".png");
        try {
            // Malformed base64 makes Base64.decode throw IllegalArgumentException, which lands in
            // the catch below and is reported as a failed save.
            byte[] bytes =  Base64.decode(base64, Base64.DEFAULT);
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            fos.write(bytes);
            fos.close();
            // The file is written and closed before the gallery entry is added, so the media store
            // points at complete data.
            this.addImageToGallery(file);
            // save successfully
            SaveImgInfo saveImgInfo = new SaveImgInfo("common.photo.save.base64.resp", "common.photo.save.base64.resp" );
            saveImgInfo.setFinished(true);
            saveImgInfo.setErrorMsg("");
            this.webViewBridge.evaluateJs(JsonUtils.toJson(saveImgInfo));
        } catch (Exception e) {
            // save fail
            SaveImgInfo saveImgInfo = new SaveImgInfo("common.photo.save.base64.resp", "common.photo.save.base64.resp" );
            saveImgInfo.setFinished(false);
            saveImgInfo.setErrorMsg("保存失败");
            this.webViewBridge.evaluateJs(JsonUtils.toJson(saveImgInfo));
        }
    }

    /**
     * Makes a saved file visible to gallery apps in two steps: insert a MediaStore row pointing at
     * its path, then broadcast a media-scan request for the file URI.
     */
    private void addImageToGallery(final File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver contentResolver = this.getContentResolver();
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + file.getAbsolutePath());
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }
}
