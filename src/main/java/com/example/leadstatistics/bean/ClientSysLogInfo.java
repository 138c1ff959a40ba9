/*
 * Holds one entry of a ClientSysLog list as four String fields (content, custId, custTime and
 * type), each null until its setter runs and stored without any parsing or checks.
 */
package com.example.leadstatistics.bean;

public class ClientSysLogInfo {
    private String content;
    private String custId;
    private String custTime;
    private String type;
    public String getContent() {
        return content;
    }
    public String getCustId() {
        return custId;
    }
    public String getCustTime() {
        return custTime;
    }
    public String getType() {
        return type;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCustId(String custId) {
        this.custId = custId;
    }
    public void setCustTime(String custTime) {
        this.custTime = custTime;
    }
    public void setType(String type) {
        this.type = type;
    }
}
