/*
 * Abstract binding base carrying one bindable VipMemberRightsItem view model and no view fields;
 * the constructor only forwards to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.talroren.lbf.activity.vip.main.item.VipMemberRightsItem;

public abstract class BaseVipMainBinding extends ViewDataBinding {
  @Bindable
  protected VipMemberRightsItem viewModel;

  protected BaseVipMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
