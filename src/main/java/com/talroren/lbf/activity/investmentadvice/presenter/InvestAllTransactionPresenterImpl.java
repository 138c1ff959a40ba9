/*
 * Queries the advisory trade record list for one product and passes the RespTradeDetailList to the
 * page. Both public entry points end in the same request, and errors are shown through
 * InvestBasePresenter.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionView;
import com.talroren.lbf.bean.investmentadvice.request.ReqAllTrade;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeDetailList;

/**
 * 查询投顾交易记录
 */
public class InvestAllTransactionPresenterImpl extends InvestBasePresenter implements InvestAllTransactionPresenter {
    private final InvestAllTransactionView view;

    public InvestAllTransactionPresenterImpl(InvestAllTransactionView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryTradeDetails(int pageIndex, String productCode) {
        // The endpoint path is given for both constructor arguments, the same pattern every
        // presenter here uses.
        ReqAllTrade req = new ReqAllTrade("/queryInvestTradeList.app", "/queryInvestTradeList.app", false);
        req.setProductCode(productCode);
        send(req, RespTradeDetailList.class);
    }

    @Override
    public void loadTradeDetails(int pageIndex, String productCode) {
        // Loading and querying are the same operation here, so callers may use either name.
        queryTradeDetails(pageIndex, productCode);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespTradeDetailList) {
            view.showTradeDetails((RespTradeDetailList) resp);
        }
    }
}
