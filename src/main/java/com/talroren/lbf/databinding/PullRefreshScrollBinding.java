/*
 * Exposes the widgets of a pull-to-refresh screen: a header row, a title, two list views and six
 * text views plus a footer text. It declares no setActivity and holds no variable, so it only
 * gives typed access to views. The constructor drops the scroll view and the profit text view it
 * receives.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

public abstract class PullRefreshScrollBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ListView firstListView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ListView secondListView;

  @NonNull
  public final TextView footerText;

  protected PullRefreshScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayoutLbf refreshLayout, RelativeLayout headerLayout,
      PullableScrollView contentLayout, TextView profitText, TextView titleText,
      ListView firstListView, TextView firstText, TextView firstValue, TextView secondText,
      TextView secondValue, TextView firstHintText, TextView secondHintText,
      ListView secondListView, TextView footerText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.firstListView = firstListView;
    // The six text fields take arguments with other names. labelText and valueText come from
    // firstText and firstValue, changeText and dateText from secondText and secondValue, and
    // rateText and amountText from the two hint texts. The argument order alone decides which view
    // each field holds.
    this.labelText = firstText;
    this.valueText = firstValue;
    this.changeText = secondText;
    this.dateText = secondValue;
    this.rateText = firstHintText;
    this.amountText = secondHintText;
    this.secondListView = secondListView;
    this.footerText = footerText;
  }
}
