/*
 * Base for the bottom subscribe bar binding. It stores the views passed by the subclass, several
 * under more than one field name, and looks up five more views by id under the root at
 * construction time. setBean is left to subclasses.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public abstract class SubscribeBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvCustom;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout appointmentLayout;
  @NonNull
  public final TextView appointmentButton;
  @NonNull
  public final LinearLayout appointLayout;
  @NonNull
  public final TextView tvAppointment;
  @NonNull
  public final View appointButton, selfChooseButton, favoriteButton, optionalGroup, serviceButton,
      callButton, appointmentGroup, purchaseGroup, buyLayout, buyButton, buyTipView;
  protected SubscribeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbwAppointment, LinearLayout lbwLayoutBottom, LinearLayout lbwLayoutLeft,
      RelativeLayout lbwLayoutNotice, TextView lbwNotice, TextView lbwSelfChoose,
      LinearLayout lbwSelfChooseLayout, TextView lbwTvCustom, TextView lbwTvNote) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tvCustom = lbwTvCustom;
    this.rootLayout = lbwLayoutBottom;
    this.appointmentLayout = lbwLayoutNotice;
    // appointmentButton, tvAppointment and appointButton all refer to the same lbwAppointment
    // view, as do selfChooseButton and favoriteButton for lbwSelfChoose, so a change made through
    // one field is seen through the others.
    this.appointmentButton = lbwAppointment;
    this.appointLayout = lbwSelfChooseLayout;
    this.tvAppointment = lbwAppointment;
    appointButton = lbwAppointment;
    selfChooseButton = favoriteButton = lbwSelfChoose;
    optionalGroup = lbwSelfChooseLayout;
    // findViewById searches the tree under _root and returns null when no view has the id.
    // serviceButton and callButton share one result, and so do purchaseGroup and buyLayout.
    serviceButton = callButton = _root.findViewById(R.id.lbw_service);
    appointmentGroup = _root.findViewById(R.id.lbw_appointment_group);
    purchaseGroup = buyLayout = _root.findViewById(R.id.lbw_buy_layout);
    buyButton = _root.findViewById(R.id.buy_button);
    buyTipView = _root.findViewById(R.id.lbw_buy_tip);
  }
  public abstract void setBean(@Nullable Object Bean);
}
