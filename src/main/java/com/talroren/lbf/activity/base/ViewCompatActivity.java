/*
 * AppCompat variant of the data-binding base. onCreate inflates the layout, creates the cache
 * store, reads the theme's close animations, sets up a smaller custom toolbar, then runs
 * initViews, initVariables, initListeners and initData in that order. Loading is shown as a tip
 * DialogFragment, so showLoading and hideLoading work through showTipDialog, dismissDialogs and
 * the dialog list they share. onResume applies the login-flag check that can finish the page,
 * onPause and onDestroy close the tip dialogs, and choosing a share channel does nothing.
 */
package com.talroren.lbf.activity.base;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.view.dialog.DialogHelper;
import com.talroren.library.util.log.Logger;
import com.talroren.share.ShareManager;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewCompatActivity extends AppCompatActivity implements View.OnClickListener, LoadingView, ChannelCallback {
    /**
     * Created in onCreate before the subclass steps; onResume reads the login flags from it.
     */
    public CacheManager dataStore;
    protected ActionBar actionBar = null;
    private ImageView backButton = null;
    /**
     * Latest tip dialog; dialogFragments holds every dialog not yet dismissed.
     */
    DialogFragment shareDialogFragment;
    List<DialogFragment> dialogFragments = new ArrayList<>();

    /** 友盟分享 */
    public EventBrowseComment shareComment;

    /** 进入转场动画资源ID */
    protected int enterAnimRes;

    /** 退出转场动画资源ID */
    protected int exitAnimRes;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        DataBindingUtil.setContentView(this, getLayoutId());

        dataStore = CacheManager.getInstance(this);

        // 获取转场动画
        TypedArray a = getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowAnimationStyle});
        int styleId = a.getResourceId(0, 0);
        a.recycle();
        // Close animations from the theme's window animation style, later used by finish; each id
        // is 0 when absent.
        a = getTheme().obtainStyledAttributes(styleId, new int[] {android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnimRes = a.getResourceId(0, 0);
        exitAnimRes = a.getResourceId(1, 0);
        a.recycle();

        // 加入应用程序管理中心
        AppUtil.addToActivityStack(this);

        // Runs before initViews, so the toolbar already exists when subclasses set up their views.
        initActionBar();

        initViews();
        initVariables();
        initListeners();

        // initData is abstract here, so each subclass must provide it; it is the last step of
        // creation.
        initData();
    }

    public void showTipDialog(int[] ftrIds, int time) {
        // Each tip dialog is kept in the list so that hideLoading can close it later.
        shareDialogFragment = DialogHelper.create(this, ftrIds, time);
        DialogHelper.show(shareDialogFragment, getFragmentManager());
        dialogFragments.add(shareDialogFragment);
    }

    /** 关闭 */
    public void dismissDialogs() {
        // A null entry returns at once, which leaves later entries open and the list uncleared.
        for (DialogFragment fragment : dialogFragments) {
            if (fragment == null) {
                return;
            }
            // Exceptions from dismiss or the transaction are dropped without logging, and the loop
            // goes on.
            try {
                fragment.dismiss();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
                DialogHelper.dismissAll();
            } catch (Exception e) {
            }
        }
        dialogFragments.clear();
    }

    /** 初始化ActionBar */
    protected void initActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Removes the bar's shadow.
            actionBar.setElevation(0);

            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view is inflated into the bar by layout id.
            actionBar.setCustomView(R.layout.toolbar);

            ((Toolbar) actionBar.getCustomView().getParent()).setContentInsetsAbsolute(0, 0);

            backButton = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_back);
            TextView titleView = (TextView) actionBar.getCustomView().findViewById(R.id.toolbar_title);
            TextView subtitleView = (TextView) actionBar.getCustomView().findViewById(R.id.toolbar_subtitle);
            ImageView leftImageView = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_photo_left);

            // The toolbar back arrow acts like the system back key.
            backButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
        }
    }

    /**
     * The type is trimmed and turned into the tip dialog's time, with "1" mapped to "2"; for
     * example "1" and "2" both give 2, and "5" gives 5.
     */
    @Override
    public void showLoading(String type) {
        // 类型"1"按"2"处理
        showTipDialog(DialogHelper.DEFAULT_TIPS, CommonUtils.toInt(CommonUtils.toTrimmedString(type).equals("1") ? "2" : type));
    }

    @Override
    public void hideLoading() {
        // Closes every open tip dialog, not only the one the last showLoading opened.
        dismissDialogs();
    }

    @Override
    public void showError(String message) {
        // Shows the error as a toast through AppUtil.
        AppUtil.showToast(this, message);
    }

    @Override
    public boolean hasCachedData() {
        return false;
    }

    /** 清除会话 */
    @Override
    public void clearSession() {
        // Clears user info, sets LOGINBACK777 to 5, requests login with an empty callback, and
        // only logs any exception.
        try {
            AppUtil.clearUserInfo(this);
            ZApplication.getPreferenceHelper().put("LOGINBACK777", 5);
            AppUtil.requireLogin(
                    this,
                    new Refreshable() {
                        @Override
                        public void refresh() {}
                    });
        } catch (Exception e) {
            Logger.error(ViewCompatActivity.class.getSimpleName(), "", e);
        }
    }

    @Override
    public void onClick(View v) {
        onClickWidget(v);
    }

    @Override
    protected void onResume() {
        super.onResume();


        StatisticsTracker.onPageResume(this, shareComment);

        // LOGINBACK777 equal to 5 together with LOGINBACK_KEY equal to "LOGINBACK_VALUE" clears
        // both flags and finishes the page; otherwise checkLoginState runs.
        int toastlogin = CommonUtils.toInt(dataStore.get("LOGINBACK777"));
        String checkLoginKey = CommonUtils.toTrimmedString(dataStore.getString("LOGINBACK_KEY"));
        if (toastlogin == 5 && checkLoginKey.equals("LOGINBACK_VALUE")) {
            dataStore.remove("LOGINBACK_KEY");
            dataStore.remove("LOGINBACK777");
            finish();
        } else {
            checkLoginState();
        }

        Logger.debug(ViewCompatActivity.class.getSimpleName(), "onResume******" + ViewCompatActivity.class.getName() + "******");
    }

    protected void checkLoginState() {}

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsTracker.onPagePause(this, shareComment);
        // Tip dialogs are closed whenever the page leaves the foreground.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        setContentView(R.layout.activity_with_loading);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a down event outside the focused EditText the keyboard is hidden; the event is still
        // dispatched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocus();
            if (KeyboardUtils.isTouchOutsideEditText(view, event)) {
                KeyboardUtils.hideSoftInput(view.getWindowToken(), this);
            }

        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the close animations read in onCreate; an id of 0 means no animation.
        overridePendingTransition(enterAnimRes, exitAnimRes);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share manager so share callbacks arrive.
        ShareManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * description：点击指定控件后的处理方法(所有继承的子类必须实现此方法)
     */
    public abstract void onClickWidget(View v);

    /**
     * description：获取当前activity的展示视图
     */
    protected abstract int getLayoutId();

    /**
     * description：初始化视图中的控件
     */
    protected abstract void initViews();

    /**
     * description：初始化变量
     */
    protected void initVariables() {}

    /**
     * description：为响应控件添加监听器
     */
    protected void initListeners() {}

    /**
     * description：初始化视图引用的数据
     */
    protected abstract void initData();

    /** 选中分享回调 */
    @Override
    public void onChannelSelected(ShareChannel shareChannel) {

    }
}
