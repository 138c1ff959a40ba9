/*
 * Groups three lists of LabelBean entries, one each for business type, date range and trade state,
 * as plain fields with accessors; each list is stored and returned by reference, and any list left
 * unset reads back as null.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

public class RespDictionaryList extends BaseResponse {
    private List<LabelBean> businessType;

    private List<LabelBean> dateRange;

    private List<LabelBean> tradeState;

    public List<LabelBean> getBusinessType() {
        return businessType;
    }

    public List<LabelBean> getDateRange() {
        return dateRange;
    }

    public List<LabelBean> getTradeState() {
        return tradeState;
    }

    public void setBusinessType(List<LabelBean> businessType) {
        this.businessType = businessType;
    }

    public void setDateRange(List<LabelBean> dateRange) {
        this.dateRange = dateRange;
    }

    public void setTradeState(List<LabelBean> tradeState) {
        this.tradeState = tradeState;
    }
}
