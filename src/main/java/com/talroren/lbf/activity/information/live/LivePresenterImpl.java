/*
 * Sends the live-list and new-count requests on behalf of a LiveView and routes each reply back by
 * its response id. Successful list replies go to onLiveListLoaded, positive counts go to
 * showNewCount, and failure codes or exceptions go to showError40.
 */
package com.talroren.lbf.activity.information.live;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryLiveTelecastList;
import com.talroren.lbf.bean.net.RespQueryLiveTelecastList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class LivePresenterImpl extends BasePresenter implements LivePresenter {

    /**
     * 直播列表查询id
     */
    private String liveListRequestId = "queryLiveTelecastListCode";
    /**
     * 新提醒查询id
     */
    private String newCountRequestId = "queryNewLiveTelecastCountCode";

    /**
     * 分页条数
     */
    public static String PAGE_SIZE = "15";

    private LiveView liveView = null;

    public LivePresenterImpl(LiveView liveView) {
        super();
        this.liveView = liveView;
        this.view = liveView;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // New-count polls do not hide the loading state; every other reply does.
        if (!response.getRespId().equals(newCountRequestId)) {
            this.liveView.hideLoading();
        }
        try {
            // "000" is the success code; any other code shows the server's message through
            // showError40.
            if ("000".equals(response.getRespCode())) {
                RespQueryLiveTelecastList data = (RespQueryLiveTelecastList) response;
                // Both request types use the response class RespQueryLiveTelecastList, so one cast
                // serves both branches.
                if ((response.getRespId().equals(this.liveListRequestId))) {
                    liveView.onLiveListLoaded(data);
                } else if ((response.getRespId().equals(this.newCountRequestId))
                        && CommonUtils.toInt(data.getCount()) > 0) {
                    liveView.showNewCount(data.getCount());
                }
            } else {
                this.liveView.showError40(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here, such as a failed cast, is reported the same way as a failure
            // code.
            this.liveView.showError40(response.getRespMessage());
        }
    }

    @Override
    public void onError2(Exception e) {
        liveView.hideLoading();
        super.onError2(e);
        // Transport errors reach the view with an empty message, after loading is hidden.
        liveView.showError40("");
    }

    @Override
    public void requestLiveList(int pageIndex, String maxDate) {
        ReqQueryLiveTelecastList reqQueryLiveTelecastList = new ReqQueryLiveTelecastList(liveListRequestId, ResourceUtils.getString2(R.string.url_operstionactivity_module_live_liveIndex));
        reqQueryLiveTelecastList.setLiveMaxDate(maxDate);
        // The page index is sent as a string, and the page size as the fixed PAGE_SIZE "15".
        reqQueryLiveTelecastList.setPageIndex(pageIndex + "");
        reqQueryLiveTelecastList.setPageCount(PAGE_SIZE);
        requester.request(reqQueryLiveTelecastList, RespQueryLiveTelecastList.class);
    }

    @Override
    public void requestNewCount(String liveMinDate) {
        ReqQueryLiveTelecastList reqQueryLiveTelecastList = new ReqQueryLiveTelecastList(newCountRequestId, ResourceUtils.getString2(R.string.url_operstionactivity_module_live_queryNewLiveTelecastCount));
        // Only the min date is sent; the fragment passes the date from its latest page-1 reply.
        reqQueryLiveTelecastList.setLiveMinDate(liveMinDate);
        requester.request(reqQueryLiveTelecastList, RespQueryLiveTelecastList.class);
    }
}
