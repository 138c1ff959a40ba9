/*
 * Slides a header view up and back down by changing its translationY as nested vertical scrolls
 * arrive in a CoordinatorLayout. Upward scroll is taken in onNestedPreScroll, before the scrolling
 * child sees it, until the header is fully off screen. Downward scroll that the child leaves over
 * is taken in onNestedScroll to bring the header back to zero.
 */
package com.talroren.lbf.activity.tabpage.hometask.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class LeadMainTouchBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /** 在child 滚动之前被调用 */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val translationY = child.translationY
        // The header is already moved by its whole height, so there is nothing left to hide.
        if (-translationY >= child.measuredHeight) {
            return
        }
        // A negative dy is a downward scroll, and revealing the header is left to onNestedScroll.
        if (dy < 0) {
            return
        }
        //判断child能否被全部隐藏,不能的话就隐藏一部分
        val totalScroll = translationY + child.measuredHeight
        // Example: with translationY -20, height 100 and dy 50, totalScroll is 80, so translation
        // becomes -70 and 50 is consumed; a dy of 100 would stop at -100 and consume 80.
        if (dy <= totalScroll) {
            child.translationY = translationY - dy
            consumed[1] = dy
        } else {
            child.translationY = translationY - totalScroll
            consumed[1] = totalScroll.toInt()
        }

    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        //首先get到child的位移
        val translationY = child.translationY
        //向上滚动的时候要看translation的位移是多少，这时候才体现出consumed的上下滚动是什么意思
        if (translationY >= 0 || dyUnconsumed > 0) {
            return
        }
        //判断child能否全部显示,不能的话就显示一部分
        if (dyUnconsumed > translationY) {
            consumed[1] += dyUnconsumed
            child.translationY = translationY - dyUnconsumed
        } else {//可以全部显示
            consumed[1] += child.translationY.toInt()
            child.translationY = 0f
        }
    }

    /** 判断这个behavior需要监听的方向 */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Tracking starts only when axes is exactly vertical; otherwise no scroll callbacks
        // arrive.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
