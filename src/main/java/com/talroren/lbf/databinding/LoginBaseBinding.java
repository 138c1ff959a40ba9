/*
 * Holds the views of the quick-login layout as public final fields and declares setLoginViewModel,
 * through which a subclass receives the QuickLoginFragment as its binding variable. The
 * constructor accepts every view the subclass maps and stores ten of them as fields, so the
 * remaining views are reachable only through the root view.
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

import com.talroren.lbf.activity.login.quick.QuickLoginFragment;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class LoginBaseBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;
  @NonNull public final ImageView logoImage;
  @NonNull public final ViewSubmittButton submitButton;
  @NonNull public final TextView hintText;
  @NonNull public final ViewCountDownButtonRed countDownButton;
  @NonNull public final AdiEditText phoneInput;
  @NonNull public final AdiEditText codeInput;
  @NonNull public final ImageView clearImage;
  @NonNull public final ImageView eyeImage;
  @NonNull public final TextView sendCodeText;

  protected LoginBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView titleText,
      ImageView logoImage,
      ViewSubmittButton submitButton,
      TextView hintText,
      ViewCountDownButtonRed countDownButton,
      AdiEditText phoneInput,
      AdiEditText codeInput,
      ImageView clearImage,
      ImageView eyeImage,
      ImageView ivRightTwitter,
      RelativeLayout rootLayout,
      RelativeLayout tips,
      RelativeLayout action,
      LinearLayout hs,
      ScrollView root_scroll_view,
      TextView tvSendTo,
      TextView sendCodeText,
      View bottomSpace) {
    // A null component passes the cast; any object that is not a DataBindingComponent throws
    // ClassCastException here.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.countDownButton = countDownButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.clearImage = clearImage;
    this.eyeImage = ivRightTwitter;
    this.sendCodeText = sendCodeText;
  }

  public abstract void setLoginViewModel(@Nullable QuickLoginFragment quickLoginFragment);
}
