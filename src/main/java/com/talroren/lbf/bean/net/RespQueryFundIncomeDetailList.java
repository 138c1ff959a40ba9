/*
 * Holds a response with a list of detail maps plus size and totalIncome strings, all null until
 * set. No field is computed from another, so neither totalIncome nor size is derived from the list
 * here.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

public class RespQueryFundIncomeDetailList extends BaseResponse {
    private String size,totalIncome;
    /**
     * Elements are typed as HashMap, so the setter rejects a list of other Map implementations,
     * such as TreeMap, at compile time.
     */
    private List<HashMap<String,Object>> fundIncomeDetailBeanList;

    public RespQueryFundIncomeDetailList(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public List<HashMap<String, Object>> getFundIncomeDetailBeanList() {
        return fundIncomeDetailBeanList;
    }

    public String getSize() {
        return size;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setFundIncomeDetailBeanList(List<HashMap<String, Object>> fundIncomeDetailBeanList) {
        this.fundIncomeDetailBeanList = fundIncomeDetailBeanList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
