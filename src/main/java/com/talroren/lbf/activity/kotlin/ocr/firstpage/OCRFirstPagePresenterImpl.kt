/*
 * Fetches the brief customer record for the OCR first page by sending a parameterless request to
 * qrySimpleCustInfo.app through HttpRequestPresenter, then hands a successful result to the view.
 */
package com.talroren.lbf.activity.kotlin.ocr.firstpage

import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.ocr.RtnSimpleCustInfoBean
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.library.util.log.Logger

class OCRFirstPagePresenterImpl constructor (val view: OCRFirstPageView) : HttpRequestPresenter(),OCRFirstPagePresenter {

    val tag = "OCRFirstPagePresenter====>"
    private val apiPath: String = "qrySimpleCustInfo.app"

    override fun loadCustInfo() {
        sendRequest(RequestZeroParameters(apiPath, apiPath),
            RtnSimpleCustInfoBean::class.java, object : HttpRequestPresenter.ResultCallback<RtnSimpleCustInfoBean>() {
                override fun onSuccess(data: RtnSimpleCustInfoBean) {
                    Logger.log(tag, "code==" + data.respCode)
                    Logger.log(tag, "MSG==" + data.respMessage)
                    // Only response code "000" reaches the view. Any other code, like a request
                    // failure, is only logged, so the screen keeps its layout as it was.
                    if ("000" == data.respCode) {
                        view.showCustInfo(data)
                    }
                }

                override fun onFailure(i: Int, errMsg: String) {
                    Logger.log(tag, "request errorCode:$i,errorMsg:$errMsg")

                }
            })

    }

}
