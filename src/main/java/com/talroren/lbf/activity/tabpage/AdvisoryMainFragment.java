/*
 * Hosts the information tab's pager: initViews loads the tab list from AppPreferences and serves
 * each entry's fragment and title through a FragmentPagerAdapter bound to the tab strip. initData
 * publishes this fragment in the static instance field. The fragment also starts and stops the
 * live page's delayed refresh message. refreshOnVisible queues message 10001 on LiveMainFragment's
 * handler and dismissDialogs removes it, so the live refresh runs only while this screen is
 * showing.
 */
package com.talroren.lbf.activity.tabpage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.information.live.LiveMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 资讯－首页
 */
public class AdvisoryMainFragment extends BaseFragment {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private static final String TO_DAY_HOTS = "TO_DAY_HOTS";
    /**
     * Each map holds one tab: the fragment under key "FRAGMNET" and the title under "TITLE". The
     * adapter reads this field on every call, so it must be filled before the adapter is attached.
     */
    private List<Map<String, Object>> pageItems = new ArrayList<Map<String, Object>>();
    public static AdvisoryMainFragment instance;


    @Override
    protected void initViews() {
        tabStrip = (PagerSlidingTabStrip) findRootView(R.id.tabs);
        RelativeLayout rl = (RelativeLayout) findRootView(R.id.header_layout);
        viewPager = (ViewPager) findRootView(R.id.pager);

        // Replaces the list before the adapter exists, so the first getCount already sees the
        // stored tabs.
        pageItems = AppPreferences.getTabList();

        AdvisoryPagerAdapter adapter = new AdvisoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The strip is bound after the pager has its adapter, so it can read the page count and
        // titles.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();

        // 停止定时更新
        if (LiveMainFragment.instance != null
                && LiveMainFragment.instance.refreshHandler != null) {
            // Removes only pending messages with this code, so other messages on that handler are
            // kept.
            LiveMainFragment.instance.refreshHandler
                    .removeMessages(10001);
        }
    }

    @Override
    protected void initData() {
        instance = this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.advisory_main_fragment;
    }


    public class AdvisoryPagerAdapter extends FragmentPagerAdapter {

        AdvisoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            Map<String, Object> c = pageItems.get(position);
            // Assumes each stored entry holds a Fragment under this key; any other type fails the
            // cast.
            return (Fragment) c.get("FRAGMNET");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Map<String, Object> c = pageItems.get(position);
            return CommonUtils.toTrimmedString(c.get("TITLE"));
        }
    }


    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();

        // Clears the stored flag only once the strip has tab views, so it stays set until the tabs
        // have been built at least once.
        if (!CommonUtils.isEmpty(ZApplication.getPreferenceHelper()
                .getString(TO_DAY_HOTS)) && tabStrip.getChildCount() > 0) {
            ZApplication.getPreferenceHelper().putString(TO_DAY_HOTS,
                    "");
        }

        // 直播定时刷新
        if (LiveMainFragment.instance != null
                && LiveMainFragment.instance.refreshHandler != null
                && !LiveMainFragment.instance.refreshHandler.hasMessages(10001)) {
            LiveMainFragment.instance.refreshHandler
                    .sendEmptyMessageDelayed(10001, LiveMainFragment.instance.refreshInterval);
        }

    }

}
