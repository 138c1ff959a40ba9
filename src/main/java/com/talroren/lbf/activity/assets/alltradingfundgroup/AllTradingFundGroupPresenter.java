/*
 * Builds paged trade-history requests for fund groups and for single funds, sends them through the
 * inherited requester, and routes each reply back to an AllTradingFundGroupView. Both request
 * methods share the static pageCount and take a 1-based page index from the caller. Replies arrive
 * in handleResponse, which hides the loading indicator first. It then tells the two list kinds
 * apart by response id and passes the list on together with that id, so the view can tell which
 * query answered.
 */
package com.talroren.lbf.activity.assets.alltradingfundgroup;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.ReqFundGroupTradeList;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupTradeList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AllTradingFundGroupPresenter extends BasePresenter implements AllTradingFundGroupRequester {
    private AllTradingFundGroupView view4 = null;
    /**
     * Page size sent as text with both requests.
     */
    public static String pageCount = "10";

    public AllTradingFundGroupPresenter(AllTradingFundGroupView view) {
        super();
        this.view4 = view;
        super.view = view;
    }

    @Override
    public void onError2(Exception e) {
        view4.hideLoading();
        super.onError2(e);
        view4.showError4("");
    }

    @Override
    public void handleResponse(BaseResponse resp) {
        view4.hideLoading();
        try {
            // Only code "000" produces a list; any other code shows the server's message through
            // showError4.
            if ("000".equals(resp.getRespCode())) {
                if (ResourceUtils.getString2(R.string.queryFundTransList).equals(resp.getRespId())) {//基金交易
                    RespFundtradeList respdata = (RespFundtradeList) resp;
                    view4.showTradeList(respdata.getOrderList(), resp.getRespId());
                } else if ("/portflTradeList.app".equals(resp.getRespId())) {//基金组合交易
                    RtnFundGroupTradeList respdata = (RtnFundGroupTradeList) resp;
                    view4.showTradeList(respdata.getOrderList(), resp.getRespId());
                }
            } else {
                view4.showError4(resp.getRespMessage());
            }
        } catch (Exception e) {
            Logger.e("AllTradingJjPresenter", "基金交易记录", e);
        }
    }

    @Override
    public void requestGroupTrades(int pageIndex) {
        // 基金组合的交易记录请求参数
        ReqFundGroupTradeList req = new ReqFundGroupTradeList("/portflTradeList.app", "/portflTradeList.app");
        req.setOrderType("LMG");
        req.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        req.setPageCount(AllTradingFundGroupPresenter.pageCount);
        requester.request(req, RtnFundGroupTradeList.class);
    }

    @Override
    public void requestFundTrades(int pageIndex, String businesstype, String industryCode) {
        // 基金的交易记录请求参数
        ReqFundtradeList req = new ReqFundtradeList(ResourceUtils.getString2(R.string.queryFundTransList), ResourceUtils.getString2(R.string.queryFundTransList));
        req.setOrderType("LMF");
        // businesstype is sent as the fund transaction type filter.
        req.setFundTransType(businesstype);
        req.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        req.setPageCount(AllTradingFundGroupPresenter.pageCount);
        requester.request(req, RespFundtradeList.class);
    }

}
