/*
 * Shows the outcome of one order. initViews reads the order id and asset type from the intent
 * extras and asks the presenter for the order detail, which comes back through showOrderDetail.
 * renderTradeState picks the status image and message from the trade state, then fills the detail
 * panel through renderDetail. While the response is flagged empty, a delayed handler message
 * repeats the same query each second, up to six times, using the countdown, orderId and assetType
 * fields that initViews set up. The two buttons leave for a position page or a detail page, chosen
 * by the asset type.
 */
package com.talroren.lbf.activity.assets.traddetail

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.EmptyUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.pp.response.RespOrderDetail
import com.talroren.lbf.bean.publics.TimeLineBean
import com.talroren.lbf.bean.publics.trade.SummaryBean
import com.talroren.lbf.bean.publics.trade.TradeState
import com.talroren.lbf.databinding.ActivityTradeResultBinding
import com.talroren.lbf.presenter.trade.contract.TradeDetailPresenter
import com.talroren.lbf.presenter.trade.contract.TradeDetailView
import com.talroren.lbf.presenter.trade.impl.TradeDetailPresenterImpl
import com.talroren.lbf.util.ADIUtils

class TradeResultActivity : ViewActivity(), TradeDetailView {
  lateinit var binding: ActivityTradeResultBinding
  lateinit var presenter: TradeDetailPresenter
  /**
   * Re-queries still allowed. Each handled message spends one, so starting from 6 there are at
   * most six queries after the first.
   */
  private var countdown = 6
  private var assetType = "1"
  var orderId: String = ""
    private set
  // While the order result is still empty, query it again a limited number of times.
  private val handler: Handler =
    object : Handler() {
      override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1001) {
          // The isFinishing check keeps a message that arrives after the view is gone from starting
          // another query.
          if (countdown > 0 && !isFinishing) {
            countdown--
            presenter.queryOrderDetail(orderId, assetType)
          }
        }
      }
    }

  override fun getLayoutId(): Int {
    return R.layout.activity_trade_result
  }

  override fun initViews() {
    presenter = TradeDetailPresenterImpl(this)
    binding = dataBinding as ActivityTradeResultBinding
    // Both reads use !!, so the extras bundle must be present. Missing keys fall back to an empty
    // id and type "1".
    orderId = intent.extras!!.getString("ORDER_ID", "")
    assetType = intent.extras!!.getString("ASSET_TYPE", "1")
    // Only type "11" switches the title style to "3" before the title is set.
    if (assetType == "11") {
      setTitleStyle("3")
      applyTitleStyle()
    }
    setTitle("交易结果")
    presenter.queryOrderDetail(orderId, assetType)
  }

  override fun initListeners() {
    binding.btnGoTrades.setOnClickListener(this)
    binding.btnGoTradeDetails.setOnClickListener(this)
  }

  override fun onClickWidget(v: View?) {
    if (ADIUtils.isFastDoubleClick()) return
    val bundle = Bundle()
    // Both branches run only after the fast double click guard above lets the click through.
    when (v!!.id) {
      binding.btnGoTrades.id -> {
        selectTab(4)
          if (assetType == "11") {
            openActivity("com.talroren.lbf.activity.privateplacement.PPPositionActivity")
          } else if (assetType == "1") {
            openActivity("assetsfund.AssetsFundActivity")
          }
      }
      binding.btnGoTradeDetails.id -> {
        bundle.putString("ASSET_TYPE", assetType)
        if (assetType == "11") {
          // Types "11" and "1" pass the order id along. Type "4" gets only ASSET_TYPE.
          bundle.putString("ORDER_ID", orderId)
          openActivity("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
        } else if (assetType == "1") {
          bundle.putString("ORDER_ID", orderId)
          openActivity("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
        } else if (assetType == "4") {
          openActivity(
            "com.talroren.lbf.activity.assets.alltradingfund.LHBAllTransactionActivity", bundle)
        }
        // finish runs after every branch, including an asset type that no branch matches, so this
        // button always closes the screen.
        finish()
      }
    }
  }

  override fun onResponse(response: BaseResponse?) {}

  override fun hideLoading() {}

  override fun showOrderDetail(bean: RespOrderDetail) {
    renderTradeState(bean)
  }

  private fun renderDetail(bean: RespOrderDetail) {
    try {
      val timeLineBean: TimeLineBean = bean.timeLine
      val timeLineList: List<TimeLineBean.TimeLineListBean> = timeLineBean.timeLineList
      // The date is shown only when the timeline has exactly three entries, and it comes from the
      // middle entry. Any other size, or any exception while reading the timeline, hides
      // llShowDetail.
      if (timeLineList.size == 3) {
        val date: String? = timeLineList[1].dateFormat
        binding.tvSellReceiptDate.setText(
          Html.fromHtml(
            "预计" + "<font  color=\"#19191E\">" + date + "</font>24:00前确认份额，届时请前往持仓页面查看！"))
      } else {
        binding.llShowDetail.setVisibility(View.GONE)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      binding.llShowDetail.setVisibility(View.GONE)
    }
    // This part runs whatever happened to the timeline. Fund info and summary are read outside the
    // try, so they are not caught there.
    binding.llMessage.setVisibility(View.VISIBLE)
    val fundInfo: RespOrderDetail.FundInfo = bean.fundInfo
    binding.tvTitle1.setText(fundInfo.title)
    binding.tvProductNameResult.setText(fundInfo.fundNameFormat)
    val summaryBean: SummaryBean = bean.summary
    binding.tvTitle2.setText(summaryBean.describe)
    // The amount is the formatted value followed directly by its unit, with no separator.
    binding.tvTransactionAmountResult.setText(summaryBean.valueFormat + summaryBean.unit)
  }

  private fun renderTradeState(result: RespOrderDetail) {
    // An empty result schedules a re-query in one second but does not return. It still falls
    // through to the trade state checks below.
    if (result.isEmptyInfo) {
      binding.imgStatus.setBackground(ContextCompat.getDrawable(this, 2131689591))
      binding.tvMsgSuccess.setVisibility(View.VISIBLE)
      handler.sendEmptyMessageDelayed(1001, 1000)
    }
    val bean: TradeState? = result.tradeState
    // With no trade state nothing further is rendered, so only the empty-result image and message
    // stay on screen.
    if (EmptyUtils.isEmpty(bean)) return
    val tradeState: String? = bean!!.tradeState
    val describe: String? = bean.tradeStateFormat
    // States "0" and "7" show llMsgFail and put the fail reason into tvMsgSuccess. Every other
    // state puts tradeStateFormat there instead. Both paths fill the detail panel.
    if (tradeState == "0" || tradeState == "7") {
      binding.llMsgFail.visibility = View.VISIBLE
      binding.tvMsgSuccess.text = result.failReason
      binding.imgStatus.setBackground(ContextCompat.getDrawable(this, 2131689592))
      renderDetail(result)
    } else {
      binding.imgStatus.setBackground(ContextCompat.getDrawable(this, 2131689593))
      binding.tvMsgSuccess.text = describe
      binding.tvMsgSuccess.visibility = View.VISIBLE
      renderDetail(result)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
