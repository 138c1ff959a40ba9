/*
 * One fund type from the server: a code string and its display name, next to the constructor's
 * response code and description. FundScreenDataUtil shows the names and converts a chosen name
 * back to this code, returning null when no entry's name matches.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金类型类
 */
public class FundTypeBean extends BaseResponse {


    /**
     * 基金类型
     */
    private String fundType;
    /**
     * 基金类型名字
     */
    private String fundTypeName;
    
    public FundTypeBean(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }
}
