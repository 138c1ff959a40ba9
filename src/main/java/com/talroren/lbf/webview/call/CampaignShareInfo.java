/*
 * Shares a campaign link on the "/common.share" route. It reads the "url" field, parses it, takes
 * a parameter value as the link to share, trims it and passes it to the host's share method.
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
 * 运营的分享URL。
 * <p>
 * talroren://common.share
 */
public class CampaignShareInfo extends JSNative {
    public CampaignShareInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        String url = JsonUtils.getString(jsonCallback, "url");
        UriInfo Uri = UriParser.parse(url);
        String shareUrl = (String) Uri.getParameter().get("");
        jsCallNative.share(CommonUtils.toTrimmedString((Object) shareUrl));
    }
}
