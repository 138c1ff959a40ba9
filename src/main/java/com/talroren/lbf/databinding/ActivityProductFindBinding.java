/*
 * Declares typed references to a product search screen's views, including a search field, a list
 * inside a pull-to-refresh container, plain separator views and a child binding for an included
 * no-data layout. The protected constructor assigns them all once and registers the child binding
 * as contained.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityProductFindBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;
  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  /**
   * Child binding for the included layout. Because the constructor registers it as contained, its
   * lifecycle follows this binding.
   */
  @NonNull
  public final ViewNodataImgBinding noDataBinding;

  /**
   * Argument order is the contract with the subclass: edit text, container, list, refresh layout,
   * title, divider, child binding, then the last plain view, which is stored as footerView.
   */
  protected ActivityProductFindBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText searchEdit, LinearLayout container
      , RecyclerView recyclerView, PullToRefreshLayoutLbf refreshLayoutLbf0
      , TextView titleText, View divider
      , ViewNodataImgBinding ViewNodataImgBinding, View view
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.container = container;
    this.recyclerView = recyclerView;
    refreshLayout = refreshLayoutLbf0;
    this.titleText = titleText;
    dividerView = divider;
    noDataBinding = ViewNodataImgBinding;
    // Must come after noDataBinding is assigned, because it reads that field. Run any earlier and
    // it would register null.
    setContainedBinding(this.noDataBinding);
    footerView = view;
  }

}
