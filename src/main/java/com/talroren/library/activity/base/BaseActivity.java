/*
 * Base activity that, in onCreate, points several protected context fields at itself and sets the
 * tag fields from the runtime class name, then routes page opening and user messages through small
 * helpers. All open, start-by-name and launch variants end in openPageWithExtras, which hands the
 * page name and optional extras to ActivityNavigator.startActivity, so a change there affects them
 * all. Toasts are always short; the loading and progress calls end in showLoading and hideLoading,
 * which do nothing unless a subclass overrides them.
 */
package com.talroren.library.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.util.ToastUtils;

/**
 * 页面基类：保存上下文与日志 tag，按 PageRouter 的页面名（或完整类名）打开页面。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    protected Activity mthis;
    protected Activity mThis;
    protected Context activityContext;
    protected String tag;
    protected String logTag;
    /** 子类在 super.onCreate 之前置为 false，表示不走默认初始化 */
    protected boolean useDefaultInit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so these fields are already filled for any code that runs
        // during the superclass call; before onCreate they are all null.
        context = this;
        activity = this;
        mthis = this;
        mThis = this;
        activityContext = this;
        // Uses the runtime subclass, so a subclass named MainActivity gets the tag "MainActivity",
        // not "BaseActivity".
        tag = getClass().getSimpleName();
        logTag = tag;
        super.onCreate(savedInstanceState);
    }

    /** 打开页面（PageRouter 的页面名） */
    public void openPage(String page) {
        openPageWithExtras(page, null);
    }

    public void openPage(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    /** 打开页面并带上参数 */
    public void openPageWithExtras(String page, Bundle extras) {
        // extras may be null, which is what the one-argument variants pass.
        ActivityNavigator.startActivity(this, page, extras);
    }

    public void openActivity(String page) {
        openPageWithExtras(page, null);
    }

    public void openActivity(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void openActivityWithBundle(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void openActivityWithExtras(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void startActivityWithBundle(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void startActivityByName(String page) {
        openPageWithExtras(page, null);
    }

    public void startActivityByName(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void startActivityByNameWithBundle(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void launchActivity(String page, Bundle extras) {
        openPageWithExtras(page, extras);
    }

    public void showToast(String message) {
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoading(String msg) {
    }

    public void hideLoading() {
    }

    public void showProgress(String msg) {
        showLoading(msg);
    }

    public void closeProgress() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    protected void bindListeners() {
    }

    public void nextPage() {
    }
}
