/*
 * Loads trade messages for the assistant screen. loadPage requests the given page of ten messages
 * of type "3". handleResponse hides the loading indicator, then passes a "000" reply to
 * showMessages or any other reply's message to onLoadFailed.
 */
package com.talroren.lbf.activity.my.tradingassistant;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.ReqMessage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

public class TradingAssistantPresenterImpl extends BasePresenter implements TradingAssistantPresenter{
    TradingAssistantView assistantView;
    public TradingAssistantPresenterImpl(TradingAssistantView view){
        this.assistantView = view;
        this.view = view;
    }

    @Override
    public void loadPage(int pageIndex) {
        ReqMessage reqMessage = new ReqMessage(ResourceUtils.getString2(R.string.message),ResourceUtils.getString2(R.string.message));
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("3");
        reqMessage.setMessageTypeList(arrayList);
        reqMessage.setPageIndex(pageIndex);
        // showMessages compares a page's size against this count of 10 to decide whether more
        // pages exist.
        reqMessage.setPageCount(10);
        this.requester.request(reqMessage,MessageListBean.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        assistantView.hideLoading();
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                MessageListBean bean = (MessageListBean)baseResponse;
                assistantView.showMessages(bean);
            }else{
                assistantView.onLoadFailed(baseResponse.getRespMessage());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
