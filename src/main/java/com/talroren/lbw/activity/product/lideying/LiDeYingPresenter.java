/*
 * Presenter contract for this page; showToast loads the goods detail for a product code.
 */
package com.talroren.lbw.activity.product.lideying;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;

interface LiDeYingPresenter extends AppointmentPresenter {

    void showToast(String productCode);

}
