/*
 * Declares the view handles and the fragment variable for the first-recharge detail layout's data
 * binding, as an abstract ViewDataBinding that a subclass finishes. Unlike the activity-based
 * bindings beside it, its variable is a FirstRechargeFragment, set through the abstract
 * setFragment. The subclass resolves the views and passes them to the protected constructor. The
 * constructor stores each view in a public final field that any holder of the binding can read,
 * and the class keeps no other state.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.currency.recharge.firstrecharge.FirstRechargeFragment;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the currency_first_detail binding (CurrencyFirstDetailBindingImpl): the views it exposes and its variables.
 */
public abstract class CurrencyFirstDetailBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned once in the constructor; a null argument stays null for the
     * life of the binding.
     */
    public final ViewButtonRedSolid closeButton;
    public final ImageView activityImage;
    public final ImageView headerArrow;
    public final ImageView headerSlider;
    public final ImageView productSelector;
    public final ImageView imageView2;
    public final LinearLayout activityLayout;
    public final LinearLayout linearLayout7;
    public final RelativeLayout relativeLayout1;
    public final LinearLayout linearLayout31;
    public final LinearLayout linearLayout34;
    public final LinearLayout linearLayout28;
    public final LinearLayout linearLayout22;
    public final LinearLayout linearLayout25;
    public final View view17;
    public final View view19;
    public final TextView dayGainText;
    public final TextView knowRateText;
    public final TextView introduceText;
    public final TextView weekRateText;
    /**
     * rechargeButton is declared as a TextView, so only TextView methods are reachable through
     * this field.
     */
    public final TextView rechargeButton;
    public final TextView productRateText;
    public final TextView yieldDateText;
    public final LinearLayout rootLayout;
    public final TextView textView32;
    public final TextView textView26;
    public final TextView textView23;
    public final TextView textView5;
    /**
     * corlTextView24 and corlTextView37 are typed as CorlTextView, so passing a plain TextView in
     * their positions does not compile.
     */
    public final CorlTextView corlTextView24;
    public final TextView textView6;
    public final TextView textView38;
    public final TextView textView36;
    public final CorlTextView corlTextView37;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView18;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView15;
    public final TextView textView16;
    /**
     * Held for the subclass's binding code; this class itself never reads or writes it.
     */
    protected FirstRechargeFragment fragment;

    /**
     * Forty positional view arguments follow localFieldCount, most of them TextView or
     * LinearLayout. A swap between two arguments of the same type compiles but binds the wrong
     * view, so the order must follow this list.
     */
    protected CurrencyFirstDetailBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid closeButton, ImageView activityImage, ImageView headerArrow, ImageView headerSlider, ImageView productSelector, ImageView imageView2, LinearLayout activityLayout, LinearLayout linearLayout7, RelativeLayout relativeLayout1, LinearLayout linearLayout31, LinearLayout linearLayout34, LinearLayout linearLayout28, LinearLayout linearLayout22, LinearLayout linearLayout25, View view17, View view19, TextView dayGainText, TextView knowRateText, TextView introduceText, TextView weekRateText, TextView rechargeButton, TextView productRateText, TextView yieldDateText, LinearLayout rootLayout, TextView textView32, TextView textView26, TextView textView23, TextView textView5, CorlTextView corlTextView24, TextView textView6, TextView textView38, TextView textView36, CorlTextView corlTextView37, TextView textView9, TextView textView10, TextView textView18, TextView textView12, TextView textView13, TextView textView15, TextView textView16) {
        // The super call must run before any field assignment; localFieldCount sizes
        // ViewDataBinding's table of watched observable fields.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.activityImage = activityImage;
        this.headerArrow = headerArrow;
        this.headerSlider = headerSlider;
        this.productSelector = productSelector;
        this.imageView2 = imageView2;
        this.activityLayout = activityLayout;
        this.linearLayout7 = linearLayout7;
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout31 = linearLayout31;
        this.linearLayout34 = linearLayout34;
        this.linearLayout28 = linearLayout28;
        this.linearLayout22 = linearLayout22;
        this.linearLayout25 = linearLayout25;
        this.view17 = view17;
        this.view19 = view19;
        this.dayGainText = dayGainText;
        this.knowRateText = knowRateText;
        this.introduceText = introduceText;
        this.weekRateText = weekRateText;
        this.rechargeButton = rechargeButton;
        this.productRateText = productRateText;
        this.yieldDateText = yieldDateText;
        this.rootLayout = rootLayout;
        this.textView32 = textView32;
        this.textView26 = textView26;
        this.textView23 = textView23;
        this.textView5 = textView5;
        this.corlTextView24 = corlTextView24;
        this.textView6 = textView6;
        this.textView38 = textView38;
        this.textView36 = textView36;
        this.corlTextView37 = corlTextView37;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView18 = textView18;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }

    /**
     * Left abstract: the subclass decides what setting the fragment changes, and this class only
     * declares the protected field it may use.
     */
    public abstract void setFragment(FirstRechargeFragment fragment);
}
