/*
 * Keeps a RecyclerView laid out directly below the coordinator's first child and follows that
 * child's vertical translation, so the list moves up as the header slides away.
 */
package com.talroren.lbf.activity.tabpage.hometask.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

class LeadRecycleBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        return dependency === parent.getChildAt(0)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        // Example: a dependency bottom of 300 with translationY -120 puts the list's top at 180.
        child.layout(0, (dependency.bottom + dependency.translationY).toInt(), child.measuredWidth, child.measuredHeight)
        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: RecyclerView, layoutDirection: Int): Boolean {
        // With fewer than two children, returning false leaves the default layout to the
        // coordinator.
        if (parent.childCount < 2) {
            return false
        }
        val tview = parent.getChildAt(0)
        child.layout(0, tview.measuredHeight, child.measuredWidth, child.measuredHeight)
        return true
    }

}
