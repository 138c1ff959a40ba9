// Stands in for Umeng share's ShareAction: records what was to be shared and, with no share SDK present, reports an
// error to the listener as the real SDK does when the platform cannot be reached; for WeChat it asks the served
// WeChat SDK whether WeChat is installed and, when it is not, reports Umeng's "not installed" error.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "share to " + platform + " text=" + text + " media=" + media + " (share SDK absent)");
        if (listener != null) {
            listener.onStart(platform);
            boolean weChat = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
            if (weChat && !WXAPIFactory.createWXAPI(activity, null).isWXAppInstalled()) {
                listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
            } else {
                listener.onError(platform, new Throwable("share SDK not available: " + platform));
            }
        }
    }
}
