/*
 * Declares the binding type for a report row, holding the GoodsReportBean whose title and creation
 * date AdapterReportWealthBindingImpl shows.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.bean.wealth.GoodsReportBean;

public abstract class AdapterReportWealthBinding extends ViewDataBinding {
  @Bindable
  protected GoodsReportBean mReport;

  protected AdapterReportWealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
