/*
 * Hands a download to the system DownloadManager over mobile or Wi-Fi networks, with a
 * notification and an entry in the downloads UI. It then stores the id returned by enqueue in
 * preferences under the key down.
 */
package com.framework.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * 使用系统DownloadManager下载
 */
public class DownloadFiles {
	public static void startToDownload(Activity mthis,String urlStr,
			String path, String fileName) throws Exception {
		DownloadManager manager = (DownloadManager) mthis
				.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request down = new DownloadManager.Request(
				Uri.parse(urlStr));
		down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
				| DownloadManager.Request.NETWORK_WIFI);
		// The notification visibility call runs only on Honeycomb and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		}
		down.setVisibleInDownloadsUi(true);
		// The file is saved in the public download/ directory under fileName.
		down.setDestinationInExternalPublicDir("download/", fileName);
		long id = manager.enqueue(down);
		Util.writePreferences(mthis, "down", id);
	}
}
