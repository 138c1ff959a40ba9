/*
 * Shows a loading image while it polls the asset merge status through the presenter until a final
 * result arrives. initData sends the first query, and onMergeStatusLoaded either schedules another
 * query ten seconds later through message 1001 on the handler, or opens
 * AccountUpgradeResultActivity with an isSuccess flag and finishes. onDestroy drops any pending
 * message, so no query fires after the screen is gone. The presenter can also call
 * showUploadPrompt, which asks the user to go to the data completion flow.
 */
package com.talroren.lbf.activity.my.account

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity
import com.talroren.lbf.bean.account.resp.RespAssetMergeStatus
import com.talroren.lbf.presenter.account.AccountUpgradeLoadingPresenter
import com.talroren.lbf.presenter.account.AccountUpgradeLoadingView
import com.talroren.lbf.presenter.account.impl.AccountUpgradeLoadingPresenterImpl
import com.talroren.lbf.widget.dialog.DialogUtils

class AccountUpgradeLoadingActivity : ViewActivity(), AccountUpgradeLoadingView {
    private lateinit var presenter: AccountUpgradeLoadingPresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_account_upgrade_loading
    }

    override fun initViews() {
        setTitleText("账户功能升级")
        // The presenter must exist before initData runs, because initData calls queryMergeStatus
        // on it.
        presenter = AccountUpgradeLoadingPresenterImpl(this)

        val imageView: ImageView = findViewById(R.id.base_image)
        // Glide loads the loading mipmap resource into base_image.
        Glide.with(this).load(R.mipmap.loading).into(imageView)
    }

    override fun initData() {
        super.initData()
        presenter.queryMergeStatus()
    }

    override fun onMergeStatusLoaded(bean: RespAssetMergeStatus) {
        // Only "P" keeps polling, and "Y", "S" and "F" end it. Any other status, including null,
        // matches no branch, so nothing is scheduled and the screen stays as it is.
        when (bean.status) {
            // still processing: poll again later
            "P" -> if (!isFinishing) handler.sendEmptyMessageDelayed(1001, 10 * 1000L)
            "Y", "S" -> {
                val bundle = Bundle()
                bundle.putBoolean("isSuccess", true)
                // The result screen shows one of its two layouts based on this flag, and "Y" and
                // "S" both count as success.
                startActivityWithBundle("account.AccountUpgradeResultActivity", bundle)
                finish()
            }
            "F" -> {
                val bundle = Bundle()
                bundle.putBoolean("isSuccess", false)
                startActivityWithBundle("account.AccountUpgradeResultActivity", bundle)
                finish()
            }
        }
    }


    override fun initListeners() {
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including a queued 1001, so the
        // presenter is not queried after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The handler is a property, so it is created along with the activity and is bound to the
     * looper of the thread that built it.
     */
    private val handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 1001) {
                presenter.queryMergeStatus()
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false
        }
    })

    override fun showUploadPrompt(message: String) {
        DialogUtils.showConfirmDialog(mThis, message, "温馨提示", "去上传", "取消",
                View.OnClickListener {
                    // Closes activities through ActivityNavigator with the count 4 before it opens
                    // the data completion screen.
                    ActivityNavigator.closeActivities(this, 4)
                    ActivityNavigator.startActivity(mThis, DataCompletionOneActivity::class.java.name)
                }, View.OnClickListener { })
    }


    override fun onClickWidget(view: View?) {
    }
}
