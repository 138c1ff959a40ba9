/*
 * Holds typed references to the views of an appointment-adding screen, so callers reach them as
 * public final fields instead of looking them up by id. The subclass finds each view and passes it
 * into the constructor. The constructor stores the views and hands the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;

public abstract class AppointmentAddBinding extends ViewDataBinding {
  @NonNull public final TextView alertContent;
  @NonNull public final LbwDeleteEditView editValue;
  @NonNull public final TextView tvSubmit;
  @NonNull public final LBWTextViewQkbys tvTitle;
  @NonNull public final TextView tvType;
  @NonNull public final TextView tvValueTitle;

  /**
   * Each view argument must already have its declared widget type, because the subclass casts it
   * from its lookup array before calling; the argument order must match that cast order.
   */
  protected AppointmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertContent, TextView bottomContent, LbwDeleteEditView editValue, TextView tvSubmit,
      LBWTextViewQkbys tvTitle, TextView tvType, TextView tvValueTitle) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.alertContent = alertContent;
    this.editValue = editValue;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvValueTitle = tvValueTitle;
  }
}
