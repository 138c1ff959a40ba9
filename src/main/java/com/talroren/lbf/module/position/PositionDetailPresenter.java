/*
 * Requests private equity position details for one product code.
 */
package com.talroren.lbf.module.position;

/**
 * 按产品代码查询私募持仓详情
 */
public interface PositionDetailPresenter {
    void requestPositionDetail(String productCode);
}
