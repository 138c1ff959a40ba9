/*
 * Shows one fixed-redemption plan and its trade records, and lets the user modify, pause, resume
 * or end it. The order number from the intent drives every detail query: onResume and each
 * successful operation reload the plan, and showPlanDetail stores it in plan and decides which
 * buttons appear. Pause, resume and end all go through the shared password dialog, and the entered
 * password is sent to the manager presenter together with the operation code. The operation's
 * result dismisses the dialog and triggers the reload.
 */
package com.talroren.lbf.activity.fixedredeem

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedredeem.TradeRecordAdapter
import com.talroren.lbf.bean.fixed.RespCheckUpdate
import com.talroren.lbf.bean.fixed.RespFixedOperate
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean
import com.talroren.lbf.bean.fixed.redeem.RespFixedPlanDetailDetail
import com.talroren.lbf.bean.fixed.redeem.RespFixedRedeemManage
import com.talroren.lbf.component.presenter.fixedredeem.FailureView
import com.talroren.lbf.component.presenter.fixedredeem.FixedManagerPresenter
import com.talroren.lbf.component.presenter.fixedredeem.PlanDetailPresenter
import com.talroren.lbf.component.presenter.fixedredeem.PlanDetailView
import com.talroren.lbf.component.presenter.fixedredeem.impl.FixedManagerPresenterImpl
import com.talroren.lbf.component.presenter.fixedredeem.impl.PlanDetailPresenterImpl
import com.talroren.lbf.databinding.ActivityFixedPlanDetailBinding
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.widget.dialog.DialogUtils

/** 定赎计划详情：计划、定赎交易记录；修改、暂停、恢复、终止 */
class FixedPlanDetailActivity : ViewActivity(), PlanDetailView, FailureView {
    lateinit var binding: ActivityFixedPlanDetailBinding
    private lateinit var presenter: PlanDetailPresenter
    /**
     * Runs the password-confirmed operations, while presenter only loads the detail.
     */
    private lateinit var fixedManagerPresenter: FixedManagerPresenter
    /**
     * Created on the first operation and reused after that; onCheckResponse and showOperateResult
     * act on it only once it exists.
     */
    private var pwdVerifyDialog: PasswordDialog? = null
    /**
     * Empty when the intent carries no order number; every detail query uses this value.
     */
    private var orderNo = ""
    /**
     * Null until a detail reply contains a plan, so clicks do nothing before the first successful
     * load; a later reply without a plan keeps the previous one.
     */
    var plan: FixedRedeemPlanBean? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_fixed_plan_detail

    override fun initViews() {
        setTitleText("定赎计划详情")
        binding = dataBinding as ActivityFixedPlanDetailBinding
        presenter = PlanDetailPresenterImpl(this)
        fixedManagerPresenter = FixedManagerPresenterImpl(this)
        orderNo = intent.extras?.getString("lead_order_No", "") ?: ""
        binding.recycleView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so a change made on the modify page shows on return.
        presenter.queryPlanDetail(orderNo)
    }

    override fun initListeners() {
        binding.tvFixedUpdate.setOnClickListener(this)
        binding.tvFixedPause.setOnClickListener(this)
        binding.tvFixedRestore.setOnClickListener(this)
        binding.tvFixedEnd.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        // Fast repeated taps are dropped before any dialog opens.
        if (ClickUtils.isFastClick()) return
        // Bound to a local so the confirm and password callbacks keep this plan even if a reload
        // replaces the field in the meantime.
        val plan = plan ?: return
        when (view!!.id) {
            R.id.tv_fixed_update -> {
                // The set-up page changes the plan (its name too) in edit mode.
                val bundle = Bundle()
                bundle.putString("FUND_CODE", plan.fundCode)
                // The protocol number goes under the same key this page reads its own order number
                // from.
                bundle.putString("lead_order_No", plan.protocolNo)
                startActivityByName("com.talroren.lbf.activity.fixedredeem.CreateFixedRedeemPlanActivity", bundle)
            }
            R.id.tv_fixed_pause -> DialogUtils.showConfirmDialog(
                mThis, "暂停后将不再定期赎回，后续可随时恢复。你确认暂停定赎吗?", "提示", "暂停定赎", "取消",
                View.OnClickListener { operateWithPassword(plan, "01") }, View.OnClickListener { })
            // Resume skips the confirm dialog and asks for the password straight away.
            R.id.tv_fixed_restore -> operateWithPassword(plan, "02")
            R.id.tv_fixed_end -> DialogUtils.showConfirmDialog(
                mThis, "终止定赎后不可恢复，你确认终止定赎吗?", "提示", "终止定赎", "取消",
                View.OnClickListener { operateWithPassword(plan, "03") }, View.OnClickListener { })
        }
    }

