/*
 * Abstract binding for a bank-binding form with a phone text, a code input, a countdown code
 * button, a submit button and a tip text, all stored as public final fields. Subclasses decide
 * what setActivity does with a BindBankoActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.my.bindbanko.BindBankoActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BindBankoBinding extends ViewDataBinding {
  @NonNull
  public final ViewCountDownButton codeButton;

  @NonNull
  public final ViewButtonRedSolid submitButton;

  @NonNull
  public final AdiEditText codeInput;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tipText;

  /**
   * separator, mobileLayout and codeLayout keep their places in the argument order a subclass must
   * follow, but they are not stored.
   */
  protected BindBankoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCountDownButton codeButton, ViewButtonRedSolid submitButton, AdiEditText codeInput,
      TextView phoneText, View separator, LinearLayout mobileLayout, LinearLayout codeLayout,
      TextView tipText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.codeButton = codeButton;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.phoneText = phoneText;
    this.tipText = tipText;
  }

  /**
   * Each subclass defines how, or whether, the activity is applied to the views.
   */
  public abstract void setActivity(@Nullable BindBankoActivity activity);
}
