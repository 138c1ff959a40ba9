/*
 * Builds the banner and list requests for the news screen and sends them through the inherited
 * requester. Each response is routed back to the NewsView by its response id, then loading is
 * ended.
 */
package com.talroren.lbf.activity.information.news;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryDepthInformation;
import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class NewsPresenterImpl  extends BasePresenter implements NewsPresenter{

    private NewsView newsView = null;

    /**
     * The view is stored twice: as NewsView for the news callbacks, and in the inherited view
     * field.
     */
    public NewsPresenterImpl(NewsView v) {
        this.newsView = v;
        this.view = v;
    }

    @Override
    public void loadBanner() {
        ReqQueryDepthInformation req = new ReqQueryDepthInformation("queryDepthInformationBanner", ResourceUtils.getString2(R.string.default_req_des));
        req.setColumnId("86");
        req.setIsTop("Y");
        requester.request(req, RespQueryDepthInformation.class);
    }

    @Override
    public void loadList(String pageIndex, boolean isFirst) {
        // Both branches ask for 15 items with isTop "N". The first page always uses page "1" and
        // its own request id, which handleResponse maps to replacing the list; other pages carry
        // the given index and map to appending.
        if (isFirst) {
            ReqQueryDepthInformation req = new ReqQueryDepthInformation("queryDepthInformationDown", ResourceUtils.getString2(R.string.default_req_des));
            req.setColumnId("86");
            req.setIsTop("N");
            req.setPageIndex("1");
            req.setPageCount("15");
            req.setIsDept("1");
            requester.request(req, RespQueryDepthInformation.class);
        } else {
            ReqQueryDepthInformation req = new ReqQueryDepthInformation("queryDepthInformation", ResourceUtils.getString2(R.string.default_req_des));
            req.setColumnId("86");
            req.setIsTop("N");
            req.setPageIndex(pageIndex);
            req.setPageCount("15");
            req.setIsDept("1");
            requester.request(req, RespQueryDepthInformation.class);
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Any other response code goes to showError, and a success with an unrecognised respId is
        // dropped. hideLoading runs in every case, so the view's pull gestures always end.
        if ("000".equals(baseResponse.getRespCode())) {
            if ("queryDepthInformationBanner".equals(baseResponse.getRespId())) {
                newsView.showBanner((RespQueryDepthInformation) baseResponse);
            } else if ("queryDepthInformation".equals(baseResponse.getRespId())) {
                newsView.showList((RespQueryDepthInformation) baseResponse, false);
            } else if ("queryDepthInformationDown".equals(baseResponse.getRespId())) {
                newsView.showList((RespQueryDepthInformation) baseResponse, true);
            }
        } else {
            newsView.showError(baseResponse.getRespMessage());
        }
        newsView.hideLoading();
    }

}
