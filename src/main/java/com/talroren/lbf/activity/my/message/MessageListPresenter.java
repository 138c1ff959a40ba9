/*
 * Requests one page of notice messages and passes the result to its MessageView. Response code
 * "000" shows the list, any other code shows the server's message, and a request error reports
 * through showError66. The loading indicator is hidden first in every case.
 */
package com.talroren.lbf.activity.my.message;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.ReqMessage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

/**
 * @ DESC:消息列表的具体实现类
 */
public class MessageListPresenter extends BasePresenter implements MessagePresenter {

    private MessageView view = null;
    /**
     * Expected page size. MyMessageActivity compares the length of each returned page with it to
     * decide whether more pages may exist.
     */
    public static String pageSize = "10";

    public MessageListPresenter(MessageView view) {
        this.view = view;
        // The same view is also stored in the base class field.
        super.view = view;
    }

    @Override
    public void loadPage(int pageIndex) {
        ReqMessage reqMessage = new ReqMessage(ResourceUtils.getString2(R.string.USER_MESSAGEINFO), ResourceUtils.getString2(R.string.USER_MESSAGEINFO));
        ArrayList<String> items = new ArrayList<>();
        items.add("5");
        reqMessage.setMessageTypeList(items);
        reqMessage.setPageIndex(pageIndex);
        reqMessage.setPageCount(10);
        requester.request(reqMessage, MessageListBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view.hideLoading();
        // Exceptions from the cast or from the view callbacks are printed and swallowed.
        try {
            if ("000".equals(response.getRespCode())) {
                MessageListBean messageList = (MessageListBean) response;
                view.showMessages(messageList);
            } else {
                view.showError66(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError2(Exception e) {
        view.hideLoading();
        super.onError2(e);
        view.showError66("");
    }



}
