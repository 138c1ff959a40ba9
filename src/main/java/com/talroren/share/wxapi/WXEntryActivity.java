/*
 * An empty subclass of the Umeng WeChat callback activity, so all of its behaviour is inherited.
 */
package com.talroren.share.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
