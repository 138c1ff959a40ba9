/*
 * Handles push SDK broadcasts. It stores the registration id, and it bumps the launcher badge by
 * one when a message or notification arrives. On a notification tap, or the um connection action,
 * it takes the user into the app. A non-empty payload is first cached in CacheManager under
 * JPUSH_EXTRAS_VALUE, along with an entrance marker, so the screen started next can read it. The
 * target is LogoActivity unless HomeActivity.instance is still in the activity stack, in which
 * case HomeActivity is started instead.
 */
package com.talroren.lbf.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.LogoActivity;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.shortcutbadger.BadgeUpdater;

public class MyMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        CacheManager cacheManager = CacheManager.getInstance(context);
        // Each action check is independent, so the registration and badge blocks run before the
        // routing block below for every intent.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            AppPreferences.saveRegistrationId(regId);
            Logger.info("[MyReceiver] 接收Registration Id : " + regId);
        }
        // 更新角标
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            BadgeUpdater.updateCount(context, 1);
        }
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            BadgeUpdater.updateCount(context, 1);
        }

        try {
            CommonUtils.init(context);
            String json = bundle.getString("cn.jpush.android.EXTRA");
            Intent i = new Intent();
            // Required because a receiver context is not an activity, and Android refuses
            // startActivity from such a context without a new task flag.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An absent extra or the literal empty object {} counts as no payload. In that case
            // only a notification tap opens the app, and nothing is cached.
            if (CommonUtils.isEmpty(json) || CommonUtils.asString(json).equals("{}")) {
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                    i.setClass(context, LogoActivity.class);
                    if (AppUtil.isInActivityStack(HomeActivity.instance)) {
                        i.setClass(context, HomeActivity.class);
                    }
                    context.startActivity(i);
                }
            } else {
                // With a payload, the um connection action also triggers the jump, unlike the
                // empty-payload branch above.
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction()) || "um.android.intent.CONNECTION".equals(intent.getAction())) {
                    cacheManager.put("UM_EVENT_ENTRENCE_VALUE", "推送");
                    AppUtil.finishNonHomeActivities();
                    // 推送附带数据先缓存，由落地页读取
                    cacheManager.put("JPUSH_EXTRAS_VALUE", json);
                    i.setClass(context, LogoActivity.class);
                    if (AppUtil.isInActivityStack(HomeActivity.instance)) {
                        i.setClass(context, HomeActivity.class);
                    }
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
