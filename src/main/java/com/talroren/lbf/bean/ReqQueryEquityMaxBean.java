/*
 * Declares no fields and only re-exposes both superclass constructors, so its fields are those of
 * ReqQueryBuyEquityCountBean.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqQueryEquityMaxBean），字段同 ReqQueryBuyEquityCountBean
 */
public class ReqQueryEquityMaxBean extends ReqQueryBuyEquityCountBean {
    public ReqQueryEquityMaxBean() {
    }

    public ReqQueryEquityMaxBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
