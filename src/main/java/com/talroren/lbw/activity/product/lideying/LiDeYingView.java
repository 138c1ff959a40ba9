/*
 * Callbacks for goods detail and risk description answers; onRiskDesc takes Object and leaves the
 * type check to the page.
 */
package com.talroren.lbw.activity.product.lideying;

import com.talroren.lbw.activity.product.base.appointment.AppointmentView;
import com.talroren.lbw.bean.net.LbwRespGetLdyGoodsDetail;

interface LiDeYingView extends AppointmentView {

    void onGoodsDetail(LbwRespGetLdyGoodsDetail response);
    /**
     * @description: 风险评估描述
     */
    void onRiskDesc(Object o);
}
