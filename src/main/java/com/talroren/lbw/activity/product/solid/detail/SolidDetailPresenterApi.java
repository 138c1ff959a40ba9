/*
 * Detail presenter contract; it adds nothing to AppointmentPresenter.
 */
package com.talroren.lbw.activity.product.solid.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;

interface SolidDetailPresenterApi extends AppointmentPresenter {
}
