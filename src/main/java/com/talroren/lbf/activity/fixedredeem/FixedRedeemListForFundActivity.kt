/*
 * Lists the fixed redemption plans of one fund, whose code and name come from the launching
 * intent. The list presenter is queried on every onResume, so the list refreshes whenever the
 * screen returns to the foreground. showPlanList fills the list or an empty-state header and
 * footer. A second presenter handles plan operations: showUpdateCheck decides whether to open a
 * password dialog. The password entered there is sent through operatePlan, and check responses are
 * forwarded back to that same dialog.
 */
package com.talroren.lbf.activity.fixedredeem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedredeem.FundFixedRedeemPlanAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fixed.RespCheckUpdate
import com.talroren.lbf.bean.fixed.RespFixedOperate
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean
import com.talroren.lbf.bean.fixed.redeem.RespFixedRedeemManage
import com.talroren.lbf.bean.fixed.redeem.RespMyPlanList
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.component.presenter.fixedredeem.FailureView
import com.talroren.lbf.component.presenter.fixedredeem.FixedManagerPresenter
import com.talroren.lbf.component.presenter.fixedredeem.PlanListPresenter
import com.talroren.lbf.component.presenter.fixedredeem.PlanView
import com.talroren.lbf.component.presenter.fixedredeem.impl.FixedManagerPresenterImpl
import com.talroren.lbf.component.presenter.fixedredeem.impl.PlanListPresenterImpl
import com.talroren.lbf.databinding.ActivityListFixedBinding
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils

/**
 * 基金列表关于基金的定赎列表
 */
class FixedRedeemListForFundActivity : ViewActivity(), PlanView, FailureView {
    private lateinit var presenter: PlanListPresenter
    private lateinit var fixedManagerPresenter: FixedManagerPresenter
    lateinit var binding: ActivityListFixedBinding
    private var planBean: FixedRedeemPlanBean? = null
    private var mDialog: PasswordDialog? = null

    /**
     * Both stay empty strings when the intent has no extras or lacks the keys, and the empty code
     * is then sent to the query.
     */
    private var fundCode: String = ""
    private var fundName: String = ""

    override fun initViews() {
        this.setTitleText("定赎计划")
        setBackVisible(true)

        intent?.let {
            it.extras?.let {
                fundCode = it.getString("fundCode", "")
            }
            it.extras?.let {
                fundName = it.getString("name", "")
            }
        }

        binding = dataBinding as ActivityListFixedBinding
        presenter = PlanListPresenterImpl(this)
        fixedManagerPresenter = FixedManagerPresenterImpl(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initListeners() {

    }

    override fun getLayoutId(): Int = R.layout.activity_list_fixed

    override fun onClickWidget(v: View?) {
    }

    override fun onCheckResponse(response: BaseResponse?) {
        // Does nothing until showPasswordDialog has created the dialog.
        mDialog?.handleResponse(response)
    }

    override fun showUpdateCheck(bean: RespCheckUpdate) {
        // Both flags are force-unwrapped, so a null in either throws. The password dialog opens
        // only when both are true and planBean is set. If the product flag is true but the other
        // check fails, a tip dialog opens; if the product flag is false, only a toast appears.
        if (bean.updateFlagByProduct!!) {
            if (bean.updateFlag!! && !CheckUtils.isNull(planBean)) {
                showPasswordDialog(planBean!!)
            } else {
                DialogUtils.showTipDialog(mthis, ResourceUtils.getString(R.string.tip_account_trade), "知道了", "温馨提示")
            }
        } else {
            showToast(ResourceUtils.getString(R.string.tip_plan_updating))
        }
    }

    /**
     * 定赎计划列表的返回
     */
    override fun showPlanList(bean: RespMyPlanList) {
        var redeemPlanList = bean.fixedRedeemPlanList!!
        if (redeemPlanList.isEmpty()) {
            binding.listContainer.visibility = View.VISIBLE
            // The header joins name and code, e.g. name "Alpha" and code "000001" give
            // "Alpha(000001)".
            binding.headerText.text = fundName + "(" + fundCode + ")"

            // Only operateType "1" picks the first footer text; any other value, including null,
            // picks the second.
            if (bean.operateType == "1") {
                binding.footerText.text = "暂未开启定赎计划"
            } else {
                binding.footerText.text = "该产品暂不支持定赎"
            }
        } else {
            binding.listContainer.visibility = View.GONE
            val adapter = FundFixedRedeemPlanAdapter(mthis, redeemPlanList)
            adapter.setIconRes(R.mipmap.ftr_enter_gray)
            binding.recyclerView.adapter = adapter

        }
    }

    override fun showOperateResult(bean: RespFixedOperate) {

    }

    override fun showManageResult(bean: RespFixedRedeemManage) {

    }

    override fun onResume() {
        super.onResume()
        // The query runs here rather than in initViews, so it repeats on each resume, after
        // fundCode has been read from the intent.
        presenter.queryPlanList("", fundCode)
    }

    private fun showPasswordDialog(plan: FixedRedeemPlanBean) {
        // The dialog is created once and reused on later calls, with fingerprint entry switched
        // off. Its onFingerPrint callback is left empty to match.
        if (mDialog == null) {
            mDialog = PasswordDialog(mthis, this)
            mDialog!!.setFingerPrintEnabled(false)
        }
        mDialog!!.showDialog(object : PasswordInputListener {
            override fun onPasswordInput(pwd: String) {
                // Uses the plan captured when the dialog was shown, with the fixed operation code
                // "02".
                fixedManagerPresenter.operatePlan(plan.protocolNo, pwd, "02", plan.tradeAccount)
            }

            override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {

            }
        })
    }
}
