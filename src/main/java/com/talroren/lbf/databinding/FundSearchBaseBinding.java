/*
 * Base for a binding whose only variable is a FundSearchItem kept in the @Bindable viewModel
 * field; it stores no views and leaves all binding work to a subclass.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundSearchItem;

public abstract class FundSearchBaseBinding extends ViewDataBinding {

    @Bindable protected FundSearchItem viewModel;

  protected FundSearchBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
