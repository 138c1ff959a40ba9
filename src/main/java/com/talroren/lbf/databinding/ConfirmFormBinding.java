/*
 * Holds final references to the views of a form layout, set once when a subclass constructor
 * passes them in. It adds no binding logic of its own; the component, root view and int argument
 * go straight to ViewDataBinding.
 */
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

public abstract class ConfirmFormBinding extends ViewDataBinding {
    /**
     * The non-null annotations tell callers that each field holds a view for the life of the
     * binding; nothing here checks for null.
     */
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final AdiEditText amountInput;
    @NonNull
    public final AdiEditText codeInput;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final RelativeLayout row1Layout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout row4Layout;
    @NonNull
    public final RelativeLayout row3Layout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView hintView;

    /**
     * Parameters are positional and do not follow field order, so a subclass must pass each view
     * in exactly this sequence.
     */
    protected ConfirmFormBinding(Object obj, View view, int i, TextView textView, ViewButtonRedSolid viewButtonRedSolid, AdiEditText adiEditText, AdiEditText adiEditText2, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super((android.databinding.DataBindingComponent) obj, view, i);
        // The first TextView parameter becomes hintView, while labelView comes from textView2.
        this.hintView = textView;
        this.confirmButton = viewButtonRedSolid;
        this.amountInput = adiEditText;
        this.codeInput = adiEditText2;
        // arrowIcon takes the second ImageView parameter and helpIcon takes the third.
        this.arrowIcon = imageView2;
        this.helpIcon = imageView3;
        this.row1Layout = relativeLayout;
        this.clearIcon = imageView4;
        // infoLayout comes from the second LinearLayout parameter.
        this.infoLayout = linearLayout2;
        this.rlAmount = relativeLayout2;
        this.row4Layout = relativeLayout3;
        this.row3Layout = relativeLayout4;
        this.labelView = textView2;
        this.titleView = textView3;
        // noteView takes textView5, so the last four text fields come from textView5 to textView8.
        this.noteView = textView5;
        this.tipView = textView6;
        this.rateView = textView7;
        this.valueView = textView8;
    }
}
