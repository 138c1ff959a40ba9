/*
 * Saves an image sent by the page as base64. On Android 6.0 and later, handler drops rapid repeat
 * calls and makes sure the external storage write permission is held, asking for it if needed.
 * savePhoto then strips any data URI prefix and hands the raw base64 to
 * jsCallNative.savePhotoForBase64. If the user refuses the permission, a toast is shown and
 * nothing is saved.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.widgets.permission.PermissionCallback;
import com.talroren.widgets.permission.PermissionRequester;

/**
 * Description:保存图片
 */
public class PhotoBase64Save extends BaseBridgeHandler {
    public static String handlerName = "PhotoBase64Save";

    public PhotoBase64Save(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    /**
     * Reads imageBase64 from the payload. A value such as data:image/png;base64,AAAA is cut to
     * AAAA by keeping the piece between the first comma and any later one.
     */
    private void savePhoto(String data) {
        Logger.logDebug(Tag, "允许了读取文件权限================");
        String imageBase64 = JsonUtils.getString(data, "imageBase64");
        if (imageBase64.contains(",")) {
            String[] dataUri = imageBase64.split(",");
            imageBase64 = dataUri[1];
        }
        jsCallNative.savePhotoForBase64(imageBase64);
    }

    @SuppressLint("CheckResult")
    @Override
    public void handler(Context context, final String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;

        // Below API 23, permissions are granted at install time, so the photo is saved at once
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int startPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (startPermission == PackageManager.PERMISSION_GRANTED) {
                savePhoto(data);
            } else {
                // The cast requires an Activity context; any other Context throws
                // ClassCastException, which is not caught here. Both the write and the read
                // storage permissions are requested together.
                PermissionRequester.requestPermission((Activity) context, ResourceUtils.getString(R.string.permission_text_2), new PermissionCallback() {
                    @Override
                    public void onAgreeEmpower() {
                        savePhoto(data);
                    }

                    @Override
                    public void onDisagreeEmpower() {
                        ToastUtil.show(ResourceUtils.getString(R.string.permission_text_3));
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else savePhoto(data);
    }
}
