/*
 * Holds one name and its share as two strings, used for an industry allocation row or a heavily
 * held bond, with getters and setters on top of BaseBean.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 行业配置/重仓债券：名称与占比
 */
public class IndustryInfoBean extends BaseBean {
    private String industry;
    private String accounted;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAccounted() {
        return accounted;
    }

    public void setAccounted(String accounted) {
        this.accounted = accounted;
    }
}
