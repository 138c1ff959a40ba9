/*
 * Turns AppBarLayout offset changes into three states and calls onStateChanged only when the state
 * differs from the last one. An offset of 0 means expanded, and a size of at least the total
 * scroll range means collapsed. Anything between is IDLE. Because the start state is IDLE, a first
 * offset in between triggers no callback.
 */
package com.talroren.lbf.activity.kotlin.fund.themes;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private State currentState;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    public AppBarStateChangeListener() {
        currentState = State.IDLE;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
