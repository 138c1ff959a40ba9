/*
 * Two requests: plan detail by order, protocol and trade account, and the edit form.
 */
package com.talroren.lbf.module.fixed;

/**
 * 定投详情请求
 */
public interface FixedPresenter {

    void queryFixedDetail(String orderNo, String protocolNo, String tradeAccount);

    /**
     * 修改定投的表单（基金、周期、支付方式、限额、费率）
     */
    void load(String fundCode, String protocolNo);
}
