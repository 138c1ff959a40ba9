/*
 * Carries a position's amount and available share, each with a preformatted text, as independent
 * get/set properties over BaseDataBean.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 持仓份额查询AccountShareBean
 */

public class AccountShareBean extends BaseDataBean {
    //金额
    private Double amount;
    //金额格式化
    private String amountFormat;
    //可用份额
    private Double share;
    //可用份额格式化
    private String shareFormat;
    /**
     * amount and share are boxed Doubles that default to null, so callers that unbox them must
     * check for null first. The Format strings are not derived from them.
     */
    public Double getAmount() {
        return amount;
    }

    public String getAmountFormat() {
        return amountFormat;
    }

    public Double getShare() {
        return share;
    }

    public String getShareFormat() {
        return shareFormat;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountFormat(String amountFormat) {
        this.amountFormat = amountFormat;
    }

    public void setShare(Double share) {
        this.share = share;
    }

    public void setShareFormat(String shareFormat) {
        this.shareFormat = shareFormat;
    }

}
