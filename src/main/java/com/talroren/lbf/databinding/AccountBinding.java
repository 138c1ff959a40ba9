/*
 * Holds typed references to the widgets of an account-style screen so an activity can reach them
 * without view lookups. It also declares setActivity, which a subclass implements. The protected
 * constructor receives every view in the layout in a fixed order and keeps ten of them. The remind
 * check box, the five row icons, the scroll view and all text labels are passed in but not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.my.account.AccountActivity;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout limitLayout;

  @NonNull
  public final RelativeLayout safeLayout;

  @NonNull
  public final RelativeLayout feeLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout logoutLayout;

  /**
   * Passes the binding component, root and observable-field count straight to ViewDataBinding,
   * then keeps the check box, one icon and the eight row layouts. The remaining arguments are
   * dropped, so callers may pass views this class never exposes.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox, CheckBox remindCheckBox, ImageView accountIcon, ImageView bankIcon,
      ImageView cardIcon, ImageView limitIcon, ImageView safeIcon, ImageView iconImage,
      RelativeLayout accountLayout, RelativeLayout bankLayout, RelativeLayout cardLayout,
      RelativeLayout limitLayout, RelativeLayout safeLayout, RelativeLayout feeLayout,
      RelativeLayout helpLayout, RelativeLayout logoutLayout, ScrollView scrollView,
      TextView accountLabel, TextView bankLabel, TextView cardLabel, TextView limitLabel,
      TextView safeLabel, TextView feeLabel, TextView helpLabel) {
    // The cast requires _bindingComponent to be null or a DataBindingComponent; any other object
    // throws ClassCastException before a field is set.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.iconImage = iconImage;
    this.accountLayout = accountLayout;
    this.bankLayout = bankLayout;
    this.cardLayout = cardLayout;
    this.limitLayout = limitLayout;
    this.safeLayout = safeLayout;
    this.feeLayout = feeLayout;
    this.helpLayout = helpLayout;
    this.logoutLayout = logoutLayout;
  }

  /**
   * The annotation allows null, so implementations must accept a call that detaches the activity.
   */
  public abstract void setActivity(@Nullable AccountActivity activity);
}
