/*
 * Shows one fund-conversion order's detail and lets the user cancel it after entering a password.
 * The order id and asset type come from intent extras, and initViews asks the presenter for the
 * detail. The presenter answers through showOrderDetail, which fills the views and routes on
 * orderStateType to one of the show…Status methods. When the state is not final, a Handler polls:
 * 1001 re-queries up to refreshTimes times, 1002 ticks a visible seconds countdown, and 1003
 * re-queries once after a successful cancel. Cancellation goes from the password dialog to
 * presenter.cancelOrder, whose outcome arrives in onCancelSuccess or showCancelError.
 */
package com.talroren.lbf.activity.assets.tradresult

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syreno.libs.user.LocalUserInfo
import com.syreno.libs.utils.TextViewUtils
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.trade.ConversionTradeNoTitleAdapter
import com.talroren.lbf.adapter.trade.ConversionTradeTypeAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.trade.presenter.TradeDetailPresenterImpl
import com.talroren.lbf.module.trade.contract.TradeDetailPresenter
import com.talroren.lbf.module.trade.contract.TradeDetailView
import com.talroren.lbf.databinding.ActivityConversionTradeDetailBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils

class ConversionTradeDetailActivity : ViewActivity(), TradeDetailView {
    /**
     * Assigned by casting dataBinding in initViews, and every view access elsewhere relies on
     * initViews having run first.
     */
    lateinit var binding: ActivityConversionTradeDetailBinding

    /**
     * Created in initViews and dereferenced with !! by the handler, the click flow and
     * submitPassword, so those paths rely on initViews having run.
     */
    var orderPresenter: TradeDetailPresenter? = null
    /**
     * Read from the ORDER_ID extra with an empty-string default, but it stays null when the intent
     * has no extras, so the !! uses in the handler and submitPassword need extras to be present.
     */
    var orderId: String? = null

    /** 资产类型，默认是基金交易 */
    private var assetType = "1"
    /**
     * Built lazily by showPasswordDialog and then reused. The cancel callbacks dereference it with
     * !!, and submitPassword is reached only from this dialog's listener.
     */
    private var passwordDialog: PasswordDialog? = null
    /**
     * Set on each showOrderDetail call before updateOrderStatus runs. The 1002 handler, the cancel
     * click and showFailedOrderStatus read it, and the last two check isInitialized first.
     */
    private lateinit var orderDetail: RespOrderDetail
    /** 状态倒计时 */
    private var statusCountdown = 10

    /**
     * 总共刷新6次
     */
    private var refreshTimes = 6


