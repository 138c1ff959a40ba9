/*
 * Abstract data-binding base for a text layout: it exposes contentLayout as a public field and
 * passes the binding component, root view and observable-slot count to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;

public abstract class BaseCorlTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  protected BaseCorlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout headerLayout, LinearLayout contentLayout,
      TextView subtitleText, TextView amountText, TextView feeText, TextView noteText,
      TextView tipText, TextView hintText, TextView labelText, CorlTextView contentText,
      TextView actionText, CorlTextView descriptionText, TextView valueText, TextView rateText,
      TextView dateText, TextView nameText) {
    // The component arrives as Object and is cast to DataBindingComponent here, so an argument of
    // any other type throws ClassCastException before contentLayout is assigned.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
