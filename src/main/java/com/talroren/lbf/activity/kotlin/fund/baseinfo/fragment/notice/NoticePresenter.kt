/*
 * Declares the presenter call that loads one page of a fund's notices.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.notice

import com.talroren.lbf.presenter.view.PresenterMarker

interface NoticePresenter : PresenterMarker {
    fun loadNotices(pageIndex: Int, proId: String)
}
