/*
 * Declares the view holder for a fund chart layout: sixteen public final view references plus an
 * abstract hook for a SevenDayAnnualizedIncomeFragment. FragmentFundChartFourBindingImpl takes the
 * views from its bindings array and passes them by position to the protected constructor, which
 * stores each one once. Callers then reach the views directly through the fields. Every field is
 * final and set only in that constructor, so the set of views stays fixed for the life of the
 * binding.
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

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.SevenDayAnnualizedIncomeFragment;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.charpad.FundPerformanceTrendCharPad;
import com.talroren.lbf.view.textview.NoPlusCorlTextView;

public abstract class FragmentFundChartFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartDate;

  @NonNull
  public final FundPerformanceTrendCharPad cpYLeft;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * FragmentFundChartFourBindingImpl fills this field from bindings[0], so it holds the layout's
   * root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  @NonNull
  public final RecyclerView recycleSelectDate;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final CorlTextView tvRightLeft;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final NoPlusCorlTextView noPlusCorlTextView;

  /**
   * Arguments are matched by position, not by name. The subclass casts each bindings slot and
   * lists them in exactly this order, so reordering or inserting a parameter shifts every later
   * view. A swap between two parameters of the same type still compiles and quietly puts the wrong
   * view in a field. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentFundChartFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartDate, FundPerformanceTrendCharPad cpYLeft,
      TextView secondTextView, TextView thirdTextView, RelativeLayout relativeLayout,
      LinearLayout firstLinearLayout, LinearLayout llNoData,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout,
      LinearLayout sixthLinearLayout, RecyclerView recycleSelectDate, TextView fourthTextView,
      CorlTextView tvRightLeft, TextView fifthTextView, NoPlusCorlTextView noPlusCorlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartDate = chartDate;
    this.cpYLeft = cpYLeft;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.relativeLayout = relativeLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.llNoData = llNoData;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.recycleSelectDate = recycleSelectDate;
    this.fourthTextView = fourthTextView;
    this.tvRightLeft = tvRightLeft;
    this.fifthTextView = fifthTextView;
    this.noPlusCorlTextView = noPlusCorlTextView;
  }

  /**
   * Implementations receive the fragment through setVariable with id 1. The annotation allows
   * null.
   */
  public abstract void bindFragment(@Nullable SevenDayAnnualizedIncomeFragment fragment);
}
