package com.talroren.lbf.activity.my.equity;

import com.talroren.lbf.bean.fixed.RespQueryTradeStatus;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

/**
 * Callbacks the presenter uses to deliver coupon pages, trade status and load errors.
 */
public interface MyEquityView extends LoadingView {

    /**
     * 展示福利券列表
     *
     * @param equities 福利券数据
     * @param respId   响应标识
     */
    public void showEquities(List<Map<String, Object>> equities, String respId);

    /**
     * 展示福利券交易状态
     *
     * @param resp 交易状态
     */
    public void showTradeStatus(RespQueryTradeStatus resp);

    /**
     * Called with an empty message on network errors, and the server's message otherwise.
     */
    void showLoadError(String message);
}
