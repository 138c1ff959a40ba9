/*
 * Abstract data binding that keeps seven views of a deposit result screen, passed to its
 * constructor in a fixed order, as public final fields. It stores every view it receives and
 * declares no setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FixedTimeDepositResultBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Each argument goes to the field of the same name, so a subclass must pass the views in exactly
   * this order: button, icon, header, divider, bottom layout, title, subtitle.
   */
  protected FixedTimeDepositResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView iconImage,
      RelativeLayout headerLayout, View dividerView, LinearLayout bottomLayout, TextView titleText,
      TextView subtitleText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
