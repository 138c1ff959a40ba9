/*
 * Drives the "My" tab's account page: it requests the asset summary and the fixed-investment
 * count, and turns each reply into text, visibility and link updates on the view. refreshData
 * sends the requests and sets the loading flag. handleResponse, or onError2 on failure, clears
 * that flag and routes each reply by its respId. The asset summary then drives showTotalAssets,
 * which may send one more request for a risk or info-collection URL. When the view is a
 * MyFragment, a broadcast registered in the constructor triggers a refresh, and destroy must
 * unregister it.
 */
package com.talroren.lbf.activity.tabpage.my

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderCount
import com.talroren.lbf.bean.ReqQryMessageSummary
import com.talroren.lbf.bean.ReqTotalAssetList
import com.talroren.lbf.bean.RespTotalAssetList
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.bean.messages.MessagesTagBean
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl
import com.talroren.lbf.bean.net.RespGetUserInfoUrl
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils
import com.syreno.libs.user.LocalUserInfo
import com.talroren.library.util.log.Logger

class MyPresenterImpl : BasePresenter, MyPresenter {
    /**
     * Set only by the one-argument constructor; with the no-argument constructor, any method that
     * touches view throws UninitializedPropertyAccessException.
     */
    private lateinit var view: MyView
    /**
     * Guards refreshData against overlapping refreshes; handleResponse and onError2 clear it.
     */
    private var loading: Boolean = false
    /**
     * Marketing texts cached from the last asset reply for a user who is not logged in;
     * refreshView puts them into the product rows, and they stay "" until such a reply arrives.
     */
    private var portflMarketingHS = ""
    private var lmfMarketingHS = ""
    private var lhbMarketingHS = ""
    private var ldbMarketingHS = ""
    private var qszgMarketingHS = ""
    private var sypzMarketingHS = ""

    // 广播 接收
    private val receiver = object : BroadcastReceiver() {
        // Fires on "ACTION_UPDATE_MY_PAGE"; start is empty, so the work is the optional reset
        // followed by a refresh.
        override fun onReceive(context: Context?, intent: Intent?) {
            start()
            // The reset runs only when the sender sets the boolean extra "clear" to true; a
            // missing extra counts as false.
            if (intent != null && intent.getBooleanExtra("clear", false)) {
                refreshView()
            }
            refreshData()
        }
    }

