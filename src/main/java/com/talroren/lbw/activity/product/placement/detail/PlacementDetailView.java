/*
 * Callbacks the detail presenter uses to hand over each successful response, each typed as Object
 * for the implementer to cast.
 */
package com.talroren.lbw.activity.product.placement.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentView;

interface PlacementDetailView extends AppointmentView {

    void showFundDetail(Object obj);

    void showSelfChoiceFund(Object obj);

    void showFundTrend(Object obj);
    void showRiskDesc(Object obj);
}
