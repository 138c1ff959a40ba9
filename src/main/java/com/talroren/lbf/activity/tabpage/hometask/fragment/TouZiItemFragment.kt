/*
 * Shows one investment item card built from an InvestmentBarometerBean and routes taps on the card
 * or its buy button. newInstance stores the bean in the arguments; initView reads it back and
 * binds every view, and initData then hands it to bindData, which fills the texts, loads the
 * rounded image and registers this fragment as click listener. initView must run before bindData
 * does any work, because bindData returns early while the views are unbound. onClick sends card
 * taps through a version check and an optional login to jump, which picks a destination by
 * jumpType; the buy button needs login and a payment verification before the fund purchase screen
 * opens.
 */
package com.talroren.lbf.activity.tabpage.hometask.fragment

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
import com.talroren.lbf.R
import com.talroren.lbf.bean.home.InvestmentBarometerBean
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.common.presenter.TaskPresenter
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.text.ColoredTextUtils
import com.talroren.lbf.util.router.JumpRouter
import com.talroren.lbf.util.web.WebNavigator

class TouZiItemFragment : BaseRootFragment() {

    /**
     * Set from the arguments in initView and replaced on each bindData call; onClick and jump read
     * it, so taps act on the bean bound last.
     */
    lateinit var investmentBarometerBean: InvestmentBarometerBean

    lateinit var fgContent: RelativeLayout
    lateinit var layoutContent: LinearLayout
    lateinit var imageView: ImageView
    lateinit var iconView: ImageView
    lateinit var value: TextView
    lateinit var valueFlag: TextView
    lateinit var unit: TextView
    lateinit var dayNum: TextView
    lateinit var dateFlag: TextView
    lateinit var layoutExtra: LinearLayout

    lateinit var btnBuy: TextView

