/*
 * Forwards each scroll position change of this ScrollView to one optional listener, after the base
 * class has handled it.
 */
package com.talroren.lbw.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 *监听以及返回滚动的状态
 *
 */
public class LBWMyScrollView extends ScrollView {

  /**
   * Null until set; only one listener is held, so setting another replaces it.
   */
  private ScrollChangedListener scrollListener;

  public void setOnScrollChangedListener(ScrollChangedListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  public LBWMyScrollView(Context context) {
    super(context);
  }

  public LBWMyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LBWMyScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollListener != null) {
      // Passes this view with the new and previous horizontal and vertical offsets, in the same
      // order that onScrollChanged received them.
      scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
    }
  }

  public interface ScrollChangedListener {
    void onScrollChanged2(ScrollView who, int l, int t, int oldl, int oldt);
  }
}
