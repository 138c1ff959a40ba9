/*
 * Holds the context, loading style and listener for one request, and handles that request's reply.
 * The constructor prepares a ProgressDialog only for SYSTEMLOADING and then calls getBin with the
 * URL. initData decrypts a reply with a key derived from the stored "ssig" preference and parses
 * it as a CommonBeanResult holding a map. On a negative "mark" it clears stored login fields and
 * opens LoginActivity, and then it passes the decrypted text to the listener. onPreExecute and
 * dealLoading show or hide the page's error and loading views.
 */
package com.framework.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.framework.preferences.Preferences;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.JniMetod;
import com.talroren.lbf.logic.entity.CommonBeanResult;
import com.talroren.lbf.v3.LoginActivity;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class NetHandler {

	/**
	 * Created only for SYSTEMLOADING and null otherwise, so onPreExecute's dialog branch needs the
	 * same loading type the constructor received.
	 */
	ProgressDialog mProgressDialog;
	Context mthis;
	Util.LoadingType loadingType;
	OnGetBinListener obl;

	@SuppressWarnings("deprecation")
	public NetHandler(Context mthis, String url, Util.LoadingType loadingType,
			OnGetBinListener listener) {
		this.mthis = mthis;
		this.loadingType = loadingType;
		this.obl = listener;
		// PAGELOADING needs no setup here, because its views already sit in the page and are
		// toggled by dealLoading.
		if (loadingType == Util.LoadingType.PAGELOADING) {
		} else if (loadingType == Util.LoadingType.SYSTEMLOADING) {
			mProgressDialog = new ProgressDialog(mthis);
			mProgressDialog.setMessage(Preferences.LOADINGMSG);
			mProgressDialog.setCanceledOnTouchOutside(false);
		}
		getBin(url);
	}

	private void getBin(String url) {
	}

	private void initData(String bt) {
		IOSEncrypterDecryptionImpl dsds = new IOSEncrypterDecryptionImpl();
		try {
			JniMetod jm=new JniMetod();
			// The DES key comes from the "ssig" preference passed through JniMetod.encryJNIEncode
			// together with the debug flag.
			String s = dsds.decryptDES(bt,jm.encryJNIEncode(Util.readPreferences(
					mthis,"ssig"),Preferences.DEBUG));
			// 转化为对象
			if (Preferences.DEBUG && s!=null) {
				System.out.println(s);
			}

			CommonBeanResult<?> mtr = Util.fromJson(s,
					new TypeReference<CommonBeanResult<HashMap>>() {
					});
			if (mtr != null) {
					
				HashMap map = (HashMap) mtr.getResult();
				if (map != null) {
					String mark = "";
					if (map.get("mark") != null) {
						mark = map.get("mark").toString();
					}
					String description = "";
					if (map.get("description") != null) {
						description = map.get("description").toString();
					}
					
					// When mark is absent it stays "", and Integer.valueOf then throws
					// NumberFormatException; it is caught here so the listener is still called.
					try {
						// mark 为负数表示登录失效
						if ((Integer.valueOf(mark) < 0)) {
							// Logging out means blanking the stored password, token, nine-pass and
							// header values and setting islogin to false before the login screen
							// opens.
							Util.writePreferences(mthis, "userpass", "");
							Util.writePreferences(mthis,"islogin", false);
							Util.writePreferences(mthis, "token", "");
							Util.writePreferences(mthis, "ninepass", "");
							Util.writePreferences(mthis, "userheader", "");
							Util.showTip(mthis, "登陆失效，请重新登录");
							Intent i=new Intent(mthis,LoginActivity.class);
							mthis.startActivity(i);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
			// This runs even when mtr or map is null. If anything above throws, the outer catch
			// only prints the stack trace and no listener method is called.
			obl.onGetFinish(s);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * mthis is cast to Activity without a check, so a caller must pass an Activity.
	 */
	protected void onPreExecute(Context mthis, Util.LoadingType loadingType) {
		// 当前去掉页面Error显示
		if (((Activity) mthis).findViewById(R.id.error_net) != null) {
			((Activity) mthis).findViewById(R.id.error_net).setVisibility(
					View.GONE);
		}
		if (loadingType == Util.LoadingType.PAGELOADING) {
			dealLoading(mthis, loadingType, View.VISIBLE);
		} else if (loadingType == Util.LoadingType.SYSTEMLOADING) {
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
			mProgressDialog
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
						}
					});
		} else if (loadingType == Util.LoadingType.NOLOADING) {
			// dealLoading acts only for PAGELOADING, so for NOLOADING this call changes no view.
			dealLoading(mthis, loadingType, View.GONE);
		}
	}

	/**
	 * 处理加载页面
	 */
	public static void dealLoading(final Context mthis, final Util.LoadingType loadingType,
			final int visibility) {
		// Only a PAGELOADING call with an Activity context does anything, and the work is posted
		// with runOnUiThread so callers on other threads may use it.
		if (loadingType == Util.LoadingType.PAGELOADING) {
			if (mthis instanceof Activity) {
				((Activity) mthis).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The null checks let layouts without loading_net or loading_tv use this
						// without failing.
						if (((Activity) mthis).findViewById(R.id.loading_net) != null) {
							if (((Activity) mthis).findViewById(R.id.loading_tv) != null) {
								((TextView) ((Activity) mthis)
										.findViewById(R.id.loading_tv))
										.setText(Preferences.LOADINGMSGX);
							}
							((Activity) mthis).findViewById(R.id.loading_net)
									.setVisibility(visibility);
						}
					}
				});
			}
		}

	}

}
