/*
 * Combines a RelativeLayout and a TextView with the bindings of four included layouts, keeping
 * each as a final field. After storing each included binding, the constructor calls
 * setContainedBinding on it, so rebind requests from the inner binding are routed through this
 * one. No variables or setters are declared.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBarBinding buttonBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView ocrHintLayout;
    @NonNull
    public final AdiEditTextFormBinding editForm;
    @NonNull
    public final SubmitRecyclerBinding recyclerSection;
    @NonNull
    public final FourEditTextBaseBinding inputSection;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBarBinding layoutButtonsLdb, RelativeLayout contentLayout, ScrollView scrollView, TextView alertText, AdiEditTextFormBinding idsBulkBar, SubmitRecyclerBinding recyclerSection, FourEditTextBaseBinding inputTipView) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // buttonBar takes layoutButtonsLdb, ocrHintLayout takes the TextView alertText, editForm
        // takes idsBulkBar and inputSection takes inputTipView.
        this.buttonBar = layoutButtonsLdb;
        setContainedBinding(this.buttonBar);
        this.contentLayout = contentLayout;
        this.ocrHintLayout = alertText;
        this.editForm = idsBulkBar;
        setContainedBinding(this.editForm);
        this.recyclerSection = recyclerSection;
        setContainedBinding(this.recyclerSection);
        this.inputSection = inputTipView;
        setContainedBinding(this.inputSection);
    }
}
