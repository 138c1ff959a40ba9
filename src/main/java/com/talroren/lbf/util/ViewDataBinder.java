/*
 * Copies values from a map into TextViews, pairing keyItems[i] with vItems[i] and passing each
 * value through CommonUtils.nullToEmpty.
 */
package com.talroren.lbf.util;

import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

public class ViewDataBinder {

	
	
	/**
	 * @desc: 绑定数据到TextView 并处理
	 * @param item 目标Map
	 * @param keyItems 绑定Key[]
	 * @param vItems 目标TextView[]
	 */
	public static void bindTextViews(Map<String, Object> item ,String [] keyItems , Object [] vItems)
	{
		try {
		// Arrays of different lengths or an empty map bind nothing, and elements that are not
		// TextViews are skipped; any exception, such as from a null map, is swallowed after
		// whatever was set before it.
		if(vItems.length != keyItems.length) return;
		if(item.isEmpty()) return;
		for (int i = 0; i < vItems.length; i++) 
		{
			if(vItems[i] instanceof TextView)
			{
				//处理可能有空值的情况
				((TextView)vItems[i]).setText(CommonUtils.nullToEmpty(item.get(keyItems[i])));
			}
			else if(vItems[i] instanceof EditText)
			{
				//处理可能有空值的情况
				((EditText)vItems[i]).setText(CommonUtils.nullToEmpty(item.get(keyItems[i])));
			}
		}
		} catch (Exception e) {
		}
	}
}
