/*
 * Wraps a WebView so page script and native code can exchange JSON strings. Every constructor runs
 * setup, which installs the clients once. Those clients read the callback fields at event time, so
 * init and setCallBack may come before or after loading, and any field may stay null. A null field
 * makes its hook fall back to default WebView behaviour. Messages come in through onJsPrompt and
 * responses go out through evaluateJs.
 */
package com.talroren.library.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.js.RightShareButtonInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * 带 JS 桥的 WebView。
 * 页面 → 原生：页面调用 prompt(消息JSON)，交给 BridgeCallback.onPromptMessage；
 * 原生 → 页面：evaluateJs/callJs 以字符串参数调用页面的 window.nativeCallback(响应)。
 */
public class WebViewBridge extends WebView {

    /** 页面接收原生响应的函数名 */
    public static final String JS_CALLBACK = "nativeCallback";

    /**
     * Typed as the package-level BridgeCallback (enable flag, URL filter, prompt messages,
     * responses), not the nested interface of the same name declared below.
     */
    private com.talroren.library.webview.BridgeCallback bridgeCallback;
    private ResourceInterceptor resourceInterceptor;
    private PageCallback pageCallback;
    /**
     * Set through setCallBack. While it is null, file chooser requests from the page are declined.
     */
    private FileChooserListener fileChooserListener;

    /** 资讯等H5页面交给宿主的原生能力 */
    public interface BridgeCallback {
        void showAlert(String title, String content);

        void goCurrencyBuy(String productCode);

        void goFixedTimeDeposit(String code);

        void goBuyFund(String productCode);

        void saveImage(String value);

        void openCamera(String data);

        void openShare(String data);

        void goMainTab(int index);

        void clearTitleLeft();

        void showTitleRight(List<RightButtonInfoItem> list);

        void showTitleLeft(List<RightButtonInfoItem> list);

        void openVIDEO(ValueCallback<Uri[]> uploadMsg);

        void hideTitleBar(String hide);

        void selectPicture(String style, String extra);

        void settingTitle(String title);

        void setTitleFixed(String title);

        void showTitleRightShare(RightShareButtonInfo info);

        void updateShareInfo(RightShareButtonInfo info);

        void showLoadingDialog();

        void setFilePath(ValueCallback<Uri[]> filePathCallback);

        void getFilesCallBack();

        void pageStarted(WebView webView, String url);

        String checkUrlHost(String url);

        void getLocation(String data);

        void getNotificationStatus();

        void openAppSettings();
    }

    /** 页面选择文件 */
    public interface FileChooserListener {
        /**
         * The receiver takes over filePathCallback and must answer it once, with the chosen URIs
         * or with null on cancel; otherwise the WebView will not open another chooser.
         */
        void openFileChooser(ValueCallback<Uri[]> filePathCallback);

        void openVideoChooser(ValueCallback<Uri[]> filePathCallback);
    }

    public WebViewBridge(Context context) {
        super(context);
        setup();
    }

    public WebViewBridge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public WebViewBridge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Replaces the host objects that the installed clients use. A null argument disables its hook;
     * for example, a null callback lets every URL load and sends every prompt to the default
     * handler.
     */
    public void init(Context context, com.talroren.library.webview.BridgeCallback callback, ResourceInterceptor interceptor, PageCallback page) {
        this.bridgeCallback = callback;
        this.resourceInterceptor = interceptor;
        this.pageCallback = page;
    }

    public void setCallBack(FileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    private void setup() {
        WebSettings settings = getSettings();
        // Needed in both directions of the bridge: for prompt() calls from the page and for the
        // script that evaluateJs injects.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the URL out of this WebView. A URL is blocked only when a
                // callback exists and its filter returns false; with no callback, the WebView
                // loads everything itself.
                return bridgeCallback != null && !bridgeCallback.filter(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pageCallback != null) {
                    pageCallback.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageCallback != null) {
                    pageCallback.onPageFinished(view, url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // WebView calls this off the UI thread, so the interceptor's methods run there
                // too. The asset lookup wins. The cache is asked only when assets are disabled or
                // returned null, and if both give nothing the WebView loads the resource normally.
                if (resourceInterceptor != null) {
                    WebResourceResponse response = null;
                    if (resourceInterceptor.isAssetEnabled()) {
                        response = resourceInterceptor.loadAssetResponse(url);
                    }
                    if (response == null && resourceInterceptor.isCacheEnabled()) {
                        response = resourceInterceptor.loadCachedResponse(url);
                    }
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Each error reported through this callback signature becomes a single onLoadError
                // call, with no details passed on.
                if (resourceInterceptor != null) {
                    resourceInterceptor.onLoadError();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // A prompt is treated as a message only when the bridge is on; otherwise the
                // WebView shows its normal prompt dialog.
                if (bridgeCallback != null && bridgeCallback.isBridgeEnabled()) {
                    // Confirming first lets the page's prompt() call return at once, and returning
                    // true suppresses the dialog. The message text is handed on unparsed.
                    result.confirm("");
                    bridgeCallback.onPromptMessage(message);
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (fileChooserListener == null) {
                    return false;
                }
                String[] types = fileChooserParams.getAcceptTypes();
                if (types != null && types.length > 0 && types[0] != null && types[0].startsWith("video")) {
                    fileChooserListener.openVideoChooser(filePathCallback);
                } else {
                    fileChooserListener.openFileChooser(filePathCallback);
                }
                return true;
            }
        });
    }

    /** 把响应交给页面的 window.nativeCallback */
    public void evaluateJs(String response) {
        // JSONObject.quote turns the response into an escaped JS string literal, so {"a":1} is
        // passed as "{\"a\":1}". The && guard makes the call do nothing when the page has not
        // defined nativeCallback.
        String script = "javascript:window." + JS_CALLBACK + "&&window." + JS_CALLBACK + "(" + JSONObject.quote(response) + ")";
        evaluateJavascript(script, null);
        // onResponse fires as soon as the script is queued. It does not wait for the script's
        // result or check whether the page had a handler.
        if (bridgeCallback != null) {
            bridgeCallback.onResponse(response);
        }
    }

    public void callJs(String response) {
        evaluateJs(response);
    }
}
