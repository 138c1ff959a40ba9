/*
 * Decides, for each requested URL, whether the WebView gets a generated notice page, a file from
 * the local H5 store, or null. One shared instance is used. setUrlRule must be called first,
 * because both load methods call urlRule.matchRule unless the "queryAllGwReqrulBwSwitch" value
 * from AnalyticsUtil is "0". A URL that matches a rule gets an HTML page showing the escaped URL.
 * Otherwise loadCachedResponse falls back to the LocalH5Resource handler that setUrlRule registers
 * once, while loadAssetResponse returns null.
 */
package com.talroren.lbf.webview.intercept;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.webview.WebResourceInterceptor;
import com.talroren.lbf.webview.localres.LocalH5Resource;
import com.talroren.lbf.webview.switchcache.SwitchCache;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.ResourceInterceptor;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * Web缓存
 *
 */
public class H5ResourceInterceptor implements ResourceInterceptor {
    private static final String logTag = "";

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way in, so all callers share urlRule, handlerMap and paused.
     */
    private static H5ResourceInterceptor INSTANCE = new H5ResourceInterceptor();

    private UrlRuleProvider urlRule;

    /**
     * Holds at most one entry, put by setUrlRule and read by loadFromHandler under the same key.
     */
    private HashMap<String, WebResourceInterceptor> handlerMap =
            new HashMap<String, WebResourceInterceptor>();
    private boolean paused = false;

    private H5ResourceInterceptor() {
    }

    public static H5ResourceInterceptor getInstance() {
        return INSTANCE;
    }

    public void setUrlRule(UrlRuleProvider urlRuleProvider) {
        this.urlRule = urlRuleProvider;

        //本地资源处理只注册一次
        if (!registered) {
            // The registered flag lets setUrlRule be called again to swap the rule provider
            // without building and indexing a second LocalH5Resource.
            handlerMap.put("leadfund.com.cn", new LocalH5Resource());
            registered = true;
        }
    }

    /**
     * 命中网关规则时返回提示页面
     *
     * @param url 地址
     * @return 提示页面，否则为null
     */
    @Override
    public WebResourceResponse loadAssetResponse(String url) {

        Logger.debug(logTag, "getResource= " + url);

        String filePath;
        filePath = null;
        WebResourceResponse wr = null;

        // "0".equals also handles a null switch value, so a missing setting counts as switched on
        // and rule matching runs.
        if (!"0".equals(AnalyticsUtil.getString("queryAllGwReqrulBwSwitch"))) {

            // filePath serves only as the match result. Any non-empty string from matchRule
            // selects the notice page; its content is not used.
            if (!CommonUtils.isEmpty(filePath = urlRule.matchRule(url))) {
                String html = "<html>\n" +
                        "<title>千度</title>\n" +
                        "<style> *{-webkit-user-select: auto;text-align: center;word-break: break-word;}</style>\n" +
                        "<body>\n" +
                        "<br><br><br>如需浏览，请长按网址复制后使用浏览器访问 \n" +
                        " <br><br>" + TextUtils.htmlEncode(String.valueOf(url)) +
                        "</body>\n" +
                        "<html>";
                // TextUtils.htmlEncode above escapes the URL, so its characters cannot form markup
                // in this page.
                wr = new WebResourceResponse("text/html", "utf-8",
                        new ByteArrayInputStream(html.getBytes()));
            }
        }
        return wr;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 加载WebView缓存信息
     */
    @Override
    public WebResourceResponse loadCachedResponse(String url) {

        Logger.debug(logTag, "getResource= " + url);
        String filePath;
        filePath = null;
        WebResourceResponse wr = null;
        //如果网关关闭，启动Web端缓存处理。
        if ("0".equals(AnalyticsUtil.getString("queryAllGwReqrulBwSwitch"))) {
            wr = loadFromHandler(url);
        } else {
            // With the switch at "0", rules are skipped and every URL goes straight to
            // loadFromHandler. With any other value, a URL whose matchRule result is empty also
            // reaches loadFromHandler, while a matching URL gets the notice page.
            if (!CommonUtils.isEmpty(filePath = urlRule.matchRule(url))) {
                String html = "<html>\n" +
                        "<title>千度</title>\n" +
                        "<style> *{-webkit-user-select: auto;text-align: center;word-break: break-word;}</style>\n" +
                        "<body>\n" +
                        "<br><br><br>如需浏览，请长按网址复制后使用浏览器访问 \n" +
                        " <br><br>" + TextUtils.htmlEncode(String.valueOf(url)) +
                        "</body>\n" +
                        "<html>";
                wr = new WebResourceResponse("text/html", "utf-8",
                        new ByteArrayInputStream(html.getBytes()));
            } else {
                wr = loadFromHandler(url);
            }
        }
        return wr;
    }

    @Override
    public void onLoadError() {
        // Only sets the flag; isPaused exposes it to callers and nothing in this class reads it.
        setPaused(true);
    }

    @Override
    public boolean isAssetEnabled() {
        return SwitchCache.isEnabled();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 从本地资源处理器加载
     *
     * @param url 地址
     * @return 流文件
     */
    private WebResourceResponse loadFromHandler(String url) {
        WebResourceResponse wr = null;
        try {
            // A malformed URL throws URISyntaxException, which is logged, and null is returned.
            URI uri = new URI(url);

            String path = uri.getPath();

            if (path != null && path.endsWith("")) {
                WebResourceInterceptor handler = handlerMap.get("leadfund.com.cn");

                if (handler != null) {
                    wr = handler.shouldInterceptRequest(uri);
                }
            }
        } catch (URISyntaxException e) {
            Logger.error(logTag, "", e);
        }
        return wr;
    }

    /**
     * Declared down here, but as an instance field initializer it is already false before any
     * method runs.
     */
    private boolean registered = false;

    @Override
    public boolean isCacheEnabled() {
        // Always true; whether assets are used is left to isAssetEnabled and SwitchCache.
        return true;
    }
}
