/*
 * Carries a request with dataType, indexCode and showType strings on top of the code and msg that
 * the constructor passes to BaseRequest.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqMarketCenter extends BaseRequest {
    /**
     * The three fields are package-private, so code in this package can read or set them without
     * the accessors.
     */
    String dataType;
    String indexCode;
    String showType;

    public ReqMarketCenter(String code, String msg) {
        super(code, msg);
    }

    public String getDataType() {
        return dataType;
    }

    public String getIndexCode() {
        return indexCode;
    }

    public String getShowType() {
        return showType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
