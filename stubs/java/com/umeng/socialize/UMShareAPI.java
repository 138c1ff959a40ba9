// Stands in for Umeng share's UMShareAPI: with no share SDK present no platform page is ever opened, so an activity
// result handed to it belongs to no pending share; it is recorded in the log and dropped.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShareAPI", "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode + " (share SDK absent)");
    }
}
