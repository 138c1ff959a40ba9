/*
 * Request with one fund code besides the two strings given to BaseRequest. fundCode has package
 * access, so code in the same package can set it directly.
 */
package com.talroren.lbf.bean.SecuritiesTrader;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqRateBean extends BaseRequest {

    String fundCode;//	基金代码

    public ReqRateBean(String requestURL, String responseClass) {
        super(requestURL, responseClass);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
