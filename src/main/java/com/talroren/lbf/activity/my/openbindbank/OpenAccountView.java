/*
 * Callback contract for a view that receives card BIN, account-opening, agreement-list and
 * bound-card-list responses, plus error text. It builds on the loading display it inherits from
 * LoadingView.
 */
package com.talroren.lbf.activity.my.openbindbank;

import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface OpenAccountView extends LoadingView {
    /**
     * 查询卡Bin
     */
    void onCardBin(RespQryCardBin respQryCardBin);

    /**
     * 开户
     */
    void onOpenAccount(RespOpenAccount respOpenAccount);

    /**
     * 查询协议
     */
    void onAgreementList(RespAgreemenList respAgreemenList);

    /**
     * 获取绑定卡信息
     */
    void onBankCardList(RespQrybankcardList respQrybankcardList);


    void showError(String s);
}
