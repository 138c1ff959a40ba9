/*
 * Declares the abstract binding type for a pull-to-refresh layout: public, non-null references to
 * its refresh container, two lists, images, text views and an included title binding. A subclass
 * resolves the views and calls the constructor. The constructor forwards the component and field
 * count to ViewDataBinding, stores the views, and registers the included title binding as a child
 * of this one.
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

public abstract class PullRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final NoScrollListView listFirst;

    @NonNull
    public final NoScrollListView listSecond;

    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TitleTextBinding includeTitle;


    @NonNull
    public final TextViewTwo tvTwoFirst;

    @NonNull
    public final TextViewTwo tvTwoSecond;

    /**
     * Some parameters are stored under different names: tvFirst comes from tvFirst0, and
     * includeTitle from include_title. Argument order follows the layout, not the field list.
     */
    protected PullRefreshBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, LinearLayout llContainer, NoScrollListView listFirst, NoScrollListView listSecond, ProgressBar progressBar, PullableScrollView pullScrollView, PullToRefreshLayoutLbf refreshLayout, ImageView ivBanner, LinearLayout llFooter, TextView tvFirst0, TextView tvFirst1, TextView tvFirst2, TextView tvFirst3, TextView tvFirst4, TextView tvSecond, TitleTextBinding include_title, TextViewTwo tvTwoFirst, TextViewTwo tvTwoSecond) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.refreshLayout = refreshLayout;
        this.ivBanner = ivBanner;
        this.llFooter = llFooter;
        this.tvFirst = tvFirst0;
        this.tvSecond = tvSecond;
        this.includeTitle = include_title;
        // Registers the included binding as a child, so passes run on this binding also run on the
        // title's. This must follow the assignment above, or it would be passed null.
        setContainedBinding(this.includeTitle);
        this.tvTwoFirst = tvTwoFirst;
        this.tvTwoSecond = tvTwoSecond;
    }



}
