/*
 * Builds the relative path of the server's flow page, with flow type, flow code and business id as
 * query parameters, and opens it in the in-app web container.
 */
package com.talroren.lbf.tracking;

import android.content.Context;
import android.net.Uri;

import com.talroren.lbf.util.web.WebNavigator;

/**
 * 业务流程（如私募签约 flowType "4"）：在网页容器里打开服务端的流程页
 */
public class FlowTracker {

    public static void trackFlow(Context context, String flowType, String flowCode, String businessId) {
        // Each value goes through Uri.encode so characters such as & or = stay inside their own
        // parameter; a null value comes back null and is appended as the text "null".
        WebNavigator.openPath(context, "/flow.html?flowType=" + Uri.encode(flowType)
                + "&flowCode=" + Uri.encode(flowCode) + "&businessId=" + Uri.encode(businessId), null);
    }

    public static void startSign(Context context, String flowType, String flowCode, String businessId) {
        // Produces exactly the same path as trackFlow; no signing-specific step is added.
        trackFlow(context, flowType, flowCode, businessId);
    }
}
