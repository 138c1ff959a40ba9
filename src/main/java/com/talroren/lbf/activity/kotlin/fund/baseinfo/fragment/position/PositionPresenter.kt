/*
 * Contract for asking a presenter to load one fund's position data by id.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.position

import com.talroren.lbf.presenter.view.PresenterMarker

interface PositionPresenter : PresenterMarker {
    fun loadPosition(proId: String)
}
