/*
 * Request type for creating a portfl. It carries portflName, portflDesc and a list of
 * PortfolioComposeInfoBean entries, with functionCode and userToken forwarded to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.FundGroup.PortfolioComposeInfoBean;
import com.talroren.lbf.bean.base.BaseRequest;

import java.util.List;

public class ReqCreatePortfl extends BaseRequest {
    private String portflName;

    private String portflDesc;

    /**
     * The setter stores the list by reference, so later changes to the caller's list are visible
     * through getPortflComposeInfoList.
     */
    private List<PortfolioComposeInfoBean> portflComposeInfoList;

    public ReqCreatePortfl(String functionCode, String userToken) {
        super(functionCode, userToken);
    }

    public List<PortfolioComposeInfoBean> getPortflComposeInfoList() {
        return portflComposeInfoList;
    }

    public String getPortflDesc() {
        return portflDesc;
    }

    public String getPortflName() {
        return portflName;
    }

    public void setPortflComposeInfoList(List<PortfolioComposeInfoBean> portflComposeInfoList) {
        this.portflComposeInfoList = portflComposeInfoList;
    }

    public void setPortflDesc(String portflDesc) {
        this.portflDesc = portflDesc;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }
}
