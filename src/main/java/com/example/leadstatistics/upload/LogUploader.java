/*
 * Passes a list of system log entries unchanged to EventStatistics.uploadSysLogs, which hands them
 * to StatisticsTracker.reportLogs.
 */
package com.example.leadstatistics.upload;

import android.content.Context;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.util.EventStatistics;

import java.util.ArrayList;

/**
 * 上传系统日志
 */
public class LogUploader {

    public static void upload(Context context, ArrayList<ClientSysLogInfo> logs) {
        EventStatistics.uploadSysLogs(context, logs);
    }
}
