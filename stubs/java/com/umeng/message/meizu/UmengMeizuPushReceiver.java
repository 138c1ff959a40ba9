// Stands in for Umeng push's Meizu receiver: records what it receives; with no push SDK nothing is handled.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("UmengMeizuPushReceiver", "received " + intent + " (push SDK absent, not handled)");
    }
}
