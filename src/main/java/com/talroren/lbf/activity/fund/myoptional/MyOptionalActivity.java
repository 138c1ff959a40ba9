/*
 * Hosts the "我的自选" screen: a tab bar whose tabs come from AppPreferences.getOptionalTabs, each
 * switching one of three lazily created fragments in frame_content. The three are a fund watchlist
 * and two MyChoiceFragment portfolio lists created with type "0" and "1". The starting tab index
 * comes from the launching intent, and tab selection keeps currentTab in step, which decides what
 * the left header button does: search on the fund tab, or login-gated group creation on either
 * portfolio tab. Fragments are added once, then only shown and hidden, so each keeps its state
 * while another tab is in front.
 */
package com.talroren.lbf.activity.fund.myoptional;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.myoptional.choice.MyChoiceFragment;
import com.talroren.lbf.activity.fund.myoptional.watchlist.MyOptionalFragment;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.FrameTabBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOptionalActivity extends ViewActivity {
    private FrameTabBinding binding;
    /**
     * 基金自选和组合自选的fragment.
     */
    private MyOptionalFragment fundFragment;
    /**
     * zTabFragment is built for the "Z" tab with type "0" and cTabFragment for the "C" tab with
     * type "1"; each stays null until its tab is first selected.
     */
    private MyChoiceFragment cTabFragment;
    private MyChoiceFragment zTabFragment;
    /**
     * Every fragment added to a transaction, in creation order; hideFragments walks it so that
     * only the chosen tab's fragment stays visible.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * 0, 1 or 2 for the F, Z and C tabs; also the index handed to addTabsAndSelect as the first
     * selected tab.
     */
    private int currentTab = 0;

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_tab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragments.clear();
    }

    @Override
    protected void initViews() {
        binding = (FrameTabBinding) dataBinding;

        setTitleText("我的自选");
        getLeftImageView().setBackgroundResource(R.drawable.public_icon_search);
        getLeftImageView().setVisibility(View.VISIBLE);
        getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other value, such as an out-of-range tab index from the intent, leaves the
                // button doing nothing.
                if (currentTab == 0) {
                    jumpToPage("search.SearchActivity", null);
                } else if (currentTab == 1 || currentTab == 2) {
                    // Group creation is wrapped in a Refreshable passed to AppUtil.requireLogin
                    // rather than opened directly.
                    AppUtil.requireLogin(MyOptionalActivity.this, new Refreshable() {
                        @Override
                        public void refresh() {
                            Bundle bundle = new Bundle();
                            bundle.putString("JUMP_PAGE_TYPE", "PAGE_TYPE_GROUP_CREATE");
                            jumpToPage(FundGroupCreateOneActivity.class.getName(), bundle);
                        }
                    });
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // The extra is a string, e.g. "2" opens the C tab; a missing or non-numeric value
                // makes parseInt throw, and the tab falls back to 0.
                currentTab = Integer.parseInt(bundle.getString("MY_OPTIONAL_TABLE"));
            } catch (Exception e) {
                currentTab = 0;
            }
        }

        // The listener is attached before the tabs are added, so any selection made inside
        // addTabsAndSelect already creates and shows a fragment.
        binding.tabLayout.addOnTabSelectedListener(tabListener);
        CommonUtils.addTabsAndSelect(AppPreferences.getOptionalTabs(this), binding.tabLayout, currentTab);
    }

    @Override
    protected void initData() {

    }

    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // One transaction per selection: all visible fragments are hidden first, then the
            // chosen one is added or shown, and the commit applies both together.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            hideFragments(ft);
            // Tabs are matched by their trimmed content description, not by position; a
            // description other than F, Z or C hides everything and shows nothing.
            switch (CommonUtils.toTrimmedString(tab.getContentDescription())) {
                case "F": {
                    currentTab = 0;
                    getLeftImageView().setBackgroundResource(R.drawable.public_icon_search);
                    //基金自选
                    if (fundFragment == null) {
                        fundFragment = MyOptionalFragment.newInstance("");
                        ft.add(R.id.frame_content, fundFragment);
                        fragments.add(fundFragment);
                    } else {
                        ft.show(fundFragment);
                    }
                }
                break;
                case "Z": {
                    currentTab = 1;
                    // The portfolio tabs swap the left icon to the settings drawable, matching the
                    // click handler's group-creation branch.
                    getLeftImageView().setBackgroundResource(R.drawable.public_icon_set);
                    //组合自选
                    if (zTabFragment == null) {
                        zTabFragment = MyChoiceFragment.newInstance("0");
                        ft.add(R.id.frame_content, zTabFragment);
                        fragments.add(zTabFragment);
                    } else {
                        ft.show(zTabFragment);
                    }
                }
                break;
                case "C": {
                    currentTab = 2;
                    getLeftImageView().setBackgroundResource(R.drawable.public_icon_set);
                    //组合自选
                    if (cTabFragment == null) {
                        cTabFragment = MyChoiceFragment.newInstance("1");
                        ft.add(R.id.frame_content, cTabFragment);
                        fragments.add(cTabFragment);
                    } else {
                        ft.show(cTabFragment);
                    }
                }
                break;
            }
            ft.commit();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Fragments that are already hidden are skipped, so the transaction only carries real changes.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        }
    }
}
