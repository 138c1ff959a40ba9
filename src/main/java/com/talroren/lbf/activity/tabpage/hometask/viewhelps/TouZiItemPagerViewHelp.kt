/*
 * Turns a list of InvestmentBarometerBean into a looping ViewPager of TouZiItemFragment pages with
 * a matching indicator. bindData must run first: it stores the host fragment, pager, indicator and
 * presenter that the other members read, then calls rebuildPages. With more than one bean, the
 * list is padded with a copy of the last page in front and a copy of the first page behind. A page
 * listener jumps off those copies without animation, so swiping seems endless, and a Runnable on
 * the host's handler moves forward one page every delayMillis.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps

import android.annotation.SuppressLint
import android.view.View
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.activity.tabpage.hometask.LeadHomeFragment
import com.talroren.lbf.activity.tabpage.hometask.fragment.TouZiItemFragment
import com.talroren.lbf.adapter.main.CustomPagerAdapter
import com.talroren.lbf.bean.home.InvestmentBarometerBean
import com.talroren.lbf.presenter.home.HomeItemsPresenter
import com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator

class TouZiItemPagerViewHelp {
    private val tag = "TouZiItemPagerViewHelp"
    /**
     * Holds the pages currently given to the adapter, including the padding copies. The page
     * listener reads it to find the two ends.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var viewPager: ViewPager
    private lateinit var indicator: RectangleLoopCuteIndicator
    lateinit var presenter: HomeItemsPresenter
    private lateinit var fragment: LeadHomeFragment

    private val delayMillis: Long = 5000
    /**
     * Reposts itself after each step, so it runs until rebuildPages removes it; stepping onto the
     * trailing copy triggers the jump back to page 1.
     */
    private var autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            val currentItem = viewPager.currentItem
            viewPager.currentItem = currentItem + 1 //切换下一页
            fragment.handler.postDelayed(this, getDelayMillis())
        }
    }

    @SuppressLint("WrongConstant")
    private fun rebuildPages(list: ArrayList<InvestmentBarometerBean>) {
        //取消自动滚动
        fragment.handler.removeCallbacks(autoScrollTask)
        //清除之前的所有fragment
        val ft = fragment.childFragmentManager.beginTransaction()
        for (f in fragments) {
            ft.remove(f)
        }
        // The commit is synchronous, so the old fragments are gone before the list is cleared and
        // filled again.
        ft.commitNowAllowingStateLoss()
        fragments.clear()
        // For an empty list, the method returns with no pages rebuilt and no scroll task posted.
        if (CheckUtils.isEmpty(list) || list.isEmpty()) {
            return
        }
        //重新构建
        val count = list.size
        val adapter: CustomPagerAdapter
        viewPager.visibility = View.VISIBLE
        //每条数据一个fragment
        for (dataGrid in list) {
            val buttonFragment = TouZiItemFragment.newInstance(dataGrid)
            buttonFragment.presenter = presenter
            buttonFragment.bindData(dataGrid)
            fragments.add(buttonFragment)
        }
        //如果数量>1 需要添加头尾两个占位fragment（头尾复制一个fragment即可）
        if (count == 1) {
            indicator.visibility = View.GONE
        } else {
            indicator.visibility = View.VISIBLE
            //头尾添加
            val dataGrid = list[0]
            val buttonFragment = TouZiItemFragment.newInstance(dataGrid)
            buttonFragment.presenter = presenter
            buttonFragment.bindData(dataGrid)
            fragments.add(buttonFragment)
            val dataGrid1 = list.last()
            val buttonFragment1 = TouZiItemFragment.newInstance(dataGrid1)
            buttonFragment1.presenter = presenter
            buttonFragment1.bindData(dataGrid1)
            fragments.add(0, buttonFragment1)
        }
        adapter = CustomPagerAdapter(fragment.context, fragment.childFragmentManager, fragments)

        //重设viewpager
        viewPager.adapter = adapter

        //滑动事件
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (count != 1) {
                    var tempPosition = position
                    // With five fragments, reaching position 0 jumps to 3 and reaching 4 jumps to
                    // 1; subtracting one gives indicator indexes 0 to 2.
                    if (tempPosition == 0) {// 判定当滑块到达这个位置时，置换成size-2页
                        tempPosition = fragments.size - 2
                        viewPager.setCurrentItem(tempPosition, false)
                    } else if (tempPosition == fragments.size - 1) {// 判定当滑块到达这个位置时，置换成1页
                        tempPosition = 1
                        viewPager.setCurrentItem(tempPosition, false)
                    }
                    indicator.setCurrentIndex(tempPosition - 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        if (count != 1) {
            viewPager.offscreenPageLimit = 3 // 设定viewpager的预加载数
            // Position 1 is the first real page, because position 0 holds the copy of the last
            // one.
            viewPager.currentItem = 1 //需要viewpager配置完成后调用

            //绑定指示器
            indicator.bindViewPager(viewPager, true)
            fragment.handler.postDelayed(autoScrollTask, delayMillis)
        } else {
            // A single page has no copies, no indicator and no auto-scroll.
            viewPager.currentItem = 0
        }
    }

    fun getDelayMillis(): Long {
        return delayMillis
    }

    fun bindData(beans: ArrayList<InvestmentBarometerBean>, fragment: LeadHomeFragment, viewPager: ViewPager, indicator: RectangleLoopCuteIndicator, presenter: HomeItemsPresenter) {
        Logger.log(tag, " TouZiItemPagerViewHelp setDataGrids 创建")
        this.fragment = fragment
        this.viewPager = viewPager
        this.indicator = indicator
        this.presenter = presenter
        rebuildPages(beans)
    }

}
