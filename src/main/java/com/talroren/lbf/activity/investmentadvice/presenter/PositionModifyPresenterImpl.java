/*
 * Loads a strategy's position-change records for a product and passes the
 * RespProductFundChangeList to the page. Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.PositionModifyPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.PositionModifyView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespProductFundChangeList;

/**
 * 查询策略调仓记录
 */
public class PositionModifyPresenterImpl extends InvestBasePresenter implements PositionModifyPresenter {
    private final PositionModifyView view;

    public PositionModifyPresenterImpl(PositionModifyView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadFundChangeList(String productCode, int page) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryProductFundChangeList.app", "/queryProductFundChangeList.app", false);
        // The product code is the only field set; it selects which strategy's changes are
        // returned.
        req.setProductCode(productCode);
        send(req, RespProductFundChangeList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The page receives the whole reply object and reads the records from it.
        if (resp instanceof RespProductFundChangeList) {
            view.onFundChangeListLoaded((RespProductFundChangeList) resp);
        }
    }
}
