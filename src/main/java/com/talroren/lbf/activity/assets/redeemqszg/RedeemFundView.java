package com.talroren.lbf.activity.assets.redeemqszg;

import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Description:赎回页面的请求接口
 */
public interface RedeemFundView extends PresenterMarker {
    /**
     * 提交赎回请求
     */
    void redeemFund(ReqFundRedeem reqFundRedeem);

    /**
     * 提交预约赎回请求
     */
    void appointRedeem(ReqFundAppointmentRedeem reqFundRedeem);

    /**
     * 指纹开关状态
     */
    void getFingerSwitch(String imei);

    /**
     * 获取指纹交易key
     */
    void getDealToken();

    /**
     * 设置指纹开关
     */
    void setFingerSwitch(String imei, String isOn, String encryData);
    /**
     * 查询赎回
     */
    void queryRedeem(String fundCode);
}
