/*
 * Abstract binding for the fund-group buy-scheme screen. It exposes the submit button, two images,
 * a text view, a container row, a recycler view and the scroll view as final fields. A subclass
 * supplies these views through the protected constructor. A protected bindable activity field and
 * an abstract setActivity are declared for that subclass to fill in.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundGroupBuySchemeBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedSolid submitButton;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Views are stored in the order they are received. The two ImageViews are distinguished only
     * by their position in the argument list, so a caller that swaps them gets no compile error.
     */
    protected FundGroupBuySchemeBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ViewButtonRedSolid submitButton
            , ImageView imageFirst
            , TextView textView
            , ImageView imageSecond
            , TextView textView3
            , LinearLayout linearContainer
            , RecyclerView recyclerView
            , ScrollView scrollView
    ) {
        // Throws ClassCastException if bindingComponent is neither null nor a
        // DataBindingComponent.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.imageFirst = imageFirst;
        this.textView = textView;
        this.imageSecond = imageSecond;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    @Bindable
    protected FundGroupBuySchemeActivity activity;

    public abstract void setActivity(@Nullable FundGroupBuySchemeActivity activity);

}
