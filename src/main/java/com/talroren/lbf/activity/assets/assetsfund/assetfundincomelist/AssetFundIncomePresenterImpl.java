/*
 * Sends paged fund income detail requests and passes the replies to an AssetFundIncomeView.
 * requestIncomeList builds and sends the request. handleResponse routes a reply with code "000" to
 * showIncomeList and then showTotalIncome, and routes any other code to showMessage. onError2
 * clears the loading state and the pull animations. Each path hides loading first.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReQueryFundIncomeDetailList;
import com.talroren.lbf.bean.net.RespQueryFundIncomeDetailList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AssetFundIncomePresenterImpl extends BasePresenter implements AssetFundIncomePresenter {

    /**
     * Page size sent with each request, as a string.
     */
    public static String pageCount = "10";
    public static String requestType = "queryFundIncomeDetailList";

    private AssetFundIncomeView incomeView = null;

    public AssetFundIncomePresenterImpl(AssetFundIncomeView view) {
        this.incomeView = view;
        // The same object is kept as the typed incomeView and as the inherited view field.
        this.view = view;
    }

    @Override
    public void onError2(Exception exception) {
        incomeView.hideLoading();
        super.onError2(exception);
        // showMessage ends both pull animations and shows a toast with an empty text.
        incomeView.showMessage("");
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Called first so that the loading state ends even when the reply is an error or later
        // throws.
        incomeView.hideLoading();
        try {
            String respCode = baseResponse.getRespCode();
            if ("000".equals(respCode)) {
                RespQueryFundIncomeDetailList resp = (RespQueryFundIncomeDetailList) baseResponse;
                // The rows are shown before the total, so an exception from showTotalIncome (such
                // as a non-numeric total) is logged below after the list has already been updated.
                incomeView.showIncomeList(resp.getFundIncomeDetailBeanList(), resp.getRespId());
                incomeView.showTotalIncome(resp.getTotalIncome());
            } else {
                incomeView.showMessage(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("AssetFundIncomeListPresenter", "收益明细", e);
        }
    }

    @Override
    public void requestIncomeList(int pageIndex, String fundCode, String type) {
        // The request name comes from requestType and the service base from the pFundAPI string
        // resource. The page index is sent as a decimal string, for example 3 becomes "3".
        ReQueryFundIncomeDetailList req =
                new ReQueryFundIncomeDetailList(requestType, ResourceUtils.getString2(R.string.pFundAPI));
        req.setFundcode(fundCode);
        req.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(pageIndex)));
        req.setPageCount(pageCount);
        req.setQueryType(type);
        requester.request(req,RespQueryFundIncomeDetailList.class);
    }
}
