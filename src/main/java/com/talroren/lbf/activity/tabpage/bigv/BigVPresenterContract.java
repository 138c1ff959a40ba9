package com.talroren.lbf.activity.tabpage.bigv;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Description: 大V界面Presenter
 */
interface BigVPresenterContract extends PresenterMarker {
}
