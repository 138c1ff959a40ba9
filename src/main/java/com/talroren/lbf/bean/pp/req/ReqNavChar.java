package com.talroren.lbf.bean.pp.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Function: 净值走势  主要用于 PP 下的图表
 */

public class ReqNavChar extends BaseLBFRequest {


    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqNavChar(String msCode, String eventId) {
        super(msCode, eventId);
    }

    //    fundCode	基金代码
    private String fundCode;
    //productType	产品类型	PP货币：01理财：02 固定值
    private String productType="01";
    //    trendInterval	区间	近1月：1 近3月：2 近6月：3 近1年：4 近5年：5
    private String trendInterval="5";

    public String getFundCode() {
        return fundCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getTrendInterval() {
        return trendInterval;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTrendInterval(String trendInterval) {
        this.trendInterval = trendInterval;
    }

    public ReqNavChar(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
