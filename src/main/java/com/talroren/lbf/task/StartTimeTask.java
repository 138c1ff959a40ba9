/*
 * Schedules the callback to fire again and again on the given executor: first after one second,
 * then `time` seconds after each run ends. call() only arms the schedule and returns null, and
 * cancelTask() stops it.
 */
package com.talroren.lbf.task;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class StartTimeTask extends HandleTask{
	private ScheduledExecutorService scheduledExecutorService;
	private Context mContext;
	private int time;
	private volatile ScheduledFuture<?> tick;
	public StartTimeTask(Context mthis, ScheduledExecutorService schedule,
			int  time) {
		mContext = mthis;
		scheduledExecutorService = schedule;
		this.time = time;
	}

	@Override
	public String call() throws Exception {
		try
		{
			if(scheduledExecutorService!=null)
			{
				
				Runnable command = new Runnable(){

					@Override
					public void run() {
						iThreadTask.playCallBack("");						
					}
					
				};
				// The future is kept in a volatile field so that a cancelTask call from another
				// thread sees it.
				tick = scheduledExecutorService.scheduleWithFixedDelay(command,1, time, TimeUnit.SECONDS);
			}
		}catch(Exception ex)
		{
		}
		return null;
	}

	@Override
	public void cancelTask() {
		super.cancelTask();
		if (tick != null) {
			// cancel(false) lets a callback that is already running finish.
			tick.cancel(false);
		}
	}

}
