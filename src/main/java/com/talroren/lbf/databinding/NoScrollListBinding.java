/*
 * Exposes a header of icon, arrow and summary texts, a block of detail text fields and a
 * non-scrolling list inside a pull-to-refresh container. No setActivity is declared, so callers
 * only read the widget fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class NoScrollListBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    /**
     * Set from imageView3, the third ImageView argument.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    /**
     * The non-scrolling list arrives as the final constructor argument.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView typeText;

    /**
     * Header texts take textView through textView3. The detail fields take textView4 through
     * textView13, in the order amount, rate, date, name, code, type, status, balance, profit,
     * total. Inserting a parameter in the middle shifts every later mapping. A non-null
     * bindingComponent that is not a DataBindingComponent throws on the cast.
     */
    protected NoScrollListBinding(Object bindingComponent, View view, int i, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, PullAndRefreshLayout pullAndRefreshLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, NoScrollListView noScrollListView) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.summaryText = textView3;
        this.iconImage = imageView;
        this.arrowImage = imageView3;
        this.headerLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.refreshLayout = pullAndRefreshLayout;
        this.amountText = textView4;
        this.rateText = textView5;
        this.dateText = textView6;
        this.nameText = textView7;
        this.codeText = textView8;
        this.typeText = textView9;
        this.statusText = textView10;
        this.balanceText = textView11;
        this.profitText = textView12;
        this.totalText = textView13;
        this.listView = noScrollListView;
    }
}
