/*
 * Sends the screen's two requests, the portfolio detail query and the creation-limit check, and
 * routes each response back to the view by its response id. A response code of "000" goes to the
 * matching callback, any other code shows the server message, and loading is hidden after every
 * response and on errors.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryPortflDetail;
import com.talroren.lbf.bean.net.RespCheckPortflCreate;
import com.talroren.lbf.bean.net.RespQueryPortflDetail;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 创建组合--选择基金--PresenterImpl
 */
public class FundGroupCreateOnePresenterImpl extends BasePresenter implements FundGroupCreateOnePresenter {
    private FundGroupCreateOneView view = null;

    public FundGroupCreateOnePresenterImpl(FundGroupCreateOneView view) {
        this.view = view;
        // super.view is set as well so BasePresenter can report through the same view.
        super.view = view;
    }

    public void requestPortflDetail(String groupCode) {
        ReqQueryPortflDetail post = new ReqQueryPortflDetail("/queryPortflDetail.app", "/queryPortflDetail.app");
        post.setPortflCode(groupCode);
        // The response is handled in handleResponse and reaches the view through
        // onQueryPortflDetail.
        super.requester.request(post, RespQueryPortflDetail.class);
    }

    public void requestCheckCreate() {
        // Reuses the detail request type without setting a portfolio code.
        ReqQueryPortflDetail post = new ReqQueryPortflDetail("/checkPortflCreate.app", "/checkPortflCreate.app");
        super.requester.request(post, RespCheckPortflCreate.class);
    }

    @Override
    public void onError2(Exception error) {
        // Hiding loading first also lets the activity enable its subtitle again before the base
        // class handles the error.
        view.hideLoading();
        super.onError2(error);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A success response with an id other than the two known ones is ignored.
        if ("000".equals(response.getRespCode())) {
            if ("/queryPortflDetail.app".equals(response.getRespId())) {// 查询组合详情
                RespQueryPortflDetail resp = (RespQueryPortflDetail) response;
                view.onQueryPortflDetail(resp);
            } else if ("/checkPortflCreate.app".equals(response.getRespId())) {// 检查创建组合上限
                RespCheckPortflCreate resp = (RespCheckPortflCreate) response;
                view.onCheckPortflCreate(resp);
            }
        } else {
            view.showError(response.getRespMessage());
        }
        // Runs for every response, success or not.
        view.hideLoading();
    }
}
