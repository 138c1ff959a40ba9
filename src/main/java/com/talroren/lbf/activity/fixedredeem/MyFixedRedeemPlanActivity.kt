/*
 * Shows the user's fixed-redemption plans in two tabs, in progress and paused, and shows the count
 * of ended plans on a bottom entry. Each onResume asks PlanListPresenter for the list.
 * showPlanList sorts the plans by status into two shared lists and rebuilds the tabs, and the tab
 * listener then binds a new adapter over the chosen list. Resuming a plan goes through
 * showUpdateCheck and then a password dialog whose input is sent through FixedManagerPresenter.
 * Success arrives in showOperateResult, which reloads the list, and errors arrive in
 * onCheckResponse, which passes them to the same dialog.
 */
package com.talroren.lbf.activity.fixedredeem

import com.jaeger.library.StatusBarUtil
import android.os.Bundle
import android.view.View
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import android.support.design.widget.TabLayout
import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.adapter.fixedredeem.FixedRedeemPlanAdapter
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
import com.talroren.lbf.databinding.ActivityMyFixedRedeemPlanBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.library.activity.base.BaseActivity

/** 我的定赎计划 */
class MyFixedRedeemPlanActivity : BaseActivity(), View.OnClickListener, PlanView, FailureView {
  private lateinit var binding: ActivityMyFixedRedeemPlanBinding

  private lateinit var planListPresenter: PlanListPresenter

  private lateinit var fixedManagerPresenter: FixedManagerPresenter

  /**
   * Created lazily by redeemWithPassword and then reused; it stays null until the first password
   * prompt, so onCheckResponse and showOperateResult have nothing to act on before then.
   */
  private var pwdVerifyDialog: PasswordDialog? = null

  private var selectedPlan: FixedRedeemPlanBean? = null

  private var adapter: FixedRedeemPlanAdapter? = null

  /**
   * Cleared and refilled in place by showPlanList; the paused-tab adapter is built over this same
   * list object.
   */
  var pausedPlanList = arrayListOf<FixedRedeemPlanBean>() // 已暂停

