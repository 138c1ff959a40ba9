/*
 * One fund in a list queried by product type. It extends FundInfo with a product type and a
 * template URL, and implements DayGainInfo by mapping getText1 through getText5 onto inherited
 * FundInfo getters.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.bean.fund.FundInfo;

/**
 * 根据产品类型查询基金列表的 元素
 */
public class RespQryFundbyTypeItem extends FundInfo implements DayGainInfo {
    private String productType ; // 产品类型

    private String prodPackTemUrl; // 基金模板url

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public String getText1() {
        return getFundName();
    }

    @Override
    public String getText2() {
        return getFundCode();
    }

    /**
     * This slot is filled from getUnityield, whereas RespQryFundbyTypeItemNB fills it from getNav.
     */
    @Override
    public String getText3() {
        return getUnityield();
    }

    @Override
    public String getText4() {
        return getYearRose();
    }

    @Override
    public String getText5() {
        return getBuyStatus();
    }
}
