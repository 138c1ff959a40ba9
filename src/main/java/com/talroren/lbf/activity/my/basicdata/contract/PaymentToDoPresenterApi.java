/*
 * Loads the pending large payment list; PaymentToDoPresenter sends the result to PaymentToDoView.
 */
package com.talroren.lbf.activity.my.basicdata.contract;

public interface PaymentToDoPresenterApi {
    void loadPaymentList();
}
