/*
 * Sends the account-opening screen's four requests through the inherited requester and routes each
 * successful reply to the matching OpenAccountView callback. A reply is identified by its respId,
 * which equals the string resource its request bean was built with. A respCode of "000" means
 * success, and any other code shows the server's message. A loading indicator is shown for the
 * open-account and bank-list requests and hidden on every reply.
 */
package com.talroren.lbf.activity.my.openbindbank;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.BankListBean;
import com.talroren.lbf.bean.CardBinBean;
import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class OpenBindBankPresenterImpl extends BasePresenter implements OpenBindBankPresenter {


    /**
     * Kept as the concrete view type so callbacks such as onCardBin can be called; the same object
     * also goes into the inherited view field.
     */
    OpenAccountView openAccountView;

    public OpenBindBankPresenterImpl(OpenAccountView view) {
        super();
        this.openAccountView = view;
        this.view = view;
    }

    @Override
    public void openAccount(OpenAccountBean openAccountBean) {
        openAccountView.showLoading("2");
        requester.request(openAccountBean, RespOpenAccount.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Hidden first on every reply, including BIN and agreement replies, which never showed it.
        openAccountView.hideLoading();
        // Exceptions from a cast or a view callback, such as onOpenAccount with a null chkType,
        // are caught and printed here, so the screen changes only by hideLoading.
        try {
            // A "000" reply whose respId matches none of the four is dropped without notice.
            if ("000".equals(response.getRespCode())) {
                if (ResourceUtils.getString(R.string.card_bin_query).equals(response.getRespId())) {
                    RespQryCardBin queryCardBin = (RespQryCardBin) response;
                    openAccountView.onCardBin(queryCardBin);
                } else if (ResourceUtils.getString(R.string.open_account_query).equals(response.getRespId())) {
                    RespOpenAccount openAccount = (RespOpenAccount) response;
                    openAccountView.onOpenAccount(openAccount);
                } else if (ResourceUtils.getString(R.string.query_bank_card_list).equals(response.getRespId())) {
                    RespQrybankcardList bankCard = (RespQrybankcardList) response;
                    openAccountView.onBankCardList(bankCard);
                }  else if (ResourceUtils.getString(R.string.resp_agree_query).equals(response.getRespId())) {
                    RespAgreemenList agreem = (RespAgreemenList) response;
                    openAccountView.onAgreementList(agreem);
                }
            } else {//报错
                openAccountView.showError( response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryAgreements() {
        ReqQueryAgreementList reqQueryAgreementList =  new ReqQueryAgreementList(ResourceUtils.getString(R.string.resp_agree_query),ResourceUtils.getString(R.string.resp_agree_query));
        // Sent as the agreement scene value; the reply is routed to onAgreementList.
        reqQueryAgreementList.setAgreementScent("bindCardAgreement");
        requester.request(reqQueryAgreementList, RespAgreemenList.class);
    }

    @Override
    public void queryCardBin(String bandNo,String senceCode) {
        // Built with the card_bin_query id, which handleResponse matches to route the reply to
        // onCardBin; no loading indicator is shown for this request.
        CardBinBean cardBinBean = new CardBinBean(ResourceUtils.getString(R.string.card_bin_query), ResourceUtils.getString(R.string.card_bin_query));
        cardBinBean.setCardNumber(bandNo);
        cardBinBean.setSenceCode(senceCode);
        requester.request(cardBinBean, RespQryCardBin.class);
    }

    @Override
    public void queryBankList(String proType) {
        openAccountView.showLoading(null);
        BankListBean bankListBean = new BankListBean(ResourceUtils.getString(R.string.query_bank_card_list), ResourceUtils.getString(R.string.query_bank_card_list));
        bankListBean.setProType(proType);
        requester.request(bankListBean, RespQrybankcardList.class);
    }
}
