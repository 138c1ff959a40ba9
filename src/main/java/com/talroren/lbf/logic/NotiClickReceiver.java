/*
 * Opens the system package installer for a fixed APK file in the download folder when a broadcast
 * arrives, using a file or content URI depending on the Android version.
 */
package com.talroren.lbf.logic;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.framework.util.Util;

import java.io.File;

public class NotiClickReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		long longExtra2 = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

		long longExtra = Util.readPreferencesLong(context, "down", 0l);

		String apkPad = "download/";

		// 下载好的安装包
		File file = new File(Util.SIGNUPFILEPATH_CAMERA+apkPad, "lbf.apk");

		Uri data;

		Intent installIntent = new Intent(Intent.ACTION_VIEW);

		// Before Android N a plain file URI is passed; from N on, the file goes through
		// FileProvider and the installer gets temporary read permission.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
		{
			data = Uri.fromFile(file);
		}
		else
		{
			data = FileProvider.getUriForFile(context, "com.talroren.lbf.provider", file);
			installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}

		// Needed because a receiver's context has no task of its own to start the activity in.
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		installIntent.setDataAndType(data, "application/vnd.android.package-archive");

		context.startActivity(installIntent);
		
	}	
}
