/*
 * Gives typed access to the two text views of a list row and holds the LbwListItem they display in
 * the bindable mItem field. The subclass assigns mItem and copies its texts into tvText1 and
 * tvText2.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull public final TextView tvText1;
  @NonNull public final TextView tvText2;
  /**
   * Set by the subclass's setItem and read in executeBindings; it may be null.
   */
  @Bindable protected LbwListItem mItem;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvText1, TextView tvText2) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }
}