    /**
     * Every message is posted with a 1000 ms delay, and onDestroy clears them all. Handler()
     * without a looper binds to the thread that builds the activity, the main thread, so
     * handleMessage may touch views.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    // When the user is logged out, a 1001 message does nothing: no query is sent
                    // and no further poll is posted.
                    if (LocalUserInfo.isLogin()) {
                        // Example: starting from 6, six 1001 messages each spend one try and
                        // query, and the seventh finds 0, ends polling and shows a dialog whose
                        // button finishes the activity.
                        if (refreshTimes > 0) {
                            refreshTimes -= 1
                            orderPresenter!!.queryOrderDetail(orderId!!, assetType)
                        } else {
                            // Any value of zero or below keeps the refreshTimes > 0 checks here
                            // and in showQueryingStatus failing from now on.
                            refreshTimes = -1
                            closeProgress()
                            // Drops 1001 messages still queued, so no further query is sent after
                            // the give-up dialog.
                            removeMessages(1001)
                            DialogUtils.showMessageDialog(mThis, "暂未获取到数据，请稍后再试！", "温馨提示",
                                    "确定", View.OnClickListener { finish() })
                        }
                    }
                }
                /** 更新获取扣款状态*/
                1002 -> {
                    // Trace: from 10 the ticks show 9S down to 0S, one per second. The tick after
                    // 0S calls showQueryingStatus, about eleven seconds after the first post.
                    if (statusCountdown > 0) {
                        statusCountdown -= 1
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.text = "获取扣款状态… %dS".format(statusCountdown)
                        this.sendEmptyMessageDelayed(1002, 1000)
                    } else {
                        // statusCountdown is 0 here, so showQueryingStatus skips its start block
                        // and only chooses between another 1001 poll and the final failure text.
                        showQueryingStatus(orderDetail)
                    }
                }
                // Cancel
                1003 -> {
                    // The answer returns through showOrderDetail, which redraws the status and the
                    // cancel button from the fresh detail.
                    orderPresenter!!.queryOrderDetail(orderId!!, assetType)
                }
            }
        }
    }

    /**
     * Without extras nothing is queried and orderId stays null. Asset type "11" gets title style
     * "3" and the business-type checks in onClickWidget.
     */
    override fun initViews() {
        setTitleText("交易详情")
        binding = dataBinding as ActivityConversionTradeDetailBinding
        orderPresenter = TradeDetailPresenterImpl(this)
        intent?.run {
            if (null != extras) {
                extras!!.apply {
                    orderId = getString("ORDER_ID", "")
                    assetType = getString("ASSET_TYPE", "1")
                    // The query is sent before the title style is applied, and its answer arrives
                    // later through showOrderDetail.
                    orderPresenter!!.queryOrderDetail(orderId!!, assetType)
                    if (assetType == "11") {
                        setTitleStyle("3")
                        applyTitleStyle()
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.tvCancel.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversion_trade_detail
    }

    override fun onClickWidget(v: View) {
        // Repeated fast taps are dropped here, before any dialog can be opened twice.
        if (ClickUtils.isFastClick()) return
        when (v.id) {
            R.id.tvCancel -> {
                // Cancel does nothing until the first detail response has set orderDetail.
                if (!this::orderDetail.isInitialized) return
                if (assetType != "11") {
                    showPasswordDialog()
                } else {
                    val detail = orderDetail
                    val businessType = detail.summary.businessType
                    // Only business types "020" and "022" of asset type "11" get the extra checks,
                    // and any other type goes straight to the password dialog.
                    when (businessType) {
                        "020", "022" -> {
                            // 是否有关联首次购买撤单 关联加仓金
                            val addFund = orderDetail.fundInfo
                            // A first purchase that still has a linked follow-up order is not
                            // cancelled here: the user is told to cancel the follow-up first, and
                            // no password dialog opens.
                            if (addFund.isFirstOrder && addFund.isExistFollowOrder) {
                                DialogUtils.showSimpleTip(mThis, "请先撤销追加订单，再撤销该笔订单！", "确定", "温馨提示")
                            } else {
                                // The password dialog opens only from the confirm button.
                                // CancelClickListener does nothing, so declining just closes the
                                // warning.
                                DialogUtils.showConfirmDialog(mThis, "撤单后可能会因产品额度或开放期等原因，导致重新下单不成功，建议您先联系理财师或客服。", "温馨提示",
                                        "确定撤单", "取消撤单", View.OnClickListener {
                                    // 只有确认才显示密码弹框
                                    showPasswordDialog()
                                }, CancelClickListener)
                            }
                        }
                        else -> {
                            showPasswordDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed as the button action of the 73053 message dialog, where it adds no behaviour of its
     * own.
     */
    private object KnowClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    private object CancelClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    override fun onDestroy() {
        // This clears pending polls so the handler cannot query or touch views after destroy. The
        // 1002 and 1003 messages are removed here as well.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The presenter reports the result back through onCancelSuccess or showCancelError.
     */
    private fun submitPassword(provePwd: String) {
        orderPresenter!!.cancelOrder(orderId!!, assetType, provePwd)
    }

    /**
     * One dialog instance is kept, with fingerprint turned off when it is built. Each call sets
     * the listener again, replacing the one before, and the listener sends the entered password to
     * submitPassword.
     */
    private fun showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(this, this)
            passwordDialog!!.setFingerPrintEnabled(false)
        }
        passwordDialog!!.setPasswordInputListener(object : PasswordInputListener {
            override fun onPasswordInput(provePwd: String) {
                submitPassword(provePwd)
            }

            override fun onFingerPrintSuccess(fingerPrintBean: FingerPrintBean) {

            }
        })
    }

    /**
     * Code 73053 swaps the password dialog for a message dialog whose text can dial the service
     * phone. Any other code is shown inside the password dialog.
     */
    override fun showCancelError(response: BaseResponse?) {
        if (response!!.respCode == "73053") {
            passwordDialog!!.dismissDialog()
            val myDialog = DialogUtils.showMessageDialog(mThis, "", "", "我知道了", KnowClickListener)
            val content = ArrayList<String>()
            val message = response.respMessage
            // When the message contains the service number, the number is cut out and appended as
            // a second part, so the text ends with it. Example: "call N to proceed" becomes "call
            // to proceed" followed by "N".
            if (message.contains(LocalUserInfo.getCallPhone())) {
                content.add(message.replace(LocalUserInfo.getCallPhone(), ""))
                content.add(LocalUserInfo.getCallPhone())
            } else {
                content.add(response.respMessage)
            }
            // Each part gets its own span. Index 1 exists only when the number was found, so only
            // the number takes the highlight colour and the dial action.
            for (index in content.indices) {
                val text = content[index]
                val textSpan = SpannableString(text)
                // 设置超链接字体样式
                textSpan.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //点击时触发
                        if (index == 1) {
                            ClickUtils.callPhone(mThis, LocalUserInfo.getCallPhone())
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        //显示的样式
                        if (index == 1) {
                            ds.color = ResourceUtils.getColor(R.color.color_price_up)
                        } else {
                            ds.color = ResourceUtils.getColor(R.color.color_contents)
                        }
                        ds.isUnderlineText = false // 下划线
                        ds.clearShadowLayer()
                    }
                }, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                myDialog.tvMsgTv.setHintTextColor(ResourceUtils.getColor(R.color.color_units))
                // append keeps the parts already added, so they read in order. The
                // LinkMovementMethod set next is what lets the ClickableSpan receive taps.
                myDialog.tvMsgTv.append(textSpan)
                // 必须加这句
                myDialog.tvMsgTv.movementMethod = LinkMovementMethod.getInstance()
            }
            myDialog.show()
        } else {
            passwordDialog!!.showError(response)
        }
    }

    /**
     * The progress shown here stays until the 1003 re-query answers and updateOrderStatus closes
     * it.
     */
    override fun onCancelSuccess() {
        passwordDialog!!.dismissDialog()
        showToast("撤销成功")
        showProgress("")
        handler.sendEmptyMessageDelayed(1003, 1000)
    }

    override fun showOrderDetail(bean: RespOrderDetail) {
        // An empty detail queues a 1001 retry after one second. The rest of the method still runs
        // on the empty detail.
        if (bean.isEmptyInfo) {
            handler.sendEmptyMessageDelayed(1001, 1000)
        } else {
            closeProgress()
        }
        // Stored before updateOrderStatus runs, so the status methods and the 1002 handler read
        // this same detail.
        this.orderDetail = bean
        // 可撤销
        if (bean.summary != null) {
            // The cancel button follows summary.isCancel. With no summary its visibility is left
            // as it was.
            if (bean.summary!!.isCancel) {
                binding.tvCancel.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
            }
        }
        val state = bean.tradeState
        // Trade states "4" and "9" go to recycleTradCancelMessage with the untitled adapter, and
        // other states go to recycleTradMessage with the typed adapter. Nothing is bound when the
        // block list or the summary is null.
        if (null != bean.sectionBlockList && null != bean.summary) {
            // 这两种状态不显示卡片标题
            if (state.tradeState == "4" || state.tradeState == "9") {
                val adapter = ConversionTradeNoTitleAdapter(mThis, bean.sectionBlockList)
                binding.recycleTradCancelMessage.layoutManager = LinearLayoutManager(mThis)//创建布局管理
                binding.recycleTradCancelMessage.adapter = adapter
            } else {
                val adapter = ConversionTradeTypeAdapter(mThis, bean.sectionBlockList)
                binding.recycleTradMessage.layoutManager = LinearLayoutManager(mThis)//创建布局管理
                binding.recycleTradMessage.adapter = adapter
            }
        }
        if (!CheckUtils.isEmpty(bean.convertFundInfo)) {
            binding.tvFromFundName.text = bean.convertFundInfo.fundNameFormat
            binding.tvToFundName.text = bean.convertFundInfo.targetFundNameFormat
            binding.tvConversionType.text = bean.convertFundInfo.convertLabel
        }
        // Empty bottom tips hide the whole container, so it takes no space.
        if (CheckUtils.isNullOrEmpty(bean.getBottomTips())) {
            binding.llBottomTips.visibility = View.GONE
        } else {
            binding.llBottomTips.visibility = View.VISIBLE
            binding.tvBottomTips.text = bean.bottomTips
        }

        updateOrderStatus(bean)
    }

    /** 更新订单详情状态*/
    @SuppressLint("SetTextI18n")
    private fun updateOrderStatus(detail: RespOrderDetail?) {
        // orderStateType maps to a display: null or "0" is success, "1" completed, "2" processing,
        // "3" failure and "4" failed order. Anything else keeps polling through
        // showQueryingStatus. Each final state removes pending 1002 ticks so the countdown stops
        // overwriting tvStatus.
        closeProgress()
        // 这里会出现订单详情中间状态为空的情况
        if (detail!!.orderStateType == null) {
            handler.removeMessages(1002)
            showSuccessStatus(detail)
            return
        }

        when (detail.orderStateType) {
            "0" -> {
                handler.removeMessages(1002)
                showSuccessStatus(detail)
            }
            "1" -> {
                handler.removeMessages(1002)
                binding.llConversionFundView.visibility = View.GONE
                showCompletedStatus(detail)
            }
            "2" -> {
                handler.removeMessages(1002)
                showProcessingStatus(detail)
            }
            "3" -> {
                handler.removeMessages(1002)
                showFailureStatus(detail)
            }
            "4" -> {
                handler.removeMessages(1002)
                showFailedOrderStatus()
            }
            else -> showQueryingStatus(detail)
        }
    }

    /**
     * statusCountdown equals 10 only before the first tick, so the icon, the first countdown text
     * and the 1002 chain are set up once. It is never reset, so the countdown runs at most once
     * per activity.
     */
    @SuppressLint("SetTextI18n")
    private fun showQueryingStatus(detail: RespOrderDetail?) {
        if (statusCountdown == 10) {
            binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_process)
            binding.tvStatus.text = "获取扣款状态… %dS".format(statusCountdown)
            Logger.log(javaClass.simpleName, "refreshTimes > 0 refreshTimes = $refreshTimes")
            handler.sendEmptyMessageDelayed(1002, 1000)
        }
        // While tries remain, progress is shown and another 1001 poll is queued. Once they are
        // used up, the countdown stops and the fail icon, the trade result text and a fixed fail
        // reason are shown.
        if (refreshTimes > 0) {
            showProgress("")
            Logger.log(javaClass.simpleName, "refreshTimes > 0 refreshTimes = $refreshTimes")
            handler.sendEmptyMessageDelayed(1001, 1000)
        } else {
            closeProgress()
            handler.removeMessages(1002)
            binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_fail)
            binding.tvStatus.text = detail!!.tradeResult.describe
            binding.tvFailReason.text = "查询结果失败，稍后，您可在交易记录中查看交易状态"
        }
    }

    /**
     * Used for a null or "0" state. The status text and the header tips are written only when
     * present, so otherwise the earlier text stays.
     */
    private fun showSuccessStatus(detail: RespOrderDetail) {
        binding.llConversionFundView.visibility = View.GONE
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_verify)
        val tradeResult = detail.tradeResult
        if (!CheckUtils.isEmpty(tradeResult)) {
            binding.tvStatus.text = tradeResult.describe
        }

        if (!CheckUtils.isNullOrEmpty(detail.getHeaderBottomTips())) {
            binding.tvStatusDate.visibility = View.VISIBLE
            TextViewUtils.setText(binding.tvStatusDate, detail.headerBottomTips)
        }
    }

    /**
     * Reads the orderDetail field, which showOrderDetail sets before this runs, so it holds the
     * same detail as the parameter.
     */
    private fun showCompletedStatus(detail: RespOrderDetail) {
        binding.llConversionFundView.visibility = View.GONE
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_verify)
        binding.tvStatus.text = orderDetail.tradeResult.describe
        binding.tvStatusDate.visibility = View.GONE
    }

    private fun showProcessingStatus(detail: RespOrderDetail) {
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.drawable.ic_trade_in_progress)
        binding.llConversionFundView.visibility = View.GONE
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_verify)
        val tradeResult = detail.tradeResult
        if (!CheckUtils.isEmpty(tradeResult)) {
            binding.tvStatus.text = tradeResult.describe
        }
        binding.tvStatusDate.visibility = View.GONE
    }

    /**
     * Failure keeps llConversionFundView visible, unlike success, completed and processing. The
     * fail-reason row shows only when headerErrorDescribe has text.
     */
    private fun showFailureStatus(detail: RespOrderDetail) {
        binding.llConversionFundView.visibility = View.VISIBLE
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_verify)
        val tradeResult = detail.tradeResult
        if (!CheckUtils.isEmpty(tradeResult)) {
            binding.tvStatus.text = tradeResult.describe
            binding.tvStatusDate.visibility = View.GONE
        }
        if (CheckUtils.isNullOrEmpty(detail.headerErrorDescribe)) {
            binding.tvFailReason.visibility = View.GONE
        } else {
            binding.tvFailReason.visibility = View.VISIBLE
            TextViewUtils.setText(binding.tvFailReason, detail.headerErrorDescribe)
        }
    }

    /**
     * Reads the orderDetail field, so it does nothing before the first response. Unlike
     * showFailureStatus it uses the fail icon.
     */
    private fun showFailedOrderStatus() {
        if (this::orderDetail.isInitialized) {
            binding.llConversionFundView.visibility = View.VISIBLE
            binding.tvStatus.text = orderDetail.tradeResult.describe
            binding.imgStatus.background = ContextCompat.getDrawable(this, R.mipmap.ic_trade_order_fail)
            binding.tvFailReason.visibility = View.VISIBLE
            if (CheckUtils.isNullOrEmpty(orderDetail.headerErrorDescribe)) {
                binding.tvFailReason.visibility = View.GONE
            } else {
                binding.tvFailReason.visibility = View.VISIBLE
                TextViewUtils.setText(binding.tvFailReason, orderDetail.headerErrorDescribe)
            }
        }
    }



}
