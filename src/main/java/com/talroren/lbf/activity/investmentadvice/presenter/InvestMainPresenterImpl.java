/*
 * Serves the advisory main page: refresh reloads the main data, and loadDocs fetches an article
 * list by type. Both replies come through one onSuccess, told apart by class. Every non-zero code
 * goes to showNetError instead of the base showError.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestMainPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestMainView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvest;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 查询投顾主页与文章列表；失败交给页面的 showNetError
 */
public class InvestMainPresenterImpl extends InvestBasePresenter implements InvestMainPresenter {
    private final InvestMainView view;

    public InvestMainPresenterImpl(InvestMainView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void refresh() {
        // This is the same parameterless request the home presenter sends, so both screens get a
        // RespInvestMain.
        ReqInvest req = new ReqInvest("/queryInvestMain.app", "/queryInvestMain.app", false);
        send(req, RespInvestMain.class);
    }

    @Override
    public void loadDocs(String docType, int pageIndex) {
        ReqInvest req = new ReqInvest("/queryInvestDocList.app", "/queryInvestDocList.app", false);
        // Unlike the per-product document list, no product code is set here; only the type
        // filters.
        req.setDocType(docType);
        send(req, RespInvestDocList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespInvestMain) {
            view.showMainView((RespInvestMain) resp);
        } else if (resp instanceof RespInvestDocList) {
            view.onDocsLoaded((RespInvestDocList) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        // Network exceptions still use the base onError, so the page sees two error paths.
        view.showNetError(resp.getRespMessage());
    }
}
