/*
 * Declares the views of the My tab fragment's layout as public final fields of an abstract
 * ViewDataBinding, plus a protected MyFragment variable. A subclass finds the views and passes all
 * forty-four to the protected constructor in parameter order, and the constructor stores each one
 * unchanged. setFragment is the abstract hook that subclass implements to receive the MyFragment.
 * The numeric suffixes in field names tell apart views of the same class, so code using the fields
 * must match by exact name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.customertextview.risenumber.NumberRollingView;

/**
 * Base of the fragment_my_layout binding (FragmentMyLayoutBindingImpl): the views it exposes and its variables.
 */
public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
    /**
     * Despite its name this field is a plain RelativeLayout; the only SwipeRefreshLayout exposed
     * is swipeRefreshLayout0.
     */
    public final RelativeLayout refreshLayout;
    public final FrameLayout frameLayout39;
    public final ImageView imageView26;
    public final ImageView imageView33;
    public final ImageView imageView38;
    public final LinearLayout linearLayout10;
    public final TextView textView11;
    public final ImageView imageView8;
    public final CircleImageView circleImageView7;
    public final ImageView imageView9;
    public final ImageView imageView16;
    public final LinearLayout linearLayout40;
    public final LinearLayout linearLayout42;
    public final LinearLayout linearLayout24;
    public final LinearLayout linearLayout27;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout4;
    public final CorlTextView corlTextView32;
    /**
     * Typed as the rolling-number view from the com.talroren.widgets module, so callers can use
     * that class's own methods without casting.
     */
    public final NumberRollingView numberRollingView23;
    public final ImageView imageView22;
    public final FrameLayout frameLayout21;
    public final TextView textView20;
    public final LinearLayout linearLayout19;
    /**
     * The one SwipeRefreshLayout in the binding, the field to use for refresh-related calls rather
     * than refreshLayout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout0;
    public final RecyclerView recyclerView37;
    public final LinearLayout linearLayout34;
    public final RelativeLayout relativeLayout30;
    public final RelativeLayout relativeLayout6;
    public final ImageView imageView15;
    public final RelativeLayout relativeLayout3;
    public final TextView textView25;
    public final TextView textView41;
    public final TextView textView28;
    public final CorlTextView corlTextView31;
    public final TextView textView29;
    public final TextView textView45;
    public final TextView textView35;
    public final TextView textView43;
    public final TextView textView14;
    public final ImageView imageView17;
    public final View view18;
    public final View view36;
    public final TextView textView12;
    /**
     * Null until assigned. It is protected so the subclass implementing setFragment can write it.
     */
    protected MyFragment mFragment;

    /**
     * Forty-four views of only a few types arrive by position, so swapping two adjacent ImageView
     * or TextView arguments compiles but binds the wrong views. Keep this parameter order in step
     * with the subclass's call. bindingComponent is accepted as an Object for the androidx
     * ViewDataBinding constructor, and localFieldCount is forwarded as the number of observable
     * fields.
     */
    protected FragmentMyLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout refreshLayout, FrameLayout frameLayout39, ImageView imageView26, ImageView imageView33, ImageView imageView38, LinearLayout linearLayout10, TextView textView11, ImageView imageView8, CircleImageView circleImageView7, ImageView imageView9, ImageView imageView16, LinearLayout linearLayout40, LinearLayout linearLayout42, LinearLayout linearLayout24, LinearLayout linearLayout27, LinearLayout linearLayout13, LinearLayout linearLayout5, LinearLayout linearLayout4, CorlTextView corlTextView32, NumberRollingView numberRollingView23, ImageView imageView22, FrameLayout frameLayout21, TextView textView20, LinearLayout linearLayout19, SwipeRefreshLayout swipeRefreshLayout0, RecyclerView recyclerView37, LinearLayout linearLayout34, RelativeLayout relativeLayout30, RelativeLayout relativeLayout6, ImageView imageView15, RelativeLayout relativeLayout3, TextView textView25, TextView textView41, TextView textView28, CorlTextView corlTextView31, TextView textView29, TextView textView45, TextView textView35, TextView textView43, TextView textView14, ImageView imageView17, View view18, View view36, TextView textView12) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.frameLayout39 = frameLayout39;
        this.imageView26 = imageView26;
        this.imageView33 = imageView33;
        this.imageView38 = imageView38;
        this.linearLayout10 = linearLayout10;
        this.textView11 = textView11;
        this.imageView8 = imageView8;
        this.circleImageView7 = circleImageView7;
        this.imageView9 = imageView9;
        this.imageView16 = imageView16;
        this.linearLayout40 = linearLayout40;
        this.linearLayout42 = linearLayout42;
        this.linearLayout24 = linearLayout24;
        this.linearLayout27 = linearLayout27;
        this.linearLayout13 = linearLayout13;
        this.linearLayout5 = linearLayout5;
        this.linearLayout4 = linearLayout4;
        this.corlTextView32 = corlTextView32;
        this.numberRollingView23 = numberRollingView23;
        this.imageView22 = imageView22;
        this.frameLayout21 = frameLayout21;
        this.textView20 = textView20;
        this.linearLayout19 = linearLayout19;
        this.swipeRefreshLayout0 = swipeRefreshLayout0;
        this.recyclerView37 = recyclerView37;
        this.linearLayout34 = linearLayout34;
        this.relativeLayout30 = relativeLayout30;
        this.relativeLayout6 = relativeLayout6;
        this.imageView15 = imageView15;
        this.relativeLayout3 = relativeLayout3;
        this.textView25 = textView25;
        this.textView41 = textView41;
        this.textView28 = textView28;
        this.corlTextView31 = corlTextView31;
        this.textView29 = textView29;
        this.textView45 = textView45;
        this.textView35 = textView35;
        this.textView43 = textView43;
        this.textView14 = textView14;
        this.imageView17 = imageView17;
        this.view18 = view18;
        this.view36 = view36;
        this.textView12 = textView12;
    }

    /**
     * The concrete binding implements this to take the MyFragment, and the base provides mFragment
     * as the slot it can use.
     */
    public abstract void setFragment(MyFragment mFragment);
}
