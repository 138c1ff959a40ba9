package com.talroren.lbf.activity.allmessages;

import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.presenter.view.LoadingView;

// 功     能：消息
public interface MessagesView extends LoadingView {

    /**
     * Called only when the message-list request returns a non-"000" code.
     */
    void showLoadError();


    void showTags(MessagesTagBean tags);
    /**
     * Hides all three badges after mark-all-read succeeds.
     */
    void clearBadges();
    void showMessages(MessageListBean bean);
}
