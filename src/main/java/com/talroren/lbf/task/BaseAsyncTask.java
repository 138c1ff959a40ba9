/*
 * Base for background tasks that share one static thread pool and one static handler. The handler
 * receives payloads tagged 1, 2 or 3 and calls the task's post-execute, progress or pre-execute
 * hook on the handler's thread. Subclasses override the three no-op hooks, and finish runs
 * onPostExecute before marking the task FINISHED.
 */
package com.talroren.lbf.task;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseAsyncTask<Params, Progress, Result> {
    private static final BlockingQueue<Runnable> poolWorkQueue;
    private static final ThreadFactory threadFactory;
    private static final ThreadPoolExecutor executor;
    private static final InternalHandler handler;
    private volatile BaseAsyncTask.Status status;

    static {
        poolWorkQueue = new LinkedBlockingQueue(10);
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "AsyncTask #" + this.threadNumber.getAndIncrement());
            }
        };
        // Five core threads and at most 128. Extra threads beyond the core are only created once
        // the 10-slot queue is full, and they end after 10 idle seconds. When both the queue and
        // the pool are full, the oldest queued task is dropped to admit the new one.
        executor = new ThreadPoolExecutor(5, 128, 10L, TimeUnit.SECONDS, poolWorkQueue, new ThreadPoolExecutor.DiscardOldestPolicy());
        // The no-argument Handler constructor binds to the looper of whichever thread first
        // initialises this class.
        handler = new InternalHandler();
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onPreExecute() {
    }

    private void finish(Result result) {
        this.onPostExecute(result);
        this.status = BaseAsyncTask.Status.FINISHED;
    }

    private static class InternalHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            BaseAsyncTask.TaskPayload result = (BaseAsyncTask.TaskPayload) msg.obj;
            switch (msg.what) {
                case 1:
                    // Only the first element reaches finish, so a completion payload must carry
                    // the result in data[0].
                    result.task.finish(result.data[0]);
                    break;
                case 2:
                    result.task.onProgressUpdate(result.data);
                    break;
                case 3:
                    result.task.onPreExecute();
            }

        }
    }

    private static class TaskPayload<Data> {
        BaseAsyncTask task;
        Data[] data;
    }

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }
}
