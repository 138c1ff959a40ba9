/*
 * Prompts the user to take the risk assessment. An optional "write_information" boolean extra,
 * false when absent, decides two things: whether the activity registers itself with LoginGuard on
 * init, and whether a back press asks LoginGuard to finish its activities before normal back
 * handling. The start button opens the risk test URL from UrlConfig as a web page. The
 * re-evaluation text goes to the main screen with index 4.
 */
package com.talroren.lbf.activity.my.account

import android.view.View
import android.widget.TextView
import com.syreno.libs.config.UrlConfig
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.view.ViewSubmittButton
import com.talroren.library.util.log.Logger

/** 风险测评  */
class PromptRiskWarningActivity : ViewActivity() {
    private var writeInformation = false
    override fun getLayoutId() = R.layout.activity_prompt_risk_warning

    override fun initViews() {
        if (intent != null) {
            if (intent.extras != null) {
                val bundle = intent.extras
                // Intent and extras are both checked above, so the assertion only runs when extras
                // exist; a missing key gives false.
                writeInformation = bundle!!.getBoolean("write_information", false)
            }
        }
        setTitleText("")
        if (writeInformation) {
            // Registration happens only in the write_information case, matching the
            // finishActivities call in onBackPressed.
            LoginGuard.addActivity(this)
        }
    }

    override fun onClickWidget(view: View?) {}

    override fun initListeners() {
        findViewById<ViewSubmittButton>(R.id.btnStartTest).setOnClickListener {
            val url = UrlConfig.getRiskTestUrl()
            // When no risk test URL is configured, the tap does nothing.
            if (ClickUtils.isEmpty(url)) {
                return@setOnClickListener
            }

            WebNavigator.openWebPage(mThis, url, "风险测评")
        }
        findViewById<TextView>(R.id.tvReEvaluation).setOnClickListener {
            ActivityNavigator.goToMain(mThis, 4)
        }
    }

    override fun onBackPressed() {
        Logger.debug(tag, "PromptRiskWarningActivity finish()")
        if (writeInformation) {
            // Runs before super.onBackPressed, so LoginGuard's activities are finished together
            // with this one.
            LoginGuard.finishActivities()
        }
        super.onBackPressed()
    }
}
