/*
 * Shows the outcome of the account upgrade, using the isSuccess extra to pick between two layouts,
 * and fills messageText with the service phone from LocalUserInfo. Clicks are debounced by
 * ClickUtils. The pp_submit_btn id finishes activities and opens the private placement position
 * screen, and first_submit_btn only finishes activities and this screen.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityHelper
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.databinding.ActivityAccountUpgradeResultBinding
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.util.ClickUtils

class AccountUpgradeResultActivity : ViewActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_upgrade_result
    }

    lateinit var binding: ActivityAccountUpgradeResultBinding

    override fun initViews() {
        setTitleText("账户功能升级")

        binding = dataBinding as ActivityAccountUpgradeResultBinding

        // The !! throws if the activity was started without any extras.
        val bundle = intent.extras!!
        // The default of true means a missing key is treated as success, which shows secondLayout.
        if (bundle.getBoolean("isSuccess", true)) {
            binding.secondLayout.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
        } else {
            binding.firstLayout.visibility = View.VISIBLE
            binding.secondLayout.visibility = View.GONE
        }
        binding.messageText.text = LocalUserInfo.getServicePhone()
    }

    override fun initListeners() {
        binding.secondSubmitButton.setOnClickListener(this)
        binding.firstSubmitButton.setOnClickListener(this)
    }

    override fun onClickWidget(view: View?) {
        // Fast repeat taps return here, so a double tap cannot start the next screen twice.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.pp_submit_btn -> {
                // ActivityHelper is given this activity and the count 4 before the new screen is
                // started.
                ActivityHelper.finishActivities(this, 4)
                startActivityByName("com.talroren.lbf.activity.privateplacement.PPPositionActivity")
                finish()
            }
            R.id.first_submit_btn -> {
                ActivityHelper.finishActivities(this, 4)
                finish()
            }
        }
    }
}
