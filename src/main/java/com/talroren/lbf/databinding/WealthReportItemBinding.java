/*
 * Abstract binding for one report row whose only state is a bindable CreditReportItem.
 * WealthReportItemBindingImpl sets that item and binds it.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.report.item.CreditReportItem;

public abstract class WealthReportItemBinding extends ViewDataBinding {
  @Bindable
  protected CreditReportItem item;

  protected WealthReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
