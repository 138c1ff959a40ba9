/*
 * Sends paged fund-search requests for FundGroupSearchActivity and passes back only the reply to
 * the latest keyword. searchFunds records the keyword before sending, and handleResponse compares
 * each reply's id with it, dropping replies to earlier keywords. A code other than "000" shows the
 * server's message instead. Both the response path and the error path end by calling hideLoading
 * on the view.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqPortflFundSearch;
import com.talroren.lbf.bean.net.RespPortflFundSearch;
import com.talroren.lbf.presenter.view.BasePresenter;

public class FundSearchPresenter extends BasePresenter implements FundSearchPresenterContract {

    private FundSearchView view = null;
    /**
     * Keyword of the most recent request; each searchFunds call overwrites it.
     */
    private String searchKey = "";

    public FundSearchPresenter(FundSearchView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void onError2(Exception e) {
        // Loading is hidden before the base error handling runs.
        view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse baseBean) {

        // "000" is the success code; any other code shows the server's message.
        if ("000".equals(baseBean.getRespCode())) {

            // 返回的响应，与当前请求一致，可显示请求结果
            if (searchKey.equals(baseBean.getRespId())) {
                RespPortflFundSearch bean = (RespPortflFundSearch) baseBean;
                view.showSearchResult(bean);
            }
        } else {
            view.showMessage(baseBean.getRespMessage());
        }
        view.hideLoading();
    }

    // 请求基金查询服务
    public void searchFunds(String page, String fundkey) {
        this.searchKey = fundkey;
        ReqPortflFundSearch mSearchReq = new ReqPortflFundSearch(searchKey, "/portflFundSearch.app");

        mSearchReq.setFundkey(fundkey);
        mSearchReq.setPageIndex(page);
        // Each page asks for ten funds.
        mSearchReq.setPageCount("10");

        requester.request(mSearchReq, RespPortflFundSearch.class);
    }

}
