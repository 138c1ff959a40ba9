/*
 * Requests a fund's archive from the qryFundArchiveInfo.app endpoint and passes the parsed bean to
 * the view, showing a loading state while the request runs.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.generalsituation

import com.talroren.lbf.bean.FunDetailBean
import com.talroren.lbf.bean.fund.RtnFundGeneralSituationBean
import com.talroren.lbf.presenter.view.HttpRequestPresenter

class GeneralSituationPresenterImpl(val view: GeneralSituationView) : HttpRequestPresenter(), GeneralSituationPresenter {
    private val url = "qryFundArchiveInfo.app"
    override fun loadArchive(proId: String) {
        view.showLoading(null)
        val mode = FunDetailBean(url, url)
        mode.proId = proId
        // Both callbacks hide loading after delivering their result, so the indicator clears on
        // success and failure alike. Checking respCode is left to the view.
        sendRequest(mode, RtnFundGeneralSituationBean::class.java, object : ResultCallback<RtnFundGeneralSituationBean>() {
            override fun onSuccess(data: RtnFundGeneralSituationBean) {
                view.showSituation(data)
                view.hideLoading()
            }

            override fun onFailure(code: Int, msg: String?) {
                view.showError(msg)
                view.hideLoading()
            }
        })
    }
}
