/*
 * Declares the binding type for the all-trading fund group screen, exposing its pull-to-refresh
 * layout, title view and pullable list, plus the AllTradingFundGroupActivity that setActivity
 * stores.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class AllTradingFundGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayoutLbf awiRefreshLayout;

  @NonNull
  public final View awiTitle;

  @NonNull
  public final PullableListView listView;

  @Bindable
  protected AllTradingFundGroupActivity mActivity;

  /**
   * The three view fields are final, so the views handed in here stay fixed for the binding's
   * lifetime.
   */
  protected AllTradingFundGroupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshLayoutLbf awiRefreshLayout, View awiTitle,
      PullableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awiRefreshLayout = awiRefreshLayout;
    this.awiTitle = awiTitle;
    this.listView = listView;
  }

  /**
   * AllTradingFundGroupLayoutBindingImpl only stores the activity; no view reads it.
   */
  public abstract void setActivity(@Nullable AllTradingFundGroupActivity activity);
}
