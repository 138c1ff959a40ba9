/*
 * Exposes the thirteen views of the appointment screen as typed final fields and holds the bound
 * LbwAppointmentActivity. A subclass finds every view and passes it in through the constructor, so
 * the fields are fixed once the binding exists.
 */
package com.talroren.lbwealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.widget.editview.LbwDeleteEditView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;

public abstract class LbwActivityAppointmentBinding extends ViewDataBinding {

    /**
     * Set through setVariable or setActivity in the subclass and only stored there; the subclass's
     * executeBindings does not use it.
     */
    @Bindable
    protected LbwAppointmentActivity activity;
    @NonNull
    public final RelativeLayout cancelLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LBWTextViewQkbys bottomContent;
    @NonNull
    public final LbwDeleteEditView nameEdit;
    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final LinearLayout appointLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView phoneLine;
    /**
     * Typed as LBWMyScrollView, so callers reach that class's methods without a cast.
     */
    @NonNull
    public final LBWMyScrollView scrollView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView submitText;

    /**
     * The parameter order must match the subclass's casts: cancelLayout comes from array slot 12
     * and submitText from slot 11, so reordering parameters would hand views to the wrong fields
     * or fail at a cast.
     */
    protected LbwActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cancelLayout, ImageView backgroundImage, LBWTextViewQkbys bottomContent
        , LbwDeleteEditView nameEdit, ImageView cancelImage, LinearLayout appointLayout
        , LinearLayout bottomLayout, LinearLayout contentLayout, RelativeLayout topLayout
        , TextView phoneLine, LBWMyScrollView scrollView, TextView phoneText
        , TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.backgroundImage = backgroundImage;
        this.bottomContent = bottomContent;
        this.nameEdit = nameEdit;
        this.cancelImage = cancelImage;
        this.appointLayout = appointLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.phoneLine = phoneLine;
        this.scrollView = scrollView;
        this.phoneText = phoneText;
        this.submitText = submitText;
    }

}
