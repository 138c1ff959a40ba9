/*
 * Runs a product action behind the login check. check passes a LoginCallback to
 * LoginGuard.checkLogin. Once OnLogin fires, it calls callback.onSuccess, but only if productCode
 * is non-empty and callback is non-null. checkProduct is the same call under another name.
 */
package com.talroren.lbf.common.product.check;

import android.content.Context;
import android.text.TextUtils;

import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.LoginGuard;

/**
 * 购买/查看产品前的校验：先校验登录（未登录时打开登录页，登录后继续），再校验产品代码，通过后回调
 */
public class ProductCheckRequest {
    private final Context context;
    // 发起校验的页面
    private final Object page;

    public ProductCheckRequest(Context context, Object page) {
        this.context = context;
        this.page = page;
    }

    public void check(final String productCode, final BuyCallback callback) {
        LoginGuard.checkLogin(context, new LoginCallback() {
            @Override
            public void OnLogin() {
                // A null or empty product code, or a null callback, ends the flow silently without
                // any callback.
                if (!TextUtils.isEmpty(productCode) && callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void checkProduct(String productCode, BuyCallback callback) {
        check(productCode, callback);
    }
}
