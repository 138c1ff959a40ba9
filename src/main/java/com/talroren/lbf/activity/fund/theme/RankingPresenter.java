/*
 * Drives the fund ranking screen by sending the ranking-tab query and the paged ranking query
 * through the inherited requester, then turning each reply into a RankingView callback. Replies
 * are told apart only by respId. rankingTabCode marks the tab list, ids containing
 * managerCustSelfChoiceFund/ mark self-choice updates, and anything else is read as a ranking
 * page. Tab and ranking data both reach the view through onRankingLoaded, so the view must
 * separate them by respId.
 */
package com.talroren.lbf.activity.fund.theme;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryProdRanking;
import com.talroren.lbf.bean.net.RespQryProdRanking;
import com.talroren.lbf.bean.net.RespQryProdRankingTab;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class RankingPresenter extends BasePresenter implements RankingPresenterContract {
    /**
     * Fixed respId for the tab request; handleResponse matches on it, and the view receives it
     * along with the tab list.
     */
    public static String rankingTabCode = "PerformanceRankingTabCode";
    /**
     * Page size sent as pageCount with every ranking request.
     */
    public static String pageSize = "10";//每次请求的条数
    private RankingView rankingView = null;

    /**
     * Stores the view both as RankingView for the callbacks here and in the inherited view field.
     */
    public RankingPresenter(RankingView recordView) {
        this.rankingView = recordView;
        view = recordView;
    }

    public void loadRankingTabs() {
        rankingView.showLoading(null);

        ReqQryProdRanking request = new ReqQryProdRanking(rankingTabCode, ResourceUtils.getString2(R.string.APP_FUND_TAG));
        requester.request(request, RespQryProdRankingTab.class);
    }

    /**
     * Hides loading, delegates, then reports failure with an empty message so the view can still
     * end its loading state.
     */
    @Override
    public void onError2(Exception e) {
        rankingView.hideLoading();
        super.onError2(e);
        rankingView.onLoadFailed("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        rankingView.hideLoading();
        try {
            // Only respCode "000" counts as success.
            if ("000".equals(response.getRespCode())) {
                if (response.getRespId().equals(rankingTabCode)) {
                    RespQryProdRankingTab tabResponse = (RespQryProdRankingTab) response;
                    rankingView.onRankingLoaded(tabResponse.getBusinessTypeList(), response.getRespId());
                } else if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    rankingView.onOptionalUpdated(response.getRespId());
                } else {
                    // Any other successful reply is cast to RespQryProdRanking; a wrong type lands
                    // in the catch and only prints the stack trace.
                    RespQryProdRanking rankingResponse = (RespQryProdRanking) response;
                    rankingView.onRankingLoaded(rankingResponse.getFundRoseList(), response.getRespId());
                }
            } else {
                if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    String[] segs = response.getRespId().split("/");
                    String directProductFlag = "0";
                    // Failed self-choice replies are reported only for removals, e.g.
                    // managerCustSelfChoiceFund/0/4; failed adds such as
                    // managerCustSelfChoiceFund/1/4 are silent.
                    if (directProductFlag.equals(segs[1])) {
                    rankingView.onLoadFailed(response.getRespMessage());
                    }
                } else {
                    rankingView.onLoadFailed(response.getRespMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates; handleResponse recognises a respId containing managerCustSelfChoiceFund/ and
     * reads segment 1 as the deal type, "0" meaning removal.
     */
    @Override
    public void updateSelfChoiceFund(String fundCode, String optionDealType, String respId) {
        super.updateSelfChoiceFund(fundCode, optionDealType, respId);
    }

    /**
     * 获取产品排名
     *
     * @param type 产品类型
     */

    public void requestRanking(int pageIndex, String type, String orderBy, String dateType) {

        // type is both the constructor argument and the product type field; pageIndex is 1-based
        // and sent as a string, e.g. 3 becomes "3".
        ReqQryProdRanking request = new ReqQryProdRanking(type, ResourceUtils.getString2(R.string.APP_FUND_ALL));
        request.setProType(type);
        request.setDateType(dateType);
        request.setOrderBy(orderBy);
        request.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(pageIndex)));
        request.setPageCount(pageSize);
        requester.request(request, RespQryProdRanking.class);
    }


}
