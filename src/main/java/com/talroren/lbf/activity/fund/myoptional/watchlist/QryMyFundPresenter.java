/*
 * Builds the watchlist and recommendation requests and routes each response back to the
 * MyOptionalView by its response id. A success with id "APP_HOTTOPIC_1" goes to onDataLoaded as
 * recommendations, an id containing "managerCustSelfChoiceFund/" goes to onOptionalChanged, and
 * any other success is treated as a watchlist page. Requests go through the inherited requester;
 * results arrive in handleResponse or onError2, which both hide the loading indicator first.
 */
package com.talroren.lbf.activity.fund.myoptional.watchlist;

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

/** @a:  我的自选 */
public class QryMyFundPresenter extends BasePresenter implements OptionalPresenter {
    /** @a:   默认记录条数 */
    public static String pageCount = "10";
    /** @a:   视图接口 */
    private MyOptionalView optionalView = null;

    /** @param optionalView 视图接口*/
    public QryMyFundPresenter(MyOptionalView optionalView) {
        // Sets both the inherited view field and the typed optionalView used for the callbacks
        // here.
        this.view = optionalView;
        this.optionalView = optionalView;
    }

    /**
     * @a:请求推荐基金
     */
    public void requestRecommend(){
        // Shows loading here, and handleResponse or onError2 hides it; "APP_HOTTOPIC_1" is also
        // the response id that handleResponse checks.
        optionalView.showLoading(null);
        ReqGetOptionalRecommend req = new ReqGetOptionalRecommend("APP_HOTTOPIC_1", ResourceUtils.getString2(R.string.reqversion));
        req.setSpecialId("APP_HOTTOPIC_1");
        requester.request(req,RespGetOptionalRecommend.class);
    }

    @Override
    public void onError2(Exception e) {
        // Hides loading and passes an empty message to onLoadFailed, so the fragment still stops
        // its pull indicators.
        optionalView.hideLoading();
        super.onError2(e);
        //结束刷新并提示
        optionalView.onLoadFailed("");
    }

    @Override
    public void handleResponse(BaseResponse responseInfo) {
        optionalView.hideLoading();
        try {
            // Only respCode "000" counts as success; every other code takes the failure branch.
            if ("000".equals(responseInfo.getRespCode())) {
                if (responseInfo.getRespId().equals("APP_HOTTOPIC_1")) {
                    RespGetOptionalRecommend response = (RespGetOptionalRecommend) responseInfo;
                    optionalView.onDataLoaded(response.getFundRankFilterResps(), responseInfo.getRespId(), response.getUserState());
                } else if (responseInfo.getRespId().contains("managerCustSelfChoiceFund/")) {
                    optionalView.onOptionalChanged(responseInfo.getRespId());
                } else {
                    RespQryMyFund response = (RespQryMyFund) responseInfo;
                    optionalView.onDataLoaded(response.getSelfChoiceList(), responseInfo.getRespId(),response.getUserState());
                }
            } else {
                // For failed toggles, the id's second segment picks the case: "0" (removal) is
                // reported, while "1" (add) is dropped silently.
                if(responseInfo.getRespId().contains("managerCustSelfChoiceFund/")){
                    String[] strings = responseInfo.getRespId().split("/");
                    if("0".equals(strings[1])) {
                        optionalView.onLoadFailed(responseInfo.getRespMessage());
                    }
                } else {
                    optionalView.onLoadFailed(responseInfo.getRespMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("QryMyFundPresenter", "我的自选处理方式", e);
        }
    }

    /**
     * @param fundCode 基金代码
     * @param isOptional 是否自选
     * @param respId 请求标识
     */
    @Override
    public void updateSelfChoiceFund(String fundCode, String isOptional, String respId) {
        // Delegates to BasePresenter; the fragment's ids contain "managerCustSelfChoiceFund/",
        // which handleResponse routes to onOptionalChanged.
        super.updateSelfChoiceFund(fundCode, isOptional, respId);
    }

    /**
     * @a: 查询自选基金列表
     * @param page int
     * @param fundCode String
     * @param orderBy String
     * @param  dateType String
     */
    public void requestSelfChoiceList(int page,String fundCode,String orderBy,String dateType){
        // page is sent as a string, e.g. 2 becomes "2", with pageCount as the page size.
        ReqQryMyFund req = new ReqQryMyFund(fundCode, ResourceUtils.getString2(R.string.reqversion2));
        req.setFundCode(fundCode);
        req.setDateType(dateType);
        req.setOrderBy(orderBy);
        req.setPageIndex(CommonUtils.toTrimmedString(page));
        req.setPageCount(pageCount);
        requester.request(req,RespQryMyFund.class);
    }
}
