/*
 * Exposes the three views of the appointment result screen as final fields and holds the bound
 * LbwAppointmentResultActivity, all supplied once by a subclass.
 */
package com.talroren.lbwealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbw.activity.product.appointment.result.LbwAppointmentResultActivity;

public abstract class LbwActivityAppointmentResultBinding extends ViewDataBinding {

    @Bindable
    protected LbwAppointmentResultActivity activity;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView resultText;

    /**
     * The subclass passes the result image, OK text and result text in this order, taken from
     * array slots 1, 3 and 2.
     */
    protected LbwActivityAppointmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView resultImage, TextView okText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.okText = okText;
        this.resultText = resultText;
    }

}
