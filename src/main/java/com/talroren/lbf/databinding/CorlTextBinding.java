/*
 * Abstract binding holding four views passed in by a subclass, plus three more it looks up itself
 * by id under the root. contentView is stored as equityText and subtitleView as amountText, while
 * labelView and valueView keep their names.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;

public abstract class CorlTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final CorlTextView equityText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final View headerButton;

  @NonNull
  public final TextView timeText, messageText;

  protected CorlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, CorlTextView contentView, TextView subtitleView, TextView valueView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.equityText = contentView;
    this.amountText = subtitleView;
    this.valueView = valueView;
    // These lookups run against _root during construction. findViewById returns null if no view
    // with that id exists in the root's tree.
    this.headerButton = _root.findViewById(com.talroren.lbf.R.id.button_header_right);
    this.timeText = _root.findViewById(com.talroren.lbf.R.id.timeText);
    this.messageText = _root.findViewById(com.talroren.lbf.R.id.tv_message);
  }
}
