/*
 * Fetches securities trade rate details and passes the reply to a RateView. queryRateInfo shows a
 * loading indicator and gives the request to the inherited requester, asking for a
 * SecuritiesTradeRateInfoBean. The reply comes back through handleResponse, which hides the
 * indicator and then shows either the rates or an error.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderate;

import com.talroren.lbf.bean.SecuritiesTrader.ReqRateBean;
import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTradeRateInfoBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

public class RatePresenter extends BasePresenter implements RatePresenterContract {

    RateView rateView = null;

    public RatePresenter(RateView view) {
        rateView = view;
        super.view = view;
    }
    public void queryRateInfo(ReqRateBean request) {   //查询规则
        rateView.showLoading(null);
        requester.request(request, SecuritiesTradeRateInfoBean.class);
    }

    /**
     * 抽象方法,处理收到的服务器端请求响应报文
     */
    @Override
    public void handleResponse(BaseResponse responseBean) {
        rateView.hideLoading();
        try {
            // Only a "000" code counts as success, and then only a reqQuanRateInfo reply is shown.
            // Any other code shows the server message. Any exception, such as a failed cast, is
            // printed and swallowed.
            if ("000".equals(responseBean.getRespCode())) {
                if ("reqQuanRateInfo".equals(responseBean.getRespId())) {  //查询规则
                    SecuritiesTradeRateInfoBean res = (SecuritiesTradeRateInfoBean) responseBean;
                    rateView.showRateInfo(res);
                }
            } else {
                rateView.showError(responseBean.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
