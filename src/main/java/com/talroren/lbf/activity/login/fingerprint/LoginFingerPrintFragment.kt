/*
 * Runs a fingerprint login screen. initView reads the setting data passed in the arguments,
 * creates the presenter and FingerPrintManager, and starts authentication automatically 200 ms
 * later. A successful scan signs the user id joined with the setting token and submits it through
 * LoginTrustPresenter, while errors and failures call updateTrustStatus instead. The presenter
 * answers through onTrustRecord, which can switch fingerprint off for the rest of the session, and
 * through onLoginTrustSuccess. Clicks either restart the scan, open the password login fragment or
 * close the activity.
 */
package com.talroren.lbf.activity.login.fingerprint

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenmeto.R
import com.example.leadfingerprint.FingerPrintManager
import com.example.leadfingerprint.sign.BiometricSignUtil
import com.syreno.libs.user.LocalUserInfo
import com.syreno.security.sign.util.SignUtil
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.fragmentx.ViewFragment
import com.talroren.lbf.activity.login.LoginActivity
import com.talroren.lbf.activity.login.LoginHost
import com.talroren.lbf.activity.login.pwd.LoginPWDFragment
import com.talroren.lbf.bean.fingerprint.RespFingerSettingFrom
import com.talroren.lbf.bean.fingerprint.RespTrustRecord
import com.talroren.lbf.bean.login.resp.RespLoginTrust
import com.talroren.lbf.presenter.login.LoginTrustPresenter
import com.talroren.lbf.presenter.login.LoginTrustView
import com.talroren.lbf.presenter.login.impl.LoginTrustPresenterImpl
import com.talroren.lbf.databinding.FragmentLoginFingerPrintBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ToastUtil
import com.talroren.lbf.util.event.PlanNameEvent
import com.talroren.lbf.widget.dialog.DialogUtils
import org.greenrobot.eventbus.EventBus

class LoginFingerPrintFragment : ViewFragment(), LoginTrustView {

