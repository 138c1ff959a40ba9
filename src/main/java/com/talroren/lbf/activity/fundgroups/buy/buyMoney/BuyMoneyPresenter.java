/*
 * Declares the fund-group buy screen's requests: buy detail, buy permission, agreement files, a
 * fee check for an amount, a card-state choice, the purchase itself and offline-purchase support.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BuyMoneyPresenter extends PresenterMarker {

    //查询购买详情
    void loadBuyDetail(String code, String orderId);

    //查询购买状态
    void queryBuyPermission(String code);

    //查询购买协议
    void queryAgreement(String code, String type, String subType);

    void checkAmount(String code, String money);

    void selectCardState(int state);

    void submitBuy(String code, String type, String amount, String productType1);

    void queryOfflinePurchase();
}
