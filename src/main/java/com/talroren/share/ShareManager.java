/*
 * Holds one shared instance that forwards activity results to the Umeng share SDK.
 */
package com.talroren.share;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * 友盟分享：把第三方平台页面返回的结果交给分享SDK
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * Call this from the host activity's onActivityResult so that results from third-party share
     * screens reach the SDK.
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
