/*
 * Script bridge handler that opens the native appointment screen for the product described by a
 * URL the page sends.
 */
package com.talroren.lbf.bean.js.wealth;

import android.os.Bundle;
import android.text.TextUtils;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.library.webview.WebViewBridge;

public class LbwPageReservation extends JSNative {

    public LbwPageReservation(final JSCallNative jsCallNative, final WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(final String data) {
        // Reads the "url" member of the JSON data and parses it. The product's code, name and type
        // are then taken from the parameters of the parsed URL.
        UriInfo uriInfo = UriParser.parse(JsonUtils.getString(data, "url"));
        String productCode = (String) uriInfo.getParameter().get("code");
        String productName = (String) uriInfo.getParameter().get("name");
        String productType = (String) uriInfo.getParameter().get("type");
        // All three must be non-empty, and TextUtils.isEmpty treats null and "" alike. A missing
        // parameter therefore makes the call do nothing, with no reply or error.
        if (!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productName) && !TextUtils.isEmpty(productType)) {
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCT_CODE", productCode);
            bundle.putString("PRODUCT_TYPE", productType);
            bundle.putString("PRODUCT_NAME", productName);
            // Example: code=A1, name=Bond, type=2 become PRODUCT_CODE=A1, PRODUCT_NAME=Bond,
            // PRODUCT_TYPE=2 in the bundle.
            jsCallNative.startActivity2(LbwAppointmentActivity.class.getName(), bundle);
        }
    }
}
