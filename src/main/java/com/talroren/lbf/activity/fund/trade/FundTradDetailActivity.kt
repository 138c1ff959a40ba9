/*
 * Shows one trade order's detail and lets the user cancel it. initViews reads the order id and
 * asset type from the intent extras, styles the cancel button by asset type and asks the presenter
 * for the detail. The presenter calls back showOrderDetail, which fills the summary, state,
 * timeline and section lists, and schedules a delayed retry through messageHandler while the
 * response is empty. A cancel goes from onClickWidget through optional confirmation dialogs to the
 * password dialog, and a completed password reaches presenter.cancelOrder. The presenter then
 * answers with onCancelSuccess, which reloads the detail after one second, or with
 * showCancelError.
 */
package com.talroren.lbf.activity.fund.trade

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
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPTradeTimeLineAdapter
import com.talroren.lbf.adapter.privateplacement.SectionBlockAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.trade.presenter.TradeDetailPresenterImpl
import com.talroren.lbf.module.trade.contract.TradeDetailPresenter
import com.talroren.lbf.module.trade.contract.TradeDetailView
import com.talroren.lbf.databinding.ActivityFundTradDetailBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils

/**
 * 订单详情
 */
class FundTradDetailActivity : ViewActivity(), TradeDetailView {

    internal lateinit var binding: ActivityFundTradDetailBinding

    private var timeLineAdapter: PPTradeTimeLineAdapter? = null

    /**
     * Readable from outside but set only here. It is created in initViews, and every later use
     * dereferences it with !!, so presenter callbacks and handler messages must not arrive before
     * initViews.
     */
    var presenter: TradeDetailPresenter? = null
        private set

    /**
     * Stays null when the intent has no extras, and then no query is sent; it becomes "" when the
     * extras lack ORDER_ID. submitPassword and messageHandler dereference it with !!.
     */
    var orderId: String? = null
        private set

    private var passwordDialog: PasswordDialog? = null

    /**
     * Holds the last response passed to showOrderDetail, empty or not; the cancel click is ignored
     * until it is set.
     */
    private var detail: RespOrderDetail? = null

    // 资产类型，默认 1（基金）
    private var assetType = "1"

    override fun getLayoutId(): Int {
        return R.layout.activity_fund_trad_detail
    }

    /**
     * Counts down once for each MESSAGE_RETRY that re-queries. Starting at 6, the first query and
     * six retries make seven requests; if the seventh answer is still empty, its MESSAGE_RETRY
     * finds 0 and shows the dialog that finishes the page. It is never reset, so empty answers
     * after a cancel reload use whatever count is left.
     */
    private var retryCount = 6

