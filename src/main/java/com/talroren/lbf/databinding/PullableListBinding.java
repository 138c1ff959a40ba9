/*
 * Exposes a root layout containing a drop-down menu and a pullable list inside a pull-to-refresh
 * layout. The fields are set once in the constructor and never reassigned.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.dropdownmenu.DropDownMenu;

public abstract class PullableListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final PullableListView listView;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    /**
     * The refresh layout arrives before the drop-down menu and the list arrives last, so fields
     * are filled in that order. bindingComponent must be null or a DataBindingComponent.
     */
    protected PullableListBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, PullToRefreshLayoutLbf pullToRefreshLayoutLbf, DropDownMenu dropDownMenu, View view2, PullableListView pullableListView) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.rootLayout = linearLayout;
        this.refreshLayout = pullToRefreshLayoutLbf;
        this.dropDownMenu = dropDownMenu;
        this.listView = pullableListView;
    }
}
