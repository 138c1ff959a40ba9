/*
 * Abstract binding holder for the password login layout. It exposes nine of the layout's views as
 * public final fields and declares the presenter setter that the concrete subclass implements. The
 * subclass finds the views and passes them in through the long constructor. That constructor hands
 * the component, root and local field count to ViewDataBinding and keeps only some of the view
 * arguments.
 */
package com.syreno.login.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syreno.login.login.pwd.LoginPwdFragment;
import com.talroren.widgets.customerbutton.ViewSubmitButton;
import com.talroren.widgets.customertextview.AdiEditText;
import com.talroren.lbf.view.PwdEditText;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ViewSubmitButton submitButton;
  @NonNull
  public final TextView smsButton;
  @NonNull
  public final PwdEditText passwordEdit;
  @NonNull
  public final AdiEditText phoneEdit;
  @NonNull
  public final TextView fundPwdText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView registerText;
  @NonNull
  public final TextView phoneText;
  /**
   * Arguments arrive in the fixed order the subclass casts them in. dmlLayout, imgLeft,
   * layoutBack, layoutBotttom, rlone, sc, tvLeft and view are accepted but not stored, so exposing
   * one of them needs both a new field and an assignment here.
   */
  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backButton, ViewSubmitButton submitButton, TextView smsButton, LinearLayout dmlLayout, PwdEditText passwordEdit, AdiEditText phoneEdit, TextView fundPwdText, ImageView imageView, ImageView imgLeft, RelativeLayout layoutBack, RelativeLayout layoutBotttom, TextView registerText, LinearLayout rlone, ScrollView sc, TextView tvLeft, TextView phoneText, View view
      ) {
    // The component is typed as Object here and cast on the way up. Passing anything other than a
    // DataBindingComponent or null throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.smsButton = smsButton;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.fundPwdText = fundPwdText;
    this.imageView = imageView;
    this.registerText = registerText;
    this.phoneText = phoneText;
  }
  /**
   * Reached from the subclass's setVariable when the id equals BindingIds.presenterId. The
   * argument may be null.
   */
  public abstract void setPresenter(@Nullable LoginPwdFragment presenter);
}
