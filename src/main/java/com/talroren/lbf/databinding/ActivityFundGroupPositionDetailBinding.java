/*
 * Abstract base for the activity_fund_group_position_detail binding. The screen has a
 * pull-to-refresh layout, a scroll view, a pie chart, a position list, and many layouts, text
 * views and custom text views. The concrete subclass passes every view to the constructor in a
 * fixed order, and this class copies each one into a final field; it never searches the tree
 * itself. The activity variable is declared here, but setting and applying it is left to the
 * subclass through setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the activity_fund_group_position_detail binding (ActivityFundGroupPositionDetailBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityFundGroupPositionDetailBinding extends ViewDataBinding {
    /**
     * The numeric suffixes on these names do not give the parameter order; only the constructor
     * signature does.
     */
    public final TextView textView34;
    public final ImageView imageView14;
    public final RelativeLayout positionListLayout;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout24;
    public final LinearLayout linearLayout33;
    public final NoScrollListView noScrollListView21;
    public final LinearLayout linearLayout22;
    public final LinearLayout linearLayout23;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout29;
    public final ScrollView scrollView;
    public final RelativeLayout relativeLayout32;
    public final CustomizationTextView customizationTextView9;
    public final TextView textView10;
    public final TextView textView7;
    public final TextView textView5;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView8;
    public final TextView textView17;
    public final TextView textView16;
    public final TextView textView28;
    public final CustomizationTextView customizationTextView11;
    public final CustomizationTextView customizationTextView19;
    public final TextView textView18;
    public final CustomizationTextView customizationTextView12;
    public final View view26;
    public final TextView textView25;
    public final View view20;
    /**
     * pieChart is the charting library's PieChart, so its data and styling go through that
     * library's API on this reference.
     */
    public final PieChart pieChart;
    public final PullAndRefreshLayout pullAndRefreshLayout1;
    /**
     * Nothing in this class assigns this field; subclasses hold and use it.
     */
    protected FundGroupPositionDetailActivity activity;

    /**
     * Takes 34 view parameters after localFieldCount, and a subclass must pass them in exactly
     * this order. Several share a type (TextView, LinearLayout, CustomizationTextView), so a
     * swapped pair still compiles and puts each view in the other's field.
     */
    protected ActivityFundGroupPositionDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView textView34, ImageView imageView14, RelativeLayout positionListLayout, LinearLayout linearLayout3, LinearLayout linearLayout24, LinearLayout linearLayout33, NoScrollListView noScrollListView21, LinearLayout linearLayout22, LinearLayout linearLayout23, LinearLayout linearLayout30, LinearLayout linearLayout15, LinearLayout linearLayout13, LinearLayout linearLayout29, ScrollView scrollView, RelativeLayout relativeLayout32, CustomizationTextView customizationTextView9, TextView textView10, TextView textView7, TextView textView5, TextView textView4, TextView textView6, TextView textView8, TextView textView17, TextView textView16, TextView textView28, CustomizationTextView customizationTextView11, CustomizationTextView customizationTextView19, TextView textView18, CustomizationTextView customizationTextView12, View view26, TextView textView25, View view20, PieChart pieChart, PullAndRefreshLayout pullAndRefreshLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.textView34 = textView34;
        this.imageView14 = imageView14;
        this.positionListLayout = positionListLayout;
        this.linearLayout3 = linearLayout3;
        this.linearLayout24 = linearLayout24;
        this.linearLayout33 = linearLayout33;
        this.noScrollListView21 = noScrollListView21;
        this.linearLayout22 = linearLayout22;
        this.linearLayout23 = linearLayout23;
        this.linearLayout30 = linearLayout30;
        this.linearLayout15 = linearLayout15;
        this.linearLayout13 = linearLayout13;
        this.linearLayout29 = linearLayout29;
        this.scrollView = scrollView;
        this.relativeLayout32 = relativeLayout32;
        this.customizationTextView9 = customizationTextView9;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView17 = textView17;
        this.textView16 = textView16;
        this.textView28 = textView28;
        this.customizationTextView11 = customizationTextView11;
        this.customizationTextView19 = customizationTextView19;
        this.textView18 = textView18;
        this.customizationTextView12 = customizationTextView12;
        // view26 and view20 are typed as a plain View, so only View methods apply to them without
        // a cast.
        this.view26 = view26;
        this.textView25 = textView25;
        this.view20 = view20;
        this.pieChart = pieChart;
        this.pullAndRefreshLayout1 = pullAndRefreshLayout1;
    }

    /**
     * How the activity is stored and bound is defined by the subclass; there is no default here.
     */
    public abstract void setActivity(FundGroupPositionDetailActivity activity);
}
