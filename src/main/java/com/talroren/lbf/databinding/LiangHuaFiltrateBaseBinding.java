/*
 * Holds the views of a drawer screen with a title bar, a pull-to-refresh area, a list and an
 * included menu layout as public final fields for a subclass to fill. The included menu has its
 * own ExpandableGroupsBinding, which the constructor attaches as a contained binding of this one.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.widgets.dropdownmenu.DropDownMenuForFundScreen;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class LiangHuaFiltrateBaseBinding extends ViewDataBinding {

  @NonNull public final ImageView backIcon;
  @NonNull public final TextView titleText;
  @NonNull public final DrawerLayout drawerLayout;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;
  @NonNull
  public final ExpandableGroupsBinding menuLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected LiangHuaFiltrateBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView backIcon,
      TextView titleText,
      DrawerLayout drawerLayout,
      RelativeLayout rootLayout,
      DropDownMenuForFundScreen barChartHandle,
      PullAndRefreshLayout refreshLayout,
      ExpandableGroupsBinding menu, RecyclerView recyclerView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.drawerLayout = drawerLayout;
    this.refreshLayout = refreshLayout;
    this.menuLayout = menu;
    // Makes this binding the container of the menu binding, so the menu's rebind requests are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.menuLayout);
    this.recyclerView = recyclerView;
  }
}
