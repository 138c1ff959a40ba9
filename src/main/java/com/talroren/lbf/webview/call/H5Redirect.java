/*
 * Builds an encrypted gateway redirect URL and opens it in the common webview screen. The payload
 * combines the query parameters of the page-supplied url, the request's header map and a device
 * id. The request object is used only for its header map, which collects every value that goes
 * into the payload.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.ReqGetIndexPage;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * H5跳转H5方法
 */
public class H5Redirect extends JSNative {

    public H5Redirect(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");

        ReqGetIndexPage req = new ReqGetIndexPage("getIndexPage", ResourceUtils.getString2(R.string.getIndexPage));
        // Query pairs are written into this header map, so a query key equal to a header name
        // replaces that header's value.
        Map<String, String> map = req.getHeadersMap();
        try {
            URI uri = new URI(urlParam);
            String query = uri.getQuery();
            if (query != null) {
                String[] params1 = query.split("&");
                for (String param : params1) {
                    // Only the first = splits a pair, bare keys are skipped and later duplicates
                    // win. A malformed url leaves just the headers.
                    String[] p = param.split("=");
                    if (p.length > 1) {
                        map.put(p[0], p[1]);
                    }
                }
            }
        } catch (URISyntaxException ex) {
        }

        // This is put after the query loop, so the device id always overrides any deviceIdfaImei
        // passed in the url.
        map.put("deviceIdfaImei", AppUtil.getOrCreateGuid(ZApplication.getInstance2().getApplicationContext()));
        String baseUrl = AppStorage.getInstance().getServerHost() + "/front-gateway-web";
        String ps = JsonUtils.toJson(map);
        // The whole map is serialized to JSON, RSA-encrypted and appended as the data parameter,
        // giving host + "/front-gateway-web/redirect.app?data=" + ciphertext.
        String h5Url = baseUrl + "/" + "redirect.app?data=" + RsaEncryptor.getInstance().encrypt(ps);
        Bundle bundle = new Bundle();
        bundle.putString("url", CommonUtils.toSafeString(h5Url));
        jsCallNative.startActivity2("webview.WebviewCommonActivity", bundle);
    }
}
