/*
 * Exposes the views of the add-appointment screen as typed final fields and holds the bound
 * LbwAppointmentAddActivity. A subclass finds the views and passes them in through the
 * constructor, and after that the references never change.
 */
package com.talroren.lbwealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.add.LbwAppointmentAddActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;

public abstract class LbwActivityAppointmentAddBinding extends ViewDataBinding {

    /**
     * Set through setVariable or setActivity in the subclass; executeBindings there does not read
     * it.
     */
    @Bindable
    protected LbwAppointmentAddActivity activity;
    @NonNull
    public final TextView alertContentText;
    @NonNull
    public final TextView bottomContent;
    @NonNull
    public final LbwDeleteEditView editValue;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final LBWTextViewQkbys titleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView valueTitleText;

    /**
     * _localFieldCount goes to ViewDataBinding (the subclass passes 0). The seven views must
     * arrive in this parameter order, because the subclass casts array slots by position.
     */
    protected LbwActivityAppointmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertContentText, TextView bottomContent, LbwDeleteEditView editValue
        , TextView submitText, LBWTextViewQkbys titleText, TextView typeText
        , TextView valueTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContentText = alertContentText;
        this.bottomContent = bottomContent;
        this.editValue = editValue;
        this.submitText = submitText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.valueTitleText = valueTitleText;
    }

}
