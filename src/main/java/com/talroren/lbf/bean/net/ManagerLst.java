/*
 * Mutable holder for one fund manager's display fields; each is a String that is set and read with
 * no transformation.
 */
package com.talroren.lbf.bean.net;

/**
 * 基金经理
 */
public class ManagerLst{

    /**
     * 头像地址
     * (备注：使用空字符串作为接口返回值时，表示当前空对应的没有头像。)
     */
    private String headUrl;
    /**
     * 基金经理ID（已编码）
     */
    private String managerId;
    /**
     * 基金经理名
     */
    private String managername;
    /**
     * 管理年限
     */
    private String assumedate;
    /**
     * 管理回报
     */
    private String redound;
    /**
     * Returns the stored URL as is; per the field note, an empty string means there is no avatar,
     * so callers should test for empty before loading an image, and the value is null when it was
     * never set.
     */
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Returns the already-encoded ID unchanged; nothing here decodes it.
     */
    public String getManagerId() {
        return managerId;
    }

    public String getManagername() {
        return managername;
    }

    public String getAssumedate() {
        return assumedate;
    }

    public String getRedound() {
        return redound;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public void setAssumedate(String assumedate) {
        this.assumedate = assumedate;
    }

    public void setRedound(String redound) {
        this.redound = redound;
    }


}
