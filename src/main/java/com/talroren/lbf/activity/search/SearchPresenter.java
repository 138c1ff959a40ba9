/*
 * Sends the search screen's network requests and routes each successful reply to SearchDataView by
 * its respId. The current keyword marks search pages, fixed ids mark recommendations and icons,
 * and "fundSearch" or "portflFollow" tags carry state and row index for favourite changes. keyword
 * is the only state and must be set before a search request so its reply is recognised. Failed
 * replies with tagged ids raise an error only for removals.
 */
package com.talroren.lbf.activity.search;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.ReqPortflFollow;
import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.net.ReqFundSearch;
import com.talroren.lbf.bean.net.ReqQryRecommendFund;
import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespQryRecommendFund;
import com.talroren.lbf.bean.net.RespQryRecommendIcon;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class SearchPresenter extends BasePresenter implements SearchView {
    private SearchDataView activityView = null;
    /**
     * Last searched key. It starts empty and each requestFundSearch overwrites it, so only the
     * newest search's replies are forwarded.
     */
    private String keyword = "";

    public SearchPresenter(SearchDataView view) {
        this.activityView = view;
        // Stored twice: once typed for the callbacks, once in the inherited field the base class
        // uses.
        this.view = view;
    }

    public void requestRecommendIcons(){
        RequestZeroParameters request = new RequestZeroParameters("recommendIcon.app","/recommendIcon.app");
        requester.request(request, RespQryRecommendIcon.class);
    }

    public void requestRecommendFunds() {
        // Only this request shows loading; hideLoading runs at the end of handleResponse or in
        // onError2.
        activityView.showLoading((String) null);
        ReqQryRecommendFund request = new ReqQryRecommendFund("qryRecommendFund", ResourceUtils.getString2(R.string.access_type_780_2_0));
        requester.request(request, RespQryRecommendFund.class);
    }

    @Override
    public void onError2(Exception ex) {
        activityView.hideLoading();
        super.onError2(ex);
        // Even with an empty message, this lets the activity stop its animations and undo a
        // pending page increase.
        activityView.showError32("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            // The keyword comparison runs first, so an exact keyword match counts as a search
            // reply before any other id is checked.
            if (keyword.equals(response.getRespId())) {
                RespFundSearch resp = (RespFundSearch) response;
                activityView.showSearchResult(resp);
            } else if ("qryRecommendFund".equals(response.getRespId())) {
                RespQryRecommendFund resp = (RespQryRecommendFund) response;
                if(null != resp.getHotSearchFundList() && !resp.getHotSearchFundList().isEmpty()){
                    activityView.showRecommendFunds(resp.getHotSearchFundList());
                }
            } else if (response.getRespId().startsWith("fundSearch")) {
                activityView.updateOptionalStatus(response.getRespId());
            }  else if (response.getRespId().equals("recommendIcon.app")) {
                RespQryRecommendIcon resp = (RespQryRecommendIcon) response;
                if( null != resp ){
                    activityView.showIcons(resp.getDataList());
                }
            } else if(response.getRespId().startsWith("portflFollow")) {
                RtnPortflFollow resp = (RtnPortflFollow) response;
                activityView.onPortflFollowResult(resp);
            }
        }else {
            try {
                // Tagged ids such as "fundSearch/1/4" raise an error only when the state part is
                // "0", so failed additions stay silent. An id like "fundSearch/" has no second
                // part, throws, and is caught so the message is still shown.
                if(response.getRespId().contains("/")){
                    String respId = response.getRespId().split("/")[1];
                    if ("0".equals(respId)) {
                        activityView.showError32(response.getRespMessage());
                    }
                }else {
                    activityView.showError32(response.getRespMessage());
                }
            }catch (Exception e){
                activityView.showError32(response.getRespMessage());
            }
        }
        // Runs for every reply, success or failure.
        activityView.hideLoading();
    }

    @Override
    public void updateSelfChoiceFund(String code, String type, String tag) {
        super.updateSelfChoiceFund(code, type, tag);
    }

    public void requestPortflFollow(String code, String type, String tag){
        activityView.showLoading((String) null);
        // The tag is the first constructor argument, the same position the keyword and the fixed
        // ids take in the other requests.
        ReqPortflFollow request = new ReqPortflFollow(tag, "/portflFollow.app");
        request.setPortflCode(code);
        request.setType(type);
        requester.request(request, RtnPortflFollow.class);
    }

    public void requestFundSearch(String pageIndex, String key) {
        this.keyword = key;
        // The key is the first constructor argument here, the same value handleResponse compares
        // against keyword.
        ReqFundSearch request = new ReqFundSearch(key, ResourceUtils.getString2(R.string.access_type_204));
        request.setFundkey(key);
        request.setPageIndex(pageIndex);
        // Each page holds 10 results.
        request.setPageCount("10");
        requester.request(request, RespFundSearch.class);
    }
}
