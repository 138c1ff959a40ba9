/*
 * Holds a fund-portfolio detail reply: a list of detail beans and the portfolio name.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 组合基金详情
 */
public class RespQueryPortflFundDetail extends BaseResponse {
    private List<PortflDetailBean> detailList;
    /**
     * portflName starts as an empty string, while detailList starts as null. Only the name is
     * therefore non-null before any setter runs.
     */
    private String portflName="";


    public RespQueryPortflFundDetail(String code, String message) {
        super(code, message);
    }

    public List<PortflDetailBean> getDetailList() {
        return detailList;
    }

    public String getPortflName() {
        return portflName;
    }

    public void setDetailList(List<PortflDetailBean> detailList) {
        this.detailList = detailList;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }
}
