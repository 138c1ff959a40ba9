/*
 * Abstract binding base for the fund-group creation step handled by FundGroupCreateFiveActivity,
 * exposing the submit button and a bindable activity reference. FundGroupCreateFiveBindingImpl
 * below extends it, supplies both views and turns setActivity into a dirty flag plus a rebind.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive.FundGroupCreateFiveActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BaseFundGroupCreateFiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid submitButton;

  @Bindable
  protected FundGroupCreateFiveActivity activity;

  protected BaseFundGroupCreateFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout footerLayout, ViewButtonRedSolid submitButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  /**
   * The implementation below stores the activity, sets dirty bit 0x8 and requests a rebind; null
   * is accepted.
   */
  public abstract void setActivity(@Nullable FundGroupCreateFiveActivity activity);
}
