/*
 * Implements all three ViewPager.OnPageChangeListener callbacks with empty bodies, so registering
 * it reacts to no page events.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps

import androidx.viewpager.widget.ViewPager

internal class BannerPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {


    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
