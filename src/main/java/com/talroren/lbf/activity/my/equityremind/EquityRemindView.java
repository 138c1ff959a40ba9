/*
 * Callbacks the reminder presenter uses to pass a page of messages or an error text, on top of
 * loading indicators.
 */
package com.talroren.lbf.activity.my.equityremind;

import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface EquityRemindView extends LoadingView{
    void showMessages(MessageListBean t);

    void showError(String msg);
}
