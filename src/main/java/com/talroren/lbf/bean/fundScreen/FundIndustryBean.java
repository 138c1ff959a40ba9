/*
 * One industry entry from the server: an alias code and a display name, both strings, plus the
 * response code and description given to the constructor. FundScreenDataUtil lists the names for
 * display and maps a chosen name back to its alias.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金行业实体类
 */
public class FundIndustryBean extends BaseResponse {
    /**
     * 行业代号
     */
    private String indAlias;
    /**
     * 行业名字
     */
    private String indName;

    public FundIndustryBean(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getIndAlias() {
        return indAlias;
    }

    public String getIndName() {
        return indName;
    }

    public void setIndAlias(String indAlias) {
        this.indAlias = indAlias;
    }

    public void setIndName(String indName) {
        this.indName = indName;
    }
}
