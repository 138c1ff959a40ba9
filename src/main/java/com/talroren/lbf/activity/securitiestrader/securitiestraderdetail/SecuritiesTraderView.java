/*
 * Callbacks the presenter's handleResponse uses: detail, chart and share responses go to the show
 * methods and error text to showMessage, with the loading calls inherited from LoadingView.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTraderDetailsBean;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.LoadingView;

interface SecuritiesTraderView extends LoadingView {

    void showDetail(SecuritiesTraderDetailsBean securitiesTraderDetailsBean);

    void showFundChart(RespQryFundTraChart respQryFundTraChart);

    void showShareProduct(RespShareProduct respShareProduct);

    void showMessage(String message);
}
