/*
 * Shows one fund holding and routes the user to the fund's trade, income, dividend and detail
 * pages. initViews binds the layout, creates the presenter and reads the product code from the
 * launching intent. checkLoginState and pull-to-refresh ask the presenter for data, and the
 * presenter answers through showPositionDetail. That method fills the views, stores the result in
 * positionDetail, and picks the chart fragments and the tabTitles that FundTabPagerAdapter later
 * reads by index. onClickWidget reads positionDetail and productCode to build the bundle for each
 * page it opens.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.example.leadfingerprint.FingerprintAuthManager
import com.example.leadstatistics.bean.EventBrowseComment
import com.example.leadstatistics.bean.EventInfoItemEvent
import com.talroren.lbf.R
import com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist.AssetFundIncomeListActivity
import com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist.AssetFundRecordListActivity
import com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayActivity
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity
import com.talroren.lbf.activity.fund.daygain.DayGainActivity
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.four.FundChatFourFragment
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.one.FundChatOneFragment
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two.FundChatThreeFragment
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two.FundChatTwoFragment
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.ReqFundSetDividendBean
import com.talroren.lbf.bean.fund.position.ConfirmDetailBean
import com.talroren.lbf.bean.fund.position.RtnFundPositionDetailsBean
import com.talroren.lbf.bean.net.RespFundtradeList
import com.talroren.lbf.bean.net.RespQueryFundNavChart
import com.talroren.lbf.databinding.ActivityFundPositionDetailBinding
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.user.UserSession
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.ToastUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.widget.PasswordHintDialog
import com.talroren.lbf.widget.PwdInputDialog

/**
 * 基金持仓详情页
 */
class FundPositionDetailActivity : ViewActivity(), PositionDetailView {
    /**
     * 界面绑定类
     */
    lateinit var binding: ActivityFundPositionDetailBinding
    /**
     * Tab 对应的 Fragment
     */
    lateinit var fragments: Array<Fragment>
    /**
     * 指纹控制类
     */
    lateinit var fingerPrintManager: FingerprintAuthManager
    /**
     * 是否切换过指纹，修改分红方式时上送
     */
    private var fingerChangeFlag = false

    /**
     * 持仓详情数据
     */
    private var positionDetail: RtnFundPositionDetailsBean = RtnFundPositionDetailsBean("")
    /**
     * 产品号
     */
    var productCode = ""
        /**
         * Only code in the same module can assign this. initViews fills it from the
         * "persFinaProCode" extra, and each presenter query and page bundle reads it.
         */
        internal set
    /**
     * 记录指纹信息
     */
    private var fingerprintMessage = ""
    /**
     * 分红方式
     */
    private var dividendMethod = ""

    /**
     * Created in initViews, so initViews must run before checkLoginState or the refresh listener,
     * which both call it.
     */
    lateinit var persenter: PositionDetailPresenter

    /**
     * Holds one title per entry in fragments, at the same index. showPositionDetail replaces both
     * arrays together, and the pager adapter reads them by position.
     */
    var tabTitles: Array<String> = arrayOf()
        internal set
    /**
     * Built when the activity is constructed. showConfirmList refills it and attaches it to the
     * list each time detail data arrives.
     */
    private var confirmListAdapter = ConfirmDetailAdapter(this)

    /**
     * Inflated in initViews with no parent, so layout params from the header layout's root are not
     * applied.
     */
    lateinit var headerView: View

    /**
     * Assigned once in initViews through initEmptyView.
     */
    lateinit var viewEmpty: View

    /**
     * Nullable. initData registers its click listener through a safe call, so nothing is
     * registered while it is null.
     */
    private var headerLayout: RelativeLayout? = null
    /**
     * Read and flipped only in the contentLayout branch of onClickWidget. It decides which way the
     * arrow turns and whether moreContent is shown.
     */
    private var expanded: Boolean = false // 更多内容是否展开
    /**
     * Replaced by a new animator on every toggle. The previous one is not cancelled.
     */
    private var arrowAnimator: ObjectAnimator? = null

    /** 当前选中的 Tab */
    private lateinit var currentTabTitle: String

