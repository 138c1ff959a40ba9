/*
 * Presenter contract for the member level screen: one call starts the request.
 */
package com.talroren.lbf.activity.kotlin.member

import com.talroren.lbf.presenter.view.PresenterMarker

interface MemberLevelPresenter : PresenterMarker {
    fun requestMemberLevel()
}
