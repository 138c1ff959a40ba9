/*
 * Holds the views of the activity_all_trading_fund_group layout as public final fields, so the
 * AssetsFundGroupActivity page can reach them without lookups. It also declares setActivity for
 * the subclass that stores the page variable. Besides platform widgets it exposes project views:
 * CorlTextView labels, a NoScrollListView and a PullAndRefreshLayout.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the activity_all_trading_fund_group binding (ActivityAllTradingFundGroupBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityAllTradingFundGroupBinding extends ViewDataBinding {
    public final ImageView imageView2;
    /**
     * Typed as a FrameLayout, not a PullAndRefreshLayout; the pull-to-refresh widget is the
     * separate pullAndRefreshLayout0 field.
     */
    public final FrameLayout refreshLayout;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout1;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    public final View view17;
    public final NoScrollListView noScrollListView16;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout11;
    public final TextView textView15;
    public final CorlTextView corlTextView9;
    public final CorlTextView corlTextView8;
    public final CorlTextView corlTextView6;
    public final TextView textView5;
    public final TextView textView13;
    public final TextView textView7;
    public final TextView textView4;
    public final TextView textView3;
    public final PullAndRefreshLayout pullAndRefreshLayout0;
    /**
     * Protected, so code outside this package and hierarchy reaches it only through setActivity.
     */
    protected AssetsFundGroupActivity activity;

    protected ActivityAllTradingFundGroupBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, FrameLayout refreshLayout, LinearLayout linearLayout14, LinearLayout linearLayout1, View view17, NoScrollListView noScrollListView16, LinearLayout linearLayout10, LinearLayout linearLayout12, LinearLayout linearLayout11, TextView textView15, CorlTextView corlTextView9, CorlTextView corlTextView8, CorlTextView corlTextView6, TextView textView5, TextView textView13, TextView textView7, TextView textView4, TextView textView3, PullAndRefreshLayout pullAndRefreshLayout0) {
        // Every view argument is stored unchanged. The constructor neither checks for null nor
        // copies, so a null passed here stays null in its field.
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.refreshLayout = refreshLayout;
        this.linearLayout14 = linearLayout14;
        this.linearLayout1 = linearLayout1;
        this.view17 = view17;
        this.noScrollListView16 = noScrollListView16;
        this.linearLayout10 = linearLayout10;
        this.linearLayout12 = linearLayout12;
        this.linearLayout11 = linearLayout11;
        this.textView15 = textView15;
        this.corlTextView9 = corlTextView9;
        this.corlTextView8 = corlTextView8;
        this.corlTextView6 = corlTextView6;
        this.textView5 = textView5;
        this.textView13 = textView13;
        this.textView7 = textView7;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.pullAndRefreshLayout0 = pullAndRefreshLayout0;
    }

    public abstract void setActivity(AssetsFundGroupActivity activity);
}
