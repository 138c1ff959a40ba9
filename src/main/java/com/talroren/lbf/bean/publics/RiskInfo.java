/*
 * Holds a risk assessment result: the result level with its display text, an expiry flag and a
 * page number.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/*风险测评信息bean*/
public class RiskInfo extends BaseDataBean {
    /** 开始到第几页*/
    private int page;
    /** 测评结果*/
    private String riskLevel;
    /** 风险等级format*/
    private String riskLevelFormat;
    /** 是否过期*/
    private boolean expire;

    /**
     * page is a primitive int, so an unset value reads 0.
     */
    public int getPage() {
        return page;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelFormat() {
        return riskLevelFormat;
    }

    /**
     * expire is false unless setExpire(true) was called.
     */
    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskLevelFormat(String riskLevelFormat) {
        this.riskLevelFormat = riskLevelFormat;
    }
}
