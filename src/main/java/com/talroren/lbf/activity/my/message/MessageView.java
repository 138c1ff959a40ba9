/*
 * Callbacks a message presenter uses to deliver a loaded page or an error message, alongside the
 * loading-indicator methods.
 */
package com.talroren.lbf.activity.my.message;

import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface MessageView extends LoadingView {
    void showMessages(MessageListBean msg);

    public void showError66(String errorMessage);
}
