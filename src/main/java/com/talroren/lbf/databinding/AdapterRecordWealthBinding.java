/*
 * Declares the binding type for a trade record row, holding the HighEndTradeBean whose fields
 * AdapterRecordWealthBindingImpl copies into its TextViews.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.bean.wealth.HighEndTradeBean;

public abstract class AdapterRecordWealthBinding extends ViewDataBinding {
  @Bindable
  protected HighEndTradeBean mHighEndTrade;

  protected AdapterRecordWealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
