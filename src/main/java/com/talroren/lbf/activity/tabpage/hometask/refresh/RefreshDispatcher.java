/*
 * Passes a refresh flag to every registered listener, in the order they registered.
 */
package com.talroren.lbf.activity.tabpage.hometask.refresh;

import com.talroren.lbf.activity.tabpage.hometask.listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 把刷新标识分发给登记过的首页区域
 */
public class RefreshDispatcher {
    private final List<RefreshListener> listeners = new ArrayList<>();

    public void register(RefreshListener listener) {
        // Duplicates are not filtered, so a listener registered twice gets each flag twice.
        listeners.add(listener);
    }

    public void dispatch(String flag) {
        // Runs synchronously on the caller's thread, one listener after another.
        for (RefreshListener listener : listeners) {
            listener.refreshData(flag);
        }
    }
}
