/*
 * Callbacks the trading-assistant presenter uses to deliver a page of messages or a failure
 * message.
 */
package com.talroren.lbf.activity.my.tradingassistant;

import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface TradingAssistantView extends LoadingView{
    void showMessages(MessageListBean messageListBean);
    void onLoadFailed(String msg);
}
