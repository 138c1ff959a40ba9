/*
 * Hosts a four-page fund details screen whose tabs are driven by a ViewPager of prebuilt
 * fragments, each created for the same product id taken from the launching intent. initViews fills
 * the lateinit fragments array that FundPagerAdapter reads, so it has to run before initVariables
 * wires the adapter to the pager. tabTitles gives both the tab labels and the adapter's page
 * titles, so its order has to match the fragments array.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.bonus.FundBonusFragment
import com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.generalsituation.FundGeneralSituationFragment
import com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.notice.FundNoticesFragment
import com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.position.FundPositionFragment
import com.talroren.lbf.util.ADIUtils

class FundBaseInfoActivity : ViewActivity() {

    /**
     * Indexes 0 to 3 line up with the fragments built in initViews, giving four entries in each.
     */
    val tabTitles = arrayOf("概况", "公告", "持仓", "分红")
    private var tabIndex = 0
    private var tabItems: MutableList<BuyPresenter> = ArrayList()
    private var placeholderItem = BuyPresenter()
    private var filteredItems: MutableList<BuyPresenter> = ArrayList()
    lateinit var fragments: Array<Fragment>

    override fun initVariables() {
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // 添加 Tab 项
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]), 0, true)
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[1]), 1)
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[2]), 2)
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[3]), 3)

        //设置 TabLayout 选中指示器
        tabLayout.setSelectedTabIndicator(resources.getDrawable(R.drawable.pic_kong_del))
        // setupWithViewPager below rebuilds the tabs from the adapter's getPageTitle, so tabTitles
        // ends up as the source of the visible labels.
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The adapter's getCount reads fragments, and this throws if initViews has not assigned
        // that lateinit array yet.
        viewPager.adapter = FundPagerAdapter(supportFragmentManager)
        // A limit of 3 with four pages keeps every page alive; viewing page 0 keeps pages 1 to 3
        // loaded.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        viewPager.setCurrentItem(tabIndex, true)
        // All four entries are the same placeholderItem instance, so the filter below adds either
        // none or all four copies.
        tabItems.add(placeholderItem)
        tabItems.add(placeholderItem)
        tabItems.add(placeholderItem)
        tabItems.add(placeholderItem)
        for (item in tabItems.filter { it.flag() == "Y" || it.isChecked() || it.isSelected() }) {
            filteredItems.add(item)
        }

    }

    override fun getLayoutId() = R.layout.activity_fund_base_info

    override fun initViews() {
        setTitleText("基本信息")
        
        val bundle = intent.extras
        // Missing extras fall back to an empty id; otherwise the "proid" extra is passed through
        // ADIUtils.nvl.
        val productId = if (bundle == null) "" else {
            ADIUtils.nvl(bundle["proid"])
        }

        //初始化 fragment
        fragments = arrayOf(
            FundGeneralSituationFragment.newInstance(productId),
            FundNoticesFragment.newInstance(productId),
            FundPositionFragment.newInstance(productId),
            FundBonusFragment.newInstance(productId)
            )
    }

    override fun onClickWidget(view: View?) {

    }

    override fun initListeners() {
    }

    override fun initData() {
    }



    /**
     * Returns the prebuilt fragment instances rather than creating new ones per position.
     */
    inner class FundPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): String {
            return tabTitles[position]
        }
    }
}
