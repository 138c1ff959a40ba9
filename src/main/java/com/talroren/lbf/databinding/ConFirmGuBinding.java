/*
 * Exposes selected widgets of one screen layout: a solid red button, an icon, three layouts, a
 * divider and eight text views. It also declares setActivity for a subclass. The protected
 * constructor takes every view in the layout in a fixed order but stores fourteen of them. Several
 * fields receive arguments with different names, so each field's view is fixed by the assignments,
 * not by matching names.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.ldb.confirmbuy.ConFirmGuActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ConFirmGuBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  /**
   * leftIcon, rightIcon, headerLayout, contentLayout, columnOne, privatePlacementText and
   * companyValue are accepted but never stored, so this class gives no field for those views.
   */
  protected ConFirmGuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewButtonRedSolid confirmButton, ImageView leftIcon, ImageView rightIcon, ImageView iconImage,
      RelativeLayout topLayout, LinearLayout infoLayout, RelativeLayout detailLayout, View divider,
      RelativeLayout headerLayout, RelativeLayout contentLayout, RelativeLayout columnOne,
      RelativeLayout privatePlacementText, TextView labelText, TextView valueText,
      TextView privatePlacementValue, TextView companyText, TextView companyValue,
      TextView columnTwo, TextView columnThree, TextView columnFour, TextView privatePlacementLabel) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
    // From here each text field takes an argument of another name: noteText, rateText, dateText,
    // amountText, feeText and totalText come from privatePlacementValue, companyText, columnTwo,
    // columnThree, columnFour and privatePlacementLabel. Reordering the constructor arguments
    // therefore changes which view each field points to.
    this.noteText = privatePlacementValue;
    this.rateText = companyText;
    this.dateText = columnTwo;
    this.amountText = columnThree;
    this.feeText = columnFour;
    this.totalText = privatePlacementLabel;
  }

  /**
   * Abstract hook for the subclass; null is allowed by the annotation.
   */
  public abstract void setActivity(@Nullable ConFirmGuActivity activity);
}
