/*
 * Callbacks the presenter uses to push results to the screen: one for each handled response type,
 * one shared error path, and stopRefreshing for failed requests, with loading control inherited
 * from LoadingView.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.bean.my.RespCheckFrameCondition;
import com.talroren.lbf.presenter.view.LoadingView;

interface MyFragmentView extends LoadingView {
    void showAssetLabels(RespAssetLabelList respAssetLabels);

    void showError(BaseResponse baseResponse);

    void onUserStateResult(ResponseZeroParameters response);

    void showMessageTag(MessagesTagBean messagesTagBean);

    void stopRefreshing();

    void showCheckFrame(RespCheckFrameCondition response);
}
