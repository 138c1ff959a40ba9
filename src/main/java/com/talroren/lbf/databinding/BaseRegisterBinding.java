/*
 * Abstract binding base for the registration form: phone, password and code inputs, a countdown
 * code button, clear and eye icons, and the agreement row. The constructor takes the views in a
 * fixed order and keeps those declared as fields under the same names. The bound RegisterActivity
 * is supplied through setActivity.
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

import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class BaseRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewSubmittButton submitButton;

  /**
   * Typed as the countdown button from the shared widgets package rather than a plain view.
   */
  @NonNull
  public final ViewCountDownButtonRed codeButton;

  @NonNull
  public final AdiEditText phoneEdit;

  /**
   * A PwdEditText, unlike phoneEdit and codeEdit, which are AdiEditText.
   */
  @NonNull
  public final PwdEditText passwordEdit;

  @NonNull
  public final AdiEditText codeEdit;

  @NonNull
  public final ImageView clearPhoneImage;

  @NonNull
  public final ImageView clearPwdImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView protocolText;

  /**
   * Argument order must match the caller exactly: neighbours share types (two AdiEditText, four
   * ImageView, many RelativeLayout), so a swap would compile but bind the wrong view.
   */
  protected BaseRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ViewSubmittButton submitButton, ViewCountDownButtonRed codeButton,
      AdiEditText phoneEdit, PwdEditText passwordEdit, AdiEditText codeEdit,
      ImageView clearPhoneImage, ImageView clearPwdImage, ImageView imageView, ImageView eyeImage,
      RelativeLayout headerLayout, RelativeLayout messageLayout, RelativeLayout hintLayout,
      RelativeLayout footerLayout, RelativeLayout pwdLayout, LinearLayout phoneLayout,
      RelativeLayout agreementLayout, LinearLayout parentLayout, ScrollView scrollView,
      TextView agreementText, TextView textView1, TextView protocolText, View legalDocumentsLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.codeButton = codeButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.clearPhoneImage = clearPhoneImage;
    this.clearPwdImage = clearPwdImage;
    this.eyeImage = eyeImage;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.protocolText = protocolText;
  }

  public abstract void setActivity(@Nullable RegisterActivity activity);
}
