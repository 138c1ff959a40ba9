/*
 * Abstract binding that receives eight views of a confirm-button block and keeps four of them: the
 * button, an icon and two text views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class RedSolidButtonBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected RedSolidButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewButtonRedSolid confirmButton, ImageView iconImage, ImageView tipNetImg, View vTop,
      RelativeLayout layoutTop, TextView tipNetText, TextView textView10, TextView tipInfoText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    // iconImage is set from tipNetImg, not from the iconImage parameter, which is dropped along
    // with vTop, layoutTop and tipInfoText.
    this.iconImage = tipNetImg;
    this.titleText = tipNetText;
    this.subtitleText = textView10;
  }
}
