/*
 * Exposes typed references to six views of an appointment screen as public final fields. Among
 * them are a name input, a phone label, a submit text and a cancel image. The subclass looks up
 * all thirteen views and passes them in, and the constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding before assigning the six fields.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;

public abstract class AppointmentBinding extends ViewDataBinding {
  @NonNull public final LBWTextViewQkbys bottomContent;
  @NonNull public final LbwDeleteEditView edtName;
  @NonNull public final ImageView imgCancel;
  @NonNull public final TextView linePhone;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvSubmit;

  /**
   * Arguments arrive in the order the subclass casts its lookup slots. If the parameters are
   * reordered here without changing that call, a view lands in the wrong field or a cast fails at
   * runtime.
   */
  protected AppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutCancel, ImageView bgImg, LBWTextViewQkbys bottomContent,
      LbwDeleteEditView edtName, ImageView imgCancel, LinearLayout layoutAppoint,
      LinearLayout layoutBottom, LinearLayout layoutContent, RelativeLayout layoutTop,
      TextView linePhone, LBWMyScrollView scrollView, TextView tvPhone, TextView tvSubmit) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.edtName = edtName;
    this.imgCancel = imgCancel;
    this.linePhone = linePhone;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }
}
