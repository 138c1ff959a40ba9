/*
 * Base for ImageBinding that exposes the auto-scaling image and the included bottom subscribe
 * binding as public fields.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbw.view.img.LbwAutoScaleWidthImageView;

public abstract class ImageBindingBase extends ViewDataBinding {
  @NonNull
  public final LbwAutoScaleWidthImageView image;
  @NonNull
  public final SubscribeBindingBase bottomSubscribe;
  protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LbwAutoScaleWidthImageView image, SubscribeBindingBase lbwBottomSubscribe,
      ScrollView lbwScrollview) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.bottomSubscribe = lbwBottomSubscribe;
    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.bottomSubscribe);
  }
}
