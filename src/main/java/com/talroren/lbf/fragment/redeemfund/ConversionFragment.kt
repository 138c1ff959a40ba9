/*
 * Drives a screen that converts shares of one held fund into a chosen target fund, ending in
 * verification and password dialogs. The RespRedeemForm from the arguments seeds the screen.
 * TradeConvertPresenter answers queryConvertForm with onConvertForm and queryConvertFee with
 * showConvertFee, and AppointRedeemPresenter.submitConversion ends in onConvertSuccess or
 * onRequestError. checkNext is the shared gate over selectedFundCode, selectedRedeemShare,
 * convertForm, convertLimit, the input text and agreementChecked, and it is re-run after each of
 * these changes. A target form must arrive before limits or fees can be used, and a fee quote must
 * arrive before the next step goes on.
 */
package com.talroren.lbf.fragment.redeemfund

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import android.support.v4.app.Fragment

import com.bumptech.glide.Glide
import com.syreno.libs.config.UrlConfig as ConfigHelper
import com.syreno.libs.utils.TextViewUtils
import com.syreno.libs.base.bean.BaseResponse
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespRedeemForm
import com.talroren.lbf.bean.publics.RiskBean
import com.talroren.lbf.bean.publics.fund.AdvertProductBean
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.bean.publics.trade.ConvertLimitBean
import com.talroren.lbf.bean.trade.RespConvertFee
import com.talroren.lbf.bean.trade.RespConvertForm
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.databinding.FragmentConversionBinding
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.mvp.convert.ConvertView
import com.talroren.lbf.mvp.convert.TradeConvertPresenter
import com.talroren.lbf.mvp.convert.impl.TradeConvertPresenterImpl
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter
import com.talroren.lbf.mvp.redeem.RedeemFormView
import com.talroren.lbf.mvp.redeem.impl.AppointRedeemPresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.mvp.trade.risk.RiskWarningHelper
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.mvp.trade.verify.RiskWarningCallback
import com.talroren.lbf.util.view.AgreementTextHelper
import com.talroren.lbf.util.view.BannerUtils
import com.talroren.lbf.widget.dialog.ConversionBankCardDialog
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.FeeDetailDialog
import com.talroren.lbf.widget.dialog.listener.NextStepListener
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils

/**
 * Acts both as the convert view and as the redeem-form view, so the two presenters created in
 * initView report back into this one instance.
 */
class ConversionFragment : BaseRootFragment(), ConvertView, RedeemFormView {
    /**
     * Source data for the page: the holdings, fund info, adverts and rule URL. It is read from the
     * arguments in initView and can be replaced through setRedeemForm.
     */
    private var redeemForm: RespRedeemForm? = null
    private var fragmentBinding: FragmentConversionBinding? = null
    private var appointRedeemPresenter: AppointRedeemPresenter? = null
    private var tradeConvertPresenter: TradeConvertPresenter? = null
    /**
     * Set when the user leaves for the risk assessment page. onStart then re-queries the target
     * form once and clears the flag.
     */
    private var needReload: Boolean = false
    private var pendingVerify: Boolean = false  // 标记页面重现时需要验证
    /**
     * Latest fee quote. It stays null until showConvertFee accepts a response, and the next and
     * fee-detail clicks wait for it.
     */
    private var convertFee: RespConvertFee? = null
    /**
     * Position in advertProductList of the advert shown now. It is wrapped by the next-advert
     * click and used by the use-advert click.
     */
    private var adIndex: Int = 0
    /**
     * Size of advertProductList, set in showRedeemForm. With a count of 1 the switch control is
     * hidden.
     */
    private var adCount: Int = 0
    private var agreementChecked: Boolean = false  // 协议勾选状态

    // 当前选中的比例按钮
    private var selectedRatioView: TextView? = null

    // 当前选中的转出持仓
    private var selectedRedeemShare: PPRedeemShareBean? = null
    /**
     * Built lazily on the first next or fee-detail click from the convertFee of that moment, then
     * reused with setConvertFee on each show.
     */
    private var feeDialog: FeeDetailDialog? = null
    /**
     * Only built when more than one holding exists; see updateBankCards.
     */
    private var bankCardDialog: ConversionBankCardDialog? = null
    /**
     * Target-fund form from onConvertForm. It holds the per-account limit list, the confirm date,
     * protocols and risk data, and resetForm nulls it.
     */
    private var convertForm: RespConvertForm? = null
    /**
     * Limit entry for the selected holding's trade account, picked by updateLimitFromForm. When it
     * is null, ratio buttons use the whole holding and checkNext reports a failure.
     */
    private var convertLimit: ConvertLimitBean? = null

    // 输入份额是否等于全部持有份额
    private var canSubmit: Boolean = false
    /**
     * Created once on first use and kept, so onResponse can forward server replies to it.
     */
    private var passwordDialog: PasswordDialog? = null
    /**
     * Target fund code. It stays empty until loadFundCode receives a non-empty code, and checkNext
     * and the text watcher refuse to go on while it is empty.
     */
    private var selectedFundCode: String = ""

