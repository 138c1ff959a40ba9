/*
 * Request for a theme-fund list that adds a period type to what BaseRequest holds.
 */
package com.talroren.lbf.bean.themefund;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqThemeList extends BaseRequest {

    /**
     * 周期类型
     */
    private String periodType;

    /**
     * periodType is not set here and stays null until setPeriodType is called.
     */
    public ReqThemeList(String code, String message) {
        super(code, message);
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }
}
