/*
 * Callback that receives the chosen payment method string together with the selected BankCard.
 */
package com.talroren.lbf.widget.dialog.cardselect;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;

/**
 * 选中支付方式下的一张银行卡
 */
public interface CardSelectListener {
    void onCardSelected(String paymentMethod, BankCard card);
}
