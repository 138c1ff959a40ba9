/*
 * Submits the caller-built questionnaire answers. On a "0" code it passes the returned
 * RespInvestMain to the page through showInvestMain. Errors follow the InvestBasePresenter
 * defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.OpenInvestAdvicePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.OpenInvestAdviceView;
import com.talroren.lbf.bean.investmentadvice.request.ReqSubmitRiskQstnAns;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 提交问卷答案，返回投顾主页数据
 */
public class OpenInvestAdvicePresenterImpl extends InvestBasePresenter implements OpenInvestAdvicePresenter {
    private final OpenInvestAdviceView view;

    public OpenInvestAdvicePresenterImpl(OpenInvestAdviceView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void submitRiskQstnAns(ReqSubmitRiskQstnAns request) {
        // The reply is parsed as RespInvestMain, the same type the home page loads, so one call
        // returns the data the main page shows after submission.
        send(request, RespInvestMain.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespInvestMain) {
            view.showInvestMain((RespInvestMain) resp);
        }
    }
}
