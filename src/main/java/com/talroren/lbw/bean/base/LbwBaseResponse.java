/*
 * Base class for response beans. It holds the response code and message given to the constructor,
 * plus a response id, a sub-system error code and a user state set afterwards, and it renders
 * itself as JSON through toString. Subclasses add their payload fields.
 */
package com.talroren.lbw.bean.base;

import app.util.json.JsonUtils;

import com.talroren.library.bean.base.BaseBean;

/**
 * 【功能说明】系统响应基类
 *
 */
public abstract class LbwBaseResponse extends BaseBean {
    /**
     * All five fields are transient, so Java serialization leaves them out. respId, respCode and
     * respMessage are also public, so they can be read or written directly as well as through the
     * accessors.
     */
    private transient String userState;//用户状态
    public transient String respId = null;//响应编号
    public transient String respCode = null;//响应代码
    public transient String respMessage = null;//响应信息
    private transient String subSysRepCode = null;//错误代码

    public LbwBaseResponse(String respCode, String respMessage) {
        this.respCode = respCode;
        this.respMessage = respMessage;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public String getSubSysRepCode() {
        return subSysRepCode;
    }

    public void setSubSysRepCode(String subSysRepCode) {
        this.subSysRepCode = subSysRepCode;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
