/*
 * Lists the requests the bind-card screen needs: customer info, the selectable bank list,
 * agreements for a scene code, card-bin lookup by card number and the account-opening submission.
 */
package com.talroren.lbf.activity.my.bindbank;

import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface BindBankPresenter extends PresenterMarker {
    void queryCustInfo();

    /*查询行内卡*/
    void queryBankList();

    /*协议查询*/
    void queryAgreements(String sceneCode);

    /*行内卡信息查询*/
    void queryCardBin(String bankPrefix, String sceNo);

    /*开户*/
    void openAccount(OpenAccountBean bean);
}
