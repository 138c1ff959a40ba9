package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.currency.recharge.detail.DetailFragment;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CorlTextView;

/**
 * Abstract view holder for the detail fragment layout; fields are final and assigned once in the
 * constructor.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final CharPadHq chartPad;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CorlTextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final CorlTextView amountText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final CorlTextView remarkText;

    /**
     * As with the other holders, spareN parameters only keep the argument positions aligned with
     * the subclass call and are dropped here. The order of every parameter is part of the contract
     * with that subclass.
     */
    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView codeText, CharPadHq chartPad, ImageView backIcon, ImageView shareIcon, ImageView moreIcon, ImageView spare2, ImageView spare3, ImageView closeIcon, RelativeLayout spare1, LinearLayout spare4, RelativeLayout spare5, LinearLayout spare6, RelativeLayout spare7, LinearLayout topLayout, LinearLayout middleLayout, RelativeLayout spare8, View spare9, View spare10, View spare11, LinearLayout bottomLayout, CorlTextView priceText, TextView changeText, TextView rateText, TextView dateText, TextView spare12, TextView valueText, TextView spare13, CorlTextView amountText, TextView noteText, TextView tipText, TextView labelText, TextView spare14, TextView statusText, TextView dayText, TextView spare15, TextView unitText, TextView hintText, TextView footerText, CorlTextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.chartPad = chartPad;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.tipText = tipText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.dayText = dayText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.remarkText = remarkText;
    }

    /**
     * The bound variable is a fragment, not a model object; null is allowed and clears it.
     */
    public abstract void setViewModel(@Nullable DetailFragment viewModel);

}
