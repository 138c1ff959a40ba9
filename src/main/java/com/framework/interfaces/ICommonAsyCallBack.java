/*
 * Single-method callback handed a string through OnGetJson, with nothing returned.
 */
package com.framework.interfaces;

public interface ICommonAsyCallBack
{
	 public void OnGetJson(String json);
}
