/*
 * Base for a list row binding: it exposes its two text views as public fields and holds a bindable
 * list item for subclasses to set.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;

public abstract class ListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @Bindable
  protected LbwListItem item;
  protected ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lbwLayoutItem, TextView lbwTextFirst, TextView lbwTextSecond) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.textFirst = lbwTextFirst;
    this.textSecond = lbwTextSecond;
  }
}
