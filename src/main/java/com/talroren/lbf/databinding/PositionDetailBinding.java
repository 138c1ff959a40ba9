package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Many fields are renamed from their parameters; the parameter name does not predict the field it
 * fills.
 */
public abstract class PositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final LinearLayout chartContentView;

  @NonNull
  public final NoScrollListView transactionList;

  @NonNull
  public final LinearLayout actionHeaderLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout detailToggleLayout;

  @NonNull
  public final LinearLayout actionSummaryLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomizationTextView fundNameTextView;

  @NonNull
  public final TextView fundCodeTextView;

  @NonNull
  public final TextView feeLabelTextView;

  @NonNull
  public final TextView profitLabelTextView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView nav2TextView;

  @NonNull
  public final TextView sharesTextView;

  @NonNull
  public final CustomizationTextView totalReturnTextView;

  @NonNull
  public final CustomizationTextView noteTextView;

  @NonNull
  public final CustomizationTextView settlementTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final CustomScrollViewPager cViewPage;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  protected PositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profitText, TextView textView2, ImageView iconImage, RelativeLayout topLayoutOne,
      LinearLayout chartLayout, LinearLayout chartContentView, RelativeLayout layoutHead,
      LinearLayout containerLayout, NoScrollListView transactionList, LinearLayout layoutCtrl,
      LinearLayout linTopFour, LinearLayout layoutTitle, LinearLayout linTopContent,
      LinearLayout layoutTextRow, TextView textView9, ScrollView scrollView, TabLayout tabLayout,
      RelativeLayout textView12, CustomizationTextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView22,
      TextView textView23, CustomizationTextView textView24, CustomizationTextView textView25,
      TextView textView26, CustomizationTextView textView27, View linTopFive,
      TextView linTopSeven, View linTopOne, CustomScrollViewPager cViewPage, PieChart piechat1,
      PullAndRefreshLayout refreshLayout) {
    // Each assignment below maps by position, not by name, so editing the parameter list must keep
    // every later pairing aligned.
    super(_bindingComponent, _root, _localFieldCount);
    // totalAmountText is filled from the parameter named profitText, and profitText from
    // textView2; the names are swapped on purpose of the mapping as written.
    this.totalAmountText = profitText;
    this.profitText = textView2;
    this.iconImage = iconImage;
    this.summaryLayout = topLayoutOne;
    this.chartContentView = chartContentView;
    this.transactionList = transactionList;
    this.actionHeaderLayout = layoutCtrl;
    this.actionLayout = linTopFour;
    this.detailToggleLayout = layoutTitle;
    this.actionSummaryLayout = linTopContent;
    this.emptyTextView = textView9;
    this.tabLayout = tabLayout;
    // headerLayout is a RelativeLayout even though its parameter is called textView12.
    this.headerLayout = textView12;
    this.fundNameTextView = textView13;
    // textView15, textView19, textView22, textView23 and textView26 are accepted but not kept in
    // any field.
    this.fundCodeTextView = textView14;
    this.feeLabelTextView = textView16;
    this.profitLabelTextView = textView17;
    this.feeTextView = textView18;
    this.nav2TextView = textView20;
    this.sharesTextView = textView21;
    this.totalReturnTextView = textView24;
    this.noteTextView = textView25;
    this.settlementTextView = textView27;
    this.lineView = linTopFive;
    this.summaryTextView = linTopSeven;
    this.bottomSpaceView = linTopOne;
    this.cViewPage = cViewPage;
    this.pieChart = piechat1;
    this.refreshLayout = refreshLayout;
  }
}
