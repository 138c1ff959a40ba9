/*
 * Fetches the holding detail of one advisory product and hands the InvestPositionDetailBean reply
 * to the page. Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionDetailPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionDetailView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.InvestPositionDetailBean;

/**
 * 查询投顾产品持仓详情
 */
public class InvestPositionDetailPresenterImpl extends InvestBasePresenter implements InvestPositionDetailPresenter {
    private final InvestPositionDetailView view;

    public InvestPositionDetailPresenterImpl(InvestPositionDetailView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryPositionDetail(String productCode) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestPositionDetail.app", "/queryInvestPositionDetail.app", false);
        req.setProductCode(productCode);
        // The reply class passed here decides the type that onSuccess later sees. It must match
        // the instanceof check below, or the reply is dropped.
        send(req, InvestPositionDetailBean.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Any other successful type is ignored without a callback.
        if (resp instanceof InvestPositionDetailBean) {
            view.showDetail((InvestPositionDetailBean) resp);
        }
    }
}
