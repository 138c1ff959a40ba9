/*
 * Downloads a URL to a local file on a background thread while a horizontal progress dialog shows
 * the percentage, then shows a success or failure tip. The static download methods only build a
 * DownloadFileAsync and execute it with three strings: URL, target directory and file name.
 * onPreExecute shows the dialog. doInBackground streams the bytes and publishes percentages,
 * onProgressUpdate feeds them to the dialog, and onPostExecute dismisses it and may launch the
 * file as an Android package.
 */
package com.framework.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 文件下载工具
 */
public class DownloadFileUtil {

	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	
	public static void download(Activity mthis,String path,String filePath,String fileName) {
		new DownloadFileAsync(mthis).execute(path,filePath,fileName);
	}
	
	/**
	 * isOpen launches the file after success. uploadMust equal to "0" sets isForce, and then any
	 * closing of the dialog calls Util.exit.
	 */
	public static void download(Activity mthis,String path,String filePath,String fileName,boolean isOpen,String uploadMust) {
		new DownloadFileAsync(mthis,isOpen,uploadMust).execute(path,filePath,fileName);
	}

	static class DownloadFileAsync extends AsyncTask<String, String, Integer> {
		ProgressDialog mProgressDialog;
		Activity mthis;
		String path;
		String filename;
		boolean isOpen; //是否打开
		boolean isForce;
		/**
		 * With this constructor, isOpen and isForce stay false.
		 */
		public DownloadFileAsync(Activity mthis) {
			this.mthis = mthis;
		}
		public DownloadFileAsync(Activity mthis,boolean isOpen,String uploadMust) {
			this.isOpen = isOpen;
			this.mthis = mthis;
			if("0".equals(uploadMust)){
				isForce = true;
			}else{
				isForce = false;
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(mthis);
			mProgressDialog.setMessage("下载文件中......");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.show();
			// Any dismissal cancels the task, including the one onPostExecute makes after
			// finishing. When isForce is true, that dismissal also calls Util.exit.
			mProgressDialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {

						public void onDismiss(DialogInterface dialog) {
							DownloadFileAsync.this.cancel(true);
							if(isForce){
								Util.exit(mthis);
							}
						}
					});
		}

		@Override
		protected Integer doInBackground(String... path) { 
			String url = path[0];
			this.path = path[1].replace("file:///", "");
			this.filename = path[2];
			try {
				FileUtils.createSDDir(this.path);
				URL obj = new URL(url);
				URLConnection conexion = obj.openConnection();
				conexion.connect();
				int lenghtOfFile = conexion.getContentLength();
				// Opens a second stream through openStream; the first connection only supplies the
				// length.
				InputStream input = new BufferedInputStream(obj.openStream());
				OutputStream output = new FileOutputStream(this.path+filename);
				byte data[] = new byte[1024];
				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					total += count;
					// Percent is total*100/length in long arithmetic, e.g. 512 of 2048 bytes gives
					// 25.
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);

				}
				output.flush();
				output.close();
				input.close();
				return 1;
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception returns -1, which onPostExecute shows as the failure tip.
				return -1;
			}
		}
		@Override
		protected void onProgressUpdate(String... progress) {
			// Runs on the UI thread with the percent string published by doInBackground.
			mProgressDialog.setProgress(Integer.parseInt(progress[0]));
		}

		@Override
		protected void onCancelled() {
			// Reached after cancel(true) from the dismiss listener, in place of onPostExecute.
			mProgressDialog.dismiss();
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Integer rs) {
			try {

				mProgressDialog.dismiss();
				switch (rs) {
				case 1:
					Util.showTip(mthis, "下载成功!");
					if(isOpen){
						File apkfile = new File(this.path+filename);
						// Opens the file with the package-archive MIME type so the system
						// installer handles it.
						Uri uri = Uri.fromFile(apkfile);
						Intent apkintent = new Intent(Intent.ACTION_VIEW);
						apkintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						apkintent.setDataAndType(uri,
								"application/vnd.android.package-archive");
						mthis.startActivity(apkintent);
					}
					break;
				case -1:
					Util.showTip(mthis, "下载失败!");
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
