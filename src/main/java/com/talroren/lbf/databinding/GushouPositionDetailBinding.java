/*
 * Abstract binding that keeps a confirm button, a top LinearLayout, a pull-to-refresh container, a
 * title TextView and a pullable list as public fields. The constructor's bottomLayout argument
 * holds its position in the argument list but is not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class GushouPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PullableListView listView;

  protected GushouPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewButtonRedSolid confirmButton, LinearLayout topLayout, LinearLayout bottomLayout,
      PullToRefreshLayoutLbf refreshLayout, TextView titleView, PullableListView listView) {
    // Casts the component; a non-null object of another type throws ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    // topLayout is whatever the subclass passes second; in GushouPositionDetailBindingImpl that is
    // the root view, slot 0.
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.listView = listView;
  }
}
