/*
 * Extends the base wheel view so callers can use this package's adapter and listener types. Each
 * setter wraps the given object in the base package's interface and forwards calls, passing this
 * subclass as the wheel. Scrolling-started events go through such a wrapper, while
 * scrolling-finished events come from the overridden onScrollingFinished, which walks the stored
 * list in the order listeners were added.
 */
package com.framework.controlls.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器（画法和手势同com.talroren.lbf.view.wheel.WheelView），使用本包的适配器和监听
 */
public class WheelView extends com.talroren.lbf.view.wheel.WheelView {
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final WheelAdapter adapter) {
        setAdapter(new com.talroren.lbf.view.wheel.WheelAdapter() {
            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public String getItem(int index) {
                return adapter.getItem(index);
            }

            @Override
            public int getMaximumLength() {
                return adapter.getMaximumLength();
            }
        });
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.talroren.lbf.view.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.talroren.lbf.view.wheel.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }

    public void addScrollingListener(final OnWheelScrollListener listener) {
        // Stored for the finish callback as well; adding the same listener twice registers it
        // twice, and it is then called twice for each event.
        scrollListeners.add(listener);
        addScrollingListener(new com.talroren.lbf.view.wheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.talroren.lbf.view.wheel.WheelView wheel) {
                listener.onScrollingStarted(WheelView.this);
            }

            // Item clicks from the base wheel are not passed on to this package's listener.
            @Override
            public void onItemClicked(com.talroren.lbf.view.wheel.WheelView wheel, int index) {
            }
        });
    }

    @Override
    protected void onScrollingFinished() {
        // Calls every stored listener in the order added; the base class's own onScrollingFinished
        // is not invoked from here.
        for (OnWheelScrollListener listener : scrollListeners) {
            listener.onScrollingFinished(this);
        }
    }
}
