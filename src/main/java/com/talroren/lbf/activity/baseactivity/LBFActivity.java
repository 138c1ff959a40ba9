/*
 * Second base layer on top of BaseActivity. It adds the theme's close animation to finish(), hides
 * the soft keyboard when a touch lands outside an EditText, and closes the loading dialog whenever
 * the page pauses or is destroyed. Sharing takes two steps: showShareDialog registers this
 * activity as the channel callback, and shareContent later sends content through that same dialog.
 * Share results that come back through onActivityResult are passed to ShareManager.
 */
package com.talroren.lbf.activity.baseactivity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.util.KeyboardUtils;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.share.ShareManager;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * All the Sub activities extends from this class!
 */
public class LBFActivity extends BaseActivity implements ChannelCallback, View.OnTouchListener {

    /**
     * Resource ids read from the theme in onCreate; 0 when the theme defines none.
     */
    protected int closeEnterAnim;//设置关闭界面动画
    protected int closeExitAnim;//设置关闭界面动画
    protected ShareChannel shareChannel;
    DialogFragment loadingDialog;
    private com.talroren.share.dialog.ShareDialog shareDialog = null;

    List<DialogFragment> dialogFragments = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after BaseActivity's handling, so the share SDK sees every result.
        ShareManager.getInstance().handleActivityResult(this, requestCode, resultCode, data);//友盟分享
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two-stage lookup: first the window animation style of the current theme, then the close
        // animations inside that style; each TypedArray is recycled right after use.
        TypedArray animAttrs = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int anim = animAttrs.getResourceId(0, 0);
        animAttrs.recycle();
        TypedArray animStyle = getTheme().obtainStyledAttributes(anim, new int[]{android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation});
        closeEnterAnim = animStyle.getResourceId(0, 0);
        closeExitAnim = animStyle.getResourceId(1, 0);
        animStyle.recycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing dialogs here and in onPause means the loading dialog does not stay up once the
        // page leaves the foreground.
        dismissDialogs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissDialogs();
    }

    public void dismissDialogs() {
        // When loadingDialog is null the first call throws and the empty catch swallows it, so
        // nothing else in the block runs.
        try {
            loadingDialog.dismiss();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(loadingDialog);
            transaction.commit();
            LoadingDialogUtil.dismiss(loadingDialog);
            dialogFragments.remove(loadingDialog);
            // Cleared so a later call falls straight into the catch.
            loadingDialog = null;
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on the first touch of a gesture, so moves and lifts do not repeat the
        // keyboard check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(v.getWindowToken(), this);
            }
        }

        // The event is passed on in every case, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 页面(如滚动区)被触摸时收起软键盘，事件照常传递
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInput(v.getWindowToken(), this);
        return false;
    }

    public void showShareDialog() {
        // A new dialog each call replaces any earlier one, so shareContent always uses the latest
        // dialog.
        shareDialog = new ShareDialog(this, 0);
        shareDialog.setShareListener(this);
        shareDialog.show();
    }

    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        // Stored for shareContent; stays null until the user picks a channel.
        this.shareChannel = shareChannel;
    }

    public void shareContent(ShareContent shareContent) {
        // Skipped if no channel was selected yet, since shareChannel is then null.
        if (shareChannel != null && "WX".equals(shareChannel.name())) {
        }
        // Without an earlier showShareDialog there is no dialog, and nothing is shared.
        if (shareDialog != null)
            shareDialog.share(this, shareContent);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(), so the theme's close animation replaces the default
        // transition for this exit.
        overridePendingTransition(closeEnterAnim, closeExitAnim);//设置关闭界面动画
    }
}
