/*
 * Presents three fund lists as tabs over one container, R.id.fl_container, plus a button that
 * opens an add page through WebNavigator. initTabs builds the tabs and then selects the first one
 * by calling the listener directly. On each selection the listener hides the fragment held in
 * showFragment. It then creates and adds the tab's fragment the first time, or shows it again
 * later, and records it in showFragment, all within one transaction. Each fragment is therefore
 * created once and is hidden and shown afterwards, not recreated.
 */
package com.talroren.lbf.activity.fixedredeem

import android.view.View
import android.support.v4.content.ContextCompat
import android.support.v4.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.databinding.ActivitySelectRedeemFundBinding
import com.talroren.lbf.fragment.fixedredeem.FDFundRankingFragment
import com.talroren.lbf.fragment.fixedredeem.FDPositionFragment
import com.talroren.lbf.fragment.fixedredeem.FDSelfSelectFragment
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator

class SelectRedeemFundActivity : ViewActivity() {
    lateinit var binding: ActivitySelectRedeemFundBinding

    override fun getLayoutId() = R.layout.activity_select_redeem_fund

    lateinit var fdSelfSelectFragment: FDSelfSelectFragment
    lateinit var fdPositionFragment: FDPositionFragment
    lateinit var fdFundRankingFragment: FDFundRankingFragment

    /**
     * The fragment currently visible. It stays unset until the first tab selection, which is why
     * the listener checks isInitialized before hiding it.
     */
    lateinit var showFragment: Fragment

    override fun initViews() {
        setTitleText("选择定赎基金")
        binding = dataBinding as ActivitySelectRedeemFundBinding
        binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(mthis, R.mipmap.tabs_bg_transparent))
        initTabs()
    }

    override fun initListeners() {
        binding.tvAdd.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        if (!ClickUtils.isFastClick()) {
            when (view?.id) {
                // Opens WebNavigator's add page, but only when ClickUtils.isFastClick() returns
                // false.
                R.id.tv_add -> {
                    WebNavigator.openAddPage(mthis)
                }
            }
        }
    }

    private fun initTabs() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        var titles = arrayOf("持仓基金", "我的自选", "基金排行")
        for (i in 0 until titles.size) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)))
        }
        // The tabs are added before this listener is attached, and TabLayout selects the first tab
        // as it is added, so no selection callback reaches the listener. The call below runs it
        // for tab 0 so that its fragment appears.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        //手動觸發
        tabListener.onTabSelected(binding.tabLayout.getTabAt(0)!!)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val ft = supportFragmentManager.beginTransaction()
            if (this@SelectRedeemFundActivity::showFragment.isInitialized) {
                ft.hide(showFragment);
            }
            // Position 0 is FDPositionFragment, 1 is FDSelfSelectFragment and 2 is
            // FDFundRankingFragment, matching the order of titles.
            when (tab.position) {
                0 -> {
                    // Example: selecting tab 1 and then tab 0 again hides FDSelfSelectFragment and
                    // shows the FDPositionFragment added earlier, without creating a new one.
                    if (!this@SelectRedeemFundActivity::fdPositionFragment.isInitialized) {
                        fdPositionFragment = FDPositionFragment()
                        ft.add(R.id.fl_container, fdPositionFragment)
                    } else {
                        ft.show(fdPositionFragment)
                    }
                    showFragment = fdPositionFragment
                }
                1 -> {
                    if (!this@SelectRedeemFundActivity::fdSelfSelectFragment.isInitialized) {
                        fdSelfSelectFragment = FDSelfSelectFragment()
                        ft.add(R.id.fl_container, fdSelfSelectFragment)
                    } else {
                        ft.show(fdSelfSelectFragment)
                    }
                    showFragment = fdSelfSelectFragment
                }
                2 -> {
                    if (!this@SelectRedeemFundActivity::fdFundRankingFragment.isInitialized) {
                        fdFundRankingFragment = FDFundRankingFragment()
                        ft.add(R.id.fl_container, fdFundRankingFragment)
                    } else {
                        ft.show(fdFundRankingFragment)
                    }
                    showFragment = fdFundRankingFragment
                }
            }
            // The hide of the previous fragment and the add or show of the new one are applied
            // together in this single commit.
            ft.commit()
        }

        // Reselecting the current tab leaves the container unchanged.
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }
}
