/*
 * Shows the fixed-investment plans of one fund, named by intent extras, and lets the user act on a
 * plan after password or fingerprint verification. Each onResume asks FixedListPresenterImpl for
 * the list, and onFixedListLoaded either shows an empty-state block or builds a
 * MyFixedListAdapter. An item action opens the shared PasswordDialog, and a verified entry sends
 * operateFixed with code "02" through SettingFixPresenterImpl. onModifySuccess or onError then
 * closes the dialog and reports, and a success reloads the list. Both presenters and the binding
 * are lateinit and are set only in initViews, so loading or clicks before that would throw.
 */
package com.talroren.lbf.activity.fixed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedincome.FixedItemClickListener
import com.talroren.lbf.adapter.fixedincome.MyFixedListAdapter
import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.bean.fixed.RespFixConfirm
import com.talroren.lbf.bean.fixed.RespFixedList
import com.talroren.lbf.bean.fixed.RespFixedOperate
import com.talroren.lbf.bean.fixed.pub.FixedBean
import com.talroren.lbf.module.pay.dialog.PasswordDialog
import com.talroren.lbf.module.fixed.FixedListPresenter2
import com.talroren.lbf.module.fixed.FixedListView2
import com.talroren.lbf.module.fixed.FixedView
import com.talroren.lbf.module.fixed.SettingFixPresenter
import com.talroren.lbf.module.fixed.impl.FixedListPresenterImpl
import com.talroren.lbf.module.fixed.impl.SettingFixPresenterImpl
import com.talroren.lbf.databinding.ActivityListFixedBinding
import com.talroren.lbf.callback.PayVerifyCallback

class FixedListForFundActivity : ViewActivity(), FixedListView2, FixedView {
    /**
     * Stays null when the intent has no extras; it is then passed as is to loadFixedList and
     * printed as "null" in the empty-state header.
     */
    private var fundCode: String? = null
    private var fundName = ""
    /**
     * Chooses only the empty-state message: true gives "no plan opened yet", false gives "product
     * does not support plans".
     */
    private var fixedInvestEnabled = false
    lateinit var binding: ActivityListFixedBinding
    lateinit var presenter: FixedListPresenter2
    /**
     * Created on the first item action and then reused for later actions.
     */
    private var payDialog: PasswordDialog? = null
    lateinit var settingFixedPresenter: SettingFixPresenter

    /**
     * The dialog is built once with closing turned off; each call attaches a fresh
     * FixedFundPayCallback wrapping the given callback, so only the latest action's callback
     * receives the input.
     */
    private fun showPayDialog(callback: PayVerifyCallback) {
        if (payDialog == null) {
            payDialog = PasswordDialog(this, this)
            payDialog!!.setClosable(false)
        }
        payDialog!!.showWithListener(FixedFundPayCallback(callback))
    }

    /**
     * Closes the dialog if one exists, so a failed operation does not leave it open behind the
     * toast.
     */
    override fun onError(message: String) {
        payDialog?.closeDialog()
        showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_fixed
    }

    override fun initViews() {
        setTitleText("定投计划")
        setBackVisible(true)
        // Extras are read only when present; otherwise the null code, empty name and false flag
        // above remain.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            fundCode = extras!!.getString("FUND_CODE")
            fundName = extras.getString("name", "")
            fixedInvestEnabled = extras.getBoolean("fixedInvest", false)
        }
        binding = dataBinding as ActivityListFixedBinding
        settingFixedPresenter = SettingFixPresenterImpl(this)
        presenter = FixedListPresenterImpl(this)

        // The 12dp left, right and bottom margins are set only when the RecyclerView's params are
        // LinearLayout.LayoutParams.
        val recyclerViewLP = binding.recyclerView.layoutParams as? LinearLayout.LayoutParams
        if (recyclerViewLP != null) {
            val margin = CheckUtils.dp2px(12f)
            recyclerViewLP.setMargins(margin, 0, margin, margin)
        }
        binding.recyclerView.setLayoutParams(recyclerViewLP)
    }

    override fun initListeners() {
    }

    override fun onClickWidget(view: View?) {
    }

    /**
     * operateFixed is called in this file only from the dialog callback, so payDialog has been
     * created by the time this runs; the reload uses the same fundCode.
     */
    override fun onModifySuccess(bean: RespFixedOperate) {
        payDialog!!.closeDialog()
        showToast("修改成功")
        //修改成功后，去请求最新数据
        presenter!!.loadFixedList(fundCode)
    }

    override fun onFixedListLoaded(list: RespFixedList?) {
        // The empty state is used when CheckUtils reports the list empty or it has no items. The
        // header then reads name and code, e.g. name "A" and code "001" give "A(001)".
        if (CheckUtils.isEmpty(list!!.list) || list.list!!.isEmpty()) {
            binding.listContainer.visibility = View.VISIBLE
            binding.headerText.text = "$fundName($fundCode)"
            if (fixedInvestEnabled) {
                binding.footerText.setText("暂未开启定投计划")
            } else {
                binding.footerText.setText("该产品暂不支持定投")
            }
        } else {
            binding.listContainer.visibility = View.GONE
            // A new adapter and layout manager are built on every load, replacing the previous
            // ones.
            val adapter = MyFixedListAdapter(this, list.list!!)
            binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
            binding.recyclerView.setNestedScrollingEnabled(false)
            binding.recyclerView.setAdapter(adapter)
            adapter.listener = (object : FixedItemClickListener {
                override fun onItemAction(bean: FixedBean) {
                    showPayDialog(
                        object : PayVerifyCallback {
                            // payType and fingerPrintBean are not used; after a fingerprint pass,
                            // pwd arrives as "" from FixedFundPayCallback and is sent as is.
                            override fun onPayVerified(pwd: String, payType: String, fingerPrintBean: FingerPrintBean?) {
                                // The dialog is closed before the request, and onModifySuccess or
                                // onError closes it again when the result arrives.
                                payDialog!!.closeDialog()
                                settingFixedPresenter.operateFixed(
                                    bean.protocolNo,
                                    pwd,
                                    "02",
                                    bean.tradeAccount
                                )
                            }
                        })
                }
            })
        }
    }

    override fun onFixConfirmed(bean: RespFixConfirm) {
    }

    /**
     * Reloads every time the screen comes to the front, so changes made on other screens show
     * here.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.loadFixedList(fundCode)
    }
}
