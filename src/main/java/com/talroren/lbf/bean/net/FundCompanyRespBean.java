/*
 * One fund company entry as plain strings on BaseDataBean: an id, a logo address, a name and a
 * scale.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（FundCompanyRespBean）
 */
public class FundCompanyRespBean extends BaseDataBean {
    private String companyId;
    /**
     * The logo address is stored as given and not loaded or checked here.
     */
    private String companyLogoUrl;
    private String name;
    /**
     * The scale is kept as text, so sorting or summing needs parsing first. Comparing as strings
     * would put "9" after "10".
     */
    private String scale;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
