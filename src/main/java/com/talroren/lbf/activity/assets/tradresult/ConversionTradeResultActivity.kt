/*
 * Shows the result of a fund conversion order. initViews reads the order id and asset type from
 * the intent extras and asks the presenter for the order detail. The presenter answers through
 * showOrderDetail, which fills in the fund names and hands off to applyTradeState. A pending or
 * incomplete state goes to pollStatus. Its first call starts a ten-second on-screen countdown on
 * the main-thread handler, and each pending response queues another query one second later. A
 * success or failure code stops the countdown, and if the countdown reaches zero a query-failed
 * message is shown instead.
 */
package com.talroren.lbf.activity.assets.tradresult

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.syreno.libs.base.bean.BaseResponse
import com.syreno.libs.utils.TextViewUtils
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.bean.pp.response.pub.ConvertFundInfo
import com.talroren.lbf.presenter.trade.impl.TradeDetailPresenterImpl
import com.talroren.lbf.presenter.trade.contract.TradeDetailPresenter
import com.talroren.lbf.presenter.trade.contract.TradeDetailView
import com.talroren.lbf.databinding.ActivityConversionTradeResultBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils

class ConversionTradeResultActivity : ViewActivity(), TradeDetailView {
    lateinit var presenter: TradeDetailPresenter

    lateinit var binding: ActivityConversionTradeResultBinding

    private var orderDetail: RespOrderDetail? = null

    /**
     * Seconds left in the countdown. pollStatus reads the value 10 as "countdown not started", so
     * any reset must put it back to exactly 10 or the countdown will not restart.
     */
    private var secondsLeft = 10
    /**
     * Defaults to "1" when the extra is missing. "11" switches the title style and "4" sends the
     * back button to the recharge screen.
     */
    private var assetType = "1"
    var orderId: String = ""

    protected override fun initViews() {
        binding = dataBinding as ActivityConversionTradeResultBinding
        presenter = TradeDetailPresenterImpl(this)
        intent?.extras?.let {
            // Stays empty if the extra is missing; the query below is still sent with the empty
            // id.
            orderId = it.getString("ORDER_ID", "")
            assetType = it.getString("ASSET_TYPE", "1")
        }

        if (assetType == "11") {
            setTitleStyle("3")
            applyTitleStyle()
        }

        binding.llFailDetail.visibility = View.GONE

        setTitleText("转换结果")
        presenter.queryOrderDetail(orderId, assetType)
    }

