/*
 * Drives the my-optional-funds screen by sending the paged my-fund query and the recommendation
 * query through the inherited requester, then turning each reply into a MyFundView callback.
 * handleResponse tells replies apart only by respId. The fixed id APP_HOTTOPIC_1 marks
 * recommendations, ids containing managerCustSelfChoiceFund/ mark add or remove results, and
 * anything else is read as a my-fund page. Loading is shown when recommendations are requested and
 * hidden on every reply or error.
 */
package com.talroren.lbf.activity.fund.theme;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGetOptionalRecommend;
import com.talroren.lbf.bean.net.ReqQryMyFund;
import com.talroren.lbf.bean.net.RespGetOptionalRecommend;
import com.talroren.lbf.bean.net.RespQryMyFund;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/**
 * 我的自选
 */

public class MyFundPresenter extends BasePresenter implements MyFundPresenterContract {
    /**
     * Sent as pageCount with each my-fund request; QryMyFundActivity also parses it to compare
     * against each page's row count, so it must stay a numeric string.
     */
    public static String pageSize = "10";//每次请求的条数
    private MyFundView fundView = null;

    /**
     * Keeps the view twice: typed as MyFundView for the callbacks here, and in the inherited view
     * field for BasePresenter.
     */
    public MyFundPresenter(MyFundView fundView) {
        this.fundView = fundView;
        view = fundView;
    }

    /**
     * 自选推荐
     */
    public void loadOptionalRecommend() {
        fundView.showLoading(null);
        // The same APP_HOTTOPIC_1 id is given to the constructor and as special id; handleResponse
        // and QryMyFundActivity.onDataLoaded both match replies on this id to route them to the
        // recommendation header.
        ReqGetOptionalRecommend request = new ReqGetOptionalRecommend("APP_HOTTOPIC_1", ResourceUtils.getString2(R.string.APP_OPTIONAL_RECOMMEND));
        request.setSpecialId("APP_HOTTOPIC_1");
        requester.request(request, RespGetOptionalRecommend.class);
    }

    /**
     * Hides loading before delegating, then reports failure with an empty message so the view
     * still stops its pull indicators and rolls back a pending load-more page.
     */
    @Override
    public void onError2(Exception e) {
        fundView.hideLoading();
        super.onError2(e);
        fundView.onLoadFailed("");
    }


    @Override
    public void handleResponse(BaseResponse response) {
        fundView.hideLoading();
        try {
            // Only respCode "000" counts as success; any other code goes to the failure branch
            // below.
            if ("000".equals(response.getRespCode())) {
                if (response.getRespId().equals("APP_HOTTOPIC_1")) {
                    RespGetOptionalRecommend respGetIndex = (RespGetOptionalRecommend) response;
                    fundView.onDataLoaded(respGetIndex.getFundRankFilterResps(), response.getRespId(), respGetIndex.getUserState());
                } else if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    fundView.onOptionalUpdated(response.getRespId());
                } else {
                    // Default branch: any successful reply that is neither the recommendation nor
                    // a self-choice update is cast to RespQryMyFund; a failed cast lands in the
                    // catch and is only logged.
                    RespQryMyFund respQryMyFund = (RespQryMyFund) response;
                    fundView.onDataLoaded(respQryMyFund.getSelfChoiceList(), response.getRespId(),respQryMyFund.getUserState());
                }
            } else {
                if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    String[] segs = response.getRespId().split("/");
                    String directProductFlag = "0";
                    // Failed self-choice updates are reported only for removals, where segment 1
                    // is "0", e.g. managerCustSelfChoiceFund/0/2; a failed add such as
                    // managerCustSelfChoiceFund/1/2 is silent because the activity has already
                    // applied it locally.
                    if (directProductFlag.equals(segs[1])) {
                        fundView.onLoadFailed(response.getRespMessage());
                    }
                } else {
                    fundView.onLoadFailed(response.getRespMessage());
                }
            }
        } catch (Exception e) {
            Logger.error("QryMyFundPresenter", "我的自选处理方式", e);
        }
    }

    /**
     * Only delegates; handleResponse later recognises a respId containing
     * managerCustSelfChoiceFund/ and reads its segment 1 as the deal type.
     */
    @Override
    public void updateSelfChoiceFund(String fundCode, String optionDealType, String respId) {
        super.updateSelfChoiceFund(fundCode, optionDealType, respId);
    }

    public void requestMyFunds(int pageIndex, String fundCode, String orderBy, String dataType) {

        ReqQryMyFund request = new ReqQryMyFund(fundCode, ResourceUtils.getString2(R.string.APP_MY_FUND));
        request.setFundCode(fundCode);
        request.setDateType(dataType);
        request.setOrderBy(orderBy);
        // pageIndex is 1-based and sent as a string, e.g. 2 becomes "2"; fundCode is passed both
        // to the constructor and as the fund code field.
        request.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(pageIndex)));
        request.setPageCount(pageSize);
        requester.request(request, RespQryMyFund.class);
    }

}
