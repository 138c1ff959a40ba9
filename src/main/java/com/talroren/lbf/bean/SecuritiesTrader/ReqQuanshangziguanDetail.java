/*
 * Request carrying a single fund code, on top of the requestURL and responseClass strings that the
 * constructor hands unchanged to BaseRequest.
 */
package com.talroren.lbf.bean.SecuritiesTrader;

import com.talroren.lbf.bean.base.BaseRequest;

/*券商资管详情请求*/
public class ReqQuanshangziguanDetail extends BaseRequest {

    private String fundCode;//		基金代码

    public ReqQuanshangziguanDetail(String requestURL, String responseClass) {
        super(requestURL, responseClass);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
