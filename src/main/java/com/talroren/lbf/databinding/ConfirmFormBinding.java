package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding for the confirmation form. Several constructor views, such as the first ImageView, the
 * first LinearLayout, the ScrollView and textView4, are accepted but not stored.
 */
public abstract class ConfirmFormBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid btnConfirm;
    @NonNull
    public final AdiEditText etCode;
    @NonNull
    public final AdiEditText etInputamount;
    @NonNull
    public final ImageView iconClear;
    @NonNull
    public final ImageView iconQuestion;
    @NonNull
    public final RelativeLayout labelCode;
    @NonNull
    public final ImageView labelCodeImage;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlDate;
    @NonNull
    public final RelativeLayout rlFee;
    @NonNull
    public final TextView tvAmountOrQuoteTitle;
    @NonNull
    public final TextView tvAmountOrQuoteValue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvProductTipInfo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView valueFundcode;

    /**
     * The first TextView becomes valueFundcode even though it comes before the button. Reordering
     * the arguments would move the fund code label.
     */
    protected ConfirmFormBinding(Object obj, View view, int i, TextView textView, ViewButtonRedSolid viewButtonRedSolid, AdiEditText adiEditText, AdiEditText adiEditText2, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.valueFundcode = textView;
        this.btnConfirm = viewButtonRedSolid;
        this.etCode = adiEditText;
        this.etInputamount = adiEditText2;
        // imageView is skipped, so the clear icon is the second ImageView.
        this.iconClear = imageView2;
        this.iconQuestion = imageView3;
        this.labelCode = relativeLayout;
        this.labelCodeImage = imageView4;
        // linearLayout is skipped, so llTip takes the second LinearLayout.
        this.llTip = linearLayout2;
        this.rlAmount = relativeLayout2;
        this.rlDate = relativeLayout3;
        this.rlFee = relativeLayout4;
        this.tvAmountOrQuoteTitle = textView2;
        this.tvAmountOrQuoteValue = textView3;
        // textView4 is skipped, so tvDate takes the fifth TextView.
        this.tvDate = textView5;
        this.tvFee = textView6;
        this.tvProductTipInfo = textView7;
        this.tvTip = textView8;
    }
}
