/*
 * Base binding for a layout with a single TextView, exposed as titleText whatever the view's own
 * id; a subclass passes the view in and adds any binding logic.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;

  protected SingleTextBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
  }
}
