/*
 * Sends the unbind request for a card with its trade password and routes the reply to the detail
 * view. A "000" reply on /unbundBankCard.app goes to onUnbindSuccess, a "999" reply to
 * onResponseError, and any other code to showMessage.
 */
package com.talroren.lbf.activity.my.bankdetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqUnbundBankCardBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespUnbundBankCard;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/**
 * 银行卡详情
 */
public class BankCardDetailPresenterImpl extends BasePresenter implements BankCardDetailPresenter {
    BankCardDetailView view = null;

    public BankCardDetailPresenterImpl(BankCardDetailView view) {
        this.view = view;
        super.view = view;
    }

    /****************************************************
     * 解析响应数据
     */
    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden first, so it ends hidden on every branch, including when an exception
        // is thrown; exceptions are printed and swallowed.
        view.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                if ("/unbundBankCard.app".equals(response.getRespId())) {
                    RespUnbundBankCard unbundBankCardData = (RespUnbundBankCard) response;
                    view.onUnbindSuccess(unbundBankCardData);
                }
            } else if (response.getRespCode().equals("999")) {
                view.onResponseError(response);
                view.hideLoading();
            } else {
                Logger.log("999", "999");
                view.showMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bankCardId is the card's bankId extra from the detail screen.
     */
    public void unbindCard(String bankCardId, String tradePwd) {
        view.showLoading((String) null);
        // The path is the first argument, matched later by getRespId; the second comes from a
        // string resource.
        ReqUnbundBankCardBean request = new ReqUnbundBankCardBean("/unbundBankCard.app", ResourceUtils.getString2(R.string.my_bankcard_unbund_fail));
        request.setBankCardId(bankCardId);
        request.setTradePwd(tradePwd);
        this.requester.request(request, RespUnbundBankCard.class);
    }
}
