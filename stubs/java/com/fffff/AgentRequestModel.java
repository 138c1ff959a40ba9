// Stands in for the 12306 agent SDK's AgentRequestModel: what is serialised for the script.
package com.fffff;

import java.util.HashMap;

public class AgentRequestModel {

    private HashMap<String, Object> params;
    private HashMap<String, Object> swapInfo;
    private ResponseData responseData;

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getSwapInfo() {
        return swapInfo;
    }

    public void setSwapInfo(HashMap<String, Object> swapInfo) {
        this.swapInfo = swapInfo;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }
}
