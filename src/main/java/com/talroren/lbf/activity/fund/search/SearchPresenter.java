/*
 * Sends fund search and recommended-fund requests through the inherited requester and routes each
 * reply by its response id. The last keyword means search results, qryRecommendFund means
 * recommended funds, and an id containing a slash is a watchlist update. Failures are reported to
 * the view, except failed watchlist additions. The loading indicator is hidden after every handled
 * reply.
 */
package com.talroren.lbf.activity.fund.search;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundSearch;
import com.talroren.lbf.bean.net.ReqQryRecommendFund;
import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespQryRecommendFund;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class SearchPresenter extends BasePresenter implements ISearchPresenter {

    private SearchView searchView = null;
    /**
     * Keyword of the most recent search. A successful reply for an older keyword that contains no
     * slash matches no branch and is ignored.
     */
    private String lastKeyword = "";

    public SearchPresenter(SearchView searchView){
        this.searchView = searchView;
        // The same object is also stored as the base class view.
        this.view = searchView;
    }

    /**
     * 请求24小时热搜基金
     */
    public void requestRecommendFund() {
        searchView.showLoading((String) null);
        ReqQryRecommendFund reqBean = new ReqQryRecommendFund("qryRecommendFund", ResourceUtils.getString(R.string.qryRecommendFund));
        requester.request(reqBean, RespQryRecommendFund.class );
    }

    @Override
    public void onRequestError(Exception e) {
        searchView.hideLoading();
        super.onRequestError(e);
        // showError with an empty message lets the view finish its pulls and roll back a failed
        // page load.
        searchView.showError("");
    }

    @Override
    public void handleResponse(BaseResponse t) {
        if("000".equals(t.getRespCode())){
            if(lastKeyword.equals(t.getRespId())){
                RespFundSearch response = (RespFundSearch)t;
                searchView.showSearchResult(response);
            }else if("qryRecommendFund".equals(t.getRespId())){
                RespQryRecommendFund tempRecommend = (RespQryRecommendFund) t;
                // An empty or missing recommend list leaves the view without a recommend adapter.
                if(tempRecommend.getHotSearchFundList() != null && !tempRecommend.getHotSearchFundList().isEmpty()){
                    searchView.showRecommendFunds(tempRecommend.getHotSearchFundList());
                }
            }else if (t.getRespId().contains("/")) {
                searchView.updateOptionalStatus(t.getRespId());
            }
        } else {
            try{
                // For watchlist ids of the form source/flag/position, only a failed removal (flag
                // 0) is shown; a failed add (flag 1) is silent. An id like x/ with no second part
                // throws here and falls back to showing the message.
                if(t.getRespId().contains("/")){
                    String[] params = t.getRespId().split("/");
                    if("0".equals(params[1])){
                        searchView.showError(t.getRespMessage());
                    }
                }else {
                    searchView.showError(t.getRespMessage());
                }
            }catch (Exception e){
                searchView.showError(t.getRespMessage());
            }
        }
        searchView.hideLoading();
    }


    /**
     * 调用父类方法更新自选|取消自选
     */
    @Override
    public void updateSelfChoiceFund(String fundCode, String flag, String respId) {
        super.updateSelfChoiceFund(fundCode, flag, respId);
    }

    public void searchFunds(String pageNo,String str){
        // Recorded before sending, so only the newest search's reply is routed to
        // showSearchResult.
        lastKeyword = str;
        ReqFundSearch request = new ReqFundSearch( str, ResourceUtils.getString(R.string.fundSearch) );
        request.setFundkey(str);
        request.setPageIndex(pageNo);
        // Pages hold ten funds each; pageNo arrives 1-based from the activity.
        request.setPageCount("10");
        requester.request(request, RespFundSearch.class);
    }
}
