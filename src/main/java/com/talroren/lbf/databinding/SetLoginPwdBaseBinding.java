/*
 * Holds the submit button, password input and root layout of the set-login-password screen as
 * public final fields, and declares setLoginPwdActivity, through which a subclass receives the
 * activity as its binding variable.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.my.setpwd.SetLoginPwdActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class SetLoginPwdBaseBinding extends ViewDataBinding {

  @NonNull public final ViewSubmittButton submitButton;
  @NonNull public final PwdEditText pwdInput;
  @NonNull public final RelativeLayout rootLayout;

  protected SetLoginPwdBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSubmittButton submitButton, PwdEditText pwdInput, RelativeLayout rootLayout) {
    // The component comes in as Object; null passes the cast, while any other non-component object
    // throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.pwdInput = pwdInput;
    this.rootLayout = rootLayout;
  }

  public abstract void setLoginPwdActivity(@Nullable SetLoginPwdActivity loginPwdActivity);
}
