/*
 * Handles a web page's reservation request. It parses the payload's "url" field as a URI and
 * copies that URI's code, name and type query parameters into a Bundle under PRODUCT_CODE,
 * PRODUCT_NAME and PRODUCT_TYPE. It then opens LbwAppointmentActivity with that Bundle.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;

/**
 * 预约信息
 */
public class ReservationInfo extends JSNative {
    @Override
    public void execute(String jsonData) {
        UriInfo info = UriParser.parse(JsonUtils.getString(jsonData, "url"));
        // These empty defaults stay in place when the parsed URI has no parameter map, so each
        // Bundle entry is then built from an empty string.
        String productName = "";
        String productCode = "";
        String productType = "";
        if (info.getParameter() != null) {
            productCode = info.getParameter().get("code");
            productName = info.getParameter().get("name");
            productType = info.getParameter().get("type");
        }

        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", CommonUtils.asString((Object) productCode));
        bundle.putString("PRODUCT_NAME", CommonUtils.asString((Object) productName));
        bundle.putString("PRODUCT_TYPE", CommonUtils.asString((Object) productType));
        jsCallNative.startActivity2(LbwAppointmentActivity.class.getName(), bundle);
    }

    protected ReservationInfo() {
        super(null, null);
    }
}
