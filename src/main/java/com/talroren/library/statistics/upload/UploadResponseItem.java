/*
 * Carries the error code as a String that starts null, so a comparison written as
 * "0".equals(getErrorCode()) avoids a null dereference.
 */
package com.talroren.library.statistics.upload;

import com.talroren.library.bean.base.BaseBean;

/**
 * 上传结果：errorCode 为 "0" 表示成功
 */
public class UploadResponseItem extends BaseBean {
    private String errorCode = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
