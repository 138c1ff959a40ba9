/*
 * Drives the buy flow: load the buy info, fetch the risk disclosure, record the user's agreement,
 * then submit the trade. Each request goes through InvestBasePresenter, and onSuccess picks the
 * page callback by the reply's class. A failed buy trade is handed to the page whole instead of
 * only showing a message.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.activity.investmentadvice.contract.InvestBuyPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestBuyView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.request.ReqRecordBehavior;
import com.talroren.lbf.bean.investmentadvice.response.RespBuyInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespDocBean;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 查询买入信息、风险揭示书，记录同意并提交买入
 */
public class InvestBuyPresenterImpl extends InvestBasePresenter implements InvestBuyPresenter {
    private final InvestBuyView view;

    public InvestBuyPresenterImpl(InvestBuyView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadBuyInfo(String productCode) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestBuyInfo.app", "/queryInvestBuyInfo.app", false);
        req.setProductCode(productCode);
        send(req, RespBuyInfo.class);
    }

    @Override
    public void loadDoc(String productCode, String docType) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestDoc.app", "/queryInvestDoc.app", false);
        req.setProductCode(productCode);
        req.setDocType(docType);
        send(req, RespDocBean.class);
    }

    @Override
    public void agreeRisk(String desc) {
        ReqRecordBehavior req = new ReqRecordBehavior("/recordBehavior.app", "/recordBehavior.app", false);
        req.setDesc(desc);
        // An empty reply type is expected here; its arrival is the signal that the agreement was
        // recorded.
        send(req, RespEmptyLbf.class);
    }

    @Override
    public void tradeBuy(String productCode, String amount, String bankCardId, String password) {
        // This shares sendTrade with selling, so the password handling and the RespTradeBuy reply
        // match the sell path.
        sendTrade("/investTradeBuy.app", productCode, amount, bankCardId, password);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespBuyInfo) {
            view.showBuyInfo((RespBuyInfo) resp);
        } else if (resp instanceof RespDocBean) {
            view.showRiskDoc((RespDocBean) resp);
        } else if (resp instanceof RespEmptyLbf) {
            view.onRiskAgreed((RespEmptyLbf) resp);
        } else if (resp instanceof RespTradeBuy) {
            view.onTradeBuy((RespTradeBuy) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        // Only failures whose respId begins with "/investTradeBuy" go to handleTradeResponse,
        // which gives the page the full response and its code. A null respId falls through to the
        // default message. Queries and the agreement record keep the generic error.
        if (resp.getRespId() != null && resp.getRespId().startsWith("/investTradeBuy")) {
            view.handleTradeResponse(resp);
        } else {
            super.onFailure(resp);
        }
    }
}
