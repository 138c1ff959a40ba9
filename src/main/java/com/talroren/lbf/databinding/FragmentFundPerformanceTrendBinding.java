/*
 * Declares the view holder for a fund performance trend layout. It holds sixteen public final view
 * references, among them a trend chart, a RecyclerView and two CustomizationTextView widgets, plus
 * an abstract hook for a FundPerformanceTrendFragment. The protected constructor stores each view
 * once, in the order that FragmentFundPerformanceTrendBindingImpl passes them from its bindings
 * array. After construction, callers read the views straight from the fields.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.FundPerformanceTrendFragment;
import com.talroren.lbf.view.charpad.FundPerformanceTrendCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public abstract class FragmentFundPerformanceTrendBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from bindings[13]. The root view at slot 0 is not exposed
   * through any field of this class.
   */
  @NonNull
  public final FundPerformanceTrendCharPad performanceTrendCharPad;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final CustomizationTextView firstCustomizationTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final CustomizationTextView secondCustomizationTextView;

  /**
   * Arguments are bound by position. The subclass lists its casted slots in exactly this order, so
   * reordering parameters of the same type compiles but assigns the wrong views. _localFieldCount
   * goes to ViewDataBinding as given.
   */
  protected FragmentFundPerformanceTrendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FundPerformanceTrendCharPad performanceTrendCharPad,
      TextView firstTextView, TextView secondTextView, RelativeLayout firstRelativeLayout,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      RelativeLayout secondRelativeLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, RecyclerView recyclerView,
      TextView thirdTextView, TextView fourthTextView, CustomizationTextView firstCustomizationTextView,
      TextView fifthTextView, CustomizationTextView secondCustomizationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.performanceTrendCharPad = performanceTrendCharPad;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstCustomizationTextView = firstCustomizationTextView;
    this.fifthTextView = fifthTextView;
    this.secondCustomizationTextView = secondCustomizationTextView;
  }

  /**
   * Implementations receive the fragment through setVariable with id 1, and null is allowed.
   */
  public abstract void bindFragment(@Nullable FundPerformanceTrendFragment fragment);
}
