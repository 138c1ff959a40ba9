/*
 * Abstract binding base for the VIP purchase screen: title and subtitle, a confirm button, price,
 * fee and tip texts, three layouts, two images and a scroll view, plus a bindable VipBuyActivity.
 * The constructor copies each view argument into the field of the same name, in declaration order.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BaseVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected VipBuyActivity activity;

  /**
   * The component is cast to DataBindingComponent first, so an argument of another type throws
   * ClassCastException before any field is assigned.
   */
  protected BaseVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ViewButtonRedSolid confirmButton,
      ImageView logoImage, ImageView arrowImage, RelativeLayout topLayout,
      RelativeLayout middleLayout, RelativeLayout bottomLayout, TextView priceText, TextView feeText,
      ScrollView scrollView, TextView tipText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.feeText = feeText;
    this.scrollView = scrollView;
    this.tipText = tipText;
  }

  /**
   * Null is permitted by the annotation; the subclass decides what a null activity shows.
   */
  public abstract void setActivity(@Nullable VipBuyActivity activity);
}
