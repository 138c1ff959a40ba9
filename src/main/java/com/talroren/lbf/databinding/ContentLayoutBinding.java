/*
 * Abstract binding that keeps seventeen view references: three ImageViews, six layouts and eight
 * TextViews. The constructor takes them under positional parameter names and stores each one under
 * a role name. As a result, argument order, not parameter names, decides which view lands in which
 * field.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final ImageView todayHint;

  @NonNull
  public final RelativeLayout statusBackground;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout todayButton;

  @NonNull
  public final LinearLayout bespeakButton;

  @NonNull
  public final RelativeLayout bespeakHint;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView validDateText;

  @NonNull
  public final TextView bespeakStatusText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView todayRateText;

  @NonNull
  public final TextView statusText;

  /**
   * divider is accepted for the super call but not stored.
   */
  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, RelativeLayout topRow,
      LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomRow,
      RelativeLayout middleRow, RelativeLayout footerRow, TextView titleText,
      TextView subtitleText, TextView valueText, TextView amountText, TextView rateText,
      TextView dateText, TextView statusText, TextView noteText, View divider) {
    // The component cast fails with ClassCastException for any non-null object that is not a
    // DataBindingComponent.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: leftIcon becomes toggleIcon, centerIcon becomes
    // toggleView, and rightIcon becomes todayHint.
    this.toggleIcon = leftIcon;
    this.toggleView = centerIcon;
    this.todayHint = rightIcon;
    this.statusBackground = topRow;
    this.bottomRow = bottomRow;
    // leftLayout and rightLayout become the today and bespeak buttons. middleRow becomes
    // bespeakHint, and footerRow becomes contentLayout.
    this.todayButton = leftLayout;
    this.bespeakButton = rightLayout;
    this.bespeakHint = middleRow;
    this.contentLayout = footerRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // From valueText onward, each TextView moves to a new name: valueText to tabLabel, amountText
    // to validDateText, rateText to bespeakStatusText, and dateText to protocolText.
    this.tabLabel = valueText;
    this.validDateText = amountText;
    this.bespeakStatusText = rateText;
    this.protocolText = dateText;
    // The statusText parameter fills todayRateText, while the statusText field is filled from
    // noteText, so the parameter and the field with that name hold different views.
    this.todayRateText = statusText;
    this.statusText = noteText;
  }
}
