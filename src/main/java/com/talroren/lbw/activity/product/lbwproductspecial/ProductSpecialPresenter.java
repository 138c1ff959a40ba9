/*
 * Presenter contract for the special product page: the compliance query, the product special info
 * load and the qualified-investor re-check.
 */
package com.talroren.lbw.activity.product.lbwproductspecial;

import com.talroren.lbw.activity.product.base.appointment.AppointmentPresenter;

interface ProductSpecialPresenter extends AppointmentPresenter {

    void hideLoading();

    void showToast(String customerCode);

    void checkQualifiedInvestor();

}
