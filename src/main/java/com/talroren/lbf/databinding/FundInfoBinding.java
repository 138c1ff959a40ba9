/*
 * Holds final references to the views of an information screen: a CharPadPosition, a tab layout,
 * list and section layouts, plain TextViews and several CorlTextViews. The fields are filled once
 * by the constructor from views a subclass passes by position. No setActivity or bindable variable
 * is declared, so the class only exposes views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CharPadPosition;
import com.talroren.lbf.view.CorlTextView;

public abstract class FundInfoBinding extends ViewDataBinding {
    @NonNull
    public final CharPadPosition charPad;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout leftListLayout;
    @NonNull
    public final LinearLayout rightListLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed as CorlTextView rather than TextView, so that type's own methods work without a cast;
     * the same holds for the three corlText fields.
     */
    @NonNull
    public final CorlTextView titleCorlText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final CorlTextView corlText;
    @NonNull
    public final TextView subLabel;
    @NonNull
    public final CorlTextView corlText2;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CorlTextView corlText3;
    /**
     * Thirty-two views arrive by position and twenty-five are stored. iconA, iconB,
     * portraitLayout, subA, subB, labelA and amountA sit between kept arguments, so a subclass
     * still has to fill their slots to keep the later views aligned.
     */
    protected FundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CharPadPosition charPad, ImageView iconA, ImageView iconB, ImageView iconImage,
                              RelativeLayout topLayout, RelativeLayout bottomLayout, LinearLayout leftListLayout,
                              LinearLayout rightListLayout, RelativeLayout contentLayout, TabLayout tabLayout,
                              RelativeLayout portraitLayout, TextView titleText, TextView subA, TextView subB,
                              TextView subtitleText, CorlTextView titleCorlText, TextView labelA, TextView labelText,
                              TextView valueText, TextView rateText, TextView dateText, TextView amountText,
                              TextView amountA, TextView feeText, TextView profitText, TextView statusText,
                              TextView descText, CorlTextView corlText, TextView subLabel, CorlTextView corlText2,
                              TextView countText, CorlTextView corlText3) {
        // Runs before any field assignment, so each final field is assigned exactly once below.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.charPad = charPad;
        // iconImage is the third ImageView argument; the two before it are not among the fields.
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftListLayout = leftListLayout;
        this.rightListLayout = rightListLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        // In the argument list, subA and subB come between titleText and subtitleText.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleCorlText = titleCorlText;
        // labelText comes right after labelA among the arguments, and amountA comes between
        // amountText and feeText.
        this.labelText = labelText;
        this.valueText = valueText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.profitText = profitText;
        this.statusText = statusText;
        this.descText = descText;
        this.corlText = corlText;
        this.subLabel = subLabel;
        this.corlText2 = corlText2;
        this.countText = countText;
        this.corlText3 = corlText3;
    }
}
