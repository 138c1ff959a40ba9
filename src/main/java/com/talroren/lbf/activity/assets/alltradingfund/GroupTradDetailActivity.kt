/*
 * Shows the detail of one portfolio trade order and lets the user cancel it with a password.
 * initViews reads ORDER_ID and ASSET_TYPE from the launching intent and asks the presenter to load
 * the order. The presenter calls back showOrderDetail, which fills the bound views and keeps the
 * order. A cancel click opens the password dialog, and the typed password goes to
 * presenter.cancelOrder. onCancelResponse and onCancelSuccess pass the outcome back to that
 * dialog, and a success closes the screen after a short delay.
 */
package com.talroren.lbf.activity.assets.alltradingfund

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPTradeTimeLineAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.trade.RespGroupOrderDetail
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.core.feature.trade.OrderDetailPresenter
import com.talroren.lbf.core.feature.trade.OrderDetailView
import com.talroren.lbf.core.feature.trade.impl.OrderDetailPresenterImpl
import com.talroren.lbf.databinding.ActivityGroupTradeDetailBinding
import com.talroren.lbf.util.ClickUtils

/** 组合交易详情 */
class GroupTradDetailActivity : ViewActivity(), OrderDetailView {

    private var binding: ActivityGroupTradeDetailBinding? = null
    private var timeLineAdapter: PPTradeTimeLineAdapter? = null
    private var presenter: OrderDetailPresenter? = null
    private var orderId: String? = null
    private var passwordDialog: PasswordDialog? = null
    /**
     * Null until showOrderDetail runs; onClickWidget ignores the cancel click while it is null, so
     * no cancel request can be sent before the detail has loaded.
     */
    private var orderDetail: RespGroupOrderDetail? = null
    /**
     * Defaults to "1" and is sent unchanged with both the load request and the cancel request.
     */
    private var assetType = "1"

    override fun initViews() {
        // 设置标题
        setTitleText("交易详情")
        binding = dataBinding as ActivityGroupTradeDetailBinding
        // 初始化
        presenter = OrderDetailPresenterImpl(this)
        val manager = LinearLayoutManager(this)
        binding!!.c.layoutManager = manager
        // The load request goes out only when the intent carries extras; without them nothing is
        // loaded and orderId stays null.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // A missing ORDER_ID becomes an empty string, which is still passed to the
                // presenter.
                orderId = bundle.getString("ORDER_ID", "")
                assetType = bundle.getString("ASSET_TYPE", "1")!!
                presenter!!.loadOrderDetail(orderId!!, assetType)
                // Asset type "11" switches the title bar to style "3"; applyTitleStyle must follow
                // setTitleStyle for the new style to show.
                if (assetType == "11") {
                    setTitleStyle("3")
                    applyTitleStyle()
                }
            }
        }
        binding!!.b.visibility = View.VISIBLE
        binding!!.c.visibility = View.VISIBLE
    }

    override fun initListeners() {
        binding!!.f.setOnClickListener(this)
    }

    /**
     * The handler is bound to the thread that creates the activity, so the delayed finish() runs
     * on the main thread.
     */
    @Suppress("DEPRECATION")
    private val finishHandler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                this@GroupTradDetailActivity.finish()
            }
        }

    override fun onCancelResponse(response: BaseResponse) {
        // The dialog already exists here, because a cancel request is only sent from the dialog's
        // password callback.
        passwordDialog!!.handleResponse(response)
    }

    override fun onCancelSuccess() {
        passwordDialog!!.dismissDialog()
        showToast("撤销成功")
        // Closes the activity 500 ms later through finishHandler; handleMessage does not read the
        // message code 1.
        finishHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun showOrderDetail(bean: RespGroupOrderDetail) {
        orderDetail = bean
        if (bean.summary != null) {
            val summaryBean = bean.summary!!
            binding!!.d.text = summaryBean.valueFormat
            binding!!.k.text = summaryBean.describe + " | " + bean.portfolioInfo!!.portfolioName
            binding!!.p.text = summaryBean.unit
            // The cancel control is visible only when the summary marks the order as cancellable;
            // with no summary its visibility is left as it was.
            if (summaryBean.isCancel) {
                binding!!.f.visibility = View.VISIBLE
            } else {
                binding!!.f.visibility = View.GONE
            }
        }
        val tradeState = bean.tradeState
        if (tradeState != null) {
            binding!!.o.text = tradeState.tradeStateFormat
            // Trade states "0" and "7" get the normal colour; every other state is drawn in red.
            if (tradeState.tradeState == "0" || tradeState.tradeState == "7") {
                binding!!.o
                    .setTextColor(ContextCompat.getColor(this, R.color.color_normal))
            } else {
                binding!!.o
                    .setTextColor(ContextCompat.getColor(this, R.color.color_red_word_2))
            }
        }
        // The do/while(false) runs once. A non-empty timeline gets an adapter and break skips the
        // hide line, while a null or empty timeline falls through and hides that view.
        do {
            if (bean.timeLine != null && !bean.timeLine.timeLineList.isEmpty()) {
                timeLineAdapter = PPTradeTimeLineAdapter(this, bean.timeLine.timeLineList, bean.timeLine.timeLineIndex)
                binding!!.c.adapter = timeLineAdapter
                break
            }
            binding!!.q.visibility = View.GONE
        } while (false)
        // An exception while filling these labels is only printed, for example the one thrown when
        // portfolioInfo is null. The labels after the failing line keep their previous text.
        try {
            binding!!.j.text = bean.transTypeFormat + "信息"
            binding!!.n.text = bean.transTypeFormat + "金额"
            binding!!.m.text = bean.transTypeFormat + "时间"
            binding!!.h.text = bean.channelInfo.title
            binding!!.i.text = bean.portfolioInfo!!.portfolioName
            binding!!.e.text = bean.summary.valueFormat
            binding!!.g.text = bean.channelInfo.tradeChannelFormat
            binding!!.l.text = bean.summary.applyDateFormat
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickWidget(v: View) {
        // Rapid repeat taps are dropped before the view id is checked.
        if (ClickUtils.isFastDoubleClick()) {
            return
        } else {
            when (v.id) {
                // 取消委托
                R.id.t_cancel ->
                    if (orderDetail == null) {
                        return
                    } else {
                        showPasswordDialog()
                    }
            }
        }
    }

    private fun showPasswordDialog() {
        // The dialog is built once and reused. Fingerprint is turned off, so only the password
        // callback leads to cancelWithPassword.
        if (passwordDialog == null) {
            passwordDialog = PasswordDialog(this, this)
            passwordDialog!!.setFingerprintEnabled(false)
        }
        passwordDialog!!.showDialog(
            object : PasswordInputListener {
                override fun onPasswordInput(pwd: String) {
                    cancelWithPassword(pwd)
                }

                override fun onFingerprintVerified(fingerPrintBean: FingerPrintBean) {}
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_trade_detail
    }

    private fun cancelWithPassword(password: String) {
        // Uses the same orderId and assetType that loaded the detail; orderId!! relies on
        // initViews having found the intent extras.
        presenter!!.cancelOrder(orderId!!, assetType, password)
    }
}
