/*
 * Abstract binding for an income list screen. It exposes a LinearLayout, the RecyclerView, the
 * pull-to-refresh container, a ColorBlackTextView named emptyText, and the included no-data
 * binding. It declares no bindable variable. The constructor only stores these references and
 * registers the included binding as contained.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.textview.ColorBlackTextView;

public abstract class ActivityPpAssetIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayoutLbf pullToRefreshLayout;

  @NonNull
  public final ColorBlackTextView emptyText;

  @NonNull
  public final ViewNodataImgBinding nodataImg;

  protected ActivityPpAssetIncomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView,
      PullToRefreshLayoutLbf pullToRefreshLayout, ColorBlackTextView emptyText,
      ViewNodataImgBinding nodataImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field holds a child view passed in by the subclass, not the binding's root. The
    // subclass keeps the real root in a separately named field.
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.emptyText = emptyText;
    this.nodataImg = nodataImg;
    // Makes this binding the child's container, so rebind requests from nodataImg are routed here.
    setContainedBinding(this.nodataImg);
  }
}
