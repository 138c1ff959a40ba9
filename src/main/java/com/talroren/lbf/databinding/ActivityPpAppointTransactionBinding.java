/*
 * Abstract binding for a transaction list screen. It exposes the RecyclerView, the pull-to-refresh
 * container, a TextView, the binding of an included no-data layout, and a bindable activity
 * reference. The constructor stores the four views and registers the included binding as
 * contained, so the child's rebinds are driven from this binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityPpAppointTransactionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayoutLbf pullToRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewNodataImgBinding nodataImg;

  @Bindable
  protected PPAppointTransactionActivity activity;

  protected ActivityPpAppointTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      PullToRefreshLayoutLbf pullToRefreshLayout, TextView textView, ViewNodataImgBinding nodataImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.textView = textView;
    this.nodataImg = nodataImg;
    // Sets this binding as the child's container, so a rebind requested by nodataImg is passed up
    // here rather than scheduled on its own.
    setContainedBinding(this.nodataImg);
  }
}
