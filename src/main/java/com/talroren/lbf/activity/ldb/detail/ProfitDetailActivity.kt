/*
 * Runs the fixed-income product detail page, which the presenter created in initViews fills by
 * calling back into the ProductDetailView methods. Views are found once and kept in viewCache
 * through findCachedView. The calculator dialog later reads its term, rate label, yield and
 * minimum amount back out of those cached views. showFundInfo stores closedPeriod, endYieldRate
 * and the rate ladder for that same calculator. For trust tabs, showTrustList adds the tabs and
 * starts bitmap loads keyed by tab index; BitmapHandler hands each bitmap to setTabImage, and
 * onTabSelected shows only the image that matches the chosen tab.
 */
package com.talroren.lbf.activity.ldb.detail

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Point
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v7.app.ActionBar
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.leadstatistics.bean.EventBrowseComment
import com.example.leadstatistics.bean.EventInfoItemEvent
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew
import com.talroren.lbf.activity.tabpage.financial.formatFloor
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.CampaignBean
import com.talroren.lbf.bean.ProductDetailBean
import com.talroren.lbf.bean.TrustList
import com.talroren.lbf.bean.net.RespShareProduct
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.user.UserSession
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.WebDialogUtils
import com.talroren.lbf.view.AdiEditText
import com.talroren.lbf.view.NestedListView
import com.talroren.lbf.view.StaircaseChartViewNew
import com.talroren.share.common.umeng.ShareChannel
import com.talroren.widgets.leadseekbar.IndicatorSeekBar
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList

class ProfitDetailActivity : ViewActivity(), ProductDetailView, TabLayout.OnTabSelectedListener {
    init {
        val imageKeys = arrayOf("image1", "image2", "image2")
    }

    /**
     * Assigned in initViews. onDestroy, the click handlers and the share callbacks all use it, so
     * none of them may run before initViews.
     */
    private lateinit var presenter: ProductDetailPresenter
    /**
     * Replaced by a new helper on every showCampaigns call.
     */
    private var campaignAdapter: CampaignDialogHelper? = null

    /**
     * Built over ladderList, so clearing and refilling that list is how the ladder rows change.
     */
    private var ladderAdapter: ProfitRateAdapter? = null
    private var ladderListView: com.talroren.lbf.view.NestedListView? = null
    private var campaignListView: com.talroren.lbf.view.NestedListView? = null
    /**
     * Holds the inline calculator bottom sheet. It is only assigned inside showCalculatorDialog,
     * and only in the branch that runs when it is already non-null.
     */
    private var dialog: Dialog? = null

    /**
     * Filled by showTrustList with three fixed views in tab order. It is indexed by tab position
     * in onTabSelected and by msg.arg1 in setTabImage.
     */
    private val imageViews: ArrayList<ImageView> = ArrayList()
    private val bitmapHandler = BitmapHandler(this)
    private val ladderList: MutableList<ProductDetailBean.profitRateLadderBean> = ArrayList()

    private var productType: Int = 0
    /**
     * "0" blocks buying: the buy click then shows errorMsg instead of opening the purchase page.
     * Any other value lets the purchase through.
     */
    private var purchaseFlag = "1"
    private var errorMsg = ""
    /**
     * Opened in the common web page when layout_console is clicked.
     */
    private var problemUrl = ""
    /**
     * Set by showFundInfo. When it is non-blank, the calculator uses it in place of the "start -
     * end" text shown in tv_year_rate.
     */
    private var endYieldRate = ""
    /**
     * Replaced with the fund ladder by showFundInfo and passed unchanged to ProfitCalcDialog.
     */
    private var profitRateLadder: ArrayList<ProductDetailBean.profitRateLadderBean> = ArrayList()
    /**
     * Stays null until showDescriptions runs, in which case the info page receives a null
     * "content" list.
     */
    private var descriptionList: ArrayList<String>? = null
    private var closedPeriod = ""

