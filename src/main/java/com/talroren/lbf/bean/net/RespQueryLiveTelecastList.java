/*
 * Holds a paged live-telecast reply: count, page index and two date values as text, plus the list
 * itself as loosely typed maps.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQueryLiveTelecastList extends BaseResponse {
    /**
     * count and pageIndex are Strings, so any paging arithmetic needs parsing first.
     */
    private String count;
    private String currentDate;
    private String date;
    /**
     * Each entry is a Map from String to Object, so readers look up keys by name and cast the
     * values themselves. A missing key gives null from get, and a wrong cast fails only at run
     * time.
     */
    private List<Map<String, Object>> liveTelecastList;
    private String pageIndex;

    public RespQueryLiveTelecastList(String code, String message) {
        super(code, message);
    }

    public String getCount() {
        return count;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getDate() {
        return date;
    }

    public List<Map<String, Object>> getLiveTelecastList() {
        return liveTelecastList;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLiveTelecastList(List<Map<String, Object>> liveTelecastList) {
        this.liveTelecastList = liveTelecastList;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
