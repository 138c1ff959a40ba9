/*
 * Fragment base that hosts the same JavaScript-to-native WebView bridge as the activity variant.
 * In addition, it binds itself to the host activity when that activity implements
 * BaseWebViewCallback. The subclass assigns webViewBridge and logView, then calls initBridge while
 * attached, because init and the gallery helpers use getActivity(). Incoming page messages are
 * unwrapped, logged and dispatched by "nativeName". Image results go back to the page as JSON via
 * evaluateJs: a downloaded URL, a decoded base64 image, or the cropped head icon read from disk
 * and sent as base64.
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
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.picture.PictureActivity;
import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.js.GetImgInfo;
import com.talroren.lbf.bean.js.SaveImgInfo;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.fragment.base.BaseWebViewCallback;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseWebViewFragment extends BaseFragment implements UrlRuleProvider, BridgeCallback, JSCallNative, PageCallback {
    public static final String TAG = BaseWebViewFragment.class.getSimpleName();

    /**
     * Set only when the host activity implements BaseWebViewCallback; otherwise it stays null and
     * no binding happens.
     */
    private BaseWebViewCallback parentCallback;

    protected WebViewBridge webViewBridge = null;

    protected TextView logView = null;

    protected StringBuilder logBuffer = new StringBuilder();

    private JSNativeRegistry bridgeHandler = null;

    /**
     * Left to subclasses; isBridgeEnabled below returns true without consulting it.
     */
    public abstract boolean needsBridge();

    @Override
    public boolean isBridgeEnabled() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is non-null in onCreate because the fragment is already attached at that
        // point.
        if(getActivity() instanceof BaseWebViewCallback){
            parentCallback = (BaseWebViewCallback) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if(parentCallback != null){
            // Runs on every onStart, so the host is re-bound each time the fragment becomes
            // visible again.
            parentCallback.bindWebView(this);
        }
    }

    @Override
    public String matchRule(String url) {
        return null;
    }

    @Override
    public boolean filter(String originUrl) {
        return true;
    }

    public void initBridge() {
        H5ResourceInterceptor.getInstance().setUrlRule(this);

        // Uses the host activity as the bridge context, so this must be called while the fragment
        // is attached.
        this.webViewBridge.init(getActivity(), this, H5ResourceInterceptor.getInstance(), this);

        // 初始化桥接类
        bridgeHandler = new JSNativeRegistry();
        // Handlers are registered after init so they attach to a ready bridge, with this fragment
        // as the native implementation.
        bridgeHandler.registerHandlers(webViewBridge, this);

    }

    @Override
    public void shareLink(String message) {
        // Over 2048 characters the whole log is cleared before appending, so the view restarts
        // from the newest message.
        if (logBuffer.length() > 2048) {
            logBuffer.delete(0, logBuffer.length());
        }
        if (message != null) {
            logBuffer.append(message + "\n\n");
            // logView must be assigned before the first non-null message arrives.
            logView.setText(logBuffer);
        }
    }

    @Override
    public BindBankInfo getBindBankInfo() {
        return null;
    }

    @Override
    public void setLeftButtonStyle(int type) {
        selectTab(type);
    }

    @Override
    public void startActivity2(String key, Bundle bundle) {
        // Delegates to BaseFragment.navigateTo with the same key and bundle.
        navigateTo(key, bundle);
    }

    @Override
    public void onPromptMessage(String message) {
        // Null or empty messages are dropped silently.
        if (!CommonUtils.isEmpty((Object) message)) {
            String webData = JsonUtils.unwrap(message);
            Logger.debug(TAG, "webData= " + webData);
            this.shareLink("请求: " + webData);

            // Routing depends solely on the "nativeName" field; a missing or empty value produces
            // the js_native_null toast.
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
    public void openWebPage(String url) {
        // The anonymous Handler takes the calling thread's Looper, so the reply to the page is
        // posted back on that thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Must match the what value set in the download callback below.
                    case 170 :
                        Boolean isFinishDownload = (Boolean) msg.obj;
                        SaveImgInfo saveImgInfo = new SaveImgInfo("common.photo.save.resp", "common.photo.save.resp");
                        // Success sends an empty error message; failure sends the save_fail
                        // string.
                        String text = isFinishDownload?  "":ResourceUtils.getString2(R.string.save_fail);
                        saveImgInfo.setFinished(isFinishDownload);
                        saveImgInfo.setErrorMsg(text);
                        webViewBridge.evaluateJs(JsonUtils.toJson(saveImgInfo));
                }
            }
        };

        // An empty URL starts no download and sends no reply.
        if (!TextUtils.isEmpty(url)) {
            ImageDownloader.download(url,
                    new File(AppStorage.getPublicPicturesDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath(),
                    new DownloadCallback() {
                        @Override
                        public void onResult(boolean isFinishDownload, String path) {
                            // The callback may come from another thread, so the result is handed
                            // to the Handler as a Boolean in obj.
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
        // File name is the current millisecond time with a .png suffix.
        File file = new File(AppStorage.getPublicPicturesDir(), System.currentTimeMillis() + ".png");
        try {
            // Invalid base64 throws here and is reported to the page as a failed save.
            byte[] bytes =  Base64.decode(base64, Base64.DEFAULT);
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            fos.write(bytes);
            fos.close();
            // Runs only after the bytes are written and the stream is closed.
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
     * Registers the file with MediaStore and broadcasts a scan request; both calls go through
     * getActivity(), so the fragment must be attached.
     */
    private void addImageToGallery(final File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver contentResolver = getActivity().getContentResolver();
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + file.getAbsolutePath());
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * 传base64图片
     */
    protected void sendImageBase64() {
        // Reads the cropped image at IconCache.headIconDir + PictureActivity.cropPath and sends it
        // to the page as base64.
        FileInputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            is = new FileInputStream(IconCache.headIconDir + PictureActivity.cropPath);
            bos = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks. For example, a 2500-byte file is read as 1024, 1024 and
            // 452 bytes, then read returns -1.
            byte[] b = new byte[1024];
            int len = 0;
            while ((len = is.read(b)) != -1) {
                bos.write(b, 0, len);
            }
            bos.flush();
            byte[] result = bos.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks, and the page receives that text
            // as-is.
            String image = Base64.encodeToString(result, Base64.DEFAULT);

            GetImgInfo imgInfo = new GetImgInfo("common.photo.get.resp", "common.photo.get.resp");
            imgInfo.setBase64Data(image);
            this.webViewBridge.evaluateJs(JsonUtils.toJson(imgInfo));

        } catch (FileNotFoundException fileNotFoundException) {
            Logger.error(TAG, "", fileNotFoundException);
        } catch (IOException ioException) {
            Logger.error(TAG, "", ioException);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException ioException) {
                    Logger.error(TAG, "", ioException);
                }
            }
            if (null != is) {
                try {
                    is.close();
                } catch (IOException ioException) {
                    Logger.error(TAG, "", ioException);
                }
            }
        }
    }

    /**
     * Converts dp to pixels using the current display density, then truncates. For example, 3 dp
     * at density 1.5 gives 4.5, returned as 4.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
