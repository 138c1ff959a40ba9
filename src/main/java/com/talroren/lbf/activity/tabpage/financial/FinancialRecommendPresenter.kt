/*
 * Fetches the financial tab's storey list, turns each JSON storey into a typed StyleItem chosen by
 * its code member, and pushes the results to a FinancialCallback. start sends the request, and the
 * base presenter's requester later delivers a FinancialWrapper to handleResponse or an exception
 * to onError2. handleResponse checks the response code and passes the storey array to
 * renderStoreys. renderStoreys clears the listener, sends category headers and items in array
 * order, and ends with onLoadFinished.
 */
package com.talroren.lbf.activity.tabpage.financial

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.talroren.lbf.R
import com.talroren.lbf.activity.my.recommend.EmptyReq
import com.talroren.lbf.activity.tabpage.financial.items.CategoryItem
import com.talroren.lbf.activity.tabpage.financial.items.FinancialWrapper
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem1
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemAdvert
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemBanner
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemHori
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.util.ApiUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.library.util.log.Logger

class FinancialRecommendPresenter(private val listener: FinancialCallback?) :
        BasePresenter() {

    /**
     * Maps one storey to the StyleItem subclass picked by its code string, so Gson fills the
     * fields that subclass declares. Several codes share a class; for example, fund, mall_overseas
     * and handpick all become StyleItem3. A code that is not listed yields null, which
     * renderStoreys skips. The element must be a JSON object with a string code member.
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

    private fun renderStoreys(array: JsonArray) {
        // Clearing only when the new array has storeys leaves the current page in place if a
        // refresh returns nothing.
        if (array.size() > 0) { // 刷新的时候再清空页面数据
            listener?.clear()
        }

        val data: List<StyleItem<Link>?> = array.map {
            parseStoreyItem(it)
        }

        data.forEachIndexed { position, item ->
            Logger.log(FinancialRecommendPresenter::class.java.simpleName, "position: $position, item: $item, code: ${item?.code}, name: ${item?.storeyName}")
            if (item?.code == "recommend") {

            }
            // For the listed codes, a CategoryItem built from the storey's name and icon is sent
            // before the storey itself, so each category entry comes before its storey. Other
            // codes, such as banner or icon, add only the item.
            item?.let { i ->
                when (i.code) {
                    "access",
                    "millionManage",
                    "handpick",
                    "fund",
                    "gdsy",
                    "sypz",
                    "mall_overseas",
                    "mall_insurance" -> {
                        listener?.addCategory(CategoryItem(i.storeyName, i.storeyIcon))
                    }
                }

                listener?.addItems(i)
            }

        }

        // Sent once per rendered response, after every storey has reached the listener, and also
        // when the array was empty.
        listener?.onLoadFinished()
    }

    /**
     * A respCode of "000" counts as success. Any other code forwards respMessage, or an empty
     * string when it is null, and stops. On success, the response is cast to FinancialWrapper and
     * its storeyList to JsonArray. An empty list reports onError with an empty message;
     * renderStoreys still runs afterwards and ends in onLoadFinished.
     */
    override fun handleResponse(response: BaseResponse?) {
        response?.let {
            if (it.respCode != "000") {
                listener?.onError(it.respMessage ?: "")
                return
            }
            val result = it as FinancialWrapper

            val result2 = result.storeyList
            val array = result2 as JsonArray

            if (array.size() < 1) {
                listener?.onError("")
            }

            renderStoreys(array)
        }
    }

    fun start() {
        val storage = ClientInfo.getInstance()
        // The endpoint is the static base URL from ClientInfo, then the client version, then the
        // financial_index_url string resource, joined with no separator added here.
        val url = storage.staticBaseUrl + ApiUtils.getClientVersion() + ResourceUtils.getString2(R.string.financial_index_url)

        val req = EmptyReq("", "")

        requester.send(req, FinancialWrapper::class.java, url, 0)
    }

    fun release() {

    }

    /**
     * Base handling runs first. Then the exception message, or an empty string if there is none,
     * goes to the listener and the log.
     */
    override fun onError2(e: Exception?) {
        super.onError2(e)
        val message = e?.message ?: ""
        listener?.onError(message)

        Logger.log(FinancialRecommendPresenter::class.java.simpleName, "error: ${e?.message}")
    }

    /**
     * Shared by this presenter and InsurancePresenter. Both call clear before new content,
     * addCategory and addItems per storey in order, and onLoadFinished at the end; onError is
     * called for failed or empty responses.
     */
    interface FinancialCallback {

        fun onError(msg: String)

        fun clear()

        fun <T : StyleItem<out Link>> addItems(vararg item: T)

        fun addCategory(cat: CategoryItem)

        fun onLoadFinished()
    }
}
