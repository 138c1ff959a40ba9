/*
 * Abstract base binding for a position detail layout. A subclass passes the views in order, and
 * the constructor stores them as public fields under its own names. The included header layout
 * arrives as its own PositionDetailHeaderBinding and is linked to this one as a contained binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.positiondetail.PositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class ActivityPositionDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView sellButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final ImageView buyButton;
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final TextView valueView, profitView, rateView, costView;
    @NonNull
    public final NoScrollListView positionList;
    /**
     * Nested binding for the included header; its views are reached through this object.
     */
    @NonNull
    public final PositionDetailHeaderBinding headerView;
    @NonNull
    public final TextView detailsButton, dividendButton, fixButton;

    protected ActivityPositionDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView dateView
            , android.widget.TextView nameView
            , android.widget.TextView codeView
            , android.widget.ImageView arrowImage
            , android.widget.RelativeLayout headerLayout
            , android.widget.LinearLayout infoLayout
            , com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout
            , TextView valueView
            , TextView profitView
            , TextView rateView
            , TextView costView
            , com.talroren.lbf.view.NoScrollListView positionList
            , PositionDetailHeaderBinding positionDetailHeader
            , TextView detailsButton
            , TextView dividendButton
            , TextView fixButton

    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        // Field names differ from parameter names here: sellButton takes dateView, buyButton takes
        // arrowImage and backButton takes headerLayout. Callers must therefore pass views by
        // parameter position, not by what the field is called.
        this.sellButton = dateView;
        this.nameView = nameView;
        this.codeView = codeView;
        this.buyButton = arrowImage;
        this.backButton = headerLayout;
        this.refreshLayout = refreshLayout;
        this.valueView = valueView;
        this.profitView = profitView;
        this.rateView = rateView;
        this.costView = costView;
        this.positionList = positionList;
        this.detailsButton = detailsButton;
        this.dividendButton = dividendButton;
        this.fixButton = fixButton;
        this.headerView = positionDetailHeader;
        // Registers the header as a contained binding, so the library runs its pending bindings
        // together with this binding's instead of on their own.
        setContainedBinding(positionDetailHeader);
    }

    public abstract void setActivity(@Nullable PositionDetailActivity Activity);
}
