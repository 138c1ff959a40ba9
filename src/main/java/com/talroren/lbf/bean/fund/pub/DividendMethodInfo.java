/*
 * Describes a fund's dividend method for one trade account. It holds the dividend dates, the
 * per-share amount, flags for whether the method can change or is being changed, an optional tip,
 * and a list of past records built from DividendHistoryBean. All values are stored and returned as
 * given, and no field is derived from another. Whoever fills the object must keep the raw and
 * formatted pairs, and the tip flag and text, in step.
 */
package com.talroren.lbf.bean.fund.pub;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

/**
 * 分红方式实体类
 */
public class DividendMethodInfo extends BaseBean {

    private String confirmDate;//确认日期
    private String confirmDateFormat;//确认日期(格式化)

    /**
     * The ex-date, pay date and register date have no formatted counterparts, unlike confirmDate
     * and divPerShare.
     */
    private String divExDate;//除息日
    private String divPayDate;//派息日
    private String divPerShare;//每股分红金额
    private String divPerShareFormat;//每股分红金额(格式化)
    private String divRegDate;//登记日

    /**
     * The getter returns this list object itself, not a copy, and it is null until set.
     */
    private List<DividendHistoryBean> dividendHistory;//分红方式历史

    private String dividendMethod;//分红方式
    private String dividendMethodFormat;//分红方式(格式化)
    /**
     * If never set, both booleans read false, meaning not changeable and no change in progress.
     */
    private boolean change;//收益分配方式是否可更改
    private boolean changing;//是否有分红方式正在调整

    /**
     * The flag and text are independent: the flag may be true while the text is null, so check
     * both before use.
     */
    private boolean dividendTipsFlag;//是否显示下一工作日tips
    private String dividendTipsText;//下一工作日tips文案
    private String tradeAccount;//交易账号

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmDateFormat() {
        return confirmDateFormat;
    }

    public String getDivExDate() {
        return divExDate;
    }

    public String getDivPayDate() {
        return divPayDate;
    }

    public String getDivPerShare() {
        return divPerShare;
    }

    public String getDivPerShareFormat() {
        return divPerShareFormat;
    }

    public String getDivRegDate() {
        return divRegDate;
    }

    public List<DividendHistoryBean> getDividendHistory() {
        return dividendHistory;
    }

    public String getDividendMethod() {
        return dividendMethod;
    }

    public String getDividendMethodFormat() {
        return dividendMethodFormat;
    }

    /**
     * Because the getter is named isChange, bean tools see the property as change; isChanging and
     * isDividendTipsFlag follow the same pattern.
     */
    public boolean isChange() {
        return change;
    }

    public boolean isChanging() {
        return changing;
    }

    public boolean isDividendTipsFlag() {
        return dividendTipsFlag;
    }

    public String getDividendTipsText() {
        return dividendTipsText;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setChanging(boolean changing) {
        this.changing = changing;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmDateFormat(String confirmDateFormat) {
        this.confirmDateFormat = confirmDateFormat;
    }

    public void setDivExDate(String divExDate) {
        this.divExDate = divExDate;
    }

    public void setDivPayDate(String divPayDate) {
        this.divPayDate = divPayDate;
    }

    public void setDivPerShare(String divPerShare) {
        this.divPerShare = divPerShare;
    }

    public void setDivPerShareFormat(String divPerShareFormat) {
        this.divPerShareFormat = divPerShareFormat;
    }

    public void setDivRegDate(String divRegDate) {
        this.divRegDate = divRegDate;
    }

    public void setDividendHistory(List<DividendHistoryBean> dividendHistory) {
        this.dividendHistory = dividendHistory;
    }

    public void setDividendMethod(String dividendMethod) {
        this.dividendMethod = dividendMethod;
    }

    public void setDividendMethodFormat(String dividendMethodFormat) {
        this.dividendMethodFormat = dividendMethodFormat;
    }

    public void setDividendTipsFlag(boolean dividendTipsFlag) {
        this.dividendTipsFlag = dividendTipsFlag;
    }

    public void setDividendTipsText(String dividendTipsText) {
        this.dividendTipsText = dividendTipsText;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }
}
