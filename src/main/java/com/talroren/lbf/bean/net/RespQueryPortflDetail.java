/*
 * Holds a portfolio detail reply: its name, its description and the list of item beans.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RespQueryPortflDetail extends BaseResponse {
    private String portflDesc;

    /**
     * Starts as an empty list rather than null, so getPortflItemBeanList returns a usable list
     * even when the reply carries none. Passing null to the setter removes that guarantee.
     */
    private List<PortflItemBean> portflItemBeanList=new ArrayList<>();

    private String portflName;

    public RespQueryPortflDetail(String code, String message) {
        super(code, message);
    }

    public String getPortflDesc() {
        return portflDesc;
    }

    public List<PortflItemBean> getPortflItemBeanList() {
        return portflItemBeanList;
    }

    public String getPortflName() {
        return portflName;
    }

    public void setPortflDesc(String portflDesc) {
        this.portflDesc = portflDesc;
    }

    public void setPortflItemBeanList(List<PortflItemBean> portflItemBeanList) {
        this.portflItemBeanList = portflItemBeanList;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }
}
