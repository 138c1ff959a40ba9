/*
 * Drives the product detail page. start requests the detail, requestShareProduct and
 * requestZeroParameters send their own requests, and every reply comes back through
 * handleResponse, which dispatches on respId. The view must be an Activity carrying a productId
 * extra; the id read in init feeds the share request, the detail request and the product name. A
 * successful detail reply fills the page field by field and sets the buy button, sometimes through
 * a one-second countdown timer that destroy cancels.
 */
package com.talroren.lbf.activity.ldb.detail

import android.app.Activity
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.bean.ProductDetailBean
import com.talroren.lbf.bean.ProductDetailWrapper
import com.talroren.lbf.bean.ReqShareProduct
import com.talroren.lbf.bean.ReqfsProductDetailBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.base.ResponseZeroParameters
import com.talroren.lbf.bean.net.RespFsTradeRecord
import com.talroren.lbf.bean.net.RespQueryAssureFile
import com.talroren.lbf.bean.net.RespShareProduct
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.textviewtime.CountDownTextTimer

class ProductDetailPresenterImpl(view: ProductDetailView) : BasePresenter(), ProductDetailPresenter {

    /**
     * Request ids come back as respId and are matched in handleResponse, so each must stay
     * distinct.
     */
    private val shareProductRequestId = "shareProduct"

    private val fsProductDetailRequestId = "fsProductDetail"

    private val queryAssureFileRequestId = "queryAssureFile"

    private val fsTradeRecordRequestId = "fsTradeRecord"

    private var productId: String? = null

    private val productDetailView: ProductDetailView = view

    /**
     * Holds at most one running countdown: bindProductDetail cancels the old one before replacing
     * it, and destroy cancels it.
     */
    private var countDownTimer: SaleCountdownTimer? = null

    init {
        this.view = view
        if (view !is Activity) {
            throw IllegalStateException("Your activity must implements the ProfitDetailContract.PDView")
        }
        productId = (view as Activity).intent.getStringExtra("productId")
        // A missing or empty extra finishes the activity; construction still completes.
        if (productId == null || productId == "") {
            view.finish()
        }
    }

    /**
     * 设置收益率文本
     * @param rate 年化收益率
     * @param extraBonus 加息
     */
    private fun showRateText(rate: String, extraBonus: String) {
        // An empty bonus shows the rate alone; otherwise the two are joined with a plus, e.g. rate
        // "6.5%" and bonus "0.5%" give "6.5%+0.5%". No spans are added here.
        val rateText: SpannableString = if (extraBonus == "") {
            SpannableString(rate)
        } else {
            SpannableString("$rate+$extraBonus")
        }
        productDetailView.setRateText(rateText)
    }

