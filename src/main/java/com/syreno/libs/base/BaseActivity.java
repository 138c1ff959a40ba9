/*
 * Abstract activity base that sets a data-bound layout, opens the cache, reads the theme's
 * close-transition animations and builds a custom action bar. It then calls the subclass hooks in
 * a fixed order: initViews, initListeners, initEvents and initData. View clicks are routed to
 * onClickWidget. A touch-down may hide the soft keyboard, and activity results are forwarded to
 * ShareManager. One lazily created loading dialog serves showLoading and is cancelled on pause and
 * destroy. On resume, two cache entries decide whether the page closes itself or calls
 * onNotLoggedIn.
 */
package com.syreno.libs.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.leadstatistics.analytics.UmUtil;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.syreno.libs.R;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.lbf.manager.ActivityStack;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.CacheManager;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;
import com.talroren.share.ShareManager;
import com.umeng.message.PushAgent;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, LoadingView, ChannelCallback {

    /**
     * Set by initToolbar from getSupportActionBar(); stays null when the theme provides no support
     * action bar.
     */
    protected ActionBar mActionBar = null ;

    /**
     * Only assigned when an action bar exists; its click calls onBackPressed().
     */
    protected ImageView mBackButton = null ;

    /**
     * Not assigned in this class; onChannelSelected cancels it, so a subclass must create it
     * before a share channel can be picked.
     */
    protected ShareDialog shareDialog = null ;

    /**
     * Created on the first showLoading call and reused for every later call on this page.
     */
    protected LoadingDialog loadingDialog = null ;

    /** 缓存 */
    protected CacheManager cacheUtil ;

    /**
     * Resource ids of the theme's close enter/exit animations, read in onCreate; 0 when the theme
     * defines none.
     */
    protected int enterAnim, exitAnim ;

    /**
     * Passed to UmUtil on every resume and pause; null unless a subclass assigns it.
     */
    protected EventBrowseComment browseEvent;

    /**
     * 布局资源
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * widget点击事件
     * @param view 按钮
     */
    public abstract void onClickWidget(View view);

    /**
     * 初始化view
     */
    protected abstract void initViews();

    /**
     * 初始化事件监听
     */
    protected void initListeners() {}

    /**设置交互操作**/
    protected void initEvents() {};

    /**
     * 初始化相关的数据
     */
    protected abstract void initData();

    /** 显示加载框（每个页面一个，message 不显示） */
    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // The owner is recorded so dismissLoading can check whether that activity is
            // finishing.
            loadingDialog.setOwnerActivity(this);
        }
        loadingDialog.show();
    }

    /** 页面需要重新加载时由子类覆盖 */
    @Override
    public void refresh() {}

    public void dismissLoading(){
        if(loadingDialog == null){
            return;
        }
        // Returns without cancelling if the dialog was never shown, has no owner, or the owner is
        // already finishing.
        Activity activity = loadingDialog.getOwnerActivity();
        if(activity == null){
            return;
        }
        if(!activity.isFinishing()){
            loadingDialog.cancel();
        }
    }

    public void showToast(String message) {
        ToastUtils.show(message, Toast.LENGTH_SHORT);
    }

    /** 分享回调 */
    @Override
    public void onChannelSelected(ShareChannel channel) {
        // Requires shareDialog to be non-null when the share SDK reports a channel.
        shareDialog.cancel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial ACTION_DOWN is checked; the event is always passed on to super
        // afterwards.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if(KeyboardUtils.isShouldHideInput(view, ev)){
                KeyboardUtils.hideSoftInput(view.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the close animations read from the theme replace the
        // default exit transition.
        overridePendingTransition(enterAnim, exitAnim);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK deliver results for share flows started from this page.
        ShareManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        onClickWidget(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through data binding; the returned binding object is not kept here.
        DataBindingUtil.setContentView(this, getLayoutId());
        cacheUtil = CacheManager.get(this);
        // Two-step lookup: first the theme's windowAnimationStyle id, then the close enter/exit
        // animations inside that style; each TypedArray is recycled after reading.
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowAnimationStyle });
        int styleId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        typedArray = getTheme().obtainStyledAttributes(styleId, new int[] { android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation });
        enterAnim = typedArray.getResourceId(0, 0);
        exitAnim = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // The toolbar is built before initViews so subclasses can use mActionBar and mBackButton
        // there; initData runs last, after listeners are in place.
        initToolbar();
        initViews();
        initListeners();
        initEvents();
        initData();
        // Registers the page in ActivityStack; onDestroy removes it by class. The push agent is
        // then told the app has started.
        ActivityStack.pushActivity(this);

        //push
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any visible loading dialog before the page is removed from ActivityStack.
        dismissLoading();
        ActivityStack.finishActivity(this.getClass());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends page tracking and hides the loading dialog whenever the page leaves the foreground.
        UmUtil.onPagePause(this, browseEvent);

        dismissLoading();
    }

    @Override
    protected void onUserLeaveHint() {
        Logger.d("BaseActivity","onUserLeaveHint=====>>" );
        // Resets UmUtil when the user moves the app to the background.
        UmUtil.init();
        super.onUserLeaveHint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmUtil.onPageResume(this, browseEvent);

        // 存在返回标记时清除标记并关闭当前页面
       int LOGINBACK = StringUtils.toInt(cacheUtil.getString("LOGINBACK777"));
        // The page closes only when LOGINBACK777 parses to 5 and LOGINBACK_KEY holds the string
        // "LOGINBACK_VALUE"; both keys are removed first, so the flag is consumed once.
        String LOGINBACK_VALUE = StringUtils.asString(cacheUtil.getObject("LOGINBACK_KEY"));
        if(LOGINBACK == 5 && LOGINBACK_VALUE.equals("LOGINBACK_VALUE")) {
            cacheUtil.remove("LOGINBACK_KEY") ;
            cacheUtil.remove("LOGINBACK777") ;
            finish();
            }else{
                // Any other combination, for example LOGINBACK777 equal to 4, leaves the page open
                // and calls the hook.
                onNotLoggedIn();
            }
            Logger.d(getClass().getSimpleName(),"onResume******"+ getClass().getName() + "******");

    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    protected void onNotLoggedIn(){
    }

    /**
     * 初始化actionbar
     */
    protected void initToolbar() {
        Toolbar toolbar;
        View actionbarView;
        TextView label;
        final TextView rightLabel;
        final ImageView rightIm;
        final ImageView rightIm1 ;
        final LinearLayout actionbarRightLayout ;
        // The whole setup is skipped when the theme supplies no support action bar.
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Elevation is only settable on Lollipop and later; it removes the action bar
                // shadow.
                mActionBar.setElevation(0);
            }

            // Hides the default logo, home and title so only the custom layout is shown.
            mActionBar.setDisplayUseLogoEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowCustomEnabled(true);
            // custom actionbar
            actionbarView = getLayoutInflater().inflate(R.layout.base_actionbar_layout, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mActionBar.setCustomView(actionbarView, params);
            // The custom view's parent is the Toolbar; zeroing its insets lets the custom layout
            // span the full width.
            toolbar = (Toolbar) actionbarView.getParent();
            toolbar.setContentInsetsAbsolute(0, 0);

            mBackButton = (ImageView) mActionBar.getCustomView().findViewById(R.id.actionbar_back);
            label = (TextView) mActionBar.getCustomView().findViewById(R.id.actionbar_center_text);

            rightLabel = (TextView) mActionBar.getCustomView().findViewById(R.id.actionbar_right_text);
            rightIm = (ImageView) mActionBar.getCustomView().findViewById(R.id.actionbar_right_img);
            rightIm1 = (ImageView) mActionBar.getCustomView().findViewById(R.id.actionbar_right_img1);
            actionbarRightLayout = (LinearLayout)mActionBar.getCustomView().findViewById(R.id.actionbar_layout_right);

            // The back arrow behaves like the system back key.
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

}
