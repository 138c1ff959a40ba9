/*
 * Declares the single presenter call that starts loading a fund's archive by id.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.generalsituation

import com.talroren.lbf.presenter.view.PresenterMarker

interface GeneralSituationPresenter : PresenterMarker {
    fun loadArchive(proId:String)
}
