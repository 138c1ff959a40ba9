package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding exposing the icons, rows and text fields of a content card.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final RelativeLayout middleRow;

  @NonNull
  public final RelativeLayout footerRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  /**
   * leftLayout, rightLayout and divider are accepted for the super call but not stored.
   */
  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, RelativeLayout topRow,
      LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomRow,
      RelativeLayout middleRow, RelativeLayout footerRow, TextView titleText,
      TextView subtitleText, TextView valueText, TextView amountText, TextView rateText,
      TextView dateText, TextView statusText, TextView noteText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.middleRow = middleRow;
    this.footerRow = footerRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
  }
}
