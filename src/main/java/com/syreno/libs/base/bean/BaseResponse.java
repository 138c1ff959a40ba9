/*
 * Adds a response type, a sub-system code and message, and a user state to the base response
 * fields, plus constructors that preset the code and message. Every added field is transient like
 * the inherited ones, so they are set through setters rather than from JSON. ResponseError is
 * built with the two-argument constructor.
 */
package com.syreno.libs.base.bean;

import com.talroren.lbf.util.json.JsonUtils;

/**
 * 服务器端返回的消息
 *
 */
public abstract class BaseResponse extends BaseLBFResponse {

    private transient String subSysRepCode = null;

    private transient String subSysRepMsg = null;
    /**
     * 返回的类型
     */
    public transient String respType = null;

    private transient String userState;

    public BaseResponse() {
    }

    public BaseResponse(String respMessage) {
        setRespMessage(respMessage);
    }

    public BaseResponse(String respCode, String respMessage) {
        setRespCode(respCode);
        setRespMessage(respMessage);
    }

    public String getRespType() {
        return respType;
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

    public void setRespType(String respType) {
        this.respType = respType;
    }

    public void setSubSysRepCode(String subSysRepCode) {
        this.subSysRepCode = subSysRepCode;
    }

    public void setSubSysRepMsg(String subSysRepMsg) {
        this.subSysRepMsg = subSysRepMsg;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    /**
     * Serializers that skip transient fields leave out every field of this class and its base, so
     * only fields declared in subclasses appear.
     */
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
