/*
 * Receives the loaded card list, and the single BankCard matched to a card number.
 */
package com.talroren.lbf.contract.my;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.RespCardList;

/**
 * 开户行：可选银行列表、按卡号识别出的银行
 */
public interface OpenBankView {
    void onBankCardsLoaded(RespCardList cardList);

    void onBankCardSelected(BankCard bankCard);
}
