/*
 * Loads one page of documents of one type for a product.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 策略动态列表请求（分页）
 */
public interface InvestDocListPresenter {
    void loadDocList(String productCode, String docType, int pageNo);
}
