/*
 * Portrait-only base activity that swaps fragments inside a container. showFragment adds a
 * fragment or shows it again, and in the same transaction hides every other fragment it has shown
 * before. The list of shown fragments is reset in onCreate and onDestroy. Every setContentView
 * call is followed by the onContentSet hook.
 */
package com.talroren.lbf.activity.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CacheManager;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentBaseActivity extends AppCompatActivity {
    public final FragmentBaseActivity self;
    private List<DialogFragment> retainedFragments;
    /**
     * Every fragment added through showFragment, in the order added; used to find which ones to
     * hide.
     */
    private List<DialogFragment> activeFragments;//正在活动的Fragment

    public FragmentBaseActivity() {
        String activityTitle = this.getClass().getSimpleName() + "----->";
        self = this;
        retainedFragments = new ArrayList<>();
        activeFragments = new ArrayList<>();
    }

    public boolean showFragment(DialogFragment _f, int containerId) {
        try {
            // A fragment not yet added is recorded and added to the container; one already added
            // is only shown again if hidden. Both paths commit allowing state loss, so the change
            // is not refused after state is saved but may be lost on restore.
            if (!_f.isAdded()) {
                activeFragments.add(_f);
                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();

                for (DialogFragment f : activeFragments) {
                    // Skips the new fragment itself, which was just appended to the list.
                    if (!f.equals(_f)) ft.hide(f);
                }
                // Adds to the container given by containerId.
                ft.add(containerId, _f);
                ft.commitAllowingStateLoss();
                return true;
            } else {
                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();

                for (DialogFragment f : activeFragments) {
                    if (!f.equals(_f)) ft.hide(f);
                }

                if (_f.isHidden()) {
                    ft.show(_f);
                }
                ft.commitAllowingStateLoss();
                return true;
            }
        } catch (Exception ex) {
            // Any exception is printed and reported as false.
            ex.printStackTrace();
            return false;
        }
    }

    protected void clearFragments() {
        retainedFragments.clear();
        activeFragments.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        Logger.debug("onConfigurationChanged", "screenHeightDp:" + configuration.screenHeightDp + ", screenWidthDp" + configuration.screenWidthDp);

    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is locked before super.onCreate so the screen is built in portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//仅限竖屏
        super.onCreate(savedInstanceState);
        // Goes through the overridden setContentView, so onContentSet runs before initViews.
        setContentView(getLayoutId());
        CacheManager.from(this);

        // The lists are cleared before initViews, so showFragment starts with nothing to hide.
        clearFragments();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activeFragments.clear();
        retainedFragments.clear();
        setContentView(2131493660);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every layout set, including the one in onCreate, triggers onContentSet afterwards.
        super.setContentView(layoutResID);
        onContentSet();
    }

    protected void onContentSet() {
    }
}
