/*
 * Abstract data binding that keeps the layout's pull-and-refresh view, passed once to the
 * constructor, as a final field, and declares a bindable activity field that subclasses set by
 * implementing setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class AllTradingListBinding extends ViewDataBinding {
  @Bindable
  protected LbwAllTradingListActivity activity;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  protected AllTradingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullAndRefreshLayout refreshLayout) {
    // The component arrives as Object and is cast here, so null passes through but a non-null
    // value of another type throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable LbwAllTradingListActivity activity);
}