    /**
     * Set in initView. loadData and every callback use it, so initView has to run before any of
     * them.
     */
    private lateinit var binding2: FragmentLoginFingerPrintBinding
    private var loginActivity: LoginHost? = null
    private lateinit var loginTrustPresenter: LoginTrustPresenter
    private var fingerSettingData: RespFingerSettingFrom? = null
    private lateinit var fingerPrintManager: FingerPrintManager
    /**
     * Only onTrustRecord clears this flag. Once it is false, tapping R.id.ll_fingerprint no longer
     * starts a new scan.
     */
    private var fingerprintEnabled = true // 指纹在本次会话是否可用
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_finger_print
    }

    /**
     * Every listener is this fragment, and onClick tells the views apart by their ids.
     */
    override fun loadData() {
        binding2.c.setOnClickListener(this)
        binding2.g.setOnClickListener(this)
        binding2.d.setOnClickListener(this)
        binding2.b.setOnClickListener(this)
    }

    /**
     * The non-null assertions below throw if the fragment has no arguments or no "jump_data"
     * entry, because fingerSettingData is dereferenced at once.
     */
    override fun initView() {
        binding2 = binding as FragmentLoginFingerPrintBinding
        loginActivity = activity as LoginHost?
        loginTrustPresenter = LoginTrustPresenterImpl(this)
        fingerSettingData =
            arguments!!.getSerializable("jump_data") as RespFingerSettingFrom?

        fingerPrintManager = FingerPrintManager(activity, "1")
        fingerPrintManager.bindActivity(activity)
        fingerPrintManager.setUserId(LocalUserInfo.getUserId())
        binding2.f.text = fingerSettingData!!.mobileFormat
        // The first scan runs on the main looper with checkAgain set to false.
        Handler(Looper.getMainLooper()).postDelayed({ startFingerprintAuth(false) }, 200)
    }

    fun getFingerSettingData(): RespFingerSettingFrom? {
        return fingerSettingData
    }

    /**
     * Passes fromFingerPrint = true to the password fragment added into R.id.content.
     */
    private fun switchToPasswordLogin() {
        val bundle = Bundle()
        bundle.putBoolean("fromFingerPrint", true)
        addFragment(R.id.content, LoginPWDFragment::class.java.name, bundle, 0)
    }

    @SuppressLint("NewApi")
    private fun startFingerprintAuth(checkAgain: Boolean) {
        // With no setting data there is no token to sign, so no scan is started.
        if (fingerSettingData == null) {
            return
        }

        // When fingerprint is unavailable, a settings tip dialog is shown and no scan is started.
        if (!fingerPrintManager.isFingerprintAvailable()) {
            DialogUtils.showFingerprintSettingTip(activity)
        } else {
            try {
                fingerPrintManager.setCheckAgain(checkAgain)
                fingerPrintManager.authenticate(object : FingerPrintManager.AuthCallback {
                    override fun onError(errMsgId: Int, errMsg: String) {
                        Logger.log(tag, "onError")
                        binding2.e.text = errMsg
                        binding2.e.visibility = View.VISIBLE
                        loginTrustPresenter.updateTrustStatus("1", "1")
                    }

                    // The signed text is the user id, a pipe and the token; user "42" with token
                    // "abc" signs "42|abc". The result is submitted together with the biometric
                    // sign as the device id.
                    override fun onSuccess(success: Boolean, signature: String) {
                        val deviceId: String = BiometricSignUtil.getBiometricSign(activity)
                        val userId: String = LocalUserInfo.getUserId()
                        val fingerSettingFrom: RespFingerSettingFrom? = getFingerSettingData()
                        val signContent: String = userId + "|" + fingerSettingFrom!!.token

                        Logger.log(tag, "signContent ready")

                        val encryption: String = SignUtil.sign(signContent)
                        loginTrustPresenter.submitTrust("1", encryption, deviceId)
                    }

                    override fun onFailed() {
                        ToastUtil.show("指纹验证失败")
                        Logger.log(tag, "onFailed")
                        loginTrustPresenter.updateTrustStatus("1", "1")
                    }

                    override fun onUpdateFingerprint(backupIV: String) {
                        Logger.log(tag, "onUpdateFingerprint")
                        showFingerprintChangedDialog()
                    }

                    // A true usePassword opens the change dialog. Otherwise only errMsgId 7 shows
                    // errMsg, and any other id just reports the status.
                    override fun onUsePassword(usePassword: Boolean, backupIV: String, errMsgId: Int, errMsg: String) {
                        Logger.log(tag, "onUsePassword 指纹更改了 isCipherUpdate = $usePassword")
                        loginTrustPresenter.updateTrustStatus("1", "1")

                        if (usePassword) {
                            showFingerprintChangedDialog()
                        } else if (errMsgId == 7) {
                            binding2.e.text = errMsg
                            binding2.e.visibility = View.VISIBLE
                        }
                    }

                    override fun onCancel() {
                        Logger.log(tag, "onCancel")
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show("请开启手机指纹")
            }
        }
    }

    /**
     * Used for the dialog's second button, so that choice does nothing more.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }

    }

    private fun showFingerprintChangedDialog() {
        DialogUtils.showConfirmDialog(
            activity,
            "您的指纹已发生变化，请重新设置",
            "提示",
            "去设置",
            "以后再说",
            object : View.OnClickListener {
                // Both host flags are set before switching to password login. The cast throws if
                // the activity is not a LoginHost.
                override fun onClick(v: View?) {
                    (activity as LoginHost).fingerprintChanged = true
                    (activity as LoginHost).resetRequired = true
                    switchToPasswordLogin()
                }
            },
            NoOpClickListener
        )
    }

    /**
     * Only type "1" together with switchOff disables fingerprint; any other record changes
     * nothing. On API 23 and up, a scan that is still running is also cancelled.
     */
    override fun onTrustRecord(mRespTrustRecord: RespTrustRecord) {
        if (mRespTrustRecord.type == "1" && mRespTrustRecord.switchOff) {
            fingerprintEnabled = false
            binding2.e.text = StringBuffer()
                .append("您的指纹识别失败次数超限，")
                .append("\n")
                .append("请使用下方密码登录")
                .toString()
            binding2.e.visibility = View.VISIBLE
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                fingerPrintManager.cancelAuthenticate()
            }
        }
    }

    /**
     * Posts the success event first and then hides the host's loading state. This throws if the
     * activity was not a LoginHost.
     */
    override fun onLoginTrustSuccess(mRespLoginTrust: RespLoginTrust) {
        EventBus.getDefault().post(PlanNameEvent("Success", "MyOptionalActivity"))
        loginActivity!!.showLoading(false)
    }

    override fun nextPage() {

    }

    /**
     * The base handler always runs, while the fast-click check only blocks the dispatch by id
     * below.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (ClickUtils.isFastClick()) return

        when (v!!.id) {
            R.id.tv_forget_password ->
                //密码登录
                switchToPasswordLogin()
            R.id.iv_close ->
                activity!!.finish()
            // A scan is restarted only while fingerprint is enabled, and the earlier message is
            // hidden after it starts.
            R.id.ll_fingerprint -> {
                if (fingerprintEnabled) {
                    startFingerprintAuth(false)
                    binding2.e.visibility = View.GONE

                }
            }
            R.id.tv_password_login ->
                //密码登录
                switchToPasswordLogin()
        }
    }
}
