/*
 * Base for a binding over a radio group and five radio buttons. It exposes the group passed as
 * lbwRadioTime as radioGroup and requires subclasses to supply setBean.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class RadioBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;
  protected RadioBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton lbwRadioAll, RadioButton lbwRadioMouth, RadioButton lbwRadioThreeMonth,
      RadioButton lbwRadioWeek, RadioButton lbwRadioYear, RadioGroup lbwRadioTime) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.radioGroup = lbwRadioTime;
  }
  /**
   * Takes any object or null; what happens with it is up to each subclass.
   */
  public abstract void setBean(@Nullable Object Bean);
}
