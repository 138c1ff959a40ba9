/*
 * The two list requests behind the yield screen; isDown true fetches page one as a refresh, and
 * false fetches the given page.
 */
package com.talroren.lbf.activity.fund.daygain;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface DayGainPresenter extends PresenterMarker{
    /**
     * 获取历史排名
     */
    void requestHisRanking(String proId, String pageIndex, boolean isDown);

    /**
     * 结转方式查询
     */
    void requestDividends(String proId, String pageIndex, boolean isDown);
}
