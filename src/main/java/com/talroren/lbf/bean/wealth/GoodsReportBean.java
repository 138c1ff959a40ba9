/*
 * Holds one report entry for a product: an attachment id, creation date, product code, report type
 * and title. All five are plain strings with no parsing or checks, and RespPfundAssetDetail holds
 * a list of these entries.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.library.bean.base.BaseBean;

/**
 * 高端市场-成交查询-高端理财品报告下载链接实体类
 */
public class GoodsReportBean extends BaseBean {
    /**
     * 件ID
     */
    private String attachsId;

    /**
     * 成立日期(创建日期)
     */
    private String createdDate;

    /**
     * 产品编号
     */
    private String goodsCode;

    /**
     * 报告类型
     */
    private String reportCode;

    /**
     * 报告标题
     */
    private String reportTitle;

    /**
     * Every accessor here returns or stores the raw string unchanged, so a null or empty value
     * from the source passes straight through to callers.
     */
    public String getAttachsId() {
        return attachsId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getReportCode() {
        return reportCode;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setAttachsId(String attachsId) {
        this.attachsId = attachsId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }
}
