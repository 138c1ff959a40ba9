/*
 * Describes one recurring plan as plain text fields with accessors. It does not extend
 * BaseResponse and has no return code of its own, and it serves as the element type of
 * FixedTimeDepositList's list.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

public class FixInvestPlanBean {

    //基金代码
    private String fundCode;
    //基金名称
    private String fundName;
    //账户后四位
    private String tradeAcco;
    //定投周期类型 00-日，01-周，02-月
    private String tradeCycleType;
    //定投周期，日-0-31，周-0-4，月-1-31
    private String tradeCycle;
    //下次成交日期
    private String nextPayDate;
    //定投状态 00-待处理,01-生效中,02-已终止,03-已暂停
    private String state;
    //定投状态描述
    private String stateDesc;
    //定投签约协议号，修改定投计划就用此协议号
    private String protocol;
    //备注
    private String note;
    //投资金额
    private String balance;

    /**
     * The amount comes back exactly as set, as text, so any decimal handling or formatting belongs
     * to the caller.
     */
    public String getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getNote() {
        return note;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * State codes are two-character strings, so compare them as strings, for example
     * "01".equals(getState()); a value of "1" would not match.
     */
    public String getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    /**
     * This value is meaningful only together with getTradeCycleType, and both are stored
     * unchecked, so a type of "01" with a cycle of "20" is kept as given.
     */
    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleType() {
        return tradeCycleType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }

    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }
}
