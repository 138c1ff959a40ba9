/*
 * Holds the answer to a fund rate query: several lists of FeeRateDto entries for the rate and date
 * tables, plus string flags and settings such as fund state, fund type, rate type and the confirm
 * values. Either constructor sets only the BaseResponse code and message, and this class's fields
 * stay null until the setters run. Each list is stored and returned as the same reference, so
 * callers share it with this object.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQryFundRate extends BaseResponse {
    /**
     * buyDateList, saleDateList, purRateList, repurRateList and subRateList all use FeeRateDto, so
     * one element type serves both the date lists and the rate lists.
     */
    private List<FeeRateDto> buyDateList;
    private String expRedAcc;
    private String fundState;
    private String fundType;
    private String isSalesAgent;
    private String operationPeriod;
    private String orderDetail;
    private String purConfirm;
    private List<FeeRateDto> purRateList;
    private String rateType;
    private String repurConfirm;
    private List<FeeRateDto> repurRateList;
    private List<FeeRateDto> saleDateList;
    private List<FeeRateDto> subRateList;
    /**
     * This flag is held as a string, and this class gives its values no meaning and makes no
     * comparison on them.
     */
    private String xfFundFlg;

    public RespQryFundRate(String code, String msg) {
        super(code, msg);
    }

    /**
     * The no-argument form gives empty strings to BaseResponse as code and message, so an instance
     * can be made before any result is known and then filled through the setters.
     */
    public RespQryFundRate() {
        super("", "");
    }


    public List<FeeRateDto> getBuyDateList() {
        return this.buyDateList;
    }

    public String getExpRedAcc() {
        return this.expRedAcc;
    }

    public String getFundState() {
        return this.fundState;
    }

    public String getFundType() {
        return this.fundType;
    }

    public String getIsSalesAgent() {
        return this.isSalesAgent;
    }

    public String getOperationPeriod() {
        return this.operationPeriod;
    }

    public String getOrderDetail() {
        return this.orderDetail;
    }

    public String getPurConfirm() {
        return this.purConfirm;
    }

    public List<FeeRateDto> getPurRateList() {
        return this.purRateList;
    }

    public String getRateType() {
        return this.rateType;
    }

    public String getRepurConfirm() {
        return this.repurConfirm;
    }

    public List<FeeRateDto> getRepurRateList() {
        return this.repurRateList;
    }

    public List<FeeRateDto> getSaleDateList() {
        return this.saleDateList;
    }

    public List<FeeRateDto> getSubRateList() {
        return this.subRateList;
    }

    public String getXfFundFlg() {
        return this.xfFundFlg;
    }

    /**
     * Keeps the caller's list reference, and a null argument leaves the field null, which callers
     * of getBuyDateList must handle.
     */
    public void setBuyDateList(List<FeeRateDto> buyDateList) {
        this.buyDateList = buyDateList;
    }

    public void setExpRedAcc(String expRedAcc) {
        this.expRedAcc = expRedAcc;
    }

    public void setFundState(String fundState) {
        this.fundState = fundState;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setIsSalesAgent(String isSalesAgent) {
        this.isSalesAgent = isSalesAgent;
    }

    public void setOperationPeriod(String operationPeriod) {
        this.operationPeriod = operationPeriod;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setPurConfirm(String purConfirm) {
        this.purConfirm = purConfirm;
    }

    public void setPurRateList(List<FeeRateDto> purRateList) {
        this.purRateList = purRateList;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRepurConfirm(String repurConfirm) {
        this.repurConfirm = repurConfirm;
    }

    public void setRepurRateList(List<FeeRateDto> repurRateList) {
        this.repurRateList = repurRateList;
    }

    public void setSaleDateList(List<FeeRateDto> saleDateList) {
        this.saleDateList = saleDateList;
    }

    public void setSubRateList(List<FeeRateDto> subRateList) {
        this.subRateList = subRateList;
    }

    public void setXfFundFlg(String xfFundFlg) {
        this.xfFundFlg = xfFundFlg;
    }
}
