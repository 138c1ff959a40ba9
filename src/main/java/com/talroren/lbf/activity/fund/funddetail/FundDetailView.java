package com.talroren.lbf.activity.fund.funddetail;

import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespQryHotProdDetail;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金详情view
 */
interface FundDetailView extends LoadingView {
    /**
     * 错误情况
     *
     * @param message 错误信息
     */
    void showError(String message);

    /**
     * 显示基金详情
     *
     * @param response response
     */
    void showHotProdDetail(RespQryHotProdDetail response);

    /**
     * 显示分享信息
     *
     * @param response response
     */
    void showShareProduct(RespShareProduct response);

    /**
     * 加载图表
     *
     * @param response response
     */
    void showTraChart(RespQryFundTraChart response);

    /**
     * 显示实时估值
     *
     * @param response response
     */
    void showTimeAssess(RespQueryActuTimeAssess response);
    /**
     * 自选基金的请求
     */
    void onSelfChoiceFundChanged(String respId);

}
