/*
 * Holds the JS-bridge reply for an image save: a finished flag and an error text, on top of the
 * status and error message from BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 保存图片回传信息
 */
public class SaveImgInfo extends BaseJsResponse {
    //是否操作结束
    private boolean finished = false;
    //错误信息(当操作失败时返回错误信息)
    private String errorMsg = null;

    public SaveImgInfo(String status, String errMsg) {
        super(status, errMsg);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
