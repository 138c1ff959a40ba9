/*
 * Shows the outcome of a trade order. On start it asks the presenter for the order detail, and
 * each answer arriving through showOrderDetail is stored and routed by its trade state code to a
 * success, failure or pending display, with the section list filled from the result. A pending
 * answer starts a main-looper handler loop: message 1002 ticks a visible seconds countdown down
 * from 10, while message 1001 re-queries the order one second after each pending answer. When the
 * countdown reaches zero the screen shows a failed query, and a settled state stops the ticker.
 * The buttons then leave for a position, recharge or fund screen, or open the matching trade
 * detail screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.trade.TradeSectionAdapter
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.presenter.trade.impl.TradeDetailPresenterImpl
import com.talroren.lbf.presenter.trade.contract.TradeDetailPresenter
import com.talroren.lbf.presenter.trade.contract.TradeDetailView
import com.talroren.lbf.databinding.ActivityTradeResultBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils

class TradeResultActivity : ViewActivity(), TradeDetailView {
    /**
     * Created in initViews before the first query; its answers come back through showOrderDetail.
     */
    lateinit var presenter: TradeDetailPresenter

    lateinit var binding: ActivityTradeResultBinding
    // 是否是极速赎回
    private var redeemFast = false
    /**
     * Set only in showOrderDetail, so showFailReason checks isInitialized before reading it.
     */
    private lateinit var orderDetail: RespOrderDetail
    // 查询订单详情倒计时的秒数
    private var countdown = 10
    // 资产类别
    private var assetType = "1"
    // 订单Id
    var orderId = ""
        /**
         * Readable from outside but written only from the intent extras in initViews.
         */
        private set
    override fun getLayoutId(): Int {
        return R.layout.activity_trade_result
    }

    override fun initViews() {
        presenter = TradeDetailPresenterImpl(this)
        // Must run before any binding access below, including the handler and the callbacks.
        binding = dataBinding as ActivityTradeResultBinding
        intent?.extras?.let { bundle ->
            orderId = bundle.getString("ORDER_ID", "")
            // A missing extra falls back to "1", which picks the fund screen on back and the fund
            // detail screen on detail.
            assetType = bundle.getString("ASSET_TYPE", "1")
            redeemFast = bundle.getBoolean("Redeem_TYPE_fast", false)
            bundle.getBoolean("isRedeem", false)
        }
        if (assetType == "11") {
            setTitleStyle("3")
            applyTitleStyle()
        }
        // Stays hidden until a failure state shows it.
        binding.llFailDetail.visibility=View.GONE
        setTitleText("交易结果")
        presenter.queryOrderDetail(orderId, assetType)
    }

    override fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnDetail.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        // Taps that ClickUtils reports as too fast are dropped.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view!!.id) {
            R.id.btn_back -> {
                // The retry label is set only by showFailReason, so after a failure back just
                // closes; otherwise it sets result 4 and opens a screen by asset type, and types
                // other than "11", "4" and "1" open nothing.
                if (binding.btnBack.btnValue.equals("返回重试")) {
                    finish()
                    return
                }
                setResult(4)
                when (assetType) {
                    "11" -> startActivityByName("com.talroren.lbf.activity.privateplacement.PPPositionActivity")
                    "4" -> startActivityByName("recharge.RechargeActivity")
                    "1" -> startActivityByName("assetsfund.AssetsFundActivity")
                }
            }
            R.id.btn_detail -> {
                val bundle = Bundle()
                bundle.putString("ASSET_TYPE", assetType)
                bundle.putString("ORDER_ID", orderId)
                if (assetType == "4") {
                    startActivityByNameWithBundle("com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity", bundle)
                } else {
                    startActivityByNameWithBundle("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
                }
                // Closing after starting the detail screen keeps this screen from being returned
                // to.
                finish()
            }
            else -> {
            }
        }
    }

    // 检查订单完成状态的延迟消息处理
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 1001 re-queries while the activity is alive and time remains; 1002 is the one-second
            // countdown tick.
            when (msg.what) {
                // 重新查询订单详情
                1001 -> if (!isFinishing && countdown > 0) {
                    // 没有超过查询时间，查询订单详情
                    presenter.queryOrderDetail(orderId, assetType)
                }
                // Starting from 10, ten ticks show 9S down to 0S, each re-posting itself; the
                // eleventh, with countdown 0, calls showPendingStatus, which takes its failure
                // branch.
                1002 -> {
                    if (countdown > 0) {
                        countdown--
                        binding.tvStatus.setText("获取扣款状态… " + countdown + "S")
                        sendEmptyMessageDelayed(1002, 1000)
                    } else {
                        showPendingStatus()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 订单/赎回失败，需要显示失败原因
     */
    private fun showFailReason(): Unit {
        if (!this::orderDetail.isInitialized) return
        val detailInfo = orderDetail
        binding.llFailDetail.visibility=View.VISIBLE
        if (!CheckUtils.isEmpty(detailInfo.failReason)) {
            binding.llFailDetail.visibility=View.VISIBLE
            val builder = StringBuffer().append("失败原因:").append(detailInfo.failReason)
            val spannableString = SpannableString(builder.toString())
            // The five-character label takes indices 0 to 5 and the reason takes 5 to 5 plus its
            // length; a 4-character reason spans 5 to 9.
            spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.font_main)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.text_hint)), 5, 5 + detailInfo.failReason.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvFailReason.setText(spannableString)
        } else {
            binding.llFailDetail.visibility=View.GONE
        }
        val trade = detailInfo.tradeResult
        binding.tvStatus.setText(trade.describe)
        binding.tvStatusDate.setText( trade.applyTime)
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.drawable.tkcg_sb)
        // This label is what onClickWidget compares against to just finish.
        binding.btnBack.setText("返回重试")
    }

    /**
     * 显示处理中的状态，倒计时结束后显示查询失败
     */
    private fun showPendingStatus(): Unit {
        // Countdown is still 10 only before the first tick, so the waiting icon and the ticker
        // start on the first pending answer and later pending answers skip this.
        if (countdown == 10) {
            binding.imgStatus.background = ContextCompat.getDrawable(this, R.drawable.icon_status_waitting)
            binding.tvStatus.setText(String.format("获取扣款状态… %dS", countdown))
            binding.tvStatusDate.setText("")
            handler.sendEmptyMessageDelayed(1002, 1000)
        }
        // While time remains, progress shows and a re-query is posted for one second later.
        if (countdown > 0) {
            showProgress("")
            handler.sendEmptyMessageDelayed(1001, 1000)
        } else {
            // Reached once the ticker has brought countdown to 0.
            closeProgress()
            binding.imgStatus.background = ContextCompat.getDrawable(this, R.drawable.tkcg_sb)
            binding.tvStatus.setText("交易失败")
            binding.tvStatusDate.setText("")
            binding.tvFailReason.text="查询结果失败，稍后，您可在交易记录中查看交易状态"
            // Replaces the empty date set two lines above with the summary date, or empty when
            // there is no summary.
            binding.tvStatusDate.setText(orderDetail.summary?.applyDateFormat ?: "")
        }
    }

    /**
     * 显示成功的时候，状态信息
     */
    private fun showSuccessStatus(detailInfo: RespOrderDetail): Unit {
        val tradeResult = detailInfo.tradeResult
        binding.imgStatus.background = ContextCompat.getDrawable(this, R.drawable.tkcg_cg)
        binding.tvStatus.setText(tradeResult.describe)
        binding.tvStatusDate.setText(tradeResult.applyTime)
    }

    /**
     * 根据接口返回的交易状态信息，显示不同的状态
     *
     */private fun showTradeState(detailInfo: RespOrderDetail?) {
        binding.llFailDetail.visibility = View.GONE
        // The detail is asserted non-null here.
        val summaryBean = detailInfo!!.summary
        val tradeState = detailInfo.tradeState
        if (CheckUtils.isNull(tradeState)) {
            showPendingStatus()
            return
        }
        // A blank state code or label, or a missing summary or value label, counts as unsettled
        // and keeps polling.
        if (CheckUtils.isBlank(tradeState.tradeState) //
            || CheckUtils.isBlank(
                tradeState.tradeStateFormat
            ) || CheckUtils.isNull(summaryBean) //
            || CheckUtils.isBlank(summaryBean.valueFormat)
        ) {
            showPendingStatus()
            return
        }
        // The progress shown while pending is closed only once a complete state arrives.
        closeProgress()

        when (tradeState.tradeState) {
            "0", "7" -> {// 需要显示失败原因
                // Removing 1002 freezes the countdown so the failure display can no longer
                // overwrite this result.
                handler.removeMessages(1002)
                binding.llFailDetail.visibility=View.VISIBLE
                showFailReason()
                setupSectionList(detailInfo)
            }
            "1", "2", "5", "9" -> {// 显示成功图标
                handler.removeMessages(1002)
                showSuccessStatus(detailInfo)
                setupSectionList(detailInfo)
            }
            "8" -> {// 极速赎回时显示成功状态，否则继续查询
                // State "8" counts as success only for fast redemption; otherwise polling
                // continues while the sections still show.
                if (redeemFast) {
                    handler.removeMessages(1002)
                    showSuccessStatus(detailInfo)
                    setupSectionList(detailInfo)
                } else {
                    showPendingStatus()
                    setupSectionList(detailInfo)
                }
            }
            else -> {
                showPendingStatus()
                setupSectionList(detailInfo)
            }
        }
    }

    override fun showOrderDetail(bean: RespOrderDetail) {
        orderDetail = bean
        showTradeState(bean)
    }

    private fun setupSectionList(detail: RespOrderDetail?): Unit {
        try {
            // Adapter and layout manager are rebuilt on every answer; a null detail fails the
            // assertion inside the try, is printed, and the list keeps its previous adapter.
            val adapter = TradeSectionAdapter(mThis, detail!!.tradeResult.sectionList)
            binding.recycleSectionList.layoutManager = LinearLayoutManager(mThis)
            binding.recycleSectionList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An error answer changes nothing here; a ticker already running still counts down to the
     * failure display.
     */
    override fun showError(response: BaseResponse?) {
    }

    override fun onDestroy() {
        // Removing both messages keeps the main-looper handler from touching binding or presenter
        // after destroy.
        handler.removeMessages(1001)
        handler.removeMessages(1002)
        super.onDestroy()
    }

    override fun onNoData() {}

}
