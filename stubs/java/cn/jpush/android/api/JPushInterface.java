// Stands in for JPush's JPushInterface: records the calls; with no push service an alias request is answered with
// JPush's timeout code, as when the service cannot be reached. notificationOpened hands a message to the app's
// receiver as JPush does when the user taps its notification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** JPush's result code for an alias request that got no answer from the push service. */
    public static final int ERROR_CODE_TIMEOUT = 6002;

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName() + " (push SDK absent)");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName() + " (push SDK absent)");
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Log.i(TAG, "setAlias " + alias + " (push SDK absent)");
        // The callback runs on the caller's thread before setAlias returns. JPush answers alias
        // requests asynchronously, after it has contacted its service.
        if (callback != null) {
            callback.gotResult(ERROR_CODE_TIMEOUT, alias, null);
        }
    }

    /** The user tapped a notification whose custom extras are extrasJson: JPush's broadcast to the app's receiver. */
    public static void notificationOpened(Context context, String extrasJson) {
        Log.i(TAG, "notification opened " + extrasJson);
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }
}
