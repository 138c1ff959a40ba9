/*
 * Base for tasks run on one shared cached thread pool. playTask stores the callback before
 * submitting, so call() can use it. cancelTask interrupts the submitted run, if there is one.
 */
package com.talroren.lbf.task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台任务：playTask 登记回调并在线程池中执行 call()，cancelTask 取消
 */
public abstract class HandleTask implements Callable<String> {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	protected IThreadTask iThreadTask;

	private Future<String> future;

	public void playTask(IThreadTask iThreadTask) {
		this.iThreadTask = iThreadTask;
		future = EXECUTOR.submit(this);
	}

	public void cancelTask() {
		if (future != null) {
			future.cancel(true);
		}
	}
}
