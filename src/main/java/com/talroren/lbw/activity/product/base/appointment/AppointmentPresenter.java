/*
 * Presenter contract for booking an appointment on a product by its code and type.
 */
package com.talroren.lbw.activity.product.base.appointment;

import com.talroren.lbw.activity.base.ActivityMarker;

public interface AppointmentPresenter extends ActivityMarker {
    void requestAppointment(String productCode, String productType);
}
