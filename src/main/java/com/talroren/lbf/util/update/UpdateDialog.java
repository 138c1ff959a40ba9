/*
 * Builds an update prompt once in the constructor, and show and dismiss act on that same
 * AlertDialog. A forced update hides the later button and blocks cancelling. The update button
 * passes the download link to Util.dowloadApp with '0' when forced and '1' otherwise.
 */
package com.talroren.lbf.util.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.framework.util.Util;

/**
 * 新版本提示：立即更新时下载安装包；强制更新时不能取消
 */
public class UpdateDialog {

    private final AlertDialog dialog;

    public UpdateDialog(final Activity activity, String version, String text, String title, final boolean force, final String url) {
        // A null or empty title falls back to the new-version text followed by version; clicking
        // either button closes the dialog, as AlertDialog buttons do.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title == null || title.length() == 0 ? "发现新版本 " + version : title)
                .setMessage(text)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Util.dowloadApp(activity, url, "", force ? "0" : "1");
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
