/*
 * Sends the bank-card-binding requests (card BIN lookup, agreement list, bank card list, customer
 * info, account opening) through the inherited requester and routes each successful reply to the
 * matching BindBankView callback. Each query method builds a request whose two constructor
 * arguments are the same resource string. handleResponse later compares the reply's response id
 * against those strings to choose the cast and the callback. Failed replies go to showError59 with
 * the server message.
 */
package com.talroren.lbf.activity.my.bindbank;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.BankListBean;
import com.talroren.lbf.bean.CardBinBean;
import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/** 功能：绑定银行卡流程
 *
 */
public class BindBankPresenter2 extends BasePresenter implements BindBankPresenter {
    /**
     * Typed reference to the screen, used for the show callbacks that the inherited view field
     * cannot reach.
     */
    BindBankView mView;
    /**
     * Stores the same view twice: in mView for the BindBankView callbacks and in the inherited
     * view field.
     */
    public BindBankPresenter2(BindBankView view) {
        mView = view;
        this.view = view;
    }


    @Override
    public void handleResponse(BaseResponse response) {
        // Hides the loading indicator on every reply, success or failure, before any routing, so
        // the query methods that never call showLoading still end with it hidden.
        mView.hideLoading();
        try {
                // Only a response code of "000" is routed by id; any other code shows the reply's
                // message through showError59, whatever the id.
                if ("000".equals(response.getRespCode())) {
                    // Each branch casts to the class that the matching query method passed to
                    // requester.request, so the id and the reply class must stay paired. A success
                    // reply with an id that matches no branch gets no callback.
                    if (ResourceUtils.getString2(R.string.qryCardBinId).equals(response.getRespId())) {
                        RespQryCardBin respQryCardBin = (RespQryCardBin) response;
                        mView.showCardBin(respQryCardBin);

                    } else if (ResourceUtils.getString2(R.string.openEmptyAcc).equals(response.getRespId())) {
                        RespOpenAccount respOpenAccount  = (RespOpenAccount) response;
                        mView.showOpenAccount(respOpenAccount);

                    } else if (ResourceUtils.getString2(R.string.currentQrybankcardlist).equals(response.getRespId())) {
                        RespQrybankcardList respQrybankcardList = (RespQrybankcardList) response;
                        mView.showBankCardList(respQrybankcardList);

                    } else if (ResourceUtils.getString2(R.string.qryAgreement).equals(response.getRespId())) {
                        RespAgreemenList respAgreemenList = (RespAgreemenList)response;
                        mView.showAgreementList(respAgreemenList);

                    }else if (ResourceUtils.getString2(R.string.qryCustInfoId).equals(response.getRespId())) {
                        RespQryCustInfo respQryCustInfo = (RespQryCustInfo)response;
                        mView.showCustInfo(respQryCustInfo);
                    }
                } else {
                    mView.showError59(response.getRespMessage());
                }
        } catch (Exception ex) {
            // Any exception, such as a failed cast, is only printed, so the view gets no callback
            // beyond the hideLoading above.
            ex.printStackTrace();
        }
    }

    /**
     * 查询绑卡协议列表
     */
    @Override
    public void queryBankList() {
            // Sends the agreement-list query under the qryAgreement id; its reply is delivered to
            // showAgreementList.
            ReqQueryAgreementList reqQueryAgreementList = new ReqQueryAgreementList(ResourceUtils.getString2(R.string.qryAgreement), ResourceUtils.getString2(R.string.qryAgreement));
            // The scene value is fixed to bindCardAgreement for every call.
            reqQueryAgreementList.setAgreementScent("bindCardAgreement");
            requester.request(reqQueryAgreementList, RespAgreemenList.class);
    }

    /**
     * 查询客户信息
     */
    @Override
    public void queryCustInfo() {
        // The request carries nothing but the customer-info id; its reply goes to showCustInfo.
        RequestZeroParameters requestZeroParameters = new RequestZeroParameters(ResourceUtils.getString2(R.string.qryCustInfoId), ResourceUtils.getString2(R.string.qryCustInfoId));
        requester.request(requestZeroParameters, RespQryCustInfo.class);
    }


    /**
     * 查询卡BIN码
     * @param cardNo 银行卡号
     * @param senceCode 场景代码
     * @return: void
     */
    @Override
    public void queryCardBin(String cardNo,String senceCode) {
        // The card number and scene code are passed through unchecked; the reply goes to
        // showCardBin.
        CardBinBean cardBinBean = new CardBinBean(ResourceUtils.getString2(R.string.qryCardBinId), ResourceUtils.getString2(R.string.qryCardBinId));
        cardBinBean.setCardNumber(cardNo);
        cardBinBean.setSenceCode(senceCode);
        requester.request(cardBinBean, RespQryCardBin.class);
    }

    /**
     * 查询银行卡列表
     * @param proType 产品类型
     * @return: void
     */
    @Override
    public void queryAgreements(String proType) {
        // Only this query and openAccount show a loading indicator before sending; handleResponse
        // hides it for all replies.
        mView.showLoading(null);
        // Sends the bank card list query filtered by proType; the reply goes to showBankCardList.
        BankListBean bankListBean = new BankListBean(ResourceUtils.getString2(R.string.currentQrybankcardlist), ResourceUtils.getString2(R.string.currentQrybankcardlist));
        bankListBean.setProType(proType);
        requester.request(bankListBean, RespQrybankcardList.class);
    }


    /**
     * 开户
     * @param openAccountBean 请求bean
     * @return: void
     */
    @Override
    public void openAccount(OpenAccountBean openAccountBean) {
        // The caller builds the whole request bean, including its response id, which must equal
        // openEmptyAcc for handleResponse to deliver the reply to showOpenAccount.
        mView.showLoading("2");
        requester.request(openAccountBean, RespOpenAccount.class);
    }


}
