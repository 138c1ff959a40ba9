package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import com.talroren.lbf.presenter.view.PresenterMarker;

/** 类描述：电子账号开户 presenter接口 */
interface ElectronicAccountsBaseView extends PresenterMarker {

}