    // 数据为空时每秒重新获取一次，次数用完后提示并关闭页面
    @SuppressLint("HandlerLeak")
    private val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_RETRY -> {
                    // A delayed message can arrive after finish() has been called, so the work is
                    // skipped once the activity is finishing.
                    if (!isFinishing) {
                        if (retryCount > 0) {
                            retryCount--
                            presenter!!.queryOrderDetail(orderId!!, assetType)
                        } else {
                            closeProgress()
                            DialogUtils.showSingleButtonDialog(mthis, "\u6682\u672a\u83b7\u53d6\u5230\u6570\u636e\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", "\u6e29\u99a8\u63d0\u793a", "\u786e\u5b9a", View.OnClickListener {
                                finish()
                            })
                        }
                    }
                }
                // Reload after a successful cancel. It does not touch retryCount, but an empty
                // answer to it re-enters the retry path.
                MESSAGE_GET_DETAIL -> presenter!!.queryOrderDetail(orderId!!, assetType)
            }
        }
    }

    override fun initListeners() {
        // The activity itself is registered as the click listener for the only wired button.
        binding.tvCancel.setOnClickListener(this)
    }


    override fun initViews() {
        setTitleText("\u4ea4\u6613\u8be6\u60c5")
        // The binding must be taken from dataBinding here, before any binding access, including the
        // listener set up elsewhere.
        binding = dataBinding as ActivityFundTradDetailBinding
        presenter = TradeDetailPresenterImpl(this)
        val layoutManager = LinearLayoutManager(this)
        binding.recycleView.layoutManager = layoutManager
        if (null != intent && null != intent.extras) {
            val bundle = intent.extras!!
            // Missing extras fall back to "" for the order id and to "1" for the asset type.
            orderId = bundle.getString("ORDER_ID", "")
            assetType = bundle.getString("ASSET_TYPE", "1")

            // The query is sent only when extras exist; the detail arrives later through
            // showOrderDetail.
            presenter!!.queryOrderDetail(orderId!!, assetType)

            // Asset type "11" switches the title bar to style "3" and uses the white cancel-button style. Other
            // types use the red style.
            if (assetType == "11") {
                setTitleStyle("3")

                applyTitleStyle()
                binding.tvCancel.background = ContextCompat.getDrawable(this, R.drawable.selector_btn_white_gray)
                binding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.text_da3c3c))
            } else {
                binding.tvCancel.background = ContextCompat.getDrawable(this, R.drawable.selector_btn_red)
                binding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.color_da3c3c))
            }
        }
        binding.llResult.visibility = View.VISIBLE
        binding.recycleView.visibility = View.VISIBLE
        binding.recycleView.visibility = View.VISIBLE
    }

    /**
     * Called by the presenter with each detail response. An empty response keeps the progress
     * indicator and schedules MESSAGE_RETRY one second later, and any other response closes it. In
     * both cases the fields below are applied and detail is replaced.
     */
    override fun showOrderDetail(bean: RespOrderDetail) {
        if (bean.isEmptyInfo) {
            messageHandler.sendEmptyMessageDelayed(MESSAGE_RETRY, 1000)
        } else {
            closeProgress()
        }
        detail = bean
        if (null != bean.summary) {
            val summary = bean.summary
            binding.tvAmount.text = summary.valueFormat
            binding.tvName.text = summary.describe + " | " + bean.fundInfo.fundNameFormat
            binding.tvUnit.text = summary.unit
            if (summary.isCancel) {
                binding.tvCancel.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
            }
        }

        val tradeState = bean.tradeState
        if (null != tradeState) {
            binding.tvType.text = tradeState.tradeStateFormat
            // States "0" and "7" share one color and show failReason when it is present. State "9"
            // changes only the color and leaves tvFailMessage as it was. Any other state uses a
            // third color and hides the message.
            if ("0" == tradeState.tradeState || "7" == tradeState.tradeState) {
                binding.tvType.setTextColor(ContextCompat.getColor(mthis, R.color.color_da3c3c))
                if (!CheckUtils.isEmpty(bean.failReason)) {
                    binding.tvFailMessage.visibility = View.VISIBLE
                    binding.tvFailMessage.text = bean.failReason
                } else {
                    binding.tvFailMessage.visibility = View.GONE
                }
            } else if ("9" == tradeState.tradeState) {
                binding.tvType.setTextColor(ContextCompat.getColor(mthis, R.color.text_fa5e5e))
            } else {
                binding.tvType.setTextColor(ContextCompat.getColor(mthis, R.color.color_18a0f8))
                binding.tvFailMessage.visibility = View.GONE
            }
        }
        val timeLineBean = bean.timeLine
        // A new PPTradeTimeLineAdapter replaces the old one on each response. With no timeline
        // entries only the separator is hidden, and any earlier adapter stays in place.
        if (timeLineBean != null && !CheckUtils.isEmptyList(timeLineBean.timeLineList)) {
            val timeLineList = timeLineBean.timeLineList
            val timeLineIndex = timeLineBean.timeLineIndex
            timeLineAdapter = PPTradeTimeLineAdapter(this, timeLineList, timeLineIndex)
            binding.recycleView.adapter = timeLineAdapter
        } else {
            binding.viewLine1.visibility = View.GONE
        }
        if (null != bean.sectionBlockList) {
            // The section list is built only when summary is also present. icUrl is "" without
            // channelInfo, and businessType is "" when CheckUtils treats summary as empty.
            if (null != bean.summary) {
                val icUrl = if (null != bean.channelInfo)
                    bean.channelInfo.iconUrl
                else
                    ""
                val businessType = if (CheckUtils.isEmptyObject(bean.summary))
                    ""
                else
                    bean.summary.businessType
                val sectionBlockList = bean.sectionBlockList
                val sectionBlockAdapter = SectionBlockAdapter(mthis, sectionBlockList, icUrl!!,
                        assetType, bean.achievementPay, businessType)
                val layoutManager = LinearLayoutManager(mthis)
                binding.recycleTradMessage.layoutManager = layoutManager
                binding.recycleTradMessage.adapter = sectionBlockAdapter
            }
        }
    }

    override fun onCancelSuccess() {
        // Requires passwordDialog, which showPasswordDialog creates before any cancel request can
        // be made.
        passwordDialog!!.dismiss()
        showToast("\u64a4\u9500\u6210\u529f")
        messageHandler.sendEmptyMessageDelayed(MESSAGE_GET_DETAIL, 1000)
    }

    override fun onClickWidget(v: View) {
        // Repeated taps inside ClickUtils' fast-click window are dropped.
        if (ClickUtils.isFastClick()) {
            return
        }
        if (v.id == R.id.tv_cancel) {
            if (null == detail) return
            // Example: asset type "1" goes straight to the password step, and so does "11" with
            // business type "021". With "020" or "022", a first order that still has a follow
            // order is blocked by an alert. Otherwise a two-button warning appears, and only its
            // confirm button continues to the password step.
            if ("11" != assetType) {
                showPasswordDialog()
            } else {
                val businessType = detail!!.summary.businessType
                if (businessType != "020" && businessType != "022") {
                    showPasswordDialog()
                } else {
                    if (detail!!.fundInfo.isFirstOrder && detail!!.fundInfo.isExistFollowOrder) {
                        DialogUtils.showAlertDialog(mthis, "\u8bf7\u5148\u64a4\u9500\u8ffd\u52a0\u8ba2\u5355\uff0c\u518d\u64a4\u9500\u8be5\u7b14\u8ba2\u5355\uff01", "\u786e\u5b9a", "\u6e29\u99a8\u63d0\u793a")
                        return
                    }
                    DialogUtils.showTwoButtonDialog(mthis,
                            "\u64a4\u5355\u540e\u53ef\u80fd\u4f1a\u56e0\u4ea7\u54c1\u989d\u5ea6\u6216\u5f00\u653e\u671f\u7b49\u539f\u56e0\uff0c\u5bfc\u81f4\u91cd\u65b0\u4e0b\u5355\u4e0d\u6210\u529f\uff0c\u5efa\u8bae\u60a8\u5148\u8054\u7cfb\u7406\u8d22\u5e08\u6216\u5ba2\u670d\u3002",
                            "\u6e29\u99a8\u63d0\u793a",
                            "\u786e\u5b9a\u64a4\u5355", "\u53d6\u6d88\u64a4\u5355",
                            View.OnClickListener {
                                showPasswordDialog()
                            }, DismissClickListener)
                }
            }
        }
    }

    /**
     * Passed as the second button's handler in the cancel warning; its onClick does nothing.
     */
    internal object DismissClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    /**
     * Code "73053" swaps the password dialog for a single-button dialog built from the message,
     * and any other code is shown inside the password dialog. response is dereferenced with !!, so
     * a null response throws.
     */
    override fun showCancelError(response: BaseResponse?) {
        if (response!!.respCode == "73053") {
            passwordDialog!!.dismiss()
            val acknowledgeDialog = DialogUtils.showSingleButtonDialog(mthis, "",
                    "", "\u6211\u77e5\u9053\u4e86", AcknowledgeClickListener)
            // 消息中的客服电话单独一段，可点击拨打
            val respMessage = response.respMessage
            val arrayList = ArrayList<String>()
            // Example: if the message is "A P B", where P is the service phone, the parts become
            // "A  B" and "P". The phone is moved to the end instead of kept in place. Without P,
            // the whole message is a single part.
            if (respMessage.contains(LocalUserInfo.getCallPhone())) {
                arrayList.add(respMessage.replace(LocalUserInfo.getCallPhone(), "", false))
                arrayList.add(LocalUserInfo.getCallPhone())
            } else {
                arrayList.add(response.respMessage)
            }
            for ((index, value) in arrayList.withIndex()) {
                val cssString = SpannableString(value)
                cssString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Only the second part, the phone, dials; tapping the first part does
                        // nothing.
                        if (index == 1) {
                            ClickUtils.callPhone(mthis, LocalUserInfo.getCallPhone())
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        if (index == 1) {
                            ds.color = ResourceUtils.getColor(R.color.color_da3c3c)
                        } else {
                            ds.color = ResourceUtils.getColor(R.color.white_F2FCFF)
                        }
                        // The span text is drawn without an underline or shadow, so it does not
                        // look like a default link.
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                acknowledgeDialog.tvMsgTv.setHintTextColor(ResourceUtils.getColor(R.color.text_c2ffff))
                acknowledgeDialog.tvMsgTv.append(cssString)
                // ClickableSpan taps are delivered only with LinkMovementMethod set. Setting it on
                // every loop pass has the same effect as setting it once.
                acknowledgeDialog.tvMsgTv.movementMethod = LinkMovementMethod.getInstance()
            }
            acknowledgeDialog.showDialog()
        } else {
            passwordDialog!!.showErrorMessage(response)
        }
    }

    override fun onDestroy() {
        messageHandler.removeMessages(MESSAGE_RETRY)
        super.onDestroy()
    }

    /**
     * One non-cancelable PasswordDialog is kept for the activity, and its input listener is
     * replaced on each call. A completed password goes to submitPassword, and a fingerprint
     * success is ignored.
     */
    private fun showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(this, this)
            passwordDialog!!.setCancelable(false)
        }
        passwordDialog!!.setPasswordInputListener(object : PasswordInputListener {
            override fun onPasswordComplete(pwd: String) {
                submitPassword(pwd)
            }

            override fun onFingerprintSuccess(fingerPrintBean: FingerPrintBean) {}
        })
    }

    private fun submitPassword(password: String) {
        // Sends the cancel with the current order id and asset type; the result comes back as
        // onCancelSuccess or showCancelError.
        presenter!!.cancelOrder(orderId!!, assetType, password)
    }

    /**
     * Handler for the acknowledge dialog's single button; its onClick does nothing.
     */
    object AcknowledgeClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }


    /**
     * messageHandler dispatches on these two what codes, so they must stay distinct.
     */
    companion object {
        const val MESSAGE_RETRY = 1001
        const val MESSAGE_GET_DETAIL = 1002
    }

}
