/*
 * Declares one final field for each view of the bank-card binding layout that a concrete binding
 * resolves, plus the activity variable that binding must accept. All eighteen views arrive in one
 * constructor call, in the parameter order below, and are stored once; the fields never change
 * afterwards. The binding component is typed as Object and is passed straight to ViewDataBinding
 * with the root and the number of observed fields.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

/**
 * Base of the bind_bank_v3 binding (BindBankV3BindingImpl): the views it exposes and its variables.
 */
public abstract class BindBankV3Binding extends ViewDataBinding {
    public final TextView textView15;
    public final SendSMSCodeButton sendSMSCodeButton13;
    public final ViewSubmittButton viewSubmittButton16;
    public final EmptyJudgeEditText emptyJudgeEditText4;
    public final EmptyJudgeEditText emptyJudgeEditText11;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout10;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout3;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout2;
    public final EmptyJudgeEditText emptyJudgeEditText12;
    public final ImageView imageView7;
    public final ImageView imageView17;
    public final CheckBoxLayout checkBoxLayout14;
    public final ImageView imageView9;
    public final RelativeLayout relativeLayout5;
    /**
     * The layout's outer RelativeLayout, exposed as a public field so callers can reach it through
     * the binding.
     */
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView1;
    public final TextView textView8;
    public final TextView textView6;
    /**
     * Protected so that the concrete binding's setActivity can store the value; nothing in this
     * class reads it.
     */
    protected BindBankActivity mActivity;

    /**
     * The parameters arrive in a fixed order, and several share a type: five TextViews, three
     * ImageViews, three EmptyJudgeEditTexts and three EmptyJudgeSelectLayouts. Swapping two of the
     * same type still compiles and only puts views in the wrong fields, so the caller must keep
     * exactly this order.
     */
    protected BindBankV3Binding(Object bindingComponent, View root, int localFieldCount, TextView textView15, SendSMSCodeButton sendSMSCodeButton13, ViewSubmittButton viewSubmittButton16, EmptyJudgeEditText emptyJudgeEditText4, EmptyJudgeEditText emptyJudgeEditText11, EmptyJudgeSelectLayout emptyJudgeSelectLayout10, EmptyJudgeSelectLayout emptyJudgeSelectLayout3, EmptyJudgeSelectLayout emptyJudgeSelectLayout2, EmptyJudgeEditText emptyJudgeEditText12, ImageView imageView7, ImageView imageView17, CheckBoxLayout checkBoxLayout14, ImageView imageView9, RelativeLayout relativeLayout5, RelativeLayout rootLayout, ScrollView scrollView1, TextView textView8, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.textView15 = textView15;
        this.sendSMSCodeButton13 = sendSMSCodeButton13;
        this.viewSubmittButton16 = viewSubmittButton16;
        this.emptyJudgeEditText4 = emptyJudgeEditText4;
        this.emptyJudgeEditText11 = emptyJudgeEditText11;
        this.emptyJudgeSelectLayout10 = emptyJudgeSelectLayout10;
        this.emptyJudgeSelectLayout3 = emptyJudgeSelectLayout3;
        this.emptyJudgeSelectLayout2 = emptyJudgeSelectLayout2;
        this.emptyJudgeEditText12 = emptyJudgeEditText12;
        this.imageView7 = imageView7;
        this.imageView17 = imageView17;
        this.checkBoxLayout14 = checkBoxLayout14;
        this.imageView9 = imageView9;
        this.relativeLayout5 = relativeLayout5;
        this.rootLayout = rootLayout;
        this.scrollView1 = scrollView1;
        this.textView8 = textView8;
        this.textView6 = textView6;
    }

    /**
     * The only variable this layout declares; concrete bindings implement it.
     */
    public abstract void setActivity(BindBankActivity mActivity);
}
