/*
 * Callbacks a request reports to: progress, the finished text, or an error.
 */
package com.framework.util;

public interface OnGetBinListener {
	 void onGet(int progress);
     void onGetFinish(String resultBt);
     void onGetBinError(String error);
     
}
