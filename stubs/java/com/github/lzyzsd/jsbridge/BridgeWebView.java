// Stands in for the jsbridge fork's BridgeWebView (lzyzsd jsbridge with setWebJSIntercept): a WebView whose page
// script and native handlers exchange JSON messages over the yy:// scheme.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import web.resource.cache.intercept.WebResourceInterceptor;

public class BridgeWebView extends WebView {

    static final String QUEUE_MESSAGE = "yy://__QUEUE_MESSAGE__/";
    static final String RETURN_FETCH_QUEUE = "yy://return/_fetchQueue/";
    static final String SCHEME = "yy://";
    static final String LOADED_SCHEME = "wvjbscheme://";

    /** Page side of the bridge, injected when a page finishes loading (or asks for it via wvjbscheme://). */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],handlers={},callbacks={},uid=1,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "queue.push(m);frame.src='" + QUEUE_MESSAGE + "';}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){handlers[' default']=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){send({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){send({data:d},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];frame.src='" + RETURN_FETCH_QUEUE + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var reply=function(){};if(m.callbackId){var cid=m.callbackId;reply=function(d){send({responseId:cid,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:handlers[' default'];if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=WebViewJavascriptBridge;"
            + "document.dispatchEvent(e);var w=window.WVJBCallbacks;if(w){delete window.WVJBCallbacks;"
            + "for(var i=0;i<w.length;i++){w[i](WebViewJavascriptBridge);}}})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    private Context handlerContext;
    private WebResourceInterceptor interceptor;
    private WebJSLoadPage loadPage;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient());
    }

    /** Handlers get this context; resource requests go to the interceptor; page start/finish go to loadPage. */
    public void setWebJSIntercept(Context context, WebResourceInterceptor interceptor, WebJSLoadPage loadPage) {
        this.handlerContext = context;
        this.interceptor = interceptor;
        this.loadPage = loadPage;
    }

    /** A later registration under the same name replaces the earlier one. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered under handlerName; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            if (data != null) {
                m.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                m.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    void dispatchMessage(JSONObject m) {
        String json = m.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
                .replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        final String script = "WebViewJavascriptBridge._handleMessageFromNative('" + json + "');";
        // The message is sent through evaluateJavascript and posted to the main thread when called
        // from another; the library loads a javascript: URL and sends nothing unless it is already
        // on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** Page messages arrive as yy://return/_fetchQueue/ followed by the URI-encoded JSON array of its queue. */
    void handleReturnData(String url) {
        String json = Uri.decode(url.substring(RETURN_FETCH_QUEUE.length()));
        JSONArray list;
        try {
            list = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            if (m == null) {
                continue;
            }
            String responseId = m.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(m.has("responseData") ? m.optString("responseData") : null);
                }
                continue;
            }
            final String callbackId = m.optString("callbackId", null);
            CallBackFunction reply = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        return;
                    }
                    dispatchMessage(response);
                }
            };
            // A message without a handler name looks up the empty name and is dropped if nothing
            // is registered under it; the library hands such messages to its default handler.
            BridgeHandler handler = messageHandlers.get(m.optString("handlerName"));
            if (handler != null) {
                handler.handler(handlerContext != null ? handlerContext : getContext(),
                        m.has("data") ? m.optString("data") : null, reply);
            }
        }
    }

    /**
     * The page script comes from BRIDGE_JS rather than from the library's script asset, and it is
     * evaluated on every page finish; its first statement returns early when the bridge already
     * exists.
     */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (JSONObject m : pending) {
                dispatchMessage(m);
            }
        }
    }

    class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(RETURN_FETCH_QUEUE)) {
                handleReturnData(url);
                return true;
            } else if (url.startsWith(SCHEME)) {
                evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null);
                return true;
            } else if (url.startsWith(LOADED_SCHEME)) {
                injectBridge();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (loadPage != null) {
                loadPage.pageStarted(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            injectBridge();
            if (loadPage != null) {
                loadPage.onPageFinished(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (interceptor != null) {
                WebResourceResponse response = null;
                if (interceptor.interceptH5ResourceLib()) {
                    response = interceptor.getResourceLib(url);
                } else if (interceptor.interceptH5Resource()) {
                    response = interceptor.getResource(url);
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
            if (interceptor != null) {
                interceptor.webError();
            }
        }
    }
}
