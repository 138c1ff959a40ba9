/*
 * Abstract binding base for a transaction-details screen with a TimerLayout, rows for amount, fee,
 * status, time and deduction, and a long set of text fields. It declares no binding variable, so
 * it only hands views to callers. The constructor takes the views in layout order and stores them
 * in fields, several under names other than their parameter.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.offline.ldb.transaction.particulars.TimerLayout;

public abstract class BaseTransactionParticularsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  /**
   * A custom layout type from the transaction particulars package rather than a plain ViewGroup.
   */
  @NonNull
  public final TimerLayout timerLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Filled from the orderLayout argument.
   */
  @NonNull
  public final RelativeLayout deductLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  /**
   * Filled from the rateText argument.
   */
  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView tagText;

  /**
   * Filled from the textView6 argument.
   */
  @NonNull
  public final TextView remarkText;

  /**
   * Filled from the footerText argument, the last one in the list.
   */
  @NonNull
  public final TextView feeText;

  /**
   * Order is significant: the arguments include long runs of TextView and RelativeLayout, so
   * inserting or dropping one shifts every later view into the wrong field without a compile
   * error.
   */
  protected BaseTransactionParticularsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView backImage, TimerLayout timerLayout,
      ImageView shareImage, TextView subtitleText, LinearLayout infoLayout,
      LinearLayout amountLayout, LinearLayout feeLayout, RelativeLayout statusLayout,
      RelativeLayout detailLayout, RelativeLayout noteLayout, RelativeLayout relativeLayout,
      RelativeLayout timeLayout, RelativeLayout orderLayout, LinearLayout bottomLayout,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView amountText, TextView feeText, TextView statusText,
      TextView dateText, TextView orderText, TextView noteText, TextView priceText, TextView rateText,
      TextView typeText, TextView accountText, TextView bankText, TextView nameText,
      TextView codeText, TextView tagText, TextView textView6, TextView remarkText,
      TextView footerText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Most fields take the argument of the same name; deductLayout, moreText, remarkText and
    // feeText are the exceptions.
    this.titleText = titleText;
    this.backImage = backImage;
    this.timerLayout = timerLayout;
    this.shareImage = shareImage;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.amountLayout = amountLayout;
    this.feeLayout = feeLayout;
    this.statusLayout = statusLayout;
    this.detailLayout = detailLayout;
    this.noteLayout = noteLayout;
    this.timeLayout = timeLayout;
    this.deductLayout = orderLayout;
    this.bottomLayout = bottomLayout;
    this.amountText = amountText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.orderText = orderText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.moreText = rateText;
    this.typeText = typeText;
    this.accountText = accountText;
    this.bankText = bankText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.tagText = tagText;
    this.remarkText = textView6;
    // As an example of the remapping, feeText.setText writes to the view passed in the last
    // position.
    this.feeText = footerText;
  }
}
