/*
 * Callbacks the presenter uses to drive the list screen: an error, a page of portfolios, or a
 * login prompt.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface MyChoiceView extends LoadingView {

    void showError(String msg);

    void showChoices(RtnMyChoiceListBean bean);

    void showLoginPrompt();
}
