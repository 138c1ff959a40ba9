/*
 * Holds a single adveinstId String, null until set. The constructor forwards the service id and
 * version to BaseRequest without change.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询机构广告Bean*/
public class ReqQueryAdveInst extends BaseRequest {
    private String adveinstId = null;

    public ReqQueryAdveInst(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getAdveinstId() {
        return this.adveinstId;
    }

    public void setAdveinstId(String adveinstId) {
        this.adveinstId = adveinstId;
    }
}
