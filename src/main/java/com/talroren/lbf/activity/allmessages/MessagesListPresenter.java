package com.talroren.lbf.activity.allmessages;

import com.talroren.lbf.bean.ReqQryMessageSummary;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.messages.ReqMessage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

// 功      能：消息列表
public class MessagesListPresenter extends BasePresenter implements MessagesPresenter {
    private MessagesView messagesView = null;

    /**
     * The view is stored twice: once as the typed MessagesView and once in the base presenter's
     * view field.
     */
    public MessagesListPresenter(MessagesView mview) {
        this.messagesView = mview;
        view = mview;
    }


    /**
     * A loading indicator is shown, and handleResponse hides it again.
     */
    public void requestMessageSummary() {
        messagesView.showLoading("");
        ReqQryMessageSummary bean = new ReqQryMessageSummary("/qryMessageSummary.app", "/qryMessageSummary.app");
        requester.request(bean, MessagesTagBean.class);
    }

    public void markAllRead() {
        messagesView.showLoading("");
        ReqMessage reqMessage = new ReqMessage("/redMessage.app", "/redMessage.app");
        requester.request(reqMessage, ResponseZeroParameters.class);
    }

    /**
     * On a transport error, only the loading indicator is hidden; no error view is shown.
     */
    @Override
    public void onError2(Exception e) {
        messagesView.hideLoading();
    }

    @Override
    public void handleResponse(BaseResponse response) {
        try {
            // 成功分支
            if ("000".equals(response.getRespCode())) {
                // Responses are routed by respId, which is the path given when the request was
                // built.
                switch (response.getRespId()) {
                    case "/qryMessageSummary.app":
                        MessagesTagBean t = (MessagesTagBean) response;
                        messagesView.showTags(t);
                        break;
                    case "/qryMessageList.app":
                        MessageListBean tmpBean = (MessageListBean) response;
                        messagesView.showMessages(tmpBean);
                        break;
                    case "/redMessage.app":
                        messagesView.clearBadges();
                }
                // 失败分支
            } else {
                // Among failures, only the message list shows an error view; summary and
                // mark-all-read failures are silent.
                switch (response.getRespId()) {
                    case "/qryMessageList.app":
                        messagesView.showLoadError();
                }
            }
        } catch (Exception e) {
            // Cast or view errors are logged and swallowed, so hideLoading below still runs.
            Logger.log("MessagesListPresenter", "数据获取失败" + e);
        }
        // Runs for every response, whether it succeeded, failed or threw.
        messagesView.hideLoading();
    }

    public void requestMessages(int pageIndex) {
        ReqMessage reqMessage = (new ReqMessage("/qryMessageList.app", "/qryMessageList.app"));
        ArrayList<String> list = new ArrayList<>();
        // Only message types "1" and "2" are requested.
        list.add("1");
        list.add("2");
        reqMessage.setMessageTypeList(list);
        reqMessage.setPageIndex(pageIndex);
        // The page count of 10 must match the activity's pageSize, or last-page detection breaks.
        reqMessage.setPageCount(10);
        requester.request(reqMessage, MessageListBean.class);
    }
}
