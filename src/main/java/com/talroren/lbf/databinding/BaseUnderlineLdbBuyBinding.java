/*
 * Abstract binding base for the underline LDB buy screen: a title, an amount input with clear and
 * eye icons, a fee area, a scroll view and a nested SingleTextBaseBinding header. The constructor
 * wires the header in as a contained binding so its rebinds run through this one. setActivity
 * supplies the UnderlineLdbBuyActivity.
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

import com.talroren.lbf.activity.ldb.underlineldb.buyldb.UnderlineLdbBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BaseUnderlineLdbBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewButtonRedSolid submitButton;

  @NonNull
  public final AdiEditText inputEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView eyeImage;

  /**
   * This is the binding of an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final SingleTextBaseBinding headerView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  protected BaseUnderlineLdbBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ViewButtonRedSolid submitButton, AdiEditText inputEdit,
      ImageView clearImage, ImageView eyeImage, SingleTextBaseBinding headerView,
      RelativeLayout infoLayout, RelativeLayout messageLayout, RelativeLayout orderLayout,
      RelativeLayout vipLayout, LinearLayout feeLayout, RelativeLayout bottomLayout,
      RelativeLayout amountLayout, ScrollView scrollView, TextView amountText, TextView textView1,
      TextView textView2, TextView textView3, TextView tipText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    // The field must be assigned before setContainedBinding, which is passed this.headerView;
    // ViewDataBinding then routes the header's rebind requests to this binding instead of
    // scheduling them separately.
    this.headerView = headerView;
    // register the included layout's binding as contained in this one
    setContainedBinding(this.headerView);
    this.infoLayout = infoLayout;
    this.feeLayout = feeLayout;
    this.scrollView = scrollView;
    this.amountText = amountText;
    // noteText is filled from the textView1 argument.
    this.noteText = textView1;
    this.tipText = tipText;
  }

  public abstract void setActivity(@Nullable UnderlineLdbBuyActivity activity);
}
