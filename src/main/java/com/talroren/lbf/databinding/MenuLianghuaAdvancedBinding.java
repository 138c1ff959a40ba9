/*
 * Gives callers typed, final references to the views of one menu layout. A concrete binding maps
 * the inflated tree and passes each view into the constructor, which assigns it once to the
 * same-named public field. The set is six each of RelativeLayout, ImageView, ExpandableLayout and
 * plain View, plus twelve TextViews, two GridViews and two LinearLayouts, forty views in all. No
 * variable or setter is declared, so the binding carries views only. The numeric suffixes in the
 * names follow no single order, so each argument has to be matched by name, not by position in a
 * sequence.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

/**
 * Base of the menu_lianghua_advanced binding (MenuLianghuaAdvancedBindingImpl): the views it exposes.
 */
public abstract class MenuLianghuaAdvancedBinding extends ViewDataBinding {
    public final TextView textView39;
    public final RelativeLayout relativeLayout8;
    public final TextView textView40;
    public final RelativeLayout relativeLayout20;
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout26;
    public final RelativeLayout relativeLayout32;
    public final TextView textView10;
    public final TextView textView9;
    public final ImageView imageView11;
    public final ImageView imageView23;
    public final ImageView imageView17;
    public final ImageView imageView5;
    public final ImageView imageView29;
    public final ImageView imageView35;
    /**
     * ExpandableLayout references from the widgets library; nothing here expands or collapses
     * them, so that is left to the code holding the binding.
     */
    public final ExpandableLayout expandableLayout12;
    public final ExpandableLayout expandableLayout24;
    public final ExpandableLayout expandableLayout18;
    public final ExpandableLayout expandableLayout6;
    public final ExpandableLayout expandableLayout30;
    public final ExpandableLayout expandableLayout36;
    public final LinearLayout linearLayout1;
    public final TextView textView22;
    public final TextView textView21;
    public final LinearLayout linearLayout38;
    /**
     * Typed as plain View, so callers get only View methods on these six unless they cast.
     */
    public final View view13;
    public final View view25;
    public final View view19;
    public final View view7;
    public final View view31;
    public final View view37;
    public final TextView textView16;
    public final TextView textView15;
    public final TextView textView4;
    public final TextView textView3;
    /**
     * GridView references only; no adapter is attached here, and a GridView shows no items until
     * its owner sets one.
     */
    public final GridView gridView28;
    public final TextView textView27;
    public final GridView gridView34;
    public final TextView textView33;

    /**
     * bindingComponent is typed Object to match the androidx ViewDataBinding constructor, and
     * localFieldCount sizes the base class's table of observed fields. The forty view arguments
     * arrive in field order and are stored without checks. A caller that swaps two arguments of
     * the same type still compiles but wires the wrong view to a field.
     */
    protected MenuLianghuaAdvancedBinding(Object bindingComponent, View root, int localFieldCount, TextView textView39, RelativeLayout relativeLayout8, TextView textView40, RelativeLayout relativeLayout20, RelativeLayout relativeLayout14, RelativeLayout relativeLayout2, RelativeLayout relativeLayout26, RelativeLayout relativeLayout32, TextView textView10, TextView textView9, ImageView imageView11, ImageView imageView23, ImageView imageView17, ImageView imageView5, ImageView imageView29, ImageView imageView35, ExpandableLayout expandableLayout12, ExpandableLayout expandableLayout24, ExpandableLayout expandableLayout18, ExpandableLayout expandableLayout6, ExpandableLayout expandableLayout30, ExpandableLayout expandableLayout36, LinearLayout linearLayout1, TextView textView22, TextView textView21, LinearLayout linearLayout38, View view13, View view25, View view19, View view7, View view31, View view37, TextView textView16, TextView textView15, TextView textView4, TextView textView3, GridView gridView28, TextView textView27, GridView gridView34, TextView textView33) {
        super(bindingComponent, root, localFieldCount);
        this.textView39 = textView39;
        this.relativeLayout8 = relativeLayout8;
        this.textView40 = textView40;
        this.relativeLayout20 = relativeLayout20;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout26 = relativeLayout26;
        this.relativeLayout32 = relativeLayout32;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.imageView11 = imageView11;
        this.imageView23 = imageView23;
        this.imageView17 = imageView17;
        this.imageView5 = imageView5;
        this.imageView29 = imageView29;
        this.imageView35 = imageView35;
        this.expandableLayout12 = expandableLayout12;
        this.expandableLayout24 = expandableLayout24;
        this.expandableLayout18 = expandableLayout18;
        this.expandableLayout6 = expandableLayout6;
        this.expandableLayout30 = expandableLayout30;
        this.expandableLayout36 = expandableLayout36;
        this.linearLayout1 = linearLayout1;
        this.textView22 = textView22;
        this.textView21 = textView21;
        this.linearLayout38 = linearLayout38;
        this.view13 = view13;
        this.view25 = view25;
        this.view19 = view19;
        this.view7 = view7;
        this.view31 = view31;
        this.view37 = view37;
        this.textView16 = textView16;
        this.textView15 = textView15;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.gridView28 = gridView28;
        this.textView27 = textView27;
        this.gridView34 = gridView34;
        this.textView33 = textView33;
    }
}
