/*
 * Declares the views a flow radio layout binding exposes, a flow radio group and two text views,
 * plus a bindable list item that concrete subclasses read when they run their bindings. The
 * constructor only hands the shared data binding arguments to ViewDataBinding and stores the
 * views.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.radiogroup.LbwFlowRadioGroup;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwCorlTextView;

public abstract class AbstractFlowRadioBinding extends ViewDataBinding {
    @NonNull
    public final LbwFlowRadioGroup flowRadioGroup;
    @NonNull
    public final LBWTextViewQkbys text1View;
    @NonNull
    public final LbwCorlTextView text4View;

    @Bindable
    protected LbwListItem item;

    protected AbstractFlowRadioBinding(Object bindingComponent, View root, int localFieldCount, LbwFlowRadioGroup flowRadioGroup, LBWTextViewQkbys text1View, LbwCorlTextView text4View) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.flowRadioGroup = flowRadioGroup;
        this.text1View = text1View;
        this.text4View = text4View;
    }


}
