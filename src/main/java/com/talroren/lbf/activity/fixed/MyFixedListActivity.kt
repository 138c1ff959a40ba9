/*
 * Shows the user's fixed-investment plans with a summary of total amount, plan count and ended
 * plans, and lets the user act on a plan after password or fingerprint verification. Each onResume
 * calls loadMyFixedList with an empty argument, and onFixedListLoaded fills the summary row and
 * either the empty block or a MyFixedListAdapter. An item action opens the shared PasswordDialog,
 * a verified entry sends operateFixed with code "02", and onModifySuccess closes the dialog,
 * toasts and reloads. The presenters and the binding are lateinit and set in initViews, which must
 * run before loading or clicks.
 */
package com.talroren.lbf.activity.fixed

import android.view.View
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
import com.talroren.lbf.module.fixed.FixedView
import com.talroren.lbf.module.fixed.MyFixedListPresenter
import com.talroren.lbf.module.fixed.MyFixedListView
import com.talroren.lbf.module.fixed.SettingFixPresenter
import com.talroren.lbf.module.fixed.impl.MyFixedListPresenterImpl
import com.talroren.lbf.module.fixed.impl.SettingFixPresenterImpl
import com.talroren.lbf.databinding.ActivityMyFixedListBinding
import com.talroren.lbf.callback.PayVerifyCallback
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator

class MyFixedListActivity : ViewActivity(), MyFixedListView, FixedView {
    private var payDialog: PasswordDialog? = null
    lateinit var settingFixedPresenter: SettingFixPresenter

    lateinit var binding: ActivityMyFixedListBinding
    lateinit var presenter: MyFixedListPresenter

    /**
     * The dialog is built once with closing turned off; each call wraps the given callback in a
     * new MyFixedPayCallback.
     */
    private fun showPayDialog(callback: PayVerifyCallback) {
        if (payDialog == null) {
            payDialog = PasswordDialog(this, this)
            payDialog!!.setClosable(false)
        }
        payDialog!!.showWithListener(MyFixedPayCallback(callback))
    }

    /**
     * This screen's onError only shows a toast; the dialog has already been closed in the callback
     * before the request was sent.
     */
    override fun onError(message: String) {
        showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_fixed_list
    }

    override fun initViews() {
        setTitleText("我的定投")
        presenter = MyFixedListPresenterImpl(this)
        settingFixedPresenter = SettingFixPresenterImpl(this)
        binding = dataBinding as ActivityMyFixedListBinding
    }

    override fun initListeners() {
        // Both views send clicks to this activity, which handles them in onClickWidget.
        binding.tvEndFixed.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        // Drops taps that ClickUtils judges too close to the previous one.
        if (ClickUtils.isFastClick()) return
        when (view!!.id) {
            R.id.submitButton -> {
                WebNavigator.openAddPage(mThis)
            }
            // The ended-plans screen is opened by a class name string, so renaming that class
            // breaks this only at run time.
            R.id.title_text -> openActivity("com.talroren.lbf.activity.fixed.EndFixedListActivity")
        }
    }

    override fun onModifySuccess(bean: RespFixedOperate) {
        payDialog!!.closeDialog()
        showToast("修改成功")
        //修改成功后，去请求最新数据
        presenter!!.loadMyFixedList("")
    }

    override fun onFixedListLoaded(list: RespFixedList?) {
        // Summary and list are required here; amountFormat and count go straight into the header
        // views.
        val summary = list!!.summary
        binding.tvFixedAmount.text = summary!!.amountFormat
        binding.tvFixedNumber.text = summary!!.count
        // The ended-plans row is shown only for a non-zero failCount, e.g. 3 gives "已终止定投(3)".
        if (summary!!.failCount != 0) {
            binding.llEndFixed.visibility = View.VISIBLE
            binding.tvEndFixed.text = "已终止定投(" + summary!!.failCount + ")"
        } else {
            binding.llEndFixed.visibility = View.GONE
        }

        // The list and the empty block are toggled as a pair, so exactly one of them is visible.
        if (CheckUtils.isEmpty(list.list) || list.list!!.isEmpty()) {
            binding.llNoFixedData.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.llNoFixedData.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            // A new adapter is built on each load, replacing the previous one.
            val adapter = MyFixedListAdapter(this, list.list!!)
            binding.recycleView.setLayoutManager(LinearLayoutManager(this))
            binding.recycleView.setNestedScrollingEnabled(false)
            binding.recycleView.setAdapter(adapter)
            adapter.listener = (object : FixedItemClickListener {
                override fun onItemAction(bean: FixedBean) {
                    showPayDialog(object : PayVerifyCallback {
                        // payType and fingerPrintBean are not used; after a fingerprint pass, pwd
                        // is "" from MyFixedPayCallback.
                        override fun onPayVerified(pwd: String, payType: String, fingerPrintBean: FingerPrintBean?) {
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
     * Reloads both summary and list whenever the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.loadMyFixedList("")
    }
}
