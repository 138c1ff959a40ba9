/*
 * Abstract data-binding activity base. onCreate inflates the subclass layout and then runs a fixed
 * chain of steps: initActionBar, initViews, initVariables, initListeners, initData, bindListeners
 * and loadData. It builds a custom toolbar inside the support action bar and implements
 * LoadingView with one lazily created LoadingDialog, which onPause and onDestroy hide. Sharing
 * happens in order: showShareDialog opens the channel picker, onChannelSelected stores the chosen
 * shareChannel, and share then reads that channel. onResume checks login flags in the CacheManager
 * store and may finish the page at once.
 */
package com.talroren.lbf.activity.base;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.manager.ActivityStack;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.dialog.DialogHelper;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.library.activity.base.BaseActivity;
import com.talroren.library.util.log.Logger;
import com.talroren.share.ShareManager;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;
import com.talroren.share.miniprogram.MiniProgramShare;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/** 描述：基于DataBinding的基类 */
public abstract class ViewActivity extends BaseActivity implements View.OnClickListener, LoadingView, ChannelCallback {
    /** 日志标签 */
    protected final String TAG = getClass().getSimpleName();
    /** 页面是否在前台（onResume 与 onPause 之间） */
    protected boolean isForeground = false;
    /**
     * Key-value cache obtained in onCreate before any subclass step runs; onResume reads the login
     * flags from it, so it is null only before onCreate.
     */
    public CacheManager dataStore;
    /**
     * Binding returned for the getLayoutId layout; it is set before initViews, so subclass steps
     * can use it.
     */
    protected ViewDataBinding dataBinding = null;
    /**
     * Null when the theme gives no support action bar; the toolbar view fields then stay null too.
     */
    protected ActionBar actionBar = null;
    protected ImageView backButton = null;
    protected TextView titleView = null;
    /**
     * Channel stored by onChannelSelected; share dereferences it, so a channel must be chosen
     * before share is called.
     */
    protected ShareChannel shareChannel;
    /** 友盟分享 */
    public EventBrowseComment shareComment;

    /** false: 页面自己设置状态栏 */
    protected boolean defaultStatusBar = true;

    /** 进入转场动画资源ID */
    protected int enterAnimRes;

    /** 退出转场动画资源ID */
    protected int exitAnimRes;

    /**
     * Toolbar views looked up in initActionBar and exposed through the getters below; they are
     * null without an action bar.
     */
    private TextView subtitleView = null;
    private ImageView leftImageView = null;
    private ImageView rightImageView = null;

    /**
     * Footer added by addFooterView; it stays null until that method is called.
     */
    protected View contentView = null;
    private ShareDialog shareDialog = null;
    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing while
     * it is null.
     */
    protected LoadingDialog loadingDialog = null;
    DialogFragment shareDialogFragment;
    /**
     * Every tip dialog opened by showTipDialog, so dismissDialogs can close and remove them
     * together.
     */
    List<DialogFragment> dialogFragments = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        // Must run before the subclass steps and onResume, which both read dataStore.
        dataStore = CacheManager.getInstance(this);
        // 登录和注册页面以外清除LOGINTAB_KEY
        if (!(this instanceof LoginActivity) && !(this instanceof RegisterActivity)) {
            dataStore.remove("LOGINTAB_KEY");
        }

