/*
 * Backs the strategy detail page with three independent queries: product detail, asset
 * distribution and the product's Q&A articles. Each builds its own request and goes through
 * InvestBasePresenter. onSuccess routes the replies by class, so the requests can be in flight at
 * the same time. Errors use the base defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyDetailPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyDetailView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvest;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.bean.investmentadvice.response.RespProductDistribution;
import com.talroren.lbf.enums.DocProductType;

/**
 * 查询策略详情、资产分布与问答文章
 */
public class StrategyDetailPresenterImpl extends InvestBasePresenter implements StrategyDetailPresenter {
    private final StrategyDetailView view;

    public StrategyDetailPresenterImpl(StrategyDetailView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestProductDetail(String productCode) {
        // Detail and distribution use ReqInvestAdvisorInfo, while the Q&A list uses ReqInvest,
        // like the other document-list presenters.
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestProductDetail.app", "/queryInvestProductDetail.app", false);
        req.setProductCode(productCode);
        send(req, RespInvestProductDetail.class);
    }

    @Override
    public void requestProductDistribution(String productCode) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryProductDistribution.app", "/queryProductDistribution.app", false);
        req.setProductCode(productCode);
        send(req, RespProductDistribution.class);
    }

    @Override
    public void requestDocQaList(String productCode, int page) {
        ReqInvest req = new ReqInvest("/queryInvestDocList.app", "/queryInvestDocList.app", false);
        req.setProductCode(productCode);
        // The doc type is fixed to DOC_QA and turned into a String by concatenation, so this call
        // only ever asks for Q&A articles.
        req.setDocType("" + DocProductType.DOC_QA);
        send(req, RespInvestDocList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Each reply class maps to exactly one view method; a reply of any other class is dropped.
        if (resp instanceof RespInvestProductDetail) {
            view.showProductDetail((RespInvestProductDetail) resp);
        } else if (resp instanceof RespProductDistribution) {
            view.showProductDistribution((RespProductDistribution) resp);
        } else if (resp instanceof RespInvestDocList) {
            view.showDocList((RespInvestDocList) resp);
        }
    }
}
