/*
 * Describes one navigation bar button as read from the page: its type, label, link and a userInfo
 * value to hand back when it is tapped.
 */
package com.talroren.lbf.bean.js;

import com.talroren.library.bean.base.BaseBean;

/**
 * 导航栏按钮信息：类型(share/custom/universal...)、文字、链接及点击时回传给页面的userInfo
 */
public class RightButtonInfoItem extends BaseBean {
    private String type;
    private String text;
    private String url;
    /**
     * The Object type keeps whatever structure the page sent, and FontsizeSet has a field of the
     * same type for returning it.
     */
    private Object userInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }
}
