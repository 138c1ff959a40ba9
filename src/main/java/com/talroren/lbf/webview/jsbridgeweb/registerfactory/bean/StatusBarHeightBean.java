/*
 * Reply bean carrying the status bar height as an int, in whatever unit the caller sets.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 回传给JS的状态栏高度
 */
public class StatusBarHeightBean extends BaseBean {
    /**
     * Stays 0 if the setter is never called.
     */
    private int statusBarHeight;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
