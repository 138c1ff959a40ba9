/*
 * Runs a fund sell screen: the user picks a holding position, a payout destination and a share
 * amount, then confirms to submit either a sell for today or an appointment sell. newInstance
 * packs the redeem form and fund code into arguments. initView reads them, creates three
 * presenters, requests the sell rate and renders the form. The presenters report back through
 * onSellRateLoaded, onRedeemFeeLoaded, onPurchaseSuccess and showError. setupShareList must run
 * before the first showTodayView or showBespeakView, because those build the destination list from
 * currentShare and then refresh the text from selectedShare. Typing in the share field starts fee
 * lookups, and the next button runs validation, an optional fee dialog, verification and
 * submission in that order.
 */
package com.talroren.lbf.fragment.redeemfund

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syreno.libs.base.bean.BaseResponse
import com.drabenia.netrequest.util.ErrorReporter
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.baselbf.date.DateUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.position.PositionAdapter
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee
import com.talroren.lbf.bean.fund.rate.RespFundSellRate
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespRedeemForm
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.mvp.fund.RatePresenter
import com.talroren.lbf.mvp.fund.RedeemCheckView
import com.talroren.lbf.mvp.fund.rate.RatePresenterImpl
import com.talroren.lbf.mvp.fund.fee.PurchaseView
import com.talroren.lbf.mvp.fund.fee.RedeemFeePresenter
import com.talroren.lbf.mvp.fund.fee.impl.RedeemFeePresenterImpl
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter
import com.talroren.lbf.mvp.redeem.RedeemFormView
import com.talroren.lbf.mvp.redeem.impl.AppointRedeemPresenterImpl
import com.talroren.lbf.databinding.FragmentRedeemBinding
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.enums.RedeemType
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.text.LbfStringUtil
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.util.view.AgreementTextHelper
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.PPSellBankCardDialog
import com.talroren.lbf.widget.dialog.RateInfoDialog
import com.talroren.lbf.widget.dialog.RedeemFeeDialog
import com.talroren.lbf.widget.dialog.ShareInputDialog
import com.talroren.lbf.widget.dialog.listener.NextStepListener
import com.talroren.lbf.widget.dialog.listener.ShareInputListener
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils

import java.util.ArrayList