    /**
     * Returns null for empty input or any value that parses to zero, so callers skip the update
     * and keep the current text: "0.00" and "-0" give null, "12.50" is returned as is. "NaN" is
     * neither above nor below zero, so it also gives null. Text that does not parse throws inside
     * the try, is logged, and is returned unchanged, so "abc" is shown as "abc".
     */
    private fun nonZeroOrNull(s: String?): String? {
        var result = s
        try {
            if (TextUtils.isEmpty(result)) {
                return null
            }
            // Tests greater than or less than zero rather than equal to zero, so negative values
            // are kept.
            val length = java.lang.Double.valueOf(result) > 0 || java.lang.Double.valueOf(result) < 0
            if (!length) {
                result = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Like nonZeroOrNull but returns "" instead of null, so the result is never null: null or
     * empty gives "", "0.00" gives "", "3.10" stays "3.10", and text that does not parse is
     * returned after its stack trace is printed.
     */
    private fun nonZeroOrEmpty(s: String?): String? {
        var result = s
        if (TextUtils.isEmpty(result) || result == null) {
            return ""
        }
        try {
            val y = java.lang.Double.valueOf(result)
            if (!(y > 0 || y < 0)) {
                result = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun start() {
    }

    override fun destroy() {
        // The receiver is registered only for a MyFragment view, so this check keeps unregister
        // calls to the same case.
        if (view is MyFragment) {
            (view as MyFragment).activity!!.unregisterReceiver(receiver)
        }
    }

    /**
     * Creates the presenter without a view.
     */
    constructor() : super()

    /**
     * Sets both view and baseView to the same object, so BasePresenter and this class share one
     * view.
     */
    constructor(view: MyView) : this() {
        this.view = view
        this.baseView = view
        if (view is MyFragment) {
            val intentFilter = IntentFilter("ACTION_UPDATE_MY_PAGE")
            view.activity!!.registerReceiver(receiver, intentFilter)
        }
    }


    /**
     * 刷新数据
     */
    override fun refreshData() {
        // The loading indicator is shown even when a refresh is already running and the call
        // returns at the guard.
        view.showLoading(null)
        if (loading) return
        loading = true
        view.showLoading(null)
        // handleResponse routes this reply by the "totalAssetList" branch.
        val req = ReqTotalAssetList("totalAssetList", ResourceUtils.getString2(R.string.net_portfolio_manager))
        requester.request(req, RespTotalAssetList::class.java)

        // Sent on every refresh that passes the guard, together with the asset request; the two
        // replies arrive separately through handleResponse.
        requestFixedDepositCount()
    }

    override fun loadData() {
        // Toggles the local eye flag: any value other than "1", including none, becomes "1" and
        // setEnabledItems is called; "1" becomes "0" and showItems is called. Both branches pass
        // the same view ids.
        when {
            LocalUserInfo.getAssetsEyesIsOpen() != "1" -> {
                LocalUserInfo.setAssetsEyesIsOpen("1")
                view.setEnabledItems(R.id.MyMainAssetView, R.id.MyYesterEarnView, R.id.MyCumulEarnView, R.id.MyLhbAssetsView
                        , R.id.IsLhb, R.id.MyQszgAssetsException, R.id.MyFundAssetsView, R.id.MyLdbAssetsView
                        , R.id.MyQszgAssetsView, R.id.MyFundAssetsException, R.id.LdbException, R.id.MyPortAssetsView
                        , R.id.MyPortAssetsException, R.id.SypzException, R.id.MyHblView)
            }
            else -> {
                LocalUserInfo.setAssetsEyesIsOpen("0")
                view.showItems(R.id.MyMainAssetView, R.id.MyYesterEarnView, R.id.MyCumulEarnView, R.id.MyLhbAssetsView
                        , R.id.IsLhb, R.id.MyPortAssetsView, R.id.MyPortAssetsException, R.id.MyQszgAssetsException
                        , R.id.MyFundAssetsView, R.id.MyLdbAssetsView, R.id.MyQszgAssetsView, R.id.MyFundAssetsException
                        , R.id.LdbException, R.id.SypzException, R.id.MyHblView)
            }
        }
    }

    /**
     * 根据本地开关显示或隐藏资产
     */
    override fun applyAssetVisibility() {
        Logger.info("devuser", "LocalUserInfo.getAssetsEyesIsOpen()====" + LocalUserInfo.getAssetsEyesIsOpen())
        // Applies the stored flag without changing it. A value that is neither "1" nor "0" matches
        // no branch and leaves the items as they are.
        when (LocalUserInfo.getAssetsEyesIsOpen()) {
            "1" -> view.setEnabledItems(R.id.MyMainAssetView, R.id.MyYesterEarnView, R.id.MyCumulEarnView, R.id.MyLhbAssetsView
                    , R.id.IsLhb, R.id.MyPortAssetsView, R.id.MyPortAssetsException, R.id.MyQszgAssetsException
                    , R.id.MyFundAssetsView, R.id.MyLdbAssetsView, R.id.MyQszgAssetsView, R.id.MyFundAssetsException
                    , R.id.LdbException, R.id.SypzException, R.id.MyHblView)
            "0" -> view.showItems(R.id.MyMainAssetView, R.id.MyYesterEarnView, R.id.MyCumulEarnView, R.id.MyLhbAssetsView
                    , R.id.IsLhb, R.id.MyPortAssetsView, R.id.MyPortAssetsException, R.id.MyQszgAssetsException
                    , R.id.MyFundAssetsView, R.id.MyLdbAssetsView, R.id.MyQszgAssetsView, R.id.MyFundAssetsException
                    , R.id.LdbException, R.id.SypzException, R.id.MyHblView)
        }
    }

    fun requestFixedDepositCount() {
        // handleResponse routes this reply by the "/qryFixInvestSum.app" branch.
        val req = ReqFixedInvestOrderCount("/qryFixInvestSum.app", "/qryFixInvestSum.app")
        req.setCustId(LocalUserInfo.getCustId())
        // Counts orders in states "0" and "1", sent as one comma-separated value.
        req.setFixInvestState("0,1")
        requester.request(req, FixedTimeDepositCount::class.java)
    }

    /**
     * 查询消息摘要
     */
    override fun toggleEyes() {
        // The reply is handled by the "/qryMessageSummary.app" branch.
        val req = ReqQryMessageSummary("/qryMessageSummary.app", "/qryMessageSummary.app")
        requester.request(req, MessagesTagBean::class.java)
    }

    override fun onError2(exception: Exception?) {
        super.onError2(exception)
        // Clears the guard so a failed request does not block later refreshes.
        loading = false
        view.hideLoading()
    }

    override fun hasLogin(): Boolean {
        return LocalUserInfo.isLogined()
    }

    /**
     * Puts the page back into its default state: asset text blank, earnings at "0.00", product
     * rows showing the cached marketing texts, and coupon and red-packet items hidden. It is
     * called when a broadcast asks to clear, and when an asset reply is for a user who is not
     * logged in.
     */
    private fun refreshView() {
        view.clearAssets()
        view.setBackgroundRes(R.id.IsLhb, View.INVISIBLE)
        view.setBackgroundRes(R.id.MyQszgAssetsException, View.INVISIBLE)
        view.setBackgroundRes(R.id.RiskEvaluationResults, View.GONE)
        view.setBackgroundRes(R.id.RiskEvaluationLayout, View.GONE)
        view.setBackgroundRes(R.id.MyLhbPolicyNumberLabel, View.GONE)

        view.setTextValue(R.id.MyMainAssetView, "", true)
        view.setTextValue(R.id.MyYesterEarnView, "0.00", true)
        view.setTextValue(R.id.MyCumulEarnView, "0.00", true)
        view.setTextValue(R.id.MyLhbAssetsView, lhbMarketingHS, true)
        view.setTextValue(R.id.MyPortAssetsView, portflMarketingHS, true)
        view.setTextValue(R.id.MyFundAssetsView, lmfMarketingHS, true)
        view.setTextValue(R.id.MyLdbAssetsView, ldbMarketingHS, true)
        view.setTextValue(R.id.MyQszgAssetsView, qszgMarketingHS, true)
        view.setBackgroundRes(R.id.SypzException, View.INVISIBLE)
        view.setTextValue(R.id.MyHblView, sypzMarketingHS, true)
        view.setTextValue(R.id.MyLhbPolicyNumberView, "有保障 更安心", true)
        view.setTextValue(R.id.FixedTimeDepositNum, "", true)
        view.hideItems(R.id.MyRedpacketView, R.id.MyIncreaseRateCouponsView, R.id.MyTotalAssetRedpacketView)
    }

    override fun handleResponse(response: BaseResponse?) {
        // Any reply, of any type, clears the guard and hides the indicator.
        loading = false
        view.hideLoading()
        if (response == null) {
            return
        }

        // A respCode other than "000" shows the server message and skips all handling below, so no
        // view field changes.
        if (!TextUtils.equals("000", response.respCode)) { // 返回码不对
            view.showError(response.respMessage)
            return
        }
        // The URL branches keyed on ResourceUtils strings are matched by value at runtime; an
        // unmatched respId reports an error.
        when (response.respId) {
            "totalAssetList" -> {
                val totalAssetListData = response as RespTotalAssetList
                // userState "1" shows the logged-in layout. Any other value shows the login
                // prompt, saves the marketing texts and resets the page, so figures from an
                // earlier account are cleared before showTotalAssets writes the new ones.
                if (response.userState == "1") {
                    view.showLoggedIn()
                } else {
                    view.showLogin()
                    // CommonUtils.nvl is applied to each marketing field before it is stored.
                    portflMarketingHS = CommonUtils.nvl(totalAssetListData.portflMarketingHS)
                    lmfMarketingHS = CommonUtils.nvl(totalAssetListData.lmfMarketingHS)
                    lhbMarketingHS = CommonUtils.nvl(totalAssetListData.lhbMarketingHS)
                    ldbMarketingHS = CommonUtils.nvl(totalAssetListData.ldbMarketingHS)
                    qszgMarketingHS = CommonUtils.nvl(totalAssetListData.qszgMarketingHS)
                    sypzMarketingHS = CommonUtils.nvl(totalAssetListData.sypzMarketingHS)

                    refreshView()
                }

                showTotalAssets(totalAssetListData)
            }


            ResourceUtils.getString2(R.string.net_risk_evaluation_url) -> view.setValue(R.id.RiskEvaluationLayout, (response as RespGetRiskEvaluationUrl).riskEvaluationUrl)

            ResourceUtils.getString2(R.string.net_risk_result_url) -> view.setValue(R.id.RiskEvaluationLayout, (response as RespGetRiskEvaluationUrl).riskResultsUrl)

            "/getCollectInfomationUrl.app" -> view.setValue(R.id.RiskEvaluationLayout, (response as RespGetUserInfoUrl).collectInfomationUrl)

            "/qryFixInvestSum.app" ->
                showFixedDepositCount(response as FixedTimeDepositCount)

            "/qryMessageSummary.app" -> view.showMessageTag(response as MessagesTagBean)

            else -> view.showError("Unrecognized request")
        }
    }

    fun showFixedDepositCount(res: FixedTimeDepositCount) {
        // A total that CommonUtils.toInt reads as zero or less blanks the badge.
        if (CommonUtils.toInt(res.totalCount) > 0) {
            view.setTextValue(R.id.FixedTimeDepositNum, "${res.totalCount}")
        } else {
            view.setTextValue(R.id.FixedTimeDepositNum, "")
        }
    }

    /**
     * Writes each field through nonZeroOrNull or nonZeroOrEmpty. A null-filtered zero leaves the
     * text from refreshView or the last reply, while an empty-filtered zero writes "". It ends by
     * reapplying the eye flag so the new values follow it.
     */
    private fun showTotalAssets(totalAssetListData: RespTotalAssetList) {
        totalAssetListData.also {
            nonZeroOrNull(it.hbMarketingHS)?.also {
                view.setTextValue(R.id.TotalRateCouponsView, it)
            }
            nonZeroOrNull(it.sumAsset)?.also {
                view.setTextValue(R.id.MyMainAssetView, it)
            }
            nonZeroOrNull(it.yesterdayIncome)?.also {
                view.setTextValue(R.id.MyYesterEarnView, it)
            }
            nonZeroOrNull(it.accumulatedWealth)?.also {
                view.setTextValue(R.id.MyCumulEarnView, it)
            }
            nonZeroOrNull(it.redBagTotal)?.also {
                view.setTextValue(R.id.MyRedpacketView, it)
            }
            nonZeroOrNull(it.experienceGold)?.also {
                view.setTextValue(R.id.MyIncreaseRateCouponsView, it)
            }
            nonZeroOrNull(it.rateCoupon)?.also {
                view.setTextValue(R.id.MyTotalAssetRedpacketView, it)
            }
            nonZeroOrNull(it.lhbAssetsIncome)?.also {
                view.setTextValue(R.id.MyLhbAssetsView, it)
            }
            // An empty or null inComeDay clears the tip text instead of showing "null".
            if ("" == CommonUtils.nvl(it.inComeDay)) {
                view.setTextValue(R.id.MyYesterEarnViewTips, "")
            } else {
                view.setTextValue(R.id.MyYesterEarnViewTips, "${it.inComeDay}") // 时间
            }

            // The auto-subscribe switch changes only for a logged-in user, where "1" in
            // usableUnitsLHB means checked.
            if (it.userState == "1") {
                view.setChecked(R.id.LhbAutoSubscribe, ("1" == it.usableUnitsLHB))
            }
            // nonZeroOrEmpty never returns null, so this block always runs and the text is always
            // set.
            nonZeroOrEmpty(it.lhbYesterdayIncome)?.also {
                view.setTextValue(R.id.IsLhb, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.IsLhb, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.IsLhb, View.INVISIBLE)
                }
            }
            nonZeroOrNull(it.qszgAssetsIncome)?.also {
                view.setTextValue(R.id.MyQszgAssetsView, it)
            }
            nonZeroOrEmpty(it.qszgYesterdayIncome)?.also {
                view.setTextValue(R.id.MyQszgAssetsException, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.MyQszgAssetsException, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.MyQszgAssetsException, View.INVISIBLE)
                }
            }
            nonZeroOrNull(it.sypzAssetsIncome)?.also {
                view.setTextValue(R.id.MyHblView, it)
            }
            nonZeroOrEmpty(it.sypzYesterdayIncome)?.also {
                view.setTextValue(R.id.SypzException, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.SypzException, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.SypzException, View.INVISIBLE)
                }
            }
            nonZeroOrNull(it.ldbAssetsIncome)?.also {
                view.setTextValue(R.id.MyLdbAssetsView, it)
            }
            nonZeroOrEmpty(it.ldbYesterdayIncome)?.also {
                view.setTextValue(R.id.LdbException, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.LdbException, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.LdbException, View.INVISIBLE)
                }
            }
            nonZeroOrNull(it.fundAssetsIncome)?.also {
                view.setTextValue(R.id.MyFundAssetsView, it)
            }
            nonZeroOrEmpty(it.fundYesterdayIncome)?.also {
                view.setTextValue(R.id.MyFundAssetsException, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.MyFundAssetsException, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.MyFundAssetsException, View.INVISIBLE)
                }
            }
            nonZeroOrNull(it.portflAssetsIncome)?.also {
                view.setTextValue(R.id.MyPortAssetsView, it)
            }
            nonZeroOrEmpty(it.portflYesterdayIncome)?.also {
                view.setTextValue(R.id.MyPortAssetsException, it)
                if (it != "0.00") {
                    view.setBackgroundRes(R.id.MyPortAssetsException, View.VISIBLE)
                } else {
                    view.setBackgroundRes(R.id.MyPortAssetsException, View.INVISIBLE)
                }
            }
            // A policyNumber of zero or less, by CommonUtils.toInt, hides the insurance layout;
            // otherwise it is shown.
            if (CommonUtils.toInt(it.policyNumber) <= 0) {
                view.setBackgroundRes(R.id.PolicyInsuranceManagementLayout, View.GONE)
            } else {
                view.setBackgroundRes(R.id.PolicyInsuranceManagementLayout, View.VISIBLE)
            }
            nonZeroOrNull(it.policyNumber)?.also {
                view.setTextValue(R.id.MyLhbPolicyNumberView, it)
            }
            // Link targets are passed on as received, including null, with no filtering.
            view.setValue(R.id.TotalReportLayout, it.personalProfitReportUrl)

            view.setValue(R.id.LhbProductByCodeLayout, it.productLHBCode)
            view.setValue(R.id.YqbGoldCurrencyUseRulesLayout, it.experienceGoldUrl)
            view.setValue(R.id.RateCouponUseRulesLayout, it.rateCouponUrl)
            view.setValue(R.id.PolicyInsuranceManagementLayout, it.insuranceOrderUrl)

            // A null pictureUrl is passed as "".
            view.showTitle(it.pictureUrl ?: "")

            // Three risk cases, all needing a login. Collection "2" with evaluation "2" fetches
            // the info-collection URL and hides both risk layouts. Collection "2" or empty with
            // evaluation "1" fetches the same URL and shows the risk level and products.
            // Collection "1" with evaluation "1" fetches the risk-result URL. Anything else hides
            // the layouts.
            if ("2" == it.collectionInfoStatus && "2" == it.ifEvaluation && hasLogin()) {
                // The reply is handled by the "/getCollectInfomationUrl.app" branch, which sets
                // its URL on RiskEvaluationLayout.
                val ReqGetUserInfoUrl = RequestZeroParameters("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app")
                requester.request(ReqGetUserInfoUrl, RespGetUserInfoUrl::class.java)
                view.setBackgroundRes(R.id.RiskEvaluationLayout, View.GONE)
                view.setBackgroundRes(R.id.RiskEvaluationResults, View.GONE)
            } else if ((("2" == it.collectionInfoStatus) || ("" == CommonUtils.nvl(it.collectionInfoStatus))) && (("1" == it.ifEvaluation)) && hasLogin()) {
                val ReqGetUserInfoUrl = RequestZeroParameters("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app")
                requester.request(ReqGetUserInfoUrl, RespGetUserInfoUrl::class.java)
                view.setBackgroundRes(R.id.RiskEvaluationLayout, View.VISIBLE)
                view.setBackgroundRes(R.id.RiskEvaluationResults, View.VISIBLE)
                nonZeroOrNull(it.riskLevel)?.also {
                    view.setTextValue(R.id.SmartInvestView, it)
                }
                view.setValue(R.id.TotalReportLayout, it.personalProfitReportUrl)
                view.showAssets(it.custProductList)
            } else {
                if (("1" == it.collectionInfoStatus) && ("1" == it.ifEvaluation) && hasLogin()) {
                    view.setBackgroundRes(R.id.RiskEvaluationLayout, View.VISIBLE)
                    view.setBackgroundRes(R.id.RiskEvaluationResults, View.VISIBLE)
                    // The reply is handled by the branch matching this same string, which puts
                    // riskResultsUrl on RiskEvaluationLayout.
                    val ReqGetUserInfoUrl = RequestZeroParameters(ResourceUtils.getString2(R.string.net_risk_result_url), ResourceUtils.getString2(R.string.net_risk_result_url))
                    requester.request(ReqGetUserInfoUrl, RespGetRiskEvaluationUrl::class.java)
                    nonZeroOrNull(it.riskLevel)?.also {
                        view.setTextValue(R.id.SmartInvestView, it)
                    }
                    view.setValue(R.id.TotalReportLayout, it.personalProfitReportUrl)
                    view.showAssets(it.custProductList)
                } else {
                    view.setBackgroundRes(R.id.RiskEvaluationLayout, View.GONE)
                    view.setBackgroundRes(R.id.RiskEvaluationResults, View.GONE)
                }
            }
            // Must stay last, so that the eye flag also covers values written above.
            applyAssetVisibility()
        }
    }


}
