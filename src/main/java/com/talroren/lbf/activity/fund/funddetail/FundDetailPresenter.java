package com.talroren.lbf.activity.fund.funddetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 基金详情 presenter
 */
interface FundDetailPresenter extends PresenterMarker {

}
