/*
 * Loads the insurance tab's storeys and feeds them to the same FinancialCallback that the
 * financial tab uses. start issues the queryInsuranceIndex request, and handleResponse receives an
 * InsuranceWrapper, clears the listener and passes the storey array to parseStoreys. parseStoreys
 * decodes every storey except the last through the code-based mapping. It always decodes the last
 * one as StyleItem6, whatever its code.
 */
package com.talroren.lbf.activity.tabpage.financial

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.talroren.lbf.activity.my.recommend.EmptyReq
import com.talroren.lbf.activity.tabpage.financial.items.CategoryItem
import com.talroren.lbf.activity.tabpage.financial.items.InsuranceWrapper
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem1
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem6
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemAdvert
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemBanner
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemHori
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.library.util.log.Logger

class InsurancePresenter(private val listener: FinancialRecommendPresenter.FinancialCallback?)
    : BasePresenter() {

    /**
     * Same code-to-class mapping as in FinancialRecommendPresenter, kept as a separate copy, so
     * editing one does not change the other. Unknown codes give null, and parseStoreys skips them.
     */
    private fun parseStoreyItem(element: JsonElement): StyleItem<Link>? {
        val gson = Gson()
        val code = element.asJsonObject["code"].asString
        val item = when (code) {
            "banner" -> {
                gson.fromJson(element, StyleItemBanner::class.java) as StyleItem<Link>
            }
            "adviser", "advert" -> {
                gson.fromJson(element, StyleItemAdvert::class.java) as StyleItem<Link>
            }
            "access" -> {
                gson.fromJson(element, StyleItem1::class.java) as StyleItem<Link>
            }
            "icon" -> {
                gson.fromJson(element, StyleItemGrid::class.java) as StyleItem<Link>
            }
            "millionManage" -> {
                gson.fromJson(element, StyleItemImage::class.java) as StyleItem<Link>
            }
            "hotScene" -> {
                gson.fromJson(element, StyleItemGridEx::class.java) as StyleItem<Link>
            }
            "fund", "mall_overseas", "handpick" -> {
                gson.fromJson(element, StyleItem3::class.java) as StyleItem<Link>
            }
            "gdsy" -> {
                gson.fromJson(element, StyleItem2::class.java) as StyleItem<Link>
            }
            "recommend" -> {
                gson.fromJson(element, StyleItem5::class.java) as StyleItem<Link>
            }
            "hotProduct" -> {
                gson.fromJson(element, StyleItem4::class.java) as StyleItem<Link>
            }
            "sypz" -> {
                gson.fromJson(element, StyleItem7::class.java) as StyleItem<Link>
            }
            "mall_insurance" -> {
                gson.fromJson(element, StyleItemHori::class.java) as StyleItem<Link>
            }
            else -> null
        }
        return item
    }

    private fun parseStoreys(element: JsonElement) {
        val data = element.asJsonArray ?: JsonArray()
        val size = data.size()

        // An empty array returns without any listener call, so onLoadFinished is not sent in that
        // case.
        if (size < 1) {
            return
        }

        // The range stops at size - 2 to leave the last element for StyleItem6. With three
        // storeys, indices 0 and 1 go through parseStoreyItem and index 2 becomes StyleItem6. With
        // one storey, the range 0..-1 is empty and only StyleItem6 is added.
        for (i in 0..size - 2) {
            val item = data[i]
            val parsed = parseStoreyItem(item)
            if (parsed != null) {
                // Only recommend, hotScene and hotProduct get a CategoryItem here, which is a
                // different set from the financial tab. The category is sent before its storey.
                when (parsed.code) {
                    "recommend", "hotScene", "hotProduct" -> {
                        listener?.addCategory(CategoryItem(parsed.storeyName, parsed.storeyIcon))
                    }
                }
                listener?.addItems(parsed)
            }
        }
        // the last storey is always parsed as StyleItem6
        val item = data[size - 1]
        val parsedItem = Gson().fromJson(item, StyleItem6::class.java)
        listener?.addItems(parsedItem)

        listener?.onLoadFinished()
    }

    override fun handleResponse(response: BaseResponse?) {
        response?.let {
            // Any respCode other than "000" forwards respMessage and stops before the page is
            // touched.
            if (it.respCode != "000") {
                listener?.onError(it.respMessage)
                return
            }
            // Unlike the financial tab, this clears the page on every successful response, before
            // checking whether any storeys arrived.
            listener?.clear()
            val wrapper = it as InsuranceWrapper
            val data = wrapper.storeyBeanList as JsonArray
            // An empty list reports onError with an empty message. parseStoreys is still called
            // and returns at once.
            if (data.size() < 1) {
                listener?.onError("")
            }
            parseStoreys(wrapper.storeyBeanList)
        }
    }

    fun start() {
        // The request carries the name queryInsuranceIndex and the path /queryInsuranceIndex.app.
        // Its InsuranceWrapper result, or an exception, arrives later in handleResponse or
        // onError2.
        val req = EmptyReq("queryInsuranceIndex", "/queryInsuranceIndex.app")
        requester.request(req, InsuranceWrapper::class.java)
    }

    override fun onError2(e: Exception?) {
        // Base handling runs first. Then the message, or an empty string, goes to the listener and
        // the log.
        super.onError2(e)
        val message = e?.message ?: ""
        listener?.onError(message)

        Logger.log(InsurancePresenter::class.java.simpleName, "error: ${e?.message}")
    }
}
