/*
 * Runs one socket request off the main thread and hands the text reply, or an error message, to an
 * OnGetBinListener. Each getBin overload builds a SocketAsyncTask with its own mix of options and
 * executes it at once. The task shows the loading indicator chosen by Util.LoadingType, sends the
 * url through PadadAlwaysSocket or PadadSocket on a background thread, then on the main thread
 * hides the indicator and routes the result. Failures go through toError, which can show an
 * in-page error view whose retry button starts a fresh request through getBin.
 */
package com.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.net.PadadAlwaysSocket;
import com.framework.net.PadadSocket;
import com.framework.preferences.Preferences;
import com.talroren.lbf.R;

import java.util.List;

import org.apache.http.NameValuePair;

public class SocketUtil {

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param isAlwaysConnected
	 *            是否使用长连接
	 * @param loadingType
	 *            加载效果
	 * @param obl
	 *            监听出口
	 */
	public static void getBin(Context mthis, String url, boolean isAlwaysConnected, Util.LoadingType LoadingType, OnGetBinListener obl) {
		// The only overload that sets isAlwaysConnected, which makes the background step use
		// PadadAlwaysSocket instead of PadadSocket.
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, isAlwaysConnected, LoadingType, obl);
		dtAsyncTask.execute();
	}

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param loadingType
	 *            加载效果
	 * @param cacheTime
	 *            缓存有效时间
	 * @param obl
	 *            监听出口
	 * @param isneedfeedback是否需要回复码
	 */
	public static void getBin(Context mthis, String url, Util.LoadingType LoadingType, double cacheTime, OnGetBinListener obl, boolean isneedfeedback) {
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, LoadingType, cacheTime, obl, isneedfeedback);
		dtAsyncTask.execute();
	}

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param loadingType
	 *            加载效果
	 * @param cacheTime
	 *            缓存有效时间
	 * @param obl
	 *            监听出口
	 */
	public static void getBin(Context mthis, String url, Util.LoadingType LoadingType, double cacheTime, OnGetBinListener obl) {
		// Same as the overload above with isneedfeedback fixed to true; the retry button in
		// toError calls this overload.
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, LoadingType, cacheTime, obl, true);
		dtAsyncTask.execute();
	}

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param loadingType
	 *            加载效果
	 * @param cacheTime
	 *            缓存有效时间
	 * @param obl
	 *            监听出口
	 * @param type
	 *            类型
	 */
	public static void getBin(Context mthis, String url, Util.LoadingType LoadingType, double cacheTime, OnGetBinListener obl, String type) {
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, LoadingType, cacheTime, obl, type);
		dtAsyncTask.execute();
	}

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param loadingType
	 *            加载效果
	 * @param obl
	 *            拿到数据
	 */
	public static void getBin(Context mthis, String url, Util.LoadingType LoadingType, OnGetBinListener obl) {
		// The four-argument constructor leaves cacheTime at 0.
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, LoadingType, obl);
		dtAsyncTask.execute();
	}

	/**
	 * 获取二进制
	 * 
	 * @param mthis
	 *            上下文
	 * @param url
	 *            地址
	 * @param loadingType
	 *            加载效果
	 * @param parms
	 *            参数
	 * @param isNoShowError
	 *            是否不显示错误
	 * @param obl
	 *            拿到数据
	 */
	public static void getBin(Context mthis, String url, Util.LoadingType LoadingType, List<NameValuePair> parms, boolean isNoShowError, OnGetBinListener obl) {
		// With isNoShowError true, toError skips the in-page error view, but onGetBinError is
		// still called.
		SocketAsyncTask dtAsyncTask = new SocketAsyncTask(mthis, url, LoadingType, parms, isNoShowError, obl);
		dtAsyncTask.execute();
	}

	/**
	 * socket加载类
	 * 
	 */
	public static class SocketAsyncTask extends AsyncTask<String, Void, Integer> {
		/**
		 * Built only for SYSTEMLOADING and null for every other loading type, so each use sits
		 * behind that same check.
		 */
		ProgressDialog mProgressDialog;
		Context mthis;
		OnGetBinListener obl;
		/**
		 * Default only; every constructor overwrites it with the caller's loading type.
		 */
		Util.LoadingType loadingType = Util.LoadingType.PAGELOADING;
		double cacheTime = 0;
		private boolean isfromCache = false;
		private boolean isNoShowError = false;
		boolean isSetRs;
		boolean isneedfeedback = true;
		private String type;
		boolean isAlwaysConnected = false;
		AlertDialog.Builder mBuilder;

		/**
		 * Reply text set by the background step and read in onPostExecute; it stays null when the
		 * send throws or returns null.
		 */
		String bt;
		String url;
		List<NameValuePair> parms;

		public SocketAsyncTask(Context mthis, String url, Util.LoadingType LoadingType, double cacheTime, OnGetBinListener obl, String type) {
			this.cacheTime = cacheTime;
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			this.type = type;
			// Each constructor repeats this block. Only SYSTEMLOADING gets a progress dialog, and
			// touching outside it does not dismiss it.
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		public SocketAsyncTask(Context mthis, String url, Util.LoadingType LoadingType, double cacheTime, OnGetBinListener obl, boolean isneedfeedback) {
			this.isneedfeedback = isneedfeedback;
			this.cacheTime = cacheTime;
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		public SocketAsyncTask(Context mthis, String url, Util.LoadingType LoadingType, OnGetBinListener obl) {
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		public SocketAsyncTask(Context mthis, String url, Util.LoadingType LoadingType, List<NameValuePair> parms, boolean isNoShowError, OnGetBinListener obl) {
			this.parms = parms;
			this.isNoShowError = isNoShowError;
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		/**
		 * 
		 * @param mthis
		 * @param url
		 * @param LoadingType
		 * @param ispost
		 * @param isNoShowError
		 * @param obl
		 */
		public SocketAsyncTask(Context mthis, String url, Util.LoadingType LoadingType, boolean ispost, boolean isNoShowError, OnGetBinListener obl) {
			this.isNoShowError = isNoShowError;
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		public SocketAsyncTask(Context mthis, String url, boolean isAlwaysConnected, Util.LoadingType LoadingType, OnGetBinListener obl) {
			this.mthis = mthis;
			this.obl = obl;
			this.loadingType = LoadingType;
			this.url = url;
			this.isAlwaysConnected = isAlwaysConnected;
			if (LoadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mBuilder = new AlertDialog.Builder(mthis).setPositiveButton("确定", null);
			}
		}

		@Override
		protected void onPreExecute() {
			// 预处理
			if (loadingType == Util.LoadingType.PAGELOADING) {
				dealLoading(mthis, loadingType, View.VISIBLE);
			} else if (loadingType == Util.LoadingType.SYSTEMLOADING) {
				mProgressDialog.show();
				// Dismissing the dialog, for example with the back key, cancels the task;
				// AsyncTask then skips onPostExecute, so the listener gets neither a result nor an
				// error. The dismiss in onPostExecute also triggers this, but by then the task has
				// already finished.
				mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						cancel(true);
					}
				});
			} else if (loadingType == Util.LoadingType.NOLOADING) {
				dealLoading(mthis, loadingType, View.GONE);
			}
		}

		@Override
		protected Integer doInBackground(String... params) {
			// 开始执行
			try {
				// Runs on the background thread. Any exception from either socket class becomes
				// code 2, which onPostExecute reports as the network-unavailable message.
				getFromUrl();
			} catch (Exception e) {
				e.printStackTrace();
				return 2;
			}
			return 1;
		}

		private void getFromUrl() {
			if (isAlwaysConnected) {
				bt = PadadAlwaysSocket.sendMessage(mthis, url);
			} else {
				bt = PadadSocket.sendMessage(mthis, url);
			}
		}

		@Override
		protected void onPostExecute(Integer result) {

			// 处理数据
			if (loadingType == Util.LoadingType.SYSTEMLOADING) {
				// An exception from dismissing, such as a window that is no longer attached, is
				// ignored so the result still reaches the listener.
				try {
					mProgressDialog.dismiss();
				} catch (Exception e) {
				}
			}

			// doInBackground yields 1 on success and 2 on an exception. A 1 with a null reply is
			// still reported as an error, with the empty-result message.
			switch (result) {
			case 1:
				if (bt != null) {
					// Exceptions thrown by the listener are caught here so that the page loading
					// overlay below is still hidden.
					try {
						if (obl != null) {
							obl.onGetFinish(bt);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (obl != null) {
						toError("返回结果为空");
					}
				}
				break;
			case 2:
				if (obl != null) {
					toError("目前网络不可用，请开启网络");
				}
				break;
			case 3:
				if (obl != null) {
					toError("参数不正确");
				}
				break;
			default:
				if (obl != null) {
					toError("未知错误");
				}
				break;
			}
			// Runs after the result has been routed, on success or error. With SYSTEMLOADING, the
			// dialog was dismissed at the top instead.
			if (loadingType == Util.LoadingType.PAGELOADING) {
				dealLoading(mthis, loadingType, View.GONE);
			}
		}

		/**
		 * Static so other code can toggle the same overlay. It acts only when the type is
		 * PAGELOADING and the context is an Activity; any other combination returns without
		 * touching views. The change is posted through runOnUiThread, so it is safe to call from
		 * any thread.
		 */
		public static void dealLoading(final Context mthis, Util.LoadingType loadingType, final int visibility) {
			if (loadingType == Util.LoadingType.PAGELOADING && (mthis instanceof Activity)) {
				((Activity) mthis).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Both views are optional in the layout. Without loading_net nothing
						// changes; when loading_tv exists, its text is cleared before the
						// overlay's visibility is set.
						if (((Activity) mthis).findViewById(R.id.loading_net) != null) {
							if (((Activity) mthis).findViewById(R.id.loading_tv) != null) {
								((TextView) ((Activity) mthis).findViewById(R.id.loading_tv)).setText("");
							}
							((Activity) mthis).findViewById(R.id.loading_net).setVisibility(visibility);
						}
					}
				});
			}
		}

		private void toError(final String msg) {
			// The error view is shown only when errors are not suppressed, the type is not
			// NOLOADING and the context is an Activity; otherwise only the listener hears of the
			// failure.
			if (!isNoShowError && loadingType != Util.LoadingType.NOLOADING && (mthis instanceof Activity)) {

				View error_net = ((Activity) mthis).findViewById(R.id.error_net);
				if (error_net != null) {

					error_net.setFocusable(true);
					error_net.setVisibility(View.VISIBLE);
					if (((Activity) mthis).findViewById(R.id.net_error_text) != null) {
						TextView net_error_text = (TextView) ((Activity) mthis).findViewById(R.id.net_error_text);
						net_error_text.setText(msg);
					}
					if (((Activity) mthis).findViewById(R.id.error_net_but) != null) {
						ImageView error_net_but = (ImageView) ((Activity) mthis).findViewById(R.id.error_net_but);

						error_net_but.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								((Activity) mthis).findViewById(R.id.error_net).setVisibility(View.GONE);
								// A new task is built here, since an AsyncTask instance can run
								// only once. It reuses the url, loading type, cache time and
								// listener, and the other fields take their constructor defaults.
								getBin(mthis, url, loadingType, cacheTime, obl);
							}
						});
					}
				}
			}
			// Called whether or not the error view was shown. Every caller checks obl for null
			// first, so a listener is assumed here.
			obl.onGetBinError(msg);

		}

	}

}
