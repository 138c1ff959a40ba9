/*
 * Callbacks the presenter uses to hand parsed account detail and agreement configuration to the
 * screen, on top of the loading indicator.
 */
package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import com.talroren.lbf.bean.net.RespXwAccountDetailBean;
import com.talroren.lbf.bean.net.RespXwConfigInfoBean;
import com.talroren.lbf.presenter.view.LoadingView;

/** 类描述：电子账号开户数据 视图接口 */
interface ElectronicAccountsView extends LoadingView {
    void showAccountDetail(RespXwAccountDetailBean obj);

    void showConfigInfo (RespXwConfigInfoBean configInfoBean);
}
