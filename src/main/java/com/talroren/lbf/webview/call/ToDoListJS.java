package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.utils.url.UrlQueryParser;
import com.talroren.lbf.webview.JSCallNativeHost;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * Bridge action that opens the to-do list page, passing the "id" query parameter of the given url
 * as "productCode".
 */
public class ToDoListJS extends JSNative {


    public ToDoListJS(JSCallNativeHost host, WebViewBridge bridge) {
        super(host, bridge);
    }


    @Override
    public void execute(String nativeName) {
        String jsonStr = JsonUtils.getString(nativeName, "url");
        UrlQueryParser ud = UrlQueryParser.parse(jsonStr);

        // A url without an "id" parameter yields null here; toSafeString below is applied before
        // the value goes into the bundle.
        String id = (String) ud.getParameter().get("id");
        Bundle bundle = new Bundle();
        bundle.putString("productCode", ClickUtils.toSafeString(id));
        jsCallNative.startPage("com.talroren.lbf.activity.my.basicdata.act.MyToDoListActivity", bundle);
    }

}
