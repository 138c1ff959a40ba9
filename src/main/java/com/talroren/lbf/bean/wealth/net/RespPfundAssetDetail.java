/*
 * Holds the holding detail of one product: units held, name, reference net value and its date,
 * invested amount, reference market value, daily and total gain, trade count, report state and a
 * list of GoodsReportBean reports. All values are strings except the report list. Accessors pass
 * values through unchanged, so no sums or percentages are computed here.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.GoodsReportBean;

import java.util.ArrayList;

public class RespPfundAssetDetail extends BaseResponse {
    /**
     * The constructor forwards the trade model and name to BaseResponse; goodsReportBeanList is
     * explicitly null and the other fields default to null as well.
     */
    public RespPfundAssetDetail(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 持仓份额
     */
    private String positionUnits;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 参考净值
     */
    private String newNav;
    /**
     * 投资金额
     */
    private String invAmt;
    /**
     * 参考市值
     */
    private String passageAmt;
    /**
     * 日涨幅
     */
    private String positionGain;
    /**
     * 累计收益
     */
    private String sumGain;
    /**
     * 产品Code
     */
    private String goodsCode;
    /**
     * 净值日期
     */
    private String newNavDay;
    /**
     * 交易笔数
     */
    private String strokeCount;
    /**
     * 报告状态
     */
    private String goodsReportState;
    /**
     * 产品报告列表
     */
    private ArrayList<GoodsReportBean> goodsReportBeanList = null;

    /**
     * 产品类型
     */
    private String fundType;

    /**
     * getDayGain and setDayGain read and write the positionGain field, which is documented as the
     * daily rise. The accessor and field names differ, so a rename must keep both sides in step.
     */
    public String getDayGain() {
        return positionGain;
    }

    public String getFundType() {
        return fundType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * The report list may be null when none was set; it is returned as the stored reference, so
     * changes made by the caller affect this response.
     */
    public ArrayList<GoodsReportBean> getGoodsReportBeanList() {
        return goodsReportBeanList;
    }

    public String getGoodsReportState() {
        return goodsReportState;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getNewNav() {
        return newNav;
    }

    public String getNewNavDay() {
        return newNavDay;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    /**
     * getProjectName and setProjectName read and write productName, so here too the accessor name
     * and field name differ.
     */
    public String getProjectName() {
        return productName;
    }

    public String getStrokeCount() {
        return strokeCount;
    }

    public String getSumGain() {
        return sumGain;
    }

    public void setDayGain(String dayGain) {
        this.positionGain = dayGain;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsReportBeanList(ArrayList<GoodsReportBean> goodsReportBeanList) {
        this.goodsReportBeanList = goodsReportBeanList;
    }

    public void setGoodsReportState(String goodsReportState) {
        this.goodsReportState = goodsReportState;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setNewNav(String newNav) {
        this.newNav = newNav;
    }

    public void setNewNavDay(String newNavDay) {
        this.newNavDay = newNavDay;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProjectName(String projectName) {
        this.productName = projectName;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }
}
