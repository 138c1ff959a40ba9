/*
 * Shows the details of one fixed-investment plan and lets the user end, pause, restore or modify
 * it. initData passes the "lead_order_No" extra to presenter.queryFixedDetail, and
 * onFixedDetailLoaded fills the views and stores the plan in fixedBean. The action buttons only
 * act once fixedBean is set. End and pause first ask for confirmation, while restore goes straight
 * to the shared PasswordDialog. The verified password is then sent to
 * settingFixPresenter.operateFixed, and on success the detail is queried again so the screen shows
 * the new state.
 */
package com.talroren.lbf.activity.fixed

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedincome.FixedRecordAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fixed.RespFixConfirm
import com.talroren.lbf.bean.fixed.RespFixedDetail
import com.talroren.lbf.bean.fixed.RespFixedOperate
import com.talroren.lbf.bean.fixed.pub.FixedBean
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.module.fixed.FixedManageView
import com.talroren.lbf.module.fixed.FixedPresenter
import com.talroren.lbf.module.fixed.FixedView
import com.talroren.lbf.module.fixed.SettingFixPresenter
import com.talroren.lbf.module.fixed.impl.FixedPresenterImpl
import com.talroren.lbf.module.fixed.impl.SettingFixPresenterImpl
import com.talroren.lbf.databinding.ActivityFixedDetailBinding
import com.talroren.lbf.callback.PayVerifyCallback
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.widget.dialog.DialogUtils

class FixedDetailActivity : ViewActivity(), FixedManageView, FixedView{
    lateinit var binding: ActivityFixedDetailBinding
    lateinit var presenter: FixedPresenter
    lateinit var settingFixPresenter: SettingFixPresenter
    /**
     * Created on the first call to showPasswordDialog and reused after that. onModifySuccess and
     * onFixConfirmed dismiss it with !!, so they rely on it having been shown first, while onError
     * tolerates null.
     */
    private var progressDialog: PasswordDialog? = null
    /**
     * Assigned only in onFixedDetailLoaded, so every click branch checks isInitialized before
     * reading it.
     */
    lateinit var fixedBean: FixedBean

    /**
     * Adapts the dialog's two ways of authenticating to the single PayVerifyCallback. A typed
     * password is passed with an empty payType and no bean; a fingerprint is passed with an empty
     * password, payType "1" and the FingerPrintBean.
     */
    private class PayAuthCallback(private val callback: PayVerifyCallback) :
        PasswordInputListener {
        override fun onPasswordEntered(pwd: String) {
            callback.onVerified(pwd, "", null)
        }

        override fun onFingerprintVerified(fingerPrintBean: FingerPrintBean) {
            callback.onVerified("", "1", fingerPrintBean)
        }
    }

    /**
     * Each call wraps the given callback in a new PayAuthCallback, so every action gets its own
     * handler while sharing one dialog instance that cannot be cancelled by tapping outside.
     */
    private fun showPasswordDialog(callback: PayVerifyCallback) {
        if (progressDialog == null) {
            progressDialog = PasswordDialog(this, this)
            progressDialog!!.setCancelOnOutside(false)
        }
        progressDialog!!.showDialog(PayAuthCallback(callback))
    }

    override fun getLayoutId(): Int = R.layout.activity_fixed_detail

