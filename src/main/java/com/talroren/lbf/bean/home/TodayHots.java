/*
 * Holds the today's hot search block: a title, a link URL, a theme number, show and share flags as
 * Strings, and the list of hot entries. Each entry is an untyped Map from String to Object, so
 * readers must know the keys and cast the values themselves.
 */
package com.talroren.lbf.bean.home;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * @描述 今日热搜
 */
public class TodayHots extends BaseBean {
    /**
     * 今日热搜列表热点名称
     */
    private String title;
    private String hotsUrl;
    private String themeNo;
    /**
     * Show and share flags are text, not booleans; null means unset.
     */
    private String isShow;
    private String isShare;
    protected List<Map<String, Object>> hotsList;

    public List<Map<String, Object>> getHotsList() {
        return hotsList;
    }

    public String getHotsUrl() {
        return hotsUrl;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getThemeNo() {
        return themeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setHotsList(List<Map<String, Object>> hotsList) {
        this.hotsList = hotsList;
    }

    public void setHotsUrl(String hotsUrl) {
        this.hotsUrl = hotsUrl;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
