/*
 * Abstract binding with no view fields that only declares a bindable viewModel, which subclasses
 * must assign because it is protected and the class has no setter.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.placement.item.HighEndTradeItem;

public abstract class PlacementBinding extends ViewDataBinding {
  @Bindable
  protected HighEndTradeItem viewModel;

  protected PlacementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
