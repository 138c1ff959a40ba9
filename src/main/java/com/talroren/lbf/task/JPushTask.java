/*
 * Fetches push settings from the service. It POSTs to a configured URL, DES-decrypts the reply
 * with a key the native method derives from the stored "ssig" preference, and parses it. On mark
 * "0" it stores the first record's JPushValue, with "/onlineUser.do" appended, under the
 * preference "jpushvalue", then passes the mark to the callback. call() always returns null; the
 * result travels only through preferences and the callback.
 */
package com.talroren.lbf.task;

import com.talroren.lbf.application.ZApplication;
import com.framework.net.NetUtil;
import com.framework.preferences.Preferences;
import com.framework.util.IOSEncrypterDecryptionImpl;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.JniMetod;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class JPushTask extends HandleTask{

	@Override
	public String call() throws Exception {
		String Url  = UrlUtil.getServiceUrl(ZApplication.getInstance(),
				R.string.getJPushConfig);	
		
		String bt = NetUtil.getSourceByPOST(ZApplication.getInstance(), Url);
		IOSEncrypterDecryptionImpl dsds = new IOSEncrypterDecryptionImpl();
		JniMetod jm = new  JniMetod();
		bt = dsds.decryptDES(bt,jm.encryJNIEncode(Util.readPreferences(ZApplication.getInstance(), "ssig"), Preferences.DEBUG));
		CommonBeanResult<HashMap> mtr = Util.fromJson(bt, new  TypeReference<CommonBeanResult<HashMap>>(){});
		if(mtr!=null)
		{
			Map map = mtr.getResult();
			String mark  = "";
			// A missing mark becomes an empty string, which then fails the "0" check below.
			if(map.get("mark")==null)
			{
				mark = "";
			}else
			{
				mark = map.get("mark").toString();
			}
			if("0".equals(mark))
			{
				List<HashMap> list = mtr.getList();
				if(list!=null&&list.size()>0)
				{
					map = list.get(0);
					String url =""; 
					// With no JPushValue an empty string is stored, overwriting any URL saved
					// earlier.
					if(map.get("JPushValue")==null)
					{
						url = "";
					}else
					{
						url = map.get("JPushValue").toString()+"/onlineUser.do";
					}
					Util.writePreferences(ZApplication.getInstance(), "jpushvalue", url);
					
					if(iThreadTask!=null)
						iThreadTask.playCallBack(mark);
					
				}
			}
		}
		return null;
	}

}
