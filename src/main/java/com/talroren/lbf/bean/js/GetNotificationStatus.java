/*
 * Holds the JS-bridge reply for the notification switch, a boolean, together with the status and
 * error message from BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 获取APP通知状态回传信息
 */
public class GetNotificationStatus extends BaseJsResponse {
    //推送状态
    private boolean isOpen;

    public GetNotificationStatus(String status, String errMsg) {
        super(status, errMsg);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
