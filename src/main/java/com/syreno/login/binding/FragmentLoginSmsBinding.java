/*
 * Abstract binding holder for the SMS login layout. It exposes ten of the layout's views as public
 * final fields and declares the presenter setter that the concrete subclass implements. The
 * subclass locates every view and passes them through the long constructor. That constructor hands
 * the component, root and local field count to ViewDataBinding and stores only part of the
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

import com.syreno.login.login.sms.LoginSmsFragment;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.widgets.customerbutton.ViewSubmitButton;
import com.talroren.widgets.customertextview.AdiEditText;

public abstract class FragmentLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;
  @NonNull
  public final ImageView back;
  @NonNull
  public final ViewSubmitButton btnPwd;
  @NonNull
  public final TextView btnOk;
  @NonNull
  public final ViewCountDownButtonRed btnRight;
  @NonNull
  public final AdiEditText codeEdit;
  @NonNull
  public final AdiEditText phoneEdit;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final TextView tvPhone;
  /**
   * Order matters because the subclass passes casts by position. Several parameter names differ
   * from the fields they fill, such as argeeTxt to agreeText and etMa to codeEdit, so the
   * assignment lines are the mapping to follow. imgLeft, layoutAgree, layoutBack, layoutBotttom,
   * rlone, sc, tvLeft and view are accepted but not kept.
   */
  protected FragmentLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView argeeTxt, ImageView back, ViewSubmitButton submitButton, TextView passwordButton, ViewCountDownButtonRed countDownButton, AdiEditText etMa, AdiEditText etPhone, ImageView imageView, ImageView imgLeft, ImageView iv, RelativeLayout layoutAgree, RelativeLayout layoutBack, RelativeLayout layoutBotttom, LinearLayout rlone, ScrollView sc, TextView tvLeft, TextView tvPhone, View view
      ) {
    // The Object-typed component is cast here, so any non-null value that is not a
    // DataBindingComponent throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.agreeText = argeeTxt;
    this.back = back;
    this.btnPwd = submitButton;
    this.btnOk = passwordButton;
    this.btnRight = countDownButton;
    this.codeEdit = etMa;
    this.phoneEdit = etPhone;
    this.imageView = imageView;
    this.iv = iv;
    this.tvPhone = tvPhone;
  }
  /**
   * Called from the subclass's setVariable for BindingIds.presenterId. The argument may be null.
   */
  public abstract void setPresenter(@Nullable LoginSmsFragment presenter);
}
