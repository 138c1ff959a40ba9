/*
 * Holds the material screen's views as public final fields, set once by the subclass constructor,
 * together with a protected MaterialActivity variable. It does no lookups or wiring itself.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fund.material.MaterialActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

/**
 * Base of the activity_material binding (ActivityMaterialBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityMaterialBinding extends ViewDataBinding {
    public final PullToRefreshLayoutLbf refreshLayout;
    public final PullableScrollView pullableScrollView2;
    /**
     * Numbered TextView fields; the numbers imply no order, as the constructor takes them as 4, 6,
     * 8, 3, 12 and so on.
     */
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView8;
    public final TextView textView3;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView9;
    public final TextView textView11;
    public final TextView textView10;
    public final TextView textView7;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView5;
    protected MaterialActivity mMaterialActivity;

    /**
     * Fields are assigned exactly as passed, so the parameter order here and in the subclass's
     * super call must match one to one; swapping two TextViews would compile yet bind the wrong
     * views.
     */
    protected ActivityMaterialBinding(Object bindingComponent, View root, int localFieldCount, PullToRefreshLayoutLbf refreshLayout, PullableScrollView pullableScrollView2, TextView textView4, TextView textView6, TextView textView8, TextView textView3, TextView textView12, TextView textView13, TextView textView9, TextView textView11, TextView textView10, TextView textView7, TextView textView14, TextView textView15, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.pullableScrollView2 = pullableScrollView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView3 = textView3;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView9 = textView9;
        this.textView11 = textView11;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView5 = textView5;
    }

    /**
     * Abstract setter; the protected mMaterialActivity field is declared for the subclass to use.
     */
    public abstract void setMaterialActivity(MaterialActivity mMaterialActivity);
}
