/*
 * Holds typed references to the views of one inflated layout plus a RechargePositionFragment
 * variable, on top of ViewDataBinding's rebind machinery. A concrete subclass finds the views,
 * passes them to the protected constructor in a fixed parameter order, and implements setFragment.
 * Callers then reach views through the public final fields without any lookup. Nothing here reads
 * or writes the views, so all binding logic lives in the subclass.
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
import com.alex.textview.view.LinkTextView;
import com.talroren.lbf.activity.currency.recharge.RechargePositionFragment;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.customerbanner.MBannerView;

/**
 * Base of the fragment_recharge_position binding (FragmentRechargePositionBindingImpl): the views it exposes and its variables.
 */
public abstract class FragmentRechargePositionBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set exactly once by the constructor, so the reference a
     * caller reads never changes after construction; a null passed in stays null for the binding's
     * life.
     */
    public final FrameLayout frameLayout26;
    public final ImageView imageView18;
    public final ImageView imageView1;
    public final ImageView imageView37;
    public final ImageView imageView21;
    public final ImageView imageView25;
    public final ImageView imageView15;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout27;
    public final LinearLayout linearLayout36;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout29;
    public final LinearLayout linearLayout20;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout33;
    public final LinearLayout linearLayout28;
    public final LinearLayout linearLayout35;
    public final LinearLayout linearLayout31;
    public final LinearLayout linearLayout14;
    /**
     * The two RecyclerView fields only expose the lists; no adapter or layout manager is set here,
     * so whoever uses them must attach those before items can appear.
     */
    public final RecyclerView recyclerView34;
    public final RecyclerView recyclerView38;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout6;
    public final CustomizationTextView customizationTextView12;
    public final TextView textView19;
    public final TextView textView24;
    public final LinkTextView linkTextView7;
    public final TextView textView10;
    public final TextView textView22;
    public final TextView textView9;
    public final TextView textView4;
    public final TextView textView23;
    public final TextView textView13;
    public final TextView textView16;
    public final TextView textView3;
    public final CustomizationTextView customizationTextView11;
    public final MBannerView mBannerView32;
    /**
     * Protected and non-final, so subclasses can assign it; the constructor never touches it, so
     * it stays null until something sets it.
     */
    protected RechargePositionFragment fragment;

    /**
     * Each parameter maps onto the same-named field, so a subclass must pass views in exactly this
     * order; two same-typed arguments in swapped places still compile, but each view lands in the
     * other's field. bindingComponent, root and localFieldCount go straight to ViewDataBinding,
     * where localFieldCount sizes the table of observed fields.
     */
    protected FragmentRechargePositionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout26, ImageView imageView18, ImageView imageView1, ImageView imageView37, ImageView imageView21, ImageView imageView25, ImageView imageView15, LinearLayout linearLayout17, LinearLayout linearLayout27, LinearLayout linearLayout36, LinearLayout linearLayout30, LinearLayout linearLayout29, LinearLayout linearLayout20, LinearLayout linearLayout8, LinearLayout linearLayout5, LinearLayout linearLayout33, LinearLayout linearLayout28, LinearLayout linearLayout35, LinearLayout linearLayout31, LinearLayout linearLayout14, RecyclerView recyclerView34, RecyclerView recyclerView38, RelativeLayout relativeLayout2, RelativeLayout relativeLayout6, CustomizationTextView customizationTextView12, TextView textView19, TextView textView24, LinkTextView linkTextView7, TextView textView10, TextView textView22, TextView textView9, TextView textView4, TextView textView23, TextView textView13, TextView textView16, TextView textView3, CustomizationTextView customizationTextView11, MBannerView mBannerView32) {
        // The super call must come first; the assignments after it only copy references and touch
        // no view.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout26 = frameLayout26;
        this.imageView18 = imageView18;
        this.imageView1 = imageView1;
        this.imageView37 = imageView37;
        this.imageView21 = imageView21;
        this.imageView25 = imageView25;
        this.imageView15 = imageView15;
        this.linearLayout17 = linearLayout17;
        this.linearLayout27 = linearLayout27;
        this.linearLayout36 = linearLayout36;
        this.linearLayout30 = linearLayout30;
        this.linearLayout29 = linearLayout29;
        this.linearLayout20 = linearLayout20;
        this.linearLayout8 = linearLayout8;
        this.linearLayout5 = linearLayout5;
        this.linearLayout33 = linearLayout33;
        this.linearLayout28 = linearLayout28;
        this.linearLayout35 = linearLayout35;
        this.linearLayout31 = linearLayout31;
        this.linearLayout14 = linearLayout14;
        this.recyclerView34 = recyclerView34;
        this.recyclerView38 = recyclerView38;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout6 = relativeLayout6;
        this.customizationTextView12 = customizationTextView12;
        this.textView19 = textView19;
        this.textView24 = textView24;
        this.linkTextView7 = linkTextView7;
        this.textView10 = textView10;
        this.textView22 = textView22;
        this.textView9 = textView9;
        this.textView4 = textView4;
        this.textView23 = textView23;
        this.textView13 = textView13;
        this.textView16 = textView16;
        this.textView3 = textView3;
        this.customizationTextView11 = customizationTextView11;
        this.mBannerView32 = mBannerView32;
    }

    /**
     * Each implementation decides whether setting the fragment marks the binding dirty and
     * triggers a rebind; this base only fixes the signature that variable setters call.
     */
    public abstract void setFragment(RechargePositionFragment fragment);
}
