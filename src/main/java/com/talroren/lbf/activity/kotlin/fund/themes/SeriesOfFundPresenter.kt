/*
 * Loads three kinds of series fund data over HTTP and passes each response to a SeriesOfFundView:
 * the rose type list, one page of the theme fund list, and a theme's detail. Each load method
 * builds a request bean whose two constructor arguments are the same endpoint path, fills in its
 * fields, and calls sendRequest with a ResultCallback. Only the list load shows and hides the
 * loading indicator; the other two deliver only results or errors. In all three, a null response
 * returns without calling the view, and respCode is never checked before the data is passed on.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.fund.SeriesOfFund.ReqSeriesOfFundDetail
import com.talroren.lbf.bean.fund.SeriesOfFund.ReqSeriesOfFundList
import com.talroren.lbf.bean.fund.SeriesOfFund.RoseTypeListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.ThemeDetailBean
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.library.util.log.Logger

class SeriesOfFundPresenter(val view: SeriesOfFundView)
    : HttpRequestPresenter(), SeriesOfFundBaseView {

    /**
     * Every log line from this presenter is prefixed with this tag.
     */
    private val TAG = "NewHomeMainPresenter====>"

    private val roseListUrl = "themeFund/roseList.app"
    private val themeFundListUrl = "themeFund/themeFundList.app"
    private val themeDetailUrl = "themeFund/themeDetail.app"

    /**
     * 请求系列基金收益列表
     */
    fun loadRoseTypeList() {
        val requestBean = RequestZeroParameters(roseListUrl, roseListUrl)
        // Loading is not shown for this request, and the server's response code and message are
        // only logged, not acted on.
        sendRequest(requestBean, RoseTypeListBean::class.java,
                object : ResultCallback<RoseTypeListBean?>() {
                    override fun onSuccess(data: RoseTypeListBean?) {
                        if (null == data) {
                            return
                        }
                        Logger.log(TAG, "code==" + data.respCode)
                        Logger.log(TAG, "MSG==" + data.respMessage)
                        view.showRoseTypeList(data)
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        Logger.log(TAG, "request errorCode:$errorCode,errorMsg:$errMsg")
                        // The error text from a transport failure goes straight to the view for
                        // display.
                        view.showError(errMsg)
                    }
                })
    }

    /**
     * 请求系列基金列表
     */
    fun loadSeriesOfFundList(periodType: String, themeFundCode: String, pageIndex: Int) {
        // The loading indicator is shown before the request is sent and hidden by both the
        // non-null success branch and the failure branch.
        view.showLoading(null)
        val listParams = ReqSeriesOfFundList(themeFundListUrl, themeFundListUrl)
        // The page size is fixed at 10 and pageIndex picks the page. For example, pageIndex 2
        // requests the next ten funds after page 1, assuming the server pages that way.
        listParams.pageCount = 10
        listParams.pageIndex = pageIndex
        listParams.periodType = periodType
        listParams.themeFundCode = themeFundCode
        sendRequest(listParams, SeriesOfFundListBean::class.java,
                object : ResultCallback<SeriesOfFundListBean?>() {
                    override fun onSuccess(data: SeriesOfFundListBean?) {
                        if (null == data) {
                            return
                        }
                        // The whole page is handed to the view, which decides whether to append it
                        // or replace the list.
                        view.showSeriesOfFundList(data)
                        view.hideLoading()
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        Logger.log(TAG, "request errorCode:$errorCode,errorMsg:$errMsg")
                        view.showError(errMsg)
                        view.hideLoading()
                    }
                })
    }

    /**
     * 请求系列基金详情
     */
    fun loadThemeDetail(code: String) {
        // The only request field is the theme fund code. Like the rose list, this request shows no
        // loading indicator.
        val listParams = ReqSeriesOfFundDetail(themeDetailUrl, themeDetailUrl)
        listParams.themeFundCode = code
        sendRequest(listParams, ThemeDetailBean::class.java,
                object : ResultCallback<ThemeDetailBean?>() {
                    override fun onSuccess(data: ThemeDetailBean?) {
                        if (null == data) {
                            return
                        }
                        Logger.log(TAG, "code==" + data.respCode)
                        Logger.log(TAG, "MSG==" + data.respMessage)
                        view.showThemeDetail(data)
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        Logger.log(TAG, "request errorCode:$errorCode,errorMsg:$errMsg")
                        view.showError(errMsg)
                    }
                })
    }
}