    override fun initViews() {
        // Both presenters receive this activity as their view, so results come back through the
        // override methods further down.
        binding = dataBinding as ActivityFixedDetailBinding
        presenter = FixedPresenterImpl(this)
        settingFixPresenter = SettingFixPresenterImpl(this)
        setTitleText("定投详情")
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // A missing extra falls back to an empty string, and the query is still sent with it.
            val id = it.getString("lead_order_No", "")
            presenter.queryFixedDetail(id, "", "")
        }
    }

    override fun initListeners() {
        binding.tvFixedEnd.setOnClickListener(this)
        binding.tvFixedPause.setOnClickListener(this)
        binding.tvFixedUpdate.setOnClickListener(this)
        binding.tvFixedRestore.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        // Returns early for a rapid repeat tap, so one gesture cannot start two confirmation or
        // password flows.
        if (ClickUtils.isFastClick())
            return
        // view is force-unwrapped, so a null view throws here.
        when (view!!.id) {
            R.id.tv_fixed_update -> {
                //修改
                if (this::fixedBean.isInitialized) {
                    val bundle = Bundle()
                    bundle.putString("fundCode", fixedBean.fundCode)
                    bundle.putString("protocol", fixedBean.protocolNo)
                    startActivityByName("com.talroren.lbf.activity.fixedtimedepositsets.UpdateFixedActivity", bundle)
                }
            }
            R.id.tv_fixed_end -> {
                //终止
                if (this::fixedBean.isInitialized) {
                    DialogUtils.showConfirmDialog(
                        mThis, "终止定投后不可恢复，长期定投有利于摊薄成本，淡化择时。你确认终止定投吗?", "提示",
                        "终止定投", "取消", View.OnClickListener {
                            // Runs only from the confirm button; the cancel listener does nothing.
                            showPasswordDialog(
                                object : PayVerifyCallback {
                                    override fun onVerified(pwd: String, payType: String, bean: FingerPrintBean?) {
                                        // Reads fixedBean when the password is verified rather
                                        // than when the button was tapped, so it uses the most
                                        // recently loaded plan. The end branch sends "03".
                                        settingFixPresenter.operateFixed(
                                            fixedBean.protocolNo,
                                            pwd,
                                            "03",
                                            fixedBean.tradeAccount
                                        )
                                    }
                                })
                        }, View.OnClickListener { })
                }
            }
            R.id.tv_fixed_pause -> {
                //暂停
                if (this::fixedBean.isInitialized) {
                    DialogUtils.showConfirmDialog(
                        mThis,
                        "暂停后将不再定时扣款，后续可随时恢复定投。你确认暂停定投吗?",
                        "提示",
                        "暂停定投",
                        "取消",
                        View.OnClickListener {
                            showPasswordDialog(
                                object : PayVerifyCallback {
                                    override fun onVerified(pwd: String, payType: String, bean: FingerPrintBean?) {
                                        // The pause branch sends "01"; otherwise it works the same
                                        // way as the end flow.
                                        settingFixPresenter.operateFixed(
                                            fixedBean.protocolNo,
                                            pwd,
                                            "01",
                                            fixedBean.tradeAccount
                                        )
                                    }
                                })
                        }, View.OnClickListener { })
                }
            }
            R.id.tv_fixed_restore -> {
                //开启
                if (this::fixedBean.isInitialized) {
                    // Restore skips the confirmation dialog and asks for the password directly,
                    // then sends "02".
                    showPasswordDialog(object : PayVerifyCallback {
                        override fun onVerified(pwd: String, payType: String, bean: FingerPrintBean?) {
                            settingFixPresenter.operateFixed(
                                fixedBean.protocolNo,
                                pwd,
                                "02",
                                fixedBean.tradeAccount
                            )
                        }
                    })
                }
            }
        }
    }

    private fun updateButtonsByState() {
        //0 执行中 1 暂停 2 终止
        binding.llBottom.visibility = View.VISIBLE
        // Resets shared visibility first, so a reload after state "2" hid llBottom can show it
        // again.
        binding.tvFixedEnd.visibility = View.VISIBLE
        binding.llBottom.visibility = View.VISIBLE

        // For a state outside "0", "1" and "2", the pause, update and restore buttons keep
        // whatever visibility they had before. For example, with state "1" only the end button
        // (labelled 终止定投) and restore remain.
        when (fixedBean.state) {
            "2" -> {
                binding.llBottom.visibility = View.GONE
            }
            "0" -> {
                binding.tvFixedEnd.setText("终止")
                binding.tvFixedPause.visibility = View.VISIBLE
                binding.tvFixedUpdate.visibility = View.VISIBLE
                binding.tvFixedRestore.visibility = View.GONE
            }
            "1" -> {
                binding.tvFixedEnd.setText("终止定投")
                binding.tvFixedPause.visibility = View.GONE
                binding.tvFixedUpdate.visibility = View.GONE
                binding.tvFixedRestore.visibility = View.VISIBLE
            }
        }
    }

    private fun bindFixedInfo(fixed: FixedBean) {
        // Any state other than "0" takes the else branch and shows the pause block, not only the
        // paused state.
        if (fixed.state == "0") {
            binding.llFixedDate.visibility = View.VISIBLE
            binding.rlFixedPause.visibility = View.GONE
            val txt1Format = "从" + fixed.bankFormat + "扣款"
            val txt2Format = fixed.amountFormat + "元"
            val txt3Format = ",下次定投时间" + fixed.nextTradeDateFormat
            val text = txt1Format + txt2Format + txt3Format
            val sp = SpannableString(text)
            // The span covers exactly the amount plus "元". For example, with a 4-character
            // bankFormat, txt1Format is 7 characters; with amount "100.00" the span runs from 7 to
            // 14.
            var index = txt1Format.length
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_highlight)),
                index,
                index + txt2Format.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvFixedDateDesc.text = sp
            val cycleStr = StringBuffer()
            // The period type and value are split across two lines with a newline.
            cycleStr.append(fixed.periodTypeFormat).append("\n")
                .append(fixed.periodValueFormat)
            binding.tvFixedTimes.text = cycleStr.toString()
        } else {
            binding.llFixedDate.visibility = View.GONE
            binding.rlFixedPause.visibility = View.VISIBLE
            binding.tvFixedAmount.text = fixed.amountFormat + "元"
            binding.tvFixedTimes2.text = fixed.periodTypeFormat + fixed.periodValueFormat
            binding.tvBankDesc.text = fixed.bankFormat
            binding.tvFixedStatus.text = fixed.stateFormat
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFixedDetailLoaded(bean: RespFixedDetail) {
        // Throws if the response has no fixedInvest; fixedBean must be assigned before
        // bindFixedInfo and updateButtonsByState below, which read it.
        fixedBean = bean.fixedInvest!!
        binding.tvFundName.text = fixedBean.fundName
        binding.tvFixedAmountSum.text = fixedBean.sumAmountFormat
        binding.tvFixedNumber.text = fixedBean.count
        val cycleStr = StringBuilder().append(fixedBean.periodTypeFormat).append("\\n")
            .append(fixedBean.periodValueFormat)
        // For state "0", bindFixedInfo replaces this text immediately afterwards.
        binding.tvFixedTimes.setText(cycleStr.toString())

        bindFixedInfo(fixedBean)
        updateButtonsByState()

        val list = bean.tradeList
        // A null or empty list shows the no-data view; otherwise a new layout manager and adapter
        // are attached on each load.
        if (list.isNullOrEmpty()) {
            binding.llNodata.visibility = View.VISIBLE
        } else {
            binding.llNodata.visibility = View.GONE
            binding.recycleView.layoutManager = LinearLayoutManager(this)
            val adapter = FixedRecordAdapter(this, list)
            binding.recycleView.adapter = adapter
        }
    }
    
    override fun onModifySuccess(bean: RespFixedOperate) {
        progressDialog!!.dismissDialog()
        // Reloads using the orderNo from the operate response rather than the original extra, then
        // refreshes the views and buttons through onFixedDetailLoaded.
        presenter.queryFixedDetail(bean.orderNo, "", "")
    }

    override fun onFixConfirmed(bean: RespFixConfirm) {
        // Only closes the dialog and does not reload the detail.
        progressDialog!!.dismissDialog()
    }

    override fun onError(message: String) {
        // Uses a safe call because an error can arrive before any password dialog exists, for
        // example when the initial detail query fails.
        progressDialog?.dismissDialog()
        showToast(message)
    }
}