    protected override fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.mTvActionCheckDetail.setOnClickListener(this)
    }

    /**
     * Posts to the main looper so message handlers can touch views. Message 1001 re-sends the
     * query and message 1002 is one countdown tick.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // A query queued just before the countdown ends or the activity finishes is
                // dropped here and is not sent.
                1001 -> if (!isFinishing && secondsLeft > 0)
                    presenter.queryOrderDetail(orderId, assetType)
                1002 -> {
                    // Counts 10 down to 0 with one tick per second. The tick after 0 calls
                    // pollStatus, which takes its zero branch.
                    if (secondsLeft > 0) {
                        secondsLeft--
                        binding.tvStatus.text = "获取扣款状态… " + secondsLeft + "S"
                        // The tick reschedules itself, so removeMessages(1002) is the only way to
                        // stop it early.
                        sendEmptyMessageDelayed(1002, 1000)
                    } else {
                        pollStatus()
                    }
                }
            }
        }
    }

    /**
     * 错误信息处理
     */
    private fun showFailReason() {
        if (null != orderDetail) {
            if (!CheckUtils.isEmpty(orderDetail!!.failReason)) {
                binding.llFailDetail.visibility = View.VISIBLE
                val spanStr = SpannableString("失败原因:${orderDetail!!.failReason}")
                // The prefix before the reason is five characters, so range 0 to 5 colours the
                // label and 5 to reason length plus 5 colours the reason.
                spanStr.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(2131100059)),
                    0,
                    5,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanStr.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(2131100125)),
                    5,
                    orderDetail!!.failReason.length + 5,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvFailReason.text = spanStr
            } else {
                // With no reason text the detail block is hidden, but the status, date, icon and
                // button label below still switch to the failed state.
                binding.llFailDetail.visibility = View.GONE
            }
            val tradeResult = orderDetail!!.tradeResult
            binding.tvStatus.text = tradeResult.describe
            binding.tvStatusDate.text = tradeResult.applyTime
            binding.imgStatus.background = ContextCompat.getDrawable(this, 2131624042)
            // onClickWidget compares the button value with this label to decide whether to finish
            // or open another screen.
            binding.btnBack.setText("返回重试")
        }
    }

    /**
     * 查询交易结果
     */
    private fun pollStatus() {
        // Only true on the first call, because the first 1002 tick runs before the first 1001
        // query and lowers the counter. This branch therefore starts the countdown once.
        if (secondsLeft == 10) {
            binding.imgStatus.background = ContextCompat.getDrawable(this, 2131624041)
            binding.tvStatus.text = String.format("获取扣款状态… %dS", secondsLeft)
            binding.tvStatusDate.text = ""
            handler.sendEmptyMessageDelayed(1002, 1000)
        }
        // Every pending response comes back here and queues one more query. Queries therefore run
        // at most once a second, each waiting for the previous response.
        if (secondsLeft > 0) {
            showProgress("")
            handler.sendEmptyMessageDelayed(1001, 1000)
        } else {
            closeProgress()
            binding.imgStatus.background = ContextCompat.getDrawable(this, 2131624042)
            binding.tvStatus.text = "交易失败"
            binding.tvFailReason.text = "查询结果失败，稍后，您可在交易记录中查看交易状态"
            // Uses the summary of the last received response; this stays null if no response has
            // arrived.
            binding.tvStatusDate.text = orderDetail?.summary?.applyDateFormat
        }
    }

    /** 成功 */
    private fun showSuccessStatus(
        res: RespOrderDetail
    ) {
        val tradeResult = res.tradeResult
        binding.imgStatus.background = ContextCompat.getDrawable(this, 2131624043)
        binding.tvStatus.text = tradeResult.describe
        TextViewUtils.setText(binding.tvStatusDate, tradeResult.expectDoneDateFormat)
    }

    private fun applyTradeState(res: RespOrderDetail) {
        binding.llFailDetail.visibility = View.GONE
        val summary = res.summary
        val tradeStateObj = res.tradeState
        // A response missing the state code, its text, the summary or its value text counts as
        // still pending and keeps polling.
        if (CheckUtils.isNull(tradeStateObj) ||
            CheckUtils.isBlank(tradeStateObj.tradeState) ||
            CheckUtils.isBlank(tradeStateObj.tradeStateFormat) ||
            CheckUtils.isNull(summary) ||
            CheckUtils.isBlank(summary.valueFormat)
        ) {
            pollStatus()//交易查询
            return
        }
        closeProgress()
        // Codes 1, 2, 5 and 9 are success, 0 and 7 are failure, and 8 or any unknown code keeps
        // polling.
        when (tradeStateObj.tradeState) {
            "1", "2", "5", "9" -> {
                // Stops the countdown, so the zero branch of pollStatus cannot later overwrite the
                // result.
                handler.removeMessages(1002)
                showSuccessStatus(res)//成功
            }
            "8" -> pollStatus()
            "0", "7"
            -> {//失败
                handler.removeMessages(1002)
                binding.llFailDetail.visibility = View.VISIBLE
                showFailReason()
            }
            else -> pollStatus()//交易查询
        }
    }

    override fun showOrderDetail(bean: RespOrderDetail) {
        // Kept so showFailReason and the countdown-expired branch can read the latest response.
        orderDetail = bean
        if (!CheckUtils.isNull(bean.convertFundInfo)) {
            binding.llConversionFundView.visibility = View.VISIBLE
            val convertFundInfo: ConvertFundInfo = bean.convertFundInfo
            binding.tvFromFundName.text = convertFundInfo.fundNameFormat
            binding.tvToFundName.text = convertFundInfo.targetFundNameFormat
        } else {
            binding.llConversionFundView.visibility = View.GONE
        }
        applyTradeState(bean)
    }

    override fun onClickWidget(view: View?) {
        // Drops clicks that ClickUtils judges too fast.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view!!.id) {
            R.id.btn_submmit -> {
                // Once the failure label is shown, the button only closes this screen.
                if (binding.btnBack.btnValue == "返回重试") {
                    finish()
                } else {
                    // Result code 4 is returned to the caller before the asset screen opens.
                    setResult(4)
                    when (assetType) {
                        "4" -> openActivity("recharge.RechargeActivity")
                        else -> openActivity("assetsfund.AssetsFundActivity")
                    }

                }
            }
            R.id.mTvActionCheckDetail -> {
                val bundle = Bundle()
                bundle.putString("ASSET_TYPE", assetType)
                bundle.putString("ORDER_ID", orderId)
                ActivityNavigator.navigate(
                    activityContext, "com.talroren.lbf.activity.assets.tradresult.ConversionTradeDetailActivity",
                    bundle
                )
                // Closing here means back navigation from the detail screen skips this result
                // screen.
                finish()
            }
        }
    }

    override fun onDataEmpty() {}
    override fun onResponse(response: BaseResponse?) {}
    override fun getLayoutId(): Int {
        return R.layout.activity_conversion_trade_result
    }

}
