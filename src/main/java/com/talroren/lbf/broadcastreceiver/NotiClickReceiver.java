/*
 * On any broadcast it receives, opens the system package installer for the file lbf.apk in the
 * download folder under AppUtil.storageDirectory.
 */
package com.talroren.lbf.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talroren.lbf.util.AppUtil;

import java.io.File;

public class NotiClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 下载路径
        Uri apkUri = Uri.fromFile(new File(AppUtil.storageDirectory + "download/", "lbf.apk"));
        Intent i = new Intent(Intent.ACTION_VIEW);
        // 启动安装
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This MIME type makes the package installer handle the file.
        i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }
}
