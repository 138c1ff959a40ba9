/*
 * Downloads one file to a folder under Util.SIGNUPFILEPATH_CAMERA and reports the result through
 * IThreadTask. call() starts a fresh thread for download and returns null at once, so the caller
 * never blocks. The result arrives later through runOnUiThread on mthis. This class's playTask
 * never sets future, so cancelTask has nothing to stop here.
 */
package com.talroren.lbf.task;

import android.app.Activity;

import com.framework.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载文件到 Util.SIGNUPFILEPATH_CAMERA + dir + fileName；完成后在主线程回调 "1"（成功）或 "0"（失败）。
 * 由调用方执行 call()，playTask 只登记回调。
 */
public class TTT extends HandleTask {

	private final Activity mthis;
	private final String dir;
	private final String url;
	private final String fileName;

	public TTT(Activity mthis, String dir, String url, String fileName) {
		this.mthis = mthis;
		this.dir = dir;
		this.url = url;
		this.fileName = fileName;
	}

	@Override
	public void playTask(IThreadTask iThreadTask) {
		this.iThreadTask = iThreadTask;
	}

	@Override
	public String call() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String result = download() ? "1" : "0";
				// If no callback is registered, the result is dropped.
				if (iThreadTask != null) {
					mthis.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							iThreadTask.playCallBack(result);
						}
					});
				}
			}
		}).start();
		return null;
	}

	private boolean download() {
		File folder = new File(Util.SIGNUPFILEPATH_CAMERA + dir);
		// mkdirs is tried only when the folder is missing; if it cannot be created, the task
		// reports "0" before any network access.
		if (!folder.exists() && !folder.mkdirs()) {
			return false;
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new URL(url).openStream();
			out = new FileOutputStream(new File(folder, fileName));
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (Exception ignored) {
			}
		}
	}
}
