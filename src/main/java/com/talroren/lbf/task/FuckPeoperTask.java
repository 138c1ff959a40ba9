/*
 * Counts down from 60, once a second, on the thread that runs call(). Each remaining count goes to
 * the callback on the activity's UI thread, and call() returns "0" when the count ends.
 */
package com.talroren.lbf.task;

import android.app.Activity;

public class FuckPeoperTask extends HandleTask {
	int second = 60;
	boolean flag = true;
	Activity mthis;
	public FuckPeoperTask(Activity act)
	{
		mthis = act;
	};
	@Override
	public String call() throws Exception {
		
		while(flag)
		{
			Thread.sleep(1000);
			second -- ;
			if(iThreadTask!=null)
			{
				mthis.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						iThreadTask.playCallBack(second+"");
						
					}
					
				});
				
				
			}
			if(second==0)
			{
				flag = false;
			}
		}
		return second+"";
	}

}
