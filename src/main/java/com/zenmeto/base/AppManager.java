/*
 * Single shared stack of Activities. Before each push, it drops entries that are already
 * finishing.
 */
package com.zenmeto.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 打开的页面栈。
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing through the iterator avoids ConcurrentModificationException while pruning.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        // The new activity is pushed after pruning, so it stays even if it is itself finishing.
        activities.add(activity);
    }
}
