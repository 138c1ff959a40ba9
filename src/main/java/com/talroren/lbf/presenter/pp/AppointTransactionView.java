/*
 * Receives a loaded appointment page, plus the loading and error callbacks inherited from
 * LoadingView.
 */
package com.talroren.lbf.presenter.pp;

import com.talroren.lbf.bean.pp.response.RespAppointPage;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 预约赎回列表回调
 */
public interface AppointTransactionView extends LoadingView {
    void onPageLoaded(RespAppointPage beanList);
}
