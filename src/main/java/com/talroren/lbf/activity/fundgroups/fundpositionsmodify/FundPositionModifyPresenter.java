package com.talroren.lbf.activity.fundgroups.fundpositionsmodify;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 基金组合调仓明细Presenter
 **/
interface FundPositionModifyPresenter extends PresenterMarker {
    /**
     * 请求调仓明细
     *
     * @param portfolioCode 基金组合代码
     * @param id            调仓ID
     */
    void requestDetail(String portfolioCode, String id);
}
