/*
 * Abstract binding whose only state is a bindable FundDetailItem. It holds no views and passes
 * construction straight to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.FundDetailItem;

public abstract class BuySchemeBinding extends ViewDataBinding {
  /**
   * Protected so subclasses can set it.
   */
  @Bindable
  protected FundDetailItem item;

  protected BuySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
