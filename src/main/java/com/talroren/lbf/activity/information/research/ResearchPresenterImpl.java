/*
 * Builds research list requests for column 86 with 15 items per page, sends them through the
 * inherited requester and passes the responses back to the view. A refresh uses the request id
 * "queryDepthInformationDown" and always asks for page one. Load-more uses "queryDepthInformation"
 * with the given page. handleResponse tells the two apart by response id to choose replace or
 * append, and calls hideLoading after every response.
 */
package com.talroren.lbf.activity.information.research;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryDepthInformation;
import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class ResearchPresenterImpl extends BasePresenter implements ResearchPresenter {
    /**
     * Keeps the view with its ResearchView type so that showResearchList can be called; the same
     * object is also stored in the inherited view field.
     */
    private ResearchView view99 = null;

    public ResearchPresenterImpl(ResearchView view) {
        super();
        this.view99 = view;
        super.view = view;
    }

//    ============ ResearchPresenter ==========

    @Override public void requestPage(String page, boolean isRefresh) {
        // When refreshing, the page argument is not used.
        if (isRefresh) {
            final ReqQueryDepthInformation req = new ReqQueryDepthInformation("queryDepthInformationDown"
                    , ResourceUtils.getString2(R.string.id_information));
            req.setColumnId("86");// 栏目ID
            req.setIsTop("N");// 是否置顶
            req.setPageIndex("1");// 当前页码
            req.setPageCount("15");// 每页数量
            req.setIsDept("0");
            requester.request(req, RespQueryDepthInformation.class);
        } else {
            final ReqQueryDepthInformation req = new ReqQueryDepthInformation("queryDepthInformation"
                    , ResourceUtils.getString2(R.string.id_information));
            req.setColumnId("86");// 栏目ID
            req.setIsTop("N");// 是否置顶
            req.setPageIndex(page);// 当前页码
            req.setPageCount("15");// 每页数量
            req.setIsDept("0");
            requester.request(req, RespQueryDepthInformation.class);
        }
    }

    @Override public void handleResponse(BaseResponse response) {
        // "000" marks success. Any other code shows the server message, and a success with an
        // unknown id shows nothing.
        if ("000".equals(response.getRespCode())) {
            if ("queryDepthInformation".equals(response.getRespId())) {
                view99.showResearchList((RespQueryDepthInformation) response, false);
            } else if ("queryDepthInformationDown".equals(response.getRespId())) {
                view99.showResearchList((RespQueryDepthInformation) response, true);
            }
        } else {
            view99.showError(response.getRespMessage());
        }
        // Runs for every response, so the loading indicators always stop.
        view99.hideLoading();
    }
}
