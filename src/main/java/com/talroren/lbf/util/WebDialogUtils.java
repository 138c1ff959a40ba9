/*
 * Shows a web page in a modal dialog with confirm and cancel controls and reports the choice
 * through WebDialogListener. The dialog lives in one static field: showWebDialog replaces it
 * through createDialog, and the cancel image dismisses and clears it. Confirm leaves it open, so
 * callers close it with dismissDialog.
 */
package com.talroren.lbf.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.library.appinfo.AppInfo;

public class WebDialogUtils {

    /**
     * Only the latest dialog is held; showing a second before dismissing the first drops the
     * reference to the first.
     */
    private static Dialog dialog;

    /**
     * 取消dialog
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 创建dialog
     */
    private static Dialog createDialog(Context context) {
        dialog = new Dialog(context, R.style.DialogStyle);
        return dialog;
    }

    /**
     * 展示dialog
     */
    public static void showWebDialog(final Context contex, String url , final WebDialogListener listener) {
        if (createDialog(contex) != null) {
            View view = LayoutInflater.from(contex).inflate(R.layout.dialog_form_agreement, null);
            WebView webView = (WebView) view.findViewById(R.id.webView);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            ImageView imageCancel = (ImageView) view.findViewById(R.id.image_cancel);
            // JavaScript, DOM storage, database storage and file access are all enabled, and
            // LOAD_NO_CACHE makes each load skip the cache.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAppCacheEnabled(true); // 设置webview缓存
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置webview缓存模式
           webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setDatabaseEnabled(true);
            /*
             * 在当前UserAgent后面添加leadbank|AppVersionName
             */
            String Platform = "/talroren|APP|" + AppInfo.getVersionName();
            // The user agent gets "/talroren|APP|" and the version name added to its end.
            String mUserAgentString = webView.getSettings().getUserAgentString();
            mUserAgentString = mUserAgentString + Platform;
            webView.getSettings().setUserAgentString(mUserAgentString);
            webView.loadUrl(url);

            dialog.getWindow().setContentView(view);
            // The second setContentView replaces the first, using wrap-content layout parameters.
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(false);

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The back key is consumed and outside touches do not cancel, so neither
                    // closes the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            imageCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // onCancel runs before the dialog is dismissed; a null listener throws here
                    // and in the confirm handler.
                    listener.onCancel();

                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }

                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击确定回调
                    listener.onConfirm();
                }
            });

            dialog.show();
        }
    }

    public interface WebDialogListener {
        void onConfirm();
        void onCancel();
    }

}
