/*
 * Each time proceed is called, defers one run of RecordSave.statisticsRecord by 30 seconds on a
 * dedicated single background thread.
 */
package com.talroren.lbf.util;

import com.talroren.library.statistics.record.RecordSave;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 统计记录的定时处理：proceed 安排下一次 RecordSave.statisticsRecord
 */
public class StatisticsScheduler {

    /** 两次处理之间的间隔（秒） */
    private static final long INTERVAL_SECONDS = 30;

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public static void proceed() {
        // The task runs once, not on repeat: another run needs another proceed call. Two calls
        // queue two runs, executed one after the other on the single thread.
        EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                RecordSave.getInstance().statisticsRecord();
            }
        }, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }
}
