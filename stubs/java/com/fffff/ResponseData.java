// Stands in for the 12306 agent SDK's ResponseData: the last HTTP answer handed to the script.
package com.fffff;

import java.util.HashMap;

public class ResponseData {

    private String body;
    private HashMap<String, String> header;
    private String code;

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
