/*
 * Exposes only getters, so its values never come through setters of this class. Every field is a
 * String, which keeps the Serializable contract without extra work.
 */
package com.talroren.lbf.bean.wealth;

import java.io.Serializable;

/**
 * 财富页楼层内的一项：产品、banner或客服入口
 */
public class WealthInnerBean implements Serializable {
    private String productCode;
    private String productName;
    /** 描述 */
    private String desic;
    private String url;
    /**
     * img_url keeps its underscore, which gives the accessor getImg_url.
     */
    private String img_url;
    /** 收益率 */
    private String yield;
    /** 收益率周期说明 */
    private String yieldCycle;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getDesic() {
        return desic;
    }

    public String getUrl() {
        return url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getYield() {
        return yield;
    }

    public String getYieldCycle() {
        return yieldCycle;
    }
}
