/*
 * Callbacks the special product presenter uses to hand product info, advisor contact data, the
 * qualified-investor re-check result and compliance info to the page.
 */
package com.talroren.lbw.activity.product.lbwproductspecial;

import com.talroren.lbw.activity.product.base.appointment.AppointmentView;
import com.talroren.lbw.bean.net.LbwRespQueryAdvisorInfo;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwRespQueryProductSpecialInfo;

interface ProductSpecialView extends AppointmentView {

    void onProductSpecialInfo(LbwRespQueryProductSpecialInfo specialInfo);

    void onAdvisorInfo(LbwRespQueryAdvisorInfo info);

    void checkQualifiedInvestor();

    void onComplianceInfo(LbwRespQueryComplianceInfo response);

}
