/*
 * Holds the parts of a parsed link: scheme, host, path and a map of query parameters. parameter
 * starts as an empty HashMap, so getParameter returns null only after setParameter(null). A
 * repeated query key keeps only one value in the map.
 */
package com.talroren.lbf.bean.uri;

import java.util.HashMap;

/**
 * 解析后的链接：scheme、路径和查询参数。
 */
public class UriInfo {

    private String scheme;
    private String host;
    private String path;
    private HashMap<String, String> parameter = new HashMap<>();

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String, String> getParameter() {
        return parameter;
    }

    public void setParameter(HashMap<String, String> parameter) {
        this.parameter = parameter;
    }
}
