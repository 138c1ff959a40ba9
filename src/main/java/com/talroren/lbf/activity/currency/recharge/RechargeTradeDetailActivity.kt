/*
 * Shows one order's detail screen and lets the user cancel that order with a password. initViews
 * reads the order id and asset type from the intent, creates the presenter and starts the first
 * query. The presenter reports back through showOrderDetail, onCancelResult and onCancelSuccess.
 * When the returned detail is empty, showOrderDetail posts a delayed message; the handler then
 * queries again, so the query, render and message calls form a retry loop that the handler bounds.
 * The last loaded detail is kept in orderDetail, and the click handler reads it to decide which
 * dialogs come before the password prompt.
 */
package com.talroren.lbf.activity.currency.recharge

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.account.RechargeSectionBlockAdapter
import com.talroren.lbf.adapter.account.RechargeTradeTimeLineAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.bean.publics.trade.ChannelInfoBean
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.trade.presenter.TradeDetailPresenterImpl
import com.talroren.lbf.module.trade.contract.TradeDetailPresenter
import com.talroren.lbf.module.trade.contract.TradeDetailView
import com.talroren.lbf.databinding.ActivityRechargeTradeDetailBinding
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.baselbf.util.CheckUtils
import com.syreno.libs.user.LocalUserInfo

/**
 * Acts as the TradeDetailView for its presenter, so presenter results arrive through the override
 * methods below.
 */
class RechargeTradeDetailActivity : ViewActivity(), TradeDetailView {
    lateinit var binding: ActivityRechargeTradeDetailBinding
    private var timeLineAdapter: RechargeTradeTimeLineAdapter? = null
    private var tradePresenter: TradeDetailPresenter? = null
    private var orderId: String? = null
    private var passwordDialog: PasswordDialog? = null
    private var orderDetail: RespOrderDetail? = null
    /**
     * Starts at "1" and is replaced by the intent extra. It is sent with every query and cancel
     * call.
     */
    private var assetType = "1"
    /**
     * Sets how many extra queries the empty-detail poll may make. Each 1001 message handled in the
     * foreground uses one. Nothing resets it, so a refresh after a cancel shares the same budget.
     */
    private var retryCount = 6

