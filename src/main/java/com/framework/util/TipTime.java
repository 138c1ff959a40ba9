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
	private volatile Thread tipThread;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Starts the polling thread unless one is already running; onDestroy stops it.
		if(tipThread==null||!tipThread.isAlive()){
			startTip();
		}
		super.onStart(intent, startId);
	}
	private void startTip(){
		Thread t=new Thread(){
			public void run() {
				long checkedUntil=System.currentTimeMillis();
				while(true){
					try{
						Date d=new Date();
						String str=Util.getDateFormat(d);
						DBService dbService=DBService.getinstance(ZApplication.getInstance());
						List<HashMap<String,Object>> list=dbService.getAllJihua(str);
						int size=list.size();
						for (int i = 0; i < size; i++) {
							HashMap<String,Object> map=list.get(i);
							long myclock;
							try{
								myclock=Long.valueOf(map.get("myclock").toString());
							}catch(RuntimeException e){
								// a plan without a usable clock value is skipped
								continue;
							}
							long now=d.getTime();
							long ff=myclock-now;
							// Sends a reminder when the clock time is less than 10 minutes
							// (600000 ms) away and was not covered by the previous pass, so
							// each plan is caught in one pass.
							if(myclock>=checkedUntil&&600000>ff){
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
						checkedUntil=d.getTime()+600000;
						sleep(600000);
					}catch(InterruptedException e){
						// stopped by onDestroy
						return;
					}catch(Exception e){
						e.printStackTrace();
						// Any other failure starts a new polling thread and ends this one, so
						// only one poller is left running.
						if(tipThread==this){
							startTip();
						}
						// the restarted thread takes over the polling
						return;
					}
				}
	}};
		tipThread=t;
		t.start();
	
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
		Thread t=tipThread;
		tipThread=null;
		if(t!=null){
			t.interrupt();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	

}
