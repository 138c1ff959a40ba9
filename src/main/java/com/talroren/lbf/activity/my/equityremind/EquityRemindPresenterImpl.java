/*
 * Fetches coupon reminder messages for an EquityRemindView. loadPage builds a ReqMessage limited
 * to message type "4", with 10 items per page, and sends it through the inherited requester.
 * handleResponse hides loading and passes a "000" response to showMessages, or the response
 * message to showError. Loading is never shown here, so only the activity's initial showLoading
 * covers a request.
 */
package com.talroren.lbf.activity.my.equityremind;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.ReqMessage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

public class EquityRemindPresenterImpl extends BasePresenter implements EquityRemindPresenter {

    public EquityRemindPresenterImpl(EquityRemindView EquityRemindView) {
        // The inherited view and remindView are set to the same object.
        this.view = remindView = EquityRemindView;
    }

    @Override
    public void loadPage(int page) {
        // Both constructor arguments use the same string resource, code_336.
        ReqMessage reqMessage = new ReqMessage(ResourceUtils.getString(R.string.code_336), ResourceUtils.getString(R.string.code_336));
        ArrayList<String> types = new ArrayList<>();
        types.add("4");
        reqMessage.setMessageTypeList(types);
        reqMessage.setPageIndex(page);
        // This size matches the 10-item threshold showMessages uses to decide whether another page
        // exists.
        reqMessage.setPageCount(10);

        requester.request(reqMessage, MessageListBean.class);
    }

    @Override
    public void handleResponse(BaseResponse t) {
        remindView.hideLoading();
        // A failed cast or any exception from the view callbacks is printed and dropped, after
        // loading has already been hidden.
        try {
            if ("000".equals(t.getRespCode())) {
                MessageListBean bean = (MessageListBean) t;
                remindView.showMessages(bean);
            } else {
                remindView.showError(t.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    EquityRemindView remindView;
}
