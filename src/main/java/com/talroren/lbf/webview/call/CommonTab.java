/*
 * Switches the host's main tab when the page opens a "/common.tab" URL. It reads the "index" query
 * parameter from the parsed URL and passes it to selectTab as an int.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 切换tab页面
 * <p>
 * talroren://common.tab?index=0;
 */
public class CommonTab extends JSNative {
    public CommonTab(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        final String tag = JsonUtils.getString(jsonCallback, "url");
        final UriInfo uriInfo = UriParser.parse(tag);
        String index = "";
        // When the parameter map is null, index stays empty and no tab is selected.
        if (uriInfo.getParameter() != null) {
            index = (String) uriInfo.getParameter().get("index");
        }
        // An empty or missing index is skipped. Any other value must be a decimal integer: "2"
        // gives selectTab(2), while a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (!(CommonUtils.isEmpty((Object) index))) {
            jsCallNative.selectTab(Integer.parseInt(index));
        }
    }
}
