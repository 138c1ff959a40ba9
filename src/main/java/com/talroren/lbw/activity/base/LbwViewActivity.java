/*
 * Base activity for this module's screens, implementing ActivityView on top of the library base
 * activity. It provides a shared loading dialog, a custom black action bar with a back button, and
 * keyboard hiding when the user taps outside the focused field. It also reports page statistics on
 * pause and resume and handles an expired session. onSessionExpired stores a marker in the cache
 * and opens login. When a screen resumes and finds that marker together with the matching back
 * value, it clears both and finishes instead of calling onSessionValid.
 */
package com.talroren.lbw.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.leadstatistics.StatisticsFacade;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbwealth.R;
import com.talroren.library.activity.base.LBWBaseActivity;
import com.talroren.library.util.log.Logger;
import com.talroren.library.toast.ToastUtils;
import app.util.AppUtils;
import app.util.KeyboardUtils;
import app.util.LoginConstants;
import app.ui.dialog.LoadingDialog;

public abstract class LbwViewActivity extends LBWBaseActivity implements ActivityView {
    protected ActionBar actionBar = null;
    protected ImageView backButton = null;
    protected ImageView rightButton = null;
    protected TextView titleText;
    public CacheManager userStore;
    protected LoadingDialog loadingDialog = null;

    /**
     * Called from onResume when the screen is not closing because of the session-expired marker;
     * it does nothing by default.
     */
    protected void onSessionValid() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void showLoading(String status) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        String cancel = AppUtils.toSafeString(status);
        if (cancel.equals("1")) {
            //进入不允许取消
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();

    }

    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShortToast(msg);
    }

    public void navigateToPage(String page) {
        ActivityNavigator.navigate(this, page);
    }

    @Override
    public void onSessionExpired(String res) {
        try {
            // Stores maxAttempts under loginBackCode; onResume compares against this value to
            // decide whether to close the screen.
            CacheManager.getInstance(this).put(LoginConstants.loginBackCode, LoginConstants.maxAttempts);
            //直接跳转至登录页面
            ActivityNavigator.navigate(this, "LbwLoginActivity", new Bundle());

        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), "", e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //    获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards
            // so normal touch handling continues.
            View v = getCurrentFocus();
            //如果不是落在EditText区域，则需要关闭输入法
            if (KeyboardUtils.isTouchOutside(v, ev)) {
                KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initToolbar() {
        initActionBar();
    }

    @Override
    public void onClick(View v) {
        // Subclasses handle all clicks in the abstract onClickWidget.
        onClickWidget(v);
    }

    public abstract void onClickWidget(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userStore = CacheManager.getInstance(this);
        // userStore is read later in onResume. Any stored loginTabKey is cleared each time one of
        // these screens is created.
        userStore.remove(LoginConstants.loginTabKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loader still showing is cancelled when the screen pauses.
        hideLoading();
        StatisticsFacade.onPagePause(this.getClass().getName(), (EventBrowseComment) null);
        String info = "*********onPause************" + this.getClass().getName();
        Logger.debug(this.getClass().getSimpleName(), info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsFacade.onPageResume(this.getClass().getName(), null);
        // Example: after onSessionExpired has stored maxAttempts, code equals it. If loginBackKey
        // also holds loginBackValue, both keys are removed so the check fires only once, and the
        // screen finishes. loginBackKey is not written anywhere in this class.
        int code = LoginConstants.toInt(userStore.get(LoginConstants.loginBackCode));
        String backValue = LoginConstants.toTrimmedString(userStore.getString(LoginConstants.loginBackKey));
        if (code == LoginConstants.maxAttempts && backValue.equals(LoginConstants.loginBackValue)) {
            userStore.remove(LoginConstants.loginBackKey);
            userStore.remove(LoginConstants.loginBackCode);
            finish();

        } else {
            onSessionValid();
        }
        String info = "*********onResume************" + this.getClass().getName();
        Logger.debug(this.getClass().getSimpleName(), info);
    }

    /**
     * actionbar 的自定义布局
     */
    public int initComponents() {
        // Layout for the action bar's custom view; override this method to use a different one.
        return R.layout.lbw_layout_actionbar_black;
    }

    /**
     * 初始化actionbar，设默认的layout,backbutton点击回退
     */
    public void initActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Elevation is set only on Lollipop and above, where a value of 0 removes the bar's
            // shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                actionBar.setElevation(0);

            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view replaces the title and home areas, so the back button, right button
            // and title are looked up inside it. setTitleText does nothing until this has run.
            actionBar.setCustomView(initComponents());
            backButton = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_back);
            rightButton = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_right);
            titleText = (TextView) actionBar.getCustomView().findViewById(R.id.tv_text);
            actionBar.getCustomView().findViewById(R.id.view_line);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void navigateToPageWithData(String page, Bundle data) {
        ActivityNavigator.navigate(this, page, data);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public boolean shouldCheckLogin() {
        // Returning false means BaseRequestHandler shows the offline toast for this screen;
        // override to suppress it.
        return false;
    }
}