    /**
     * Handles message 1001, which polls while the detail is empty, and message 1002, which reloads
     * once after a successful cancel.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // In the background the poll is pushed back by one second without using a retry.
                // Polling therefore pauses rather than running out while the screen is hidden.
                1001 -> if (isForeground) {
                    if (retryCount > 0) {
                        retryCount--
                        tradePresenter!!.queryOrderDetail(orderId!!, assetType)
                    } else {
                        // Once the retries are used up, the spinner closes and the screen finishes
                        // when the user dismisses the message.
                        closeProgress()
                        DialogUtils.showMessageDialog(
                            mThis,
                            "暂未获取到数据，请稍后再试！",
                            "温馨提示",
                            "确定"
                        ) {
                            finish()
                        }
                    }
                } else {
                    sendEmptyMessageDelayed(1001, 1000L)
                }
                1002 -> tradePresenter!!.queryOrderDetail(orderId!!, assetType)
            }
        }
    }

    private fun cancelOrderWithPassword(password: String) {
        tradePresenter!!.cancelOrder(orderId!!, assetType, password)
    }

    /**
     * The dialog is built once and reused. Fingerprint is turned off, so only the password
     * callback does anything and the fingerprint callback is left empty.
     */
    private fun showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(this, this@RechargeTradeDetailActivity)
            passwordDialog!!.setFingerprintEnabled(false)
        }
        passwordDialog!!.showInput(object : PasswordInputListener {
            override fun onPasswordEntered(pwd: String) {
                cancelOrderWithPassword(pwd)
            }

            override fun onFingerprintVerified(fingerPrintBean: FingerPrintBean) {}
        })
    }

    override fun initViews() {
        setTitleText("交易详情")
        binding = dataBinding as ActivityRechargeTradeDetailBinding
        tradePresenter = TradeDetailPresenterImpl(this)
        val manager = LinearLayoutManager(this)
        binding.recyclerViewTradeProgress.layoutManager = manager
        // With no extras, no query runs and orderId stays null. A missing ORDER_ID becomes ""
        // because of the default.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras!!
            orderId = extras.getString("ORDER_ID", "")
            assetType = extras.getString("ASSET_TYPE", "1")
            // The presenter must be assigned before this call, because results come back through
            // this view.
            tradePresenter!!.queryOrderDetail(orderId!!, assetType)
            // Only asset type "11" shows the progress spinner. showOrderDetail or the exhausted
            // retry branch closes it.
            if (assetType == "11") {
                showProgress("2")
            }
        }
    }

    override fun initListeners() {
        binding.tvCancel.setOnClickListener(this)
    }

    /**
     * Takes the failed-cancel answer. Code 73053 is shown in a custom message dialog. Every other
     * code goes to the password dialog's own error handling.
     */
    override fun onCancelResult(response: BaseResponse) {
        if (response.respCode == "73053") {
            passwordDialog!!.dismissDialog()
            val myDialog =
                DialogUtils.showMessageDialog(mThis, "", "", "我知道了", View.OnClickListener {})
            val urlList = ArrayList<String>()
            val respMessage = response.respMessage
            // If the message contains the support phone, every copy of the phone is removed and
            // the phone is added as a second part. "call P today" becomes ["call  today", P], so
            // the number moves to the end.
            if (respMessage.contains(LocalUserInfo.getCallPhone())) {
                urlList.add(respMessage.replace(LocalUserInfo.getCallPhone(), ""))
                urlList.add(LocalUserInfo.getCallPhone())
            } else {
                urlList.add(response.respMessage)
            }
            var i = 0
            val size = urlList.size
            while (i < size) {
                val url = urlList[i]
                val spannableString = SpannableString(url)
                // Copies the loop index so that each span remembers whether it is the phone part,
                // index 1.
                val b = i
                // Only the phone part dials when clicked and is drawn yellow. The text part is
                // blue and does nothing when clicked.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(v: View) {
                        if (b == 1) {
                            ClickUtils.callPhone(
                                mThis,
                                LocalUserInfo.getCallPhone()
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        if (b == 1) {
                            ds.color = ResourceUtils.getColor(R.color.color_text_yellow)
                        } else {
                            ds.color = ResourceUtils.getColor(R.color.color_text_blue)
                        }
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, url.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                myDialog.tvMsgTv.setHintTextColor(
                    ResourceUtils.getColor(R.color.color_text_select)
                )
                myDialog.tvMsgTv.append(spannableString)
                // LinkMovementMethod is needed, or the ClickableSpan onClick is never called.
                myDialog.tvMsgTv.movementMethod = LinkMovementMethod.getInstance()
                i++
            }
            myDialog.showDialog()
        } else {
            passwordDialog!!.handleError(response)
        }
    }

    override fun onCancelSuccess() {
        passwordDialog!!.dismissDialog()
        showToast("撤销成功")
        // Reloads through message 1002 after one second, so the screen shows the new state without
        // using poll retries.
        handler.sendEmptyMessageDelayed(1002, 1000L)
    }

    override fun onClickWidget(v: View) {
        // Taps are ignored until a detail has loaded, so the asset and business-type checks always
        // have data.
        if (ClickUtils.isFastClick()) return
        if (v.id == R.id.tvBtnAction) {
            if (orderDetail == null) return
            // Outside asset type "11", the password is asked for at once. For "11" with an add
            // business type, a first order that still has a follow order is blocked. Otherwise the
            // user must first confirm a warning, and only then is the password asked for.
            if (assetType != "11") {
                showPasswordDialog()
            } else if (orderDetail!!.getSummary().getBusinessType() == BUSINESS_TYPE_ADD_COMMON || orderDetail!!.getSummary()
                    .getBusinessType() == BUSINESS_TYPE_ADD_OPTIONAL
            ) {
                if (orderDetail!!.getFundInfo().isFirstOrder && orderDetail!!.getFundInfo().isExistFollowOrder) {
                    DialogUtils.showAlertDialog(
                        mThis,
                        "请先撤销追加订单，再撤销该笔订单！",
                        "确定",
                        "温馨提示"
                    )
                } else {
                    DialogUtils.showConfirmDialog(
                        mThis,
                        "撤单后可能会因产品额度或开放期等原因，导致重新下单不成功，建议您先联系理财师或客服。",
                        "温馨提示",
                        "确定撤单",
                        "取消撤单",
                        {
                            //确定
                            showPasswordDialog()
                        },
                        CancelClickListener
                    )
                }
            } else {
                showPasswordDialog()
            }
        }
    }

    /**
     * Drops pending poll messages, so no query is started for a destroyed screen.
     */
    override fun onDestroy() {
        handler.removeMessages(1001)
        super.onDestroy()
    }

    fun getTradePresenter(): TradeDetailPresenter? {
        return tradePresenter
    }

    fun getOrderId(): String? {
        return orderId
    }

    override fun showOrderDetail(bean: RespOrderDetail) {
        // The detail is stored before rendering so the click handler can read it. An empty detail
        // schedules another poll; a non-empty one closes the spinner.
        orderDetail = bean
        if (bean.isEmptyInfo) handler.sendEmptyMessageDelayed(1001, 1000L) else closeProgress()
        if (bean.getSummary() != null) {
            val summary = bean.getSummary()
            binding.llDetail
                .visibility = View.VISIBLE
            binding.tvTypeName.text = summary.getTitle()
            binding.tvAmount.text = summary.getValueFormat()
            binding.tvUnit.text = summary.getUnit()
            if (summary.isCancel) {
                binding.tvCancel.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
            }
        }
        val tradeState = bean.getTradeState()
        if (tradeState != null) {
            binding.tvTradeType.text = tradeState.getTradeStateFormat()
            // States "0" and "7" get yellow text and may show a fail reason. Every other state
            // uses white_80 and hides the fail panel.
            if ("0" == tradeState.getTradeState() || "7" == tradeState.getTradeState()) {
                binding.tvTradeType.setTextColor(
                    ContextCompat.getColor(
                        mThis,
                        R.color.color_text_yellow
                    )
                )
                if (!CheckUtils.isEmpty(bean.getFailReason())) {
                    binding.llFailDetail
                        .visibility = View.VISIBLE
                    //失败原因
                    val failReason = StringBuffer().append("失败原因:").append(
                        bean.getFailReason()
                    ).toString()
                    // The prefix "失败原因:" is five characters, so the first span covers 0 to 5 and
                    // the second covers the reason. A reason of 4 characters gives a 9-character
                    // string and a second span from 5 to 9.
                    val spannableString = SpannableString(failReason)
                    var blue = ResourceUtils.getColor(R.color.color_text_yellow)
                    spannableString.setSpan(
                        ForegroundColorSpan(blue),
                        0,
                        5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    blue = ResourceUtils.getColor(R.color.color_text_color)
                    spannableString.setSpan(
                        ForegroundColorSpan(blue),
                        5,
                        5 + bean.getFailReason().length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvFailMessage.text = spannableString
                } else {
                    binding.llFailDetail
                        .visibility = View.GONE
                }
            } else {
                binding.tvTradeType.setTextColor(
                    ContextCompat.getColor(
                        mThis,
                        R.color.white_80
                    )
                )
                binding.llFailDetail
                    .visibility = View.GONE
            }
        }
        if (bean.getTimeLine() != null) {
            val timeLineBean = bean.getTimeLine()
            // A new adapter is set only when the list has entries. An empty list leaves whatever
            // adapter was set before.
            if (!timeLineBean.getTimeLineList()
                    .isEmpty()
            ) {
                timeLineAdapter = RechargeTradeTimeLineAdapter(
                    this,
                    bean.getTimeLine()
                        .getTimeLineList()
                )
                binding.recyclerViewTradeProgress
                    .adapter = timeLineAdapter
            }
        }
        val channelInfo: ChannelInfoBean? = bean.getChannelInfo()
        if (channelInfo != null) {
            binding.tvBankDesc.text = channelInfo.getTradeChannelFormat()
            // A blank icon URL hides the image. Otherwise Glide loads the URL into the view.
            if (CheckUtils.isBlank(channelInfo.getIconUrl())) {
                binding.imgBankIcon
                    .visibility = View.GONE
            } else {
                binding.imgBankIcon
                    .visibility = View.VISIBLE
                Glide.with(mThis)
                    .load(channelInfo.getIconUrl())
                    .into(binding.imgBankIcon)
            }
        }
        if (bean.getSectionBlockList() != null) {
            // With no channel info the section adapter gets "" as the URL. Each render builds a
            // new adapter and layout manager, replacing the earlier ones.
            val channelUrl =
                if (!CheckUtils.isNull(channelInfo)) channelInfo!!.getIconUrl() else ""
            val adapter = RechargeSectionBlockAdapter(
                mThis,
                bean.getSectionBlockList(),
                CheckUtils.nvl(channelUrl),
                assetType,
                bean.getAchievementPay(),
                bean.getSummary()
                    .getBusinessType()
            )
            val manager = LinearLayoutManager(mThis)
            binding.recycleTradMessage
                .layoutManager = manager
            binding.recycleTradMessage
                .adapter = adapter
        }
    }

    override fun getLayoutId() = R.layout.activity_recharge_trade_detail

    /**
     * Serves as the no-op action for the "取消撤单" button of the confirm dialog.
     */
    private object CancelClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    /**
     * When an asset type "11" order has one of these business types, onClickWidget checks for
     * follow orders before allowing the cancel.
     */
    companion object {
        private const val BUSINESS_TYPE_ADD_COMMON = "020"
        private const val BUSINESS_TYPE_ADD_OPTIONAL = "022"
    }
}
