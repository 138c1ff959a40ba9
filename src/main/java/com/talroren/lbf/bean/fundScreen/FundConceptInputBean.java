/*
 * Request parameters for fetching concept sectors, paged and filtered by a rise period. A caller
 * that changes nothing asks for page "1" with up to "1000" entries for the WEEK period.
 * setDateType accepts any string unchecked. The WEEK, MONTH and QUARTER constants are also the
 * keys FundScreenDataUtil uses for its cached concept lists, starting from WEEK.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 基金概念板块输入bean
 */
public class FundConceptInputBean extends BaseRequest {
    /**
     * 本周涨幅
     */
    public static final String WEEK = "WEEK";
    /**
     * 本月涨幅
     */
    public static final String MONTH = "MONTH";
    /**
     * 本季度涨幅
     */
    public static final String QUARTER = "QUARTER";

    /**
     * 第几页
     */
    private String pageIndex = "1";
    /**
     * 每页展示的数量
     */
    private String pageCount = "1000";
    /**接口支持的涨幅类型*/
    private String dateType = WEEK;

    public FundConceptInputBean(String transCode, String version) {
        super(transCode, version);
    }

    public String getDateType() {
        return dateType;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
