/*
 * Holds one block of market hot spots: a cycle value, a list of hot items, a link for more and a
 * show flag. All four are set and read through plain accessors, with no checks and no defaults, so
 * each stays null until its setter runs.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * 行情热点
 */
public class MarketHotsBean extends BaseBean {
    /**
     * 热点周期
     */
    private String hotsCycle;
    /**
     * 热点列表
     */
    private List<Map<String, Object>> hotsList;
    /**
     * 热点更多Url
     */
    private String hotsUrl;
    /**
     * 是否显示
     */
    private String isShow;

    public String getHotsCycle() {
        return this.hotsCycle;
    }

    public List<Map<String, Object>> getHotsList() {
        return this.hotsList;
    }

    public String getHotsUrl() {
        return this.hotsUrl;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public void setHotsCycle(String hotsCycle) {
        this.hotsCycle = hotsCycle;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear through
     * getHotsList, and null is stored as is.
     */
    public void setHotsList(List<Map<String, Object>> hotsList) {
        this.hotsList = hotsList;
    }

    public void setHotsUrl(String hotsUrl) {
        this.hotsUrl = hotsUrl;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
