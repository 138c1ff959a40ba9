package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the strict tab views as final fields, each set once in the constructor. Some fields are
 * declared after the constructor.
 */
public abstract class FragmentTabStrictBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.indicator.RectangleCuteIndicator indicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are assigned strictly by position. The implementation passes casts in this same
     * order, so reordering parameters silently swaps views of the same type, such as the two
     * ImageViews, the RecyclerViews or the TextViews.
     */
    protected FragmentTabStrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.HorizontalScrollView scrollView
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , com.talroren.lbf.view.indicator.RectangleCuteIndicator indicator
        , LinearLayout topLayout
        , androidx.recyclerview.widget.RecyclerView firstRecyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout footerLayout
        , android.widget.LinearLayout bottomLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields declared below the constructor are still final and must be assigned here exactly
        // once.
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.indicator = indicator;
        this.topLayout = topLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final LinearLayout topLayout;
}
