/*
 * Describes one product report in a list and exposes it through the LbwListItem text slots, so a
 * generic list can show it without knowing its fields. It extends BaseBean rather than the
 * response base class, so it has no constructor of its own and is filled through setters.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

public class LbwRespGoodsReportListItem extends BaseBean implements LbwListItem {
    //文档ID
    private String attachsId;

    //日期
    private String createdDate;

    //产品代码
    private String goodsCode;

    //报告编号
    private String reportCode;

    //标题
    private String reportTitle;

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

    @Override
    public String getText1() {
        // Reads through getReportTitle, so slot 1 reflects the title field as it is currently set.
        return getReportTitle();
    }

    @Override
    public String getText2() {
        // Slot 2 shows the created date string unchanged, with no formatting.
        return getCreatedDate();
    }

    @Override
    public String getText3() {
        // Slots 3 to 7 all return null, so a list that reads them gets no text for this item.
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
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
