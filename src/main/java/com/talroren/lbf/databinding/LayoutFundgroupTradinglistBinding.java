/*
 * Declares the typed view fields of the trading-list layout and the activity variable a subclass
 * must accept. A subclass finds six views and passes them to the constructor, which assigns each
 * to a final public field. The variable is held in a protected @Bindable field, and a subclass
 * provides its setter.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class LayoutFundgroupTradinglistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected FundGroupTradingListActivity mTradingListActivity;

  /**
   * The component is typed as Object; the cast below expects a DataBindingComponent or null.
   */
  protected LayoutFundgroupTradinglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleView, LinearLayout container,
      PullAndRefreshLayout refreshLayout, RecyclerView recyclerView, TextView footerView) {
    // A non-null component of any other type throws ClassCastException here.
    super((DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  /**
   * Subclasses decide what happens when the activity is set, such as whether a rebind is
   * requested.
   */
  public abstract void setTradingListActivity(@Nullable
      FundGroupTradingListActivity tradingListActivity);
}
