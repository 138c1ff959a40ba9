// Stands in for JPush's JPushInterface: records the calls; with no push service an alias request is answered with
// JPush's timeout code, as when the service cannot be reached.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** JPush's result code for an alias request that got no answer from the push service. */
    public static final int ERROR_CODE_TIMEOUT = 6002;

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName() + " (push SDK absent)");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName() + " (push SDK absent)");
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Log.i(TAG, "setAlias " + alias + " (push SDK absent)");
        if (callback != null) {
            callback.gotResult(ERROR_CODE_TIMEOUT, alias, null);
        }
    }
}