class RedeemFundFragment() : BaseRootFragment(), PurchaseView, RedeemFormView,
    RedeemCheckView {

    /**
     * Builds the fragment with its two inputs under the keys "jump_data" and "fundCode", which
     * initView reads back; the form may be null here, but initView dereferences it with !!.
     */
    companion object FACTORY {
        fun newInstance(purchaseForm: RespRedeemForm?, fundCode: String): RedeemFundFragment {
            val fragmentRedeemFund = RedeemFundFragment()
            val param = Bundle()
            param.putSerializable("jump_data", purchaseForm)
            param.putString("fundCode", fundCode)
            fragmentRedeemFund.arguments = param
            return fragmentRedeemFund
        }
    }

    /**
     * Set by checkRedeemAmount when the typed share equals the full sellable share, and passed to
     * submitRedeem so the order is handled as a full sell.
     */
    private var amountEqual: Boolean = false
    lateinit var binding: FragmentRedeemBinding
    /**
     * Password dialog used to confirm the sell, created once on first use and reused;
     * onPurchaseSuccess and showError also reach it through this field.
     */
    private var presenter: PasswordDialog? = null
    private var estimateDialog: ShareInputDialog? = null
    /**
     * Rounded share of the selected destination, filled by calcMaxRedeemAmount; the estimate
     * button treats zero here as "not computed yet".
     */
    private var holdingShare = 0.0
    /**
     * Selected share times the fund's nav, used as the upper bound in the amount-to-share estimate
     * dialog.
     */
    private var maxRedeemAmount = 0.0
    private var fundCode = ""

    /**
     * 选中的卖出比例
     */
    private var selectedRatio = 0.0

    /**
     * Ratio button currently highlighted, so updateRatioSelection can restore its normal style
     * when another button, or none, is chosen.
     */
    private var selectedRatioView: TextView? = null
    /**
     * Holding position picked from the share list, which is the source for the destination
     * entries, the max-share hint and ratio amounts.
     */
    private var currentShare: PPRedeemShareBean? = null
    private var redeemPresenter: AppointRedeemPresenter? = null
    private var fundPresenter: RatePresenter? = null
    private var tradePresenter: RedeemFeePresenter? = null
    /**
     * Form passed in through arguments or replaced by showRedeemForm and updateRedeemForm; most
     * rendering code expects it to be non-null.
     */
    private var redeemForm: RespRedeemForm? = null
    private var redeemFee: RespFundRedeemFee? = null
    private var sellRate: RespFundSellRate? = null
    private var feeDialog: RedeemFeeDialog? = null
    /**
     * Payout destination entry (bank card or localTreasure copy) built from currentShare by
     * setBankList2 or chosen in the bank card dialog; its trade account and share are what gets
     * submitted.
     */
    private var selectedShare: PPRedeemShareBean? = null
    private var bankCardDialog: PPSellBankCardDialog? = null
    private var bankCardDialogBuilder: PPSellBankCardDialog.SellBankCardDialogBuilder? = null
    private var rateDialog: RateInfoDialog? = null
    private var shareAdapter: PositionAdapter? = null
    /**
     * Current mode, TODAY or BESPEAK, which drives labels, fee lookups, the minimum-share check,
     * the submitted trade date and the result screen opened.
     */
    var redeemType: RedeemType? = null
        private set

    /**
     * Switches labels and tips to the sell-today mode, rebuilds the destinations from
     * normalShareList and refreshes destination text from the new selectedShare.
     */
    private fun showTodayView(redeemForm: RespRedeemForm) {
        setTitleText("卖出")
        binding.btnNext.text = "卖出"
        binding.tvRate5Translate.visibility = View.VISIBLE
        binding.imgBankRight.visibility = View.VISIBLE
        redeemType = RedeemType.TODAY
        binding.tvRedeemCountLable.text = "卖出份额"
        binding.llBespeakTip.visibility = View.GONE
        val shareBean = redeemForm.redeemShare!!
        // The list argument is not read inside setBankList2, which builds its entries from
        // currentShare, so currentShare must already be set.
        setBankList2(shareBean.normalShareList)
        refreshShareInfo(selectedShare!!)
        binding.tvRedeemCheck.text = "预约赎回"
    }

    /**
     * Switches labels to appointment mode, rebuilds the destinations and shows the appointment
     * date tips taken from currentShare.
     */
    private fun showBespeakView(redeemForm: RespRedeemForm) {
        setTitleText("预约卖出")
        binding.tvRate5Translate.visibility = View.GONE
        redeemType = RedeemType.BESPEAK
        binding.tvSellType.text = "选择预约份额"
        binding.tvRedeemCountLable.text = "预约卖出"
        val shareBean = redeemForm.redeemShare!!
        setBankList2(shareBean.appointShareList)
        refreshShareInfo(selectedShare!!)
        binding.btnNext.text = "预约卖出"
        binding.tvRedeemCheck.text = "立即赎回"

        try {
            // Converts appointDate from the source pattern to the display pattern; if parsing
            // fails, the exception is only printed and the tip texts and tip block keep their
            // previous state.
            val date = DateUtils.parse(DateUtils.SOURCE_PATTERN, currentShare!!.appointDate)
            val format = DateUtils.format(DateUtils.DISPLAY_PATTERN, date)
            binding.tvAppointmentDesc.text = "今日暂未开放交易，可预约${format}卖出"
            binding.tvAppointmentDescMoreShare.text = "今日暂未开放交易，可预约${format}卖出"
            binding.llBespeakTip.visibility = View.VISIBLE
            binding.bespeakTip.text =
                "若该基金${format}发生巨额赎回等原因导致赎回失败时，则未赎回份额顺延至次交易日赎回"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem
    }

    override fun initView() {
        // The form is required: showRedeemForm below dereferences it with !!, so a fragment built
        // without it fails here.
        redeemForm = arguments!!.getSerializable("jump_data") as RespRedeemForm?
        redeemPresenter = AppointRedeemPresenterImpl(this)
        tradePresenter = RedeemFeePresenterImpl(this)
        fundPresenter = RatePresenterImpl(this)
        // nvl keeps fundCode usable for the rate request and fee lookups when the argument is
        // missing.
        fundCode = ADIUtils.nvl(arguments!!.getString("fundCode"))
        // Limits the share input to two decimals, which matches the two-decimal rounding used in
        // calcMaxRedeemAmount and applyRatio.
        ADIUtils.setDecimalDigits(binding.edtRedeemCount, 2)
        // Starts the sell-rate request; the result arrives in onSellRateLoaded and is kept in
        // sellRate.
        fundPresenter!!.loadRate(fundCode)

        // Listeners are bound after the first render so the text watcher does not fire while the
        // form is being set up.
        showRedeemForm(redeemForm!!)

        bindListeners()
    }

    override fun initData() {

    }

    /**
     * Replaces the stored form without re-rendering; later reads (limits, nav, fee dialog) use the
     * new data.
     */
    fun updateRedeemForm(data: RespRedeemForm) {
        redeemForm = data
    }

    /**
     * 计算最大赎回金额
     */
    private fun calcMaxRedeemAmount() {
        // Example: share 1000.456 rounds to 1000.46, and with nav 1.2345 the product at two
        // decimals is 1235.07, stored as maxRedeemAmount, while holdingShare becomes 1000.46.
        if (redeemForm == null) {
            return
        }
        val selectedShare = this.selectedShare ?: return
        val shareNum = DoubleUtils.round(selectedShare.share, 2)
        maxRedeemAmount = DoubleUtils.mul(shareNum, redeemForm!!.fundInfo!!.nav, 2)
        holdingShare = shareNum
        Logger.log(TAG, "maxRedeemAmount = $maxRedeemAmount")
    }

    private fun updateRatioSelection(newSelection: TextView?) {
        // Restores the normal text color and grey stroke on the previous ratio button before
        // highlighting the new one; a null argument only performs this reset.
        if (selectedRatioView != null) {
            val view = selectedRatioView
            view!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_4A90E2))
            view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_grey_stroke)
        }
        if (newSelection != null) {
            selectedRatioView = newSelection
            val view = newSelection
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_0059FF))
            view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_sky_fill)
        }
    }

    private fun showFeeDialog() {
        // Does nothing until the dialog has been created by the next or fee-help click; otherwise
        // fills it from the latest redeemFee each time, so a reused dialog shows current figures.
        val feeDialog = feeDialog ?: return
        feeDialog.setTitleColor(ResourceUtils.getColor(R.color.color_0059FF))
        feeDialog.setFeeFormat(redeemFee!!.feeFormat)
        feeDialog.setRedeemFeeList(redeemFee!!.redeemFeeList)
        feeDialog.show()
    }

    /**
     * 赎回
     *
     * @param learnRate
     *      是否已展示费率规则
     */
    private fun redeem(learnRate: Boolean) {
        // Destinations flagged localTreasure need an extra verification dialog before the
        // password; other destinations go straight to the password dialog. learnRate is passed on
        // to the submission so the server knows whether the fee rule dialog was shown.
        try {
            //利活宝产品卖出，输入密码前先验证面密
            if (selectedShare!!.localTreasure) {
                PayVerifyDialog(
                    activity!!,
                    this,
                    ParityBitEnum.BUY_MUTUAL_FUND,
                    object : PayVerifyDialog.NextCallback {
                        override fun toNext() {
                            showPasswordDialog(learnRate)
                        }
                    }).show()
            } else {
                showPasswordDialog(learnRate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPasswordDialog(learnRate: Boolean) {
        // The listener is replaced on every call, so each confirmation submits with the learnRate
        // of the current attempt rather than one captured earlier.
        if (presenter == null) {
            presenter = PasswordDialog((activity as ViewActivity?)!!, this)
            presenter!!.setFingerprintSupported(false)
        }
        presenter!!.setInputListener(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                doSubmit(pwd, "", null, learnRate)
            }

            override fun onFingerPrintInput(fingerPrintBean: FingerPrintBean) {
                // The fingerprint path submits an empty password with the flag "1"; the password
                // path submits the typed password with an empty flag.
                doSubmit("", "1", fingerPrintBean, learnRate)
            }
        })
        val totalShare: String =
            ADIUtils.nvl(binding.edtRedeemCount.text)
        // Shows the fund name and the raw text from the share field, with "份" as the unit.
        presenter!!.setRedeemInfo(redeemForm!!.fundInfo!!.fundName, totalShare, "份")
    }

    /**
     * 赎回提交
     *
     * @param password
     * 交易密码
     * @param fingerPrint
     * 指纹
     * @param fingerprintBean
     * 指纹Bean
     */
    private fun doSubmit(
        password: String,
        fingerPrint: String,
        fingerprintBean: FingerPrintBean?,
        learnRate: Boolean
    ) {
        // Sends the field text as typed; the appointment mode also sends the destination's
        // tradeDate with advance set, while today's mode sends an empty date.
        val shareNum = binding.edtRedeemCount.text.toString()
        val tradeDate: String?
        var advance = false
        if (redeemType == RedeemType.BESPEAK) {
            tradeDate = selectedShare!!.tradeDate
            advance = true
        } else {
            tradeDate = ""
        }
        // The submitted flag is the inverse of localTreasure on the chosen destination.
        val isTreasure = !selectedShare!!.localTreasure
        // The fee description is sent as an empty string when no fee has been loaded, for example
        // in appointment mode, where no fee lookup is made.
        val fee = redeemFee?.feeFormat ?: ""
        redeemPresenter!!.submitRedeem(
            shareNum,
            selectedShare!!.tradeAccount, password,
            amountEqual, isTreasure, advance, tradeDate!!, learnRate, fee//赎回费说明文案
        )
    }

    /**
     * Dismisses the password dialog, opens the appointment or regular result screen by class name
     * with the order number, then closes the host activity so the user cannot go back to the sell
     * form.
     */
    override fun onPurchaseSuccess(purchase: RespPurchase?) {
        if (purchase != null) {
            presenter!!.dismiss()
        }
        val bundle = Bundle()
        bundle.putString("ORDER_ID", ADIUtils.nvl(purchase!!.orderNo))
        bundle.putString("ASSET_TYPE", "1")
        bundle.putBoolean("isRedeem", true)

        if (redeemType == RedeemType.BESPEAK) {
            start("com.talroren.lbf.activity.assets.tradresult.PPFundAppointTradResultActivity", bundle)
        } else {
            start("com.talroren.lbf.activity.assets.tradresult.TradeResultActivity", bundle)
        }

        activity!!.finish()
    }

    /**
     * Errors are shown inside the password dialog; if it was never created, nothing is shown.
     */
    override fun showError(response: BaseResponse?) {
        presenter?.showError(response)
    }

    /**
     * Renders the form only if at least one of the appointment or normal share lists has entries,
     * otherwise shows a failure alert. The mode is TODAY whenever normal redeem is allowed, with a
     * switch entry shown only when appointment redeem is also allowed. Otherwise the mode is
     * BESPEAK.
     */
    fun showRedeemForm(redeemForm: RespRedeemForm) {
        this.redeemForm = redeemForm
        val shareBean = redeemForm.redeemShare!!
        if ((shareBean.appointShareList != null
                    && !shareBean.appointShareList.isEmpty()) ||
            (shareBean.normalShareList != null && !shareBean.normalShareList.isEmpty())
        ) {
            val fundInfo = redeemForm.fundInfo!!
            binding.tvFundname.text = fundInfo.fundName
            binding.tvFundcode.text = fundInfo.fundCode
            binding.tvFundtype.text = fundInfo.fundTypeName
            // Hidden by default and shown again only in the branch where both modes are available.
            binding.tvRedeemCheck.visibility = View.GONE
            //可同时卖出和预约卖出时展示切换入口
            if (shareBean.isNormalRedeem && shareBean.isAppointRedeem) {
                binding.tvRedeemCheck.visibility = View.VISIBLE
                redeemType = RedeemType.TODAY
                setupShareList()
                showTodayView(redeemForm)
            } else if (shareBean.isNormalRedeem) {
                redeemType = RedeemType.TODAY
                setupShareList()
                showTodayView(redeemForm)
            } else {
                redeemType = RedeemType.BESPEAK
                setupShareList()
                showBespeakView(redeemForm)
            }
            val protocolFirst = ResourceUtils.getString(R.string.agree_sell_text)
            val tvArge = binding.tvArgeetxt
            AgreementTextHelper.setAgreementText(
                mContext,
                protocolFirst,
                tvArge,
                redeemForm.protocolList,
                R.color.color_0059FF,
                "等内容"
            )
            //计算填充view高度
            EditTextUtils.adjustFillHeight(
                binding.scrollView,
                binding.viewFillupHeight,
                binding.tvAppointTradeMessage
            )
        } else {
            ADIUtils.showAlertDialog(activity, "", "获取赎回信息失败", "确定", false)
        }
    }

    /**
     * Collects the positions of the current mode that have a positive share; a null share throws
     * at the !!. A position already checked is kept as currentShare through hasCheckedShare;
     * otherwise the first one becomes checked and current. The list view and adapter appear only
     * when there are two or more positions.
     */
    private fun setupShareList() {
        val shareBean = redeemForm!!.redeemShare!!
        val bankList = ArrayList<PPRedeemShareBean>()
        if (RedeemType.TODAY == redeemType) {
            if (shareBean.normalShareList != null && shareBean.normalShareList.isNotEmpty()) {
                for (bean in shareBean.normalShareList) {
                    if (bean.share!! > 0) {
                        bankList.add(bean)
                    }
                }
                binding.tvSellType.text = "选择卖出份额"
            }
        } else {
            if (shareBean.appointShareList != null && shareBean.appointShareList.isNotEmpty()) {
                for (bean in shareBean.appointShareList) {
                    if (bean.share!! > 0) {
                        bankList.add(bean)
                    }
                }
            }
        }

        // Every list and tip view is hidden first so a previous mode's visibility never carries
        // over; with an empty filtered list they stay hidden and currentShare is left unchanged.
        binding.llChoiceLv.visibility = View.GONE
        binding.tvAppointmentDescMoreShare.visibility = View.GONE
        binding.tvAppointmentDesc.visibility = View.GONE
        //选中的默认设为可卖出份额为正的，
        if (bankList.isNotEmpty()) {
            if (!hasCheckedShare(bankList)) {
                bankList[0].imgCheck = true
                currentShare = bankList[0]
            }
            if (bankList.size > 1) {
                if (redeemType == RedeemType.BESPEAK) {
                    binding.llChoiceLv.visibility = View.VISIBLE
                    binding.tvSellType.text = "选择预约份额"
                    binding.tvAppointmentDescMoreShare.visibility = View.VISIBLE
                    binding.tvAppointmentDesc.visibility = View.GONE
                } else {
                    binding.llChoiceLv.visibility = View.VISIBLE
                    binding.tvSellType.text = "选择卖出份额"
                }
                shareAdapter = PositionAdapter(mContext, bankList, redeemType)
                binding.lv.adapter = shareAdapter
            } else {
                // With a single appointment position, the single-share date tip is shown instead
                // of the multi-share one.
                if (redeemType == RedeemType.BESPEAK) {
                    binding.tvAppointmentDescMoreShare.visibility = View.GONE
                    binding.tvAppointmentDesc.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Used before marking a tapped row, so exactly one position in the list stays checked.
     */
    private fun clearCheckState(list: List<PPRedeemShareBean>) {
        for (bean in list) {
            bean.imgCheck = false
        }
    }

    /**
     * Besides answering, this sets currentShare to the first checked position it finds, which
     * setupShareList relies on.
     */
    private fun hasCheckedShare(list: List<PPRedeemShareBean>): Boolean {
        for (bean in list) {
            if (bean.imgCheck) {
                currentShare = bean
                return true
            }
        }
        return false
    }

    /**
     * 刷新所选中的银行卡份额信息
     *
     * @param indexSelect
     * 选择的卖出份额
     */
    private fun refreshShareInfo(indexSelect: PPRedeemShareBean) {
        //卖出到利活宝
        if (indexSelect.localTreasure) {
            // Shows the payout line and arrival text for the chosen destination.
            // bankCardLaterThenTreasure below zero means the bank card arrives sooner, so the
            // localTreasure branch adds a red note with the day count, its minus sign stripped;
            // above zero, the bank card branch adds the reverse note.
            binding.llcheck.visibility = View.VISIBLE
            binding.tvBankName.text = "卖出到利活宝"
            binding.tvLhbFlag.visibility = View.VISIBLE
            binding.tvShowBankDesc.text = "${indexSelect.treasureReceiptDateFormat}到账"
            binding.imgBank.setImageResource(R.mipmap.icon_calendar)
            val descBank = "${indexSelect.treasureReceiptDateFormat}前到账，可用于购买其他基金，" +
                    "${indexSelect.treasureInterestDateFormat}开始计息"
            // Example: a value of -2 makes the localTreasure text end with a red note that it
            // arrives 2 days later than the bank card; zero or more ends the text with a plain
            // full stop.
            if (indexSelect.bankCardLaterThenTreasure!! < 0) {
                var time = DoubleUtils.format(indexSelect.bankCardLaterThenTreasure)
                time = time.replace("-", "")
                binding.tvShowBankDesc.text = Html.fromHtml(
                    descBank +
                            "。<font size=\"12\" color=\"#dc2828\">（到账比银行卡晚${time}天）</font>"
                )
            } else {
                binding.tvShowBankDesc.text = "${descBank}。"
            }
        } else {
            binding.llcheck.visibility = View.GONE
            binding.tvLhbFlag.visibility = View.GONE
            binding.tvBankName.text =
                "卖出到银行卡(" + indexSelect.bankAccountFormat + ")"
            // The icon comes from the selectedShare field, not the parameter; the two are the same
            // object when called from setBankList2 callers and the card dialog.
            Glide.with(mContext).load(selectedShare!!.icon).into(binding.imgBank)
            val desc = "预计${indexSelect.receiptDateFormat}前到账"
            if (indexSelect.bankCardLaterThenTreasure!! > 0) {
                var time = DoubleUtils.format(indexSelect.bankCardLaterThenTreasure)
                time = time.replace("-", "")
                binding.tvShowBankDesc.text = Html.fromHtml(
                    desc + "，<font size=\"12\" color=\"#dc2828\">" +
                            "比利活宝晚${time}天。</font>"
                )
            } else {
                binding.tvShowBankDesc.text = "${desc}。"
            }
        }

        // The hint always shows the sellable share of the picked position, since both destinations
        // are built from the same currentShare.
        val content = ("最多可卖出" + currentShare!!.shareFormat + "份")
        EditTextUtils.setHint(binding.edtRedeemCount, content, 15)
    }

    /**
     * Runs after every edit of the share field. An empty field clears the ratio highlight,
     * disables focus on the next button, re-shows the sell-rate text and hides the estimated cost.
     * Any other text hides the rate text and, in today's mode, requests the fee for this amount,
     * which arrives in onRedeemFeeLoaded.
     */
    private fun updateSubmitState() {
        val shareNum = binding.edtRedeemCount.text.toString()
        if (CheckUtils.isEmpty(shareNum)) {
            updateRatioSelection(null)
            binding.btnNext.isFocusable = false
            updateSellRate(sellRate!!)
            binding.llEstimatedCost.visibility = View.GONE
            binding.icDeleteMoney.visibility = View.INVISIBLE
        } else {
            binding.llSellRate.visibility = View.GONE
            binding.icDeleteMoney.visibility = View.VISIBLE
            if (LbfStringUtil.isEmpty(shareNum)) {
                updateRatioSelection(null)
                binding.btnNext.isFocusable = false
                binding.llEstimatedCost.visibility = View.GONE
            } else {
                //输入份额不为空
                if (redeemType == RedeemType.TODAY) {
                    if (selectedShare != null) {
                        tradePresenter!!.fetchFee(
                            fundCode,
                            selectedShare!!.tradeAccount,
                            shareNum
                        )
                    }
                }
                binding.btnNext.isFocusable = true
            }
        }
        // Called in every branch, so the hint under the field always follows the current text.
        EditTextUtils.updateInputTip(binding.tvRedeemHint, shareNum)
    }

    /**
     * 校验输入的卖出份额：等于可卖份额时按全部卖出处理，
     * 否则校验可卖份额、单笔最大赎回份额及当日卖出时的最低赎回份额
     */
    private fun checkRedeemAmount(purchaseAmount: String): Boolean {
        // Returns false with a toast on each failed rule, and also when any parse or dereference
        // throws. Example with a sellable share of 1000.00, a single-order maximum of 500000 and a
        // minimum of 10: input 1000 sets amountEqual and passes regardless of the limits, 1200
        // fails as insufficient, and 5 fails in today's mode but passes for appointments.
        try {
            // Reset on each check so a failed or different amount never keeps the full-sell flag
            // from an earlier input.
            amountEqual = false
            if (ADIUtils.isBlank(purchaseAmount)) {
                showToast(ResourceUtils.getString(R.string.pp_value_cannbe_empty))
                return false
            }
            val purchaseAmountLogin = purchaseAmount.toDouble()
            if (purchaseAmountLogin <= 0) {
                showToast(resources.getString(R.string.tip_redeem_share_more_than_0))
                return false
            }
            val finalShare = purchaseAmount.replace(",", "")
            val tradeLimit = redeemForm!!.tradeLimit!!
            val maxValue = DoubleUtils.format(selectedShare!!.share)
            val minValue = ADIUtils.nvl(tradeLimit.minValue)
            val maxLimitValue = ADIUtils.nvl(tradeLimit.maxValue)
            val finalShareDouble = ADIUtils.toDouble(finalShare)
            val maxShareDouble = ADIUtils.toDouble(maxValue)
            val minShareDouble = ADIUtils.toDouble(minValue)
            // For non-negative doubles, comparing the raw bit patterns as longs orders them the
            // same as the numbers, so these checks act as numeric equality and greater or less
            // comparisons.
            if (java.lang.Double.doubleToLongBits(finalShareDouble) == java.lang.Double.doubleToLongBits(
                   maxShareDouble
               )
            ) {
                //以最大可赎回金额赎回，按全部赎回不受最低最高赎回份额限制
                amountEqual = true
            } else if (java.lang.Double.doubleToLongBits(finalShareDouble) >
                java.lang.Double.doubleToLongBits(maxShareDouble)
            ) {
                showToast("可赎回份额不足")
                return false
            } else if (java.lang.Double.doubleToLongBits(finalShareDouble) >
                java.lang.Double.doubleToLongBits(ADIUtils.toDouble(maxLimitValue))
            ) {
                //超过单笔最大赎回份额
                showToast("单笔最大赎回" + tradeLimit.maxValueFormat)
                return false
            } else if (redeemType == RedeemType.TODAY) {
                //低于最低赎回份额
                if (java.lang.Double.doubleToLongBits(finalShareDouble) <
                    java.lang.Double.doubleToLongBits(minShareDouble)
                ) {
                    showToast("最低赎回" + tradeLimit.minValueFormat)
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 显示赎回费费率信息
     */
    private fun showRedeemRateDialog() {
        // The dialog exists only after updateSellRate has built it from a non-empty rate list;
        // before that this call does nothing.
        rateDialog?.show()
    }

    /**
     * 设置卖出去向列表（银行卡与利活宝）
     */
    private fun setBankList2(listBean: List<PPRedeemShareBean>) {
        // Builds two payout entries from currentShare: the position itself and a Gson round-trip
        // copy marked localTreasure, so flagging the copy does not change the original. Example:
        // bankCardLaterThenTreasure of 1 puts the copy first, and -1 puts the bank card first. The
        // first entry is selected, except that a bank card first is replaced by the copy when the
        // form does not allow selling to a bank card.
        try {
            val bankList: MutableList<PPRedeemShareBean> =
                ArrayList()
            //深拷贝
            val lbTreasureBean =
                Gson().fromJson(
                    Gson().toJson(currentShare),
                    PPRedeemShareBean::class.java
                )
            //单独设置利活宝信息
            lbTreasureBean.localTreasure = (true)

            //银行卡到账不早于利活宝时，利活宝排在前面
            if (currentShare!!.bankCardLaterThenTreasure!! >= 0) {
                bankList.add(lbTreasureBean)
                bankList.add(currentShare!!)
            } else {
                bankList.add(currentShare!!)
                bankList.add(lbTreasureBean)
            }
            //默认选中第一个，可通过弹窗修改
            selectedShare = bankList[0]
            // The dialog and its builder are created once with the card listener and the bank card
            // permission; later calls only swap in the new entries.
            if (bankCardDialog == null) {
                bankCardDialogBuilder = PPSellBankCardDialog.SellBankCardDialogBuilder()
                bankCardDialogBuilder!!.setContext(context)
                bankCardDialogBuilder!!.setCards(bankList)
                bankCardDialogBuilder!!.setBankCardEnabled(redeemForm!!.redeemToBankCard)
                bankCardDialogBuilder!!.setListener(cardSelectListener)
                bankCardDialog = bankCardDialogBuilder!!.build()
            } else {
                bankCardDialog!!.setCards(bankList)
            }

            //不支持卖出到银行卡时默认选中利活宝
            if (!redeemForm!!.redeemToBankCard && !selectedShare!!.localTreasure) {
                selectedShare = bankList[1]
                bankCardDialog!!.setSelectedIndex(1)
            } else {
                bankCardDialog!!.clearSelection()
            }
        } catch (e: Exception) {
            // Any failure here, such as a null currentShare, is reported and leaves selectedShare
            // and the dialog as they were.
            e.printStackTrace()
            ErrorReporter.report("TRYCATCH_Exception", "方法 setBankList()异常" + e.message)
        }
    }

    /**
     * Shows the sell-rate line only when a rate exists, its maximum is non-zero, the share field
     * is empty and the rate list has entries; every other case hides it.
     */
    private fun updateSellRate(sellRate: RespFundSellRate) {
        if (CheckUtils.isNull(sellRate)) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        //如果最大卖出费率为0，直接不展示费率
        if (LbfStringUtil.isZero(sellRate.maxRate)) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        //如果输入框为空，展示卖出费率文本
        val shareNum = binding.edtRedeemCount.text.toString()
        if (CheckUtils.isEmpty(shareNum)) {
            if (sellRate.redeemRateList != null && sellRate.redeemRateList!!.isNotEmpty()) {
                binding.llSellRate.visibility = View.VISIBLE

                binding.tvSellRate.text =
                    Html.fromHtml(
                        "卖出费率：${sellRate.minRateFormat}-${sellRate.maxRateFormat}，" +
                                "持有<font size=\"12\" color=\"#dc2828\">不满${sellRate.maxHoldDay}天，" +
                                "将收取${sellRate.maxRateFormat}</font>的费率"
                    )
                // Rebuilt on each update; its next step opens the trading rules page for this fund
                // code and name, built from the client's h5 address.
                rateDialog = RateInfoDialog(
                    context,
                    sellRate.redeemRateList,
                    object : NextStepListener {
                        override fun toNext() {
                            val url =
                                "${ClientInfo.getInstance().h5Url}/html5/product/tradingRules?fundCode=$fundCode" +
                                        "&fundName=${redeemForm!!.fundInfo!!.fundName}&activeTab=1"
                            WebNavigator.openWebView(context, url, "费率说明")
                        }
                    })
            } else {
                binding.llSellRate.visibility = View.GONE
            }
        } else {
            binding.llSellRate.visibility = View.GONE
        }
    }

    override fun showRedeemFormLoaded(respRedeemForm: RespRedeemForm) {
    }

    /**
     * The fee is always stored for the next click. The estimated cost row is shown only in today's
     * mode with a non-empty share field, a non-empty fee text and a non-zero fee, and is hidden
     * when the field is empty.
     */
    override fun onRedeemFeeLoaded(resp: RespFundRedeemFee) {
        redeemFee = resp
        val shareNum = binding.edtRedeemCount.text.toString()
        if (LbfStringUtil.isEmpty(shareNum)) {
            binding.llEstimatedCost.visibility = View.GONE
        } else {
            if (RedeemType.TODAY == redeemType) {
                if (LbfStringUtil.isEmpty(resp.feeFormat) || LbfStringUtil.isZero(resp.fee)) {
                    binding.llEstimatedCost.visibility = View.GONE
                } else {
                    binding.llEstimatedCost.visibility = View.VISIBLE
                    binding.tvEstimatedCost.text = resp.feeFormat
                }
            }
        }
    }

    /**
     * Stores the rate for later use by updateSubmitState and renders the rate line immediately.
     */
    override fun onSellRateLoaded(resp: RespFundSellRate) {
        sellRate = resp
        updateSellRate(sellRate!!)
    }

    /**
     * Fills the share field with the picked position's share times the ratio at two decimals,
     * which fires the text watcher. Example: share 1000 at 0.25 gives 250.0. A zero result leaves
     * the field unchanged, but the ratio is still remembered for re-application after a position
     * or mode change.
     */
    private fun applyRatio(ratio: Double) {
        val currentShare = currentShare ?: return
        selectedRatio = ratio
        val amount = DoubleUtils.mul(currentShare.share, ratio, 2)
        if (AmountUtils.isZero(amount)) {
            return
        }
        binding.edtRedeemCount.setText(amount.toString())
    }

    override fun onClick(v: View?) {
        // The view is dereferenced with !!, so a null click source throws.
        when (v!!.id) {
            R.id.btn_next -> {
                if (redeemForm == null) {
                    return
                }
                //判断是否需要先升级利活宝
                if (selectedShare != null && selectedShare!!.localTreasure && redeemForm!!.upgrade) {
                    DialogUtils.showConfirmDialog(
                        activity,
                        "升级利活宝账户后才能进行赎回到利活宝操作，请先升级利活宝账户！",
                        "温馨提示",
                        "了解利活宝升级",
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val bundle = Bundle()
                                bundle.putBoolean("isShowUpgradeDialog", true)
                                start("recharge.RechargeActivity", bundle)
                            }
                        })
                    return
                }
                val editText = binding.edtRedeemCount
                val purchaseAmount = ADIUtils.nvl(editText.text)
                // Today's sells need the fee from the last lookup; if it has not arrived, the
                // click is ignored with no message.
                if (checkRedeemAmount(purchaseAmount)) {
                    if (redeemType == RedeemType.TODAY) {
                        if (redeemFee == null) {
                            //赎回费用数据未返回
                            return
                        }
                        if (feeDialog == null) {
                            val fundInfo = redeemForm!!.fundInfo!!
                            val redeemFeeList = redeemFee!!.redeemFeeList
                            val navFormat = fundInfo.navFormat
                            val navDateFormat = fundInfo.navDateFormat
                            feeDialog = RedeemFeeDialog(
                                mContext,
                                redeemFeeList,
                                navFormat, navDateFormat
                            )
                        }
                        //最高费率时先展示赎回费率弹窗
                        if (!CheckUtils.isNull(redeemFee!!.highestFareRatio) &&
                            redeemFee!!.highestFareRatio!!
                        ) {
                            feeDialog!!.setNextStepListener(object : NextStepListener {
                                override fun toNext() {
                                    //费率弹窗点击下一步后继续卖出
                                    redeem(true)
                                }
                            })
                            showFeeDialog()
                        } else {
                            redeem(false)
                        }
                    } else {
                        redeem(false)
                    }
                }
            }
            R.id.img_bank_right -> {
                bankCardDialog?.show()
            }
            R.id.tv_rate_25 -> {
                applyRatio(0.25)
                // applyRatio runs first and its text change fires the watcher; the highlight is
                // set afterwards, so the watcher does not clear it.
                updateRatioSelection(binding.tvRate25)
            }
            R.id.tv_rate_30 -> {
                applyRatio(0.3)
                updateRatioSelection(binding.tvRate30)
            }
            R.id.tv_rate_50 -> {
                applyRatio(0.5)
                updateRatioSelection(binding.tvRate50)
            }
            R.id.tv_rate_100 -> {
                applyRatio(1.0)
                updateRatioSelection(binding.tvRate100)
            }
            R.id.ic_deleteMoney -> {
                // Clearing the field fires the watcher, which removes the ratio highlight and
                // shows the sell-rate line again.
                binding.edtRedeemCount.setText("")
            }
            R.id.img_fee_help -> {
                if (redeemFee == null) {
                    return
                }
                if (feeDialog == null) {
                    val fundInfo = redeemForm!!.fundInfo!!
                    val redeemFeeList = redeemFee!!.redeemFeeList
                    val navFormat = fundInfo.navFormat
                    val navDateFormat = fundInfo.navDateFormat
                    feeDialog = RedeemFeeDialog(
                        mContext,
                        redeemFeeList,
                        navFormat, navDateFormat
                    )
                }
                // The listener is cleared so this dialog is informational and its next step does
                // not start a sell.
                feeDialog!!.setNextStepListener(null)
                showFeeDialog()
            }
            R.id.tv_redeem_check -> {
                // Toggles between the two modes by rebuilding the share list and the mode view,
                // then recomputes the maximum and re-applies the remembered ratio so the input
                // matches the new position.
                binding.viewFillupHeight.visibility = View.GONE
                binding.tvAppointTradeMessage.visibility = View.INVISIBLE
                if (RedeemType.TODAY == redeemType) {
                    redeemType = RedeemType.BESPEAK
                    setupShareList()
                    showBespeakView(redeemForm!!)
                } else {
                    redeemType = RedeemType.TODAY
                    setupShareList()
                    showTodayView(redeemForm!!)
                }
                calcMaxRedeemAmount()
                applyRatio(selectedRatio)
                EditTextUtils.adjustFillHeight(
                    binding.scrollView,
                    binding.viewFillupHeight,
                    binding.tvAppointTradeMessage
                )
            }
            R.id.tv_sell_rate -> {
                //显示赎回费费率信息
                showRedeemRateDialog()
            }
            R.id.tv_estimated -> {
                //可卖份额未计算时先计算
                if (LbfStringUtil.isZero(holdingShare)) {
                    calcMaxRedeemAmount()
                }

                if (redeemForm == null) {
                    return
                }

                // The dialog is built once; later opens only update its maximum amount.
                if (estimateDialog == null) {
                    estimateDialog = ShareInputDialog(
                        mContext,
                        maxRedeemAmount,
                        selectedShare!!.shareFormat,
                        redeemForm!!.fundInfo,
                        object : ShareInputListener {
                            override fun onShareInput(share: String) {
                                val maxShareDesc = DoubleUtils.format(maxRedeemAmount)
                                updateRatioSelection(null)
                                //输入金额与最大可卖金额相同 -> 输入框显示格式化的可赎回份额
                                val editTextString =
                                    if (BigDecimalUtils.compare(share, maxShareDesc) == 0) {
                                        DoubleUtils.format(selectedShare!!.share)
                                    } else {
                                        val shareDouble =
                                            DoubleUtils.toDouble(share, 2)
                                        val tempEditText = DoubleUtils.div(
                                            shareDouble,
                                            redeemForm!!.fundInfo!!
                                                .nav,
                                            2
                                        )
                                        "$tempEditText"
                                    }
                                binding.edtRedeemCount
                                    .setText(editTextString)
                            }
                        })
                    estimateDialog!!.setIcon(R.drawable.icon_estimate)
                } else {
                    estimateDialog!!.setMaxAmount(maxRedeemAmount)
                }
                estimateDialog!!.show()
            }
        }
    }

    fun bindListeners() {
        // Marks the tapped position as the only checked one, re-renders the current mode, which
        // rebuilds the destinations from it, then recomputes the maximum and re-applies the
        // remembered ratio.
        binding.lv.setOnItemClickListener { _, _, position, _ ->
            val list = shareAdapter!!.data as ArrayList<PPRedeemShareBean>
            clearCheckState(list)
            list[position].imgCheck = true
            currentShare = list[position]
            if (RedeemType.TODAY == redeemType) {
                showTodayView(redeemForm!!)
            } else {
                showBespeakView(redeemForm!!)
            }
            //刷新可赎回份额等信息
            calcMaxRedeemAmount()
            shareAdapter!!.notifyDataSetChanged()
            applyRatio(selectedRatio)
        }

        binding.tvTradeRule.setOnClickListener(this)
        binding.tvRedeemCheck.setOnClickListener(this)
        binding.llSellRate.setOnClickListener(this)
        binding.imgFeeHelp.setOnClickListener(this)

        binding.tvRate25.setOnClickListener(this)
        binding.tvRate30.setOnClickListener(this)
        binding.tvRate50.setOnClickListener(this)
        binding.tvRate100.setOnClickListener(this)

        binding.btnNext.setOnClickListener(this)
        binding.tvTradeRule.setOnClickListener(this)
        binding.icDeleteMoney.setOnClickListener(this)
        // Only afterTextChanged does work; every edit, including programmatic setText calls, goes
        // through updateSubmitState.
        binding.edtRedeemCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })
        binding.tvRate5Translate.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first inflated root is kept in fragmentView and returned on later calls; binding is
        // always cast from the layout's FragmentRedeemBinding type.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            getLayoutId(), container,
            false
        )
        binding = mBinding as FragmentRedeemBinding
        if (fragmentView == null) {
            fragmentView = mBinding.root
        }
        return fragmentView
    }

    /**
     * Fires when the user picks a destination in the bank card dialog, replacing selectedShare and
     * refreshing the arrival text for it.
     */
    private var cardSelectListener = object: PPSellBankCardDialog.CardSelectListener {
        override fun onCardSelected(bean: PPRedeemShareBean) {
            selectedShare = bean
            refreshShareInfo(bean)
        }
    }
}
