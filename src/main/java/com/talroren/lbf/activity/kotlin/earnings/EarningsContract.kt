/*
 * Marker interface that ties both earnings presenters to PresenterMarker.
 */
package com.talroren.lbf.activity.kotlin.earnings

import com.talroren.lbf.presenter.view.PresenterMarker

interface EarningsContract : PresenterMarker {
}
