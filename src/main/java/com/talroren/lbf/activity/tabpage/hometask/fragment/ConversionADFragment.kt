/*
 * Shows one advert card built from an AdvertTipBean passed in through the fragment arguments, and
 * routes taps on it to a web page, an app page or a buy flow. create stores the bean under
 * "jump_data"; initViews reads it back and looks up the views, and initData then calls bindAdvert,
 * so initViews must have run before initData. bindAdvert picks the layout by jumpType. onClick
 * sends card taps through version and login checks into requestJump, and sends buy taps to a
 * payment verification dialog after login. openNextStep, part of AccountInfoView, opens the
 * account screen that matches the reported step.
 */
package com.talroren.lbf.activity.tabpage.hometask.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.bean.datacompletion.RespAccountInfo
import com.talroren.lbf.bean.publics.fund.AdvertTipBean
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.mvp.account.AccountInfoView
import com.talroren.lbf.mvp.account.impl.AccountInfoPresenterImpl
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.router.JumpRouter
import com.talroren.lbf.util.web.WebNavigator

class ConversionADFragment : BaseFragment(), AccountInfoView {
    lateinit var fgContent: RelativeLayout
    lateinit var layoutContent: LinearLayout
    lateinit var imageBackground: ImageView
    lateinit var imageLogo: ImageView
    lateinit var textTitle: TextView
    lateinit var textSubtitle: TextView
    lateinit var textDesc: TextView
    lateinit var textHint: TextView
    lateinit var textNote: TextView
    lateinit var layoutBottom: LinearLayout
    lateinit var btnBuy: TextView
    /**
     * Set in initViews from the arguments and overwritten by each bindAdvert call; onClick and
     * requestJump read it.
     */
    lateinit var adBean: AdvertTipBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_touzi_item_1
    }

    override fun initData() {
        Logger.log("NewsTouZiItemFragment", "initData()")
        bindAdvert(adBean)
    }

    override fun initViews() {
        Logger.log("NewsTouZiItemFragment", "initView()")
        // Throws if the fragment has no arguments, or if "jump_data" holds something other than an
        // AdvertTipBean; create is what fills this key.
        adBean = arguments!!.getSerializable("jump_data") as AdvertTipBean
        // Passes this fragment as the AccountInfoView; no field here keeps the presenter instance.
        AccountInfoPresenterImpl(this)
        fgContent = findViewById(R.id.fg_content) as RelativeLayout
        layoutContent = (findViewById(R.id.layout_content) as LinearLayout?)!!
        imageBackground = findViewById(R.id.image_background) as ImageView
        imageLogo = findViewById(R.id.image_logo) as ImageView
        textTitle = findViewById(R.id.text_title) as TextView
        textSubtitle = findViewById(R.id.text_sub_title) as TextView
        textDesc = findViewById(R.id.text_desc) as TextView
        textHint = findViewById(R.id.text_prompt) as TextView
        textNote = findViewById(R.id.text_note) as TextView
        layoutBottom = findViewById(R.id.layout_bottom) as LinearLayout
        btnBuy = findViewById(R.id.btn_buy) as TextView
    }

    /**
     * Both branches load the bean's icon into imageBackground with corners rounded to 8dp
     * converted to pixels. jumpType "1" also shows layoutContent and wires the buy button, while
     * any other value, null included, hides that block and leaves only the image card.
     */
    fun bindAdvert(bean: AdvertTipBean) {
        this.adBean = bean
        if ("1" == bean.jumpType) {
            layoutContent.visibility = View.VISIBLE
            //icon
            val url_ad = ImageUrlHelper.formatUrl(bean.icon)
            val radius = DensityUtils.dp2px(context, 8f)
            val mRequestOption = RequestOptions().transform(RoundedCorners(radius))
            Glide.with(context)
                    .load(url_ad)
                    .apply(mRequestOption)
                    .into(imageBackground)
            // Only in this branch does a tap on btn_buy reach onClick.
            btnBuy!!.setOnClickListener(this)
        } else {
            layoutContent.visibility = View.GONE
            val url_ad = ImageUrlHelper.formatUrl(bean.icon)
            val radius = DensityUtils.dp2px(context, 8f)
            val mRequestOption = RequestOptions().transform(RoundedCorners(radius))
            Glide.with(context)
                    .load(url_ad)
                    .apply(mRequestOption)
                    .into(imageBackground)
        }
        // The whole card is clickable for every jumpType, though requestJump does nothing for "1".
        fgContent!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v!! throws if onClick is called with null.
        when (v!!.id) {
            R.id.btn_buy -> {//立即购买
                // The dialog opens only once LoginGuard reports a logged-in user through OnLogin.
                LoginGuard.checkLogin(context, object : LoginCallback {
                    override fun OnLogin() {
                        // ConversionNextCallback has an empty toNext, so nothing further happens
                        // in this fragment after verification.
                        PayVerifyDialog(activity!!, this@ConversionADFragment, ParityBitEnum.BUY_MUTUAL_FUND, ConversionNextCallback()).show()
                    }
                })
            }
            R.id.fg_content -> {//跳转
                // The jump goes ahead only when checkAppVersion returns false for the bean's
                // appVersion.
                if (!JumpRouter.checkAppVersion(context, adBean.appVersion)) {
                    // With needLogin true the jump waits for OnLogin; otherwise it runs at once.
                    if (adBean.needLogin) {
                        LoginGuard.checkLogin(context, object : LoginCallback {
                            override fun OnLogin() {
                                requestJump(adBean!!)
                            }
                        })
                    } else {
                        requestJump(adBean!!)
                    }
                }
            }
            else -> {
            }
        }

    }

    /**
     * Chooses a target by jumpType and returns after handling "2", "3" or "4". "1" does nothing,
     * while null or any other value falls through to opening appUrl in a web page with a fixed
     * title.
     */
    private fun requestJump(advertTipBean: AdvertTipBean) {
        // Only the jumpType "3" branch uses this title: a single space when header is true, empty
        // otherwise.
        val title = if (advertTipBean.header) " " else ""
        if (advertTipBean.jumpType != null) {
            when (advertTipBean.jumpType) {
                "1" -> return
                "2" -> {
                    // shareUrl wins when it is not empty; for example, with shareUrl "" and h5Url
                    // set, h5Url is opened.
                    val url = if (CheckUtils.isEmpty(advertTipBean.shareUrl)) advertTipBean.h5Url else advertTipBean.shareUrl
                    WebNavigator.openWebWithFlag(context, url, " ", true)
                    return
                }
                "3" -> {
                    JumpRouter.openAppPage(context as Activity?, advertTipBean.appUrl, advertTipBean.h5Url, title)
                    return
                }
                "4" -> {
                    // Here the bean's text field serves as the address to open.
                    WebNavigator.openWeb(context, advertTipBean.text, " ")
                    return
                }
                else -> {
                }
            }
        }
        WebNavigator.openWeb(context, advertTipBean.appUrl, "示例平台")
    }

    /**
     * Does nothing when step is null. Otherwise index values 0, 1, 2 and -1 each open one activity
     * by name, and any other index opens nothing.
     */
    override fun openNextStep(bean: RespAccountInfo) {
        if (CheckUtils.isNull(bean.step)) {
            return
        }
        when (bean.step.index) {
            0 -> ActivityNavigator.openActivity(context, "open.OpenActivity") //开户
            1 -> ActivityNavigator.openActivity(context, "openbindbank.OpenBindBankActivity")  //绑卡
            2 -> ActivityNavigator.openActivity(context, "OpenNextActivity")
            -1 -> ActivityNavigator.openActivity(context, "com.talroren.lbf.activity.my.account.QueryRegisterSuccessActivity")//已完成开通
            else -> {
            }
        }
    }

    internal class ConversionNextCallback : PayVerifyDialog.NextCallback {
        override fun toNext() {}
    }

    companion object {

        /**
         * Stores the bean under "jump_data", the key initViews reads, so a fragment built any
         * other way has no data to show.
         */
        fun create(bean: AdvertTipBean): ConversionADFragment {
            val fragment = ConversionADFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", bean)
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
