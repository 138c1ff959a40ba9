/*
 * Manages fingerprint login for a bound device: it loads the current setting, reflects it in a
 * switch image and a bound-device panel, and lets the user turn the login off through a password
 * dialog. initViews starts the setting query and builds the single PasswordInputDialog.
 * onSettingLoaded stores the response in respFrom, which the switch tap and every confirm button
 * check before the dialog is shown. Entering a password encrypts it and calls closeFingerLogin
 * with the bound device's ID. onFingerLoginClosed dismisses the dialog and finishes, while
 * onFailure or a local exception re-enables input so the user can retry.
 */
package com.talroren.lbf.activity.my.account

import android.text.TextUtils
import android.view.View
import com.syreno.security.crypto.cipher.CipherUtils
import com.syreno.libs.base.bean.RespEmptyLbf
import com.drabenia.netrequest.util.ErrorReporter
import com.talroren.baselbf.config.KeyConfig
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fingerprint.RespFingerSettingFrom
import com.talroren.lbf.databinding.ActivityFingerPrintDeviceBinding
import com.talroren.lbf.mvp.fingerprint.FingerPrintDevicePresenter
import com.talroren.lbf.mvp.fingerprint.FingerPrintDeviceView
import com.talroren.lbf.mvp.fingerprint.impl.FingerPrintDevicePresenterImpl
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.util.ToastUtil
import com.talroren.lbf.widget.dialog.DialogUtils
import com.talroren.lbf.widget.dialog.PasswordInputDialog

class FingerPrintDeviceActivity : ViewActivity(), FingerPrintDeviceView {
    /**
     * Created once in initViews; the !! uses elsewhere rely on that. It is shared by the close,
     * unbind and enable-blocked flows.
     */
    private var dialog: PasswordInputDialog? = null
    lateinit var presenter: FingerPrintDevicePresenter
    lateinit var binding: ActivityFingerPrintDeviceBinding
    lateinit var respFrom: RespFingerSettingFrom
    override fun getLayoutId(): Int = R.layout.activity_finger_print_device

    override fun initViews() {
        binding = dataBinding as ActivityFingerPrintDeviceBinding
        presenter = FingerPrintDevicePresenterImpl(this)
        // The setting query starts here, and respFrom stays uninitialized until its response
        // arrives in onSettingLoaded.
        presenter.querySetting("1")
        dialog = PasswordInputDialog(this)
        dialog!!.setListener(object : PasswordInputListener {
            override fun onPasswordEntered(password: String?) {
                if (TextUtils.isEmpty(password)) {
                    LoginGuard.showMessage(
                        applicationContext,
                        resources.getString(R.string.login_alert_verification)
                    )
                } else {
                    // Input stays disabled while the request runs and is re-enabled only by
                    // onFailure or the catch block below; on success the dialog is dismissed
                    // instead.
                    dialog!!.setInputEnabled(false)
                    try {
                        val credential: String = CipherUtils.encrypt(password, KeyConfig.getEncryptKey())
                        //已绑定设备的ID
                        val deviceId: String = respFrom.boundDeviceDeviceId!!
                        // Every confirm path reaches this same call, so closing, unbinding and the
                        // enable-blocked flow all send the same arguments apart from the password.
                        presenter.closeFingerLogin(deviceId, "1", false, credential, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.error(tag, e.message)
                        ErrorReporter.report(
                            "TRYCATCH_Exception",
                            "开启指纹登录失败" + e.message
                        )
                        ToastUtil.show("获取登录信息失败，请稍后再试")
                        dialog!!.setInputEnabled(true)
                    }
                }
            }
        })
    }

    override fun initListeners() {
        binding.tvUnbind.setOnClickListener(this)
        binding.switchImage.setOnClickListener(this)
    }

    override fun onFailure(resp: RespEmptyLbf) {
        ToastUtil.show(resp.respMessage)
        // Re-enables the dialog so the user can enter the password again after a failed request.
        dialog?.setInputEnabled(true)
    }

    override fun onClickWidget(view: View?) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped before any dialog
        // opens.
        if (ClickUtils.isFastClick()) return
        when (view!!.id) {
            // Tapping the switch before the setting has loaded is ignored.
            R.id.switchImage -> if (this::respFrom.isInitialized) { if (respFrom.switchOn) showCloseLoginDialog() else showEnableBlockedDialog() }
            R.id.unbindText -> showUnbindDialog()
        }
    }

    /** 关闭指纹登录 */
    override fun onFingerLoginClosed(resp: RespEmptyLbf) {
        ToastUtil.show("指纹登录已关闭")
        dialog!!.dismiss()
        finish()
    }

    override fun onSettingLoaded(resp: RespFingerSettingFrom) {
        respFrom = resp
        when {
            resp.switchOn -> binding.switchImage.setImageResource(R.drawable.switch_finger_on)
            else -> binding.switchImage.setImageResource(R.drawable.switch_finger_off)
        }
        when {
            // When no device is bound, only the unbind button is hidden; the bound-time and
            // device-name texts keep whatever they showed before.
            resp.boundDeviceSwitchOn -> {
                binding.tvBoundTime.text = resp.boundDeviceBoundTime
                binding.tvDeviceName.text = resp.boundDeviceDeviceName
                binding.tvUnbind.visibility = View.VISIBLE
            }
            else -> binding.tvUnbind.visibility = View.GONE
        }
    }

    private fun showCloseLoginDialog() {
        DialogUtils.showConfirm(this, "关闭指纹登录后，如需再次启用，请重新绑定手机设备。确认是否关闭指纹登录？", "温馨提示", "确认关闭", "继续使用", View.OnClickListener {
            if (this::respFrom.isInitialized) {
                dialog!!.show()
            }
        }, View.OnClickListener { })
    }

    private fun showUnbindDialog() {
        DialogUtils.showConfirm(this, "确认是否解除绑定", "温馨提示", "确认解除", "暂不", View.OnClickListener {
            if (this::respFrom.isInitialized) {
                dialog!!.show()
            }
        }, View.OnClickListener {

        })
    }

    private fun showEnableBlockedDialog() {
        DialogUtils.showConfirm(
            this,
            "当前设备未开启指纹登录，需要先解除已绑定设备后再开启",
            "温馨提示",
            "去解除",
            "暂不开启",
            View.OnClickListener {
                if (this::respFrom.isInitialized) {
                    dialog!!.show()
                }
            },
            View.OnClickListener {

            }
        )
    }
}
