/*
 * Callback with four outcomes: finish, exception and error each carry a string, cancel carries
 * nothing.
 */
package com.framework.interfaces;

public interface IWeiboFinish {
	public void finish(String info);
	
	public void cancel();
	
	public void exception(String info);
	
	public void error(String info);
}
