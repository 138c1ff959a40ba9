// Stands in for the 12306 agent SDK's AgentResponseModel: the script's answer. code 0 is success; headsInfo, when
// present, is the next HTTP request the script asks for.
package com.fffff;

import java.util.HashMap;

public class AgentResponseModel {

    private int code = -1;
    private String message;
    private Object dataInfo;
    private HashMap<String, Object> swapInfo;
    private HeaderModel headsInfo;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDataInfo(Object dataInfo) {
        this.dataInfo = dataInfo;
    }

    public HashMap<String, Object> getSwapInfo() {
        return swapInfo;
    }

    public void setSwapInfo(HashMap<String, Object> swapInfo) {
        this.swapInfo = swapInfo;
    }

    public void setHeadsInfo(HeaderModel headsInfo) {
        this.headsInfo = headsInfo;
    }

    public boolean isOk() {
        return code == 0;
    }

    /** The next request to perform, or null when the script asks for none. */
    public HeaderModel getResult() {
        return headsInfo;
    }

    public boolean needDoNextAction() {
        return headsInfo != null;
    }

    /** The script reports no separate login state; a failed answer is all the caller gets. */
    public boolean needLogin() {
        return !isOk();
    }

    public String getShowMessage() {
        return message;
    }
}
