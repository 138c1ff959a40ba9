/*
 * Fetches a portfolio's trade rules from qryPortflTradeRule.app and reports the outcome to a
 * FundGroupDealRulesView. requestTradeRules shows loading and sends a ReqQryPortflInc carrying
 * portflCode through sendRequest. Its callback hides loading on both paths before showing either
 * the rule or the error message.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupdealrules

import com.talroren.lbf.bean.FundGroup.QryPortflTradeRuleBean
import com.talroren.lbf.bean.FundGroup.ReqQryPortflInc
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.lbf.presenter.view.LoadingView
import com.talroren.library.util.log.Logger

class FundGroupDealRulesPresenter(view: FundGroupDealRulesView?) :
    HttpRequestPresenter() {
    /**
     * Nullable view; every call on it is a safe call, so with a null view the request still runs
     * but nothing on screen changes.
     */
    var view: FundGroupDealRulesView? = view
        private set
    private val logTag = "fundgroupDealRule: qryPortflTradeRule====>"
    private val requestUrl = "qryPortflTradeRule.app"

    interface FundGroupDealRulesView : LoadingView {
        fun showTradeRuleError(msg: String)

        fun showTradeRule(data: QryPortflTradeRuleBean)
    }

    /**
     * 交易规则
     *
     */
    fun requestTradeRules(portflCode: String) {
        view?.showLoading(null)
        val inc = ReqQryPortflInc(requestUrl, requestUrl)
        inc.portflCode = portflCode
        sendRequest(
            inc,
            QryPortflTradeRuleBean::class.java,
            object : HttpRequestPresenter.ResultCallback<QryPortflTradeRuleBean>() {
                override fun onSuccess(data: QryPortflTradeRuleBean) {
                    view?.hideLoading()
                    view?.showTradeRule(data)
                }

                override fun onFailure(code: Int, errMsg: String) {
                    // Failures are logged with both the code and the message, while the view
                    // receives only errMsg.
                    Logger.log(logTag, "request errorCode:" + code + ",errorMsg:" + errMsg)
                    view?.hideLoading()
                    view?.showTradeRuleError(errMsg)
                }
            })
    }
}
