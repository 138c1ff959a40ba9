/*
 * Declares typed handles for a layout whose variable is a DetailFragment, which a layout subclass
 * receives through setViewModel. The constructor takes the views in layout order and stores them
 * in public fields, most of them named by a single letter. The parameter names are the only record
 * of which view each letter holds.
 */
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

public abstract class ViewModelBinding extends ViewDataBinding {

    @NonNull
    public final TextView K;

    @NonNull
    public final TextView v;

    @NonNull
    public final CharPadHq x;

    @NonNull
    public final ImageView D;

    @NonNull
    public final ImageView N;

    @NonNull
    public final ImageView L;

    @NonNull
    public final ImageView H;

    @NonNull
    public final LinearLayout C;

    @NonNull
    public final LinearLayout z;

    /**
     * The only field whose name matches its constructor parameter.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CorlTextView w;

    @NonNull
    public final TextView U;

    @NonNull
    public final TextView F;

    @NonNull
    public final TextView G;

    @NonNull
    public final TextView M;

    @NonNull
    public final CorlTextView J;

    @NonNull
    public final TextView A;

    @NonNull
    public final TextView T;

    @NonNull
    public final TextView S;

    @NonNull
    public final TextView B;

    @NonNull
    public final TextView R;

    @NonNull
    public final TextView Q;

    @NonNull
    public final TextView y;

    @NonNull
    public final TextView I;

    @NonNull
    public final CorlTextView O;

    /**
     * Views are matched by position in the subclass's layout order, so reordering parameters
     * silently moves views between fields of the same type. The CorlTextView arguments priceText,
     * amountText and remarkText are stored in w, J and O.
     */
    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView codeText, CharPadHq chartPad, ImageView backIcon, ImageView shareIcon, ImageView moreIcon, ImageView spare2, ImageView spare3, ImageView closeIcon, RelativeLayout spare1, LinearLayout spare4, RelativeLayout spare5, LinearLayout spare6, RelativeLayout spare7, LinearLayout topLayout, LinearLayout middleLayout, RelativeLayout spare8, View spare9, View spare10, View spare11, LinearLayout bottomLayout, CorlTextView priceText, TextView changeText, TextView rateText, TextView dateText, TextView spare12, TextView valueText, TextView spare13, CorlTextView amountText, TextView noteText, TextView tipText, TextView labelText, TextView spare14, TextView statusText, TextView dayText, TextView spare15, TextView unitText, TextView hintText, TextView footerText, CorlTextView remarkText) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        // The letter fields take arguments by position: K receives nameText, v codeText and x
        // chartPad. The remaining fields follow in parameter order.
        this.K = nameText;
        this.v = codeText;
        this.x = chartPad;
        this.D = backIcon;
        this.N = shareIcon;
        this.L = moreIcon;
        // H receives closeIcon, the ImageView that follows spare3, not the one that follows
        // moreIcon.
        this.H = closeIcon;
        this.C = topLayout;
        this.z = middleLayout;
        this.bottomLayout = bottomLayout;
        this.w = priceText;
        this.U = changeText;
        this.F = rateText;
        this.G = dateText;
        this.M = valueText;
        this.J = amountText;
        this.A = noteText;
        this.T = tipText;
        this.S = labelText;
        this.B = statusText;
        this.R = dayText;
        this.Q = unitText;
        this.y = hintText;
        this.I = footerText;
        this.O = remarkText;
    }

    /**
     * Takes a DetailFragment as the layout's variable; how it is stored and bound is up to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable DetailFragment viewModel);

}
