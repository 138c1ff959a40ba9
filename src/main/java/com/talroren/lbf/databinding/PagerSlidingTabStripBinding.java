/*
 * Abstract binding whose constructor takes a tab strip, a RelativeLayout and a ViewPager but keeps
 * none of them. Only the component, root and observed-field count reach ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.widget.PagerSlidingTabStrip;

public abstract class PagerSlidingTabStripBinding extends ViewDataBinding {
  protected PagerSlidingTabStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerSlidingTabStrip tabsStrip, RelativeLayout expandTabsLayout, ViewPager pager) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
