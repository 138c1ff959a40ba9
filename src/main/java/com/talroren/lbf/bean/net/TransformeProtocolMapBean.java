/*
 * Holds a name paired with a url as a plain data item. Both fields start null and are filled
 * through the setters.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（TransformeProtocolMapBean）
 */
public class TransformeProtocolMapBean extends BaseDataBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
