/*
 * Turns AppBarLayout vertical offsets into three states and reports each change once to subclasses
 * through onStateChanged. An offset of 0 means EXPANDED, an absolute offset at or beyond
 * totalScrollRange means COLLAPSED, and anything between means IDLE. Because currentState starts
 * as IDLE, the first mid-range offset fires no callback.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.support.design.widget.AppBarLayout

/**
 * Monitor the offset of [AppBarLayout]
 */
abstract class AppBarStateChangeListenerK : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            currentState = State.EXPANDED
        } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            currentState = State.COLLAPSED
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            currentState = State.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
