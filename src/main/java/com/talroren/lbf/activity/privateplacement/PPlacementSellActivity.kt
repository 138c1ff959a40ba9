/*
 * Runs the sell (redeem) screen for a private-placement fund: loadData requests the redeem form
 * and the sell rate, and the presenter callbacks store their results in redeemForm, sellRate and
 * redeemFee, which later steps read with !!. Each edit of etPrice refreshes the hints and requests
 * a fee estimate for the typed share count. Confirming runs validateRedeemInput, an extra pay
 * check for the localTreasure target, then submitRedeem, the appointed-order lookup, checkRedeem,
 * a pre-check or full check, checkRedeemFee, the password dialog and submitRedeemWithPassword,
 * ending in onPurchaseSuccess. The form must arrive before any share is selected, and the fee must
 * arrive before confirm does anything.
 */
package com.talroren.lbf.activity.privateplacement

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.syreno.libs.user.LocalUserInfo
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.utils.AmountUtils
import com.talroren.baselbf.utils.BigDecimalUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.ShareChoiceAdapter
import com.talroren.lbf.config.client.ClientInfo
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee
import com.talroren.lbf.bean.fund.rate.RespFundSellRate
import com.talroren.lbf.bean.pp.response.RespPurchase
import com.talroren.lbf.bean.pp.response.RespRedeemCheck
import com.talroren.lbf.bean.pp.response.RespRedeemForm
import com.talroren.lbf.bean.pp.response.RespTradeAppointRedeemList
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.bean.trade.RespCheckRedeemPre
import com.talroren.lbf.databinding.ActivityPpSellBinding
import com.talroren.lbf.enums.ParityBitEnum
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.mvp.fund.RatePresenter
import com.talroren.lbf.mvp.fund.RedeemCheckView
import com.talroren.lbf.mvp.fund.rate.RatePresenterImpl
import com.talroren.lbf.mvp.fund.redeem.PurchaseView
import com.talroren.lbf.mvp.fund.redeem.RedeemFeePresenter
import com.talroren.lbf.mvp.fund.redeem.RedeemFeeView
import com.talroren.lbf.mvp.fund.redeem.RedeemPreCheckPresenter
import com.talroren.lbf.mvp.fund.redeem.impl.RedeemFeePresenterImpl
import com.talroren.lbf.mvp.fund.redeem.impl.RedeemPreCheckPresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter
import com.talroren.lbf.mvp.pp.RedeemCheckPresenter
import com.talroren.lbf.mvp.pp.RedeemCheckResultView
import com.talroren.lbf.mvp.redeem.RedeemFormView
import com.talroren.lbf.mvp.pp.SellRateView
import com.talroren.lbf.mvp.pp.TradeAppointRedeemListPresenter
import com.talroren.lbf.mvp.redeem.impl.AppointRedeemPresenterImpl
import com.talroren.lbf.mvp.pp.impl.RedeemCheckPresenterImpl
import com.talroren.lbf.mvp.pp.impl.TradeAppointRedeemListPresenterImpl
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourcesGet
import com.talroren.lbf.util.json.JsonUtils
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
import com.talroren.library.util.log.Logger
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils

/**
 * Every presenter built in initViews gets this activity, so the six view interfaces here are the
 * channels each presenter uses to return its results and errors.
 */
