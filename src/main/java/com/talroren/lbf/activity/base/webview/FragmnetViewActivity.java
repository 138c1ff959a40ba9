/*
 * Activity base for FragmentActivity screens that use data binding, a custom action bar and a
 * blocking progress dialog. onCreate sets the bound content view from getLayoutId(), then builds
 * the action bar, then calls initViews() and initData() in that order. Every click routed to this
 * listener goes to onClickWidget. As a LoadingView, showLoading replaces any visible dialog with a
 * fresh non-cancelable one, hideLoading cancels it, and errors surface as short toasts.
 */
package com.talroren.lbf.activity.base.webview;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.util.log.Logger;

/**
 * 基础的页面，子类页面可继承此类
 */
public abstract class FragmnetViewActivity extends FragmentActivity implements View.OnClickListener, LoadingView {
    /*
     * 加载框
     */
    protected ProgressDialog progressDialog = null;
    /*
     * activity的标题栏
     */
    protected ActionBar actionBar = null;
    /**
     * Assigned only when the activity has an action bar; its click sends the user back.
     */
    private ImageView backButton = null;

    @Override
    public void showLoading(String message) {
        // A dialog already on screen is dismissed first, so the field always refers to the newest
        // instance.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(FragmnetViewActivity.this);
        progressDialog.setMessage("正在加载...");
        // Not cancelable, so Back cannot dismiss it; only hideLoading does.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public void showError(String message) {
        this.showToast(message,Toast.LENGTH_SHORT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Forwards every click to the subclass.
        this.onClickWidget(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化数据绑定
        DataBindingUtil.setContentView(this, getLayoutId());

        // Runs after the content view is set and before initViews(), so the views and the action
        // bar exist when subclasses initialize.
        this.initActionBar();

        // 初始化组件
        this.initViews();

        // 初始化组件数据
        this.initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs this base class's simple name on every resume, whatever the concrete subclass is.
        Logger.debug(FragmnetViewActivity.class.getSimpleName(),FragmnetViewActivity.class.getSimpleName()+"********************");
    }


    /**
     * 获取布局ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化组件
     */
    protected abstract void initViews();


    /**
     * 初始化Actionbar
     */
    protected void initActionBar() {
        // getActionBar() returns null when the theme has no action bar, and then the custom bar
        // setup is skipped entirely.
        this.actionBar = getActionBar();
        if (null != this.actionBar) {
            this.actionBar.setDisplayUseLogoEnabled(false);
            this.actionBar.setDisplayShowHomeEnabled(false);
            this.actionBar.setDisplayHomeAsUpEnabled(false);
            this.actionBar.setDisplayShowTitleEnabled(false);
            // Hides the default logo, home and title so only the custom action_bar_custom layout
            // shows.
            this.actionBar.setDisplayShowCustomEnabled(true);
            this.actionBar.setCustomView(R.layout.action_bar_custom);
            this.backButton = (ImageView) this.actionBar.getCustomView().findViewById(R.id.action_bar_back);
            TextView backButtonText = (TextView) this.actionBar.getCustomView().findViewById(R.id.action_bar_back_text);
            // The back icon triggers the same path as the hardware Back key.
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmnetViewActivity.this.onBackPressed();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog dialog = this.progressDialog;
        // Cancels only a dialog that is currently showing; otherwise this does nothing.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }

    public void showToast(String message, int duration) {
        ToastUtils.showToast(message, duration);
    }

    /**
     * 点击
     */
    public abstract void onClickWidget(View v);
}
