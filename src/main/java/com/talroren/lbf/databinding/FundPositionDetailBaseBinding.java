/*
 * Declares the views that a position detail binding exposes and stores them, with no logic of its
 * own. A subclass maps the inflated layout into slots, casts each slot to its declared type and
 * passes them all to the protected constructor in its fixed parameter order. The constructor
 * assigns each view to a public final field for callers to read. localFieldCount goes straight to
 * ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.MyTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

/**
 * Base of the activity_fund_position_detail_header binding (FundPositionDetailBinding4): the views it exposes.
 */
public abstract class FundPositionDetailBaseBinding extends ViewDataBinding {
    /**
     * Each public final field is set once in the constructor and never reassigned; it holds null
     * if the subclass passes null for that slot.
     */
    public final TextView textView36;
    public final RelativeLayout tabContainer;
    public final ImageView img;
    public final RelativeLayout relativeLayout33;
    public final TextView textView21;
    public final RelativeLayout relativeLayout25;
    public final LinearLayout linearLayout0;
    /**
     * Typed as NoScrollListView, so callers get that class's own behaviour rather than a stock
     * ListView's.
     */
    public final NoScrollListView noScrollListView24;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout12;
    public final MyTextView myTextView1;
    /**
     * This TabLayout is the support design library class, matching the android.databinding base
     * class used here.
     */
    public final TabLayout tabLayout31;
    public final RelativeLayout relativeLayout30;
    public final RelativeLayout relativeLayout34;
    public final TextView textView22;
    public final CustomizationTextView customizationTextView8;
    public final TextView textView4;
    public final TextView textView9;
    public final TextView textView19;
    public final TextView textView6;
    public final TextView textView27;
    public final TextView textView26;
    public final TextView textView29;
    public final TextView textView28;
    public final TextView textView3;
    public final TextView textView2;
    public final TextView textView5;
    public final TextView textView7;
    public final TextView textView16;
    public final TextView textView15;
    public final CustomizationTextView customizationTextView10;
    public final TextView textView20;
    /**
     * Snake-case names such as this one are used as given, and callers must refer to them by
     * exactly these names.
     */
    public final CustomizationTextView tv_rose;
    public final TextView tv_rose_lable;
    public final CustomizationTextView customizationTextView11;
    /**
     * Typed as plain View, so callers must cast it to use anything beyond View methods.
     */
    public final View viewOfList;
    public final CustomScrollViewPager viewPager;

    /**
     * Takes 37 views after localFieldCount, one for each field. Many parameters share the type
     * TextView, so a swapped argument still compiles but exposes the wrong view under a name.
     * Subclass calls must therefore keep this exact order.
     */
    protected FundPositionDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView36, RelativeLayout tabContainer, ImageView img, RelativeLayout relativeLayout33, TextView textView21, RelativeLayout relativeLayout25, LinearLayout linearLayout0, NoScrollListView noScrollListView24, LinearLayout linearLayout14, LinearLayout linearLayout12, MyTextView myTextView1, TabLayout tabLayout31, RelativeLayout relativeLayout30, RelativeLayout relativeLayout34, TextView textView22, CustomizationTextView customizationTextView8, TextView textView4, TextView textView9, TextView textView19, TextView textView6, TextView textView27, TextView textView26, TextView textView29, TextView textView28, TextView textView3, TextView textView2, TextView textView5, TextView textView7, TextView textView16, TextView textView15, CustomizationTextView customizationTextView10, TextView textView20, CustomizationTextView tv_rose, TextView tv_rose_lable, CustomizationTextView customizationTextView11, View viewOfList, CustomScrollViewPager viewPager) {
        // ViewDataBinding uses localFieldCount to size its table of observed fields; the views are
        // assigned only after this call returns.
        super(bindingComponent, root, localFieldCount);
        this.textView36 = textView36;
        this.tabContainer = tabContainer;
        this.img = img;
        this.relativeLayout33 = relativeLayout33;
        this.textView21 = textView21;
        this.relativeLayout25 = relativeLayout25;
        this.linearLayout0 = linearLayout0;
        this.noScrollListView24 = noScrollListView24;
        this.linearLayout14 = linearLayout14;
        this.linearLayout12 = linearLayout12;
        this.myTextView1 = myTextView1;
        this.tabLayout31 = tabLayout31;
        this.relativeLayout30 = relativeLayout30;
        this.relativeLayout34 = relativeLayout34;
        this.textView22 = textView22;
        this.customizationTextView8 = customizationTextView8;
        this.textView4 = textView4;
        this.textView9 = textView9;
        this.textView19 = textView19;
        this.textView6 = textView6;
        this.textView27 = textView27;
        this.textView26 = textView26;
        this.textView29 = textView29;
        this.textView28 = textView28;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView16 = textView16;
        this.textView15 = textView15;
        this.customizationTextView10 = customizationTextView10;
        this.textView20 = textView20;
        this.tv_rose = tv_rose;
        this.tv_rose_lable = tv_rose_lable;
        this.customizationTextView11 = customizationTextView11;
        this.viewOfList = viewOfList;
        this.viewPager = viewPager;
    }
}
