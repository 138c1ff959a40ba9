/*
 * Loads the advisory home data with a request that has no parameters, and passes the
 * RespInvestMain reply to the page. Errors follow the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.InvestHomePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestHomeView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvest;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 查询投顾首页数据
 */
public class InvestHomePresenterImpl extends InvestBasePresenter implements InvestHomePresenter {
    private final InvestHomeView view;

    public InvestHomePresenterImpl(InvestHomeView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadInvestMain() {
        // No parameters are set on this request; InvestMainPresenterImpl.refresh sends the
        // identical request.
        ReqInvest req = new ReqInvest("/queryInvestMain.app", "/queryInvestMain.app", false);
        send(req, RespInvestMain.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Replies of other classes are dropped without any callback.
        if (resp instanceof RespInvestMain) {
            view.showMainView((RespInvestMain) resp);
        }
    }
}
