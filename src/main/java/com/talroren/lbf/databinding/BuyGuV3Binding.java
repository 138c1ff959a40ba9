/*
 * Declares the views of the buy page layout as final fields, plus the activity variable that a
 * concrete binding must accept. A concrete binding resolves all thirty-four views and hands them
 * to the single constructor in its fixed parameter order. The constructor passes the component,
 * root and observed-field count to ViewDataBinding, then stores each view under the field of the
 * same name. The fields never change after construction, so code holding the binding can read any
 * view without a lookup.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the buy_gu_v3 binding (BuyGuV3BindingImpl): the views it exposes and its variables.
 */
public abstract class BuyGuV3Binding extends ViewDataBinding {
    public final TextView textView30;
    public final ViewButtonRedSolid viewButtonRedSolid31;
    public final AdiEditText adiEditText20;
    public final ImageView imageView9;
    public final ImageView imageView29;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout18;
    /**
     * This is the only LinearLayout among eleven RelativeLayouts, so a RelativeLayout passed in
     * its place fails to compile, while two RelativeLayouts swapped with each other do not.
     */
    public final LinearLayout linearLayout28;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout13;
    public final RelativeLayout relativeLayout25;
    public final RelativeLayout relativeLayout22;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout16;
    public final RelativeLayout relativeLayout27;
    public final TextView textView21;
    public final ScrollView rootScrollView;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView17;
    public final TextView textView15;
    public final TextView textView14;
    public final TextView textView19;
    public final TextView textView23;
    public final TextView textView1;
    public final TextView textView26;
    public final TextView textView24;
    public final TextView textView2;
    public final TextView textView6;
    public final TextView textView12;
    /**
     * Protected so that the concrete binding's setActivity can store the activity; nothing here
     * reads it.
     */
    protected BuyGuActivity mActivity;

    /**
     * Of the thirty-four arguments, seventeen are TextViews and eleven are RelativeLayouts.
     * Swapping two of the same type compiles and only puts views in the wrong fields, so this
     * parameter order is the contract the concrete binding must follow.
     */
    protected BuyGuV3Binding(Object bindingComponent, View root, int localFieldCount, TextView textView30, ViewButtonRedSolid viewButtonRedSolid31, AdiEditText adiEditText20, ImageView imageView9, ImageView imageView29, RelativeLayout relativeLayout8, RelativeLayout relativeLayout7, RelativeLayout relativeLayout4, RelativeLayout relativeLayout18, LinearLayout linearLayout28, RelativeLayout relativeLayout5, RelativeLayout relativeLayout13, RelativeLayout relativeLayout25, RelativeLayout relativeLayout22, RelativeLayout relativeLayout3, RelativeLayout relativeLayout16, RelativeLayout relativeLayout27, TextView textView21, ScrollView rootScrollView, TextView textView10, TextView textView11, TextView textView32, TextView textView33, TextView textView17, TextView textView15, TextView textView14, TextView textView19, TextView textView23, TextView textView1, TextView textView26, TextView textView24, TextView textView2, TextView textView6, TextView textView12) {
        // Must be the first statement; the fields are assigned after it, so they are still unset
        // while ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.textView30 = textView30;
        this.viewButtonRedSolid31 = viewButtonRedSolid31;
        this.adiEditText20 = adiEditText20;
        this.imageView9 = imageView9;
        this.imageView29 = imageView29;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout18 = relativeLayout18;
        this.linearLayout28 = linearLayout28;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout25 = relativeLayout25;
        this.relativeLayout22 = relativeLayout22;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout16 = relativeLayout16;
        this.relativeLayout27 = relativeLayout27;
        this.textView21 = textView21;
        this.rootScrollView = rootScrollView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView17 = textView17;
        this.textView15 = textView15;
        this.textView14 = textView14;
        this.textView19 = textView19;
        this.textView23 = textView23;
        this.textView1 = textView1;
        this.textView26 = textView26;
        this.textView24 = textView24;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.textView12 = textView12;
    }

    /**
     * The only variable declared for this layout; concrete bindings implement it.
     */
    public abstract void setActivity(BuyGuActivity mActivity);
}
