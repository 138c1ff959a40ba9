/*
 * Decides, for each URL the web view requests, whether to return a locally built response. It may
 * serve a cached non-HTML resource or show a page telling the user to open the address in a
 * browser. A remote switch and the PageLoadListener's host check pick the branch. Local resources
 * are looked up in a map that init fills once. init must run before any lookup because both
 * resource methods use the stored listener.
 */
package com.talroren.lbf.webview.jsbridgeweb;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import web.resource.cache.intercept.WebResourceInterceptor;

import com.talroren.baselbf.config.SwitchConfig;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.localres.LocalH5Resource;
import com.talroren.lbf.webview.switchcache.SwitchCache;
import com.talroren.lbf.webview.listener.PageLoadListener;
import com.talroren.library.util.log.Logger;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

public class WebJSResourceMan implements WebResourceInterceptor {
    private static final String TAG = "WebJSResourceMan";
    /**
     * Maps a fixed host key to a local interceptor. The key is added by the first init call and
     * never removed.
     */
    private HashMap<String, com.talroren.lbf.webview.WebResourceInterceptor> map = new HashMap<>();
    private boolean webError = false;
    private boolean init = false;
    private PageLoadListener check;


    /**
     * Rebuilds a URI from the URL's protocol, host and path, so the port and user info are dropped
     * before the local interceptor sees it.
     */
    private WebResourceResponse getWebResoure(String url) {
        try {
            URL eurl = new URL(url);
            URI h5Access = new URI(eurl.getProtocol(), eurl.getHost(), eurl.getPath(), eurl.getQuery());    //网页网址

            String meth = h5Access.getPath();
            // Only non-HTML paths go to the local interceptor. For example, "/static/app.js" is
            // looked up, while "/index.html" and any path ending in "xhtml" are not. Every URL
            // uses the same fixed key regardless of its own host.
            if (meth != null && !meth.endsWith("html")) {
                com.talroren.lbf.webview.WebResourceInterceptor js = map.get("leadfund.com.cn");
                Logger.debug(TAG, "使用缓存 getWebResoure= " + meth);
                if (js != null)
                    return js.shouldInterceptRequest(h5Access);
            }
        } catch (URISyntaxException | MalformedURLException e) {
            // A malformed URL is logged and falls through to null, so no replacement response is
            // produced.
            Logger.error(TAG, "", e);
        }
        return null;
    }

    @Override
    public WebResourceResponse getResource(String url) {
        // With the switch off, this method never substitutes a response.
        if (!SwitchConfig.isEnabled(ZApplication.e().getApplicationContext(), "queryAllGwReqrulBwSwitch")) {
            return null;
        }
        // A non-empty result from checkUrlHost means the host is to be blocked. The page then
        // shows the escaped URL so the user can copy it, and the URL's characters render as text
        // rather than markup.
        if (!ClickUtils.isEmpty(check.checkUrlHost(url))) {
            String html = "<html>\n" +
                    "<title>千度</title>\n" +
                    "<style> *{-webkit-user-select: auto;text-align: center;word-break: break-word;}</style>\n" +
                    "<body>\n" +
                    "<br><br><br>如需浏览，请长按网址复制后使用浏览器访问 \n" +
                    " <br><br>" + TextUtils.htmlEncode(url) +
                    "</body>\n" +
                    "<html>";
            // getBytes uses the platform default charset, which on Android is UTF-8 and matches
            // the declared encoding.
            WebResourceResponse res = new WebResourceResponse("text/html", "utf-8", new
                    ByteArrayInputStream(html.getBytes()));
            return res;
        }
        return null;
    }

    @Override
    public WebResourceResponse getResourceLib(String url) {
        // URLs containing the bridge scheme skip the switch and host check and always go to the
        // cache lookup.
        if (url.contains("wvjbscheme")) {
            return getWebResoure(url);
        }
        if (!SwitchConfig.isEnabled(ZApplication.e().getApplicationContext(), "queryAllGwReqrulBwSwitch")) {
            return getWebResoure(url);
        }
        // An empty check result treats the host as allowed and falls back to the cache lookup.
        if (ClickUtils.isEmpty(check.checkUrlHost(url))) {
            return getWebResoure(url);
        } else {
            String html = "<html>\n" +
                    "<title>千度</title>\n" +
                    "<style> *{-webkit-user-select: auto;text-align: center;word-break: break-word;}</style>\n" +
                    "<body>\n" +
                    "<br><br><br>如需浏览，请长按网址复制后使用浏览器访问 \n" +
                    " <br><br>" + TextUtils.htmlEncode(url) +
                    "</body>\n" +
                    "<html>";
            WebResourceResponse res = new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(html.getBytes()));
            return res;
        }
    }

    /**
     * The listener is replaced on every call, while the map is filled only on the first call.
     */
    public void init(PageLoadListener check) {
        this.check = check;
        if (!init) {
            map.put("leadfund.com.cn", new LocalH5Resource());
            init = true;
        }
    }

    @Override
    public boolean interceptH5ResourceLib() {
        return SwitchCache.isEnabled();
    }

    @Override
    public boolean interceptH5Resource() {
        return true;
    }

    public boolean isWebError() {
        return webError;
    }


    public void setWebError(boolean webError) {
        this.webError = webError;
    }


    /**
     * Once set, the flag stays true until setWebError(false) is called.
     */
    @Override
    public void webError() {
        setWebError(true);
    }
}
