/*
 * Fills a ViewPager banner with one ConversionADFragment per AdvertTipBean and makes it loop when
 * there is more than one bean. showFunctionAD first cancels the pending auto-scroll runnable,
 * removes the previous fragments and clears mFragments, which the caller owns and which the page
 * listener keeps reading afterwards. For several beans it pads the list with a copy of the last
 * bean at the front and a copy of the first at the end. It then starts on item 1, binds the
 * indicator and schedules the caller's runnable after getAutoScrollInterval milliseconds.
 */
package com.talroren.lbf.util.view

import android.content.Context
import android.os.Handler
import android.view.View

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager

import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.activity.tabpage.hometask.fragment.ConversionADFragment
import com.talroren.lbf.adapter.main.CustomNewsPagerAdapter
import com.talroren.lbf.bean.publics.fund.AdvertTipBean
import com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator

import java.util.ArrayList

class BannerUtils {

    companion object {
        /**
         * 轮播自动切换间隔：5秒自动切换
         */
        private const val autoScrollInterval = 5000L

        /**
         * Returns the fixed 5000 ms that is used for the auto-scroll post below.
         */
        fun getAutoScrollInterval(): Long {
            return autoScrollInterval
        }

        fun showFunctionAD(
            context: Context,
            handler: Handler,
            customViewpager: ViewPager,
            indicator: RectangleLoopCuteIndicator,
            childFragmentManager: FragmentManager,
            mFragments: ArrayList<Fragment>,
            beans: ArrayList<AdvertTipBean>,
            runnable: Runnable
        ) {
            // Cancelling first keeps a runnable posted by an earlier call from firing while the
            // pager is being rebuilt.
            handler.removeCallbacks(runnable)

            // The old banner fragments are removed from the child fragment manager before reloading.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            for (fragment in mFragments) {
                fragmentTransaction.remove(fragment)
            }
            // commitAllowingStateLoss lets the removal run even after the host has saved its
            // state, but that saved state will not record the removal.
            fragmentTransaction.commitAllowingStateLoss()
            mFragments.clear()

            // With null or empty beans, only the cleanup above runs.
            if (!CheckUtils.isNull(beans) && !beans.isEmpty()) {
                val size = beans.size
                customViewpager.visibility = View.VISIBLE
                beans.forEach {
                    mFragments.add(ConversionADFragment.create(it))
                }
                if (size != 1) {
                    indicator.visibility = View.VISIBLE
                    // Example: beans A, B, C give [C', A, B, C, A'], five pages in all; the copies
                    // at both ends exist only to be jumped over.
                    mFragments.add(ConversionADFragment.create(beans[0]))// 第一张
                    val lastIndex: AdvertTipBean = beans.last()
                    mFragments.add(0, ConversionADFragment.create(lastIndex))   // 最后一张
                } else {
                    indicator.visibility = View.GONE
                }
                customViewpager.adapter = CustomNewsPagerAdapter(
                    context, childFragmentManager,
                    mFragments
                )

                customViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(position: Int) {
                    }

                    override fun onPageScrolled(
                        arg0: Int,
                        arg1: Float,
                        arg2: Int
                    ) {
                    }

                    override fun onPageSelected(postion: Int) {
                        var page = postion
                        if (size != 1) {
                            // Landing on the copy at index 0 jumps without animation to the real
                            // last page, mFragments.size - 2 (3 in the example). Landing on the
                            // last copy jumps to index 1, the real first page.
                            if (page == 0) {
                                page = mFragments.size - 2
                                customViewpager.setCurrentItem(page, false)
                            } else if (page == mFragments.size - 1) {
                                page = 1
                                customViewpager.setCurrentItem(page, false)
                            }
                            // Pages 1 to size map to indicator slots 0 to size - 1, so page 3
                            // lights slot 2.
                            indicator.setCurrentIndex(--page)
                        }
                    }
                })
                if (size != 1) {
                    customViewpager.offscreenPageLimit = 3
                    // Item 1 is the real first banner, because index 0 holds the copy of the last
                    // one.
                    customViewpager.currentItem = 1 // 设置viewpager的初始页面位置
                    indicator.bindViewPager(customViewpager, true)
                    handler.postDelayed(runnable, getAutoScrollInterval())
                } else {
                    customViewpager.currentItem = 0 // 设置viewpager的初始页面位置
                }

            }
        }
    }
}
