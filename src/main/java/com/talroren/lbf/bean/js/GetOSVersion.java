/*
 * Holds the JS-bridge reply for the OS version String, together with the status and error message
 * from BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 获取OS版本回传信息
 */
public class GetOSVersion extends BaseJsResponse {
    //版本号
    private String version = null;

    public GetOSVersion(String status, String errMsg) {
        super(status, errMsg);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