    companion object {
        /**
         * Factory that stores the form under "jump_data", the key initView reads back.
         */
        fun create(form: RespRedeemForm): ConversionFragment {
            val fragment = ConversionFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", form)
            fragment.arguments = bundle
            return fragment
        }
    }

    // ==================== 广告相关 ====================

    private val adFragments = arrayListOf<Fragment>()
    /**
     * Self-repeating banner step: it moves the pager forward one page and re-posts itself after
     * the configured interval, so it keeps running until removeCallbacks is called.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val currentItem = requireBinding().customViewpager.currentItem
            requireBinding().customViewpager.currentItem = currentItem + 1
            handler.postDelayed(this, BannerUtils.getAutoScrollInterval().toLong())
        }
    }
    /**
     * Bound to the main looper, so the banner runnable touches views on the UI thread.
     */
    val handler: Handler = MessageHandler(Looper.getMainLooper())

    // ==================== 比例计算 ====================

    private fun fillShareByRatio(ratio: Double) {
        // Fills the input with a fraction of the limit's maxShare, or of the raw holding share
        // when no limit is known, using scale 2. With a maxShare of 1000 and the half button (0.5)
        // the product is 500. Setting the text fires the text watcher, which then runs the fee
        // query.
        val share = selectedRedeemShare ?: return
        val limit = convertLimit
        if (limit == null) {
            val calcShare = DoubleUtils.multiplyScaled(share.share, ratio, 2)
            if (!AmountUtils.isNull(calcShare)) {
                fragmentBinding!!.edtRedeemCount.setText(AmountUtils.format(calcShare))
            }
        } else {
            val calcShare = DoubleUtils.multiplyScaled(limit.maxShare, ratio, 2)
            if (!AmountUtils.isNull(calcShare)) {
                fragmentBinding!!.edtRedeemCount.setText(AmountUtils.format(calcShare))
            }
        }
    }

    /**
     * Restores the previous button's normal color and background first, then highlights the new
     * one. Passing null only clears the highlight, which the watcher does when the input becomes
     * zero.
     */
    private fun selectRatioButton(ratioView: TextView?) {
        selectedRatioView?.apply {
            setTextColor(ContextCompat.getColor(this@ConversionFragment.context, 2131100393))
            setBackground(ContextCompat.getDrawable(this@ConversionFragment.context, 2131232174))
        }
        if (ratioView != null) {
            selectedRatioView = ratioView
            selectedRatioView?.apply {
                setTextColor(ContextCompat.getColor(this@ConversionFragment.context, 2131100059))
                setBackground(ContextCompat.getDrawable(this@ConversionFragment.context, 2131231894))
            }
        }
    }

    // ==================== 协议勾选 ====================

    private fun setAgreementChecked(checked: Boolean) {
        // The icon and the flag change together, and checkNext re-evaluates the next button
        // because agreement is one of its gates.
        if (checked) {
            fragmentBinding!!.ivAgreement.setImageResource(2131231087)
            agreementChecked = true
        } else {
            fragmentBinding!!.ivAgreement.setImageResource(2131231381)
            agreementChecked = false
        }
        checkNext()
    }

    // 费用明细弹框
    private fun showFeeDialog() {
        // Does nothing until feeDialog exists. Reading redeemExpectFee with !! assumes the quote
        // carries expected-fee data.
        val dialog = feeDialog ?: return
        dialog.setConvertFee(convertFee)
        val feeList = convertFee!!.redeemExpectFee!!.redeemFeeList
        dialog.setFeeList(feeList)
        dialog.show()
    }

    // 风险警告弹窗
    private fun showRiskWarning(bean: RiskBean) {
        // Only a bean flagged by isRiskWarning opens the dialog. Cancelling clears the chosen
        // target through resetForm, and confirming keeps the current state.
        if (CheckUtils.isNull(bean)) {
            return
        }
        if (bean.isRiskWarning()) {
            RiskWarningHelper.show(activity, bean, object : RiskWarningCallback {
                override fun cancel() {
                    this@ConversionFragment.resetForm()
                }

                override fun onConfirm() {
                }
            })
        }
    }

    // ==================== 广告展示 ====================

    @SuppressLint("SetTextI18n")
    private fun showAdvert(bean: AdvertProductBean) {
        // Each null field falls back to an empty string, so a previous advert's text never stays
        // visible.
        fragmentBinding!!.tvAdTitle.text = bean.describe ?: ""
        fragmentBinding!!.tvAdRate.text = bean.rateValueFormat ?: ""
        fragmentBinding!!.tvAdRateName.text = bean.rateValueTypeFormat ?: ""
        fragmentBinding!!.tvAdFundName.text = bean.fundName ?: ""
        // The fund type and risk level share one view, separated by four spaces.
        fragmentBinding!!.tvAdFundType.text = (bean.fundTypeFormat ?: "") + "    " + (bean.riskLevelFormat ?: "")
    }

    // ==================== 持仓选择与刷新 ====================

