/*
 * Holds the result of an asset detail query for one product. It carries the product's name, type,
 * dates, amounts and warning state, plus a list of GoodsReportBean entries, on top of the return
 * flag and message kept by BaseResponse. Every scalar field is a String, so any parsing of numbers
 * or dates, and any check on isGoodsReport, is left to the code that reads them. Nothing here
 * validates or converts values: each getter returns exactly what its setter last stored, or null
 * when nothing was set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.GoodsReportBean;

import java.util.ArrayList;

/**
 * <p>商品预警</p>
 */
public class RespPefundAssetDetail extends BaseResponse {
    /**
     * 持仓单位
     */
    private String positionUnits;
    /**
     * 入账份额
     */
    private String currshare;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 成立日期
     */
    private String establishdate;
    /**
     * 投资金额
     */
    private String invAmt;
    /**
     * 是否商品详情
     */
    private String isGoodsReport;
    private String passageAmt;
    /**
     * 预警状态
     */
    private String goodsReportState;
    /**
     * 商品report
     */
    private ArrayList<GoodsReportBean> goodsReportBeanList = null;
    /**
     * 进度条
     */
    private String progressRate;

    private String strokeCount;
    /**
     * 产品类型
     */
    private String productType;
    /**
     * 基金到期日期(到期时间)
     */
    private String expiredate;

    /**
     * This is the only constructor. The return flag and message go straight to BaseResponse, and
     * every other field stays null until its setter runs.
     */
    public RespPefundAssetDetail(String retFlag, String retMsg) {
        super(retFlag, retMsg);
    }

    public String getCurrshare() {
        return currshare;
    }

    public String getEstablishdate() {
        return establishdate;
    }

    public String getExpiredate() {
        return expiredate;
    }

    /**
     * Returns the stored list itself, or null when none was set, because the field starts as null
     * rather than an empty list. Check for null before iterating, and note that edits made through
     * the returned list change this response.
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

    public String getIsGoodsReport() {
        return isGoodsReport;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * progressRate is kept as text, so a caller drawing a progress bar must parse it and decide
     * what to do when it is null or not numeric.
     */
    public String getProgressRate() {
        return progressRate;
    }

    public String getStrokeCount() {
        return strokeCount;
    }

    public void setCurrshare(String currshare) {
        this.currshare = currshare;
    }

    public void setEstablishdate(String establishdate) {
        this.establishdate = establishdate;
    }

    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    /**
     * Keeps the caller's list by reference without copying it, and passing null returns the field
     * to its starting state.
     */
    public void setGoodsReportBeanList(ArrayList<GoodsReportBean> goodsReportBeanList) {
        this.goodsReportBeanList = goodsReportBeanList;
    }

    public void setGoodsReportState(String goodsReportState) {
        this.goodsReportState = goodsReportState;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setIsGoodsReport(String isGoodsReport) {
        this.isGoodsReport = isGoodsReport;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }
}
