/*
 * Exposes the views of a pull-to-refresh screen with two non-scrolling lists, icons, TextViews,
 * three TextViewTwo views and an included title layout. The constructor stores the views a
 * subclass passes by position. It also registers the included layout's binding with
 * setContainedBinding, which ties that child binding to this one.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;
import com.talroren.lbf.widget.textview.TextViewTwo;

public abstract class FundListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final NoScrollListView listA;
    @NonNull
    public final NoScrollListView listB;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    /**
     * This is a nested binding object, not a view; the included layout's views are reached through
     * its own fields.
     */
    @NonNull
    public final TitleTextBinding includedBinding;
    @NonNull
    public final TextViewTwo textTwoA;
    @NonNull
    public final TextViewTwo textTwoB;
    @NonNull
    public final TextViewTwo textTwoC;
    /**
     * Nineteen views arrive by position and thirteen are stored. loading, scrollView, textc,
     * textd, head and tipText fill slots between kept arguments.
     */
    protected FundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, LinearLayout layoutA, NoScrollListView listA, NoScrollListView listB,
                              ProgressBar loading, PullableScrollView scrollView, PullToRefreshLayoutLbf refreshLayout,
                              ImageView iconB, LinearLayout layoutB, TextView textA, TextView textc,
                              TextView textd, TextView head, TextView tipText, TextView textB,
                              TitleTextBinding included, TextViewTwo textTwoA, TextViewTwo textTwoB,
                              TextViewTwo textTwoC) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutA = layoutA;
        this.listA = listA;
        this.listB = listB;
        this.refreshLayout = refreshLayout;
        this.iconB = iconB;
        this.layoutB = layoutB;
        this.textA = textA;
        // textB is stored even though four text arguments come between it and textA in the
        // parameter list.
        this.textB = textB;
        this.includedBinding = included;
        // Runs right after the field is set, so the child binding is registered with the value
        // this binding will expose.
        setContainedBinding(this.includedBinding);
        this.textTwoA = textTwoA;
        this.textTwoB = textTwoB;
        this.textTwoC = textTwoC;
    }
}
