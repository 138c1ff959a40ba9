package com.talroren.lbf.activity.fund.funddetail;

import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespQryHotProdDetail;

import java.util.List;

/**
 * 基金详情回调
 **/
interface FundDetailCallback {
    /**
     * 加载图表
     *
     * @param xLabel xLabel
     * @param title  title
     * @param xName  xName
     * @param x      x
     * @param y      y
     */
    void showCharts(String xLabel, String title, List xName, List x, List y);

    /**
     * 显示错误信息
     *
     * @param dateType dateType
     * @param message  message
     */
    void showPageError(int dateType, String message, String title);

    /**
     * 显示图表数据
     *
     * @param dateType      dateType
     * @param title         title
     * @param chartResponse response
     */
    void showPageInfo(int dateType, String title, String chartResponse);

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 显示错误信息
     *
     * @param respMessage respMessage
     */
    void showMessage(String respMessage);

    /**
     * 热门基金收益率
     */
    void showHotProdDetail(RespQryHotProdDetail response);

    /**
     * 图表
     */
    void showTraChart(RespQryFundTraChart response);

    /**
     * 图表
     */
    void showTimeAssess(RespQueryActuTimeAssess response);
}
