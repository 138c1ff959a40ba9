/*
 * Holds the views of the activity_basic_data form for BasicDataActivity as public final fields and
 * declares setActivity for the page variable. Most inputs are project widgets: six
 * EmptyJudgeSelectLayout selectors, one EmptyJudgeEditText, one AdiEditText and a
 * ViewSubmittButton. Callers can use their own methods without casting.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.basicdata.BasicDataActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;

/**
 * Base of the activity_basic_data binding (ActivityBasicDataBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityBasicDataBinding extends ViewDataBinding {
    public final ViewSubmittButton viewSubmittButton16;
    public final AdiEditText adiEditText15;
    /**
     * Six fields share the EmptyJudgeSelectLayout type and differ only by their numeric suffix.
     * Swapping two constructor arguments would compile and put the wrong view in each field.
     */
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout14;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout8;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout13;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout12;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout7;
    public final EmptyJudgeSelectLayout emptyJudgeSelectLayout11;
    public final EmptyJudgeEditText emptyJudgeEditText9;
    public final LinearLayout linearLayout1;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView5;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    public final View view10;
    /**
     * Declared here and written by the subclass in setActivity.
     */
    protected BasicDataActivity activity;

    protected ActivityBasicDataBinding(Object bindingComponent, View root, int localFieldCount, ViewSubmittButton viewSubmittButton16, AdiEditText adiEditText15, EmptyJudgeSelectLayout emptyJudgeSelectLayout14, EmptyJudgeSelectLayout emptyJudgeSelectLayout8, EmptyJudgeSelectLayout emptyJudgeSelectLayout13, EmptyJudgeSelectLayout emptyJudgeSelectLayout12, EmptyJudgeSelectLayout emptyJudgeSelectLayout7, EmptyJudgeSelectLayout emptyJudgeSelectLayout11, EmptyJudgeEditText emptyJudgeEditText9, LinearLayout linearLayout1, TextView textView4, TextView textView6, TextView textView5, TextView textView2, TextView textView3, View view10) {
        // The first three arguments go to ViewDataBinding. localFieldCount is how many observable
        // fields it tracks for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.viewSubmittButton16 = viewSubmittButton16;
        this.adiEditText15 = adiEditText15;
        this.emptyJudgeSelectLayout14 = emptyJudgeSelectLayout14;
        this.emptyJudgeSelectLayout8 = emptyJudgeSelectLayout8;
        this.emptyJudgeSelectLayout13 = emptyJudgeSelectLayout13;
        this.emptyJudgeSelectLayout12 = emptyJudgeSelectLayout12;
        this.emptyJudgeSelectLayout7 = emptyJudgeSelectLayout7;
        this.emptyJudgeSelectLayout11 = emptyJudgeSelectLayout11;
        this.emptyJudgeEditText9 = emptyJudgeEditText9;
        this.linearLayout1 = linearLayout1;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view10 = view10;
    }

    /**
     * Callers outside the hierarchy set the page through this method, not through the protected
     * field.
     */
    public abstract void setActivity(BasicDataActivity activity);
}
