/*
 * Gives typed access to the views of a placement detail screen: a date row, start and end date
 * labels, an index name label and a line chart. It also holds the binding of an included radio
 * group and keeps the bound activity in mActivity. The constructor maps the subclass's view
 * arguments onto differently named fields and registers the radio group binding as contained in
 * this one.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;

public abstract class PlacementDetailBinding extends ViewDataBinding {
  @NonNull public final LinearLayout dateRow;
  @NonNull public final RadioBindingBase radioGroup;
  @NonNull public final TextView startDate;
  @NonNull public final TextView endDate;
  @NonNull public final TextView indexName;
  @NonNull public final LineChart lineChart;
  @Bindable protected LbwPlacementDetailActivity mActivity;

  protected PlacementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTrendTitle, RadioBindingBase radioGroup, TextView tvEndDate,
      TextView tvRateName, TextView tvStartDate, LineChart lineChart) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ: layoutTrendTitle becomes dateRow and tvRateName becomes
    // indexName. Keep each pair together when editing.
    this.dateRow = layoutTrendTitle;
    this.radioGroup = radioGroup;
    // Registers this binding as the radio group binding's container, so the radio group's rebind
    // requests are handled through this binding.
    setContainedBinding(this.radioGroup);
    this.startDate = tvStartDate;
    this.endDate = tvEndDate;
    this.indexName = tvRateName;
    this.lineChart = lineChart;
  }

  /**
   * Declared here so holders of the base type can set the activity; the subclass hands it to the
   * radio group binding on the next rebind.
   */
  public abstract void setActivity(@Nullable LbwPlacementDetailActivity activity);
}
