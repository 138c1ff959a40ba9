/*
 * Abstract data binding for a position detail screen with a pie chart, a tab layout, a view pager,
 * a holdings list and many text rows. Its constructor takes 39 views in a fixed order and keeps 29
 * as public final fields; the other ten are not stored. Fields are filled by position, and several
 * take a parameter of a different name, so the parameter list, not the names, decides which view
 * each field holds.
 */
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
  public final LinearLayout tabBarLayout;

  @NonNull
  public final NoScrollListView holdingsListView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout dividerLine;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomizationTextView emptyText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CustomizationTextView shareText;

  @NonNull
  public final CustomizationTextView nameText;

  @NonNull
  public final CustomizationTextView dateText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView roseText;

  @NonNull
  public final View buttonRow;

  @NonNull
  public final CustomScrollViewPager viewPager;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  /**
   * A subclass must pass the views in exactly this order. The parameter named chartLayout,
   * layoutHead, containerLayout, layoutTextRow, scrollView and textView15, 19, 22, 23 and 26 are
   * dropped.
   */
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
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // The parameter called profitText is stored as totalAmountText, and the profitText field comes
    // from textView2.
    this.totalAmountText = profitText;
    this.profitText = textView2;
    this.iconImage = iconImage;
    this.summaryLayout = topLayoutOne;
    // tabBarLayout is the chartContentView view, and the chartLayout field is filled from
    // linTopFour.
    this.tabBarLayout = chartContentView;
    this.holdingsListView = transactionList;
    this.detailsLayout = layoutCtrl;
    this.chartLayout = linTopFour;
    // dividerLine is a LinearLayout taken from layoutTitle, not a plain View.
    this.dividerLine = layoutTitle;
    this.footerLayout = linTopContent;
    this.remarkText = textView9;
    this.tabLayout = tabLayout;
    // headerLayout is the RelativeLayout passed as textView12, and emptyText is the
    // CustomizationTextView passed as textView13.
    this.headerLayout = textView12;
    this.emptyText = textView13;
    this.valueText = textView14;
    this.codeText = textView16;
    this.costText = textView17;
    this.rateText = textView18;
    this.typeText = textView20;
    this.noteText = textView21;
    // shareText, nameText and dateText are the CustomizationTextView arguments textView24,
    // textView25 and textView27.
    this.shareText = textView24;
    this.nameText = textView25;
    this.dateText = textView27;
    // separatorView, roseText and buttonRow come from linTopFive, linTopSeven and linTopOne in
    // that order.
    this.separatorView = linTopFive;
    this.roseText = linTopSeven;
    this.buttonRow = linTopOne;
    this.viewPager = cViewPage;
    this.pieChart = piechat1;
    this.refreshLayout = refreshLayout;
  }
}