    private fun showSelectedShare(bean: PPRedeemShareBean?) {
        // Shows the holding's icon, account and share. It refreshes convertLimit first so that the
        // input hint shows the account-specific maximum, falling back to the holding share when no
        // limit applies.
        if (CheckUtils.isNull(bean)) {
            return
        }
        val selected = bean!!
        Glide.with(context).load(ImageUrlHelper.resolve(selected.icon)).into(fragmentBinding!!.ivBankIcon)
        fragmentBinding!!.tvFromBankName.text = selected.bankAccountFormat
        fragmentBinding!!.tvFromShare.text = selected.shareFormat + "份"

        updateLimitFromForm()
        if (CheckUtils.isNull(convertLimit)) {
            val fxbt = "预估最多可转换" + selected.shareFormat + "份"
            EditTextUtils.setHintWithSize(fragmentBinding!!.edtRedeemCount, fxbt, 18)
        } else {
            val limit = convertLimit!!
            val fxbt = "预估最多可转换" + limit.maxShareFormat + "份"
            EditTextUtils.setHintWithSize(fragmentBinding!!.edtRedeemCount, fxbt, 18)
        }
    }

    /**
     * Keeps the previous convertLimit when there is no form or the limit list is empty. Otherwise
     * it resets it, takes the only entry of a one-item list, or scans for the entry whose
     * tradeAccount matches the selected holding, with the last match winning. With no match it
     * stays null.
     */
    private fun updateLimitFromForm() {
        if (CheckUtils.isNull(convertForm)) {
            return
        }
        val limits = convertForm!!.convertLimitList
        if (CheckUtils.isEmptyList(limits)) {
            return
        }
        convertLimit = null
        if (limits!!.size == 1) {
            convertLimit = limits[0]
        } else {
            for (s in limits) {
                if (s.tradeAccount == selectedRedeemShare!!.tradeAccount) {
                    convertLimit = s

                }
            }
        }
    }

    // ==================== 密码输入与提交 ====================

