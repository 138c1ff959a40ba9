/*
 * Requests a product's articles of one document type and passes the RespInvestDocList to the page.
 * Unlike the base default, a non-zero code is reported through the page's showNetError. Network
 * exceptions still get the base message.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestDocListPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestDocListView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvest;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;

/**
 * 查询产品的文章列表；失败交给 showNetError
 */
public class InvestDocListPresenterImpl extends InvestBasePresenter implements InvestDocListPresenter {
    private final InvestDocListView view;

    public InvestDocListPresenterImpl(InvestDocListView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadDocList(String productCode, String docType, int pageNo) {
        ReqInvest req = new ReqInvest("/queryInvestDocList.app", "/queryInvestDocList.app", false);
        req.setProductCode(productCode);
        // The product code and the doc type together select the list; both are set as given,
        // without checks.
        req.setDocType(docType);
        send(req, RespInvestDocList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespInvestDocList) {
            view.onDocListLoaded((RespInvestDocList) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        // Server failures reach the page's showNetError with the server's message, instead of the
        // base showError.
        view.showNetError(resp.getRespMessage());
    }
}