  /**
   * Cleared and refilled in place by showPlanList; the in-progress adapter is built over this same
   * list object.
   */
  var inProgressPlanList = arrayListOf<FixedRedeemPlanBean>() // 进行中

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.d(this)
    binding = ActivityMyFixedRedeemPlanBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.layoutTitle.actionbarText.text = "我的定赎计划"
    planListPresenter = PlanListPresenterImpl(this)
    fixedManagerPresenter = FixedManagerPresenterImpl(this)
    initViews()
    bindClickListeners()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    Logger.debug(tag, "onResume执行")
    // Runs on every return to the screen, so the lists reflect changes made on the fund-selection
    // or ended-plan pages that onClick opens.
    planListPresenter.queryPlanList("", "")
  }

  private fun initTabs() {
    val tabTitles = arrayOf("进行中", "已暂停")
    for (title in tabTitles) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
    }
    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
  }

  /**
   * Each selection builds a new adapter over the matching list, and shows the empty view with
   * tab-specific text when that list has no entries; position 0 is the in-progress tab and
   * position 1 is the paused tab, following the order used in initTabs and showPlanList.
   */
  private val tabSelectedListener: TabLayout.OnTabSelectedListener =
    object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
          0 -> {
            adapter =
              FixedRedeemPlanAdapter(this@MyFixedRedeemPlanActivity.mthis, inProgressPlanList)
            binding.recycleViewFixedPlan.adapter = adapter
            if (inProgressPlanList.isEmpty()) {
              binding.viewEmpty.emptyTxt.setText("暂无进行中定赎计划")
              binding.viewEmpty.layoutData.visibility = View.VISIBLE
            } else {
              binding.viewEmpty.layoutData.visibility = View.GONE
            }
          }
          1 -> {
            adapter =
              FixedRedeemPlanAdapter(this@MyFixedRedeemPlanActivity.mthis, pausedPlanList)
            binding.recycleViewFixedPlan.adapter = adapter
            if (pausedPlanList.isEmpty()) {
              binding.viewEmpty.emptyTxt.setText("暂无已暂停定赎计划")
              binding.viewEmpty.layoutData.visibility = View.VISIBLE
            } else {
              binding.viewEmpty.layoutData.visibility = View.GONE
            }
            adapter!!.setPlanListener(
              object : FixedRedeemPlanAdapter.PlanListener {
                fun onItemClick(position: Int) {
                }
              })
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabReselected(tab: TabLayout.Tab) {}
    }

  fun initViews() {
    binding.viewEmpty.emptyImg.background = ContextCompat.getDrawable(this, R.drawable.fixed_redeem_empty_icon)
    binding.recycleViewFixedPlan.layoutManager = LinearLayoutManager(this)
    binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(mthis, R.drawable.tab_indicator_default))
    initTabs()
    binding.scrollView.setOnScrollChangeListener(
      NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        //顶部标题栏
        if (oldScrollY > 200) {
          // The test uses oldScrollY, the offset before this event. For example, a scroll from 180
          // to 240 keeps the title bar transparent, and the next event, starting at 240, switches
          // it to top_bg.
          binding.layoutTitle.actionbarRlTitle.background = ContextCompat.getDrawable(this, R.drawable.top_bg)
        } else {
          binding.layoutTitle.actionbarRlTitle.background =
            ContextCompat.getDrawable(this, R.color.transparent)
        }
      })
  }

  fun bindClickListeners() {
    binding.bottomContainer.setOnClickListener(this)
    binding.planContainer.setOnClickListener(this)
    binding.layoutTitle.actionbarBack.setOnClickListener(this)
  }

  override fun onCheckResponse(response: BaseResponse?) {
    // Hands a failed check to the password dialog so it can report the error; the response is
    // dropped if no dialog has been created yet.
    if (null != pwdVerifyDialog) {
      pwdVerifyDialog!!.handleError(response)
    }
  }

  /** 恢复定赎操作成功后回调 */
  override fun showOperateResult(bean: RespFixedOperate) {
    // The dialog closes before the reload, so the refreshed tabs are not hidden behind it.
    pwdVerifyDialog?.dismissDialog()
    planListPresenter.queryPlanList("", "")
    showToast("恢复定赎成功")
  }

  /**
   * Any status other than "0" or "1" counts as ended, and ended plans are only counted, not
   * listed. A null fixedRedeemPlanList throws at the !! before any tab is rebuilt.
   */
  override fun showPlanList(bean: RespMyPlanList) {
    val endedPlanList = arrayListOf<FixedRedeemPlanBean>()
    inProgressPlanList.clear()
    pausedPlanList.clear()
    for (redeemPlan in bean.fixedRedeemPlanList!!) {
      when (redeemPlan.status) {
        "0" -> { // 进行中
          inProgressPlanList.add(redeemPlan)
        }
        "1" -> { // 已暂停
          pausedPlanList.add(redeemPlan)
        }
        else -> { // 已结束
          endedPlanList.add(redeemPlan)
        }
      }
    }
    // 重建标签栏，并显示各状态数量
    binding.tabLayout.removeAllTabs()
    // removeAllTabs leaves tabSelectedListener attached, and TabLayout selects the first tab added
    // to an empty bar, so the in-progress list is rebound here. With 3 in-progress and 1 paused
    // plan, the titles read 进行中(3) and 已暂停(1).
    for (title in arrayOf("进行中(" + inProgressPlanList.size + ")", "已暂停(" + pausedPlanList.size + ")")) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
    }
    binding.tvEndFixed.setText("已终止定赎(" + endedPlanList.size + ")")
  }

  override fun onClick(v: View?) {
    // Taps that ClickUtils.isFastClick reports as too quick are ignored, which keeps a double tap
    // from opening a page twice.
    if (ClickUtils.isFastClick()) return
    when (v!!.id) {
      R.id.actionbar_back -> finish()
      R.id.plan_container ->
        ActivityNavigator.open(
          this,
          "com.talroren.lbf.activity.fixedredeem.SelectRedeemFundActivity" // 选择基金页面
        )
      R.id.bottom_container -> {
        ActivityNavigator.open(
          this,
          "com.talroren.lbf.activity.fixedredeem.EndFixedRedeemListActivity" // 进入已终止定赎列表页面
        )
      }
    }
  }

  /** 检测产品是否更新 */
  override fun showUpdateCheck(bean: RespCheckUpdate) {
    // Three outcomes follow. If updateFlagByProduct is false, a network-error toast is shown. If
    // both flags are true and selectedPlan is set, the password prompt opens. Any other case shows
    // the existing-plan tip dialog. A null flag throws at its !!.
    if (bean.updateFlagByProduct!!) {
      if (bean.updateFlag!! && !CheckUtils.isEmpty(selectedPlan)) {
        redeemWithPassword(selectedPlan!!)
      } else {
        DialogUtils.showTipDialog(mthis, ResourceUtils.getString(R.string.fixed_redeem_exist_plan), "知道了", "温馨提示")
      }
    } else {
      showToast(ResourceUtils.getString(R.string.network_exception))
    }
  }

  private fun redeemWithPassword(plan: FixedRedeemPlanBean) {
    // The dialog is built only once, with fingerprint entry turned off, so only the typed password
    // reaches onPasswordInput and onFingerPrint stays empty.
    if (null == pwdVerifyDialog) {
      pwdVerifyDialog = PasswordDialog(mthis, this)
      pwdVerifyDialog!!.setFingerprintEnabled(false)
    }
    pwdVerifyDialog!!.showPasswordInput(
      object : PasswordInputListener {
        override fun onPasswordInput(password: String) {
          // "02" is the operation code sent with the protocol number and trade account. Success
          // comes back through showOperateResult, which closes the dialog and reloads the list.
          fixedManagerPresenter.operatePlan(
            plan.protocolNo,
            password,
            "02",
            plan.tradeAccount
          )
        }

        override fun onFingerPrint(fingerPrintBean: FingerPrintBean) {}
      }
    )
  }

  override fun showManageResult(bean: RespFixedRedeemManage) {}
}
