/*
 * Renders an account page whose contents are pushed in by a presenter (MyPresenterImpl, created in
 * initData) through MyView callbacks such as setTextValue, hideValues/showValues,
 * showLoggedIn/showLoggedOut and showAssets. onClick turns taps into analytics events, entry-point
 * preferences and navigation, most of it wrapped in AppUtil.requireLogin. Masking works by
 * swapping each figure's text with a copy kept in the same TextView's tag, so the tag is the store
 * of real values; other views carry a URL or product code in their tag through setViewTag. Views
 * are found once and kept in a SparseArray cache that onDestroyView clears. onResume fixes the
 * refresh order: start, refreshData, then toggleEyes.
 */
package com.talroren.lbf.activity.tabpage.my

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.allmessages.MessagesListActivity
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity
import com.talroren.lbf.activity.base.PageRouter
import com.talroren.lbf.activity.currency.recharge.RechargeActivity
import com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity
import com.talroren.lbf.activity.incomevouchers.incomeszichang.InComeZiChanActivity
import com.talroren.lbf.activity.my.main.MyMainActivity
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity
import com.talroren.lbf.activity.tabpage.financial.items.HomeTabClickEvent
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.FundBeanAssert
import com.talroren.lbf.bean.messages.MessagesTagBean
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.fragment.base.MainBaseFragment
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.StringUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.analytics.AnalyticsUtil
import com.talroren.lbf.view.CircleImageView
import com.talroren.lbf.widget.ActionDialog
import com.talroren.library.util.log.Logger

/**
 * Acts as the MyView target of the presenter and as a tab page, where onSelected refreshes data
 * and onUnSelected does nothing; clicks from every wired view arrive in the single onClick below.
 */
class MyFragment : MainBaseFragment(), MyView, HomeTabClickEvent {
    override fun onUnSelected() {

    }

    /**
     * Assigned in initData, so initData must run before onResume, onClick, onSelected or
     * onDestroyView touch it, or the lateinit access throws.
     */
    private lateinit var mPresenter: MyPresenter
    /**
     * Maps view id to view; the initial capacity of 10 only sizes the array and it grows as more
     * ids are cached. Entries belong to the current view hierarchy, which is why onDestroyView
     * clears them.
     */
    private val viewCache = SparseArray<View>(10)
    /**
     * Kept from onAttach so showAssets still has a Context when the base class's mContext is null.
     */
    private var attachedContext: Context? = null

    /**
     * Masks each listed TextView. A tagged view already has its real value saved, so only the text
     * is replaced: five stars for the total-asset and total-income ids, three for the rest. The
     * eye icon is then switched to the closed drawable whatever the ids were.
     */
    override fun hideValues(vararg ids: Int) {
        for (id in ids) {
            val textView = findCachedView<TextView>(id)
            Logger.debug(
                    MyFragment::class.java.simpleName, "close the eyes: id: "
                    + textView.id + ", tag:" + textView.tag
            );
            if (textView.tag != null) {
                when (id) {
                    R.id.tvTotalAssets, R.id.fundTotalAssets, R.id.ZiChanGuanLiText, R.id.tvTotalShouYi, R.id.fundlzhilicai ->
                        textView.text = "*****"
                    else -> {
                        textView.text = "***"
                    }
                }
            } else {
                // An untagged view has no saved value, so only a literal "0.00" is masked, and
                // "0.00" is written into the tag so showValues can bring it back; for example text
                // "0" or "12.30" without a tag stays visible.
                val textValue = textView.text.toString()
                if (TextUtils.equals("0.00", textValue.trim())) {
                    textView.text = "***"
                    textView.tag = "0.00"
                }
            }
        }

        findCachedView<ImageView>(R.id.btnEye).setImageResource(R.drawable.lhb_kj_d)
    }

    /**
     * Reverses hideValues by copying each tag back into the text. The tag must be a String or the
     * cast throws ClassCastException; untagged views are left as they are. The eye icon is set to
     * the open drawable.
     */
    override fun showValues(vararg ids: Int) {
        for (id in ids) {
            val textView = findCachedView<TextView>(id)
            Logger.debug(
                    MyFragment::class.java.simpleName, "open the eyes: id: "
                    + textView.id + ", tag:" + textView.tag
            );
            if (textView.tag != null) {
                val trueValue = textView.tag
                textView.text = trueValue as String
            }
        }

        findCachedView<ImageView>(R.id.btnEye).setImageResource(R.drawable.lhb_kj)
    }

