/*
 * Base binding for the lhb_again_recharge layout: it exposes thirty-nine views as final fields and
 * a RechargePresenter variable. A concrete subclass finds each view and passes them all through
 * the constructor in one fixed order. The constructor only stores them, so the binding holds no
 * logic of its own. Callers reach views through these fields and hand the presenter in with
 * setPresenter, whose storage and effect the subclass defines.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.currency.recharge.RechargePresenter;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CorlTextView;

/**
 * Base of the lhb_again_recharge binding (LhbAgainRechargeBindingImpl): the views it exposes and its variables.
 */
public abstract class LhbAgainRechargeBinding extends ViewDataBinding {
    /**
     * layoutRoot is a field separate from the root given to ViewDataBinding and is typed as
     * CharPadHq; nothing here requires the two to be the same view.
     */
    public final CharPadHq layoutRoot;
    public final ImageView imageView12;
    public final ImageView imageView14;
    public final ImageView imageView16;
    public final ImageView imageView33;
    public final ImageView imageView29;
    public final ImageView imageView4;
    public final RelativeLayout relativeLayout34;
    public final LinearLayout linearLayout23;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout26;
    public final RelativeLayout relativeLayout1;
    /**
     * view10 and line1 are plain Views, so only View methods such as setVisibility are available
     * on them without a cast.
     */
    public final View view10;
    public final View line1;
    public final LinearLayout linearLayout0;
    /**
     * tabLayout19 is the Material components TabLayout, so tabs are added and selected through
     * that library's API.
     */
    public final TabLayout tabLayout19;
    public final RelativeLayout relativeLayout18;
    /**
     * corlTextView9 and corlTextView8 are typed as CorlTextView rather than TextView, so code that
     * needs CorlTextView members can use them without a cast.
     */
    public final CorlTextView corlTextView9;
    public final TextView textView35;
    public final TextView textView38;
    public final TextView textView25;
    public final TextView textView24;
    public final TextView textView6;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView7;
    public final TextView textView36;
    public final TextView textView21;
    public final TextView textView37;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView28;
    public final TextView textView27;
    public final TextView textView13;
    public final TextView textView15;
    public final TextView textView17;
    public final CorlTextView corlTextView8;
    /**
     * Protected so the subclass's setPresenter can store it; null until set.
     */
    protected RechargePresenter presenter;

    /**
     * Thirty-nine view parameters are taken by position, with long runs of the same type such as
     * the TextViews, so an argument swapped in the subclass still compiles and silently binds the
     * wrong view.
     */
    protected LhbAgainRechargeBinding(Object bindingComponent, View root, int localFieldCount, CharPadHq layoutRoot, ImageView imageView12, ImageView imageView14, ImageView imageView16, ImageView imageView33, ImageView imageView29, ImageView imageView4, RelativeLayout relativeLayout34, LinearLayout linearLayout23, LinearLayout linearLayout2, LinearLayout linearLayout11, LinearLayout linearLayout30, LinearLayout linearLayout26, RelativeLayout relativeLayout1, View view10, View line1, LinearLayout linearLayout0, TabLayout tabLayout19, RelativeLayout relativeLayout18, CorlTextView corlTextView9, TextView textView35, TextView textView38, TextView textView25, TextView textView24, TextView textView6, TextView textView3, TextView textView5, TextView textView7, TextView textView36, TextView textView21, TextView textView37, TextView textView31, TextView textView32, TextView textView28, TextView textView27, TextView textView13, TextView textView15, TextView textView17, CorlTextView corlTextView8) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageView12 = imageView12;
        this.imageView14 = imageView14;
        this.imageView16 = imageView16;
        this.imageView33 = imageView33;
        this.imageView29 = imageView29;
        this.imageView4 = imageView4;
        this.relativeLayout34 = relativeLayout34;
        this.linearLayout23 = linearLayout23;
        this.linearLayout2 = linearLayout2;
        this.linearLayout11 = linearLayout11;
        this.linearLayout30 = linearLayout30;
        this.linearLayout26 = linearLayout26;
        this.relativeLayout1 = relativeLayout1;
        this.view10 = view10;
        this.line1 = line1;
        this.linearLayout0 = linearLayout0;
        this.tabLayout19 = tabLayout19;
        this.relativeLayout18 = relativeLayout18;
        this.corlTextView9 = corlTextView9;
        this.textView35 = textView35;
        this.textView38 = textView38;
        this.textView25 = textView25;
        this.textView24 = textView24;
        this.textView6 = textView6;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView36 = textView36;
        this.textView21 = textView21;
        this.textView37 = textView37;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView28 = textView28;
        this.textView27 = textView27;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.corlTextView8 = corlTextView8;
    }

    /**
     * Abstract, so how the presenter is stored and whether it triggers a rebind are left to the
     * subclass.
     */
    public abstract void setPresenter(RechargePresenter presenter);
}
