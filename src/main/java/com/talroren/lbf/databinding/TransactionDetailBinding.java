/*
 * Holds the PortfolioTradeDetailItem that the layout's expressions read, in a protected @Bindable
 * field so a subclass setter can assign it and report changes. The base class stores no view
 * references and declares no setter.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.PortfolioTradeDetailItem;

public abstract class TransactionDetailBinding extends ViewDataBinding {
  @Bindable
  protected PortfolioTradeDetailItem viewModel;

  protected TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
