/*
 * Abstract base for the activity_fixed_time_deposit_detail binding. It stores the views its
 * concrete subclass passes to the constructor and declares the activity variable. Views arrive
 * already found, so this class does no lookups. The subclass sets how many local fields are
 * observed and how setActivity stores and uses the activity. Screen code reaches the refresh
 * layout, the list, and the numbered text and image views through the final fields.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the activity_fixed_time_deposit_detail binding (ActivityFixedTimeDepositDetailBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityFixedTimeDepositDetailBinding extends ViewDataBinding {
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final ImageView imageView2;
    public final ImageView imageView5;
    public final ImageView imageView11;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout14;
    public final PullAndRefreshLayout pullAndRefreshLayout1;
    public final TextView textView10;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView4;
    public final TextView textView3;
    public final TextView textView12;
    public final TextView textView15;
    public final TextView textView13;
    public final NoScrollListView noScrollListView16;
    /**
     * Nothing in this class assigns this field; only subclasses can set it.
     */
    protected FixedTimeDepositDetailActivity activity;

    /**
     * Each argument is assigned to the field of the same name after super. localFieldCount goes to
     * the base class unchanged. Any view passed as null stays null in its field.
     */
    protected ActivityFixedTimeDepositDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView textView18, TextView textView19, TextView textView20, ImageView imageView2, ImageView imageView5, ImageView imageView11, LinearLayout linearLayout17, LinearLayout linearLayout14, PullAndRefreshLayout pullAndRefreshLayout1, TextView textView10, TextView textView8, TextView textView9, TextView textView6, TextView textView7, TextView textView4, TextView textView3, TextView textView12, TextView textView15, TextView textView13, NoScrollListView noScrollListView16) {
        super(bindingComponent, root, localFieldCount);
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.imageView11 = imageView11;
        this.linearLayout17 = linearLayout17;
        this.linearLayout14 = linearLayout14;
        this.pullAndRefreshLayout1 = pullAndRefreshLayout1;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView13 = textView13;
        this.noScrollListView16 = noScrollListView16;
    }

    /**
     * Receives the screen as the binding variable; this class gives no default behaviour.
     */
    public abstract void setActivity(FixedTimeDepositDetailActivity activity);
}
