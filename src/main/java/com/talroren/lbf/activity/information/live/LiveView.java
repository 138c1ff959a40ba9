/*
 * Callbacks through which LivePresenterImpl delivers the live list, new-entry counts and errors to
 * the screen.
 */
package com.talroren.lbf.activity.information.live;

import com.talroren.lbf.bean.net.RespQueryLiveTelecastList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface LiveView extends LoadingView {

    /**
     * 显示直播列表
     */
    void onLiveListLoaded(RespQueryLiveTelecastList respQueryLiveTelecastList);

    void showError40(String message);

    void showNewCount(String count);
}
