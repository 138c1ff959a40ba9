/*
 * Handles a web-page call by reading the "url" field from the call's JSON string and parsing it
 * into a URI. It then opens the to-do list screen, passing the URI's "id" parameter under the key
 * "productCode".
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class ToDoListJS extends JSNative {


    public ToDoListJS(JSCallNative host, WebViewBridge bridge) {
        super(host, bridge);
    }


    @Override
    public void execute(String nativeName) {
        String jsonStr = JsonUtils.getString(nativeName, "url");
        UriInfo ud = UriParser.parse(jsonStr);

        // The cast assumes the parsed parameter map stores this value as a String.
        String id = (String) ud.getParameter().get("id");
        Bundle bundle = new Bundle();
        bundle.putString("productCode", ClickUtils.toSafeString(id));
        // The target screen is named by a class-name string, so renaming that activity means
        // updating this literal too.
        jsCallNative.startActivity2("com.talroren.lbf.activity.my.basicdata.act.MyToDoListActivity", bundle);
    }

}
