/*
 * Starts screens by name through a static lookup table. If the target is on a guarded list and the
 * user is not logged in, the user is sent to the login screen instead. The static block fills the
 * table once. Screens in this module are keyed by their own class names, while screens from the
 * other module use short aliases mapped to class-name strings. navigate rewrites a guarded target
 * to the login alias, looks up the name and starts an explicit Intent carrying any extras. A name
 * with no entry is only logged.
 */
package com.talroren.lbw.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talroren.library.util.log.Logger;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;
import com.talroren.lbw.activity.product.lideying.LbwLiDeYingDetailActivity;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.activity.product.placement.detail.net.LbwPlacementDetailNetActivity;
import com.talroren.lbw.activity.product.placement.detail.notice.LbwPlacementDetailNoticeActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityNavigator {
    private static final String logTag = "a";
    /**
     * The key is the name callers pass and the value is the fully qualified class to start. For
     * classes in this module, both are the same string.
     */
    private static HashMap<String, String> activityPaths = new HashMap<>();
    /**
     * Holds full class names, so only callers that pass a class's getName() trigger the login
     * check; aliases such as "MainActivity" never match.
     */
    private static ArrayList<String> loginRequiredPages = new ArrayList<>();

    static {
        activityPaths.put(LbwCurrentActivity.class.getName(), LbwCurrentActivity.class.getName());
        activityPaths.put(LbwLiDeYingDetailActivity.class.getName(), LbwLiDeYingDetailActivity.class.getName());
        // placement product
        activityPaths.put(LbwPlacementActivity.class.getName(), LbwPlacementActivity.class.getName());
        activityPaths.put(LbwPlacementDetailActivity.class.getName(), LbwPlacementDetailActivity.class.getName());
        activityPaths.put(LbwPlacementDetailNetActivity.class.getName(), LbwPlacementDetailNetActivity.class.getName());
        activityPaths.put(LbwPlacementDetailNoticeActivity.class.getName(), LbwPlacementDetailNoticeActivity.class.getName());
        // stock
        activityPaths.put(LbwStockActivity.class.getName(), LbwStockActivity.class.getName());
        activityPaths.put(LbwStockDetailActivity.class.getName(), LbwStockDetailActivity.class.getName());
        // solid fund
        activityPaths.put(LbwSolidActivity.class.getName(), LbwSolidActivity.class.getName());
        activityPaths.put(LbwSolidDetailActivity.class.getName(), LbwSolidDetailActivity.class.getName());
        // 预约购买
        activityPaths.put(LbwAppointmentActivity.class.getName(), LbwAppointmentActivity.class.getName());

        // LBF 部分的
        activityPaths.put("WebviewCommonActivity", "com.talroren.lbf.activity.webview.WebviewCommonActivity");
        // Targets given as strings are resolved only when the Intent starts, so a wrong name fails
        // at launch rather than at build time.
        activityPaths.put("LbwLoginActivity", "com.talroren.lbf.activity.login.LoginActivity");
        activityPaths.put("LbwSelfChooseActivity", "com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity");
        activityPaths.put("PdfViewReaderActivity", "com.talroren.lbf.activity.PdfViewReaderActivity");
        activityPaths.put("MainActivity", "com.talroren.lbf.activity.HomeActivity");


        // 需要校验登录的页面
        loginRequiredPages.add(LbwPlacementDetailActivity.class.getName());
        loginRequiredPages.add(LbwStockDetailActivity.class.getName());
        loginRequiredPages.add(LbwSolidDetailActivity.class.getName());
        loginRequiredPages.add(LbwLiDeYingDetailActivity.class.getName());
        loginRequiredPages.add(LbwAppointmentActivity.class.getName());
    }

    /**
     * Shortcut for navigating without extras.
     */
    public static void navigate(Context context, String activityName) {
        navigate(context, activityName, null);
    }

    public static void navigate(Context context, String activityName, Bundle params) {
        // Example: passing LbwStockDetailActivity's class name while logged out swaps the target
        // to "LbwLoginActivity", which the table maps to the login screen. The extras are still
        // passed along.
        if (loginRequiredPages.contains(activityName) && !LbwLocalUserInfo.getISLogin()) {
            // 直接跳转到登录页面
            activityName = "LbwLoginActivity";
        }
        // A name missing from the table yields null, which TextUtils.isEmpty treats as empty, so
        // no Intent is sent.
        String packagePath = activityPaths.get(activityName);
        if (!TextUtils.isEmpty(packagePath)) {
            Intent intent = new Intent();
            if (params != null) {
                intent.putExtras(params);
            }
            // setClassName with a Context uses that context's package name, so the class must be
            // declared in this app.
            intent.setClassName(context, packagePath);
            context.startActivity(intent);
        } else {
            Logger.debug(logTag, "未配置跳转" + activityName + "");
        }
    }
}
