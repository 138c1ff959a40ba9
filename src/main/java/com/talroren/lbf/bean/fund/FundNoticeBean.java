/*
 * Holds one fund notice: the fund code, notice date, title and content, all as strings that are
 * stored and returned unchanged.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * Extends BaseBean from a different library than the BaseDataBean or BaseResponse bases used by
 * other beans here.
 */
public class FundNoticeBean extends BaseBean {
    private String fundCode;
    /**
     * Kept as a string with no parsing or format check.
     */
    private String noticeDate;
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
