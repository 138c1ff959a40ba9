/*
 * Request bean that holds one customer UID string, which its setter stores and its getter returns
 * unchanged.
 */
package com.talroren.lbf.bean;

public class ReqCustomerServiceTokenBean extends BaseBean {
    /** 用户 UID*/
    private String customerUID;

    public String getCustomerUID() {
        return customerUID;
    }

    public void setCustomerUID(String customerUID) {
        this.customerUID = customerUID;
    }
}
