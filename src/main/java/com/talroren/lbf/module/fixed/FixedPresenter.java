package com.talroren.lbf.module.fixed;

/**
 * 定投详情请求
 */
public interface FixedPresenter {

    void queryFixedDetail(String orderNo, String protocolNo, String tradeAccount);
}
