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
  public final TextView headerText;

  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final AdiEditText amountEdit;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout currencyLayout;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final RelativeLayout feeLayout;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView31;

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
    // Many parameters such as label, textAvailableAvlidate and viewLine2 are accepted but not
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivClose;
    this.headerText = titleText;
    // The submit button is supplied under the parameter name cungouButton.
    this.submitButton = cungouButton;
    this.amountEdit = amountEdit;
    this.currencyIcon = currencyImage;
    this.currencyText = currencyName;
    // arrowIcon takes arrowImage; arrowRightBank is accepted but discarded.
    this.arrowIcon = arrowImage;
    this.layout2 = buyLayout;
    this.currencyLayout = currencyLayout;
    this.layoutAmount = layoutAmount;
    this.rateLayout = rateLayout;
    this.feeLayout = feeLayout;
    this.rateText = rateText;
    this.feeText = feeText;
    this.textView13 = textView13;
    this.layout8 = layout8;
    this.textView15 = textView15;
    this.dateText = dateText;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.textView31 = textView31;
  }

  public abstract void setActivity(@Nullable CurrencyBuyActivity activity);
}
