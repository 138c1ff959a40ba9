/*
 * Sends a page-built request for a product's stage gains and passes the RespProductRoseList reply
 * to the page. Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.StageIncreasePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StageIncreaseView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespProductRoseList;

/**
 * 查询产品阶段涨幅
 */
public class StageIncreasePresenterImpl extends InvestBasePresenter implements StageIncreasePresenter {
    private final StageIncreaseView view;

    public StageIncreasePresenterImpl(StageIncreaseView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadProductRose(ReqInvestAdvisorInfo params) {
        // Nothing is added to the request, so the page must already have set its path and product
        // fields.
        send(params, RespProductRoseList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespProductRoseList) {
            view.showProductRose((RespProductRoseList) resp);
        }
    }
}
