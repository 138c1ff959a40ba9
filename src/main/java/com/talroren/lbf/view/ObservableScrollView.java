/*
 * A ScrollView that passes each scroll change to one optional listener, after the superclass has
 * handled it. The listener gets the view and both the new and old offsets.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    /**
     * Only one listener is kept; setting another replaces it, and null turns reporting off.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            // Passing old and new offsets lets the listener work out the step; y 120 after oldY
            // 100 means the view scrolled 20 pixels down.
            scrollViewListener.onScrollChanged2(this, x, y, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Callback named onScrollChanged2 so it does not clash with View's own onScrollChanged.
     */
    public interface ScrollViewListener {
        void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }
}
