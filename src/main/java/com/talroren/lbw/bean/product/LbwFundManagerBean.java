/*
 * Read-only fund manager record of five String fields; each getter returns its field unchanged and
 * there are no setters, so no value is parsed or checked here.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金经理
 */
public class LbwFundManagerBean extends BaseBean {
    private String managerId;
    private String managerName;
    private String workYear;
    private String headPicUrl;
    private String manageNum;

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getWorkYear() {
        return workYear;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getManageNum() {
        return manageNum;
    }

}
