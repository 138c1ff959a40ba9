/*
 * Builds manager queries and routes their replies back to FundManagerView. Both requests use
 * ReqQryManagerList and expect a RespQryManagerList reply. They differ only in the request tag and
 * the data type, so handleResponse tells the replies apart by respId.
 */
package com.talroren.lbf.activity.fund.manager;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryManagerList;
import com.talroren.lbf.bean.net.RespQryManagerList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FundManagerPresenterImpl extends BasePresenter implements FundManagerPresenter {
    FundManagerView managerView = null;

    public FundManagerPresenterImpl(FundManagerView view) {
        this.managerView = view;
        // The view is also stored in the base class field, where BasePresenter's own code can
        // reach it.
        super.view = this.managerView;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // respCode "000" marks success. Only then is the reply cast and dispatched by respId. Any
        // other code shows the server's message instead.
        if ("000".equals(response.getRespCode())) {
            if ("qryManagerLst".equals(response.getRespId())) {
                managerView.showManagerList((RespQryManagerList) response);
            }
            if ("qryManagerLstDetail".equals(response.getRespId())) {
                managerView.showManagerDetail((RespQryManagerList) response);
            }
        } else {
            managerView.showError(response.getRespMessage());
        }
        // Loading is hidden after every reply, whether it succeeded or failed.
        managerView.hideLoading();
    }

    @Override
    public void requestManagerDetail(String id,String fundCode) {
        final ReqQryManagerList req = new ReqQryManagerList("qryManagerLstDetail",ResourceUtils.getString2(R.string.txcode_nologinp2p));
        req.setFundManagerId(id);
        req.setFundCode(fundCode);
        // The detail query carries data type "0" and the tag qryManagerLstDetail, which
        // handleResponse maps to showManagerDetail.
        req.setDataType("0");
        requester.request(req, RespQryManagerList.class);
    }

    @Override
    public void requestManagerList(String id,String fundCode) {
        final ReqQryManagerList req = new ReqQryManagerList("qryManagerLst",ResourceUtils.getString2(R.string.txcode_nologinp2p));
        req.setFundManagerId(id);
        req.setFundCode(fundCode);
        // The list query carries data type "1" and the tag qryManagerLst, which handleResponse
        // maps to showManagerList.
        req.setDataType("1");
        requester.request(req, RespQryManagerList.class);
    }
}
