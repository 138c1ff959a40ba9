// Stands in for the 12306 agent SDK's Request12306Model: the outcome of one HTTP step (empty until a step runs).
package com.fffff;

import java.util.HashMap;

public class Request12306Model {

    private String responseStr = "";
    private HashMap<String, String> responseHeaders = new HashMap<>();
    private int responseCode;

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(HashMap<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
