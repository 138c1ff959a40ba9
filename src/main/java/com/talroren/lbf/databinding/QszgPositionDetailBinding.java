/*
 * Abstract binding for a position-detail list screen with a confirm button, a pull-to-refresh
 * layout and a pullable list view; subclasses implement setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.assets.qszgpositiondetail.QszgPositionDetailActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class QszgPositionDetailBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedSolid confirmButton;

    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    @NonNull
    public final PullableListView listView;

    /**
     * The two LinearLayout containers are received but not kept; only the button, refresh layout
     * and list view become fields.
     */
    protected QszgPositionDetailBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid confirmButton, LinearLayout rightContainer, LinearLayout leftContainer, PullToRefreshLayoutLbf refreshLayout, PullableListView listView) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    /**
     * No bindable field is declared here, so keeping the activity is up to the subclass.
     */
    public abstract void setActivity(@Nullable QszgPositionDetailActivity Model);

}
