/*
 * Provides the typed view handles and the activity variable for the currency purchase screen's
 * data binding, as an abstract ViewDataBinding that a subclass completes. The subclass finds each
 * view in the inflated tree and hands it to the protected constructor. The constructor copies each
 * view into a public final field that any holder of the binding can read. The activity is kept in
 * a protected field and is supplied through the abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the currency_buy_v4 binding (CurrencyBuyV4BindingImpl): the views it exposes and its variables.
 */
public abstract class CurrencyBuyV4Binding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor; a null argument leaves its field
     * null for the binding's whole life.
     */
    public final ImageView imageView22;
    public final TextView textView23;
    public final ViewSubmittButton viewSubmittButton31;
    public final AdiEditText adiEditText6;
    public final ImageView imageView27;
    public final ImageView imageView14;
    public final ImageView imageView29;
    public final TextView textView18;
    public final RelativeLayout relativeLayout21;
    public final RelativeLayout relativeLayout20;
    public final TextView textView25;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout26;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout28;
    public final TextView textView10;
    public final TextView textView9;
    /**
     * This class sets neither an adapter nor a layout manager on recyclerView7; whoever reads the
     * field has to supply them.
     */
    public final RecyclerView recyclerView7;
    public final LinearLayout rootLayout;
    public final ExcludeFontPaddingTextView excludeFontPaddingTextView5;
    public final TextView textView30;
    public final TextView textView2;
    public final TextView textView1;
    public final TextView textView3;
    public final TextView textView15;
    public final TextView textView17;
    public final TextView textView16;
    public final TextView textView24;
    public final TextView textView12;
    public final TextView textView19;
    /**
     * view11 is typed as a plain View, so only View methods are reachable through it without a
     * cast.
     */
    public final View view11;
    /**
     * Held for the subclass's binding code; this class itself never reads or writes it.
     */
    protected CurrencyBuyActivity activity;

    /**
     * Arguments are positional and many share a type, so swapping two TextView or LinearLayout
     * arguments compiles yet wires the wrong views. Callers must keep this exact order.
     */
    protected CurrencyBuyV4Binding(Object bindingComponent, View root, int localFieldCount, ImageView imageView22, TextView textView23, ViewSubmittButton viewSubmittButton31, AdiEditText adiEditText6, ImageView imageView27, ImageView imageView14, ImageView imageView29, TextView textView18, RelativeLayout relativeLayout21, RelativeLayout relativeLayout20, TextView textView25, LinearLayout linearLayout4, LinearLayout linearLayout26, LinearLayout linearLayout8, LinearLayout linearLayout13, LinearLayout linearLayout28, TextView textView10, TextView textView9, RecyclerView recyclerView7, LinearLayout rootLayout, ExcludeFontPaddingTextView excludeFontPaddingTextView5, TextView textView30, TextView textView2, TextView textView1, TextView textView3, TextView textView15, TextView textView17, TextView textView16, TextView textView24, TextView textView12, TextView textView19, View view11) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch; 0 means none.
        super(bindingComponent, root, localFieldCount);
        this.imageView22 = imageView22;
        this.textView23 = textView23;
        this.viewSubmittButton31 = viewSubmittButton31;
        this.adiEditText6 = adiEditText6;
        this.imageView27 = imageView27;
        this.imageView14 = imageView14;
        this.imageView29 = imageView29;
        this.textView18 = textView18;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout20 = relativeLayout20;
        this.textView25 = textView25;
        this.linearLayout4 = linearLayout4;
        this.linearLayout26 = linearLayout26;
        this.linearLayout8 = linearLayout8;
        this.linearLayout13 = linearLayout13;
        this.linearLayout28 = linearLayout28;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.recyclerView7 = recyclerView7;
        this.rootLayout = rootLayout;
        this.excludeFontPaddingTextView5 = excludeFontPaddingTextView5;
        this.textView30 = textView30;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView16 = textView16;
        this.textView24 = textView24;
        this.textView12 = textView12;
        this.textView19 = textView19;
        this.view11 = view11;
    }

    /**
     * Implemented by the subclass; this class declares the field but has no logic for it.
     */
    public abstract void setActivity(CurrencyBuyActivity activity);
}
