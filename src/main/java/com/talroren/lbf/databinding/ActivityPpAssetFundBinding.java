package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.view.textview.CorlWhiteTextView;

/**
 * Base of the activity_pp_asset_fund binding (ActivityPpAssetFundBindingImpl): the views it exposes.
 */
public abstract class ActivityPpAssetFundBinding extends ViewDataBinding {
    public final FrameLayout frameLayout13;
    public final ImageView imageView24;
    public final ImageView imageView17;
    public final ImageView imageView19;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout22;
    public final LinearLayout linearLayout14;
    public final RecyclerView recyclerView20;
    public final RelativeLayout relativeLayout18;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout21;
    public final RelativeLayout relativeLayout2;
    public final CorlWhiteTextView corlWhiteTextView9;
    public final CorlWhiteTextView corlWhiteTextView8;
    public final CorlWhiteTextView corlWhiteTextView6;
    public final TextView textView4;
    public final TextView textView7;
    public final TextView textView23;
    public final TextView textView10;
    public final TextView textView16;
    public final TextView textView3;

    protected ActivityPpAssetFundBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout13, ImageView imageView24, ImageView imageView17, ImageView imageView19, LinearLayout linearLayout1, LinearLayout linearLayout11, LinearLayout linearLayout15, LinearLayout linearLayout12, LinearLayout linearLayout22, LinearLayout linearLayout14, RecyclerView recyclerView20, RelativeLayout relativeLayout18, RelativeLayout relativeLayout5, RelativeLayout relativeLayout21, RelativeLayout relativeLayout2, CorlWhiteTextView corlWhiteTextView9, CorlWhiteTextView corlWhiteTextView8, CorlWhiteTextView corlWhiteTextView6, TextView textView4, TextView textView7, TextView textView23, TextView textView10, TextView textView16, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout13 = frameLayout13;
        this.imageView24 = imageView24;
        this.imageView17 = imageView17;
        this.imageView19 = imageView19;
        this.linearLayout1 = linearLayout1;
        this.linearLayout11 = linearLayout11;
        this.linearLayout15 = linearLayout15;
        this.linearLayout12 = linearLayout12;
        this.linearLayout22 = linearLayout22;
        this.linearLayout14 = linearLayout14;
        this.recyclerView20 = recyclerView20;
        this.relativeLayout18 = relativeLayout18;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout2 = relativeLayout2;
        this.corlWhiteTextView9 = corlWhiteTextView9;
        this.corlWhiteTextView8 = corlWhiteTextView8;
        this.corlWhiteTextView6 = corlWhiteTextView6;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView23 = textView23;
        this.textView10 = textView10;
        this.textView16 = textView16;
        this.textView3 = textView3;
    }
}
