/*
 * Shared base for the app's activities. Each instance is added to AppUtil's activity stack, opens
 * a CacheManager session, and reports page pause and resume to StatisticsTracker and JPush.
 * Subclasses set their layout and then call initTitleBar or initBackButton, which wire the
 * back_image view to finish(). On destroy the activity leaves the stack, recycles its collected
 * bitmaps if the flag is set, and replaces its content with an empty layout.
 */
package com.talroren.lbf.activity.baseactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.listener.Marker;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

/**
 * All the Sub activities extends from this class!
 */
public class  BaseActivity extends com.framework.baseactivity.BaseActivity {
    /**
     * Alias for this, used inside anonymous listeners, where this would refer to the listener.
     */
    public final BaseActivity self = this;
    /**
     * Bitmaps in this list are recycled and the list dropped in onDestroy, but only while
     * recycleOnDestroy is true.
     */
    public ArrayList<Bitmap> bitmaps;
    private boolean recycleOnDestroy = false;
    public View backButton;
    public CacheManager session;
    public EventBrowseComment browseComment;

    /**
     * @param target the Activity's name which you want to start
     * 调用灵活性的name启动Activity
     */
    public void startActivityByName(String target) {
        // A null bundle means the target page is opened with no extras.
        PageRouter.startPageWithArgs(this, target, null);
    }

    public void startActivityWithExtras(String activityName, Bundle bundle) {
        PageRouter.startPageWithArgs(this, activityName, bundle);
    }

    /**
     * init titleBar
     */
    public void initTitleBar(boolean defaultHomeStrip) {
        // Needs setContentView first: with no back_image in the layout, findViewById returns null
        // and the setVisibility below throws NullPointerException.
        backButton = findViewById(R.id.back_image);
        ((ImageView) findViewById(R.id.base_arrow_down_imgv)).setVisibility(View.GONE);
        // The button is hidden but still gets a listener, so a subclass can show it later and it
        // will close the page.
        backButton.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                /* 关闭Activity */
                self.finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = CacheManager.getInstance(this);
        Marker marker = new Marker() {

        };
        // Paired with the stack removal in onDestroy.
        AppUtil.addToActivityStack(this);
        AppUtil.isNetworkConnected(this);
        session.get("LOGINTAB_KEY");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtil.removeFromActivityStack(this);
        try {
            // After the helper call, the stack is checked again and this activity is removed if
            // still present; the null check covers a stack that was never created.
            if (AppUtil.activityStack != null && AppUtil.activityStack.contains(this)) {
                AppUtil.activityStack.remove(this);
            }

            // Recycling runs only when the flag is set and the list holds at least one bitmap;
            // null entries and bitmaps already recycled are skipped.
            if (this.recycleOnDestroy && bitmaps != null && bitmaps.size() > 0) {
                for (Bitmap each : bitmaps) {
                    if (each != null && !each.isRecycled()) {
                        each.recycle();

                    }
                }
                bitmaps.clear();
                bitmaps = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The empty layout is swapped in as the last step, after cleanup, so the old view tree is
        // no longer the content view.
        setContentView(R.layout.activity_empty);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        //确认在onPause()统计
        StatisticsTracker.onPagePause(this, browseComment);
        // JPush pause here pairs with the resume call in onResume; StatisticsTracker gets
        // browseComment, which stays null unless a subclass assigns it.
        JPushInterface.onPause(self);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log(this.getClass().getSimpleName(), "*********onResume******" + this.getClass().getSimpleName());

        //确认在onResume()统计
        JPushInterface.onResume(self);
        StatisticsTracker.onPageResume(this, browseComment);
    }

    protected void onStop() {
        super.onStop();
        long stopTime = System.currentTimeMillis();

    }

    public void initBackButton() {
        // Unlike initTitleBar, this leaves the button visible or hidden as the layout sets it.
        backButton = findViewById(R.id.back_image);
        backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                /* 关闭Activity */
                self.finish();
            }
        });
    }
}