    /** "01" 暂停、"02" 恢复、"03" 终止 */
    private fun operateWithPassword(plan: FixedRedeemPlanBean, operate: String) {
        // The dialog is made once with fingerprint turned off, so each operation asks for the
        // password.
        if (null == pwdVerifyDialog) {
            pwdVerifyDialog = PasswordDialog(mthis, this)
            pwdVerifyDialog!!.setFingerprintEnabled(false)
        }
        // Each call installs a new listener, so the operation code from the latest call is the one
        // sent.
        pwdVerifyDialog!!.showPasswordInput(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                fixedManagerPresenter.operatePlan(plan.protocolNo, pwd, operate, plan.tradeAccount)
            }
        })
    }

    override fun showPlanDetail(bean: RespFixedPlanDetailDetail) {
        // A reply with no plan returns here and leaves the screen and plan unchanged.
        val data = bean.fixedRedeemPlanResponse ?: return
        plan = data
        binding.tvPlanName.text = data.planName
        // For example, fundName A and fundCode 001 display as A(001).
        binding.tvFundName.text = "${data.fundName}(${data.fundCode})"
        binding.tvFixedRedeemPoint.text = data.redeemDesc
        binding.tvRedeemCycle.text = data.redeemCycle
        binding.tvBankDesc.text = data.bankFormat
        binding.tvAccumulatedRedeemShare.text = data.accumulatedRedeemShareFormat
        binding.tvAccumulatedRedeemAccount.text = data.accumulatedRedeemAmountFormat
        binding.tvRedeemTimes.text = data.accumulatedRedeemCount
        // status: "0" normal, "1" paused, "2"/"3" terminated
        binding.llBottom.visibility = View.VISIBLE
        // Any status other than "0" and "1", null included, renders as terminated.
        when (data.status) {
            "0" -> {
                binding.tvPlanStatus.text = "正常"
                binding.tvShowDateTitle.text = "下次定赎日"
                binding.tvNextRedeemDate.text = data.nextRedeemDateFormat
                binding.tvFixedPause.visibility = View.VISIBLE
                binding.tvFixedRestore.visibility = View.GONE
            }
            "1" -> {
                binding.tvPlanStatus.text = "已暂停"
                binding.tvShowDateTitle.text = "暂停日期"
                binding.tvNextRedeemDate.text = data.stateChangeDateFormat
                binding.tvFixedPause.visibility = View.GONE
                binding.tvFixedRestore.visibility = View.VISIBLE
            }
            else -> {
                binding.tvPlanStatus.text = "已终止"
                binding.tvShowDateTitle.text = "终止日期"
                binding.tvNextRedeemDate.text = data.stateChangeDateFormat
                binding.llBottom.visibility = View.GONE
            }
        }
        // A null updateFlag hides the modify button, the same as false.
        binding.tvFixedUpdate.visibility = if (bean.updateFlag == true) View.VISIBLE else View.GONE

        val records = bean.fixedRedeemTradeRecordList
        // A null or empty record list shows the no-data view instead of the list.
        if (records.isNullOrEmpty()) {
            binding.llNodata.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.llNodata.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            // A fresh adapter is set on every load, with the plan's treasure value passed
            // alongside the records.
            binding.recycleView.adapter = TradeRecordAdapter(this, data.treasure, records)
        }
    }

    override fun onCheckResponse(response: BaseResponse?) {
        if (null != pwdVerifyDialog) {
            pwdVerifyDialog!!.handleError(response)
        }
    }

    override fun showOperateResult(bean: RespFixedOperate) {
        pwdVerifyDialog?.dismissDialog()
        // Reloads with orderNo from the intent, not with the plan's protocol number.
        presenter.queryPlanDetail(orderNo)
    }

    override fun showUpdateCheck(bean: RespCheckUpdate) {}

    override fun showManageResult(bean: RespFixedRedeemManage) {}
}
