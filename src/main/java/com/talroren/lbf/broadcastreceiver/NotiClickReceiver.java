/*
 * Handles a broadcast by opening the system package installer on lbf.apk in the app's download
 * folder, choosing the URI form by Android version.
 */
package com.talroren.lbf.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.talroren.lbf.util.AppUtil;

import java.io.File;

public class NotiClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 下载路径
        File apk = new File(AppUtil.storageDirectory + "download/", "lbf.apk");
        Intent i = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            apkUri = Uri.fromFile(apk);
        } else {
            apkUri = FileProvider.getUriForFile(context, "com.talroren.lbf.provider", apk);
            // The installer can read the content URI only with this grant.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 启动安装
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }
}
