/*
 * Callback the tasks use to hand a string result back to their caller.
 */
package com.talroren.lbf.task;

public interface IThreadTask {
	public void playCallBack(String bt);
}
