/*
 * Creates and starts a Volley request queue when the service is created and stops it when the
 * service is destroyed. A static getter hands the queue to other code, since onBind returns null
 * and the service cannot be bound.
 */
package com.talroren.lbf.service.net;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talroren.library.util.log.LogUtil;

/**
 * Holds the application-wide Volley request queue for the lifetime of the service.
 */
public class NetService extends Service {

	private static final String tag = NetService.class.getSimpleName();

	/**
	 * Static so getRequestQueue works without a service reference. It stays null until onCreate
	 * runs and is not cleared in onDestroy.
	 */
	private static RequestQueue requestQueue = null;

	@Override
	public void onCreate() {
		super.onCreate();
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		LogUtil.log(tag,"****************Volley start******************");
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(null != requestQueue){
			requestQueue.stop();
		}
	}

	public static RequestQueue getRequestQueue(){
		return requestQueue;
	}
}
