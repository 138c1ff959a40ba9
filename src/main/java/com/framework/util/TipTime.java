package com.framework.util;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.talroren.lbf.application.ZApplication;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TipTime extends Service{

	private static final String TAG = "Test";

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Each onStart call starts a separate endless polling thread, and nothing here stops them,
		// not even onDestroy.
		startTip();
		super.onStart(intent, startId);
	}
	private void startTip(){
		new Thread(){
			public void run() {
				while(true){
					try{
						Date d=new Date();
						String str=Util.getDateFormat(d);
						DBService dbService=DBService.getinstance(ZApplication.getInstance());
						List<HashMap<String,Object>> list=dbService.getAllJihua(str);
						int size=list.size();
						for (int i = 0; i < size; i++) {
							HashMap<String,Object> map=list.get(i);
							long myclock=Long.valueOf(map.get("myclock").toString());
							long now=d.getTime();
							long ff=myclock-now;
							// Sends a reminder only when the clock time is still ahead and less
							// than 10 minutes (600000 ms) away. Since the loop sleeps 10 minutes,
							// each plan is usually caught in at most one pass.
							if(ff>0&&600000>ff){
								String title,memo,music;
								if(map.get("mytitle")==null){
									title="";
								}else{
									title=map.get("mytitle").toString(); 
								}
								if(map.get("memo")==null){
									memo="";
								}else{
									memo=map.get("memo").toString(); 
								}
								if(map.get("mymusic")==null){
									music="";
								}else{
									music=map.get("mymusic").toString(); 
								}
								
								Util.send(title, memo, ZApplication.getInstance());
								Message msg=new Message();
								msg.obj=music;
								handle.sendMessage(msg);
								// Waits 3 seconds between reminders so that several due plans do
								// not fire all at once.
								sleep(3000);
							}
							
						}
						sleep(600000);
					}catch(Exception e){
						e.printStackTrace();
						// Any failure, including a missing myclock or a non-numeric value, starts
						// a new polling thread and ends this one, so only one poller is left
						// running.
						startTip();
						// the restarted thread takes over the polling
						return;
					}
				}
	}}.start();
	
	}
	
	/**
	 * Created on the thread that builds the service, the main thread, so the music is played there
	 * instead of on the polling thread.
	 */
	Handler handle=new Handler(){

		@Override
		public void handleMessage(Message msg) {
				String d=msg.obj.toString();
				Util.playMusic(ZApplication.getInstance(), d);

		}
		
	};
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	

}
