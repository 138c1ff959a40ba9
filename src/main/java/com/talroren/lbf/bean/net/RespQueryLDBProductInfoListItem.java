/*
 * Product list item whose fields are all strings. It implements FixedInfo by turning some fields
 * into display text. getText2, getText4 and getText6 add fixed text around their values, while
 * getText1, getText3, getText5 and getTextTime return the stored values unchanged.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fixed.FixedInfo;
import com.talroren.library.bean.base.BaseBean;

/**
 * 描述：产品信息查询列表项
 */
public class RespQueryLDBProductInfoListItem extends BaseBean implements FixedInfo {
    /** 产品缩写 */
    private String productAbbreviation=null;
    /** 销售进度 */
    private String proStatusProgressBar=null;
    /** 年化收益率 */
    private String annualizedRate=null;
    /** 期限 */
    private String investTerm=null;
    /** 起投金额 */
    private String transactStartFund=null;
    /** 状态 */
    private String proStatus=null;
    /** 产品代码 */
    private String productId=null;
    /** 倒计时*/
    private String countdownTime=null;

    public String getProductAbbreviation() {
        return productAbbreviation;
    }

    public void setProductAbbreviation(String productAbbreviation) {
        this.productAbbreviation = productAbbreviation;
    }

    public String getProStatusProgressBar() {
        return proStatusProgressBar;
    }

    public void setProStatusProgressBar(String proStatusProgressBar) {
        this.proStatusProgressBar = proStatusProgressBar;
    }

    public String getAnnualizedRate() {
        return annualizedRate;
    }

    public void setAnnualizedRate(String annualizedRate) {
        this.annualizedRate = annualizedRate;
    }

    public String getInvestTerm() {
        return investTerm;
    }

    public void setInvestTerm(String investTerm) {
        this.investTerm = investTerm;
    }

    public String getTransactStartFund() {
        return transactStartFund;
    }

    public void setTransactStartFund(String transactStartFund) {
        this.transactStartFund = transactStartFund;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }



    /* 接口实现 */

    /** 产品缩写 */
    @Override
    public String getText1() {
        // Returns the product abbreviation unchanged.
        return getProductAbbreviation();
    }
    /** 销售进度 */
    @Override
    public String getText2() {
        // Wraps the progress value in fixed text; for example "45" becomes "进度45%". A null value
        // gives "进度null%", since Java string concatenation writes null as the text null.
        return "进度"+getProStatusProgressBar()+"%";
    }
    /** 产品状态 */
    @Override
    public String getText3() {
        // Returns the raw status string with no mapping to display text.
        return getProStatus();
    }
    /** 年化收益率 */
    @Override
    public String getText4() {
        // Appends a percent sign; for example "8.5" becomes "8.5%", and null becomes "null%".
        return getAnnualizedRate()+"%";
    }
    /** 期限 */
    @Override
    public String getText5() {
        // Returns the term string unchanged.
        return getInvestTerm();
    }
    /** 起投金额 */
    @Override
    public String getText6() {
        // Appends "起" to the starting amount; for example "1000" becomes "1000起".
        return getTransactStartFund()+"起";
    }

    /** 倒计时 */
    @Override
    public String getTextTime() {
        // Returns the countdown string as stored, with no time parsing.
        return getCountdownTime();
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }
}
