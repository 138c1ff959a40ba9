/*
 * Callbacks used by RechargePresenterImpl, plus the title view that DetailFragment borrows from
 * its host activity.
 */
package com.talroren.lbf.activity.currency.recharge;

import android.widget.TextView;

import com.talroren.lbf.bean.recharge.RespIsFirstBuyLhb;
import com.talroren.lbf.presenter.view.LoadingView;

public interface RechargeView extends LoadingView {
    TextView getTitleView();

    void showFirstBuyState(RespIsFirstBuyLhb respBody);

    void showError21(String error);
}
