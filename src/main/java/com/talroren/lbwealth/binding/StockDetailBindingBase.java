/*
 * Base for StockDetailBinding that holds the stock detail screen's views as public fields, along
 * with the included subscribe binding and the bindable activity the subclass sets. Its constructor
 * takes twenty-five arguments positionally from the subclass, stores a subset of them in fields,
 * and registers the subscribe binding as contained.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;

public abstract class StockDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final LBWTextViewLeftSmall amount;
  @NonNull
  public final LBWTextViewLeftSmall area;
  @NonNull
  public final TextView back;
  /**
   * Filled from slot 3 of the subclass's binding array. Because it is contained, its rebind
   * requests are routed through the owning binding.
   */
  @NonNull
  public final SubscribeBindingBase subscribeBinding;
  @NonNull
  public final TextView condition;
  @NonNull
  public final LBWTextViewLeftSmall duration;
  @NonNull
  public final LinearLayout layoutTop;
  @NonNull
  public final LbwLayoutListCommonHeard mark;
  @NonNull
  public final LbwTextViewWithIconClick recheck;
  @NonNull
  public final TextView risk;
  @NonNull
  public final LBWExpandableTextView riskNotice;
  @NonNull
  public final LinearLayout riskNoticeLayout;
  @NonNull
  public final LBWMyScrollView scrollView;
  @NonNull
  public final LBWTextViewQkbys title;
  @NonNull
  public final TextView titleBg;
  @NonNull
  public final LBWNoScrollExpandableListView viewExpand;
  @Bindable
  protected LbwStockDetailActivity activity;
  /**
   * Arguments are positional: StockDetailBinding passes bindings[9] as lbwAmount, bindings[3] as
   * common, and so on. Reordering these parameters without reordering the casts there would put
   * views into the wrong fields or fail a cast.
   */
  protected StockDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LBWTextViewLeftSmall lbwAmount, TextView lbwAmountUnit, LBWTextViewLeftSmall lbwArea,
      TextView lbwBack, TextView lbwBackRight,
      SubscribeBindingBase common, TextView lbwCondition, LBWTextViewLeftSmall lbwDuration,
      TextView lbwDurationUnit,
      LinearLayout lbwLayoutRightCheck, LinearLayout lbwLayoutTop,
      LbwLayoutListCommonHeard lbwMark, LbwTextViewWithIconClick lbwRecheck, TextView lbwRisk,
      LBWExpandableTextView lbwRiskNotice, LinearLayout lbwRiskNoticeLayout,
      LBWMyScrollView lbwScrollView, LBWTextViewQkbys lbwTitle,
      TextView lbwTitleBg, RelativeLayout lbwTitleLayout, TextView lbwTvBg,
      TextView lbwUnitValueDate, LinearLayout lbwValuePercentLayout,
      LBWNoScrollExpandableListView lbwViewExpand, TextView textBg) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.amount = lbwAmount;
    this.area = lbwArea;
    this.back = lbwBack;
    this.subscribeBinding = common;
    // Must follow the field assignment, since it registers the field's value. StockDetailBinding
    // then invalidates and checks this binding alongside its own flags.
    setContainedBinding(this.subscribeBinding);
    this.condition = lbwCondition;
    this.duration = lbwDuration;
    this.layoutTop = lbwLayoutTop;
    this.mark = lbwMark;
    this.recheck = lbwRecheck;
    this.risk = lbwRisk;
    this.riskNotice = lbwRiskNotice;
    this.riskNoticeLayout = lbwRiskNoticeLayout;
    this.scrollView = lbwScrollView;
    this.title = lbwTitle;
    this.titleBg = lbwTitleBg;
    this.viewExpand = lbwViewExpand;
  }
}
