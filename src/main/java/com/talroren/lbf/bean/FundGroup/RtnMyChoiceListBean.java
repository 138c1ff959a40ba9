/*
 * Wraps a portfolio list reply: the return code and message go to BaseResponse, and portflList
 * holds RtnMyChoiceBean entries.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RtnMyChoiceListBean extends BaseResponse {
    /**
     * 组合列表
     */
    private List<RtnMyChoiceBean> portflList;
    /**
     * 列表大小
     */
    private String size;

    public RtnMyChoiceListBean(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    public List<RtnMyChoiceBean> getPortflList() {
        return portflList;
    }

    /**
     * size is a separate string and is not computed from portflList.
     */
    public String getSize() {
        return size;
    }

    public void setPortflList(List<RtnMyChoiceBean> portflList) {
        this.portflList = portflList;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