    companion object{
        fun newInstance(investmentBarometerBean: InvestmentBarometerBean) :TouZiItemFragment{
            val fragment = TouZiItemFragment()
            val bundle = Bundle()
            // "jump_data" is the key initView reads back, so both places must use the same string.
            bundle.putSerializable("jump_data",investmentBarometerBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_focus
    }

    override fun initView() {
        // Throws if the fragment was built without newInstance, because both the arguments!! and
        // the cast fail on missing data.
        investmentBarometerBean = arguments!!.getSerializable("jump_data") as InvestmentBarometerBean
        fgContent = findViewById(R.id.fg_content) as RelativeLayout
        layoutContent = (findViewById(R.id.layout_content) as LinearLayout?)!!
        imageView = findViewById(R.id.imgView) as ImageView
        iconView = findViewById(R.id.icon) as ImageView
        value = findViewById(R.id.value) as TextView
        valueFlag = findViewById(R.id.valueFlag) as TextView
        unit = findViewById(R.id.unit) as TextView
        dayNum = findViewById(R.id.dayNum) as TextView
        dateFlag = findViewById(R.id.dateFlag) as TextView
        layoutExtra = findViewById(R.id.layoutExtra) as LinearLayout
        btnBuy = findViewById(R.id.btn_buy) as TextView
    }

    override fun initData() {
        bindData(investmentBarometerBean)
    }

    lateinit var presenter: TaskPresenter

    fun bindData(bean: InvestmentBarometerBean) {
        // Stored before the guard so a later tap uses this bean, though initView afterwards
        // replaces it with the argument bean.
        this.investmentBarometerBean = bean
        // views are not bound yet
        if (!::layoutContent.isInitialized) return
        // jumpType "1" shows the detail block and wires the buy button; every other value hides
        // the block and leaves only the image.
        if ("1" == bean.jumpType) {
            layoutContent.visibility = View.VISIBLE
            // nvl is applied to the format string before contains and replace are called on it.
            var rateValue = LbwADIUtils.nvl(bean.rateValueFormat)
            val nvlRate = LbwADIUtils.nvl(rateValue)
            // A percent sign is taken out of the number and shown through the separate unit view
            // instead, so "5.20%" becomes "5.20" with unit visible, while "5.20" hides unit.
            if (nvlRate.contains("%")) {
                rateValue = rateValue.replace("%", "")
                unit.visibility = View.VISIBLE
            } else {
                unit.visibility = View.GONE
            }
            val showRate = BigDecimalUtils.formatValue(rateValue)
            value.text = showRate
            valueFlag.text = bean.indexValueFormat
            // Only indexType "1" colours value and unit through ColoredTextUtils from the
            // formatted rate; other types get the fixed c_333333 colour on both views.
            if ("1" != bean.indexType) {
                value.setTextColor(ContextCompat.getColor(mContext, R.color.c_333333))
                unit.setTextColor(ContextCompat.getColor(mContext, R.color.c_333333))
            } else {
                ColoredTextUtils.setColoredText(mContext, value, unit, showRate)
            }
            dayNum.text = bean.fundName
            dateFlag.text = bean.recommendReason
            //加载图片
            val url = ImageUrlHelper.resolve(bean.photo)
            // The corner radius is 8dp converted to pixels for the current screen density.
            val mRequestOptions = RequestOptions()
                .transform(
                    RoundedCorners(
                        DensityUtils.dipToPx(
                            mContext,
                            8f
                        )
                    )
                )
            Glide.with(mContext).load(url).apply(mRequestOptions).into(imageView)
            // The buy listener is set only in this branch, so the button reacts to taps only for
            // jumpType "1".
            btnBuy.setOnClickListener(this)
        } else {
            layoutContent.visibility = View.GONE
            //加载图片
            val url = ImageUrlHelper.resolve(bean.photo)
            val mRequestOptions = RequestOptions()
                .transform(
                    RoundedCorners(
                        DensityUtils.dipToPx(
                            mContext,
                            8f
                        )
                    )
                )
            Glide.with(mContext).load(url).apply(mRequestOptions).into(imageView)
        }
        // The whole card is clickable for every jumpType.
        fgContent.setOnClickListener(this)
    }

    private fun jump(bean: InvestmentBarometerBean) {
        val jumpType = bean.jumpType
        // position is a single space when the bean is a header and empty otherwise; only the
        // jumpType "3" route passes it on.
        val position = if (bean.header) " " else ""
        // "1" opens fund details by fundCode, "2" opens shareUrl, "3" opens appUrl or h5Url, "4"
        // opens a page titled from text, and any other value opens appUrl with a fixed title.
        if ("1" == jumpType) {
            WebNavigator.openFundDetail(context, bean.fundCode)
        } else if ("2" == jumpType) {
            WebNavigator.openWeb(mContext, bean.shareUrl, " ", true)
        } else if ("3" == jumpType) {
            if (::presenter.isInitialized) {
                JumpRouter.openAppOrH5(
                    mContext,
                    bean.appUrl,
                    bean.h5Url,
                    position
                )
            } else {
                JumpRouter.openAppOrH5(
                    mContext,
                    bean.appUrl,
                    bean.h5Url,
                    position
                )
            }
        } else if ("4" == jumpType) {
            WebNavigator.openWebTitle(mContext, bean.text, " ")
        } else {
            WebNavigator.openWebTitle(mContext, bean.appUrl, "示例理财")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.fg_content -> {
                // When checkVersion returns true the tap stops here, before any login check or
                // jump.
                if (JumpRouter.checkVersion(mContext, investmentBarometerBean.appVersion)) {
                    return
                }
                // With needLogin false the jump happens at once; otherwise jump runs only from the
                // OnLogin callback.
                if (investmentBarometerBean.needLogin) {
                    LoginGuard.checkLogin(mContext, object : LoginCallback {
                        override fun OnLogin() {
                            jump(investmentBarometerBean)
                        }

                    })
                } else {
                    jump(investmentBarometerBean)
                }
            }
            R.id.btn_buy -> {
                // Buying always needs a login, whatever needLogin says.
                LoginGuard.checkLogin(mContext,object : LoginCallback{
                    override fun OnLogin() {
                       // activity!! throws if the fragment is detached when login finishes.
                       val pay =  PayVerifyDialog(activity!!, this@TouZiItemFragment, ParityBitEnum.BUY_MUTUAL_FUND, object : PayVerifyDialog.NextCallback{
                            // fundCode is read when the dialog confirms, so it comes from the bean
                            // bound at that moment, and the purchase screen receives it under
                            // "productCode".
                            override fun toNext() {
                                val bundle = Bundle()
                                val productCode = investmentBarometerBean.fundCode
                                bundle.putString("productCode", productCode)
                                start("buyfund.BuyFundNewActivity",bundle)
                            }
                        })
                        pay.show()
                    }
                })
            }
        }
    }

}
