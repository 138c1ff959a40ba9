/*
 * Callbacks the detail presenter uses to return detail and risk-description responses, on top of
 * the appointment view.
 */
package com.talroren.lbw.activity.product.stock.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentView;

interface StockDetailView extends AppointmentView {
    void onDetailLoaded(Object o);

    void onRiskDescLoaded(Object o);
}
