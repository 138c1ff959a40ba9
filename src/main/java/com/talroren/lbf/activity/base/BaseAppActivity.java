/*
 * Base screen for the app's activities. onCreate binds the layout, reads the theme's close
 * animations and registers the activity. It then calls the hooks in a fixed order: initActionBar,
 * initViews, initData, onInitComplete, initListeners, so views exist before listeners are
 * attached. The class also provides the shared loading dialog, error toasts, session clearing,
 * tap-outside keyboard hiding and click forwarding to onClickWidget. A pair of logout flags in
 * prefs, checked in onResume, makes a resumed screen finish itself; otherwise onSessionValid runs.
 */
package com.talroren.lbf.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.manager.ActivityStack;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.library.activity.base.BaseActivity;
import com.talroren.library.util.log.Logger;
import com.talroren.share.ShareManager;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

public abstract class BaseAppActivity extends BaseActivity implements View.OnClickListener, LoadingView, ChannelCallback {
    public CacheManager prefs;


    /**
     * Close animation resources, read from the theme in onCreate and applied in finish; 0 when the
     * theme defines none.
     */
    protected int enterAnim, exitAnim;

    protected ActionBar actionBar =null;
    protected ImageView backButton=null;
    private ShareDialog shareDialog=null;
    protected LoadingDialog loadingDialog;

    /**
     * Passed to the statistics tracker on every pause and resume; it stays null unless a subclass
     * sets it.
     */
    public EventBrowseComment browseComment;//埋点-浏览信息

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void onSessionValid() {
    }

    protected void onInitComplete() {
    }

    public BaseAppActivity() {
        loadingDialog = null;
        new ArrayList<>();
    }

    /**
     * Replaces the default bar content with a custom view that fills the whole bar, and gives only
     * the back button a handler, which runs onBackPressed. Does nothing when there is no support
     * action bar.
     */
    protected void initActionBar(){
        //将默认的actionbar隐藏,开启自定义actionBar---
        actionBar = getSupportActionBar();
        if(actionBar!=null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0);//去掉actionbar的阴影
            }
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            View v = getLayoutInflater().inflate(2131493349, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(v, params);
            // The custom view's parent is the Toolbar, whose content insets are zeroed so the
            // custom view spans edge to edge.
            Toolbar tb = (Toolbar) v.getParent();     //去除自定义actionbar两侧的内边距
            tb.setContentInsetsAbsolute(0,0);
            backButton = (ImageView)actionBar.getCustomView().findViewById(R.id.back);
            TextView title = (TextView) actionBar.getCustomView().findViewById(R.id.showContentTitle);
            TextView rightText=(TextView)actionBar.getCustomView().findViewById(R.id.showRightText);
            ImageView rightImage=(ImageView)actionBar.getCustomView().findViewById(R.id.rightImage);
            LinearLayout shareButton=(LinearLayout)actionBar.getCustomView().findViewById(R.id.shareButton);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void showLoading(String word) {
        // The dialog is created lazily with this activity as owner, which hideLoading checks
        // later.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOwnerActivity(this);
        }
        // A dialog already on screen is cancelled before it is shown again, so repeated calls
        // leave one visible dialog.
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        word = CommonUtils.toTrimmedString(word);
        // Only the argument "2" turns cancelling off; other values leave the setting unchanged, so
        // a dialog made non-cancelable by one call stays that way for later calls.
        if (word.equals("2")) {
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }


    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        } else {
            Activity ownerActivity = loadingDialog.getOwnerActivity();
            // Skips cancelling when the owner is gone or finishing, so calls made during teardown
            // leave the dialog alone.
            if (ownerActivity == null || ownerActivity.isFinishing()) {
                return;
            } else {
                loadingDialog.cancel();
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        AppUtil.showToast(this, errorMessage);
    }

    @Override
    public void clearSession() {
        try {
            //清空用户信息
            AppUtil.clearUserInfo(this);
            // 5 under LOGINBACK777 is the value onResume looks for under that key.
            ZApplication.getInstance().put("LOGINBACK777", 5);
            AppUtil.requireLogin(this, new Refreshable() {
                @Override
                public void refresh() {

                }
            });
        } catch (Exception e) {
            // Failures while clearing user data or opening login are logged, not thrown.
            Logger.error(BaseAppActivity.class.getSimpleName(), "", e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on touch down: if the touch falls outside the focused edit text, the soft keyboard
        // is hidden. The event is always passed on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the theme's close animations after finishing, in place of the default
        // transition.
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the share manager, after the normal handling.
        ShareManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Every click that has this activity as its listener ends up here; subclasses switch on
        // the view id.
        onClickWidget(v);
    }

    public abstract void onClickWidget(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, getLayoutId());

        prefs = CacheManager.from(this);

        //读取主题中的关闭动画，finish() 时使用
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        // Reads the close enter and exit animations from that style; any that are missing default
        // to 0.
        typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnim = typedArray.getResourceId(0, 0);
        exitAnim = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        AppUtil.addToActivityStack(this);

        initActionBar();
        initViews();
        initData();
        onInitComplete();
        initListeners();
        ActivityStack.pushActivity(this);
        PushAgent.getInstance(getApplicationContext()).onAppStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        setContentView(2131493660);
        ActivityStack.finishActivity(BaseAppActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsTracker.onPagePause(this,browseComment);
        // The loading dialog is hidden when the screen leaves the foreground, so a pending
        // request's loader does not stay up.
        hideLoading();
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsTracker.onPageResume(this,browseComment);
        // The screen finishes only when LOGINBACK777 is 5 and LOGINBACK_KEY holds LOGINBACK_VALUE.
        // Both flags are then removed, so only the first screen resumed afterwards finishes, and
        // onSessionValid is not called for it. A value of 5 with a different key value calls
        // onSessionValid.
        int loginback=CommonUtils.toInt(prefs.getValue("LOGINBACK777"));
        String backValue= CommonUtils.toTrimmedString(prefs.getString("LOGINBACK_KEY"));
        if(loginback ==5 && backValue.equals("LOGINBACK_VALUE")){
            prefs.remove("LOGINBACK_KEY");//清除退出登录标记
            prefs.remove("LOGINBACK777");
            finish();
        }else {
            onSessionValid();
        }
        Logger.debug(BaseAppActivity.class.getSimpleName(),"onResume******"+BaseAppActivity.class.getName()+"******");
    }

    @Override
    public boolean hasCachedData() {
        return false;
    }

    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        // shareDialog is never assigned here, so it may be null.
        if (shareDialog != null) {
            // Picking any channel closes the share dialog if one exists.
            shareDialog.cancel();
        }
    }

}
