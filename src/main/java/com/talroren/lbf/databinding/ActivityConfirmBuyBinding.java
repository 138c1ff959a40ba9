/*
 * Holds the views of the activity_confirm_buy layout as public final fields, plus a protected
 * mActivity variable. The subclass finds each view and passes it to the protected constructor,
 * which stores it once. setActivity is abstract, so the subclass decides what setting the activity
 * does. The fields carry widget-type names with numeric suffixes, so the type and the constructor
 * position identify each view.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_confirm_buy binding (ActivityConfirmBuyBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityConfirmBuyBinding extends ViewDataBinding {
    /**
     * The only ViewButtonRedSolid in this layout.
     */
    public final ViewButtonRedSolid viewButtonRedSolid21;
    public final ImageView imageView16;
    public final ImageView imageView19;
    public final ImageView imageView5;
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout18;
    /**
     * Typed as plain View. Only View methods are available on it without a cast.
     */
    public final View view12;
    public final RelativeLayout relativeLayout10;
    /**
     * One of six RelativeLayout fields. Only the name tells it apart from the numbered ones.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout4;
    public final ScrollView scrollView1;
    public final LinearLayout linearLayout13;
    public final TextView textView6;
    public final TextView textView11;
    public final TextView textView15;
    public final TextView textView17;
    public final TextView textView3;
    public final TextView textView9;
    public final TextView textView20;
    public final TextView textView2;
    public final TextView textView7;
    /**
     * The base never writes this field. It is null until the subclass's setActivity stores a
     * value.
     */
    protected ConFirmBuyActivity mActivity;

    /**
     * The parameter order matches the field order. The RelativeLayout run is broken by view12, and
     * nine TextViews follow linearLayout13. Swapping two parameters of the same type compiles but
     * misplaces a view.
     */
    protected ActivityConfirmBuyBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid viewButtonRedSolid21, ImageView imageView16, ImageView imageView19, ImageView imageView5, RelativeLayout relativeLayout14, RelativeLayout relativeLayout18, View view12, RelativeLayout relativeLayout10, RelativeLayout rootLayout, RelativeLayout relativeLayout8, RelativeLayout relativeLayout4, ScrollView scrollView1, LinearLayout linearLayout13, TextView textView6, TextView textView11, TextView textView15, TextView textView17, TextView textView3, TextView textView9, TextView textView20, TextView textView2, TextView textView7) {
        // localFieldCount is forwarded unchanged to size ViewDataBinding's observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.viewButtonRedSolid21 = viewButtonRedSolid21;
        this.imageView16 = imageView16;
        this.imageView19 = imageView19;
        this.imageView5 = imageView5;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout18 = relativeLayout18;
        this.view12 = view12;
        this.relativeLayout10 = relativeLayout10;
        this.rootLayout = rootLayout;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout4 = relativeLayout4;
        this.scrollView1 = scrollView1;
        this.linearLayout13 = linearLayout13;
        this.textView6 = textView6;
        this.textView11 = textView11;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView3 = textView3;
        this.textView9 = textView9;
        this.textView20 = textView20;
        this.textView2 = textView2;
        this.textView7 = textView7;
    }

    /**
     * Abstract, so what storing the activity does is left to the concrete binding.
     */
    public abstract void setActivity(ConFirmBuyActivity mActivity);
}
