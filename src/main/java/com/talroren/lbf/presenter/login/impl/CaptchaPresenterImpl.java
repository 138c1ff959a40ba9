/*
 * Fetches the picture captcha through one source that reports back to this object; loadCaptcha
 * simply calls requestCaptcha. A code "0" reply of type RespDataString goes to the view. Any other
 * reply toasts its message, and a transport error toasts a fixed message.
 */
package com.talroren.lbf.presenter.login.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.lbf.bean.RespDataString;
import com.talroren.lbf.presenter.login.CaptchaPresenter;
import com.talroren.lbf.presenter.login.CaptchaView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 图形验证码：data 为图片地址
 */
public class CaptchaPresenterImpl implements CaptchaPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final CaptchaView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public CaptchaPresenterImpl(CaptchaView view) {
        this.view = view;
    }

    /** 应用存储中的值 */
    public static String getStoredValue(String key) {
        // Reads the key from the application-wide store, independent of any captcha request or
        // instance state.
        return BaseLBFApplication.getStore().getString(key);
    }

    @Override
    public void requestCaptcha() {
        source.request(new ReqEmptyLBF("pictureCode", "/getPictureCode.app"), RespDataString.class);
    }

    @Override
    public void loadCaptcha() {
        requestCaptcha();
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The type check guards the cast, so a code "0" reply of another type is toasted like a
        // failure.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespDataString) {
            view.onCaptchaLoaded((RespDataString) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
