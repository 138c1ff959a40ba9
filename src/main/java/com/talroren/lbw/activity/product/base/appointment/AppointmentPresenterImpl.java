/*
 * Sends a product appointment request and reports the outcome to the view. A successful response
 * for the appointment id is passed back as a compliance-info bean. Failure codes and other ids
 * produce no callback here.
 */
package com.talroren.lbw.activity.product.base.appointment;

import com.talroren.lbw.activity.base.BaseRequestHandler;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqProductAppointment;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;

public class AppointmentPresenterImpl extends BaseRequestHandler implements AppointmentPresenter {
    protected AppointmentView view;

    public AppointmentPresenterImpl(AppointmentView v) {
        this.activityView = v;
        this.view = v;
    }


    @Override
    public void requestAppointment(String productCode, String productType) {
        // The view is called with null before sending, so on success it gets two callbacks: null
        // first, then the bean.
        view.onAppointmentResult(null);
        LbwReqProductAppointment req = new LbwReqProductAppointment("/productAppointment.app", "/productAppointment.app");
        req.setFundId(productCode);
        req.setFundType(productType);
        // The response is parsed as compliance info, which is why handleResponse casts to that
        // type.
        dataSource.request(req, LbwRespQueryComplianceInfo.class);
    }

    @Override
    public void handleResponse(LbwBaseResponse data) {
        if ("000".equals(data.getRespCode())) {
            if ("/productAppointment.app".equals(data.getRespId())) {
                LbwRespQueryComplianceInfo bean = (LbwRespQueryComplianceInfo) data;
                if (bean != null) {
                    view.onAppointmentResult(bean);
                }
            }
        }
    }
}
