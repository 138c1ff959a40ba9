/*
 * A ViewPager whose swiping can be switched off and whose height follows its tallest page. While
 * scrollable is false, both touch hooks return false without asking the superclass, so swipes are
 * neither intercepted nor handled. Measuring lets each child size itself freely, then fixes the
 * pager to the largest result.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CustomScrollViewPager : ViewPager {
    //是否滑动
    private var scrollable = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeset: AttributeSet?) : super(context, attributeset)

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    // Height is the tallest child's height, so the pager wraps its content
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        var maxChild = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i) as View
            // UNSPECIFIED lets each child report its full content height instead of being limited
            // by the parent's height.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = view.measuredHeight
            if (childHeight > maxChild) {
                maxChild = childHeight
            }
        }
        var heightNew = View.MeasureSpec.makeMeasureSpec(maxChild,View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightNew)
    }
}