class PPlacementSellActivity : ViewActivity(), RedeemFormView,
        RedeemCheckView, PurchaseView, SellRateView, RedeemFeeView, RedeemCheckResultView {

    /**
     * Holds the redemption targets for the current share: one bean, or two for a whitelisted
     * account (the bank bean plus a localTreasure copy); setupShareList rebuilds it each time and
     * hands it to the card dialog.
     */
    private var shareList: ArrayList<PPRedeemShareBean> = ArrayList()

    lateinit var ratePresenter: RatePresenter
    /**
     * Nullable but assigned in initViews; loadData and submitRedeemWithPassword dereference it
     * with !!, so both need initViews to have run first.
     */
    private var appointRedeemPresenter: AppointRedeemPresenter? = null
    lateinit var redeemFeePresenter: RedeemFeePresenter
    lateinit var redeemCheckPresenter: RedeemCheckPresenter
    lateinit var redeemPreCheckPresenter: RedeemPreCheckPresenter
    lateinit var tradeAppointRedeemListPresenter: TradeAppointRedeemListPresenter

    /**
     * Built on the first password prompt and kept; once it exists, onResponseError hands non-9999
     * errors to it, and onPurchaseSuccess dismisses it.
     */
    private var passwordDialog: PasswordDialog? = null

    /**
     * Value of the selected share at the fund's net value, two decimals; e.g. 1000.00 shares at
     * nav 1.2345 gives 1234.50. It caps the custom-amount dialog and stays at its old value when
     * calculateMaxRedeemAmount returns early.
     */
    private var maxRedeemAmount = 0.0
    //是否全部赎回
    private var redeemAll = false
    /**
     * Set only by onRedeemFormLoaded; the many !! reads of it assume the form response has
     * arrived.
     */
    var redeemForm: RespRedeemForm? = null
    /**
     * Last fee response for the typed share count; the confirm and fee-detail clicks do nothing
     * while it is null, and its feeFormat is sent with the redeem.
     */
    private var redeemFee: RespFundRedeemFee? = null
    var selectedShare: PPRedeemShareBean? = null
    /**
     * The ratio button currently drawn as selected, so the next selection can restore its
     * unselected colours.
     */
    private var selectedRatioView: TextView? = null

    private var shareInputDialog: ShareInputDialog? = null
    /**
     * Last ratio applied through setRatioAmount; picking another share in the list reapplies it to
     * the new share, and 0.0 means no ratio is active.
     */
    var selectedRatio = 0.0

    private var bankCardDialog: PPSellBankCardDialog? = null
    /**
     * Replaced by a fresh builder when showBankCardDialog first builds the dialog.
     */
    private var bankCardDialogBuilder: PPSellBankCardDialog.SellBankCardDialogBuilder = PPSellBankCardDialog.SellBankCardDialogBuilder()
    /**
     * A card picked in the bank-card dialog becomes the selected share, which also refreshes the
     * hint, the arrival text and maxRedeemAmount.
     */
    private var bankCardSelectListener: PPSellBankCardDialog.CardSelectListener = object : PPSellBankCardDialog.CardSelectListener {
        override fun onCardSelected(bean: PPRedeemShareBean) {
            showSelectedShare(bean)
        }
    }

    lateinit var binding: ActivityPpSellBinding

    /**
     * Taken from the PRODUCT_CODE extra in initViews; stays empty when the extra is absent.
     */
    private var productCode: String = ""
    private var sellRate: RespFundSellRate? = null
    private var rateDialog: RateInfoDialog? = null

    private var redeemFeeDialog: RedeemFeeDialog? = null

    /**
     * 显示交易密码输入框
     *
     * @param isHighFare 是否是高赎的流程
     */
    private fun showPayPasswordDialog(isHighFare: Boolean) {
        // The dialog is created once with fingerprint turned off, but the listener is set again on
        // every call so the isHighFare of the latest call is the one submitted.
        var passwordDialog = this.passwordDialog
        if (null == passwordDialog) {
            passwordDialog = PasswordDialog(this, this)
            this.passwordDialog = passwordDialog
            passwordDialog?.setFingerprintEnabled(false)
        }

        passwordDialog.setInputListener(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                submitRedeemWithPassword(pwd, isHighFare)
            }

            override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {}
        })

        val redeemShare = ClickUtils.nullToEmpty(binding.etPrice.text)

        // Needs redeemForm and its fundInfo; the dialog shows the fund name and the typed share
        // count with the unit "份".
        val fundInfo = redeemForm!!.fundInfo
        passwordDialog.showDialog(fundInfo!!.fundName, redeemShare, "份")
    }

    /**
     * Blocks the localTreasure target while the form says an upgrade is needed, offering a jump to
     * the recharge screen with isShowUpgradeDialog set. Otherwise it asks for existing
     * appointed-redeem orders on this trade account, and the flow resumes in
     * onAppointRedeemListResult.
     */
    private fun submitRedeem() {
        selectedShare?.let {
            if (it.localTreasure && redeemForm!!.upgrade) {
                DialogUtils.showSingleButtonDialog(mThis, "升级利活宝账户后才能进行赎回到利活宝操作，请先升级利活宝账户！", "温馨提示", "了解利活宝升级", object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val bundle = Bundle()
                        bundle.putBoolean("isShowUpgradeDialog", true)
                        startActivityByNameWithBundle("recharge.RechargeActivity", bundle)
                    }
                })
                return
            }
        }
        this.tradeAppointRedeemListPresenter.loadAppointRedeemList(productCode, this.selectedShare!!.tradeAccount, "")
    }

    /**
     * An empty list lets the redeem continue to checkRedeem; otherwise the flow stops and the
     * second button opens the detail of the first listed order only, with ASSET_TYPE "11".
     */
    override fun onAppointRedeemListResult(bean: RespTradeAppointRedeemList) {
        if (bean.list.isEmpty()) {
            checkRedeem()
        } else {
            val tradeBean = bean.list[0]
            DialogUtils.showTwoButtonDialog(mThis,
                    "您当前已有预约赎回订单，无需重复下单。如需调整赎回份额请先撤销预约赎回订单后再操作！", "温馨提示", "我知道了", "去撤单",
                    View.OnClickListener { }, View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("ORDER_ID", tradeBean.orderNo)
                bundle.putString("ASSET_TYPE", "11")
                startActivityByNameWithBundle("com.talroren.lbf.activity.privateplacement.PPAppointTradDetailActivity", bundle)
            })
        }
    }

    /**
     * Sends the raw etPrice text. It also sends redeemAll as set by validateRedeemInput, and a
     * flag that is true only when the target is not localTreasure. redeemFee must be non-null
     * here, which the confirm click guarantees.
     */
    private fun submitRedeemWithPassword(password: String, isHighFare: Boolean) {
        var redeemShare = binding.etPrice.text.toString()
        appointRedeemPresenter!!.submitRedeem(redeemShare, selectedShare!!.tradeAccount, password, redeemAll, !selectedShare!!.localTreasure, false, "", isHighFare, redeemFee!!.feeFormat)
    }

    /**
     * Rebuilds the target list for one share, chooses the default target, and pushes the list into
     * the bank-card dialog.
     */
    private fun setupShareList(shareBean: PPRedeemShareBean) {
        shareList.clear()
        // Only a whitelisted account gets two targets. The
        // bank share is cloned through JSON into a separate bean flagged localTreasure, so
        // flipping the flag does not change the original entry.
        if (redeemForm!!.treasureWhiteAccount) {
            var shareBeans: ArrayList<PPRedeemShareBean> = ArrayList()
            // If this check fails, shareList stays cleared, so the dialog below receives an empty
            // list and nothing is selected.
            if (!CheckUtils.isNull(shareBean)) {
                val treasureBean = JsonUtils.fromJson(JsonUtils.toJson(shareBean), PPRedeemShareBean::class.java)
                treasureBean.localTreasure = true
                // Order depends on the day gap: a gap of 2 (or 0) puts the localTreasure copy
                // first, while -1 puts the bank share first.
                if (shareBean.bankCardLaterThenTreasure!! >= 0) {
                    //赎回到银行卡较后
                    shareBeans.add(treasureBean)
                    shareBeans.add(shareBean)
                } else {
                    //赎回到银行卡较早
                    shareBeans.add(shareBean)
                    shareBeans.add(treasureBean)
                }
                shareList = shareBeans
                // With redeemToBankCard the first entry is selected, which is the localTreasure
                // copy whenever the gap is zero or more; without it the copy is always the
                // default.
                if (redeemForm!!.redeemToBankCard) {
                    showSelectedShare(shareList[0])
                } else {
                    showSelectedShare(treasureBean)
                }
                binding.imgSelectBankRight.visibility = View.VISIBLE
            }
            showBankCardDialog(shareList)
        } else {
            shareList.add(shareBean)
            showSelectedShare(shareBean)
            binding.imgSelectBankRight.visibility = View.GONE
            showBankCardDialog(shareList)
        }
    }

    /**
     * 初始化银行卡列表
     *
     * @param bean
     */
    private fun showBankCardDialog(bean: List<PPRedeemShareBean>) {
        // The dialog is built once, so the redeemToBankCard flag from the first build is the one
        // it keeps; later calls only swap the cards, and every call clears the selection.
        var bankCardDialog = this.bankCardDialog
        if (null == bankCardDialog) {
            bankCardDialogBuilder = PPSellBankCardDialog.SellBankCardDialogBuilder()
            val builder = bankCardDialogBuilder
            builder.setContext(this)
            builder.setCards(bean)
            builder.setListener(bankCardSelectListener)
            builder.setBankCardEnabled(redeemForm!!.redeemToBankCard)
            bankCardDialog = builder.build()
            this.bankCardDialog = bankCardDialog
        } else {
            bankCardDialog.setCards(bean)
        }
        bankCardDialog.clearSelection()
    }

    /**
     * 计算最大可赎回份额
     */
    private fun calculateMaxRedeemAmount() {
        // Returns without changes until both the form and a selected share exist.
        if (redeemForm == null) {
            return
        }

        val share = selectedShare ?: return

        val amount = DoubleUtils.scale(share.share, 2).toDouble()
        // The share count is cut to two decimals before multiplying by nav, and the product is
        // rounded to two decimals again.
        maxRedeemAmount = DoubleUtils.mul(amount, redeemForm!!.fundInfo!!.nav, 2)
        Logger.debug(javaClass.simpleName, "maxRedeemAmount = $maxRedeemAmount")
    }

    /**
     * 更新赎回按钮的状态
     */
    private fun updateConfirmButton(): Boolean {
        val redeemAmount = binding.etPrice.text.toString()
        if (ClickUtils.isEmpty(redeemAmount)) {
            binding.btnOk.isFocusable = false
            return false
        }

        if (selectedShare != null) {
            if (selectedShare!!.share != null) {
                binding.btnOk.isFocusable = true
                return true
            }
        }

        binding.btnOk.isFocusable = false
        return false
    }

    /**
     * 设置比例赎回的金额
     *
     * @param ratio 赎回比例
     */
    private fun setRatioAmount(ratio: Double?) {
        // A null ratio or a missing share shows a toast; a ratio of 0.0 returns quietly, so
        // reapplying selectedRatio after a share change has no effect when no ratio is active.
        if (selectedShare == null || selectedShare!!.share == null || ratio == null) {
            showToast("可赎回份额为空")
            return
        }

        if (ratio == 0.0) {
            return
        }

        selectedRatio = ratio
        // E.g. share 2000.00 at ratio 0.3 writes 600.0; the setText fires the text watcher, which
        // asks for the fee.
        val redeemAmount = DoubleUtils.mul(selectedShare!!.share, ratio, 2)
        binding.etPrice.setText(redeemAmount.toString())
    }

    /**
     * 显示选择的份额信息
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    private fun showSelectedShare(bean: PPRedeemShareBean) {
        // Saves the bean, then fills the target label, icon and arrival text; the branch depends
        // on whether the bean is the localTreasure copy.
        selectedShare = bean

        // A negative bankCardLaterThenTreasure means this target arrives later than the bank card;
        // the minus sign is stripped for display, so -2 shows as 2 days later.
        if (bean.localTreasure) {
            binding.run {
                llcheck.visibility = View.VISIBLE
                tvBankName.text = "卖出到利活宝"
                imgBank.setImageResource(2131624140)
                tvLhbFlag.visibility = View.VISIBLE

                var summary = ("${bean.treasureReceiptDateFormat}前到账，可用于购买其他基金，${bean.treasureInterestDateFormat}开始计算收益")
                if (bean.bankCardLaterThenTreasure!! < 0) {
                    var since = DoubleUtils.format(bean.bankCardLaterThenTreasure)
                    since = since.replace("-", "")
                    tvShowBankDesc.text = Html.fromHtml("$summary。<font size=\"12\" color=\"#dc2828\">（到账比银行卡晚${since}天）</font>")
                } else {
                    tvShowBankDesc.text = String.format("%s。", summary)
                }

            }
        } else {
            binding.llcheck.visibility = View.GONE
            binding.tvLhbFlag.visibility = View.GONE
            binding.tvBankName.text = StringBuffer().append("卖出到银行卡(").append(bean.bankAccountFormat).append(")").toString()
            Glide.with(this).load(bean.icon).into(binding.imgBank)
            // For a whitelisted account a positive gap adds a red note that the bank card arrives
            // that many days later than the other target; a gap of zero or less gives plain text.
            if (redeemForm!!.redeemToBankCard) {
                var summary = ("${bean.receiptDateFormat}前到账")
                if (redeemForm!!.treasureWhiteAccount) {
                    if (bean.bankCardLaterThenTreasure!! > 0) {
                        var since = DoubleUtils.format(bean.bankCardLaterThenTreasure)
                        since = since.replace("-", "")
                        binding.tvShowBankDesc.text = Html.fromHtml("$summary，<font size=\"12\" color=\"#dc2828\">比利活宝晚${since}天。</font>")
                    } else {
                        binding.tvShowBankDesc.text = "$summary。"
                    }
                } else {
                    binding.tvShowBankDesc.text = "$summary"
                }
            } else {
                var summary = ("${bean.receiptDateFormat}前到账")
                binding.tvShowBankDesc.text = "$summary。"
            }

        }
        //设置可赎回份额提示
        binding.etPrice.hint = "最多可卖出" + bean.shareFormat + "份"
        //计算最大可赎回份额
        calculateMaxRedeemAmount()
    }

    /**
     * 设置卖出费率信息
     */
    private fun updateSellRateView() {
        // Hides the rate row when the rate has not loaded or its maxRate is null or zero;
        // otherwise showSellRateInfo decides.
        if (CheckUtils.isNull(sellRate)) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        if (LbfStringUtil.isNullOrZero(sellRate!!.maxRate)) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        showSellRateInfo()
    }

    /*** 显示提示
     */
    private fun showRateDialog() {
        // Does nothing until showSellRateInfo has built rateDialog.
        val dialog: RateInfoDialog = rateDialog ?: return
        dialog.show()
    }

    /**
     * Restores the previous button's unselected colours and highlights the new one. With null the
     * old reference is kept but shown unselected, and selectedRatio resets to 0.0.
     */
    private fun selectRatioButton(view: TextView?) {
        if (selectedRatioView != null) {
            selectedRatioView!!.setTextColor(ContextCompat.getColor(this, 2131100393))
            selectedRatioView!!.background = ContextCompat.getDrawable(this, 2131232174)
        }

        if (null != view) {
            selectedRatioView = view
            selectedRatioView!!.setTextColor(ContextCompat.getColor(this, 2131100059))
            selectedRatioView!!.background = ContextCompat.getDrawable(this, 2131232172)
        } else {
            selectedRatio = 0.0
        }
    }

    /**
     * The fee dialog is built once, with the first fee list and nav. With highestFareRatio true
     * the user first sees the fee dialog, and its next step opens the password prompt in high-fare
     * mode; otherwise the prompt opens at once.
     */
    private fun checkRedeemFee() {
        if (redeemFeeDialog == null) {
            val fund = redeemForm!!.fundInfo!!
            redeemFeeDialog = RedeemFeeDialog(mThis,
                    redeemFee!!.redeemFeeList, fund.navFormat, fund.navDateFormat)
        }

        if (redeemFee!!.highestFareRatio == true) {
            redeemFeeDialog!!.setNextStepListener(object : NextStepListener {
                override fun toNext() {
                    showPayPasswordDialog(true)
                }
            })

            showRedeemFeeDialog()
        } else {
            showPayPasswordDialog(false)
        }
    }

    /*** 显示提示
     */
    private fun showRedeemFeeDialog() {
        // Text and list are set again on every show, so the dialog reflects the latest redeemFee
        // even though it was built with an older one.
        val dialog: RedeemFeeDialog = redeemFeeDialog ?: return
        dialog.setTipColor(ResourcesGet.getColor(2131099841))
        dialog.setFeeText(redeemFee!!.feeFormat)
        dialog.setFeeList(redeemFee!!.redeemFeeList)
        dialog.show()
    }

    /**
     * 显示卖出费率
     */
    private fun showSellRateInfo() {
        // The rate row is shown only while the input is empty. The text reads as a min-to-max
        // range, with the max rate charged for holdings under maxHoldDay days.
        if (!CheckUtils.isEmpty(binding.etPrice.text.toString())) {
            binding.llSellRate.visibility = View.GONE
            return
        }

        val rateTips = sellRate!!.redeemRateList
        if (rateTips == null || rateTips.isEmpty()) {
            binding.llSellRate.visibility = View.GONE
        } else {
            binding.llSellRate.visibility = View.VISIBLE
            binding.tvSellRate.setText(Html.fromHtml("卖出费率：" + sellRate!!.minRateFormat + "-" + sellRate!!.maxRateFormat + "，持有<font size=\"12\" color=\"#dc2828\">不满" + sellRate!!.maxHoldDay + "天，将收取" + sellRate!!.maxRateFormat + "</font>的费率"))

            // Rebuilt on each call; its next step opens the fee-rule web page for this fund on the
            // redemption tab.
            rateDialog = RateInfoDialog(mThis, rateTips, object : NextStepListener {
                override fun toNext() { //跳到赎回费率详情
                    var redeemRateUrl = ClientInfo.getInstance().getBaseUrl() +
                            "/html5/pe/detail/peDetailRule?fundCode=" + productCode + "&fundName=" + redeemForm!!.fundInfo!!.fundName + "&activeTab=1"
                    WebNavigator.openUrl(mThis, redeemRateUrl)
                }
            })
        }
    }

    /**
     * A full redeem goes through the redeem check, answered in onRedeemCheckResult; a partial one
     * goes through the pre-check, answered in onCheckRedeemPreResult.
     */
    private fun checkRedeem() {
        var redeemShare = binding.etPrice.text.toString()
        if (redeemAll) {
            redeemCheckPresenter.checkRedeem(productCode,
                    selectedShare!!.tradeAccount, redeemShare)
        } else {
            redeemPreCheckPresenter.preCheckRedeem(productCode, redeemShare, false)
        }
    }

    /**
     * Fills the product header and stores the form, which many other steps need; tvRate5Translate
     * is shown only for prodType "02".
     */
    override fun onRedeemFormLoaded(respRedeemForm: RespRedeemForm) {
        redeemForm = respRedeemForm
        val fundInfo = redeemForm!!.fundInfo
        if (null != fundInfo) {
            binding.run {
                tvProductName.text = fundInfo.fundName
                tvProductCode.text = fundInfo.fundCode
                tvRiskType.text = fundInfo.riskLevelName
                if (fundInfo.prodType == "02") {
                    tvRate5Translate.visibility = View.VISIBLE
                } else {
                    tvRate5Translate.visibility = View.GONE
                }
            }
        }

        //去除为0份的份额
        val share = redeemForm!!.redeemShare
        // Entries with an empty amount are removed in place from the form's own list, so later
        // reads of normalShareList see the filtered list.
        val shareList = share!!.normalShareList
        val iterator = shareList.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next() as PPRedeemShareBean
            if (AmountUtils.isEmptyAmount(bean.share)) {
                iterator.remove()
            }
        }
        // Targets are set up only for a normal redeem with at least one share left, and the first
        // share is the default.
        if (share.isNormalRedeem && shareList.size > 0) {
            //设置银行卡或利活宝
            setupShareList(shareList[0])
            // With several shares a chooser list appears; picking one rebuilds the targets and
            // reapplies the active ratio to the new share.
            if (shareList.size > 1) {
                binding.llMoreShare.visibility = View.VISIBLE
                val manager = LinearLayoutManager(mThis)
                binding.recycleShare.layoutManager = manager
                val adapter = ShareChoiceAdapter(this@PPlacementSellActivity, shareList)
                adapter.setOnItemClickListener(object : OnItemClickListener2 {
                    override fun onItemClick(posit: Int, view: View, code: String) {
                        //设置卡或利活宝
                        setupShareList(shareList[posit])
                        setRatioAmount(selectedRatio)
                    }
                })
                binding.recycleShare.adapter = adapter
                if (share.isAppointRedeem) {
                    binding.tvAppointRedeem.visibility = View.VISIBLE
                    binding.tvAppointRedeem2.visibility = View.GONE
                } else {
                    binding.tvAppointRedeem.visibility = View.GONE
                    binding.tvAppointRedeem2.visibility = View.GONE
                }
            } else {
                // With a single share, a non-whitelisted account gets no clickable target row,
                // since only one target exists.
                if (!redeemForm!!.treasureWhiteAccount) {
                    binding.llthr.isClickable = false
                }
                binding.llMoreShare.visibility = View.GONE
                if (share.isAppointRedeem) {
                    binding.tvAppointRedeem.visibility = View.GONE
                    binding.tvAppointRedeem2.visibility = View.VISIBLE
                } else {
                    binding.tvAppointRedeem.visibility = View.GONE
                    binding.tvAppointRedeem2.visibility = View.GONE
                }
            }
        }
        // Runs after the branches above, so tvAppointRedeem ends visible exactly when
        // isAppointRedeem is true; tvAppointRedeem2 keeps whatever the branch set.
        if (share.isAppointRedeem) {
            binding.tvAppointRedeem.visibility = View.VISIBLE
        } else {
            binding.tvAppointRedeem.visibility = View.GONE
        }
        //加载协议
        AgreementTextHelper.setProtocolText(mThis, ResourcesGet.getString(R.string.agree_sell_text), binding.tvArgeetxt, redeemForm!!.protocolList, 2131099993, "等内容")
    }

    /**
     * With no dialog requested the flow goes to the fee step. With dialogType 0 the confirm button
     * of a phone dialog continues it. Any other or null type shows the content as a toast, and the
     * flow stops there.
     */
    override fun onCheckRedeemPreResult(resp: RespCheckRedeemPre) {
        if (resp.showDialog) {
            if (resp.dialogType == null || resp.dialogType != 0) {
                showToast(resp.content)
            } else {
                DialogUtils.showPhoneDialog(mThis,
                        resp.content, resp.title, resp.confirmText,
                        resp.cancelText, resp.leadPhone,
                        View.OnClickListener {
                            checkRedeemFee()
                        }, View.OnClickListener { })
            }
        } else {
            checkRedeemFee()
        }
    }

    /**
     * The response is always stored for the confirm step, but the cost row appears only when both
     * the input and the returned fee are non-zero.
     */
    override fun onRedeemFeeLoaded(resp: RespFundRedeemFee) {
        redeemFee = resp
        if (LbfStringUtil.isEmptyOrZero(binding.etPrice.text.toString())) {
            binding.llEstimatedCost.visibility = View.GONE
        } else {
            if (LbfStringUtil.isEmptyOrZero(resp.feeFormat) || LbfStringUtil.isNullOrZero(resp.fee)) {
                binding.llEstimatedCost.visibility = View.GONE
            } else {
                binding.llEstimatedCost.visibility = View.VISIBLE
                binding.tvEstimatedCost.setText(resp.feeFormat)
            }
        }
    }

    /**
     * Limits input to two decimals and creates each presenter with this activity as its view.
     */
    override fun initViews() {
        binding = dataBinding as ActivityPpSellBinding
        setTitleText("卖出")
        setTitleStyle("3")
        applyTitleStyle()
        ClickUtils.setDecimalDigits(binding.etPrice, 2)

        appointRedeemPresenter = AppointRedeemPresenterImpl(this)
        ratePresenter = RatePresenterImpl(this)
        redeemFeePresenter = RedeemFeePresenterImpl(this)
        redeemCheckPresenter = RedeemCheckPresenterImpl(this)
        redeemPreCheckPresenter = RedeemPreCheckPresenterImpl(this)
        tradeAppointRedeemListPresenter = TradeAppointRedeemListPresenterImpl(this)


        // An absent extra keeps productCode empty, and it is then sent as-is to every presenter
        // call.
        val intent: Intent = intent
        if (intent.extras != null) {
            productCode = intent.extras!!.getString("PRODUCT_CODE", productCode)
        }

        // The button starts unfocusable and becomes focusable only through updateConfirmButton.
        binding.btnOk.isFocusable = false
    }

    /**
     * A null result is ignored. Otherwise the password dialog, which the submit path always
     * creates, is closed and the result screen opens as a redeem; this screen then finishes.
     */
    override fun onPurchaseSuccess(purchase: RespPurchase?) {
        if (purchase != null) {
            passwordDialog!!.dismissDialog()
            val bundle = Bundle()
            bundle.putString("ORDER_ID", purchase.orderNo)
            bundle.putString("intoType", "FIRST")
            bundle.putBoolean("isRedeem", true)
            startActivityByNameWithBundle("com.talroren.lbf.activity.assets.tradresult.PPFundTradResultActivity", bundle)
            finish()
        }
    }

    /**
     * The form and the sell rate are requested together, and their callbacks may arrive in either
     * order.
     */
    override fun loadData() {
        super.loadData()
        appointRedeemPresenter!!.loadRedeemForm(productCode)
        ratePresenter.loadSellRate(productCode)
    }

    /**
     * The watcher runs updateInputViews and then updateConfirmButton on every change, including
     * the programmatic setText calls from ratio and custom input.
     */
    override fun initListeners() {
        binding.tvRatio10.setOnClickListener(this)
        binding.tvRatio30.setOnClickListener(this)
        binding.tvRatio50.setOnClickListener(this)
        binding.tvRatioAll.setOnClickListener(this)
        binding.tvRate5Translate.setOnClickListener(this)
        binding.icDeleteMoney.setOnClickListener(this)
        binding.llthr.setOnClickListener(this)
        binding.tvAppointRedeem.setOnClickListener(this)
        binding.tvAppointRedeem2.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.llSellRate.setOnClickListener(this)
        binding.feeDetail.setOnClickListener(this)
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                updateInputViews()
                updateConfirmButton()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    override fun nextPage() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pp_sell
    }

    override fun onResponseError(response: BaseResponse?) {
        // respCode 9999 is reported as a toast. Every other error is passed to the password
        // dialog when it exists, and is otherwise reported as a toast.
        if (response!!.respCode == "9999") {
            showToast(response.respMessage)
        } else {
            val dialog = passwordDialog
            if (dialog == null) {
                showToast(response.respMessage)
            } else {
                dialog.handleError(response)
            }
        }
    }

    override fun onSellRateLoaded(resp: RespFundSellRate) {
        sellRate = resp
        updateSellRateView()
    }

    /**
     * Flag "0" goes to the fee step, "1" asks to cancel pending add-on orders, and "2" warns about
     * the minimum holding. A null bean, an empty flag or any other flag does nothing.
     */
    override fun onRedeemCheckResult(bean: RespRedeemCheck) {
        if (CheckUtils.isNull(bean) || CheckUtils.isEmpty(bean.flag)) {
            return
        }

        when (bean.flag) {
            "1" -> {
                val list = java.util.ArrayList<CharSequence>()
                list.add("为避免交易失败，请先将追加订单撤销后，再进行赎回操作。")
                val close = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        startActivityByName("com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity")
                    }
                }
                // The confirm button opens the all-transactions screen; the message text is
                // appended as spans below.
                val build = DialogUtils.createConfirmDialog(mThis, "", "提示", "去撤单", "暂不赎回", close)
                val size = list.size
                for (i in 0 until size) {
                    val text = list[i]
                    val span = SpannableString(text)
                    span.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            if (i == 1) {
                                ds.color = resources.getColor(2131100059)
                            } else {
                                ds.color = resources.getColor(2131100393)
                            }
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }

                        override fun onClick(widget: View) {}
                    }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    build.tvMsgTv.setHighlightColor(ResourcesGet.getColor(2131100402))
                    build.tvMsgTv.append(span)
                    build.tvMsgTv.setMovementMethod(LinkMovementMethod.getInstance())
                    build.showDialog()
                }
            }
            "2" -> {
                val fundInfo = redeemForm!!.fundInfo
                val minHoldAmount = fundInfo!!.minHoldAmount
                // Four pieces: the lead text, the minimum amount, the warning, and the service
                // phone at index 3, which alone gets the highlight colour and dials on tap.
                val list = java.util.ArrayList<CharSequence>()
                list.add("赎回后剩余资产需满足")
                list.add("${AmountUtils.format(minHoldAmount)}元")
                list.add("，若不满足则可能被管理人强制赎回或部分确认失败。如有疑问，请联系利得基金：")
                list.add(LocalUserInfo.getServicePhone())
                val close = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        checkRedeemFee()
                    }
                }
                // The confirm button continues the redeem to the fee step, while the other button
                // just keeps the holding.
                val build = DialogUtils.createConfirmDialog(mThis, "", "提示", "仍要赎回", "继续持仓", close)
                val size = list.size
                for (i in 0 until size) {
                    val text = list[i]
                    val span = SpannableString(text)
                    span.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (i == 3) {
                                ClickUtils.callPhone(mThis, LocalUserInfo.getServicePhone())
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            if (i == 3) {
                                ds.color = resources.getColor(2131100059)
                            } else {
                                ds.color = resources.getColor(2131100393)
                            }
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }
                    }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    build.tvMsgTv.setHighlightColor(ResourcesGet.getColor(2131100402))
                    build.tvMsgTv.append(span)
                    build.tvMsgTv.setMovementMethod(LinkMovementMethod.getInstance())
                }
                build.showDialog()
            }
            "0" -> {
                checkRedeemFee()
            }
        }
    }

    /**
     * Clicks that ClickUtils.isFastClick reports are dropped before any branch runs.
     */
    override fun onClickWidget(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.iv_cancel -> binding.etPrice.setText("")
            // Needs the form and a fee estimate, then valid input; the localTreasure target must
            // also pass PayVerifyDialog before submitRedeem.
            R.id.btn_buy -> {
                if (redeemForm == null) {
                    return
                }

                if (redeemFee == null) {
                    return
                }

                if (validateRedeemInput()) {
                    if (selectedShare!!.localTreasure) {
                        val method = ParityBitEnum.BUY_MUTUAL_FUND
                        PayVerifyDialog(this, this, method, object : PayVerifyDialog.NextCallback {
                            override fun toNext() {
                                submitRedeem()
                            }
                        }).start()
                    } else {
                        submitRedeem()
                    }
                }
            }

            R.id.rate_info -> {
                if (redeemForm == null) {
                    return
                }

                if (redeemFee == null) {
                    return
                }

                // Shown with no next-step listener, so this path only displays fees and never
                // leads to the password prompt.
                if (redeemFeeDialog == null) {
                    val fund = redeemForm!!.fundInfo
                    redeemFeeDialog = RedeemFeeDialog(mThis,
                            redeemFee!!.redeemFeeList, fund!!.navFormat, fund.navDateFormat)
                }
                redeemFeeDialog!!.setNextStepListener(null)
                showRedeemFeeDialog()
            }

            R.id.rate_tips -> showRateDialog()

            R.id.redeem_select_card -> {
                if (redeemForm == null) {
                    return
                }

                // Opens only once setupShareList has built the dialog.
                if (bankCardDialog != null) {
                    bankCardDialog!!.show()
                }
            }
            R.id.tv_checkDetter, R.id.tvDetailsAppointRedemption -> {
                val bundle = Bundle()
                bundle.putString("PRODUCT_CODE", ClickUtils.nullToEmpty(productCode))
                startActivityByNameWithBundle("com.talroren.lbf.activity.privateplacement.PPAppointRedeemActivity", bundle)
            }

            R.id.tv_redeem_ratio_25 -> {
                setRatioAmount(0.1)
                selectRatioButton(binding.tvRatio10)
            }

            R.id.tv_redeem_ratio_33 -> {
                setRatioAmount(0.3)
                selectRatioButton(binding.tvRatio30)
            }

            R.id.tv_redeem_ratio_50 -> {
                setRatioAmount(0.5)
                selectRatioButton(binding.tvRatio50)
            }

            R.id.tv_redeem_ratio_all -> {
                setRatioAmount(1.0)
                selectRatioButton(binding.tvRatioAll)
            }

            // Recomputes the max when it is still zero. The dialog is built once, and later opens
            // only update its max to the current maxRedeemAmount.
            R.id.tv_redeem_custom -> {
                //更新最大可赎回金额
                if (LbfStringUtil.isNullOrZero(maxRedeemAmount)) {
                    calculateMaxRedeemAmount()
                }

                if (redeemForm == null) {
                    return
                }

                if (shareInputDialog == null) {
                    val maxAmount = maxRedeemAmount
                    val shareFormat = selectedShare!!.shareFormat
                    val fundInfo = redeemForm!!.fundInfo
                    shareInputDialog = ShareInputDialog(this, maxAmount, shareFormat,
                            fundInfo, object : ShareInputListener {
                        override fun onInput(shareInput: String) {
                            // An amount equal to the max uses the exact share count, avoiding
                            // rounding. Otherwise the amount is divided by nav: 617.25 at nav
                            // 1.2345 gives 500.0 shares. Either way the ratio selection is
                            // cleared.
                            if (BigDecimalUtils.compareText(shareInput, DoubleUtils.format(maxRedeemAmount)) == 0) {
                                val share = DoubleUtils.format(selectedShare!!.share)
                                binding.etPrice.setText(share)
                            } else {
                                val value = DoubleUtils.parse(shareInput, 2)
                                val amount = DoubleUtils.div(value, redeemForm!!.fundInfo!!.nav, 2)
                                binding.etPrice.setText("" + amount)
                            }

                            selectRatioButton(null)
                        }
                    })
                    shareInputDialog!!.setIconResource(2131231018)
                } else {
                    shareInputDialog!!.updateMaxAmount(maxRedeemAmount)
                }
                shareInputDialog!!.show()
            }
        }
    }

    /**
     * Checks the typed count against the trade limits and the daily total, and sets redeemAll; it
     * shows a toast and returns false on the first failed rule.
     */
    private fun validateRedeemInput(): Boolean {
        val accountShare = redeemForm!!.accountShare!!
        val tradeLimit = redeemForm!!.tradeLimit!!
        val sAmount = binding.etPrice.text.toString()
        if (ClickUtils.isEmpty(sAmount)) {
            return false
        }

        val amount = sAmount.toDouble(); // 赎回份额
        val redeemAmount = BigDecimalUtils.parse(sAmount)

        if (AmountUtils.isZero(sAmount)) {
            showToast("最低赎回份额不能为0份！")
            return false
        }

        // A count that differs from the whole account share is partial and must lie within min,
        // max and the selected share. A count equal to it, e.g. 1000 of 1000, is a full redeem
        // that skips the minimum and share checks.
        if ((accountShare.share.toDouble() - amount) != 0.0) {
            if (amount < tradeLimit.minValue!!) {
                showToast("最低赎回" + tradeLimit.minValueFormat + "！")
                return false
            }
            if (amount > tradeLimit.maxValue!!) {
                showToast("单笔最大赎回" + tradeLimit.maxValueFormat + "！")
                return false
            }

            val share = selectedShare!!.share
            if (amount > share!!) {
                showToast("可赎回份额不足！")
                return false
            }

            redeemForm!!.fundInfo
            redeemAll = false
        } else {
            if (amount > tradeLimit.maxValue!!) {
                showToast("单笔最大赎回" + tradeLimit.maxValueFormat + "！")
                return false
            }
            redeemAll = true
        }
        // 当日累计赎回
        if (BigDecimalUtils.compare(
                        BigDecimalUtils.add(BigDecimalUtils.valueOf(tradeLimit.passageValue),
                                redeemAmount),
                        BigDecimalUtils.valueOf(tradeLimit.maxSumValue)) == 1) {
            // Reached when the amount already redeemed today plus this request exceeds the daily
            // cap; e.g. 8000 plus 3000 is over a cap of 10000.
            showToast("赎回份额已超当日累计赎回最大份额" + tradeLimit.maxSumValueFormat)
            return false
        }

        return true
    }

    /**
     * 更新输入后的界面显示
     */
    private fun updateInputViews() {
        //显示清除按钮
        val share = binding.etPrice.text.toString()

        // Refreshes the tip under the input for the current text, whatever branch follows.
        EditTextUtils.showInputTip(binding.tvShareTip, share)

        // Empty input clears the ratio, hides the clear icon and the cost row, and brings back the
        // sell-rate row.
        if (CheckUtils.isEmpty(share)) {
            selectRatioButton(null)
            binding.icDeleteMoney.visibility = View.INVISIBLE

            //隐藏赎回费用
            binding.llEstimatedCost.visibility = View.GONE

            //加载卖出费率
            updateSellRateView()
        } else {
            //隐藏卖出费率布局
            binding.llSellRate.visibility = View.GONE
            binding.icDeleteMoney.visibility = View.VISIBLE

            // A zero-valued input clears the ratio and hides the cost. Any other value asks for
            // the fee for that count once a share is selected, and the answer lands in
            // onRedeemFeeLoaded.
            if (LbfStringUtil.isEmptyOrZero(share)) {
                selectRatioButton(null)
                binding.llEstimatedCost.visibility = View.GONE
            } else {
                //赎回费用
                if (selectedShare != null) {
                    val productCode = productCode
                    redeemFeePresenter.loadRedeemFee(productCode, selectedShare!!.tradeAccount, share)
                }
            }
        }
    }
}
