package com.talroren.lbf.bean.FundGroup;

/**
 * 组合详情中的历史净值（与净值列表同一条目：portflHistoryNavBeanList）
 */
public class PortfolioHistoryNavBean extends RtnFundGroupNavBean {
}
