/*
 * Runs a countdown that, once a second on a Timer's background thread, takes 1000 ms off distTime
 * and passes the remaining days, hours, minutes and seconds as text to a DateCallBack. The first
 * tick fires immediately, and the timer cancels itself once less than a second is left.
 */
package com.framework.util;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TimeTool {


	/**
	 * Remaining milliseconds, shared with the timer thread.
	 */
	long distTime ;
	
	long longTime;
	long currentTime;
	long day;
	long hour;
	long minutes;
	long seconds;
	
	public TimeTool(long distTime) {
		super();
		this.distTime = distTime;
	}

	
	
	public void CDown(final DateCallBack call) {
		
		final Timer timer = new Timer();
		 TimerTask task = new TimerTask() {  
			public void run() {
				
				Calendar calendar=Calendar.getInstance();
				calendar.set(2010, 7, 19, 18, 00, 00);
				// Once less than one second is left the callback stops and the timer is
				// cancelled, which ends its thread.
				if (distTime < 1000) {
					timer.cancel();
					return;
				}
				if (distTime >= 1000){
					
					distTime = distTime - 1000;
					// Example: 90061000 ms becomes 90060000, so day 1, hour 1, minutes 1, seconds
					// 0, shown as "1 天  01 : 01 : 00".
					day = distTime / 1000 / 60 / 60 / 24;
					hour = distTime / 1000 /60/60- day*24;
					minutes = distTime / 1000/60 - day*24*60-hour*60;
					seconds = distTime / 1000 - day*24*60*60 - hour*60*60 - minutes*60;
					
					String strDay = "";
					if (day > 0) {
						strDay = day + " 天  ";
					}
					String strHour = hour + "";
					String strMInutes = minutes + "";
					String strSeconds = seconds + "";
					if (hour < 10) {
						strHour = "0" + hour;
					}
					if (minutes < 10) {
						strMInutes = "0" + minutes;
					}
					if (seconds < 10) {
						strSeconds = "0" + seconds;
					}
                                       
                     call.getTime("离开卖还剩 " + strDay + strHour + " : "
							+ strMInutes + " : " + strSeconds);
															
				}
			}  
		    };  
				timer.schedule(task, 0, 1000);
		
	}
	
	public interface DateCallBack {
		
		void getTime(String Time);
	}

}
