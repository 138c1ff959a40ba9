/*
 * Callback handing back a Bitmap together with an ImageView, with nothing returned.
 */
package com.framework.interfaces;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface IdownloadAsyncCallBack
{
	 public void getCallBackImage(Bitmap img, ImageView iv);
}