    /**
     * Stores the selected tab's content description, passed through ADIUtils.nvl, into
     * currentTabTitle. Tabs built in setupTabs set only their text.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            currentTabTitle = ADIUtils.nvl(tab.contentDescription)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    /**
     * Creates throwaway objects and a local password listener. The listener would send a submitted
     * password to requestDividendChange with an empty payType and dealToken, which selects the
     * password branch.
     */
    init {
        RespQueryFundNavChart("", "")
        RespFundtradeList("", "")
        ArrayList<Any>()
        HashMap<Any, Any>()
        val onPasswordSubmitListener =
                PwdInputDialog.OnPasswordSubmitListener { pwd -> requestDividendChange(pwd, "", "") }
    }

    /**
     * 下拉刷新监听
     */
    private var refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        // Re-queries only the position detail. The product info query from checkLoginState is not
        // repeated, and showPositionDetail or an error callback ends the refresh animation.
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            persenter.queryPositionDetail(productCode)
        }

        // Left empty because initViews sets canLoadMore to false.
        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {}
    }

    private fun initEmptyView() {
        viewEmpty = createEmptyView()
    }

    /**
     * Adds one tab per title and selects the first. For the titles "累计收益" and "业绩走势", tab 0 is
     * added selected and tab 1 unselected. updateTabs then attaches the pager.
     */
    private fun setupTabs() {
        binding.viewContent.tabEssence.addOnTabSelectedListener(tabSelectedListener)
        val tabs = binding.viewContent.tabEssence

        // When tabTitles is empty, 0..-1 is an empty range and no tab is added.
        for (i in 0..tabTitles.size - 1) {
            if (i == 0) {
                tabs.addTab(tabs.newTab().setText(tabTitles[i]), i, true)
            } else {
                tabs.addTab(tabs.newTab().setText(tabTitles[i]), i)
            }
        }
        tabs.setSelectedTabIndicator(resources.getDrawable(2131231204))

        updateTabs()
    }

    /**
     * Builds a new adapter over the current fragments on every call. TabLayout.setupWithViewPager
     * then rebuilds the tabs from the adapter's page titles, so the adapter's titles are what the
     * tabs end up showing.
     */
    private fun updateTabs() {
        val tabListener = FundTabPagerAdapter(supportFragmentManager)
        binding.viewContent.viewPager.adapter = tabListener
        // Three pages on each side of the current one are kept, so all two or three chart
        // fragments stay alive once created.
        binding.viewContent.viewPager.offscreenPageLimit = 3
        binding.viewContent.tabEssence.setupWithViewPager(binding.viewContent.viewPager)
        binding.viewContent.viewPager.setCurrentItem(0, true)
        binding.viewContent.viewPager.setScrollable(false)
        binding.viewContent.viewPager.invalidate()
    }

    /**
     * 请求修改基金的分红方式
     */
    @SuppressLint("InflateParams")
    private fun requestDividendChange(password: String, payType: String, dealToken: String) {
        // A password is required unless payType is "1". For example, ("", "1", token) passes,
        // while ("", "", "") shows the toast and sends nothing.
        if (TextUtils.isEmpty(password) && "1" != payType) {
            showToast(ResourceUtils.getString2(2131755224))
            return
        }
        // The request takes its fund code and trade account from the last loaded positionDetail,
        // so it needs showPositionDetail to have run first. Before that, the placeholder bean
        // built with "" is used.
        val reqFundSetDividend = ReqFundSetDividendBean("/fundSetDividend.app", ResourceUtils.getString2(R.string.api_fundSetDividend))
        reqFundSetDividend.fundCodeList = positionDetail.fundCode
        reqFundSetDividend.dividendmethod = dividendMethod
        reqFundSetDividend.tradeacco = positionDetail.tradeacco
        // With payType "1", the request carries the deal token and no password. fingerChangeFlg is
        // "1" when fingerChangeFlag is set and "0" otherwise. Any other payType sends the password
        // as dealpwd.
        if ("1" == payType) {
            reqFundSetDividend.payType = "1"
            reqFundSetDividend.dealToken = dealToken
            if (fingerChangeFlag) {
                reqFundSetDividend.fingerChangeFlg = "1"
            } else {
                reqFundSetDividend.fingerChangeFlg = "0"
            }
        } else {
            reqFundSetDividend.dealpwd = password
        }
        // The fingerprint message and the device id are attached on both branches.
        reqFundSetDividend.fingerprintMsg = fingerprintMessage
        reqFundSetDividend.imei = AppUtil.getDeviceId(this)
        persenter.setDividend(reqFundSetDividend)
    }

    /**
     * The adapter gets the new items before it is attached, and notifyDataSetChanged redraws rows
     * already on screen after a refresh.
     */
    private fun showConfirmList(detailList: ArrayList<ConfirmDetailBean>?) {
        confirmListAdapter.setItems(detailList)
        binding.viewContent.listView.isFocusable = false
        binding.viewContent.listView.adapter = confirmListAdapter
        confirmListAdapter.notifyDataSetChanged()
    }

    /**
     * Registers this activity as the click listener for each action view. onClickWidget tells the
     * views apart by id.
     */
    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.contentLayout.setOnClickListener(this)
        binding.titleLayout.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        binding.btnRedeem.setOnClickListener(this)
        binding.viewContent.fundNameLayout.setOnClickListener(this)
        binding.btnFixedTime.setOnClickListener(this)
        binding.viewContent.moreLayout.setOnClickListener(this)
        binding.viewContent.bonusLayout.setOnClickListener(this)
        binding.viewContent.tvAllRecord.setOnClickListener(this)
        binding.viewContent.incomeLayout.setOnClickListener(this)
        binding.viewContent.tvFundDetail.setOnClickListener(this)
        binding.viewContent.notice.setOnClickListener(this)
        headerLayout?.setOnClickListener(this)
    }

    /**
     * Both queries use productCode, so initViews must already have read it from the intent.
     * Otherwise they run with "".
     */
    override fun checkLoginState() {
        super.checkLoginState()
        persenter.queryPositionDetail(productCode)
        persenter.queryProductInfo(productCode)
    }

    override fun onClickWidget(v: View) {
        when (v.id) {
            R.id.contentLayout -> // 展开/收起更多内容
            {
                // ObjectAnimator.ofFloat with one value animates from the arrow's current rotation
                // to that value. Collapsing turns it back to 0 and hides moreContent. Expanding
                // turns it to 180 and shows moreContent.
                if (expanded) {
                    arrowAnimator = ObjectAnimator.ofFloat(binding.viewContent.ivArrow, "rotation", 0f)
                    arrowAnimator?.setDuration(100)
                    arrowAnimator?.start()
                    binding.viewContent.moreContent.visibility = View.GONE
                } else {
                    arrowAnimator = ObjectAnimator.ofFloat(binding.viewContent.ivArrow, "rotation", 180f)
                    arrowAnimator?.setDuration(100)
                    arrowAnimator?.start()
                    binding.viewContent.moreContent.visibility = View.VISIBLE
                }
                expanded = !expanded
            }

        R.id.moneyImg -> // 每日收益
        {
            // Opens the daily gain page on index 1, using the fund type from the loaded detail and
            // the product code from the intent.
            val bundle = Bundle()
            bundle.putString("productType", positionDetail.fundType)
            bundle.putString("productId", productCode)
            bundle.putInt("showIndex", 1)
            jumpToPage(DayGainActivity::class.java.name, bundle)
        }
            R.id.btnRedeem -> // 赎回
            {
                // Records the tap before leaving the page. shareComment is set in initViews only
                // when the intent had extras.
                val event = EventInfoItemEvent()
                event.eventId = "event_asset_hold_fund_redeem"
                event.eventName = "赎回"
                event.eventAct = "button"
                event.comment = shareComment
                StatisticsTracker.recordItemEvent(FundPositionDetailActivity::class.java.name, event)

                val b = Bundle()
                b.putString("fundCode", productCode)
                jumpToPage("redeemfund.RedeemFundActivity", b)
            }
            R.id.btnBuy -> // 买入
            {
                val event = EventInfoItemEvent()
                event.eventId = "event_fund_hold_detail_buy"
                event.eventName = "购买"
                event.eventAct = "button"
                event.comment = shareComment
                StatisticsTracker.recordItemEvent(FundPositionDetailActivity::class.java.name, event)

                // 跳转至买入基金界面
                val bundle = Bundle()
                bundle.putString("productCode", productCode)
                jumpToPage("buyfund.BuyFundActivity", bundle)
            }
            R.id.btnFixedTime -> // 定投计划
            {
                // Saves an entrance label in preferences. The next showPositionDetail call reads
                // it, reports it and removes it.
                ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "基金持仓详情/定投计划")
                val params2 = Bundle()
                params2.putString("fundCode", positionDetail.fundCode)
                jumpToPage(FixedTimeDepositActivity::class.java.name, params2)
            }
            R.id.incomeLayout -> // 收益明细
            {
                val bundle = Bundle()
                bundle.putString("fundCode", positionDetail.fundCode)
                jumpToPage(AssetFundIncomeListActivity::class.java.name, bundle)
            }
            R.id.tvFundDetail -> // 基金详情
            {
                val p = Bundle()
                p.putString("proId", productCode)
                // The fund's template URL goes to jumpToPageIfLoggedIn together with the bundle.
                jumpToPageIfLoggedIn(
                        "funddetail.FundDetailActivity", p, positionDetail.prodPackTemUrl)
            }
            R.id.tvTradeRecord -> // 交易记录
            {
                val data = Bundle()
                data.putString("fundCode", positionDetail.fundCode)
                data.putString("fundName", positionDetail.fundName)
                jumpToPage(AssetFundRecordListActivity::class.java.name, data)
            }
            R.id.bonusLayout ->
                // 调整分红方式
                if ("N" == positionDetail.isDividendType) {
                    if (("04" == positionDetail.fundType || "98" == positionDetail.fundType) && "0" == positionDetail.wthrTrnst) {
                        ToastUtils.showShortToast("当前基金仅支持" + positionDetail.dividendmethodDes)
                    } else {
                        ToastUtils.showShortToast("暂无法修改分红方式")
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("currentSelectedIndex", positionDetail.dividendmethod)
                    bundle.putString("fundCode", productCode)
                    bundle.putString("tradeacco", positionDetail.tradeacco)
                    jumpToPage(ChangeShareOutBonusWayActivity::class.java.name, bundle)
                }
            else -> {
            }
        }
    }

    override fun initViews() {
        setTitleText("持仓详情")

        // The binding cast must come first because every later step touches binding.
        binding = dataBinding as ActivityFundPositionDetailBinding
        persenter = PositionDetailPresenterImpl(this)
        binding.activity = this
        // The fingerprint manager is shared through getInstance, so this activity and the current
        // member id are set on it here.
        fingerPrintManager = FingerprintAuthManager.getInstance(this)
        fingerPrintManager.setActivity(this)
        fingerPrintManager.keyName = UserSession.getMemberId()
        binding.refreshLayout.canRefresh = true
        binding.refreshLayout.canLoadMore = false

        headerView = LayoutInflater.from(this).inflate(R.layout.activity_fund_position_detail_header, null)
        initEmptyView()

        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // productCode and shareComment are assigned only inside this check. Without extras
            // they keep "" and the value from elsewhere.
            productCode = bundle.getString("persFinaProCode")
            PasswordHintDialog(this)
            shareComment = EventBrowseComment()
            shareComment.productId = productCode
        }
    }

    /**
     * Called by the presenter with fresh detail. It is stored before anything else so that click
     * handlers and requestDividendChange read the latest data. Both refresh states are closed at
     * once.
     */
    override fun showPositionDetail(data: RtnFundPositionDetailsBean) {
        positionDetail = data
        binding.refreshLayout.finishLoadMore(0)
        binding.refreshLayout.finishRefresh(0)
        // 购买
        if (("1" == ADIUtils.nvl(data.buyStatus))) {
            binding.btnBuy.isEnabled = true
            binding.btnBuy.setBackgroundResource(2131231688)
        } else {
            binding.btnBuy.isEnabled = false
            binding.btnBuy.setBackgroundResource(2131231690)
        }
        // 当前的定投开通状态
        if (("1" == ADIUtils.nvl(data.fixInvestFlg))) {
            binding.btnFixedTime.isEnabled = true
            binding.btnFixedTime.setTextColor(ResourceUtils.getColor2(R.color.color_text_DC2828))
        } else {
            binding.btnFixedTime.isEnabled = false
            binding.btnFixedTime.setTextColor(ResourceUtils.getColor2(R.color.color_text_DCDCDC))
        }
        // 基金名称
        binding.viewContent.tvFundname.text = data.fundName
        binding.viewContent.tvFundcode.text = StringUtils.concat("(", data.fundCode, ")")

        binding.viewContent.tvHeadProductName.text = data.fundName
        binding.viewContent.tvHeadCode.text = StringUtils.concat("(", data.fundCode, ")")

        // Reports the entrance label once and then removes it. For example, the label
        // "基金持仓详情/定投计划" with fund code "000001" and name "A" gives "基金持仓详情/定投计划:000001A".
        val entranceValue = ADIUtils.nvl(ZApplication.getPreferenceHelper().getValue("UM_EVENT_ENTRENCE_VALUE"))
        if (!ADIUtils.isEmpty(entranceValue)) {
            val map = HashMap<String, String>()
            // 入口
            map["entrence2_0"] = entranceValue
            // 入口 产品ID 产品名称
            map["productIdAndName2_0"] = entranceValue + ":" + data.fundCode + data.fundName
            val event = EventInfoItemEvent()
            event.eventId = "event_entrence_fund"
            StatisticsTracker.recordEventWithMap(
                    FundPositionDetailActivity::class.java.name, event, map)
            ZApplication.getPreferenceHelper().remove("UM_EVENT_ENTRENCE_VALUE")
        }
        // 基金类型
        binding.viewContent.tvFundtype.text = data.fundTypeName
        // Views hidden here are never made visible again in this code, so an empty value keeps its
        // view hidden on later refreshes too.
        if (ADIUtils.isEmpty(data.fundTypeName)) {
            binding.viewContent.tvFundtype.visibility = View.GONE
        }
        // 基金风险等级
        binding.viewContent.tvFundrisk.text = data.riskLevel
        if (ADIUtils.isEmpty(data.riskLevel)) {
            binding.viewContent.tvFundrisk.visibility = View.GONE
        }
        // 04、98 类基金展示七日年化
        if (("04" == ADIUtils.nvl(data.fundType) || "98" == ADIUtils.nvl(data.fundType)) && "0" == data.wthrTrnst) {
            binding.viewContent.tvRoseLable.text = "七日年化"
            if (ADIUtils.isEmpty(data.navDate)) {
                binding.viewContent.tvNewNavLable.text = "万份收益" + "(--)"
            } else {
                binding.viewContent.tvNewNavLable.text = StringUtils.concat("万份收益", "(", data.navDate, ")")
            }
        } else {
            binding.viewContent.tvRoseLable.text = "日涨幅"
            if (ADIUtils.isEmpty(data.navDate)) {
                binding.viewContent.tvNewNavLable.text = "最新净值" + "(--)"
            } else {
                binding.viewContent.tvNewNavLable.text = StringUtils.concat("最新净值", "(", data.navDate, ")")
            }
        }
        // 涨幅
        var rose = "--"
        // For example, a rose of "1.23" shows "1.23%", and an empty rose shows "--".
        if (!StringUtils.isEmpty(data.rose)) {
            rose = data.rose + "%"
        }

        binding.viewContent.tvRose.text = rose
        // 最新净值
        binding.viewContent.tvNewNav.text = StringUtils.defaultIfBlank(data.newNav, "--")
        // 持有金额
        binding.viewContent.tvFundMarketVal.text = StringUtils.defaultIfBlank(data.fundMarketVal, "--")
        // 持有份额（份）
        binding.viewContent.tvCurrshare.text = StringUtils.defaultIfBlank(data.currshare, "--")
        // 当日收益
        binding.viewContent.tvDayGain.text = StringUtils.defaultIfBlank(data.dayGain, "--")
        // 仓位占比
        binding.viewContent.tvSumGain.text = StringUtils.defaultIfBlank(StringUtils.concat(data.positionRate, "%"), "--")
        // 日期收益
        if (ADIUtils.isEmpty(data.inComeDay)) {
            binding.viewContent.tvLable2.text = "日收益" + "(--)"
        } else {
            binding.viewContent.tvLable2.text = StringUtils.concat("日收益", "(", data.inComeDay, ")")
        }
        // 累计收益
        binding.viewContent.tvPositionGain.text = StringUtils.defaultIfBlank(data.positionGain, "--")
        // 持仓单位
        binding.viewContent.tvPositionUnits.text = StringUtils.defaultIfBlank(data.positionUnits, "--")
        // 分红方式
        binding.viewContent.bonus.text = data.dividendmethodDes
        // Uses the same condition as the labels above. Such funds get two chart fragments and two
        // titles. Every other fund gets three of each, and the arrays line up by index.
        if (("04" == data.fundType || "98" == data.fundType) && "0" == data.wthrTrnst) {
            fragments = arrayOf(
                    FundChatOneFragment.newInstance(productCode, data.fundType),
                    FundChatFourFragment.newInstance(productCode, data.fundType))
            tabTitles = arrayOf("累计收益", "七日年化收益")
        } else {
            fragments = arrayOf(
                    FundChatOneFragment.newInstance(productCode, data.fundType),
                    FundChatTwoFragment.newInstance(productCode, data.fundType),
                    FundChatThreeFragment.newInstance(productCode, data.fundType))
            tabTitles = arrayOf("累计收益", "业绩走势", "净值估算")
        }
        val confirmDetailList = data.confirmDetailList

        // A null or empty list hides both the list and its divider view. Otherwise the list is
        // filled and both are shown.
        if (confirmDetailList == null || confirmDetailList.isEmpty()) {
            binding.viewContent.listView.visibility = View.GONE
            binding.viewContent.viewOfList.visibility = View.GONE
        } else {
            showConfirmList(data.confirmDetailList)
            binding.viewContent.listView.visibility = View.VISIBLE
            binding.viewContent.viewOfList.visibility = View.VISIBLE
        }
        // Must run after fragments and tabTitles are assigned, because the new adapter reads them
        // at once.
        setupTabs()

        if (data.promptDesc != null && data.promptDesc.length > 0) {
            binding.viewContent.notice.text = data.promptDesc
            binding.viewContent.notice.visibility = View.VISIBLE
        } else {
            binding.viewContent.notice.visibility = View.GONE
        }
        // 赎回按钮状态
        if ("0" == ADIUtils.nvl(data.useableStatus)) {
            binding.btnRedeem.isEnabled = true
            binding.btnRedeem.setTextColor(ResourceUtils.getColor2(R.color.color_text_DC2828))
        } else {
            binding.btnRedeem.isEnabled = false
            binding.btnRedeem.setTextColor(ResourceUtils.getColor2(R.color.color_text_DCDCDC))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fund_position_detail
    }

    /**
     * 显示错误消息
     */
    override fun showResultError(bean: com.vise.xsnow.http.mode.b_2) {
        // Ends the pull-to-refresh and shows the server's message.
        binding.refreshLayout.finishRefresh(0)
        showToast(bean.respMessage)
    }

    override fun showError44(msg: String) {
        // Ends the pull-to-refresh without showing anything.
        binding.refreshLayout.finishRefresh(0)
    }

    /**
     * Tab 页面适配器
     */
    inner class FundTabPagerAdapter : FragmentStatePagerAdapter {
        constructor(fragmentManager: FragmentManager) : super(fragmentManager)

        override fun getCount(): Int {
            // Reads the lateinit fragments, so it can only be called after showPositionDetail has
            // assigned them.
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance for the position instead of creating one, so a page
            // created again gets the same fragment object.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): String {
            // Gives the title that setupWithViewPager puts on each tab. It must have at least as
            // many entries as fragments.
            return tabTitles[position]
        }
    }
}
