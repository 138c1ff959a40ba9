/*
 * One page-view record with a page name and a type: the no-argument constructor leaves both null,
 * the two-argument one sets both at once, and the setters can change either later without checks.
 */
package com.talroren.library.statistics;

import com.talroren.library.bean.base.BaseBean;

/**
 * 浏览记录：页面名、开始/结束
 */
public class StatisticsEventInfoItemBrowse extends BaseBean {
    private String pageName = null;
    private String type = null;

    public StatisticsEventInfoItemBrowse() {
    }

    public StatisticsEventInfoItemBrowse(String pageName, String type) {
        this.pageName = pageName;
        this.type = type;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