        // 获取转场动画
        TypedArray a = getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowAnimationStyle});
        // Resolves the theme's window animation style; the id is 0 if the theme sets none.
        int styleId = a.getResourceId(0, 0);
        a.recycle();
        // Reads the close animations from that style, so finish plays the theme's closing
        // transition; a missing attribute yields 0.
        a = getTheme()
                .obtainStyledAttributes(
                        styleId,
                        new int[] {android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnimRes = a.getResourceId(0, 0);
        exitAnimRes = a.getResourceId(1, 0);
        a.recycle();

        // 加入应用程序管理中心
        AppUtil.addToActivityStack(this);

        // The toolbar is built before initViews, so subclasses can already use titleView and
        // backButton there.
        initActionBar();

        initViews();
        initVariables();
        initListeners();

        // Data steps run after the views and listeners exist; loadData comes last, so requests
        // start only on a fully built page.
        initData();
        bindListeners();
        loadData();

        /** 增加到activity堆栈 */
        ActivityStack.pushActivity(this);
        // Reports app start to the push SDK on every page creation, using the application context.
        PushAgent.getInstance(this.getApplicationContext()).onAppStart();
    }

    /**
     * 初始化ActionBar
     *
     */
    protected void initActionBar() {
        // When this is null, every toolbar step below is skipped.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // setElevation is only called from Lollipop on, where it removes the bar's shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0);
            }

            // Hides the logo, home, up and default title, so only the custom view shows.
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            actionBar.setDisplayShowCustomEnabled(true);
            // Inflated without a parent; the MATCH_PARENT params below make it fill the bar.
            View actionBarView = getLayoutInflater().inflate(R.layout.toolbar, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(actionBarView, params);

            ((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);

            // The layout must contain toolbar_back, because a listener is set on backButton
            // directly.
            backButton = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_back);
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.toolbar_title);
            subtitleView = (TextView) actionBar.getCustomView().findViewById(R.id.toolbar_subtitle);
            leftImageView = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_photo_left);
            rightImageView = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_photo_right);
            LinearLayout linearLayout = (LinearLayout) actionBar.getCustomView().findViewById(R.id.toolber_layout);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar back arrow acts like the system back key.
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 描述：分享窗口
     *
     */
    public void showShareDialog() {
        // Builds a new dialog on each call and replaces the old reference; the activity is its
        // listener, so a picked channel arrives in onChannelSelected.
        shareDialog = new ShareDialog(ViewActivity.this, 0);
        shareDialog.setShareListener(ViewActivity.this);
        shareDialog.show();
    }

    /** 添加页面底部跳转首页按钮 */
    public void addFooterView() {
        // Inflated without a parent and laid over the existing content at full size; its home
        // button click goes through onClick to onClickWidget.
        contentView = LayoutInflater.from(ViewActivity.this).inflate(R.layout.layout_main_footer, null);
        this.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.findViewById(R.id.btn_main_home).setOnClickListener(this);
    }

    /**
     * Description: LoadingView
     */
    @Override
    public void showLoading(String msg) {
        // The owner activity is set here, so the finishing checks below and in hideLoading can
        // read it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOwnerActivity(this);
        }
        // A dialog already showing is cancelled before it is shown again.
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // A message that trims to "2" makes the dialog non-cancellable; because the dialog is
        // reused, this setting carries over to later calls.
        if (CommonUtils.toTrimmedString(msg).equals("2")) {
            loadingDialog.setCancelable(false);
        }
        // Skips showing the dialog on an owner that is finishing.
        Activity activity = loadingDialog.getOwnerActivity();
        if (activity != null && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    /** 自定义Toast */
    // 加载自定义ToastView
    public View createToastView(String msg) {
        // Inflated without a parent; the text is set only when msg is not empty, otherwise the
        // layout's own text stays.
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);

        if (!CommonUtils.isEmpty(msg)) {
            TextView msgView = (TextView) toastView.findViewById(R.id.toast_tv);
            msgView.setText(msg);
        }

        return toastView;
    }

    // 带图标的自定义ToastView
    public View createToastView(String msg, int iconRes) {
        // The layout is given by a numeric resource id and must contain both toast_tv and
        // empty_img, since both are looked up below.
        View toastView = LayoutInflater.from(this).inflate(2131493658, null);

        if (!CommonUtils.isEmpty(msg)) {
            TextView msgView = (TextView) toastView.findViewById(R.id.toast_tv);
            msgView.setText(msg);
        }
        // The icon is always set, even when msg is empty.
        ImageView iconView = (ImageView) toastView.findViewById(R.id.empty_img);
        iconView.setImageResource(iconRes);

        return toastView;
    }

    /**
     * Alias that forwards to the two-argument createToastView.
     */
    public View createIconToastView(String msg, int iconRes) {
        return createToastView(msg, iconRes);
    }

    @Override
    public void showError(String message) {
        // Shows the message as a short toast through ToastUtils.
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * 设置标题文字
     *
     */
    public void setTitleText(String title) {
        // Ignores a null title, and ignores every call when no action bar was found.
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    /** 标题栏样式，"3" 为高端理财账户样式 */
    protected String titleStyle = "";

    public void setTitleStyle(String titleStyle) {
        this.titleStyle = titleStyle;
    }

    /** 按 titleStyle 刷新标题栏 */
    public void applyTitleStyle() {
        // Only style "3" changes anything, giving a dark bar background and white title text;
        // other values make no change, and nothing here reverts an earlier "3" styling.
        if (actionBar != null && "3".equals(titleStyle)) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.lbw_color_bg_19191E)));
            if (titleView != null) {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.lbw_color_FFFFFF));
            }
        }
    }

    /**
     * 描述：根据flag决定是否显示返回键
     *
     */
    /** 返回结果码给上一页 */
    public void setResultCode(int resultCode) {
        // Sets the result code without data; the caller receives it when this page finishes.
        setResult(resultCode);
    }

    /**
     * A true flag hides the back button and false shows it; backButton must exist, so call this
     * only when initActionBar found an action bar.
     */
    public void setBackVisible(boolean flag) {
        if (flag) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    /** 进入页面 */
    public void startPage(String url) {
        // Routing is handed to PageRouter with this activity as the context.
        PageRouter.startPage(this, url);
    }

    @Override
    public void onClick(View v) {
        // Every click registered with this activity as the listener is forwarded to the subclass.
        onClickWidget(v);
    }

    @Override
    public boolean hasCachedData() {
        // LoadingView default: no cached data.
        return false;
    }

    /** 清除会话 */
    @Override
    public void clearSession() {
        // Clears user info, sets LOGINBACK777 to 5 in the preference helper, then asks for login
        // with an empty refresh callback; any exception is only logged.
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
            Logger.error(getClass().getSimpleName(), "", e);
        }
    }

    public View createEmptyView() {
        // Reuses the toast_view layout without setting any text.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
        return emptyView;
    }

    /** 带文字和图标的空数据视图 */
    public View createEmptyView(String text, int imageRes) {
        // Reuses the icon toast layout as an empty-state view.
        return createIconToastView(text, imageRes);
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
    protected void initData() {}

    /**
     * description：请求页面数据
     */
    protected void loadData() {}

    /**
     * description：显示空数据状态
     */
    @Override
    public void showEmptyState() {}

    /** 网络错误提示，返回 true 表示已处理；默认未处理 */
    public boolean showNetError(String msg) {
        return false;
    }

    /** 跳转页面 */
    public void jumpToPage(String linkurl, Bundle bundle) {
        // Opens the page for linkurl with bundle as its arguments.
        PageRouter.startPageWithArgs(this, linkurl, bundle);
    }

    public void jumpToPageForResult(String linkurl, Bundle bundle, int requestCode) {
        // The result comes back through onActivityResult with the same requestCode.
        PageRouter.startPageForResult(this, linkurl, bundle, requestCode);
    }

    public void jumpToPageIfLoggedIn(String linkurl, Bundle bundle, String memberNo) {
        // An empty memberNo opens linkurl through PageRouter; otherwise memberNo alone goes to
        // UrlOpener, and linkurl and bundle are not used.
        if (CommonUtils.isEmpty(memberNo)) {
            PageRouter.startPageWithArgs(this, linkurl, bundle);
        } else {
            UrlOpener.open(this, memberNo);
        }
    }

    /** 打开首页某个Tab页面 */
    public void selectTab(int index) {
        // index picks which home tab opens.
        PageRouter.openHomeTab(this, index);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the close animations read in onCreate replace the default;
        // ids of 0 mean no animation.
        overridePendingTransition(enterAnimRes, exitAnimRes);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to the share manager, so share callbacks still arrive when a
        // subclass overrides this method and calls super.
        ShareManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays true until onPause.
        isForeground = true;

        StatisticsTracker.onPageResume(this, shareComment);

        // When LOGINBACK777 is 5 and LOGINBACK_KEY trims to "LOGINBACK_VALUE", both flags are
        // removed and the page finishes. Because the flags are removed, only one resumed page
        // closes for each setting. In every other case checkLoginState runs.
        int toastlogin = CommonUtils.toInt(dataStore.get("LOGINBACK777"));
        String checkLoginKey = CommonUtils.toTrimmedString(dataStore.getString("LOGINBACK_KEY"));
        if (toastlogin == 5 && checkLoginKey.equals("LOGINBACK_VALUE")) {
            dataStore.remove("LOGINBACK_KEY");
            dataStore.remove("LOGINBACK777");
            finish();
        } else {
            checkLoginState();
        }
        Logger.debug(getClass().getSimpleName(), "onResume******" + getClass().getName() + "******");
    }

    @Override
    protected void onUserLeaveHint() {
        Logger.debug("BaseActivity", "onUserLeaveHint=====>>");
        // Statistics are reset when the user leaves the app, for example with the home key.
        StatisticsTracker.initStatistics();
        super.onUserLeaveHint();
    }

    /**
     * Empty step, run from onResume only when the login flags do not close the page.
     */
    protected void checkLoginState() {}

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;

        // Uses the current shareComment; share replaces that object, so pause can report a
        // different comment than the resume before it.
        StatisticsTracker.onPagePause(this, shareComment);

        // The loading dialog is hidden whenever the page leaves the foreground.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        setContentView(R.layout.activity_with_loading);

        // Passes this class to ActivityStack, which onCreate pushed the page onto.
        ActivityStack.finishActivity(getClass());
    }

    @Override
    public void hideLoading() {

        // There is nothing to hide before the first showLoading call.
        if (loadingDialog == null) {
            return;
        }
        // Skips the cancel once the owner is finishing.
        Activity activity = loadingDialog.getOwnerActivity();
        if (activity != null && !activity.isFinishing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is checked: a touch outside the focused EditText hides the keyboard,
        // and the event is still dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocus();
            if (KeyboardUtils.isTouchOutsideEditText(view, event)) {
                KeyboardUtils.hideSoftInput(view.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public void showTipDialog(int[] ftrIds, int time) {
        // Each dialog is added to dialogFragments; shareDialogFragment points only at the latest
        // one.
        shareDialogFragment = DialogHelper.create(this, ftrIds, time);
        DialogHelper.show(shareDialogFragment, getFragmentManager());
        dialogFragments.add(shareDialogFragment);
    }

    /** 关闭 */
    public void dismissDialogs() {
        // A null entry ends the method with return, so later entries stay open and the list is not
        // cleared.
        for (DialogFragment fragment : dialogFragments) {
            if (fragment == null) {
                return;
            }
            // Each dialog is dismissed and removed in its own transaction, and
            // DialogHelper.dismissAll runs once per entry; a failure is logged and the loop goes
            // on.
            try {
                fragment.dismiss();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
                DialogHelper.dismissAll();
            } catch (Exception e) {
                Logger.error(getClass().getSimpleName(), "endAllAnim", e);
            }
        }
        // Reached only when the loop meets no null entry.
        dialogFragments.clear();
    }

    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        // Stores the channel for share and closes the picker, which must have been opened by
        // showShareDialog.
        this.shareChannel = shareChannel;
        shareDialog.cancel();
    }

    /**分享小程序*/
    protected void shareMiniProgram(ShareContent shareCont) {
        // Null content is ignored.
        if (null != shareCont) {
            MiniProgramShare.MiniProgramShareBuilder builder = new MiniProgramShare.MiniProgramShareBuilder();
            //分享网页地址
            builder.setWebpageUrl(shareCont.getH5Url());
            //小程序的分享场景
            builder.setMiniprogramType(0);
            //小程序原始id
            builder.setUserName(shareCont.getWxMiniName());
            //小程序页面路径
            builder.setPath(shareCont.getWxMiniUrl());
            //网页标题
            builder.setTitle(shareCont.getShareTitle());
            //分享描述
            builder.setDescription(shareCont.getShareContent());
            builder.setContext(getApplicationContext());
            //缩略图url
            builder.setImageUrl(shareCont.getWxMiniImageUrl());
            //调用分享
            builder.build().share();
        }
    }

    /** 分享 */
    public void share(ShareContent shareContent) {
        // shareChannel must already be set by onChannelSelected; it is logged here and checked
        // below.
        Logger.debug(getClass().getName() + "----->", shareChannel.name());
        Logger.debug(getClass().getName() + "------", shareChannel);
        // Each share replaces shareComment, with share type fixed at "01"; the resume and pause
        // statistics calls then report this comment.
        shareComment = new EventBrowseComment();
        shareComment.setShareType("01");
        shareComment.setProductId(shareContent.getProductId());
        shareComment.setShareId(shareContent.getShareId());
        shareComment.setShareTitle(shareContent.getShareTitle());
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setComment(shareComment);
        // Recorded under event id analytic_share, with this class name as the page.
        eventInfoItemEvent.setEventId("analytic_share");
        StatisticsTracker.recordItemEvent(getClass().getName(), eventInfoItemEvent);
        // The WX channel with share type "1" goes to the mini program share. Everything else goes
        // to the share dialog and is skipped if no dialog was created.
        if ("WX".equals(shareChannel.name())
                && "1".equals(shareContent.getShareType())) {
            shareMiniProgram(shareContent);
        } else {
            if (shareDialog != null)
                shareDialog.share(this, shareContent);
        }
    }
}
