/*
 * Declares typed, non-null references to a transaction list screen's views: a filter bar with a
 * trade-type label and arrow, a pull-to-refresh container, and a RecyclerView. It also holds a
 * bindable activity reference. A subclass fills the references once through the protected
 * constructor and sets the activity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityPrivatePlacementAllTransactionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView tradeTypeArrow;

  @Bindable
  protected PPAllTransactionActivity mActivity;
  @NonNull
  public final LinearLayout filterLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;

  @NonNull
  public final RelativeLayout allTransactionTradeType;
  @NonNull
  public final TextView tradeTypeText;
  @NonNull
  public final TextView ppTransactionAllTransaction;

  /**
   * The view arguments arrive in a different order from the field declarations. Callers must pass
   * them in parameter order (image, linear layout, list, refresh layout, relative layout, two
   * texts), or the wrong-typed view fails to compile or the two TextViews end up swapped.
   */
  protected ActivityPrivatePlacementAllTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView0, LinearLayout linearLayout
      , RecyclerView recyclerView, PullToRefreshLayoutLbf refreshLayoutLbf0
      , RelativeLayout relativeLayout
      , TextView firstTextView0, TextView secondTextView0
  ) {
    // The base constructor has to run before any field is assigned. It receives the binding
    // component, the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    tradeTypeArrow = imageView0;
    this.filterLayout = linearLayout;
    this.recyclerView = recyclerView;
    refreshLayout = refreshLayoutLbf0;
    this.allTransactionTradeType = relativeLayout;
    tradeTypeText = firstTextView0;
    ppTransactionAllTransaction = secondTextView0;
  }

}
