/*
 * Exposes the name text view of a simple text row as a public final field, passing the binding
 * component, root and observed-field count on to ViewDataBinding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull public final TextView tvName;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvName, TextView tvText2) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }


}
