/*
 * Presenter type for placement detail that adds nothing to AppointmentPresenter.
 */
package com.talroren.lbw.activity.product.placement.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;

interface PlacementDetailPresenter extends AppointmentPresenter {

}
