/*
 * Calls the callback seven times, one second apart, with "1" through "7", then returns null.
 */
package com.talroren.lbf.task;

public class WheelAskTask extends HandleTask {
	int count = 0;

	@Override
	public String call() throws Exception {
		try {
			while (count < 7) {
				count++;
				iThreadTask.playCallBack(count + "");
				Thread.sleep(1000);
				if (count == 7) {
					break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

}
