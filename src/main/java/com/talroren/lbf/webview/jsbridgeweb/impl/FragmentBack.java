/*
 * Host callback recording the web fragment now shown, so back presses reach it.
 */
package com.talroren.lbf.webview.jsbridgeweb.impl;

import com.talroren.lbf.activity.webview.BaseWebJsFragment;

/**
 * 宿主Activity实现，记录当前显示的webview fragment以便分发返回键
 */
public interface FragmentBack {

    void onBackEvent(BaseWebJsFragment fragment);
}
