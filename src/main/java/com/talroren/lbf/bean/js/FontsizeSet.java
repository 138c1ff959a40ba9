/*
 * Message sent back to the page after a navigation bar button is tapped. The constructor passes
 * the JS name and callback name to BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 导航栏按钮点击后回传给页面的信息
 */
public class FontsizeSet extends BaseJsResponse {
    private String type;
    /**
     * It is typed as Object so that whatever userInfo the page supplied can be returned unchanged.
     */
    private Object userInfo;

    public FontsizeSet(String jsName, String callbackName) {
        super(jsName, callbackName);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }
}
