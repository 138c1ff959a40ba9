package com.talroren.lbf.activity.fund.myoptional.watchlist;

import com.talroren.lbf.presenter.view.PresenterMarker;

/** @a:  我的自选接口 */
interface OptionalPresenter extends PresenterMarker {

}
