/*
 * Mirrors the outer envelope of a server reply. NetDataLBFRequest maps each reply onto it first
 * and reads only getCode and getMessage to choose how the rest is parsed. Apart from success, its
 * fields are not transient, so a JSON mapper can fill them from keys of the same names.
 */
package com.syreno.libs.base.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 返回，的消息体
 */

public class ResponseBody extends BaseBean {
    /** 返回码 */
    public String code = null;
    /** 提示消息 */
    public String message = null;

    /** 返回码 */
    private String respCode = null;
    /** 错误码 */
    private String errorCode = null;
    /** 错误信息 */
    private String errorMessage = null;
    /** 提示信息 */
    private String respMessage = null;

    private String subSysRepCode = null;

    private String subSysRepMsg = null;
    /** 处理结果 */
    public transient boolean success = false;

    private String userState;


    public ResponseBody() {
    }

    /**
     * Sets respCode and respMessage only, so code and message, which the parser reads, stay null.
     */
    public ResponseBody(String respCode, String respMessage) {
        this.respCode = respCode;
        this.respMessage = respMessage;
    }

    /* get 和 set 方法 */
    public String getCode() {
        // "0" is the code NetDataLBFRequest treats as success; any other value, including null,
        // sends the whole reply to the response class.
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public String getSubSysRepCode() {
        return subSysRepCode;
    }

    public String getSubSysRepMsg() {
        return subSysRepMsg;
    }

    public String getUserState() {
        return userState;
    }

    /**
     * success is transient, so a mapper that skips transient fields leaves it at false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public void setSubSysRepCode(String subSysRepCode) {
        this.subSysRepCode = subSysRepCode;
    }

    public void setSubSysRepMsg(String subSysRepMsg) {
        this.subSysRepMsg = subSysRepMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

}
