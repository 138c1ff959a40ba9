/*
 * Abstract data binding for a bank-card form that takes 22 views in its constructor and keeps 18
 * of them as public final fields: the title, the submit button, two input fields, images, layouts
 * and six label texts. Subclasses implement setActivity to attach the activity they bind against.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BindBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewButtonRedSolid submitButton;

  @NonNull
  public final AdiEditText accountEdit;

  @NonNull
  public final AdiEditText passwordEdit;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView bankRow;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label5Text;

  /**
   * Views are matched by position, not by name, and four parameters (bankIconImg, linLabelOne,
   * activityMain, listView) are not stored.
   */
  protected BindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ViewButtonRedSolid commitButton, AdiEditText account, AdiEditText password,
      ImageView bankIconImg, ImageView textView2, ImageView labelImg, RelativeLayout layoutCommit,
      ImageView textView4, LinearLayout linLabelOne, LinearLayout layoutPwd, RelativeLayout linLabelTwo,
      RelativeLayout layoutTitle, RelativeLayout linLabelThree, ScrollView activityMain,
      TextView account2, TextView textView6, TextView listView, TextView textView8,
      TextView textView9, TextView textView10, TextView protocol) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = label;
    this.submitButton = commitButton;
    this.accountEdit = account;
    this.passwordEdit = password;
    // bankIcon holds the textView2 argument and bankRow the labelImg argument; bankIconImg is not
    // used for either.
    this.bankIcon = textView2;
    this.bankRow = labelImg;
    this.agreementLayout = layoutCommit;
    this.closeIcon = textView4;
    // bankLayout is a LinearLayout taken from layoutPwd, while passwordLayout, phoneLayout and
    // cardLayout come from linLabelTwo, layoutTitle and linLabelThree.
    this.bankLayout = layoutPwd;
    this.passwordLayout = linLabelTwo;
    this.phoneLayout = layoutTitle;
    this.cardLayout = linLabelThree;
    // The numbered label fields do not follow parameter order: label1 to label6 come from
    // textView6, textView10, textView8, textView9, protocol and account2 in turn.
    this.label6Text = account2;
    this.label1Text = textView6;
    this.label3Text = textView8;
    this.label4Text = textView9;
    this.label2Text = textView10;
    this.label5Text = protocol;
  }

  /**
   * Left abstract so each subclass decides what binding the activity gets; null is an allowed
   * argument.
   */
  public abstract void setActivity(@Nullable BindBankActivity activity);
}
