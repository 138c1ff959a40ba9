/*
 * Response holding a single list of RespXwConfigInfoInnerBean entries in configResult beside the
 * base code and message. The list is null until set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespXwConfigInfoBean extends BaseResponse {

    private List<RespXwConfigInfoInnerBean> configResult;

    public RespXwConfigInfoBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<RespXwConfigInfoInnerBean> getConfigResult() {
        return configResult;
    }

    public void setConfigResult(List<RespXwConfigInfoInnerBean> configResult) {
        this.configResult = configResult;
    }

}
