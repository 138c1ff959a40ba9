/*
 * Requests the account-opening screen can make; each reply comes back through the implementation's
 * handleResponse.
 */
package com.talroren.lbf.activity.my.openbindbank;

import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface OpenBindBankPresenter extends PresenterMarker {

    void openAccount(OpenAccountBean openAccountBean);

    void queryAgreements();

    void queryCardBin(String cardNumber,String senceCode);

    void queryBankList(String proType);
}
