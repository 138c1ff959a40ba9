/*
 * Declares the view fields and the activity variable of a data binding for the offline trading
 * particulars layout. A subclass passes every view into the protected constructor and implements
 * setActivity. The constructor only stores references, so what the views show and which bindings
 * run depend wholly on that subclass. Each view field is final and fixed for the life of the
 * binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.TimerLayout;

/**
 * Base of the activity_ldb_offline_trading_particulars binding (ActivityLdbOfflineTradingParticularsBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityLdbOfflineTradingParticularsBinding extends ViewDataBinding {
    /**
     * The numbers at the end of the field names are neither ascending nor contiguous, so a field's
     * position here says nothing about its number. Keep names, parameters and assignments in step
     * when a field is added or removed.
     */
    public final TextView textView13;
    public final ImageView imageView18;
    /**
     * The only field of a custom view type; it is stored like the rest, with no setup here.
     */
    public final TimerLayout timerLayout5;
    public final ImageView imageView2;
    public final TextView textView3;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout6;
    public final RelativeLayout relativeLayout26;
    public final RelativeLayout relativeLayout30;
    public final RelativeLayout relativeLayout34;
    public final RelativeLayout relativeLayout20;
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout23;
    public final LinearLayout linearLayout4;
    public final TextView textView15;
    public final TextView textView27;
    public final TextView textView31;
    public final TextView textView35;
    public final TextView textView21;
    public final TextView textView24;
    public final TextView textView11;
    public final TextView textView28;
    public final TextView textView29;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView19;
    public final TextView textView36;
    public final TextView textView37;
    public final TextView textView22;
    public final TextView textView16;
    public final TextView textView17;
    public final Button button8;
    public final TextView textView38;
    public final TextView textView39;
    public final TextView textView25;
    public final TextView textView9;
    public final TextView textView7;
    public final TextView textView12;
    /**
     * Protected and not final, so only a subclass can store the activity given to setActivity.
     * Nothing in this class reads or writes it.
     */
    protected LdbTradingParticularsActivity activity;

    /**
     * Takes thirty-nine views in a fixed order after localFieldCount. Callers must match this
     * order exactly, because many neighbouring parameters share the TextView type and a swap would
     * still compile.
     */
    protected ActivityLdbOfflineTradingParticularsBinding(Object bindingComponent, View root, int localFieldCount, TextView textView13, ImageView imageView18, TimerLayout timerLayout5, ImageView imageView2, TextView textView3, LinearLayout linearLayout10, LinearLayout linearLayout1, LinearLayout linearLayout6, RelativeLayout relativeLayout26, RelativeLayout relativeLayout30, RelativeLayout relativeLayout34, RelativeLayout relativeLayout20, RelativeLayout relativeLayout14, RelativeLayout relativeLayout23, LinearLayout linearLayout4, TextView textView15, TextView textView27, TextView textView31, TextView textView35, TextView textView21, TextView textView24, TextView textView11, TextView textView28, TextView textView29, TextView textView32, TextView textView33, TextView textView19, TextView textView36, TextView textView37, TextView textView22, TextView textView16, TextView textView17, Button button8, TextView textView38, TextView textView39, TextView textView25, TextView textView9, TextView textView7, TextView textView12) {
        // bindingComponent is typed Object and is passed on with root and localFieldCount
        // unchanged. The super call must come before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies its argument unchanged, so a null argument leaves that field
        // null.
        this.textView13 = textView13;
        this.imageView18 = imageView18;
        this.timerLayout5 = timerLayout5;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.linearLayout10 = linearLayout10;
        this.linearLayout1 = linearLayout1;
        this.linearLayout6 = linearLayout6;
        this.relativeLayout26 = relativeLayout26;
        this.relativeLayout30 = relativeLayout30;
        this.relativeLayout34 = relativeLayout34;
        this.relativeLayout20 = relativeLayout20;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout23 = relativeLayout23;
        this.linearLayout4 = linearLayout4;
        this.textView15 = textView15;
        this.textView27 = textView27;
        this.textView31 = textView31;
        this.textView35 = textView35;
        this.textView21 = textView21;
        this.textView24 = textView24;
        this.textView11 = textView11;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView19 = textView19;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView22 = textView22;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.button8 = button8;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView25 = textView25;
        this.textView9 = textView9;
        this.textView7 = textView7;
        this.textView12 = textView12;
    }

    /**
     * Abstract: whether setting the activity triggers a rebind of the views is up to the subclass.
     */
    public abstract void setActivity(LdbTradingParticularsActivity activity);
}
