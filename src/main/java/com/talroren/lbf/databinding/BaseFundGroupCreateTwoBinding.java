/*
 * Abstract binding base that carries a single bindable GroupChangeItem view model and no view
 * fields, and only forwards its constructor arguments to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.GroupChangeItem;

public abstract class BaseFundGroupCreateTwoBinding extends ViewDataBinding {
  @Bindable
  protected GroupChangeItem viewModel;

  protected BaseFundGroupCreateTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