    private fun showPasswordDialog() {
        // The dialog is non-cancelable, so the user leaves it through its own controls or through
        // a server reply.
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(activity as ViewActivity, this).apply {
                setCancelable(false)
            }
        }
        val dialog = passwordDialog!!
        // The listener is set again on each show. A typed password is sent with an empty finger
        // type, and a fingerprint sends an empty password with type "1".
        dialog.setInputListener(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                submitWithPassword(pwd, "", null)
            }
            override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {
                submitWithPassword("", "1", fingerPrintBean)
            }
        })
        // Shows the entered share count with the unit "份" (shares).
        val shareAmount = ClickUtils.toPlainString(fragmentBinding!!.edtRedeemCount.text)
        dialog.showAmount("", shareAmount, "份")
    }

    /**
     * Returns true when the form flags an unfinished conversion. In that case a blocking notice is
     * shown and its button closes the activity, so the caller must skip the verification dialog.
     */
    private fun checkBlackAccount(): Boolean {
        if (redeemForm == null) return false

        if (redeemForm!!.blackAccount) {
            DialogUtils.showConfirmDialog(
                activity,
                "您当前还有未完成的超级转换交易，在完成之前暂不能使用该功能!",
                "重要提示",
                "我知道了",
                View.OnClickListener { activity!!.finish() })
            return true
        }
        return false
    }

    // 支付校验通过后弹出密码框
    private fun verifyPayment() {
        // Runs the pay-verification check and opens the password dialog only from its next
        // callback. Any exception raised while building or showing the check is printed and ends
        // this attempt.
        try {
            ClickUtils.toPlainString(fragmentBinding!!.edtRedeemCount.text)
            PayVerifyDialog(
                activity!!,
                this,
                ParityBitEnum.BUY_MUTUAL_FUND,
                object : PayVerifyDialog.NextCallback {
                    override fun toNext() {
                        showPasswordDialog()
                    }
                }
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 交易规则  规则说明
    private fun buildTradeRule() {
        // Builds a two-part rule text: a formula line (inflow amount = redeemed shares × latest
        // NAV × conversion ratio) and a "view rules" link.
        var stringList: MutableList<String> = ArrayList()
        stringList.add("1、转入金额=赎回份额*最新净值*转换比例")
        stringList.add(" 查看规则 ")
        fragmentBinding!!.tvTradeRule.text = ""
        // The text was cleared above, so each span is appended in order and the index tells the
        // formula part (0) from the link (1).
        for (index in stringList.indices) {
            val string = ClickUtils.toPlainString(stringList[index])
            val s = SpannableString(string)
            // The span covers the whole piece. Only index 1 reacts to clicks by opening
            // convertRuleUrl, and updateDrawState gives the two parts different colors and removes
            // the default shadow.
            s.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (index == 1) {
                        val url =
                            ImageUrlHelper.resolve(
                                redeemForm!!.convertRuleUrl
                            )
                        WebNavigator.openUrl(context, url, " ", false)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    if (index == 1) {
                        ds.color = ContextCompat.getColor(context, 2131100125)
                        ds.clearShadowLayer()
                    } else {
                        ds.color = ContextCompat.getColor(context, 2131100134)
                        ds.clearShadowLayer()
                    }
                }
            }, 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            fragmentBinding!!.tvTradeRule.highlightColor = ResourceUtils.getColor(2131100402)
            fragmentBinding!!.tvTradeRule.append(s)
            // LinkMovementMethod is needed for the ClickableSpan taps to be delivered.
            fragmentBinding!!.tvTradeRule.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Sends the raw input text, the selected holding's trade account, the password and canSubmit,
     * which tells whether the input equals the rounded-down full holding.
     */
    private fun submitWithPassword(pwd: String, fingerType: String, bean: FingerPrintBean?) {
        var shareStr = fragmentBinding!!.edtRedeemCount.text.toString()
        appointRedeemPresenter!!.submitConversion(shareStr, selectedRedeemShare!!.tradeAccount, pwd, canSubmit)
    }

    /**
     * Entry check shown when the page becomes visible. Cancelling it closes the activity, while
     * its confirm callback is ConfirmCallback, whose toNext is empty.
     */
    private fun showInitialVerify() {
        try {
            val dialog = PayVerifyDialog(
                activity!!,
                this,
                ParityBitEnum.BUY_MUTUAL_FUND,
                ConfirmCallback()
            )
            // Without this listener a cancel would leave the user on an unverified page.
            dialog.setCancelListener(object : PayVerifyDialog.CancelListener {
                override fun onCancel() {
                    activity!!.finish()
                }

            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when every gate passes, in this order: target code, holding, target form,
     * non-empty input, known limit, minShare ≤ share ≤ maxShare, agreement checked. The
     * input-range failures show a message in the error row instead of changing the button's focus
     * state.
     */
    private fun checkNext(): Boolean {
        Logger.debug(tag, "checkNext()")
        // Reset first, so any early return leaves canSubmit false.
        canSubmit = false
        if (CheckUtils.isEmpty(selectedFundCode)) {
            fragmentBinding!!.btnNext.isFocusable = false
            return false
        }
        if (CheckUtils.isNull(selectedRedeemShare)) {
            fragmentBinding!!.btnNext.isFocusable = false
            return false
        }
        if (CheckUtils.isNull(convertForm)) {
            fragmentBinding!!.btnNext.isFocusable = false
            return false
        }

        // 输入金额校验
        val shareStr = fragmentBinding!!.edtRedeemCount.text.toString()
        if (CheckUtils.isEmpty(shareStr)) {
            fragmentBinding!!.btnNext.isFocusable = false
            return false
        }
        val share = DoubleUtils.parse(shareStr)
        // A form with no matching limit entry for this account gives the message "获取转换失败" (failed
        // to get conversion) and stops here.
        if (CheckUtils.isNull(convertLimit)) {
            fragmentBinding!!.llConversionInputFail.visibility = View.VISIBLE
            fragmentBinding!!.tvConversionFail.text = "获取转换失败"
            return false
        }
        val limit = convertLimit!!
        // With minShare 10 and maxShare 500, an input of 5 shows the minimum message and 600 shows
        // the maximum message, and both hide the fee row.
        if (share < limit.minShare!!) {
            fragmentBinding!!.llConversionInputFail.visibility = View.VISIBLE
            fragmentBinding!!.tvConversionFail.text = "最少需转换" + limit.minShareFormat + "份"
            fragmentBinding!!.llConversionRate.visibility = View.GONE
            return false
        }
        if (share > limit.maxShare!!) {
            fragmentBinding!!.llConversionInputFail.visibility = View.VISIBLE
            fragmentBinding!!.llConversionRate.visibility = View.GONE
            fragmentBinding!!.tvConversionFail.text = "预估最多可转换" + limit.maxShareFormat + "份"
            return false
        }

        // 显示转换费用
        fragmentBinding!!.llConversionRate.visibility = View.VISIBLE
        fragmentBinding!!.llConversionInputFail.visibility = View.GONE

        // 协议勾选校验
        if (!agreementChecked) {
            // The range is valid here, so the fee row stays visible even though the button is not
            // enabled.
            fragmentBinding!!.btnNext.isFocusable = false
            return false
        }

        val doubleValue = share
        // canSubmit becomes true only when the parsed input is bit-for-bit equal to the
        // rounded-down holding share. For a rounded holding of 100.0, an input of 100 sets it and
        // 99.99 does not.
        val floorDouble = ClickUtils.roundDown(DoubleUtils.parseDouble(selectedRedeemShare!!.share)).toDouble()
        if (java.lang.Double.doubleToLongBits(doubleValue) == java.lang.Double.doubleToLongBits(floorDouble)) {
            canSubmit = true
        }
        fragmentBinding!!.llConversionInputFail.visibility = View.GONE
        fragmentBinding!!.btnNext.isFocusable = true
        return true
    }

    // ==================== 数据绑定 ====================

    fun requireBinding(): FragmentConversionBinding {
        // Throws if called before onCreateView has set fragmentBinding.
        return fragmentBinding as FragmentConversionBinding
    }

    /**
     * Resets the page to match redeemForm: the first normal holding becomes the source, followed
     * by bank-card setup, adverts, the banner and the rule text. The target area returns to its
     * unselected state.
     */
    fun showRedeemForm() {
        Logger.debug(tag, "showRedeemFrom() 执行")
        if (redeemForm == null) {
            return
        }
        // The first entry is the default source until the card dialog picks another one.
        selectedRedeemShare = redeemForm!!.redeemShare!!.normalShareList[0] as PPRedeemShareBean
        updateBankCards()

        // 份额来源信息
        fragmentBinding!!.tvFromFundName.text = redeemForm!!.fundInfo!!.fundName

        // 产品广告
        val advertProductBeans = redeemForm!!.advertProductList!!
        // adIndex restarts at 0 on every call, so a reload always shows the first advert.
        if (!CheckUtils.isEmptyList(advertProductBeans)) {
            adCount = advertProductBeans.size
            adIndex = 0
            fragmentBinding!!.rlAdFund.visibility = View.VISIBLE
            val bean = advertProductBeans[adIndex]
            showAdvert(bean)
            if (adCount == 1) {
                fragmentBinding!!.llChangeAd.visibility = View.GONE
            } else {
                fragmentBinding!!.llChangeAd.visibility = View.VISIBLE
            }
        } else {
            fragmentBinding!!.rlAdFund.visibility = View.GONE
        }

        // 广告图
        handler.removeCallbacks(autoScrollRunnable)
        if (CheckUtils.isEmptyList(redeemForm!!.advertTipsList)) {
            fragmentBinding!!.rlAd.visibility = View.GONE
        } else {
            fragmentBinding!!.rlAd.visibility = View.VISIBLE
            // The removeCallbacks call just above ensures that only one auto-scroll loop is
            // pending, because the runnable re-posts itself and BannerUtils receives it again
            // here.
            BannerUtils.showFunctionAD(
                context, handler, fragmentBinding!!.customViewpager,
                fragmentBinding!!.indicator, childFragmentManager,
                adFragments, redeemForm!!.advertTipsList!!,
                autoScrollRunnable)
        }

        // 转入基金默认为空
        fragmentBinding!!.llUnselectFund.visibility = View.VISIBLE
        fragmentBinding!!.llSelectFund.visibility = View.GONE

        buildTradeRule()
        val useFullyFund = fragmentBinding!!.scrollView
        val tvProfileName = fragmentBinding!!.viewBottom
        // Hands the scroll view, the bottom view and the content layout to
        // EditTextUtils.adjustScroll.
        EditTextUtils.adjustScroll(
            useFullyFund,
            tvProfileName,
            fragmentBinding!!.llContent
        )
    }

    /**
     * Used by the text watcher to check whether a target fund has been chosen.
     */
    fun currentFundCode(): String {
        return selectedFundCode
    }

    /**
     * Stores and displays a fee quote, then re-runs checkNext. A null response or one with an
     * empty convertFee is ignored, which leaves the previous quote in place.
     */
    @SuppressLint("SetTextI18n")
    override fun showConvertFee(resp: RespConvertFee) {
        if (CheckUtils.isNull(resp) || CheckUtils.isEmpty(resp.convertFee)) {
            return
        }
        convertFee = resp
        fragmentBinding!!.llConversionRate.visibility = View.VISIBLE
        fragmentBinding!!.tvConversionRate.text = resp.calcRateFormat
        fragmentBinding!!.tvConversionInAmount.text = resp.convertInAmountFormat + "元"
        fragmentBinding!!.tvConversionInFee.text = resp.convertFeeFormat + "元"

        // 确认日期
        if (!CheckUtils.isNull(convertForm)) {
            // The confirm date comes from the target form, so it is only shown once convertForm
            // exists.
            TextViewUtils.setText(
                fragmentBinding!!.tvConversionDate,
                convertForm!!.convertDoneDateFormat
            )
        }
        checkNext()
    }

    /**
     * Ignores an empty code, so the initView call with the initial empty code sends no request.
     * Otherwise it records the code and asks for the target form, which arrives in onConvertForm.
     */
    fun loadFundCode(fundCode: String) {
        if (CheckUtils.isEmpty(fundCode)) {
            return
        }
        selectedFundCode = fundCode
        //查询“转入”基金表单
        tradeConvertPresenter!!.queryConvertForm(fundCode)
    }

    /**
     * Closes the password dialog and opens the result screen by class name with the order number
     * and asset type "1". It then closes this activity, so the flow cannot be submitted twice.
     */
    override fun onConvertSuccess(purchase: RespPurchase?) {
        passwordDialog!!.dismiss()
        val bundle = Bundle().apply {
            putString("ORDER_ID", purchase!!.orderNo)
            putString("ASSET_TYPE", 1.toString())
        }
        ActivityNavigator.startActivity(
            context,
            "com.talroren.lbf.activity.assets.tradresult.ConversionTradeResultActivity",
            bundle
        )
        activity!!.finish()
    }

    fun setRedeemForm(data: RespRedeemForm) {
        redeemForm = data
        showRedeemForm()
    }

    /**
     * Server replies go to the password dialog, if one has been created, for it to handle.
     */
    override fun onResponse(response: BaseResponse?) {
        if (passwordDialog != null) {
            passwordDialog!!.handleResponse(response)
        }
    }

    /**
     * Ignored when the activity is already closing.
     */
    override fun onRequestError(code: String?, message: String?) {
        if (activity!!.isFinishing) {
            return
        }
        // These two codes open a dialog offering an assessment ("立即测评") or declining ("暂不购买"). Any
        // other code shows only a toast.
        if ("73027" == code || "73014" == code) {
            DialogUtils.showTwoButtonDialog(
                activity,
                message,
                "温馨提示",
                "立即测评",
                "暂不购买",
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The URL comes from UrlConfig with key "1". The click does nothing when
                        // ClickUtils.isZero reports it.
                        val url = ConfigHelper.getUrl("1")
                        if (ClickUtils.isZero(url)) {
                            return
                        }
                        // Marks the form for reload so that onStart re-queries the target fund
                        // after the assessment page returns.
                        this@ConversionFragment.setPendingReload(true)
                        WebNavigator.openTitledUrl(context, url, "风险测评")
                    }
                },
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        activity!!.finish()
                    }
                }
            )
        } else {
            showToast(message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_conversion
    }

    /**
     * Runs after the binding exists. It restores the form from the arguments, creates both
     * presenters, wires click listeners and the input watcher, then fills the page through
     * showRedeemForm.
     */
    override fun initView() {
        redeemForm = arguments!!.getSerializable("jump_data") as RespRedeemForm?
        tradeConvertPresenter = TradeConvertPresenterImpl(this)
        appointRedeemPresenter = AppointRedeemPresenterImpl(this)
        loadFundCode(selectedFundCode)

        // 输入框限制小数点后两位
        ClickUtils.setDecimalInput(fragmentBinding!!.edtRedeemCount, 2)

        // 点击监听
        fragmentBinding!!.llUnselectFund.setOnClickListener(this)
        fragmentBinding!!.llSelectFund.setOnClickListener(this)

        fragmentBinding!!.rlAdFund.visibility = View.GONE

        fragmentBinding!!.ivCloseAd.setOnClickListener(this)
        fragmentBinding!!.tvUseAdFund.setOnClickListener(this)
        fragmentBinding!!.llChangeAd.setOnClickListener(this)
        fragmentBinding!!.ivFeeDetail.setOnClickListener(this)
        fragmentBinding!!.llChangeFromBank.setOnClickListener(this)
        fragmentBinding!!.ivAgreement.setOnClickListener(this)

        fragmentBinding!!.tvRatioQuarter.setOnClickListener(this)
        fragmentBinding!!.tvRatioThird.setOnClickListener(this)
        fragmentBinding!!.tvRatioHalf.setOnClickListener(this)
        fragmentBinding!!.tvRatioFourFifths.setOnClickListener(this)
        fragmentBinding!!.tvRatioAll.setOnClickListener(this)
        fragmentBinding!!.btnNext.setOnClickListener(this)
        fragmentBinding!!.icDeleteMoney.setOnClickListener(this)

        // 输入内容监听
        var lastInput = ""
        // lastInput is captured in beforeTextChanged and compared after each change, so a setText
        // that leaves the value unchanged does not trigger another fee query.
        fragmentBinding!!.edtRedeemCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable) {
                val currentInput = this@ConversionFragment.requireBinding().edtRedeemCount.text.toString()
                if (BigDecimalUtils.compare(lastInput, currentInput) == 0) {
                    return
                }
                // A zero input clears the highlighted ratio button and hides the clear icon.
                if (ClickUtils.isZero(currentInput)) {
                    selectRatioButton(null)
                    this@ConversionFragment.requireBinding().icDeleteMoney.visibility = View.INVISIBLE
                } else {
                    this@ConversionFragment.requireBinding().icDeleteMoney.visibility = View.VISIBLE
                }
                // Without a target fund no fee can be quoted, so the user is prompted and the
                // query is skipped.
                if (CheckUtils.isEmpty(this@ConversionFragment.currentFundCode())) {
                    showToast("请先选择转入基金")
                    return
                }
                queryConversionRate()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                lastInput = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        showRedeemForm()
    }

    /**
     * Runs checkNext first so that the button and the messages match the new input, then requests
     * a fee quote for the selected account. An empty input or a missing target form hides both the
     * error and fee rows and sends no request.
     */
    private fun queryConversionRate() {
        val share = fragmentBinding!!.edtRedeemCount.text.toString()
        checkNext()
        if (CheckUtils.isEmpty(share)) {
            fragmentBinding!!.llConversionInputFail.visibility = View.GONE
            fragmentBinding!!.llConversionRate.visibility = View.GONE
            return
        }

        if (convertForm == null) {
            fragmentBinding!!.llConversionInputFail.visibility = View.GONE
            fragmentBinding!!.llConversionRate.visibility = View.GONE
            return
        }
        tradeConvertPresenter!!.queryConvertFee(
            selectedRedeemShare!!.tradeAccount,
            share
        )
    }

    /**
     * The fast-click guard drops rapid repeated taps, which stops dialogs or the submit flow from
     * being opened twice.
     */
    override fun onClick(v: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.close_advert -> fragmentBinding!!.rlAdFund.visibility = View.GONE
            // Opens the web page that picks the target fund, passing the source fundCode. The
            // choice comes back through loadFundCode.
            R.id.code_layout, R.id.select_fund -> {
                WebNavigator.openUrl(
                    context,
                    ImageUrlHelper.resolve(
                        "/html5/convert/convertFund?fundCode=" + redeemForm!!.fundInfo!!.fundCode
                    ),
                    " ",
                    false
                )
            }
            // Clearing the text lets the watcher reset the ratio highlight and the fee rows.
            R.id.to_convert -> {
                fragmentBinding!!.edtRedeemCount.setText("")
            }
            R.id.use_adv_code -> { // 使用转换广告基金
                fragmentBinding!!.llUnselectFund.visibility = View.GONE
                fragmentBinding!!.llSelectFund.visibility = View.VISIBLE
                // Uses the advert currently shown as the target fund and switches the target area
                // to the selected state before the form arrives.
                loadFundCode(redeemForm!!.advertProductList!![adIndex]!!.fundCode)
            }
            R.id.next_advert -> { // 下一个广告
                // Wraps around: with 3 adverts, index 2 goes back to 0.
                if (adIndex < adCount - 1) {
                    adIndex++
                } else {
                    adIndex = 0
                }
                if (!CheckUtils.isEmptyList(redeemForm!!.advertProductList)) {
                    showAdvert(redeemForm!!.advertProductList!![adIndex])
                }
            }
            R.id.ll_bank -> { // 选择转出银行卡
                if (bankCardDialog != null) {
                    bankCardDialog!!.show()
                }
            }
            // Does nothing while the form fails checkNext, or until a fee quote has arrived,
            // because the fee dialog is built from convertFee.
            R.id.next -> {
                if (!checkNext() || convertFee == null) {
                    return
                }
                // Built once from the current quote. Later shows refresh it through setConvertFee
                // inside showFeeDialog.
                if (feeDialog == null) {
                    redeemForm!!.fundInfo
                    feeDialog = FeeDetailDialog(
                        context,
                        convertFee!!,
                        convertFee!!.redeemExpectFee!!.redeemFeeList
                    )
                }
                // When the quote is flagged with highestFareRatio, the fee dialog acts as a
                // warning that proceeds to verifyPayment through its next listener. Otherwise
                // verification starts directly.
                if (!CheckUtils.isNull(convertFee!!.redeemExpectFee) && convertFee!!.redeemExpectFee!!.highestFareRatio == true) {
                    feeDialog!!.setNextListener(object : NextStepListener {
                        override fun toNext() {
                            verifyPayment()
                        }
                    })
                    feeDialog!!.setNextVisible(false)
                    feeDialog!!.setTitle("温馨提示")
                    showFeeDialog()
                } else {
                    verifyPayment()
                }
            }
            R.id.fee_layout -> {
                // The dialog is built from convertFee, which stays null until a fee quote returns.
                if (convertForm == null || convertFee == null) {
                    return
                }
                if (feeDialog == null) {
                    redeemForm!!.fundInfo
                    feeDialog = FeeDetailDialog(
                        context,
                        convertFee!!,
                        convertFee!!.redeemExpectFee!!.redeemFeeList
                    )
                }
                // For the fee-detail tap the dialog is only informational, so its own next button
                // is shown and the title reads "预估转换费用" (estimated conversion fee).
                feeDialog!!.setNextVisible(true)
                feeDialog!!.setTitle("预估转换费用")
                showFeeDialog()
            }
            // The ratio buttons fill 0.25, 0.3, 0.5, 0.8 and 1.0 of the limit, then highlight the
            // matching view.
            R.id.allin_ratio_btn -> {
                fillShareByRatio(0.25)
                selectRatioButton(fragmentBinding!!.tvRatioQuarter)
            }
            R.id.one_third_ratio_btn -> {
                fillShareByRatio(0.3)
                selectRatioButton(fragmentBinding!!.tvRatioThird)
            }
            R.id.half_ratio_btn -> {
                fillShareByRatio(0.5)
                selectRatioButton(fragmentBinding!!.tvRatioHalf)
            }
            R.id.four_fifths_ratio_btn -> {
                fillShareByRatio(0.8)
                selectRatioButton(fragmentBinding!!.tvRatioFourFifths)
            }
            R.id.full_ratio_btn -> {
                fillShareByRatio(1.0)
                selectRatioButton(fragmentBinding!!.tvRatioAll)
            }
            R.id.ll_protocol -> {  // 协议勾选/取消
                setAgreementChecked(!agreementChecked)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is created only once and then reused, together with fragmentBinding.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            fragmentBinding = binding as FragmentConversionBinding
            fragmentView = binding.root
        }
        return fragmentView
    }

    override fun initData() {}

    /**
     * Stops the banner loop so that the runnable no longer moves the pager after the fragment is
     * gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(autoScrollRunnable)
        super.onDestroy()
    }

    /**
     * Each time the page is shown it is marked as needing verification, and the entry check opens
     * unless the account is blocked. Hiding the page clears the mark.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            pendingVerify = true
            if (!checkBlackAccount()) {
                showInitialVerify()
            }
        } else {
            pendingVerify = false
        }
    }

    /** 风险测评从外部 activity 跳回时，主动刷新「转入」基金表单。 */
    override fun onStart() {
        super.onStart()
        if (needReload) {
            loadFundCode(selectedFundCode)
            needReload = false
        }
        // 标记页面重现、等待验证
        if (pendingVerify) {
            // pendingVerify is not cleared here, so each onStart while the page is shown opens the
            // entry check again.
            showInitialVerify()
        }
    }

    /**
     * Left empty, because the form arrives through the arguments or setRedeemForm.
     */
    override fun onRedeemForm(respRedeemForm: RespRedeemForm) {}

    /**
     * Drops the target fund's form and limit, returns the UI to its unselected state and unchecks
     * the agreement. selectedFundCode is kept, and queryConversionRate stops early while
     * convertForm is null.
     */
    fun resetForm() {
        convertForm = null
        convertLimit = null
        fragmentBinding!!.llUnselectFund.visibility = View.VISIBLE
        fragmentBinding!!.llSelectFund.visibility = View.GONE
        fragmentBinding!!.llConversionRate.visibility = View.GONE
        fragmentBinding!!.edtRedeemCount.setText("")
        fragmentBinding!!.tvArgeetxt.text = ""
        showRedeemForm()
        fragmentBinding!!.edtRedeemCount.setText("")
        queryConversionRate()
        fragmentBinding!!.llcheck.visibility = View.GONE
        // 重置协议勾选状态
        setAgreementChecked(false)
    }

    /**
     * Stores the target form, clears the input and shows the selected holding with its new limit.
     * It then switches to the selected-target layout, hides adverts, shows protocols and raises
     * any risk warning. Without a selected holding it only stores the form.
     */
    override fun onConvertForm(resp: RespConvertForm) {
        if (CheckUtils.isNull(resp)) {
            return
        }
        convertForm = resp
        if (CheckUtils.isNull(selectedRedeemShare)) {
            return
        }
        fragmentBinding!!.edtRedeemCount.setText("")
        queryConversionRate()
        showSelectedShare(selectedRedeemShare!!)
        fragmentBinding!!.llUnselectFund.visibility = View.GONE
        fragmentBinding!!.llSelectFund.visibility = View.VISIBLE
        fragmentBinding!!.tvToFundName.text = resp.convertInFundInfo!!.fundName
        fragmentBinding!!.rlAdFund.visibility = View.GONE
        fragmentBinding!!.rlAd.visibility = View.GONE

        fragmentBinding!!.llcheck.visibility = View.VISIBLE
        // 协议文本
        AgreementTextHelper.showProtocols(context, fragmentBinding!!.tvArgeetxt, resp.convertInProtocolList, 2131100132, "等内容")

        if (!CheckUtils.isNull(convertForm!!.risk)) {
            showRiskWarning(convertForm!!.risk!!)
        }
    }

    /**
     * Called from the assessment dialog before leaving the page.
     */
    fun setPendingReload(value: Boolean) {
        needReload = value
    }

    /**
     * Presenter-reported input errors replace the fee row with the message.
     */
    override fun onInputError(msg: String) {
        fragmentBinding!!.llConversionInputFail.visibility = View.VISIBLE
        fragmentBinding!!.llConversionRate.visibility = View.GONE
        fragmentBinding!!.tvConversionFail.text = msg
    }

    /**
     * Refreshes the source-holding area. With more than one holding, the change-card control and
     * dialog are shown and the dialog's selection is reset. With exactly one holding only the hint
     * is set. With none, the control is hidden and nothing else changes.
     */
    fun updateBankCards() {
        val shares = redeemForm!!.redeemShare!!.normalShareList
        val cardCount = shares.size
        if (selectedRedeemShare != null) {
            showSelectedShare(selectedRedeemShare!!)
        }
        if (cardCount > 1) {
            fragmentBinding!!.llChangeFromBank.visibility = View.VISIBLE
            // The dialog is built once, and later calls only replace its cards.
            if (bankCardDialog == null) {
                bankCardDialog = ConversionBankCardDialog.Builder().apply {
                    setContext(getContext())
                    setCards(shares)
                    setListener(cardSelectListener)

                }.build()
            } else {
                bankCardDialog!!.setCards(shares)
            }
            bankCardDialog!!.resetSelection()
        } else {
            fragmentBinding!!.llChangeFromBank.visibility = View.GONE
            if (cardCount == 1) {
                val fxbt = "预估最多可转换" + (shares[0] as PPRedeemShareBean).shareFormat + "份"
                EditTextUtils.setHintWithSize(fragmentBinding!!.edtRedeemCount, fxbt, 18)
            }
        }
    }

    /**
     * Ignores picking the card already in use. Otherwise it clears the input and swaps
     * selectedRedeemShare, and showSelectedShare refreshes the limit for the new account.
     */
    private val cardSelectListener = object : ConversionBankCardDialog.CardSelectListener {
        override fun onCardSelected(bean: PPRedeemShareBean) {
            if (selectedRedeemShare!!.bankAccount != bean.bankAccount) {
                fragmentBinding!!.edtRedeemCount.setText("")
                queryConversionRate()
                selectedRedeemShare = bean
                fragmentBinding!!.edtRedeemCount.setText("")
                showSelectedShare(bean)
            }
        }
    }

    /**
     * Adds no message handling of its own and is used only to post the banner runnable.
     */
    class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Confirm callback for the entry check. Its toNext is empty, so passing the check simply
     * leaves the page open.
     */
    class ConfirmCallback : PayVerifyDialog.NextCallback {
        override fun toNext() {}
    }
}
