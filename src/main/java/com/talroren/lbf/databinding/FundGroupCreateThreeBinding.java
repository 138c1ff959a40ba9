/*
 * Exposes a layout's submit button and holds the activity that the layout's expressions read. The
 * activity field is @Bindable, so a setter can announce when it changes. setActivity is abstract,
 * and the protected field lets the implementing subclass assign it. The root layout argument to
 * the constructor is not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundGroupCreateThreeBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid submitButton;

  @Bindable
  protected FundGroupCreateThreeActivity activity;

  protected FundGroupCreateThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ViewButtonRedSolid submitButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setActivity(@Nullable FundGroupCreateThreeActivity activity);
}
