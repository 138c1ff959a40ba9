/*
 * Callbacks DetailPresenterImpl invokes with a successful product detail reply or the server's
 * error message.
 */
package com.talroren.lbf.activity.currency.recharge.detail;

import com.talroren.lbf.bean.net.RespQueryProductDetail;
import com.talroren.lbf.presenter.view.LoadingView;

public interface DetailView extends LoadingView {
    void showProductDetail(RespQueryProductDetail respBody);

    void showError22(String error);
}