    /**
     * Keyed by view resource id and emptied in onDestroy.
     */
    private val viewCache = SparseArray<View>(10)
    /**
     * Always shows ProfitCalcDialog, built from the texts currently on screen. A missing TextView
     * makes `?.text.toString()` produce the string "null", and tv_invest_min must exist because of
     * the `!!`.
     */
    private fun showCalculatorDialog() {
        val dialogHelper = ProfitCalcDialog(
            this,
            productType,
            findCachedView<TextView>(R.id.tv_invest_days)?.text.toString(),
            findCachedView<TextView>(R.id.tv_apy_interest)?.text.toString(),
            findCachedView<TextView>(R.id.tv_year_rate)?.text.toString(),
            findCachedView(R.id.tv_invest_min)!!,
            profitRateLadder, closedPeriod
        )
        dialogHelper.show()
        // The branch inflates a fresh calculator layout and replaces dialog with a new bottom
        // sheet. Earnings are recomputed on every change to the amount.
        if (dialog != null) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_calculate, null, false)
            val tv2 = view.findViewById<TextView>(R.id.tv_year_rate)
            val et = view.findViewById<EditText>(R.id.et_invest_money)
            val tvDays = view.findViewById<TextView>(R.id.tv_invest_days)
            val tvLabelRate = view.findViewById<TextView>(R.id.tv_label_rate)
            val tvRateSecond = view.findViewById<TextView>(R.id.tv_rate_second)
            val keyView = view.findViewById<KeyboardView>(R.id.keyboard_view)
            // Falls back to 0 when the term text is not a plain decimal. For example "30" gives
            // 30, but "30天" gives 0, which makes every computed earning 0.
            var days = BigDecimal(0.0)
            try {
                days = BigDecimal(findCachedView<TextView>(R.id.tv_invest_days)?.text.toString())
            } catch (e: Exception) {
            }
            val rate = if (!endYieldRate.isNullOrBlank()) {
                endYieldRate
            } else {
                findCachedView<TextView>(R.id.tv_year_rate)?.text.toString()
            }
            // Floors the term to a whole day count, so 30.7 shows as 30. intValueExact only fails
            // if the value is outside the Int range.
            tvDays.text = getString(R.string.msg_invest_days, days.setScale(0, BigDecimal.ROUND_FLOOR).intValueExact())
            tvLabelRate.text = "${findCachedView<TextView>(R.id.tv_apy_interest)?.text}:${rate}"
            tvRateSecond.text = getString(R.string.label_calc_rate, findCachedView<TextView>(R.id.tv_apy_interest)?.text)
            var totalRate = BigDecimal("0.00")
            //按“+”拆分各段利率后求和
            val rateArrays = rate.split("+").map {
                it.replace("%", "")
            }.filter {
                it.isNotEmpty()
            }.map {
                BigDecimal(it)
            }
            // reduce throws on an empty list, so this guard keeps totalRate at 0.00 when no pieces
            // remain.
            if (rateArrays.isNotEmpty()) {
                totalRate = rateArrays.reduce { total, elem ->
                    total.add(elem)
                }
            }
            val yearDays = BigDecimal("365")
            val hundred = BigDecimal("100.00")
            //禁用系统键盘
            et.inputType = InputType.TYPE_NULL
            (et as AdiEditText).updateClearIcon()
            KeyboardHelper(this, keyView, et).showKeyboard()
            // Cancelling, rather than dismissing, also fires the cancel listener below, which
            // restores the default amount.
            view.findViewById<TextView>(R.id.tv_calc).setOnClickListener {
                dialog?.cancel()
            }

