/*
 * Abstract data binding for a currency purchase form. Its constructor accepts 34 views in a fixed
 * order and keeps 23 of them as public final fields: the amount input, the submit button, the
 * rate, date and coupon rows and several text views. The remaining eleven parameters are accepted
 * but not stored. Subclasses implement setActivity to bind the activity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class CurrencyBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final AdiEditText amountEdit;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView bankLimitText;

  @NonNull
  public final ImageView deductionTipIcon;

  @NonNull
  public final RelativeLayout changeCardIndicator;

  @NonNull
  public final RelativeLayout currencyLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView openActionText;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bindCardText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankNameText;

  protected CurrencyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView titleText, ViewSubmittButton cungouButton, AdiEditText amountEdit,
      TextView label, ImageView currencyImage, TextView currencyName, ImageView arrowRightBank,
      ImageView arrowImage, TextView textAvailableAvlidate, RelativeLayout buyLayout,
      RelativeLayout layoutLabelTwoParent, RelativeLayout layoutInput,
      LinearLayout agreementLayout, RelativeLayout currencyLayout, RelativeLayout layoutAmount,
      RelativeLayout rateLayout, RelativeLayout feeLayout, RelativeLayout dateLayout,
      TextView rateText, TextView feeText, TextView textView13, TextView textView14,
      LinearLayout layout8, TextView textView15, EditText editText, TextView dateText,
      TextView textView17, TextView textView18, TextView textView19, TextView textView24,
      TextView textView30, TextView textView31, View viewLine2) {
    // A null component is passed on as null, while a non-null one that is not a
    // DataBindingComponent throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backIcon = ivClose;
    // The parameter named titleText is stored as noticeText and cungouButton as submitButton,
    // because fields follow position, not parameter names.
    this.noticeText = titleText;
    this.submitButton = cungouButton;
    this.amountEdit = amountEdit;
    this.currencyIcon = currencyImage;
    // bankLimitText is the currencyName view and deductionTipIcon the arrowImage view;
    // arrowRightBank and textAvailableAvlidate are dropped.
    this.bankLimitText = currencyName;
    this.deductionTipIcon = arrowImage;
    this.changeCardIndicator = buyLayout;
    this.currencyLayout = currencyLayout;
    // The dateLayout field comes from layoutAmount; the parameter named dateLayout is not stored,
    // and neither is agreementLayout.
    this.dateLayout = layoutAmount;
    this.rateLayout = rateLayout;
    // couponLayout and limitText are built from feeLayout and feeText.
    this.couponLayout = feeLayout;
    this.rateText = rateText;
    this.limitText = feeText;
    this.openActionText = textView13;
    this.layout8 = layout8;
    this.tipText = textView15;
    this.dateText = dateText;
    this.bindCardText = textView18;
    this.forgetPasswordText = textView19;
    this.totalText = textView24;
    // balanceText and bankNameText take textView31 and textView30, the reverse of parameter order;
    // editText, textView14, textView17 and viewLine2 are not kept.
    this.balanceText = textView31;
    this.bankNameText = textView30;
  }

  public abstract void setActivity(@Nullable CurrencyBuyActivity activity);
}
