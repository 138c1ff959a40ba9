/*
 * Callbacks a basic-data presenter uses to show customer info or a server error message, plus
 * loading control.
 */
package com.talroren.lbf.activity.my.basicdata;

import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BasicDataView extends LoadingView {
    /*加载客户信息*/
    void showCustInfo(RespQryCustInfo bean);

    /*加载错误*/
    void showError58(String respMessage);

}
