/*
 * Extends BaseResponse with the full picture of one recurring plan: fund identity and type, amount
 * and held balance, cycle codes with descriptions, next pay date, status and protocol, and the
 * paying bank. It also carries a short list of recent FixOrderInfoBean records and flags with
 * prompt texts for editing, pausing or resuming, and ending. Everything except the list is text,
 * and no field is computed from another. Its only constructor takes the return code and message.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 定投详情
 */
public class FixedTimeDepositDetail  extends BaseResponse{

    //基金名称
    private String fundName;
    //基金代码
    private String fundCode;
    //定投金额
    private String balance;
    //保有金额
    private String summariseBalance;
    //交易账号（银行卡后四位）
    private String tradeAcco;
    //定投周期类型 00-日，01-周，02-月
    private String tradeCycleType;
    //定投周期类型描述
    private String tradeCycleTypeDesc;
    //定投周期，日-0-31，周-0-4，月-1-31
    private String tradeCycle;
    //定投周期描述：每周|每天|每月
    private String tradeCycleDesc;
    //下次成交日期
    private String nextPayDate;
    //定投状态 00-待处理,01-生效中,02-已终止,03-已暂停
    private String status;
    //定投签约协议号，修改定投计划就用此协议号
    private String protocol;
    //银行名称
    private String bankName;
    //银行logo
    private String bankLogo;
    //银行卡后四位
    private String bankTail;
    //定投最近交易的前5条信息
    private List<FixOrderInfoBean> list;
    //是否可编辑
    private String isEdite;
    //是否可暂停或重启1-可暂停/重启
    private String isEveryDayExe;
    //编辑提示语
    private String editeMessage;
    //暂停重启提示语
    private String pauseOrResumeMessage;
    //终止提示语
    private String endMessage;
    //增成功后，交易记录提示语
    private String remarks;
    //许可数目
    private String permitNum;
    //协议书名称
    private String protocolName;
    //协议书日期
    private String protocolDate;
    //基金类型
    private String fundType;
    /**
     * This display name sits next to fundType with no mapping between them, so setting one leaves
     * the other unchanged.
     */
    private String fundTypeName;


    /**
     * Fields not passed to BaseResponse start null, and any getter whose setter was never called
     * returns null.
     */
    public FixedTimeDepositDetail(String returnCode, String message) {
        super(returnCode, message);
    }

    /**
     * This is distinct from getSummariseBalance, and neither value is derived from the other here.
     */
    public String getBalance() {
        return balance;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankTail() {
        return bankTail;
    }

    public String getEditeMessage() {
        return editeMessage;
    }

    public String getEndMessage() {
        return endMessage;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    /**
     * The flag is text, so test it with equals on the expected string. Boolean.parseBoolean("1")
     * returns false.
     */
    public String getIsEdite() {
        return isEdite;
    }

    /**
     * This flag is set independently of getPauseOrResumeMessage, which holds the prompt text for
     * the same action.
     */
    public String getIsEveryDayExe() {
        return isEveryDayExe;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object. The list
     * is null if it was never set.
     */
    public List<FixOrderInfoBean> getList() {
        return list;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getPauseOrResumeMessage() {
        return pauseOrResumeMessage;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * This is a two-digit code, so compare the whole string, for example "03".equals(getStatus()).
     */
    public String getStatus() {
        return status;
    }

    public String getSummariseBalance() {
        return summariseBalance;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    /**
     * Nothing checks this value against getTradeCycleType, so "31" under type "01" is stored as
     * given.
     */
    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleDesc() {
        return tradeCycleDesc;
    }

    public String getTradeCycleType() {
        return tradeCycleType;
    }

    public String getTradeCycleTypeDesc() {
        return tradeCycleTypeDesc;
    }

    public String getPermitNum() {
        return permitNum;
    }

    public String getProtocolName() {
        return protocolName;
    }

    /**
     * The date is kept as text in whatever format was set, so parse it before comparing it with
     * other dates.
     */
    public String getProtocolDate() {
        return protocolDate;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    /**
     * Like the other setters, this replaces one field and touches nothing else.
     */
    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTail(String bankTail) {
        this.bankTail = bankTail;
    }

    public void setEditeMessage(String editeMessage) {
        this.editeMessage = editeMessage;
    }

    public void setEndMessage(String endMessage) {
        this.endMessage = endMessage;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setIsEdite(String isEdite) {
        this.isEdite = isEdite;
    }

    public void setIsEveryDayExe(String isEveryDayExe) {
        this.isEveryDayExe = isEveryDayExe;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list are
     * visible through getList.
     */
    public void setList(List<FixOrderInfoBean> list) {
        this.list = list;
    }

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
    }

    public void setPauseOrResumeMessage(String pauseOrResumeMessage) {
        this.pauseOrResumeMessage = pauseOrResumeMessage;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummariseBalance(String summariseBalance) {
        this.summariseBalance = summariseBalance;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }

    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleDesc(String tradeCycleDesc) {
        this.tradeCycleDesc = tradeCycleDesc;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }

    public void setTradeCycleTypeDesc(String tradeCycleTypeDesc) {
        this.tradeCycleTypeDesc = tradeCycleTypeDesc;
    }

    public void setPermitNum(String permitNum) {
        this.permitNum = permitNum;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolDate(String protocolDate) {
        this.protocolDate = protocolDate;
    }

}
