/*
 * Payload for goToDoList; the page uses these fields to choose between the list and a single item.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 跳转待办：scheduleList为"1"打开待办列表，否则按scheduleType/bankName打开单个待办
 */
public class PEJumpScheduleListBean extends BaseBean {
    /**
     * All three are strings as parsed from JS. Nothing here checks that scheduleType or bankName
     * are set when a single item is wanted.
     */
    private String scheduleList;
    private String scheduleType;
    private String bankName;

    public String getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(String scheduleList) {
        this.scheduleList = scheduleList;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
