/*
 * Declares the view holder for a lead main layout built around a CoordinatorLayout with an
 * AppBarLayout and a collapsing toolbar, a RecyclerView and a PullAndRefreshLayout. Nine public
 * final view fields are set once by the protected constructor, in the positional order that
 * FragmentLeadMainBindingImpl uses. Unlike the fund chart bindings, it declares no variable hook.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talroren.lbf.activity.tabpage.hometask.view.TopView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class FragmentLeadMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * FragmentLeadMainBindingImpl fills this field from bindings[0], so it is the layout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TopView topView;

  @NonNull
  public final PullAndRefreshLayout pullAndRefreshLayout;

  /**
   * Arguments are matched by position against the subclass's casted slots. Swapping two parameters
   * of the same type compiles and silently misassigns views.
   */
  protected FragmentLeadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerView, ImageView imageView, TopView topView,
      PullAndRefreshLayout pullAndRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.topView = topView;
    this.pullAndRefreshLayout = pullAndRefreshLayout;
  }
}
