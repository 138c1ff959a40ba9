/*
 * Tracks pushed activities in one static stack shared by the whole process. Each push first drops
 * entries whose activity is already destroyed. finishActivity looks a class up in that stack,
 * finishes the match and removes it.
 */
package com.talroren.lbf.manager;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps pushed activities in a static stack; entries of destroyed activities are dropped on
 * the next push.
 */
public class ActivityStack {
    private static Stack<Activity> activities = new Stack<>();

    /**
     * Pruning happens only here, so destroyed activities stay in the stack until the next push.
     */
    public static void pushActivity(Activity activity) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().isDestroyed())
                it.remove();
        }
        activities.push(activity);
    }

    /**
     * 关闭Activity
     */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭指定Activity
     */
    public static void finishActivity(Class<?> cls) {
        Activity finsh = null;
        // The loop does not stop at the first match. Stack iterates from the bottom up, so the
        // most recently pushed instance of cls is the one finished.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls))
                finsh = activity;
        }
        if (finsh != null) {
            finish(finsh);
            activities.remove(finsh);
        }
    }
}
