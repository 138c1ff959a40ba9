/*
 * Abstract binding base for the password-login form, exposing the account and password inputs, the
 * submit button and several tap targets, with setViewModel taking the PwdLoginFragment. The
 * constructor receives the views in a fixed order and stores selected ones in fields, several
 * under a name different from their parameter.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.login.pwd.PwdLoginFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class BaseLoginBinding extends ViewDataBinding {
  /**
   * Typed ImageView and filled from the logoImage argument.
   */
  @NonNull
  public final ImageView customerText;

  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final TextView codeLoginText;

  @NonNull
  public final PwdEditText passwordEdit;

  @NonNull
  public final AdiEditText accountEdit;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgetText;

  /**
   * Several arguments share a type, such as the ImageView, TextView and RelativeLayout runs, so a
   * reordered call still compiles but puts the wrong view in a field.
   */
  protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ViewSubmittButton submitButton, TextView titleText, LinearLayout linearLayout,
      PwdEditText passwordEdit, AdiEditText accountEdit, TextView codeHintText,
      ImageView clearImage, ImageView imageView, RelativeLayout placeholderLayout,
      RelativeLayout bottomLayout, TextView agreementText, LinearLayout privateLayout,
      ScrollView scrollView, TextView textView, TextView forgetText, View view) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Names differ in several assignments: codeLoginText takes titleText, backText takes
    // codeHintText and registerText takes agreementText.
    this.customerText = logoImage;
    this.submitButton = submitButton;
    this.codeLoginText = titleText;
    this.passwordEdit = passwordEdit;
    this.accountEdit = accountEdit;
    this.backText = codeHintText;
    this.clearImage = clearImage;
    this.registerText = agreementText;
    this.forgetText = forgetText;
  }

  /**
   * Takes the PwdLoginFragment itself as the binding variable; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable PwdLoginFragment viewModel);
}
