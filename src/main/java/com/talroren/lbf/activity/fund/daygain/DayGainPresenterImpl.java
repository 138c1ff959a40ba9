/*
 * Sends paged yield-history and dividend requests and routes their replies back to the view.
 * Whether a request was a refresh is encoded in its response id with the Down suffix, so
 * handleResponse can recover it and pass it on as the isRefresh flag. Every request asks for 15
 * rows, and every reply ends with hideLoading, whether it succeeded or failed.
 */
package com.talroren.lbf.activity.fund.daygain;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundDividends;
import com.talroren.lbf.bean.net.ReqQryFundHisRanking;
import com.talroren.lbf.bean.net.RespQryFundDividends;
import com.talroren.lbf.bean.net.RespQryFundHisRanking;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class DayGainPresenterImpl extends BasePresenter implements DayGainPresenter{
    private DayGainView dayGainView = null;

    public DayGainPresenterImpl(DayGainView view) {
        this.dayGainView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse bean) {
        // A success reply with an id not listed here reaches no view method, only hideLoading.
        if ("000".equals(bean.getRespCode())) {                 //请求成功
            if ("qryFundHisRanking".equals(bean.getRespId())) {
                dayGainView.showHisRanking((RespQryFundHisRanking) bean, false);
            } else if ("qryFundHisRankingDown".equals(bean.getRespId())) {
                dayGainView.showHisRanking((RespQryFundHisRanking) bean, true);
            } else if ("qryFundDividends".equals(bean.getRespId())) {
                dayGainView.showDividends((RespQryFundDividends) bean, false);
            } else if ("qryFundDividendsDown".equals(bean.getRespId())) {
                dayGainView.showDividends((RespQryFundDividends) bean, true);
            }
        } else {
            // Any non-000 code shows the server message, whichever request it answers.
            dayGainView.showError(bean.getRespMessage());
        }
        // Runs after every branch, which lets the view stop its pull animations.
        dayGainView.hideLoading();
    }


    @Override
    public void requestHisRanking(String proId, String pageIndex, boolean isDown) {
        // A refresh ignores pageIndex and always asks for page 1.
        if (isDown) {
            ReqQryFundHisRanking request = new ReqQryFundHisRanking("qryFundHisRankingDown", ResourceUtils.getString2(R.string.qryFundHisRankingDown));
            request.setProId(proId);
            request.setPageIndex("1");
            request.setPageCount("15");
            requester.request(request, RespQryFundHisRanking.class);
        } else {
            ReqQryFundHisRanking request = new ReqQryFundHisRanking("qryFundHisRanking", ResourceUtils.getString2(R.string.qryFundHisRankingDown));
            request.setProId(proId);
            // The caller supplies the page number, computed from the previous reply.
            request.setPageIndex(pageIndex);
            request.setPageCount("15");
            requester.request(request, RespQryFundHisRanking.class);
        }
    }

    @Override
    public void requestDividends(String proId, String pageIndex, boolean isDown) {
        // Mirrors the yield request: a refresh always asks for page 1 with 15 rows under the Down
        // id.
        if (isDown) {
            ReqQryFundDividends request = new ReqQryFundDividends("qryFundDividendsDown", ResourceUtils.getString2(R.string.qryFundDividendsDown));
            request.setProId(proId);
            request.setPageIndex("1");
            request.setPageCount("15");
            requester.request(request, RespQryFundDividends.class);
        } else {
            ReqQryFundDividends request = new ReqQryFundDividends("qryFundDividends", ResourceUtils.getString2(R.string.qryFundDividendsDown));
            request.setProId(proId);
            request.setPageIndex(pageIndex);
            request.setPageCount("15");
            requester.request(request, RespQryFundDividends.class);
        }
    }
}
