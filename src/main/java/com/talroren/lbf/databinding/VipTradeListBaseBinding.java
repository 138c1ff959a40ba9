/*
 * Base for a trade-list item binding whose only variable is a TradeListItem kept in the @Bindable
 * viewModel field; it holds no views and leaves binding work to a subclass.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.vip.tradelist.item.TradeListItem;

public abstract class VipTradeListBaseBinding extends ViewDataBinding {

  @Bindable protected TradeListItem viewModel;

  protected VipTradeListBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
