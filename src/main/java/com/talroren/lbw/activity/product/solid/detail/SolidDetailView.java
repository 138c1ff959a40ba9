/*
 * Detail view contract: AppointmentView plus callbacks for the loaded detail and the risk
 * description.
 */
package com.talroren.lbw.activity.product.solid.detail;

import com.talroren.lbw.activity.product.base.appointment.AppointmentView;

public interface SolidDetailView extends AppointmentView {
    /**
     * Receives the raw reply; the implementer checks its type.
     */
    void showDetail(Object data);

    void showRiskDesc(Object data);
}
