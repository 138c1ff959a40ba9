/*
 * Shows one investment barometer card as a fragment and sends taps on it to a fund purchase flow
 * or to a link. The companion factory stores the bean in the arguments under "jump_data".
 * initViews reads it back and looks up every view, and initData then passes it to bindData, so
 * views must be looked up before binding. bindData shows the rate block and wires the buy button
 * only when jumpType is "1". In every case it loads the background image and makes the whole card
 * clickable. onClick runs the buy flow behind a login check and pay verification, and hands card
 * taps to handleJump, which picks a target by jumpType.
 */
package com.talroren.lbf.activity.tabpage.hometask.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v4.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.utils.LbwADIUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.InvestmentBarometerBean
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.mvp.account.AccountInfoPresenter
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.text.ColoredTextUtils
import com.talroren.lbf.util.router.JumpRouter
import com.talroren.lbf.util.web.WebNavigator

/**
 * 新闻内容 item
 */
class NewsTouZiItemFragment : BaseFragment() {

    /**
     * Set from the arguments in initViews and replaced on every bindData call, so the click
     * handlers and the pay callback always read the most recently bound bean.
     */
    lateinit var investmentBarometerBean: InvestmentBarometerBean

    private lateinit var fgContent: RelativeLayout
    private lateinit var layoutContent: LinearLayout
    private lateinit var imageBackground: ImageView
    private lateinit var imageIcon: ImageView
    private lateinit var viewValue: TextView
    private lateinit var viewValueFlag: TextView
    private lateinit var viewUnit: TextView
    private lateinit var viewDateNum: TextView
    private lateinit var viewDateFlag: TextView
    private lateinit var layoutExtra: LinearLayout
    private lateinit var btnBuy: TextView

    override fun getLayoutId(): Int = R.layout.fragment_news_barometer_item

    fun setPresenter(presenter: AccountInfoPresenter) {}

    override fun initData() {
        Logger.log("NewsTouZiItemFragment", "initData()")
        bindData(investmentBarometerBean)
    }

    override fun initViews() {
        Logger.log("NewsTouZiItemFragment", "initView()")
        // Throws if the fragment was built without arguments; create is the path that supplies
        // them, and the cast below fails unless "jump_data" holds this bean type.
        val arguments = arguments!!
        investmentBarometerBean = arguments.getSerializable("jump_data") as InvestmentBarometerBean
        fgContent = findViewById(R.id.fg_content) as RelativeLayout
        layoutContent = (findViewById(R.id.layout_content) as LinearLayout?)!!
        imageBackground = findViewById(R.id.iv_bg) as ImageView
        imageIcon = findViewById(R.id.iv_icon) as ImageView
        viewValue = findViewById(R.id.tv_brief_title) as TextView
        viewValueFlag = findViewById(R.id.tv_brief_fld) as TextView
        viewUnit = findViewById(R.id.tv_brief_unit) as TextView
        viewDateNum = findViewById(R.id.tv_date) as TextView
        viewDateFlag = findViewById(R.id.tv_date_fld) as TextView
        layoutExtra = findViewById(R.id.layout_extra) as LinearLayout
        btnBuy = findViewById(R.id.tv_benefit_buy) as TextView
    }

