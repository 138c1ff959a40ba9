package com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 基金组合调仓历史Presenter
 **/
interface FundPositionModifyHistoryPresenter extends PresenterMarker {
    /**
     * 请求调仓历史
     *
     * @param portfolioCode  组合代码
     * @param pageIndexValue 当前页
     */
    void requestHistory(String portfolioCode, String pageIndexValue);
}
