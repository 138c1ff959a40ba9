/*
 * Closes the most recently opened pages.
 */
package com.talroren.lbf.activity.base;

import android.app.Activity;

import com.talroren.lbf.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关闭最近打开的页面
 */
public class ActivityHelper {

    /** 关闭页面栈顶的 count 个页面（含 current） */
    public static void finishActivities(Activity current, int count) {
        // The stack is copied so changes to AppUtil.activityStack during finishing do not affect
        // the walk. With count 2 the top two entries are finished. current is finished too if it
        // was not among them.
        List<Activity> stack = new ArrayList<>(AppUtil.activityStack);
        for (int i = stack.size() - 1, n = 0; i >= 0 && n < count; i--, n++) {
            stack.get(i).finish();
        }
        if (!current.isFinishing()) {
            current.finish();
        }
    }
}
