/*
 * Loads the financial index page and turns its floor list into view calls. getData sends one
 * request and passes the whole response to showIndexPage when the code is "000". buildStoreyItems
 * is fed a response separately and sorts its floors into list rows, storey names and single advert
 * or notice links. Every view call goes through the nullable view, so each one is skipped while
 * the view is null.
 */
package com.talroren.lbf.activity.tabpage.financial

import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItem
import com.talroren.lbf.activity.tabpage.financial.items.StyleNewFinancialBottomItem
import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.presenter.view.HttpRequestPresenter
import com.talroren.lbf.presenter.view.LoadingView
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.library.util.log.Logger

class FundChannelPresenter(private var view: FundChannelView?) : HttpRequestPresenter() {
    private val logTag = "FundChannelPresenter====>"
    private val pageUrl = "queryLZTIndexJsonPage.app"

    /**
     * Both callbacks hide loading before any other view call, so the spinner is cleared on the
     * error and success paths alike.
     */
    fun getData() {
        sendRequest(RequestZeroParameters(pageUrl, pageUrl), RespGetIndexPageNew::class.java,
                object : ResultCallback<RespGetIndexPageNew>() {

                    override fun onSuccess(data: RespGetIndexPageNew) {
                        getView()?.hideLoading()
                        Logger.log(logTag, "code==" + data.respCode)
                        Logger.log(logTag, "MSG==" + data.respMessage)
                        when {
                            // Only a respCode of exactly "000" counts as success; any other code
                            // shows respMessage as the error text.
                            data.respCode == "000" -> {
                                getView()?.showIndexPage(data)
                            }
                            else -> {
                                getView()?.showError(data.respMessage)
                            }
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        getView()?.hideLoading()
                        Logger.log(logTag,"request errorCode:$code,errorMsg:$message")

                        getView()?.showError(message)
                    }
                })
    }

    fun getView(): FundChannelView? {
        return this.view
    }

    /**
     * Floors keep their response order. Example: floors [new_bottom_advert, lzt_wj_group, notifi]
     * give the items [first advert of the bottom group, the wj floor item, the bottom item], a
     * names list holding only the wj floor's name, and one showNotifiLink call.
     */
    fun buildStoreyItems(respGetIndexPageNew: RespGetIndexPageNew) {
        val mutableListOf = ArrayList<Any>()

        val arrayList = ArrayList<String>()
        respGetIndexPageNew.storeyList.forEach {
            // The code string picks the branch. Floors with any other code are mapped but dropped,
            // and a floor whose advert or notice group is null or empty adds nothing.
            val code = CommonUtils.toTrimmedString(it["code"])
            val newFinancialStoreyItem = JsonUtils.mapToBean(it,NewFinancialStoreyItem::class.java)
            when (code) {
                "new_bottom_advert" -> {
                    if (newFinancialStoreyItem.advert_group1 != null && newFinancialStoreyItem.advert_group1!!.size > 0) {
                        newFinancialStoreyItem.advert_group1?.get(0)?.let { mutableListOf.add(it) }
                    } else {
                        return@forEach
                    }
                }


                "new_advert" -> {
                    if (newFinancialStoreyItem.advert_group1 != null && newFinancialStoreyItem.advert_group1!!.size > 0) {
                        newFinancialStoreyItem.advert_group1?.get(0)?.let { view?.showAdvertLink(it) }
                    } else {
                        return@forEach
                    }
                }

                "lzt_wj_group", "lzt_cq_group", "lzt_hq_group", "lzt_bx_group" -> {
                    // Group floors join the item list even without a storeyName, so the names list
                    // can be shorter than the number of group items.
                    mutableListOf.add(newFinancialStoreyItem)

                    newFinancialStoreyItem.storeyName?.let {
                        arrayList.add(it)
                    }
                }

                "notifi" -> {
                    if (newFinancialStoreyItem.notifi_group1 != null && newFinancialStoreyItem.notifi_group1!!.size > 0) {
                        newFinancialStoreyItem.notifi_group1?.get(0)?.let { view?.showNotifiLink(it) }
                    } else {
                        return@forEach
                    }
                }
            }
        }

        // Names are sent before the items, and the bottom row is appended after all floors, so it
        // is always last in the list.
        view?.showStoreyNames(arrayList)

        mutableListOf.add(StyleNewFinancialBottomItem("exampleapp://page.example/product.fund.channel"))

        view?.showItems(mutableListOf)
    }

    interface FundChannelView : LoadingView {
        fun showAdvertLink(itemBean: Link)

        fun showNotifiLink(itemBean: Link)

        //置顶楼层
        fun showStoreyNames(list: ArrayList<String>)

        //各楼层元素
        fun showItems(list: ArrayList<Any>)

        fun showIndexPage(data: RespGetIndexPageNew)

        override fun showError(errorMsg: String)
    }
}