    /**
     * 分享产品
     */
    override fun requestShareProduct() {
        productDetailView.showLoading("")
        val shareProductReqBean = ReqShareProduct(shareProductRequestId, ResourceUtils.getString2(R.string.human_shareTag))
        shareProductReqBean.productId = productId
        shareProductReqBean.productType = "LDB"
        this.requester.request(shareProductReqBean, RespShareProduct::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        productDetailView.hideLoading()
        // Loading is hidden before any check, so it ends even for null or failed replies.
        if (null == response) {
            return
        }
        // Only code "000" counts as success; any other code shows respMessage and skips the
        // dispatch below.
        if (response.respCode != "000") {
            productDetailView.showError(response.respMessage)
            return
        }

        when (response.respId) {
            fsProductDetailRequestId -> {
                // 产品信息
                val productDetailBean: ProductDetailBean? = (response as ProductDetailWrapper).productDetailBean
                // A null bean leaves the page untouched; userState 1 fills the page, and any other
                // value shows the invalid-user state.
                if (null == productDetailBean) {

                } else if (productDetailBean.userState == 1) {
                    val campaignTags = productDetailBean.campaignList
                    if (null != campaignTags) {
                        productDetailView.showCampaigns(campaignTags)
                    }
                    bindProductDetail(productDetailBean)

                    // produceTags 产品标签
                    val tags = productDetailBean.tagList
                    if (null != tags) {
                        productDetailView.showTags(tags)
                    } else {
                        // Null tags become an empty list, so showTags is still called.
                        val tagList = ArrayList<ProductDetailBean.tagBean>()
                        productDetailView.showTags(tagList)
                    }

                    // custLevelTag 客户等级标签，为2时展示
                    val custLevelTag = productDetailBean.custLevelTag
                    // INVISIBLE, not GONE, keeps the card's space in the layout when the level is
                    // not "2".
                    productDetailView.setViewVisibility(R.id.imgVipCard, if (custLevelTag == "2") View.VISIBLE else View.INVISIBLE)

                    val annualizedRateStr: String = productDetailBean.annualizedRate ?: ""
                    val extraBonusStr: String = productDetailBean.extraBonus ?: ""
                    showRateText(annualizedRateStr, extraBonusStr)

                    // 投资要点 产品详情
                    val prodDescList: ArrayList<String>? = productDetailBean.prodDescList
                    if (prodDescList != null) {
                        productDetailView.showDescriptions(prodDescList)
                    }

                    // 投资数量
                    val investCount = if (productDetailBean.investCount == "") {
                        "0"
                    } else {
                        productDetailBean.investCount
                    }
                    // An empty investCount has been turned into "0" before display.
                    productDetailView.showInvestCount(investCount.toString())

                    // 信息披露
                    val infoPublic = productDetailBean.infoPublic
                    productDetailView.showInfoPublic(infoPublic)

                    // 发行进度 proStatusProgressBar
                    val proStatusProgressBar = productDetailBean.proStatusProgressBar
                    if (proStatusProgressBar != null) {
                        productDetailView.showProgressStatus(proStatusProgressBar)
                    }

                    // 信托计划
                    val trustTitle = productDetailBean.trustTitle ?: ""
                    val trustContent = productDetailBean.trustContent ?: ""
                    val surplusQuota = productDetailBean.surplusQuota ?: ""
                    productDetailView.setTrustSummary(trustTitle, trustContent, surplusQuota)

                    // Product type "7" fills four date rows, including the refund date, with no
                    // week labels (week id 0). Other types fill three rows, each with a week
                    // label, and no refund row.
                    if ("7" == productDetailBean.productType1) {
                        productDetailView.showFundInfo(productDetailBean)

                        showDateRow(productDetailBean.saleEndDateMap, R.id.endSaleDate, 0)
                        showDateRow(productDetailBean.profiteDateMap, R.id.earningDate, 0)
                        showDateRow(productDetailBean.redemptionDateMap, R.id.refundDate, 0)
                        showDateRow(productDetailBean.expireDateMap, R.id.closeDate, 0)
                    } else {
                        showDateRow(productDetailBean.saleEndDateMap, R.id.endSaleDateComplex, R.id.endSaleComplex)
                        showDateRow(productDetailBean.profiteDateMap, R.id.earningDateComplex, R.id.earningComplex)
                        showDateRow(productDetailBean.expireDateMap, R.id.closeDateComplex, R.id.closeComplex)
                    }

                    productDetailView.showTrustList(productDetailBean.trustList)
                    //QualifiedInvestorFlag 未开通时加载Url
                    if ("N" == productDetailBean.qualifiedInvestorFlag) {
                        productDetailView.showQualifiedUrl(productDetailBean.qualifiedInvestorUrl)
                    }

                } else {
                    productDetailView.showUserStateInvalid()
                }
            }

            queryAssureFileRequestId -> {
                // 保障文件
                productDetailView.showFileList((response as RespQueryAssureFile).productFileList)
            }

            fsTradeRecordRequestId -> {
                // 投资记录
                productDetailView.showInvestRecords((response as RespFsTradeRecord).productInvestList)
            }

            shareProductRequestId -> {
                // 处理分享
                productDetailView.showShareInfo(response as RespShareProduct)
            }

            // The reply to requestZeroParameters is matched by the same string resource it was
            // sent with.
            ResourceUtils.getString2(R.string.human_getPhone) -> {
                productDetailView.showPlaceholder()
            }
        }
    }

    /**
     * Fills one date row from a map with "date" and optional "week" keys; a null map leaves the
     * row as it is. Missing keys show empty text, while the raw "date" value, possibly null, goes
     * as the value. A resWeekId of 0 means no week label.
     */
    private fun showDateRow(map: Map<String, String>?, resDateId: Int, resWeekId: Int) {
        map?.let {
            val dateText = it["date"] ?: ""
            productDetailView.setLabelText(resDateId, dateText, it["date"])
            if (resWeekId != 0) {
                val weekText = it["week"] ?: ""
                productDetailView.setLabelText(resWeekId, weekText, it["date"])
            }
        }
    }

    override fun destroy() {
        // Stops the countdown so it no longer updates the buy button after the page is torn down.
        countDownTimer?.cancel()
    }

    /**
     * 无参请求
     */
    override fun requestZeroParameters() {
        productDetailView.showLoading("")
        // The same resource string is passed for both arguments; handleResponse routes the reply
        // by that string.
        val requestZeroParameters = RequestZeroParameters(ResourceUtils.getString2(R.string.human_getPhone), ResourceUtils.getString2(R.string.human_getPhone))
        requester.request(requestZeroParameters, ResponseZeroParameters::class.java)
    }

    /**
     * Returns an empty string instead of null when no id was read.
     */
    override fun getProductId(): String = productId ?: ""

    override fun start() {
        val productDetailReqBena = ReqfsProductDetailBean(fsProductDetailRequestId, ResourceUtils.getString2(R.string.human_productDetail))
        productDetailReqBena.productId = productId
        this.requester.request(productDetailReqBena, ProductDetailWrapper::class.java)
    }

    /**
     * 展示产品信息
     */
    private fun bindProductDetail(productDetail: ProductDetailBean) {
        // productId!! throws if init read no id. The Activity cast below holds because init
        // rejects views that are not Activities.
        productDetailView.setProductName(productId!!, productDetail.productAbbreviation ?: "")
        val accountDays = (productDetailView as Activity).getString(R.string.count_in_days, productDetail.accountDays)
        productDetailView.setLabelText(R.id.investPeriodTextView, accountDays, productDetail.accountDays)

        productDetailView.showProductInfo(productDetail)

        // Only the exact value "Y" makes the product buyable; null or any other value gives false.
        val isBuyable = productDetail.isBuy == "Y"

        val proStatusStr = productDetail.buttonDesc
        val status = productDetail.proStatus
        // A buttonDesc from the server always wins; the literal after ?: is only the fallback
        // label for that status, and unknown statuses fall back to "ERROR".
        when (status) {

            "1" -> {
                // 准备中
                val countDownTimeStr = productDetail.countdownTime
                if (null != countDownTimeStr) {
                    // A countdown of "0", or one containing a minus sign, means no wait, so the
                    // button is set directly with buttonDesc or the default label.
                    if (countDownTimeStr == "0" || countDownTimeStr.contains("-")) {
                        productDetailView.setBuyButton(isBuyable, proStatusStr
                                ?: "准备中")
                    } else {
                        // 开始倒计时
                        countDownTimer?.cancel()
                        // The earlier timer has just been cancelled, so only one drives the
                        // button. The text is parsed as milliseconds, and toLong throws on
                        // non-numeric text; e.g. "90000" ticks once a second for about 90 seconds.
                        val countDownTime = countDownTimeStr.toLong()
                        countDownTimer = SaleCountdownTimer(countDownTime, 1000)
                        countDownTimer?.start()
                    }
                } else {
                    productDetailView.setBuyButton(isBuyable, proStatusStr
                            ?: "准备中")
                }
            }

            "2" -> productDetailView.setBuyButton(isBuyable, proStatusStr
                    ?: "热卖中")
            "3" -> productDetailView.setBuyButton(isBuyable, proStatusStr
                    ?: "已售罄")
            "4" -> productDetailView.setBuyButton(isBuyable, proStatusStr
                    ?: "暂停销售")
            "5" -> productDetailView.setBuyButton(isBuyable, proStatusStr
                    ?: "下架产品")
            else -> productDetailView.setBuyButton(isBuyable, proStatusStr
                    ?: "ERROR")
        }
    }

    /**
     * Inner so it can reach productDetailView. It keeps the buy button disabled while showing the
     * remaining time, then enables it when time runs out.
     */
    private inner class SaleCountdownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Enables the button with the buy label regardless of the product's isBuy value.
            productDetailView.setBuyButton(true, "购买")
        }

        override fun onTick(p0: Long) {
            // p0 is the remaining milliseconds, formatted by CountDownTextTimer.formatTime for the
            // button text.
            val countDownTime = CountDownTextTimer.formatTime(p0)
            productDetailView.setBuyButton(false, countDownTime)
        }
    }
}