    /**
     * Shows "0" in each listed field, puts back the default avatar and clears the tag of every
     * cached view, so real values and URLs from the last session are dropped. After this,
     * hideValues finds no tags and masks only fields reading "0.00", so these "0" texts stay
     * visible.
     */
    override fun resetItems(vararg ids: Int) {
        for (id in ids) {
            val textView = findCachedView<TextView>(id)
            textView.text = "0"
        }

        findCachedView<CircleImageView>(R.id.myAvatar).setImageResource(R.drawable.login_default_head)
        // The range 0..size is inclusive and goes one past the last index; the size check inside
        // skips that extra pass, so keyAt never gets an index out of range.
        for (i in 0..viewCache.size()) {
            if (viewCache.size() > i) {
                val key = viewCache.keyAt(i)
                viewCache[key]?.tag = null
            }
        }
    }

    /**
     * Lets the presenter store a real value, URL or product code on any view; openUrlFromTag and
     * the withdraw/recharge branch later read those tags.
     */
    override fun setViewTag(viewId: Int, tag: Any?) {
        findCachedView<View>(viewId).tag = tag
    }

    /**
     * From API 23 CALL_PHONE is a runtime permission. Without it the call is not placed here: the
     * request is sent with callPermissionRequestCode and onRequestPermissionsResult dials once it
     * is granted. Older versions dial at once. phoneNumber must already be set by the hotline
     * branch of onClick, and activity!! throws if the fragment is detached.
     */
    override fun callPhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                        arrayOf(Manifest.permission.CALL_PHONE), callPermissionRequestCode
                )
            } else {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
            }
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
        }
    }

    /**
     * Swaps the logged-out block for the logged-in one and shows the assets-analysis row. The
     * risk-level, name, analysis and eye listeners are registered only here, not in initViews, so
     * those views do not respond until this has run.
     */
    override fun showLoggedIn() {
        findViewById(R.id.iv_dot).visibility = View.INVISIBLE
        findViewById(R.id.ll_un_login).visibility = View.GONE
        findViewById(R.id.ll_login).visibility = View.VISIBLE
        findViewById(R.id.ll_assets_analyse).visibility = View.VISIBLE
        findViewById(R.id.ll_risk_level).setOnClickListener(this)
        findViewById(R.id.tvName).setOnClickListener(this)
        findViewById(R.id.ll_assets_analyse).setOnClickListener(this)
        findViewById(R.id.btnEye).setOnClickListener(this)
    }

    /**
     * Reverse of showLoggedIn for visibility, plus re-enabling the withdraw button and hiding the
     * third bottom label.
     */
    override fun showLoggedOut() {
        findViewById(R.id.ll_un_login).visibility = View.VISIBLE
        findViewById(R.id.ll_login).visibility = View.GONE
        findViewById(R.id.tv_bottom3).visibility = View.GONE
        findViewById(R.id.iv_dot).visibility = View.VISIBLE
        findViewById(R.id.ll_assets_analyse).visibility = View.GONE
        findCachedView<View>(R.id.btn_withdraw).isEnabled = true
    }

    override fun setViewVisibility(id: Int, visibility: Int) {
        findCachedView<View>(id).visibility = visibility
    }

    /**
     * With flag true the text is always replaced. With flag false a masked field (text holding
     * "*") keeps its stars and only the tag changes, so masking survives a refresh: text "*****",
     * value "1,234.56" leaves "*****" shown and tag "1,234.56", which showValues later reveals.
     */
    override fun setTextValue(id: Int, value: String, flag: Boolean) {
        if (flag) {
            findCachedView<TextView>(id).text = value
        } else {
            if (!findCachedView<TextView>(id).text.contains("*")) {
                findCachedView<TextView>(id).text = value
            }
        }
        // The tag is updated in both branches because hideValues and showValues treat it as the
        // real value.
        findCachedView<TextView>(id).tag = value

        // For these income and rank ids a value starting with "-" turns the text green
        // (color_32BE96); only negative values change the color here.
        when (id) {
            R.id.fundZongShouYiText, R.id.ty_sevenRankText, R.id.ty_eachRankText, R.id.ZengRongShouYiText,
            R.id.belongDateText, R.id.HKexsText    ->
                if (value.startsWith("-")) {
                    findCachedView<TextView>(id).setTextColor(
                            ResourceUtils.getColor2(R.color.color_32BE96)
                    )
                }
        }
    }

    /**
     * The default head drawable is passed for both placeholder arguments, so the same image shows
     * while loading and when the URL fails.
     */
    override fun showAvatar(url: String) {
        ImageLoader.loadUrlWithPlaceholders(
                url, R.drawable.login_default_head, R.drawable.login_default_head,
                findCachedView<ImageView>(R.id.myAvatar)
        )
    }

    override fun setViewEnabled(id: Int, enabled: Boolean) {
        val view = findCachedView<View>(id)
        view.isEnabled = enabled
    }

    /**
     * Rebuilds the bottom product strip from scratch on each call, inflating one card per asset
     * with a divider between cards. An empty list leaves the strip empty but still makes it
     * visible.
     */
    override fun showAssets(list: List<FundBeanAssert>) {
        val bottomView = findCachedView<LinearLayout>(R.id.my_page_bottom)
        bottomView.removeAllViews()
        val contextTemp = if (mContext == null) attachedContext else mContext
        val screenWidth = CommonUtils.getScreenSize(contextTemp)[0]
        // Each card takes screen width / 2.5; for a 1080 px wide screen that is (1080 /
        // 2.5).toInt() = 432 px.
        val itemWidth = (screenWidth / 2.5).toInt()
        var i = 0
        for (item: FundBeanAssert in list) {
            val itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.my_bottom_item, bottomView, false)
            // 设置布局的宽度
            val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvName = itemView.findViewById<TextView>(R.id.tvName)!!
            val tvRateOfReturn = itemView.findViewById<TextView>(R.id.tvRateOfReturn)!!
            val time = itemView.findViewById<TextView>(R.id.time)!!
            val type = itemView.findViewById<TextView>(R.id.type)!!
            tvName.text = item.fundname
            // A null fundRose becomes "0.0%"; any other string is shown as it is, with "%"
            // appended.
            val str = "${item.fundRose ?: 0.0}%"
            val ssb = SpannableStringBuilder(str)
            if (item.fundRose?.toDoubleOrNull() == null) {
                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (item.fundRose.toDouble() < 0) {
                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#32BE96")), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#DC2828")), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Sizes only the trailing "%" (index length-1 to length) at 30 px, since
            // AbsoluteSizeSpan with one int argument uses pixels.
            ssb.setSpan(AbsoluteSizeSpan(30), str.length - 1, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvRateOfReturn.text = ssb
            time.text = item.fundPeriod
            type.text = item.marketTag
            // The listener reads the asset back from the tag instead of capturing item, so the tag
            // must stay a FundBeanAssert.
            itemView.tag = item
            // Copied into a val so each listener records its own 1-based slot, e.g. the third card
            // reports "...:3".
            val position = i
            itemView.setOnClickListener {
                val f = it.tag as FundBeanAssert
                val bundle = Bundle()
                // productType picks the target page and the bundle key ("proId" or "productId").
                // An unknown type opens nothing, but the preference and analytics event below are
                // still written.
                if ("LHB" == f.productType) {
                    navigateTo(RechargeActivity::class.java.name, bundle)
                } else if ("FUND" == f.productType) {
                    bundle.putString("proId", CommonUtils.toTrimmedString(f.fundcode))
                    navigateTo("funddetail.FundDetailActivity", bundle)
                } else if ("LDB" == f.productType) {
                    bundle.putString("productId", CommonUtils.toTrimmedString(f.fundcode))
                    navigateTo("detail.ProfitDetailActivity", bundle)
                } else if ("BROKER" == f.productType) {
                    bundle.putString("proId", CommonUtils.toTrimmedString(f.fundcode))
                    navigateTo(SecuritiesTraderActivity::class.java.name, bundle)
                }
                // Stores the entry-point label under the shared preference key that the other
                // onClick branches also write.
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/底部推荐产品")
                StatisticsTracker.recordEventWithParam(this@MyFragment.javaClass.name
                        , STATISTICS_MAME_MY_BOTTOM, "from", "我的/推荐产品:" + (position + 1));
            }
            bottomView.addView(itemView, params)
            // Dividers go only between cards: for 3 items they are added after the first and
            // second (i < 2). Each is 1 px wide, full height, with 70/60 px top and bottom
            // margins.
            if (i < list.size - 1) {
                // 分隔符
                val lineView = View(activity)
                val lineParam = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
                lineParam.topMargin = 70
                lineParam.bottomMargin = 60
                lineView.setBackgroundColor(Color.parseColor("#DCDCDC"))
                bottomView.addView(lineView, lineParam)
            }
            i++
        }
        bottomView.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Wires every view that stays clickable in both login states to the shared onClick; views that
     * only respond when logged in are wired in showLoggedIn.
     */
    override fun initViews() {
        val backHead = findCachedView<CircleImageView>(R.id.myAvatar)
        val myMessage = findCachedView<ImageView>(R.id.iv_my_message)
        backHead.setOnClickListener(this)
        myMessage.setOnClickListener(this)

        findViewById(R.id.tfundgroup).setOnClickListener(this)
        findViewById(R.id.tvEquity).setOnClickListener(this)
        findViewById(R.id.rl_experience_gold).setOnClickListener(this)
        findViewById(R.id.rl_interest_coupon).setOnClickListener(this)
        findViewById(R.id.btn_withdraw).setOnClickListener(this)
        findViewById(R.id.btn_recharge).setOnClickListener(this)
        findViewById(R.id.tvAsset1).setOnClickListener(this)
        findViewById(R.id.tv_myfund).setOnClickListener(this)
        findViewById(R.id.tvAsset2).setOnClickListener(this)
        findViewById(R.id.ll_security_harrow).setOnClickListener(this)
        findViewById(R.id.tv_incomeProof).setOnClickListener(this)
        findViewById(R.id.FixedInvestmentPlan).setOnClickListener(this)
        findViewById(R.id.ll_my_insurance).setOnClickListener(this)
        findViewById(R.id.tvMyOptionalStocks).setOnClickListener(this)
        val customerHotline = findCachedView<TextView>(R.id.tvCustomerHotline)
        customerHotline.setOnClickListener(this)
        val customerHotline5 = findCachedView<TextView>(R.id.tvCustomerHotline5)
        customerHotline5.setOnClickListener(this)
        // Assigning the text its own toString() turns the layout's text into a plain String,
        // dropping any styling spans; onClick later reads the number back from this text.
        customerHotline.text = customerHotline.text.toString()
        customerHotline5.text = customerHotline5.text.toString()
        val loginButton = findCachedView<Button>(R.id.btn_login)
        // The result is discarded; the call only puts the view into viewCache.
        findCachedView<View>(R.id.fixedInvestmentPlanRed)
        loginButton.setOnClickListener(this)

        // Any stored FIXED_INVESTMENT_NEW value means the plan entry was tapped before, so the
        // "new" badge stays hidden; the FixedInvestmentPlan branch of onClick writes it.
        val isClicked = !StringUtils.isEmpty(AnalyticsUtil.getString("FIXED_INVESTMENT_NEW"))
        findViewById(R.id.tv_fixed_investment_icon).visibility = if (isClicked) View.GONE else View.VISIBLE
    }

    override fun initData() {
        mPresenter = MyPresenterImpl(this)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Set from the tapped hotline's text and read later by callPhone and by
     * onRequestPermissionsResult, which may run after the dialog is gone.
     */
    private var phoneNumber = ""
    /**
     * 跳转的检查 *
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_withdraw, R.id.btn_recharge -> {
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        // The product code travels on tvAsset1's tag; while it is null the
                        // withdraw and recharge buttons open nothing.
                        val productCode = findCachedView<View>(R.id.tvAsset1).tag
                        if (productCode != null) {
                            val bundle = Bundle()
                            if (v.id == R.id.btn_recharge) {
                                StatisticsTracker.recordEventWithParam(this@MyFragment.javaClass.name
                                        , STATISTICS_MAME_MY_MIDDLE, "from", "我的/利活宝充值")
                                bundle.putString("productCode", productCode as String)
                                PageRouter.navigate(activity, "buy.CurrencyBuyActivity", bundle)
                            } else {
                                StatisticsTracker.recordEventWithParam(this@MyFragment.javaClass.name
                                        , STATISTICS_MAME_MY_MIDDLE, "from", "我的/利活宝提现")
                                bundle.putString("productCode", productCode as String)
                                PageRouter.navigate(activity, FundT0RedeemActivity::class.java.name, bundle)
                            }
                        }
                    }
                })
            }
            R.id.btn_login -> AppUtil.requireLogin(this.activity, null)
            // Both the eye button and the name reload data through the presenter instead of
            // toggling masks here.
            R.id.btnEye, R.id.tvName -> mPresenter.loadData()
            R.id.myAvatar -> {
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        startActivity(Intent(activity, MyMainActivity::class.java))
                    }
                })
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_TOP, "from", STATISTICS_VALUE_MY_PERSONAL_CENTER)
            }
            R.id.iv_my_message -> {
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage(MessagesListActivity::class.java.name)
                    }
                })

                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_TOP, "from", STATISTICS_VALUE_MY_MESSAGE)
            }
            R.id.tv_incomeProof -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_MIDDLE, "from", STATISTICS_VALUE_MY_INCOME_PROOF);
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage(InComeZiChanActivity::class.java.name)
                    }
                })
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/收益凭证");
            }
            R.id.ll_assets_analyse -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_TOP, "from", STATISTICS_VALUE_INCOME_WEEKLY);
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/收益周报");

                openUrlFromTag(v)
            }
            R.id.ll_my_insurance -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_BOTTOM, "from", STATISTICS_VALUE_MY_INSURANCE);
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/我的投保");

                openUrlFromTag(v)
            }
            R.id.ll_risk_level -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_BOTTOM, "from", "我的/我的风险等级")

                openUrlFromTag(v)
            }
            R.id.tv_myfund -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_MIDDLE
                        , "from", STATISTICS_VALUE_FUND)
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage("assetsfund.AssetsFundActivity")
                    }
                })
            }
            R.id.tvAsset2 -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_MIDDLE
                        , "from", STATISTICS_VALUE_FIXED_INCOME)
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage("fixedincome.FixedIncomeActivity")
                    }
                })
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/固定收益");
            }
            // Writes the seen marker for the "new" badge so initViews hides it on later runs, and
            // hides it now for the current view.
            R.id.FixedInvestmentPlan -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name, STATISTICS_MAME_MY_BOTTOM,
                        "from", STATISTICS_VALUE_FIXED_INVESTMENT_PLAN)
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/定投计划")

                AnalyticsUtil.putString("FIXED_INVESTMENT_NEW", "FIXED_INVESTMENT_NEW")
                findViewById(R.id.tv_fixed_investment_icon).visibility = View.GONE

                openFixedDeposit(v)
            }
            R.id.tfundgroup -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_MIDDLE, "from", STATISTICS_VALUE_MY_FUNDGROUP);
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/基金组合");
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage(AssetsFundGroupActivity::class.java.name)
                    }
                })
            }
            R.id.tvEquity -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_BOTTOM
                        , "from", STATISTICS_VALUE_WELFARE_VOUCHER)
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage("equity.MyEquityActivity")
                    }
                })
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/福利券")
            }
            R.id.tvMyOptionalStocks -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_BOTTOM, "from", STATISTICS_VALUE_MY_OPTIONAL);
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/我的自选");

                openPage(MyOptionalActivity::class.java.name)
            }
            R.id.rl_experience_gold -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_TOP
                        , "from", STATISTICS_VALUE_EXPERIENCE_GOLD)
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/体验金")

                openUrlFromTag(v)
            }
            R.id.rl_interest_coupon -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_TOP, "from", STATISTICS_VALUE_INCOME_COUPON);
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/加息券");

                openUrlFromTag(v)
            }
            R.id.tvAsset1 -> {
                openPage(RechargeActivity::class.java.name)
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_MIDDLE
                        , "from", STATISTICS_VALUE_LHB)
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/利活宝");
            }
            R.id.ll_security_harrow -> {
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name,
                        STATISTICS_MAME_MY_MIDDLE, "from", STATISTICS_VALUE_MY_SECURITY_HARROW)
                AppUtil.requireLogin(this.activity, object : Refreshable {
                    override fun refresh() {
                        openPage(AssetsQszgActivity::class.java.name)
                    }
                })
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/券商资管")
            }
            // The dialled number is whatever text the tapped hotline view shows. Confirming closes
            // the dialog and calls callPhone; isRapidClick makes a quick repeated tap return
            // without calling twice.
            R.id.tvCustomerHotline, R.id.tvCustomerHotline5 -> {
                phoneNumber = (v as TextView).text.toString()
                val dialog = ActionDialog(activity, phoneNumber,
                        "取消", "确定", R.color.color_999999)
                StatisticsTracker.recordEventWithParam(MyFragment::class.java.name
                        , STATISTICS_MAME_MY_BOTTOM, "from", " 我的/客服热线:" + phoneNumber);
                dialog.setCallback(object : ActionDialog.ActionCallback {
                    override fun onRightClick() {
                        if (CommonUtils.isRapidClick()) {
                            return
                        }
                        dialog.dismiss()
                        callPhone()
                    }

                    override fun onLeftClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
            else -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * start, refreshData and toggleEyes run in that order on every resume, so the eye state is
     * applied after the data refresh is started.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.start()

        mPresenter.refreshData()
        mPresenter.toggleEyes()
    }

    /**
     * The cached views belong to the destroyed hierarchy; clearing the cache makes the next view
     * lookups go through findViewById again, and the presenter is released at the same time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        mPresenter.destroy()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>,
            grantResults: IntArray
    ) {
        // grantResults is empty when the permission request is interrupted, so it is checked
        // before index 0 is read. Other request codes and denials go to super.
        if (requestCode == callPermissionRequestCode && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Request code shared by callPhone and onRequestPermissionsResult; they must use the same
     * value or the granted result is not recognised.
     */
    private val callPermissionRequestCode = 9

    /**
     * After the login gate, opens the web page whose URL sits in the view's tag. A tag that is not
     * a String, or is null after resetItems, opens nothing.
     */
    private fun openUrlFromTag(view: View) {
        AppUtil.requireLogin(activity, object : Refreshable {
            override fun refresh() {
                val urlString: Any? = view.tag
                Logger.debug(this@MyFragment.javaClass.simpleName, "view's tag: " + urlString)
                if (urlString is String) {
                    val lhbInvestmentNewArgs = Bundle()
                    lhbInvestmentNewArgs.putString("url", urlString)
                    navigateTo("webview.WebviewCommonActivity", lhbInvestmentNewArgs)
                }
            }
        })
    }

    /**
     * Opens the fixed-deposit management page behind the same login gate.
     */
    private fun openFixedDeposit(view: View) {
        AppUtil.requireLogin(activity, object : Refreshable {
            override fun refresh() {
                Logger.debug(this@MyFragment.javaClass.simpleName, "view's tag: " + tag)
                openPage(ManagerFixedTimeDepositActivity::class.java.name)
            }
        })
    }

    /**
     * Returns the cached view or looks it up and caches it. The cast is unchecked, so asking for
     * the wrong type throws ClassCastException where the result is used. A null lookup is stored
     * as null and looked up again on the next call.
     */
    private fun <T> findCachedView(id: Int): T {
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view as T
    }

    /**
     * Tab selection can arrive when the fragment is not attached; isAdded skips the refresh then.
     */
    override fun onSelected() {
        if (isAdded) {
            mPresenter.refreshData()
        }
    }

    /**
     * Clears stored user info through AppUtil; no screen is opened here.
     */
    override fun showLogin() {
        AppUtil.clearUserInfo(activity)
    }

    /**
     * Only a totalStatus of exactly "1" shows the message badge; any other value, including null,
     * hides it.
     */
    override fun showMessageTag(bean: MessagesTagBean) {
        findViewById(R.id.view_tag).visibility = if ("1" == bean.totalStatus) View.VISIBLE else View.GONE
    }

    /**
     * Event names for the top, middle and bottom areas of the page, and the labels sent with them
     * under the parameter "from".
     */
    companion object {
        private const val STATISTICS_MAME_MY_TOP = "event_my_top_area"
        private const val STATISTICS_MAME_MY_MIDDLE = "event_my_middle_area"
        private const val STATISTICS_MAME_MY_BOTTOM = "event_my_bottom_area"

        private const val STATISTICS_VALUE_MY_PERSONAL_CENTER = "我的/个人中心"
        private const val STATISTICS_VALUE_MY_MESSAGE = "我的/消息"
        private const val STATISTICS_VALUE_INCOME_WEEKLY = "我的/收益周报"
        private const val STATISTICS_VALUE_INCOME_COUPON = "我的/加息券"
        private const val STATISTICS_VALUE_EXPERIENCE_GOLD = "我的/体验金"
        private const val STATISTICS_VALUE_MY_INSURANCE = "我的/我的投保"

        private const val STATISTICS_VALUE_MY_SECURITY_HARROW = "我的/券商资管"
        private const val STATISTICS_VALUE_MY_OPTIONAL = "我的/我的自选"
        private const val STATISTICS_VALUE_WELFARE_VOUCHER = "我的/福利券"
        private const val STATISTICS_VALUE_FUND = "我的/基金"
        private const val STATISTICS_VALUE_FIXED_INCOME = "我的/固定收益"
        private const val STATISTICS_VALUE_LHB = "我的/利活宝"
        private const val STATISTICS_VALUE_MY_INCOME_PROOF = "我的/收益凭证"
        private const val STATISTICS_VALUE_MY_FUNDGROUP = "我的/基金组合"
        private const val STATISTICS_VALUE_FIXED_INVESTMENT_PLAN = "我的/定投计划"
    }
}
