/*
 * Asks the server whether the logged-in user has a trade password set. The answer is saved as the
 * boolean preference "openacc" and reported through IAccOpen. The request is asynchronous, so the
 * answer arrives later, in onGetFinish.
 */
package com.talroren.lbf.util;

import com.framework.baseactivity.BaseActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.TokenBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class RequestUtil {

	public static void isAccOpen(final BaseActivity mthis,
			Util.LoadingType loadingType, final IAccOpen iAccOpen) {
		String token = Util.readPreferences(mthis, "token");
		// With no stored token there is no request and no callback; openacc is simply set to
		// false.
		if (token == null || "".equals(token)) {
			Util.writePreferences(mthis, "openacc", false);
			return;
		}

		TokenBean tb = new TokenBean();
		tb.setToken(token);
		String ob = Util.getObjectoJson(tb);

		String url;
		// The token bean is serialized to JSON and appended after the question mark as the query
		// string.
		url = UrlUtil.getServiceUrl(mthis, R.string.verifyTradePassword) + "?"
				+ ob;

		Util.getBin(mthis, url, loadingType, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				CommonBeanResult<HashMap> mtr = (CommonBeanResult<HashMap>) Util
						.fromJson(bt, new TypeReference<CommonBeanResult<HashMap>>() {
						});
				if (mtr != null) {
					Map map = mtr.getResult();
					String mark = "";
					if (map == null || map.get("mark") == null) {
						mark = "";
					} else {
						mark = map.get("mark").toString();
					}
					// Only the marks "0" and "1" change anything. Any other mark, a null result
					// map or an unparsable reply leaves openacc and the listener untouched.
					if ("0".equals(mark)) {
						Util.writePreferences(mthis, "openacc", true);   //交易密码
						if(iAccOpen!=null)
						{
							iAccOpen.isOpen(true);
						}
					} else if ("1".equals(mark)) {
						Util.writePreferences(mthis, "openacc", false);
						if(iAccOpen!=null)
						{
							iAccOpen.isOpen(false);
						}
					}

				}
			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGet(int requestCount) {

			}
		});
	}

	public interface IAccOpen {
		public void isOpen(boolean isOpen);
	}
}
