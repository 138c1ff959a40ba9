/*
 * Fetches a fund's fee rates over HTTP and hands the result to TransactionRulesView. loadFundRate
 * shows loading, then builds a request that passes bizCode as both constructor arguments and
 * carries the fund code in proId. The request is sent with a callback: success logs the response
 * codes and passes the response to showFundRate, while failure passes the error message to
 * showError49. Both paths then hide loading.
 */
package com.talroren.lbf.activity.kotlin.fund.transactionrules

import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.ReqQryFundRate
import com.talroren.lbf.bean.fund.rate.RespFundRate
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.lbf.util.ResourceUtils
import com.talroren.library.util.log.Logger

class TransactionRulesPresenterImpl(val view: TransactionRulesView) : HttpRequestPresenter(),
    TransactionRulesPresenter {
    private val tag = "TransactionRulesPresenter=====>"
    /**
     * Read from resources once, when the presenter is constructed.
     */
    private val bizCode = ResourceUtils.getString2(R.string.bizCode)


    /**
     * 获取基金费率
     */
    override fun loadFundRate(fundCode : String ) {
        view.showLoading(null)
        val req = ReqQryFundRate(bizCode,bizCode)
        req.proId = fundCode
        sendRequest(req,RespFundRate::class.java,object  : ResultCallback<RespFundRate>(){
            override fun onSuccess(rate: RespFundRate?) {
                rate?: return
                Logger.log(tag, "code==" + rate.respCode)
                Logger.log(tag, "MSG==" + rate.respMessage)
                view.showFundRate(rate)
                view.hideLoading()
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
                Logger.log(tag, "request errorCode:$errorCode,errorMsg:$errMsg")
                view.showError49(errMsg)
                view.hideLoading()
            }
        })
    }
}
