/*
 * Holds a single static Volley RequestQueue that is created and started by the constructor.
 * getQueue returns null until an instance has been constructed, and each new construction replaces
 * the shared queue.
 */
package com.talroren.lbf.service.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talroren.library.util.log.Logger;

/** 网络请求队列持有者 */
public class VolleyQueueHolder {

    private static final String TAG = "";

    private static RequestQueue requestQueue;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public VolleyQueueHolder(Context context) {
        requestQueue = Volley.newRequestQueue(context);// 实例化RequestQueue
        requestQueue.start(); // 启动RequestQueue
        Logger.d(TAG, "****************Volley start******************");
    }

    /**
     * 返回请求队列
     *
     * @return 请求队列
     */
    public static RequestQueue getQueue() {
        return requestQueue;
    }
}
