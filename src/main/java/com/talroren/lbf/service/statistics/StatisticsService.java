/*
 * A started-only service: binding returns null, and START_NOT_STICKY keeps the system from
 * restarting it after it is killed.
 */
package com.talroren.lbf.service.statistics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 统计后台服务：退出应用时由 AppUtil.exitApp 停止
 */
public class StatisticsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
