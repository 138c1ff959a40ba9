/*
 * Shows a swipeable welcome pager built from a fixed list of page values, then moves on to
 * HomeActivity. Leaving goes through skipClickListener, which saves the current version name under
 * the "version" key and posts message 1 to the handler. The handler calls openHome, which forwards
 * any "page" extra from the launching intent and then finishes this screen. onCreate turns off the
 * base class's default init, and initViews builds the pager.
 */
package com.talroren.lbf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.fragment.WelcomeFragment;
import com.talroren.library.util.log.Logger;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends ViewActivity {

    /**
     * Each entry becomes one pager page, and the array length is also the page count given to
     * every WelcomeFragment.
     */
    int[] pageImages = {2131231701, 2131231702, 2131231703, 2131231705};

    /**
     * viewpager
     */
    ViewPager viewPager = null;

    /**
     * Messages 1 and 3 both lead to openHome; returning false lets the Handler's own handleMessage
     * run after this callback.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 直接跳转到下页
                    openHome();
                    break;
                case 3:
                    openHome();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Saves the current version name under the "version" key, then leaves through message
            // 1.
            String oldVersionCode = VersionHelper.getVersionName(context);
            BaseLBFApplication.getStore().putString("version", oldVersionCode);
            toNext2();
        }
    };

    /**
     * Returns the "page" extra, or null when there is no intent or no such extra.
     */
    private String getPageParam() {
        Intent intent = getIntent();
        if (intent != null) {
            String pageType = intent.getStringExtra("page");
            if (pageType != null) {
                return pageType;
            }
        }
        return null;
    }

    private void openHome() {
        String page = getPageParam();
        // An empty string counts as absent, so only a non-empty page value is forwarded to
        // HomeActivity as an extra.
        if (!TextUtils.isEmpty(page)) {
            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            openPageWithExtras("HomeActivity", bundle);
        } else {
            openPage("HomeActivity");
        }
        // Finishing removes the welcome screen, so pressing back from HomeActivity does not return
        // here.
        finish();
    }

    private void setupViewPager() {
        WelcomePagerAdapter pagerAdapter = new WelcomePagerAdapter(getSupportFragmentManager(), pageImages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected int getLayoutId() {
        return 2131558597;
    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.vp_view_main);
        setupViewPager();
    }

    @Override
    public void nextPage() {

    }

    void toNext2() {
        Logger.debug(tag, "toNext()执行");
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the base class already sees false while it creates the
        // screen.
        useDefaultInit = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != viewPager) {
            viewPager.removeAllViews();
        }
    }

    /**
     * 欢迎页pagerAdapter
     */
    class WelcomePagerAdapter extends FragmentPagerAdapter {

        private final int[] pageImages;

        public WelcomePagerAdapter(@NonNull FragmentManager fm, int[] pageImageResources) {
            super(fm);
            this.pageImages = pageImageResources;
        }

        @Override
        public int getCount() {
            return pageImages.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Gives each page the total page count, its own position and the array entry at that
            // position.
            return WelcomeFragment.newInstance(pageImages.length, position, pageImages[position]);
        }
    }
}
