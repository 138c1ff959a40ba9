/*
 * Holds the result fields that NetDataLBFRequest fills after parsing each server reply: the
 * request id it copies back, return code, messages and a success flag. Every field is transient,
 * so serializers that skip transient fields neither read them from a reply nor write them out.
 * NetDataLBFRequest sets them through the setters after the JSON has been mapped.
 */
package com.syreno.libs.base.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 服务器端返回的消息,对应于BaseLBFRequest
 *
 */
public abstract class BaseLBFResponse extends BaseBean {
    /**
     * 请求的ID，用于匹配客户端的请求bean
     */
    public transient String respId = null;
    /**
     * 返回码
     */
    public transient String respCode = null;
    /**
     * 错误码
     */
    public transient String errorCode = null;
    /**
     * 提示信息
     */
    public transient String respMessage = null;
    /**
     * 错误信息
     */
    public transient String errorMessage = null;
    /**
     * 处理结果
     */
    public transient boolean success = false;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespId() {
        return respId;
    }

    public String getRespMessage() {
        return respMessage;
    }

    /**
     * success starts false, and the parser in NetDataLBFRequest sets only id, code and messages,
     * so it stays false unless a caller sets it.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
