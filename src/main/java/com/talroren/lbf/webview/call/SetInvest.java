/*
 * Opens FixedTimeDepositActivity for a fund the web page chooses. The payload's "url" field is
 * parsed as a URI and its "id" parameter is passed on.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class SetInvest extends JSNative {

    public SetInvest(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        UriInfo info = UriParser.parse(JsonUtils.getString(jsonData, "url"));
        // The query parameter is named id but is stored under the fundCode key. For example, a URL
        // ending in ?id=000001 gives a fundCode entry built from "000001".
        String fundCode = info.getParameter().get("id");
        Bundle bundle=new Bundle();
        bundle.putString("fundCode", CommonUtils.asString((Object) fundCode));
        jsCallNative.startActivity2(FixedTimeDepositActivity.class.getName(), bundle);
    }
}
