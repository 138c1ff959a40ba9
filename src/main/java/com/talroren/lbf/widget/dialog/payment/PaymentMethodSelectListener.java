package com.talroren.lbf.widget.dialog.payment;

import com.talroren.lbf.widget.dialog.listener.BankCardSelectListener;

/**
 * 选中支付方式下的一张银行卡（同BankCardSelectListener）
 */
public interface PaymentMethodSelectListener extends BankCardSelectListener {
}
