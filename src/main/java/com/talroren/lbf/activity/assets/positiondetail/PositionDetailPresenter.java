package com.talroren.lbf.activity.assets.positiondetail;

import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Each request's result arrives through PositionDetailView, routed by response id in
 * handleResponse.
 */
public interface PositionDetailPresenter extends PresenterMarker {

    /**
     * 获得持仓详情数据
     *
     * @param productCode 产品代码
     */
    void requestPositionDetails(String productCode);

    /**
     * 网络请求获得开关状态
     *
     * @param IMEI 唯一码
     */
    void requestFingerSwitch(String IMEI);

    /**
     * 指纹开关设置
     *
     * @param IMEI   唯一码
     * @param status 开关状态
     * @param token  验证码
     */
    void setFingerSwitch(String IMEI, String status, String token);

    /**
     * 获取deal Token
     */
    void requestDealToken();

    /**
     * 请求交易列表
     * @param pageIndex 页码
     * @param productCode 产品代码
     */
    void requestTradeList(int pageIndex, String productCode);

    /**
     * 请求走势图
     * @param productCode 产品代码
     */
    void requestNavChart(String productCode);

    /**
     * 请求定期定投订单数量
     * @param custId 用户代码
     * @param productCode 产品代码
     */
    void requestFixedInvestCount(String custId, String productCode);

    /**
     * Sends the dividend-setting request. Success is reported through onDividendSet, and a "999"
     * failure through showResponseFailure.
     */
    void setDividend(ReqFundSetDividendBean req);
}
