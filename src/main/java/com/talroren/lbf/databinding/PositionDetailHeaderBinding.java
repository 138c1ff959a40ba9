/*
 * Declares the typed views of a position-detail header binding and takes them all in one
 * constructor, which stores each in a final public field so callers read views directly. A
 * concrete binding maps the inflated tree and passes the views in the exact order of the
 * constructor parameters. Nothing here sets text, observes data or accepts a variable, so filling
 * the views is left to the code that holds the binding.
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
import com.talroren.lbf.view.CharPadPosition;
import com.talroren.lbf.view.CorlTextView;

/**
 * Base of the activity_position_detail_header binding (ProductInfoBinding): the views it exposes.
 */
public abstract class PositionDetailHeaderBinding extends ViewDataBinding {
    /**
     * A custom CharPadPosition view; this binding only exposes it and feeds it no data.
     */
    public final CharPadPosition charPad;
    public final ImageView iconImage;
    public final ImageView imageView21;
    public final ImageView imageView23;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout rightListLayout;
    public final LinearLayout leftListLayout;
    public final RelativeLayout topLayout;
    /**
     * A TabLayout from the design support library; nothing here adds tabs, so they must be created
     * by the holder of the binding.
     */
    public final TabLayout tabLayout;
    public final RelativeLayout relativeLayout24;
    public final TextView feeText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView labelText;
    /**
     * corlText3, corlText, titleCorlText and corlTextView8 are CorlTextView, while corlText2 is a
     * plain TextView. Code that treats the corl fields alike has to use each one's own type.
     */
    public final CorlTextView corlText3;
    public final TextView countText;
    public final TextView descText;
    public final TextView statusText;
    public final TextView rateView;
    public final TextView profitText;
    public final TextView corlText2;
    public final TextView titleText;
    public final TextView rateText;
    public final TextView subtitleText;
    public final TextView unitsText;
    public final TextView valueText;
    public final CorlTextView corlText;
    public final TextView textView18;
    public final CorlTextView titleCorlText;
    /**
     * Kept under this exact name; callers and the concrete binding refer to it as tv_rose_lable.
     */
    public final TextView tv_rose_lable;
    public final CorlTextView corlTextView8;

    /**
     * All thirty-two view arguments are assigned in order with no checks, and localFieldCount goes
     * to ViewDataBinding to size its table of observed fields. Because most parameters share the
     * type TextView, swapping two still compiles but wires the wrong view to a field.
     */
    protected PositionDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CharPadPosition charPad, ImageView iconImage, ImageView imageView21, ImageView imageView23, RelativeLayout bottomLayout, RelativeLayout contentLayout, LinearLayout rightListLayout, LinearLayout leftListLayout, RelativeLayout topLayout, TabLayout tabLayout, RelativeLayout relativeLayout24, TextView feeText, TextView dateText, TextView amountText, TextView labelText, CorlTextView corlText3, TextView countText, TextView descText, TextView statusText, TextView rateView, TextView profitText, TextView corlText2, TextView titleText, TextView rateText, TextView subtitleText, TextView unitsText, TextView valueText, CorlTextView corlText, TextView textView18, CorlTextView titleCorlText, TextView tv_rose_lable, CorlTextView corlTextView8) {
        super(bindingComponent, root, localFieldCount);
        this.charPad = charPad;
        this.iconImage = iconImage;
        this.imageView21 = imageView21;
        this.imageView23 = imageView23;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.rightListLayout = rightListLayout;
        this.leftListLayout = leftListLayout;
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.relativeLayout24 = relativeLayout24;
        this.feeText = feeText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.corlText3 = corlText3;
        this.countText = countText;
        this.descText = descText;
        this.statusText = statusText;
        this.rateView = rateView;
        this.profitText = profitText;
        this.corlText2 = corlText2;
        this.titleText = titleText;
        this.rateText = rateText;
        this.subtitleText = subtitleText;
        this.unitsText = unitsText;
        this.valueText = valueText;
        this.corlText = corlText;
        this.textView18 = textView18;
        this.titleCorlText = titleCorlText;
        this.tv_rose_lable = tv_rose_lable;
        this.corlTextView8 = corlTextView8;
    }
}
