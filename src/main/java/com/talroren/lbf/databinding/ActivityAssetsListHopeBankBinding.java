/*
 * Abstract base binding for an assets list layout. A subclass passes the views it found in a fixed
 * order, and the constructor keeps the exposed ones as public final fields. setActivity is left
 * for the subclass to implement.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityAssetsListHopeBankBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CorlTextView firstTextView, secondTextView, thirdTextView;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Two views of
     * the same type passed in swapped order still compile but wire the wrong view.
     */
    protected ActivityAssetsListHopeBankBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView backImage
            , android.widget.TextView subtitleView
            , android.widget.ImageView iconImage
            , android.widget.LinearLayout rootLayout
            , android.widget.LinearLayout headerLayout
            , com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout refreshLayout
            , android.support.v4.widget.NestedScrollView scrollView
            , android.support.v7.widget.RecyclerView recyclerView
            , android.widget.TextView titleView
            , com.talroren.lbf.view.CorlTextView firstTextView
            , com.talroren.lbf.view.CorlTextView secondTextView
            , android.widget.TextView footerTextView
            , com.talroren.lbf.view.CorlTextView moneyText
    ) {
        // The component is typed Object here and cast back. Null passes through, while a non-null
        // object of another type throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        // thirdTextView takes the view passed as moneyText, which is the last argument.
        this.thirdTextView = moneyText;
    }

    public abstract void setActivity(@Nullable com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity Activity);
}
