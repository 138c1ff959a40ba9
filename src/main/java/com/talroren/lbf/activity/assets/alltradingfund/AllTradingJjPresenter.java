/*
 * Builds the fund trade-list request and routes its reply back to AllTradingJjView.
 * requestTradeList sends a ReqFundtradeList for order type LMF with the given page and type. The
 * URL_trade2 string is passed as both request arguments, and RespFundtradeList is named as the
 * reply class. Replies come to handleResponse, exceptions to onError2. Both hide loading first,
 * then, as the response code and id decide, call showTradeList or showError3.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupTradeList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AllTradingJjPresenter
        extends BasePresenter
        implements AllTradingJjRequester {

    /**
     * Rows asked for per page, sent as text; AllTradingFundGroupActivity also reads it to tell a
     * last page.
     */
    public static String pageSize = "10";

    /**
     * Typed reference to the same view also stored in this.view, used for the list callbacks.
     */
    private AllTradingJjView view3 = null;

    public AllTradingJjPresenter(AllTradingJjView view) {
        view3 = view;
        this.view = view;
    }

    @Override
    public void onError2(Exception ex) {
        view3.hideLoading();
        super.onError2(ex);
        // An exception reaches the view as an empty error message.
        view3.showError3("");
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        view3.hideLoading();
        try {
            // Only code "000" is success; the respId then picks the response class to cast to, and
            // a success with any other id reaches no view callback.
            if ("000".equals(baseResponse.getRespCode())) {
                if (ResourceUtils.getString2(R.string.URL_trade2).equals(baseResponse.getRespId())) {
                    RespFundtradeList resultVO = (RespFundtradeList) baseResponse;
                    view3.showTradeList(resultVO.getOrderList(), baseResponse.getRespId());
                } else if ("/portflTradeList.app".equals(baseResponse.getRespId())) {
                    RtnFundGroupTradeList resultVO = (RtnFundGroupTradeList) baseResponse;
                    view3.showTradeList(resultVO.getOrderList(), baseResponse.getRespId());
                }
            } else {
                view3.showError3(baseResponse.getRespMessage());
            }
        } catch (Exception ex) {
            // A failed cast or view callback is only logged; loading was hidden before the try.
            Logger.error("AllTradingJjPresenter", "基金交易记录", ex);
        }
    }

    @Override
    public void requestTradeList(int pageNo, String type, String fid) {

        ReqFundtradeList reqBean = new ReqFundtradeList(ResourceUtils.getString2(R.string.URL_trade2),
                ResourceUtils.getString2(R.string.URL_trade2));
        reqBean.setOrderType("LMF");
        reqBean.setFundTransType(type);
        // The page number is sent as text, e.g. 2 becomes "2".
        reqBean.setPageIndex(CommonUtils.toTrimmedString(pageNo));
        reqBean.setPageCount(pageSize);
        requester.request(reqBean, RespFundtradeList.class);
    }
}
