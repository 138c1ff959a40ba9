/*
 * Holds the JS-bridge reply for the app version: the status and error message from BaseJsResponse
 * plus a version String.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 获取APP版本号回传信息
 */
public class GetAPPVersion extends BaseJsResponse {
    //版本号
    private String version = null;

    public GetAPPVersion(String status, String errMsg) {
        super(status, errMsg);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
