package com.talroren.lbf.activity.information.live;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Presenter for the live list: paged list queries and new-item counts.
 */
public interface LivePresenter extends PresenterMarker {

    /**
     * 查询直播列表
     *
     * @param pageIndex 页码
     * @param maxDate   最大日期
     */
    void requestLiveList(int pageIndex, String maxDate);

    /**
     * 查询新提醒数
     *
     * @param liveMinDate 最小日期
     */
    void requestNewCount(String liveMinDate);

}
