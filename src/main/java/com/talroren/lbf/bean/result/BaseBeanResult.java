/*
 * Plain holder for the status fields of a result: an error code and message, a response code and
 * message, a subsystem code and a user state. Each pair is kept apart and set on its own, so
 * setting one never changes another, and every field is null until it is set.
 */
package com.talroren.lbf.bean.result;

public class BaseBeanResult {
    private String errorCode;
    private String errorMessage;
    private String respCode;
    private String respMessage;
    /**
     * The subsystem code is stored apart from respCode, so a caller must read both to see each
     * status.
     */
    private String subSysRepCode;
    /**
     * User state is kept as text and this class gives its values no meaning.
     */
    private String userState;


    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getRespCode() {
        return this.respCode;
    }

    public String getRespMessage() {
        return this.respMessage;
    }

    public String getSubSysRepCode() {
        return this.subSysRepCode;
    }

    public String getUserState() {
        return this.userState;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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

    public void setUserState(String userState) {
        this.userState = userState;
    }
}
