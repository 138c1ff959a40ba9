/*
 * Holds fund notice data: the fund code and short name as strings, and the notice content as a
 * list of section beans. Only the list has a default. getSectionList stores and returns an empty
 * ArrayList when the field is null, while the two strings may be null.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetPvoFundNotice extends LbwBaseResponse {

    //基金代码
    private String fundId;
    //基金简称
    private String fundShortName;
    //数据
    private List<LbwSectionInfoBean> sectionList = null;

    public LbwRespGetPvoFundNotice(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getFundId() {
        return fundId;
    }

    public String getFundShortName() {
        return fundShortName;
    }

    public List<LbwSectionInfoBean> getSectionList() {
        if (sectionList == null) {
            sectionList = new ArrayList<>();
        }
        return sectionList;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setFundShortName(String fundShortName) {
        this.fundShortName = fundShortName;
    }

    public void setSectionList(List<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }
}
