/*
 * Response type carrying three lists of dated accumulated-net-value points, held as lowerValues,
 * upperValues and values. The lists are set and read as whole references, so each getter hands
 * back whatever list object its setter last stored, or null if none was set.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RtnPortflProbaDistributionBean extends BaseResponse {
    private List<RtnPortfolioProbabilityDistributionBean> lowerValues;

    private List<RtnPortfolioProbabilityDistributionBean> upperValues;

    private List<RtnPortfolioProbabilityDistributionBean> values;

    /**
     * The status code and message go straight to BaseResponse, and all three lists start null
     * until they are set.
     */
    public RtnPortflProbaDistributionBean(String respCode, String respMsg) {
        super(respCode, respMsg);
    }

    public List<RtnPortfolioProbabilityDistributionBean> getLowerValues() {
        return lowerValues;
    }

    public List<RtnPortfolioProbabilityDistributionBean> getUpperValues() {
        return upperValues;
    }

    public List<RtnPortfolioProbabilityDistributionBean> getValues() {
        return values;
    }

    public void setLowerValues(List<RtnPortfolioProbabilityDistributionBean> lowerValues) {
        this.lowerValues = lowerValues;
    }

    public void setUpperValues(List<RtnPortfolioProbabilityDistributionBean> upperValues) {
        this.upperValues = upperValues;
    }

    public void setValues(List<RtnPortfolioProbabilityDistributionBean> values) {
        this.values = values;
    }
}
