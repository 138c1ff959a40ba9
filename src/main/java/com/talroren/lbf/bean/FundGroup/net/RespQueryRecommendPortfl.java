/*
 * Carries the reply of a portfolio recommendation query: a portfolio code and two return figures
 * held as unparsed text, on top of the code and message the constructor passes to BaseResponse.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryRecommendPortfl extends BaseResponse {

    /**
     * All three fields stay null until their setters run, and nothing here parses or checks the
     * values.
     */
    private String portflCode;
    private String threeYearRose;
    private String yearYield;

    public RespQueryRecommendPortfl(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getThreeYearRose() {
        return threeYearRose;
    }

    public String getYearYield() {
        return yearYield;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public void setThreeYearRose(String threeYearRose) {
        this.threeYearRose = threeYearRose;
    }

    public void setYearYield(String yearYield) {
        this.yearYield = yearYield;
    }
}
