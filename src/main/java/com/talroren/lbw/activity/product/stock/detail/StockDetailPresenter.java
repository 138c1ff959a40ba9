/*
 * Detail-screen presenter type that adds nothing to AppointmentPresenter.
 */
package com.talroren.lbw.activity.product.stock.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;

interface StockDetailPresenter extends AppointmentPresenter {

}
