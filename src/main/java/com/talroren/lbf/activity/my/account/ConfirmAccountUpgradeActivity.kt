/*
 * Lets the user review the funds to be merged and confirm the account upgrade. onResume either
 * closes activities when the user is logged out or asks the presenter for the asset list.
 * showAssetList then fills in the phone number and the fund list. Submitting sends that phone
 * number to checkMergeMark. onMergeMarkLoaded either submits the merge at once or first asks the
 * user about a phone mismatch, and goToLoadingPage hands off to the loading screen. The checkBox
 * field tracks the agreement tick and controls whether the submit button can take focus.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.account.PPFundListAdapter
import com.talroren.lbf.bean.account.resp.RespAssetMergeMark
import com.talroren.lbf.bean.account.resp.RespPPAssetList
import com.talroren.lbf.presenter.account.ConfirmAccountUpgradePresenter
import com.talroren.lbf.presenter.account.ConfirmAccountUpgradeView
import com.talroren.lbf.presenter.account.impl.ConfirmAccountUpgradePresenterImpl
import com.talroren.lbf.databinding.ActivityConfirmAccountUpgradeBinding
import com.talroren.lbf.widget.dialog.DialogUtils
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.util.ClickUtils

class ConfirmAccountUpgradeActivity : ViewActivity(), ConfirmAccountUpgradeView {
    private lateinit var mPresenter: ConfirmAccountUpgradePresenter
    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_account_upgrade
    }

    lateinit var binding: ActivityConfirmAccountUpgradeBinding

    override fun initViews() {
        setTitleText("账户功能升级")
        mPresenter = ConfirmAccountUpgradePresenterImpl(this)

        binding = dataBinding as ActivityConfirmAccountUpgradeBinding
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    override fun initListeners() {
        binding.footerText.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.checkBoxLayout.setOnClickListener(this)
        // The submit button starts unfocusable, which matches the initial unchecked checkBox
        // value.
        binding.submitButton.isFocusable = false
    }

    /**
     * Mirrors the checked state of checkBoxLayout, and only toggleAgreement changes it.
     */
    private var checkBox = false
    override fun onClickWidget(view: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.footerText -> {
                startActivityByName("phone.UpdatePhoneActivity")
            }
            R.id.btnSure -> {
                // Sends the text now in descriptionText, which showAssetList set from
                // bean.phoneNumber.
                mPresenter.checkMergeMark(binding.descriptionText.text.toString())
            }
            R.id.iv -> {
                toggleAgreement()
            }
        }
    }

    private fun toggleAgreement() {
        // Flips the flag, the checkbox view and the submit button focusability together, so the
        // three stay in step.
        if (checkBox) {
            binding.checkBoxLayout.setCheck(false)
            checkBox = false
            binding.submitButton.isFocusable = false
        } else {
            binding.checkBoxLayout.setCheck(true)
            checkBox = true
            binding.submitButton.isFocusable = true
        }
    }

    override fun showAssetList(bean: RespPPAssetList) {
        binding.descriptionText.text = bean.phoneNumber
        // A null assetHoldList gives a null adapter, so the list shows no items.
        val adapter = bean.assetHoldList?.let { PPFundListAdapter(mThis, it) }
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from UpdatePhoneActivity reloads the asset list and
        // the phone number.
        if (!LocalUserInfo.isLogin()) {
            ActivityNavigator.closeActivities(this, 4)
        } else {
            mPresenter.queryAssetList()
        }
    }

    override fun onMergeMarkLoaded(bean: RespAssetMergeMark) {
        showMergeMark(bean)
    }

    private fun showMergeMark(bean: RespAssetMergeMark) {
        // Comparing with true sends both false and null to the dialog branch.
        if (bean.flag == true) {
            mPresenter.submitMerge()
        } else {
            // Builds the prompt around the phone number from LocalUserInfo.getPhone().
            val sb = StringBuffer()
            sb.append("银行预留的手机号码与当前登录的手机号码（")
                    .append(LocalUserInfo.getPhone())
                    .append(")不一致，您确认当前登录手机号码为本人常用手机号码吗？")

            // The first listener opens the phone update screen. The second submits the merge even
            // though the numbers differ.
            DialogUtils.showConfirmDialog(mThis, sb.toString(), "提示", "去修改", "确认", View.OnClickListener { startActivityByName("phone.UpdatePhoneActivity") }, View.OnClickListener {
                mPresenter.submitMerge()
            })
        }
    }

    override fun goToLoadingPage() {
        startActivityByName("account.AccountUpgradeLoadingActivity")
        // Finishing here means Back from the loading screen does not return to this confirmation.
        finish()
    }
}
