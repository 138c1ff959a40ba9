/*
 * Holds the views of the activity_asset_fund layout as public final fields: two RecyclerViews,
 * CorlTextView labels, images, layouts, text views and a plain View. Unlike the other binding
 * bases here it declares no page variable and no setActivity, so nothing in this class ties it to
 * a page.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.view.CorlTextView;

/**
 * Base of the activity_asset_fund binding (ActivityAssetFundBindingImpl): the views it exposes.
 */
public abstract class ActivityAssetFundBinding extends ViewDataBinding {
    public final ImageView imageView21;
    public final TextView textView22;
    public final FrameLayout frameLayout12;
    public final ImageView imageView16;
    public final ImageView imageView2;
    public final ImageView imageView18;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout19;
    public final LinearLayout linearLayout13;
    /**
     * These are two separate lists, and each needs its own adapter and layout manager before it
     * shows items.
     */
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView23;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout7;
    /**
     * Typed as the project's CorlTextView, so its own methods are available without casting.
     */
    public final CorlTextView corlTextView11;
    public final CorlTextView corlTextView10;
    public final CorlTextView corlTextView8;
    public final TextView textView6;
    public final TextView textView9;
    public final TextView textView4;
    public final TextView textView15;
    public final TextView textView3;
    /**
     * A plain View, so only View methods are reachable without a cast.
     */
    public final View view20;

    protected ActivityAssetFundBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView21, TextView textView22, FrameLayout frameLayout12, ImageView imageView16, ImageView imageView2, ImageView imageView18, LinearLayout linearLayout1, LinearLayout linearLayout14, LinearLayout linearLayout19, LinearLayout linearLayout13, RecyclerView recyclerView5, RecyclerView recyclerView23, RelativeLayout relativeLayout17, RelativeLayout relativeLayout7, CorlTextView corlTextView11, CorlTextView corlTextView10, CorlTextView corlTextView8, TextView textView6, TextView textView9, TextView textView4, TextView textView15, TextView textView3, View view20) {
        // ViewDataBinding receives the component, the root and the count of observable fields. The
        // remaining arguments are views stored in the fields of the same names.
        super(bindingComponent, root, localFieldCount);
        // Assignment follows the parameter list. All fields are final, so each is written exactly
        // once here and cannot be reassigned later.
        this.imageView21 = imageView21;
        this.textView22 = textView22;
        this.frameLayout12 = frameLayout12;
        this.imageView16 = imageView16;
        this.imageView2 = imageView2;
        this.imageView18 = imageView18;
        this.linearLayout1 = linearLayout1;
        this.linearLayout14 = linearLayout14;
        this.linearLayout19 = linearLayout19;
        this.linearLayout13 = linearLayout13;
        this.recyclerView5 = recyclerView5;
        this.recyclerView23 = recyclerView23;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout7 = relativeLayout7;
        this.corlTextView11 = corlTextView11;
        this.corlTextView10 = corlTextView10;
        this.corlTextView8 = corlTextView8;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.textView4 = textView4;
        this.textView15 = textView15;
        this.textView3 = textView3;
        this.view20 = view20;
    }
}
