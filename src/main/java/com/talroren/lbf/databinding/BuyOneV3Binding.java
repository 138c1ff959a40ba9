/*
 * Declares the views of the fund purchase layout as final fields, plus the activity variable that
 * a concrete binding must accept. A concrete binding resolves thirty-five views and passes them to
 * the single constructor in its fixed order. The constructor calls ViewDataBinding with the
 * component, root and observed-field count, then stores each view under the field of the same
 * name. After that, the binding gives direct, unchanging access to every view.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

/**
 * Base of the buy_one_v3 binding (BuyOneV3BindingImpl): the views it exposes and its variables.
 */
public abstract class BuyOneV3Binding extends ViewDataBinding {
    /**
     * The only ViewButtonNobg and the only ViewSubmittButton among the fields; their distinct
     * types mean the compiler rejects them if they are passed in each other's place.
     */
    public final ViewButtonNobg viewButtonNobg10;
    public final ViewSubmittButton viewSubmittButton32;
    public final EditText editText8;
    public final TextView textView18;
    public final ImageView imageView9;
    public final ImageView imageView26;
    public final ImageView imageView22;
    public final ImageView imageView30;
    public final LinearLayout linearLayout24;
    public final RelativeLayout relativeLayout20;
    public final LinearLayout linearLayout25;
    public final RelativeLayout relativeLayout29;
    public final LinearLayout linearLayout23;
    public final TextView textView17;
    public final TextView textView34;
    public final TextView textView15;
    /**
     * A RelativeLayout held beside the ScrollView scrollView1; callers reach both through the
     * binding.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout linearLayout5;
    public final ScrollView scrollView1;
    public final TextView textView7;
    public final TextView textView31;
    public final TextView textView27;
    public final TextView textView3;
    public final TextView textView33;
    public final TextView textView4;
    public final TextView textView21;
    public final TextView textView19;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView16;
    public final TextView textView28;
    public final TextView textView2;
    public final TextView textView6;
    /**
     * Named mBuyFundActivity with the setter setBuyFundActivity, so code that sets this variable
     * by name must use those, not setActivity.
     */
    protected BuyFundActivity mBuyFundActivity;

    /**
     * Twenty of the thirty-five arguments are TextViews, and four each are ImageViews and
     * LinearLayouts. Within a type, a swap compiles and only misplaces fields, so callers must
     * keep exactly this order.
     */
    protected BuyOneV3Binding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg viewButtonNobg10, ViewSubmittButton viewSubmittButton32, EditText editText8, TextView textView18, ImageView imageView9, ImageView imageView26, ImageView imageView22, ImageView imageView30, LinearLayout linearLayout24, RelativeLayout relativeLayout20, LinearLayout linearLayout25, RelativeLayout relativeLayout29, LinearLayout linearLayout23, TextView textView17, TextView textView34, TextView textView15, RelativeLayout rootLayout, LinearLayout linearLayout5, ScrollView scrollView1, TextView textView7, TextView textView31, TextView textView27, TextView textView3, TextView textView33, TextView textView4, TextView textView21, TextView textView19, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView16, TextView textView28, TextView textView2, TextView textView6) {
        // Runs before any field is set, so the views are still unassigned while ViewDataBinding's
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.viewButtonNobg10 = viewButtonNobg10;
        this.viewSubmittButton32 = viewSubmittButton32;
        this.editText8 = editText8;
        this.textView18 = textView18;
        this.imageView9 = imageView9;
        this.imageView26 = imageView26;
        this.imageView22 = imageView22;
        this.imageView30 = imageView30;
        this.linearLayout24 = linearLayout24;
        this.relativeLayout20 = relativeLayout20;
        this.linearLayout25 = linearLayout25;
        this.relativeLayout29 = relativeLayout29;
        this.linearLayout23 = linearLayout23;
        this.textView17 = textView17;
        this.textView34 = textView34;
        this.textView15 = textView15;
        this.rootLayout = rootLayout;
        this.linearLayout5 = linearLayout5;
        this.scrollView1 = scrollView1;
        this.textView7 = textView7;
        this.textView31 = textView31;
        this.textView27 = textView27;
        this.textView3 = textView3;
        this.textView33 = textView33;
        this.textView4 = textView4;
        this.textView21 = textView21;
        this.textView19 = textView19;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView28 = textView28;
        this.textView2 = textView2;
        this.textView6 = textView6;
    }

    /**
     * The only variable this layout declares; a concrete binding implements it.
     */
    public abstract void setBuyFundActivity(BuyFundActivity mBuyFundActivity);
}
