/*
 * Declares typed references to a confirmation screen's views: a submit button, an image and a
 * linear layout, plus the activity as a bindable variable. The protected constructor assigns them
 * once.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.account.QueryRegisterSuccessActivity;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class ActivityQueryRegisterSuccessBinding extends ViewDataBinding {

  /**
   * Bindable activity variable. Subclasses set it through their own setVariable.
   */
  @Bindable
  protected QueryRegisterSuccessActivity mActivity;
  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The button arrives as operationButton and is stored as submitButton. After it come the image
   * and the layout, and callers must follow this parameter order.
   */
  protected ActivityQueryRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ViewSubmittButton operationButton
      , ImageView imageView
      , LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = operationButton;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

}
