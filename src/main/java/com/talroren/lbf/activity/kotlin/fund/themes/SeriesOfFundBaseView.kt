/*
 * Declares an empty marker type extending PresenterMarker, which SeriesOfFundPresenter implements.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import com.talroren.lbf.presenter.view.PresenterMarker

interface SeriesOfFundBaseView : PresenterMarker {
}
