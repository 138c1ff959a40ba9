/*
 * Base for NoticeBinding that takes the notice layout's twelve non-root views as constructor
 * arguments and passes only the binding component, root and local field count on to
 * ViewDataBinding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class NoticeBindingBase extends ViewDataBinding {
  protected NoticeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbwAppointment, LinearLayout lbwLayoutLeft,
      RelativeLayout lbwLayoutNotice, LinearLayout lbwLayoutRight, TextView lbwNotice,
      GifImageView lbwNoticeGif, TextView lbwSelfChoose, LinearLayout lbwSelfChooseLayout,
      TextView lbwTvBg, TextView lbwTvCustom, TextView lbwTvLine, TextView lbwTvNote) {
    // Casts the component to DataBindingComponent; a non-null argument of another type throws
    // ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}
