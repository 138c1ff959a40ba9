/*
 * Presenter contract for loading the supported-bank list of a product type.
 */
package com.talroren.lbf.activity.my.bankcard.prompt;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 支持银行卡列表
 */
public interface BankcardPromptPresenter extends PresenterMarker {
    void requestBankList(String type);
}