            et.onFocusChangeListener = null
            et.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val string = if (it.isNotEmpty()) {
                            val money = try {
                                BigDecimal(it.toString())
                            } catch (e: Exception) {
                                BigDecimal("0.0")
                            }
                            //需要用先乘和后除处理精度的方式来计算利息
                            val oneDay = money.multiply(totalRate).divide(BigDecimal(100), 10, BigDecimal.ROUND_DOWN)
                            val earning = oneDay.multiply(days).divide(yearDays, 2, BigDecimal.ROUND_DOWN)
                            NumberFormatUtils.formatStringTwoDecimalsSafe(earning.toString())
                        } else {
                            "0.0"
                        }
                        tv2.text = string
                        (et as AdiEditText).updateClearIcon()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            //取消之后重置数字
            val before = findCachedView<TextView>(R.id.tv_invest_min)?.tag?.toString()?.replace(",", "") ?: ""
            // The watcher is attached first, so this setText already shows the earnings for the
            // default amount.
            et.setText(before)
            et.setSelection(before.length)
            dialog = Dialog(this, R.style.BottomDialogStyle).apply {
                setContentView(view)
                setOnCancelListener {
                    et.setText(before)
                    et.setSelection(before.length)
                }
                // Clearing the decor padding and setting the width to the display's pixel width
                // lets the sheet fill the full width at the bottom.
                val dialogWindow = this.window
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                val lp = dialogWindow.attributes
                val d = dialogWindow.windowManager.defaultDisplay
                val size = Point()
                d.getSize(size)
                dialogWindow.setGravity(Gravity.BOTTOM)
                lp.width = size.x // 宽度尽可能大的
                dialogWindow.attributes = lp
            }
        }
        dialog?.show()
    }


    /**
     * Replaces the standard bar with the product-detail toolbar layout. Elevation is zeroed on
     * Lollipop and later, and the content insets are zeroed so the custom view spans the whole
     * toolbar width.
     */
    override fun initActionBar() {
        //更新Toolbar处理
        actionBar = supportActionBar
        if (null != actionBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar!!.elevation = 0f
            }
            // 使用自定义的Toolbar
            actionBar!!.setDisplayUseLogoEnabled(false)
            actionBar!!.setDisplayShowHomeEnabled(false)
            actionBar!!.setDisplayHomeAsUpEnabled(false)
            actionBar!!.setDisplayShowTitleEnabled(false)
            actionBar!!.setDisplayShowCustomEnabled(true)
            // 加载ActionBar的布局并设置
            val actionBarView: View = layoutInflater.inflate(R.layout.layout_toolbar_product_detail, null)
            // 填充视图布局
            val param = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            // 设置布局参数
            actionBar?.setCustomView(actionBarView, param)
            val parent = actionBarView.parent as Toolbar
            parent.setContentInsetsAbsolute(0, 0)
            // This initial title is overwritten by the scroll listener set in initViews once the
            // app bar moves.
            actionBar!!.customView.findViewById<TextView>(R.id.tv_title).text = "固收详情"
            actionBar!!.customView.findViewById<ImageView>(R.id.image_left).setOnClickListener { finish() }

            // Opens the share dialog and then records a share event carrying shareComment, which
            // initViews fills with the product id.
            actionBar!!.customView.findViewById<ImageView>(R.id.img_share).setOnClickListener {
                showShareDialog()
                val productDetailEvent = EventInfoItemEvent()
                productDetailEvent.eventId = "event_fixed_dtail_share"
                productDetailEvent.eventName = "利得宝分享"
                productDetailEvent.eventAct = "button"
                productDetailEvent.comment = shareComment
                StatisticsTracker.recordItemEvent(javaClass.name, productDetailEvent)
            }
            // INVISIBLE, not GONE, so the close view still takes up its place in the toolbar
            // layout.
            actionBar!!.customView.findViewById<TextView>(R.id.tv_close).visibility = View.INVISIBLE
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profit_detail
    }

    override fun initData() {
        // Both ids are handled in onClickWidget.
        findViewById<TextView>(R.id.btn_buy).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_cal).setOnClickListener(this)
    }

    /**
     * 上报详情页入口事件
     */
    fun reportEntrance(str: String) {
        ZApplication.getPreferenceHelper()
                .putString("UM_EVENT_ENTRENCE_VALUE", "利得宝详情页统计事件")
        StatisticsTracker.recordEventWithParam(ProfitDetailActivity::class.java.name,
            "event_ldb_detail_entrance", "name", str)
    }

    override fun showPlaceholder() {
        WebDialogUtils.dismissDialog()
    }

    override fun showUserStateInvalid() {
        // The activity is finished first and the session is cleared afterwards.
        finish()
        clearSession()
    }

    /**
     * The trigger view ll_product_detail_benefits opens the campaign list. The surrounding frame
     * is hidden when the list is empty.
     */
    override fun showCampaigns(campaignBeans: List<CampaignBean>) {
        campaignAdapter = CampaignDialogHelper(this, campaignListView)
        campaignAdapter!!.showCampaigns(campaignBeans)
        campaignAdapter!!.bindTrigger(findViewById(R.id.ll_product_detail_benefits))
        val boxBenefit = findViewById<FrameLayout>(R.id.fl_product_detail_benefits)
        if (campaignBeans.isEmpty()) {
            boxBenefit?.visibility = View.GONE
        } else {
            boxBenefit?.visibility = View.VISIBLE
        }
    }

    override fun showDescriptions(des: ArrayList<String>) {
        descriptionList = des
    }

    /**
     * Attaches a new adapter to ladderList, then clears and refills that list. An empty ladder
     * leaves the list blank without a notify call.
     */
    fun showLadderList(profitRateLadder: ArrayList<ProductDetailBean.profitRateLadderBean>) {
        ladderListView = findViewById<NestedListView>(R.id.lv_profit_ladder_rate)
        ladderAdapter = ProfitRateAdapter(ladderList, this)
        ladderListView?.adapter = ladderAdapter
        ladderList.clear()
        if (profitRateLadder.size > 0) {
            ladderList.addAll(profitRateLadder)
            ladderAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClickWidget(v: View) {
        when (v.id) {
            R.id.btn_buy -> {
                val productDetailEvent = EventInfoItemEvent()
                productDetailEvent.eventId = "event_fixed_detail_buy"
                productDetailEvent.eventName = "立即购买"
                productDetailEvent.eventAct = "button"
                productDetailEvent.comment = shareComment
                StatisticsTracker.recordItemEvent(ProfitDetailActivity::class.java.name, productDetailEvent)
                // This text must match the sold-out label that setBuyButton checks. A sold-out
                // button leads to the main fixed-income list instead of buying.
                if(findCachedView<Button>(R.id.btn_buy)?.text == "已售罄,查看更多"){
                    startPage(FixedIncomeMainActivityNew::class.java.name)
                } else {
                    if (UserSession.isLogin()) {
                        if ("0" == purchaseFlag) {
                            showToast(errorMsg)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("productCode", presenter.getProductId())
                            jumpToPage("buyldb.BuyGuActivity", bundle)
                        }
                    } else {
                        // The callback does nothing, so after logging in the user has to tap buy
                        // again.
                        AppUtil.requireLogin(this, NoopCallback)
                    }
                }
            }
            R.id.image_cal -> showCalculatorDialog()
            R.id.btn_known -> {
                val bundle = Bundle()
                bundle.putStringArrayList("content", descriptionList)
                bundle.putString("productId", intent.getStringExtra("productId"))
                jumpToPage(LDBProudctInfoActivity::class.java.name, bundle)
            }
            R.id.rl_record -> {
                val bundle = Bundle()
                bundle.putString("productId", intent.getStringExtra("productId"))
                jumpToPage("record.RecordActivity", bundle)
            }
            R.id.layout_console -> {
                val bundle = Bundle()
                bundle.putString("url", problemUrl)
                jumpToPage("webview.WebviewCommonActivity", bundle)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared before the presenter is destroyed.
        viewCache.clear()
        presenter.destroy()
    }

    /**
     * Replaces the tab with a bold, coloured TextView. applyDimension with COMPLEX_UNIT_PX returns
     * 15 unchanged, so the text ends up at 15sp. Afterwards every tab image is hidden and only the
     * one at the tab's position is shown, with a null tab treated as position 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = TextView(this)
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15F, resources.displayMetrics))
        tabView.setTextColor(resources.getColor(R.color.cf03131))
        val tp = tabView.paint
        tp.isFakeBoldText = true
        tabView.text = tab?.text
        tabView.gravity = Gravity.CENTER

        tab?.customView = tabView

        val position = tab?.position ?: 0
        for (imageView in imageViews) {
            imageView.visibility = View.GONE
        }
        imageViews[position].visibility = View.VISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Removing the custom view gives the tab back its default styling.
        tab?.customView = null
    }

    /**
     * On this web dialog, confirming asks the presenter for the zero-parameter request, and
     * cancelling closes the page.
     */
    override fun showQualifiedUrl(htmlPage: String) {
        WebDialogUtils.showWebDialog(this, htmlPage, ShareDialogCallback())
    }

    override fun showInfoPublic(context: String) {
        val ad = findViewById<TextView>(R.id.tv_detail_ad_text)
        val infoPublic = findViewById<View>(R.id.info_announce) as LinearLayout
        if (TextUtils.isEmpty(context)) {
            // INVISIBLE keeps the announcement row's space in the layout.
            infoPublic.visibility = View.INVISIBLE
        } else {
            infoPublic.visibility = View.VISIBLE
            ad.text = context
        }
    }

    override fun showProgressStatus(value: String) {
        val circleProgressBar = findViewById<IndicatorSeekBar>(R.id.view_process)

        // value must be numeric because toFloat throws otherwise. For example "45.5" sets the
        // progress and shows "已售45.5%".
        circleProgressBar.setProgress(value.toFloat())
        circleProgressBar.showIndicator(true)
        // The empty format hides the seek bar's own indicator text while the indicator itself
        // stays enabled.
        circleProgressBar.setIndicatorTextFormat("")
        val text = findViewById<TextView>(R.id.tv_progress)
        text.text = "已售$value%"
    }

    override fun showInvestCount(text: String) {
        findCachedView<TextView>(R.id.tv_invest_count)?.text = text
    }

    override fun initViews() {
        campaignListView = findViewById(R.id.lv_product_detail_benefits)
        presenter = ProductDetailPresenterImpl(this)
        presenter.start()

        val appBar = findCachedView<AppBarLayout>(R.id.app_bar)

        // While the bar has moved up less than 40 pixels (offset above -40), the fixed label
        // shows. Beyond that, the title copies the product name that setProductName put in
        // tv_main_title.
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset > -40) {
                actionBar!!.customView.findViewById<TextView>(R.id.tv_title).text = "产品详情"
            } else {
                actionBar!!.customView.findViewById<TextView>(R.id.tv_title).text = actionBar!!.customView.findViewById<TextView>(R.id.tv_main_title).text
            }
        })

        shareComment = EventBrowseComment()
        shareComment.productId = intent.getStringExtra("productId")
    }

    /**
     * After the base class handles the chosen channel, share data is requested from the presenter.
     * It comes back through showShareInfo.
     */
    override fun onChannelSelected(shareChannel: ShareChannel) {
        super.onChannelSelected(shareChannel)
        presenter.requestShareProduct()
    }

    override fun setProductName(code: String, name: String) {
        (actionBar!!.customView.findViewById<View>(R.id.tv_main_title) as TextView).text = name
        (actionBar!!.customView.findViewById<View>(R.id.tv_product_code) as TextView).text = code
        reportEntrance(name)
    }

    /**
     * A null or empty list hides the whole tab area. Otherwise one tab is added per trust, with
     * only the first selected, and each tab image starts loading under the tab's index.
     */
    override fun showTrustList(list: List<TrustList>?) {
        if (list == null || list.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rlyTab).visibility = View.GONE
            return
        }

        val tabLayout: TabLayout = findViewById(R.id.tab_layout)

        imageViews.add(findViewById(R.id.imgExplain))
        imageViews.add(findViewById(R.id.imgIntroduce))
        imageViews.add(findViewById(R.id.imgProduce))
        val size = list.size
        for (i in 0 until size) {
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(list[i].trustName), i, true)
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(list[i].trustName), i)
            }
            list[i].trustUrl?.let { loadTabImage(it, i) }
        }

        // The listener is registered only after the tabs are added, so the first tab's selection
        // never reaches onTabSelected. Its custom view is therefore built by hand below.
        tabLayout.setOnTabSelectedListener(this)
        val tabView1 = tabLayout.getTabAt(0)
        val tabView = TextView(this)
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15F, resources.displayMetrics))
        tabView.setTextColor(resources.getColor(R.color.cf03131))
        val tp = tabView.paint
        tp.isFakeBoldText = true
        tabView.gravity = Gravity.CENTER
        tabView.text = tabView1?.text
        tabView1?.customView = tabView
    }

    override fun setBuyButton(enable: Boolean, btnText: String) {
        val buyButton = findCachedView<Button>(R.id.btn_buy)
        // The sold-out label keeps the button enabled whatever enable says, so the click can open
        // the product list. Any other label uses the gradient background and the given enabled
        // state.
        if ("已售罄,查看更多" == btnText) {
            buyButton?.isEnabled = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buyButton?.setTextColor(resources.getColor(R.color.cfa3c35, null))
            } else {
                buyButton?.setTextColor(resources.getColor(R.color.cfa3c35))
            }
            buyButton?.setBackgroundResource(R.color.bg_sold_out)
        } else {
            buyButton?.setBackgroundResource(R.drawable.cfd4f4f_gradient_4)
            buyButton?.isEnabled = enable
        }

        buyButton?.text = btnText
    }

    override fun setViewVisibility(resId: Int, visibility: Int) {
        findCachedView<View>(resId)?.visibility = visibility
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched for again on every call. The
     * cast to T is unchecked, so a wrong type only fails where the result is used.
     */
    private fun <T : View?> findCachedView(resId: Int): T? {
        return (viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache.put(resId, it)
        }) as T?
    }

    override fun showFileList(list: List<Map<String, Any>>) {
    }

    override fun showShareInfo(resp: RespShareProduct) {
        share(resp)
    }

    override fun showInvestRecords(list: List<Map<String, Any>>) {
    }

    override fun showTags(imgs: ArrayList<ProductDetailBean.tagBean>) {
    }

    override fun setTrustSummary(realTrustName: String, spontaneousAmount: String, remainingAmount: String) {
        val text = findViewById<TextView>(R.id.tv_remaining_amount)
        // The amount is shown only when it parses above zero: "0" or "-1" hide the text, while
        // "12345.678" is formatted and shown. A non-numeric value throws in toFloat.
        if (remainingAmount.isNotEmpty() && !(remainingAmount.toFloat() <= 0)) {
            text.text = StringUtils.concat("剩余额度 ",NumberFormatUtils.formatTwoDecimalsRounded(remainingAmount),"元")

            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    override fun setLabelText(tvId: Int, text: String, valueToSave: String?) {
        findCachedView<TextView>(tvId)?.text = text
        // The tag keeps the raw value beside the display text. For tv_invest_min it seeds the
        // calculator's default amount.
        findCachedView<View>(tvId)?.tag = valueToSave
    }

    /**
     * Switches the page to the laddered-fund layout and sets productType to 1 for the calculator.
     * profitRateLadderList must be non-null.
     */
    override fun showFundInfo(data: ProductDetailBean) {
        productType = 1
        closedPeriod = data.closedPeriod
        val layoutLadder = findViewById<LinearLayout>(R.id.layout_ldb)
        layoutLadder.visibility = View.GONE
        val layoutFund = findViewById<LinearLayout>(R.id.layout_ldb_plus)
        layoutFund.visibility = View.VISIBLE
        endYieldRate = data.endYieldRate

        findCachedView<TextView>(R.id.tv_year_rate)?.text = StringUtils.concat(data.startYieldRate, " - ", data.endYieldRate)
        val chartCustom = findViewById<StaircaseChartViewNew>(R.id.view_staircase)
        val scrollView = findViewById<LinearLayout>(R.id.llyChart)
        scrollView.visibility = View.VISIBLE
        val tipsTxt = findViewById<TextView>(R.id.tabNotice)
        tipsTxt.text = "${closedPeriod}天封闭期后随时可赎回"
        findViewById<View>(R.id.view_gradient).visibility = View.VISIBLE
        val fundLayout = findViewById<LinearLayout>(R.id.layout_fund_intrest_chart)
        fundLayout.visibility = View.VISIBLE

        // The chart always starts from a zero point. For example, ladder rows (1-30, 4.0) and
        // (31-90, 5.0) give rates [0, 4.0, 5.0] and day labels [0, 1-30, 31-90].
        val interestRate = ArrayList<String>()
        val holdDay = ArrayList<String>()
        interestRate.add("0")
        holdDay.add("0")
        for (bean in data.profitRateLadderList!!) {
            interestRate.add(bean.interestRate)
            holdDay.add(StringUtils.concat(bean.holdStartDay, "-", bean.holdEndDay))
        }

        profitRateLadder = data.profitRateLadderList!!
        chartCustom.setData(interestRate, holdDay)
        data.profitRateLadderList
        showLadderList(data.profitRateLadderList!!)
    }

    override fun setRateText(span: SpannableString) {
        findCachedView<TextView>(R.id.tv_year_rate)?.text = span
    }

    override fun showProductInfo(data: ProductDetailBean) {

        // These three values are read later by the buy button and console click handlers.
        purchaseFlag = data.isPurchase
        errorMsg = data.errorMsg
        problemUrl = data.commonProblemUrl

        findViewById<TextView>(R.id.tv_product_name)?.text = data.productAbbreviation ?: ""
        findViewById<TextView>(R.id.tv_invest_days)?.text = data.investTerm ?: ""
        // The minimum amount is shown through formatFloor(0).
        findViewById<TextView>(R.id.tv_invest_min)?.text = data.investMinFund.formatFloor(0)
        findViewById<TextView>(R.id.tv_apy_interest)?.text = data.incomeDesc ?: ""
        findViewById<TextView>(R.id.tv_month_text)?.text = data.investTermDesc

        val instance = NumberFormat.getInstance()
        instance.minimumFractionDigits = 2
        instance.maximumFractionDigits = 2
        instance.roundingMode = RoundingMode.FLOOR
        instance.isGroupingUsed = true
        // Clicks on these three views are handled by their ids in onClickWidget.
        findViewById<FrameLayout>(R.id.btn_known)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_record).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_console).setOnClickListener(this)
    }

    /**
     * Resizes the tab image at index to the bitmap's width and height ratio before showing the
     * bitmap.
     */
    fun setTabImage(bitmap: Bitmap, index: Int) {
        val imageView = ImageView(this)
        imageView.setImageBitmap(bitmap)
        CommonUtils.setViewWidthRatio(this, imageViews[index], bitmap.height, bitmap.width)
        imageViews[index].setImageBitmap(bitmap)
    }

    fun loadTabImage(paramUrl: String, index: Int) {
        // The index comes back as msg.arg1 in BitmapHandler.
        CommonUtils.loadBitmapAsync(paramUrl, bitmapHandler, index, 80)
    }

    /**
     * Holds the activity only weakly, so a pending image message does not keep a closed page
     * alive. Messages that arrive after the activity is gone are ignored. The handler is tied to
     * the looper of the thread that created the activity.
     */
    class BitmapHandler(mActivity: ProfitDetailActivity) : Handler() {

        private val activityRef: WeakReference<ProfitDetailActivity> = WeakReference(mActivity)

        override fun handleMessage(msg: Message) {

            val mActivity = activityRef.get()

            if (mActivity != null) {
                // Only a message with what 0 and a non-null bitmap is used, and arg1 picks the tab
                // image.
                if (msg.what == 0 && msg.obj != null) {
                    mActivity.setTabImage(msg.obj as Bitmap, msg.arg1)
                }
            }
        }
    }

    inner class ShareDialogCallback : WebDialogUtils.WebDialogListener {
        override fun onConfirm() {
            presenter.requestZeroParameters()
        }

        override fun onCancel() {
            finish()
        }
    }

    /**
     * Passed to requireLogin so that nothing runs here after login.
     */
    private object NoopCallback : Refreshable {
        override fun refresh() {
        }
    }
}
