/*
 * Carries one softType String for a version upgrade query. The constructor forwards its two
 * arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**升级版本Bean*/
public class ReqUpgradeVersion extends BaseRequest {
    private String softType;

    public ReqUpgradeVersion(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getSoftType() {
        return this.softType;
    }

    public void setSoftType(String softType) {
        this.softType = softType;
    }
}
