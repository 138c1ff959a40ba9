/*
 * Holds leadAppType for a reply to JS.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 回传给JS的APP类型，toString即JSON
 */
public class LeadAppTypeBean extends BaseBean {
    private String leadAppType;

    public String getLeadAppType() {
        return leadAppType;
    }

    public void setLeadAppType(String leadAppType) {
        this.leadAppType = leadAppType;
    }

    /**
     * Serializes through JsonUtils, so using the bean where a string is expected sends its JSON.
     */
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
