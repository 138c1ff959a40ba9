/*
 * Abstract binding for a trading list row that keeps one TextView, passed as name, in titleText
 * and declares a bindable viewModel for subclasses to set.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.wealth.tradinglist.item.TradingListItem;

public abstract class TradingListItemBinding extends ViewDataBinding {
  /**
   * It is protected and has no setter here, so only a subclass can assign it.
   */
  @Bindable
  protected TradingListItem viewModel;

  @NonNull
  public final TextView titleText;

  protected TradingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = name;
  }
}
