/*
 * Gives a list screen typed access to its pull-to-refresh container, the pullable list inside it
 * and a view for when the list has no rows. It declares setActivity for a subclass to implement.
 * Each field is set once in the protected constructor, in argument order.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class AllTradingFundGroupBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PullableListView listView;

  protected AllTradingFundGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshLayoutLbf refreshLayout, View emptyView, PullableListView listView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  /**
   * Declared abstract here; a null argument is permitted by the annotation.
   */
  public abstract void setActivity(@Nullable AllTradingFundGroupActivity activity);
}
