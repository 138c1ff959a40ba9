/*
 * Presenter contract for the message screen: one call requests the given page of messages.
 */
package com.talroren.lbf.activity.my.message;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface MessagePresenter extends PresenterMarker {
    /**
     * 根据页码获取对应的消息列表
     */
    void loadPage(int pageIndex);
}
