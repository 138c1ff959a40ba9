/*
 * Holds one string parameter, type, beside the tag and version that the constructor hands to
 * BaseRequest. type is null until setType runs.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedInvestCycelConfig extends BaseRequest {
    private String type;

    public ReqFixedInvestCycelConfig(String tag, String version) {
        super(tag, version);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
