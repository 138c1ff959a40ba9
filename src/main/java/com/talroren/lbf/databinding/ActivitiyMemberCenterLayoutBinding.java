/*
 * Declares the typed view fields and the activity variable for the member center layout, and
 * leaves it to a subclass to find each view and pass it to the constructor. Fields are final and
 * set once there, so they hold the same views for the binding's life.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitiyMemberCenterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.talroren.lbf.view.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final com.talroren.lbf.view.viewpager.ViewPagerClick clickableViewPager;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Protected so the subclass can assign it from setActivity; it starts null.
     */
    @Bindable
    protected com.talroren.lbf.activity.kotlin.member.MemberCenterActivity activity;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * in this order, which the subclass must follow.
     */
    protected ActivitiyMemberCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.talroren.lbf.view.CircleImageView avatarView
        , android.widget.TextView nameText
        , android.widget.TextView levelText
        , android.widget.TextView pointsText
        , com.talroren.lbf.view.viewpager.ViewPagerClick clickableViewPager
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.clickableViewPager = clickableViewPager;
        this.viewPager = viewPager;
    }
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.kotlin.member.MemberCenterActivity Activity);
}
