package com.talroren.lbf.activity.my.bankdetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 银行卡详情Presenter
 */
public interface BankCardDetailPresenter extends PresenterMarker {
}
