/*
 * Holds a single status string that is passed back to the page as the tag content.
 */
package com.talroren.lbf.bean.js.wealth;

import com.talroren.library.bean.base.BaseBean;

/**
 * 回传给页面的tag内容
 */
public class TagInfo extends BaseBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
