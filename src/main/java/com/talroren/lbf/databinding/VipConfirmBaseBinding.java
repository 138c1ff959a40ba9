/*
 * Holds the submit button and scroll view of the VIP purchase confirmation layout, plus a
 * protected @Bindable activity field that a subclass fills through setVipConfirmActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class VipConfirmBaseBinding extends ViewDataBinding {

  @Bindable protected VipConfirmActivity activity;

  @NonNull public final ViewButtonRedSolid submitButton;
  @NonNull
  public final ScrollView scrollView;


  protected VipConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewButtonRedSolid submitButton, ScrollView scrollView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
  }

  public abstract void setVipConfirmActivity(@Nullable VipConfirmActivity activity);
}
