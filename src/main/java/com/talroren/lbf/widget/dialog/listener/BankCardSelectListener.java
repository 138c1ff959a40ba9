/*
 * Callback with the payment method string and the chosen BankCard; PaymentMethodSelectListener
 * extends it.
 */
package com.talroren.lbf.widget.dialog.listener;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;

/**
 * 选中支付方式下的一张银行卡
 */
public interface BankCardSelectListener {
    void onSelected(String paymentMethod, BankCard bankCard);
}
