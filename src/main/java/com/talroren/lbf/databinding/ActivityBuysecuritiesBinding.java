/*
 * Holds the views of the activity_buysecurities layout as public final fields, plus a protected
 * mActivity variable. The generated subclass finds the views and passes them to the protected
 * constructor, which stores each one once. setActivity is abstract, so how the activity reaches
 * the bindings is decided in the subclass. Most fields are named only by widget type and a numeric
 * suffix, so the declared type and the constructor position are the only guides to which view is
 * which.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_buysecurities binding (ActivityBuysecuritiesBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityBuysecuritiesBinding extends ViewDataBinding {
    /**
     * The only ViewButtonNobg in this layout.
     */
    public final ViewButtonNobg viewButtonNobg14;
    /**
     * The only ViewButtonRedSolid in this layout.
     */
    public final ViewButtonRedSolid viewButtonRedSolid27;
    /**
     * The only AdiEditText in this layout.
     */
    public final AdiEditText adiEditText13;
    public final ImageView imageView11;
    public final ImageView imageView6;
    public final ImageView imageView25;
    public final RelativeLayout relativeLayout5;
    public final LinearLayout linearLayout23;
    public final RelativeLayout relativeLayout24;
    public final TextView textView15;
    /**
     * Typed as RelativeLayout, in contrast to the ScrollView held in scrollView1.
     */
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView1;
    public final TextView textView26;
    public final TextView textView7;
    public final TextView textView28;
    public final TextView textView4;
    public final TextView textView20;
    public final TextView textView17;
    public final TextView textView9;
    public final TextView textView12;
    public final TextView textView19;
    public final TextView textView22;
    public final TextView textView10;
    public final TextView textView18;
    public final TextView textView21;
    public final TextView textView3;
    public final TextView textView2;
    public final TextView textView8;
    public final RelativeLayout relativeLayout16;
    /**
     * The base never assigns this field. It stays null until the subclass's setActivity stores a
     * value.
     */
    protected BuySecuritiesTraderActivity mActivity;

    /**
     * After scrollView1 come sixteen consecutive TextView parameters, from textView26 to
     * textView8, that differ only in their numeric suffix. The compiler cannot catch a swap among
     * them, so the subclass must keep exactly this order. Here the parameter order matches the
     * field order, which makes the two lists easy to compare.
     */
    protected ActivityBuysecuritiesBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg viewButtonNobg14, ViewButtonRedSolid viewButtonRedSolid27, AdiEditText adiEditText13, ImageView imageView11, ImageView imageView6, ImageView imageView25, RelativeLayout relativeLayout5, LinearLayout linearLayout23, RelativeLayout relativeLayout24, TextView textView15, RelativeLayout rootLayout, ScrollView scrollView1, TextView textView26, TextView textView7, TextView textView28, TextView textView4, TextView textView20, TextView textView17, TextView textView9, TextView textView12, TextView textView19, TextView textView22, TextView textView10, TextView textView18, TextView textView21, TextView textView3, TextView textView2, TextView textView8, RelativeLayout relativeLayout16) {
        // localFieldCount is passed through unchanged and sizes the observable-field slots
        // ViewDataBinding keeps for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.viewButtonNobg14 = viewButtonNobg14;
        this.viewButtonRedSolid27 = viewButtonRedSolid27;
        this.adiEditText13 = adiEditText13;
        this.imageView11 = imageView11;
        this.imageView6 = imageView6;
        this.imageView25 = imageView25;
        this.relativeLayout5 = relativeLayout5;
        this.linearLayout23 = linearLayout23;
        this.relativeLayout24 = relativeLayout24;
        this.textView15 = textView15;
        this.rootLayout = rootLayout;
        this.scrollView1 = scrollView1;
        this.textView26 = textView26;
        this.textView7 = textView7;
        this.textView28 = textView28;
        this.textView4 = textView4;
        this.textView20 = textView20;
        this.textView17 = textView17;
        this.textView9 = textView9;
        this.textView12 = textView12;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView10 = textView10;
        this.textView18 = textView18;
        this.textView21 = textView21;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView8 = textView8;
        this.relativeLayout16 = relativeLayout16;
    }

    /**
     * Abstract, so storing the activity and triggering any rebind is left to the concrete binding.
     */
    public abstract void setActivity(BuySecuritiesTraderActivity mActivity);
}
