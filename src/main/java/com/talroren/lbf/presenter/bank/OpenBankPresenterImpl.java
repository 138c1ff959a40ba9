/*
 * Loads the banks available for account opening, and looks up one bank by card BIN, sending the
 * BIN as a JSON map body. Both requests use the inherited send, so only successful replies arrive
 * here. A card list goes to onBankCardsLoaded and a single BankCard goes to onBankCardSelected.
 * Any other class is dropped, and failures only show a toast.
 */
package com.talroren.lbf.presenter.bank;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.RespCardList;
import com.talroren.lbf.contract.my.OpenBankPresenter;
import com.talroren.lbf.contract.my.OpenBankView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询支持开户的银行，按卡号前六位识别银行
 */
public class OpenBankPresenterImpl extends AccountBasePresenter implements OpenBankPresenter {
    private final OpenBankView view;

    public OpenBankPresenterImpl(OpenBankView view) {
        this.view = view;
    }

    @Override
    public void loadOpenBankList() {
        send("openBankList", "/queryOpenBankList.app", null, RespCardList.class);
    }

    @Override
    public void queryBankByCardBin(String cardBin) {
        Map<String, String> body = new HashMap<>();
        body.put("cardBin", cardBin);
        send("bankByCardBin", "/queryBankByCardBin.app", body, BankCard.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespCardList) {
            view.onBankCardsLoaded((RespCardList) resp);
        } else if (resp instanceof BankCard) {
            view.onBankCardSelected((BankCard) resp);
        }
    }
}
