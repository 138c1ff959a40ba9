/*
 * Gives typed access to a layout's TabLayout. The FrameLayout root argument is not stored, and the
 * binding holds no variables.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TabLayout tabLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
