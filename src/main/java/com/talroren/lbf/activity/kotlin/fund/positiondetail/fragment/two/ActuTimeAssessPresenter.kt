/*
 * Presenter contract for loading a fund's real-time valuation by fund code.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.presenter.view.PresenterMarker

interface ActuTimeAssessPresenter : PresenterMarker {
    fun loadActuTimeAssess(fundCode: String)
}
