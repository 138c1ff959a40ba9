/*
 * Request type submitting a position change for one portflCode, with a reason and a list of
 * PortfolioChangePositionDetailBean entries; functionCode and userToken are forwarded to
 * BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.FundGroup.PortfolioChangePositionDetailBean;
import com.talroren.lbf.bean.base.BaseRequest;

import java.util.List;

public class ReqSubmitChangePosition extends BaseRequest {
    private String portflCode;

    private String changePositionReason;

    /**
     * The list is typed with PortfolioChangePositionDetailBean, not the
     * RtnPortfolioChangePositionDetailBean used in responses. Since the latter extends nothing,
     * entries read from a response must be converted before they can go into this list.
     */
    private List<PortfolioChangePositionDetailBean> changePositionDetailList;

    public ReqSubmitChangePosition(String functionCode, String userToken) {
        super(functionCode, userToken);
    }

    public List<PortfolioChangePositionDetailBean> getChangePositionDetailList() {
        return changePositionDetailList;
    }

    public String getChangePositionReason() {
        return changePositionReason;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setChangePositionDetailList(List<PortfolioChangePositionDetailBean> changePositionDetailList) {
        this.changePositionDetailList = changePositionDetailList;
    }

    public void setChangePositionReason(String changePositionReason) {
        this.changePositionReason = changePositionReason;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
