/*
 * Posts a status-bar notification that opens a given intent when tapped, and cancels it again. The
 * int id keys both the pending intent's request code and the notification, so reusing an id
 * replaces the earlier notification and, for an equal intent, updates its extras through
 * FLAG_UPDATE_CURRENT.
 */
package com.framework.sys;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talroren.lbf.R;

/**
 * 推送启动页面 
 */
public class ShowNotification {
	private Context mContext;
	 private NotificationManager mNM;
	public ShowNotification(Context mContext) {
		super();
		this.mContext = mContext;
		this.mNM= (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	/**
	 * 消息通知；
	 * @param it
	 * @param titleStr
	 * @param contextStr
	 * @param mid
	 * @param notificationStr
	 */
	public void messageNotification(Intent it,String titleStr,String contextStr,int mid,String notificationStr) {
		//设定启动的类；
		PendingIntent contentIntent = PendingIntent.getActivity(mContext, mid,it
                , PendingIntent.FLAG_UPDATE_CURRENT);
  		 // The third argument becomes the ticker text shown briefly when the notification arrives.
  		 Notification notification = new Notification(
			 	R.drawable.goicon,
			 	notificationStr,
                System.currentTimeMillis());
  		 notification.setLatestEventInfo(mContext, titleStr,contextStr,contentIntent) ;
  		 notification.contentIntent = contentIntent;
  		 mNM.notify(mid, notification);
         return ;
    }
	/**
	 * 消除
	 * @param mid
	 */
	public void deleteNotification(int mid){
		// Cancels by the same id that was given to messageNotification.
		mNM.cancel(mid);
	}
}
