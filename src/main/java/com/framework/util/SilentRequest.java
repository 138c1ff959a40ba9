/*
 * Sends the stored token to the homeRemindAcc service without a loading view and reads the reply's
 * mark and first list entry. When mark is "0" and that entry's isRemind is "1", it sets the static
 * flag and shows a dialog whose button broadcasts a tab switch. The method returns whatever flag
 * holds when the call returns. Because flag is set only inside the callback, the returned value
 * reflects this reply only if the callback has already run.
 */
package com.framework.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.TokenBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class SilentRequest {
	/**
	 * The flag is static, so it is shared by all calls and keeps its value from the last reply
	 * that reached the isRemind check.
	 */
	static boolean flag = false;

	public static boolean mainShow(final Activity mthis) {

		try {
			try {
				TokenBean tb = new TokenBean();
				tb.setToken(Util.readPreferences(mthis, "token"));
				// The token bean is serialized by Util.getObjectoJson and appended as the query
				// string.
				String url = UrlUtil.getServiceUrl(mthis, R.string.homeRemindAcc)
						+ "?" + Util.getObjectoJson(tb);
				Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
					@Override
					public void onGet(int progress) {
					}

					@Override
					public void onGetFinish(String bt) {
						CommonBeanResult<?> rs = Util.fromJson(bt,
								new TypeReference<CommonBeanResult<HashMap>>() {
								});
						if (rs != null) {
							HashMap map = (HashMap) rs.getResult();
							String mark = "";
							// A missing mark is treated as "1", so the reply takes the non-success
							// path and flag is left unchanged.
							if (map.get("mark") == null) {
								mark = "1";
							} else {
								mark = map.get("mark").toString();
							}
							// mark=1
							// 失败
							if ("0".equals(mark)) {
								List list = rs.getList();

								// A null or empty list also leaves flag unchanged, and only the
								// first entry is inspected.
								if (list != null && list.size() > 0) {
									map = (HashMap) list.get(0);
									String isRemind = "";
									if (map.get("isRemind") == null) {
										isRemind = "";
									} else {
										isRemind = map.get("isRemind").toString();
									}
									if (isRemind.equals("1")) {
										flag = true;
										Util.showDialogV2(mthis, "尊敬的用户",
												mthis.getResources().getString(R.string.intro_v2), null,
												new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														// 底部tab跳转，发广播通知妮
														Intent io = new Intent(
																"com.talroren.lbf.TableControl");
														// The receiver for the
														// "com.talroren.lbf.TableControl" action reads
														// "index"; 2 selects the bottom tab to show.
														io.putExtra("index", 2);
														mthis.sendBroadcast(io);
													}
												});
									} else {
										flag = false;
									}
								}
							}
						}
					}

					@Override
					public void onGetBinError(String error) {
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable e) {
		}
		// The outer catch of Throwable swallows everything, so this return is always reached with
		// the current flag.
		return flag;
	}
}
