/*
 * Declares the typed views of an open_bind_bank_v3 binding and its OpenBindBankActivity variable.
 * A concrete binding maps the inflated tree and hands each view, plus the nested topOpenTwo
 * binding, to the constructor, which stores them in final public fields. After construction only
 * mActivity changes, through the abstract setActivity. The views include text inputs, select
 * fields, an SMS code button, a check box row and a submit button.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;
import com.talroren.lbf.view.textview.SendSMSCodeButton;

/**
 * Base of the open_bind_bank_v3 binding (OpenBindBankV3BindingImpl): the views it exposes and its variables.
 */
public abstract class OpenBindBankV3Binding extends ViewDataBinding {
    public final TextView textView17;
    public final SendSMSCodeButton sendSMSCodeButton15;
    public final ViewSubmittButton viewSubmittButton18;
    public final EmptyJudgeEditText emptyJudgeEditText6;
    public final EmptyJudgeEditText emptyJudgeEditText13;
    /**
     * Named relativeLayout but typed EmptyJudgeSelectLayout, so callers get the select-layout API,
     * not RelativeLayout's.
     */
    public final EmptyJudgeSelectLayout relativeLayout;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout5;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout4;
    public final EmptyJudgeEditText emptyJudgeEditText14;
    public final ImageView imageView9;
    public final ImageView imageView19;
    public final CheckBoxLayout checkBoxLayout16;
    public final ImageView imageView11;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout0;
    public final ScrollView scrollView3;
    public final TextView textView10;
    public final TextView textView8;
    /**
     * Another binding object rather than a view, so the views inside it are reached through that
     * binding's own fields.
     */
    public final TopOpenTwoBinding topOpenTwo;
    /**
     * The activity variable, left protected so the concrete setActivity can store it.
     */
    protected OpenBindBankActivity mActivity;

    /**
     * Every argument, including the nested binding, is stored as given with no null checks. The
     * order of the parameters must match what the concrete binding passes, because many of them
     * share a type.
     */
    protected OpenBindBankV3Binding(Object bindingComponent, View root, int localFieldCount, TextView textView17, SendSMSCodeButton sendSMSCodeButton15, ViewSubmittButton viewSubmittButton18, EmptyJudgeEditText emptyJudgeEditText6, EmptyJudgeEditText emptyJudgeEditText13, EmptyJudgeSelectLayout relativeLayout, EmptyJudgeSelectLayout emptyJudgeSelectLayout5, EmptyJudgeSelectLayout emptyJudgeSelectLayout4, EmptyJudgeEditText emptyJudgeEditText14, ImageView imageView9, ImageView imageView19, CheckBoxLayout checkBoxLayout16, ImageView imageView11, RelativeLayout relativeLayout7, RelativeLayout relativeLayout0, ScrollView scrollView3, TextView textView10, TextView textView8, TopOpenTwoBinding topOpenTwo) {
        super(bindingComponent, root, localFieldCount);
        this.textView17 = textView17;
        this.sendSMSCodeButton15 = sendSMSCodeButton15;
        this.viewSubmittButton18 = viewSubmittButton18;
        this.emptyJudgeEditText6 = emptyJudgeEditText6;
        this.emptyJudgeEditText13 = emptyJudgeEditText13;
        this.relativeLayout = relativeLayout;
        this.emptyJudgeSelectLayout5 = emptyJudgeSelectLayout5;
        this.emptyJudgeSelectLayout4 = emptyJudgeSelectLayout4;
        this.emptyJudgeEditText14 = emptyJudgeEditText14;
        this.imageView9 = imageView9;
        this.imageView19 = imageView19;
        this.checkBoxLayout16 = checkBoxLayout16;
        this.imageView11 = imageView11;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout0 = relativeLayout0;
        this.scrollView3 = scrollView3;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.topOpenTwo = topOpenTwo;
    }

    /**
     * Implemented by the concrete binding; this base only declares where the activity is kept.
     */
    public abstract void setActivity(OpenBindBankActivity mActivity);
}
