/*
 * Abstract binding that stores a pull-and-refresh layout and a RecyclerView as public final
 * fields, both passed once to the constructor.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are kept as given, so the arguments must arrive with the refresh layout first and
   * the list second.
   */
  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullAndRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
