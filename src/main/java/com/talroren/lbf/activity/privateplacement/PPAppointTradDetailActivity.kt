/*
 * Shows the detail of one appointment order. initViews reads ORDER_ID and ASSET_TYPE from the
 * intent, initData asks the presenter for the order, and onAppointOrderDetail fills in the summary
 * texts, the timeline list and the section block list. The cancel button opens a password dialog,
 * and the typed password goes to the presenter's cancelOrder. On success the dialog closes, a
 * toast shows and a handler finishes the activity half a second later. A failure with code 73053
 * shows a risk dialog in which the service phone number can be tapped, and any other failure goes
 * back to the password dialog.
 */
package com.talroren.lbf.activity.privateplacement

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmeto.R
import com.syreno.libs.user.LocalUserInfo
import com.syreno.libs.base.bean.BaseLBFResponse
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPTradeTimeLineAdapter
import com.talroren.lbf.adapter.privateplacement.SectionBlockAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.presenter.appoint.AppointDetailPresenter
import com.talroren.lbf.presenter.appoint.AppointDetailPresenterImpl
import com.talroren.lbf.presenter.appoint.AppointDetailView
import com.talroren.lbf.databinding.ActivityFundAppointTradDetailBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils

/**
 * 预约交易详情
 */
class PPAppointTradDetailActivity : ViewActivity(),AppointDetailView {
    /**
     * Stays null unless the extras carry ORDER_ID. initData and cancelOrderWithPassword unwrap it
     * with !!, which throws when it is null.
     */
    private var orderId:String?=null
    private var assetType="11" //私募
    /**
     * Built on the first tap of the cancel button and reused after that.
     */
    private lateinit var passwordVerifier : PasswordDialog
    private lateinit var detailPresenter:AppointDetailPresenter
    private lateinit var binding: ActivityFundAppointTradDetailBinding
    private lateinit var timeLineAdapter: PPTradeTimeLineAdapter
    override fun initViews() {
        setTitleText("交易详情")
        // dataBinding comes from the base class, and the cast expects it to be inflated from the
        // layout that getLayoutId returns.
        binding = dataBinding as ActivityFundAppointTradDetailBinding
        detailPresenter=AppointDetailPresenterImpl(this)

        val layoutManager = LinearLayoutManager(this)
        binding.c.layoutManager = layoutManager
        // With no extras, assetType keeps "11" and orderId stays null.
        if (intent!=null && intent.extras!=null){
            val bundles= intent.extras!!
            assetType=bundles.getString("ASSET_TYPE", "11")
            orderId=bundles.getString("ORDER_ID")
        }
        // Only asset type "11" switches the title to style "3". Other types keep the default
        // title.
        if (assetType=="11"){
            setTitleStyle("3")
            applyTitleStyle()
        }
        binding.a.visibility=View.VISIBLE
        binding.c.visibility=View.VISIBLE //交易时间轴
        binding.c.visibility=View.VISIBLE
    }
    override fun nextPage() {
    }
    override fun initData() {
        super.initData()
        showProgress("")
        // The query always sends "11" as the asset type, whatever ASSET_TYPE held.
        detailPresenter.queryOrderDetail(orderId!!,"11")
    }
    override fun initListeners() {//监听
        // onClickWidget handles only the id btn_cancel_product.
        binding.e.setOnClickListener(this)
    }
    /**
     * Each part is filled in only when its field is not null, so a missing summary, timeline or
     * block list leaves those views as laid out.
     */
    override fun onAppointOrderDetail(bean: RespAppointOrderDetail) {
        if (bean.summary!=null){
          val  summary =bean.summary!!
            binding.d.text=summary.valueFormat
            binding.f.text=bean.title
            binding.h.text=summary.unit
            binding.g.text=summary.confirmStateFormat
        }
        if (bean.timeLine!=null){
            val  tradeTimeBean =bean.timeLine
            timeLineAdapter = PPTradeTimeLineAdapter(this, tradeTimeBean.timeLineList, tradeTimeBean.timeLineIndex)
            binding.c.adapter = timeLineAdapter
            // Timeline index -1 hides the cancel button and view i. Any other index shows the
            // button: when summary.isCancel() is true it keeps its look, otherwise it gets another
            // background, white text and isClickable false.
            if (bean.timeLine.timeLineIndex==-1){
                binding.e.visibility=View.GONE  //取消按钮
                binding.i.visibility=View.GONE
            }else{
                if (bean.summary?.isCancel() == true){
                    binding.e.visibility = View.VISIBLE
                }else{
                    binding.e.visibility = View.VISIBLE
                    binding.e.background = ContextCompat.getDrawable(mThis, R.drawable.bg_eeeee5_corner_100dp)
                    binding.e.setTextColor(ContextCompat.getColor(mThis, R.color.white))
                    binding.e.isClickable = false
                }
            }
            // Runs after the branches above, so confirm state "4" hides the button whatever the
            // timeline index is.
            if (bean.summary?.confirmState == "4") {
                binding.e.visibility = View.GONE
            }
        }
        if (bean.sectionBlockList!=null){
            val sectionBlockList = bean.sectionBlockList
            // A missing summary passes no business type.
            val blockAdapter = SectionBlockAdapter(mThis, sectionBlockList, "", "11", "", bean.summary?.businessType)
            val blockLayoutManager = LinearLayoutManager(mThis)
            binding.b.layoutManager = blockLayoutManager
            binding.b.adapter = blockAdapter
        }
    }
    override fun onClickWidget(v: View) {
        // A tap is ignored when ClickUtils.isFastDoubleClick() reports a quick repeat.
        if (!ClickUtils.isFastDoubleClick()) {
            when (v.id) {
                R.id.btn_cancel_product -> { //撤销
                    showPasswordVerifier()
                }
            }
        }
    }
    fun showPasswordVerifier() {
        // Fingerprint is turned off, so only a typed password reaches cancelOrderWithPassword, and
        // onFingerPrint does nothing.
        if (!this::passwordVerifier.isInitialized) {
            passwordVerifier = PasswordDialog(this, this)
            passwordVerifier.setFingerprintEnabled(false)
        }
        passwordVerifier.showWithListener(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                cancelOrderWithPassword(pwd)
            }
            override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {
            }
        })
    }
    fun cancelOrderWithPassword(pwd: String) {
        detailPresenter.cancelOrder(orderId!!,"",pwd)
    }

    @SuppressLint("HandlerLeak")
    private val finishHandler: Handler=object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            finish()
        }
    }

    override fun onCancelOrderSuccess(bean: BaseLBFResponse) {
        passwordVerifier.closeDialog()
        showToast("撤销成功")
        // finish runs 500 ms later on the handler, not at once.
        finishHandler.sendEmptyMessageDelayed(1,500)
    }

    override fun onRequestFailed(response: BaseResponse?) {
        // response is unwrapped with !!, so a null response throws. Code 73053 closes the password
        // dialog and shows the message in a risk dialog, not in the password dialog.
        if (response!!.respCode == "73053") {  //那个风险提示
            passwordVerifier.closeDialog()
            val alertDialog = DialogUtils.createMessageDialog(
                mThis,
                "",
                "预约赎回风险提示",
                "我知道了",
                View.OnClickListener { }
            )
            // Splits the message around the service phone number. For "call N today" with phone N,
            // the entries are "call  today" and "N", so the number moves to the end and index 1
            // always holds it when it was present.
            val riskList: MutableList<String> = java.util.ArrayList()
            val responseMessage = response.respMessage
            if (responseMessage.contains(LocalUserInfo.getCallPhone())) {
                riskList.add(responseMessage.replace(LocalUserInfo.getCallPhone(), ""))
                riskList.add(LocalUserInfo.getCallPhone())
            } else {
                riskList.add(response.respMessage)
            }
            // Each entry becomes one span over its whole text and is appended to the dialog
            // message. Index 1, the phone, gets its own colour and dials on tap, while index 0
            // gets another colour and does nothing on tap.
            for (index in riskList.indices) {
                val text = riskList[index]
                val spann: SpannableString = SpannableString(text)
                val textClickListener = index
                spann.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (textClickListener == 1) {
                            ClickUtils.callPhone(mThis, LocalUserInfo.getCallPhone())
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        if (textClickListener == 1) {
                            ds.color = resources.getColor(R.color.color_269bda)
                        } else {
                            ds.color = resources.getColor(R.color.color_545454)
                        }
                        // Drops the underline and shadow that a clickable span would otherwise
                        // draw.
                        ds.setUnderlineText(false)
                        ds.clearShadowLayer()
                    }
                }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                alertDialog.tvMsgTv.highlightColor = ResourceUtils.getColor(R.color.color_50000000)
                alertDialog.tvMsgTv.append(spann)
                // LinkMovementMethod is what lets the text view pass taps to the ClickableSpan.
                alertDialog.tvMsgTv.movementMethod = LinkMovementMethod.getInstance()
            }
            return
        }
        // Every other failure code is shown by the password dialog.
        passwordVerifier.showFailure(response)
    }

    override fun getLayoutId(): Int=R.layout.activity_fund_appoint_trad_detail


}
