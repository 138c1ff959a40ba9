// Stands in for the 12306 agent SDK's HeaderModel: the HTTP request the script asks for next.
package com.fffff;

import java.util.HashMap;

public class HeaderModel {

    private String request_url;
    private String request_method;
    private HashMap<String, String> request_params;
    private String params_data;
    private HashMap<String, String> request_info;

    public String getRequest_url() {
        return request_url;
    }

    public void setRequest_url(String request_url) {
        this.request_url = request_url;
    }

    public String getRequest_method() {
        return request_method;
    }

    public void setRequest_method(String request_method) {
        this.request_method = request_method;
    }

    public HashMap<String, String> getRequest_params() {
        return request_params;
    }

    public void setRequest_params(HashMap<String, String> request_params) {
        this.request_params = request_params;
    }

    public String getParams_data() {
        return params_data;
    }

    public void setParams_data(String params_data) {
        this.params_data = params_data;
    }

    public HashMap<String, String> getRequest_info() {
        return request_info;
    }

    public void setRequest_info(HashMap<String, String> request_info) {
        this.request_info = request_info;
    }
}
