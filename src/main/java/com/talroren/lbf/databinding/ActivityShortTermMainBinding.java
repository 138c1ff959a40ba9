/*
 * Declares the view fields and the bindable activity reference for the short-term list screen: a
 * container, a pull-to-refresh layout, a drop-down menu, a divider and a list view. A subclass
 * supplies the views through the constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.dropdownmenu.DropDownMenu;

public abstract class ActivityShortTermMainBinding extends ViewDataBinding {
      @NonNull    public final LinearLayout container;
      @NonNull    public final PullToRefreshLayoutLbf refreshLayout;
      @NonNull    public final DropDownMenu dropDownMenu;
      @NonNull    public final View divider;
      @NonNull    public final PullableListView listView;
    @Bindable
    protected ShortTermMainActivity activity;
    /**
     * Passes localFieldCount straight to ViewDataBinding, then stores each view in its public
     * final field.
     */
    protected ActivityShortTermMainBinding(Object bindingComponent, View root_, int localFieldCount
    , LinearLayout container    , PullToRefreshLayoutLbf refreshLayout    , DropDownMenu dropDownMenu    , View divider    , PullableListView listView) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.dropDownMenu = dropDownMenu;
        this.divider = divider;
        this.listView = listView;
    }
}
