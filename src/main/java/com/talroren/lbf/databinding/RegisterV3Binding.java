/*
 * Holds, for a register layout binding, public final references to each of its views and a
 * protected slot for the RegisterActivity variable. A concrete subclass maps the inflated view
 * tree, then hands every view to the constructor, which forwards the bookkeeping arguments to
 * ViewDataBinding and stores the rest. Callers afterwards reach the views directly through these
 * fields. Setting the activity is left to the subclass through the abstract setter.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

/**
 * Base of the register_v3 binding (RegisterV3BindingImpl): the views it exposes and its variables.
 */
public abstract class RegisterV3Binding extends ViewDataBinding {
    public final TextView separator;
    public final ViewSubmittButton viewSubmittButton16;
    public final SendSMSCodeButton sendSMSCodeButton10;
    public final AdiEditText adiEditText9;
    public final PwdEditText pwdEditText12;
    public final AdiEditText adiEditText7;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView18;
    public final CheckBoxLayout checkBoxLayout14;
    public final RelativeLayout relativeLayout13;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout11;
    public final LinearLayout linearLayout8;
    public final RelativeLayout relativeLayout0;
    public final LinearLayout linearLayout6;
    public final ScrollView scrollView5;
    public final View view4;
    /**
     * Read and written only by subclasses; nothing in this class assigns it, so it stays null
     * until a subclass's setActivity stores a value.
     */
    protected RegisterActivity mActivity;

    /**
     * Views are matched by position, not by any type check. Five RelativeLayouts, three
     * ImageViews, two AdiEditTexts and two LinearLayouts share types, so swapping two such
     * arguments still compiles but wires a field to the wrong view. localFieldCount goes straight
     * to ViewDataBinding, which uses it to size its list of observed fields.
     */
    protected RegisterV3Binding(Object bindingComponent, View root, int localFieldCount, TextView separator, ViewSubmittButton viewSubmittButton16, SendSMSCodeButton sendSMSCodeButton10, AdiEditText adiEditText9, PwdEditText pwdEditText12, AdiEditText adiEditText7, ImageView imageView2, ImageView imageView3, ImageView imageView18, CheckBoxLayout checkBoxLayout14, RelativeLayout relativeLayout13, RelativeLayout relativeLayout1, RelativeLayout relativeLayout17, RelativeLayout relativeLayout11, LinearLayout linearLayout8, RelativeLayout relativeLayout0, LinearLayout linearLayout6, ScrollView scrollView5, View view4) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.viewSubmittButton16 = viewSubmittButton16;
        this.sendSMSCodeButton10 = sendSMSCodeButton10;
        this.adiEditText9 = adiEditText9;
        this.pwdEditText12 = pwdEditText12;
        this.adiEditText7 = adiEditText7;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView18 = imageView18;
        this.checkBoxLayout14 = checkBoxLayout14;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout11 = relativeLayout11;
        this.linearLayout8 = linearLayout8;
        this.relativeLayout0 = relativeLayout0;
        this.linearLayout6 = linearLayout6;
        this.scrollView5 = scrollView5;
        this.view4 = view4;
    }

    /**
     * Abstract, so each concrete binding decides whether the activity is kept in mActivity and
     * whether setting it triggers a rebind.
     */
    public abstract void setActivity(RegisterActivity mActivity);
}