    /**
     * Depends on initViews having run, because reading an unassigned lateinit view field throws
     * UninitializedPropertyAccessException.
     */
    fun bindData(bean: InvestmentBarometerBean) {
        investmentBarometerBean = bean
        val context = this.context
        // Only jumpType "1" shows the rate, fund name and recommend reason; any other value,
        // including null, shows just the rounded image.
        if ("1" == bean.jumpType) {
            layoutContent.visibility = View.VISIBLE

            var value = LbwADIUtils.nvl(bean.rateValueFormat)
            val checkValue = LbwADIUtils.nvl(value)
            // A trailing percent sign moves into the separate unit view, so "5.20%" is formatted
            // as "5.20" with the unit visible, while "3.1" is formatted as it is and the unit view
            // is hidden.
            viewUnit.visibility = if (checkValue.endsWith("%")) {
                value = value.replace("%", "")
                View.VISIBLE
            } else {
                View.GONE
            }
            val formatValue = BigDecimalUtils.formatValue(value)
            viewValue.text = formatValue
            viewValueFlag.text = bean.indexValueFormat

            // When indexType is "1", ColoredTextUtils chooses the colour of both views from the
            // formatted value; any other indexType gives both the fixed color_333333 resource.
            if ("1" != bean.indexType) {
                viewValue.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                viewUnit.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            } else {
                ColoredTextUtils.applyColors(context, viewValue, viewUnit, formatValue)
            }

            viewDateNum.text = bean.fundName
            viewDateFlag.text = bean.recommendReason

            // 处理图片
            val resolvedUrl = ImageUrlHelper.resolve(bean.photo)
            // The 8 dp radius is converted to pixels so the corners look the same at every screen
            // density.
            val radius = DensityUtils.dip2px(context, 8f)
            val options = RequestOptions().transform(RoundedCorners(radius))

            Glide.with(context).load(resolvedUrl).apply(options).into(imageBackground)

            // Only this branch gives the buy button a listener, and the fragment itself handles
            // the tap in onClick.
            btnBuy.setOnClickListener(this)

        } else {
            // Hiding the content block leaves only the background image, which is loaded the same
            // way as in the branch above.
            layoutContent.visibility = View.GONE

            val resolvedUrl = ImageUrlHelper.resolve(bean.photo)
            val radius = DensityUtils.dip2px(context, 8f)
            val options = RequestOptions().transform(RoundedCorners(radius))

            Glide.with(context).load(resolvedUrl).apply(options).into(imageBackground)
        }

        // 设置点击事件
        fgContent.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        // Dispatches on the id of the tapped view, and a null view throws here.
        when (view!!.id) {
            R.id.tv_benefit_buy -> {
                // The purchase runs only after login: the pay verification dialog opens first, and
                // its next callback starts the buy screen with the bean's fundCode under
                // "productCode".
                LoginGuard.requireLogin(context, object : LoginCallback {
                    override fun OnLogin() {
                        val onNextListener =
                            PayVerifyDialog.NextCallback {
                                val bundle = Bundle().apply {
                                    putString(
                                        "productCode",
                                        investmentBarometerBean.fundCode
                                    )
                                }
                                start("buyfund.BuyFundNewActivity", bundle)
                            }
                        PayVerifyDialog(
                            activity!!,
                            this@NewsTouZiItemFragment,
                            ParityBitEnum.BUY_MUTUAL_FUND,
                            onNextListener,
                        ).show()
                    }
                })
            }

            // The card navigates only when JumpRouter.isSupported returns false for the bean's
            // appVersion; if needLogin is set, handleJump is deferred until the login callback
            // fires.
            R.id.fg_content -> if (!JumpRouter.isSupported(context, investmentBarometerBean.appVersion)) {
                if (investmentBarometerBean.needLogin) {
                    LoginGuard.requireLogin(context, object : LoginCallback {
                        override fun OnLogin() {
                            handleJump(investmentBarometerBean)
                        }
                    })
                } else {
                    handleJump(investmentBarometerBean)
                }
            }
        }
    }

    /**
     * Maps jumpType to a target: "1" opens the fund page by fundCode, "2" opens shareUrl with the
     * flag true, "3" tries appUrl with h5Url as the alternative, and "4" opens text with the flag
     * false. Any other value opens appUrl through openLink.
     */
    private fun handleJump(bean: InvestmentBarometerBean) {
        val typeJump = bean.jumpType
        val context = context

        // When header is true a single space is passed as the title to openAppOrH5, otherwise an
        // empty string.
        val titleClick: String = if (bean.header) {
            " "
        } else {
            ""
        }
        when (typeJump) {
            "1" -> WebNavigator.openFund(context, bean.fundCode)
            "2" -> WebNavigator.openWeb(context, bean.shareUrl, "示例财富", true)
            "3" -> JumpRouter.openAppOrH5(
                context as Activity?,
                bean.appUrl,
                bean.h5Url,
                titleClick
            )

            "4" -> WebNavigator.openWeb(context, bean.text, "示例财富", false)
            else -> WebNavigator.openLink(context, bean.appUrl, "示例财富")
        }
    }

    companion object {
        /**
         * Builds a fragment with the bean in its arguments, the only place initViews reads it
         * from.
         */
        fun create(investmentBarometerBean: InvestmentBarometerBean): NewsTouZiItemFragment {
            val fragment = NewsTouZiItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", investmentBarometerBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
