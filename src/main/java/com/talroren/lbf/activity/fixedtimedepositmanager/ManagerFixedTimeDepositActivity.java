/*
 * Hosts the plan-management screen: a tab bar filled from saved preferences, with one fragment per
 * tab in a shared content container. Selecting a tab hides every fragment added so far, then shows
 * or lazily creates the fragment matching the tab's content description, all in one transaction.
 * Each fragment is created once and reused afterwards. The fragments list records them so they can
 * be hidden on the next switch.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.plan.ManagerListFragment;
import com.talroren.lbf.activity.fixedtimedepositmanager.mvp.FixedTimeDepositManagerFragment;
import com.talroren.lbf.databinding.TabLayoutBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerFixedTimeDepositActivity extends ViewActivity {

    private ManagerListFragment listFragment;
    private FixedTimeDepositManagerFragment historyFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private String fundCode;

    private TabLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.tab_layout;
    }

    @Override
    protected void initViews() {
        // dataBinding is inherited and is cast to the binding type for tab_layout.
        binding = (TabLayoutBinding) dataBinding;

        setTitleText("定投计划管理");
        // The listener is attached before the tabs are filled, so a tab selected while filling is
        // already handled.
        binding.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        CommonUtils.fillTabs(AppPreferences.getTabs(this), binding.tabLayout);

    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initData() {

    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            hideAllFragments(transaction);
            String tabFlag = CommonUtils.toTrimmedString(tab.getContentDescription());
            // Only the flags "D" (plan list) and "H" (history) open a fragment. Any other flag
            // commits with every fragment hidden.
            switch (tabFlag) {
                case "D":
                    if (listFragment == null) {
                        listFragment = ManagerListFragment.newInstance(fundCode);
                        // The first selection adds the fragment and records it so later switches
                        // can hide it. Later selections only show it.
                        transaction.add(R.id.content_layout, listFragment);
                        fragments.add(listFragment);
                    } else {
                        transaction.show(listFragment);
                    }
                    break;
                case "H":
                    if (null == historyFragment) {
                        historyFragment = FixedTimeDepositManagerFragment.newInstance("History");
                        transaction.add(R.id.content_layout, historyFragment);
                        fragments.add(historyFragment);
                    } else {
                        transaction.show(historyFragment);
                    }
                    break;
                default:
                    break;
            }
            transaction.commit();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * Hides each recorded fragment that is still visible, inside the caller's transaction. With
     * nothing recorded it does nothing.
     */
    private void hideAllFragments(FragmentTransaction tx) {

        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && !fragment.isHidden()) {
                tx.hide(fragment);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the fragments once the activity is destroyed.
        fragments.clear();
    }
}
