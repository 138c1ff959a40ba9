/*
 * View callback for appointment results; data is null before the request and the response bean
 * after success.
 */
package com.talroren.lbw.activity.product.base.appointment;

import com.talroren.lbw.activity.base.ActivityView;

public interface AppointmentView extends ActivityView {
    void onAppointmentResult(Object data);
}
