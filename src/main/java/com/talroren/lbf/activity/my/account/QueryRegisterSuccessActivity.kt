/*
 * Account-opening result screen. On init it asks AccountInfoPresenterImpl for the account info,
 * and the presenter answers through showAccountInfoStep. Step indexes 0, 1 and 2 each open another
 * activity by name and close this one; any other index reveals the success layout. The submit
 * button's listener is the activity itself, and onClickWidget sets result code 2 for the btnSubmit
 * id while dropping rapid repeat taps.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.datacompletion.RespAccountInfo
import com.talroren.lbf.databinding.ActivityQueryRegisterSuccessBinding
import com.talroren.lbf.mvp.account.AccountInfoPresenter
import com.talroren.lbf.mvp.account.AccountInfoView
import com.talroren.lbf.mvp.account.impl.AccountInfoPresenterImpl
import com.talroren.lbf.util.ClickUtils

/** 开户成功  */
class QueryRegisterSuccessActivity : ViewActivity(), AccountInfoView {
    lateinit var presenter: AccountInfoPresenter
    lateinit var binding: ActivityQueryRegisterSuccessBinding

    override fun getLayoutId() = R.layout.activity_query_register_success

    override fun initViews() {
        // Binding is set before the query starts, because the else branch of showAccountInfoStep
        // uses binding.linearLayout.
        binding = dataBinding as ActivityQueryRegisterSuccessBinding
        presenter = AccountInfoPresenterImpl(this)
        presenter.queryAccountInfo()
        setTitleText("开户")
    }

    override fun initListeners() {
        binding.submitButton.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            // Any other view id falls through and does nothing.
            R.id.btnSubmit -> setResultCode(2)
            else -> {
            }
        }
    }

    override fun showAccountInfoStep(bean: RespAccountInfo) {
        val step = bean.getStep()
        // Example: index 1 opens the bind-bank screen and finishes; index 3 or a negative index
        // reaches else and only shows linearLayout.
        when (step.getIndex()) {
            // 未实名认证，实名认证界面
            0 -> {
                // Each redirect calls finish, so going back from the opened screen does not land
                // on this one.
                ActivityNavigator.openActivity(mThis, "open.OpenActivity")
                finish()
            }
            // 未绑卡 绑卡页面
            1 -> {
                ActivityNavigator.openActivity(mThis, "openbindbank.OpenBindBankActivity")
                finish()
            }
            // 信息缺失 补录页面
            2 -> {
                ActivityNavigator.openActivity(mThis, "OpenNextActivity")
                finish()
            }
            else -> binding.linearLayout.visibility = View.VISIBLE
        }
    }
}
