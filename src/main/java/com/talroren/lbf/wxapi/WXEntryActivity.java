/*
 * Receives WeChat callbacks on top of the share-callback base activity. onCreate builds an IWXAPI
 * and hands it the launching intent with this activity as the handler, and onResp logs the result
 * and closes the screen.
 */
package com.talroren.lbf.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 友盟分享的回调类
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXEntryActivity", "resp.errCode = " + resp.errCode + "___resp.errStr = " + resp.errStr);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                break;
        }
        // Runs for every result code, so the screen closes on success, failure or cancel alike.
        finish();
    }
}
