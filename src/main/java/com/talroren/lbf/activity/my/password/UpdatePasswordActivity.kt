/*
 * Changes either the login or the trading password, chosen by the PwdTypeEnum in the
 * "UpdatePwdTypeEnum" extra, which sets the title and tip text. One text watcher on all three
 * password fields re-evaluates whether the confirm button is focusable. The confirm button checks
 * that the new and confirmation values match, then calls the matching update on
 * PasswordUpdatePresenter with an empty first argument. The presenter reports back through
 * onPasswordChangeDone: a login change requests logoutPresenter.logout, while a trading change
 * toasts, sets result code 4 and finishes at once. Any other enum value leaves every branch here
 * doing nothing.
 */
package com.talroren.lbf.activity.my.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syreno.libs.user.LocalUserInfo
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.databinding.ActivityUpdatePasswordBinding
import com.talroren.lbf.enums.PwdTypeEnum
import com.talroren.lbf.mvp.login.LogoutPresenter
import com.talroren.lbf.mvp.login.PasswordChangeView
import com.talroren.lbf.mvp.login.impl.LogoutPresenterImpl
import com.talroren.lbf.mvp.password.PasswordUpdatePresenter
import com.talroren.lbf.mvp.password.PasswordUpdateView
import com.talroren.lbf.mvp.password.impl.PasswordUpdatePresenterImpl
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.EditTextUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.util.image.ImageLoader

/**
 * 密码设置-修改密码页
 */
class UpdatePasswordActivity : ViewActivity(), PasswordUpdateView, PasswordChangeView {
    lateinit var passwordPresenter: PasswordUpdatePresenter
    lateinit var logoutPresenter: LogoutPresenter
    /**
     * Defaults to LOGIN only until initViews overwrites it from the intent extra.
     */
    private var pwdType: PwdTypeEnum = PwdTypeEnum.LOGIN
    lateinit var binding: ActivityUpdatePasswordBinding
    /** 完成修改密码  */
    override fun onPasswordChangeDone() {
        // For LOGIN the screen stays open and only logout is requested; for TRADING it closes
        // immediately.
        when (pwdType) {
            PwdTypeEnum.LOGIN -> {
                logoutPresenter.logout()
            }
            PwdTypeEnum.TRADING -> {
                showToast("交易密码修改成功")
                setResultCode(4)
                finish()
            }
            else -> {
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_update_password

    override fun initViews() {
        binding = dataBinding as ActivityUpdatePasswordBinding
        passwordPresenter = PasswordUpdatePresenterImpl(this)
        logoutPresenter = LogoutPresenterImpl(this)
        // Extras and the value must both be present: the assertion throws on missing extras, and
        // the cast throws if the value is null or not a PwdTypeEnum.
        pwdType = intent.extras!!.getSerializable("UpdatePwdTypeEnum") as PwdTypeEnum
        when (pwdType) {
            PwdTypeEnum.LOGIN -> {
                setTitleText("修改登录密码")
                binding.tvSettingPwdTips.text = ResourceUtils.getString(R.string.update_login_password_tip)
            }
            PwdTypeEnum.TRADING -> {
                setTitleText("修改交易密码")
                binding.tvSettingPwdTips.text = ResourceUtils.getString(R.string.update_trade_pwd_tip)
            }
            else -> {
            }
        }
        // 旧密码
        EditTextUtils.setMaxLength(binding.edtOldpwd.getPwdValue(), 20)
        // 新密码
        EditTextUtils.setMaxLength(binding.edtNewpwd.getPwdValue(), 20)
        // 确认新密码
        EditTextUtils.setMaxLength(binding.edtConfirmNewpwd.getPwdValue(), 20)
        binding.btnSure.setUncheckBg(R.drawable.ic_btn_uncheck_bg)
        // Called once here so the button starts unfocusable while all fields are empty; after that
        // the watchers keep it current.
        updateSubmitState()
        binding.tvPhone.text = LocalUserInfo.getPhone()
        val phoneUri =
            LocalUserInfo.getAvatarUrl()
        // The same default header drawable is passed for both image arguments, with the avatar URL
        // from LocalUserInfo as the source.
        ImageLoader.loadImage(phoneUri, R.drawable.global_default_header, R.drawable.global_default_header, binding.ivAvatar)
    }

    override fun initListeners() {
        binding.btnSure.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)

        // One shared watcher serves all three fields, so an edit to any of them re-runs the full
        // check.
        binding.edtOldpwd.addTextWatcher(passwordWatcher)
        binding.edtNewpwd.addTextWatcher(passwordWatcher)
        binding.edtConfirmNewpwd.addTextWatcher(passwordWatcher)
    }

    /** 登录密码修改成功 需要返回登录界面  */
    override fun onLoginPasswordChanged() {
        // Reached through PasswordChangeView; it shows the re-login toast, sets result code 4 and
        // closes the screen.
        showToast("登录密码修改成功，请重新登录")
        setResultCode(4)
        finish()
    }

    private fun openPasswordSetting() {
        when (pwdType) {
            // The true argument is passed to both web pages; the trading page also gets null as
            // its third argument.
            PwdTypeEnum.LOGIN -> WebNavigator.openLoginPasswordPage(mThis, true)
            PwdTypeEnum.TRADING -> WebNavigator.openTradePasswordPage(mThis, true, null)
            else -> {
            }
        }
    }

    private fun submitPasswordChange() {
        val oldPassword = binding.edtOldpwd.text.toString()
        val newPassword = binding.edtNewpwd.text.toString()
        val confirmPassword = binding.edtConfirmNewpwd.text.toString()
        // Only equality is checked here, and empty fields are not rechecked. Example: new "abc123"
        // and confirm "abc124" stop with a toast and send no request.
        if (newPassword != confirmPassword) {
            showToast(ResourceUtils.getString(R.string.pp_password_not_equal))
            return
        }
        when (pwdType) {
            PwdTypeEnum.LOGIN -> {
                passwordPresenter.updateLoginPassword("", oldPassword, newPassword)
            }
            PwdTypeEnum.TRADING -> {
                passwordPresenter.updateTradePassword("", oldPassword, newPassword)
            }
            else -> {
            }
        }
    }

    private val passwordWatcher = object : TextWatcher {
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        override fun afterTextChanged(s: Editable) {
            updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Toggles focusability, not the enabled state. The button is focusable only when the old, new
     * and confirm fields are all non-empty, checked in that order with early returns. Example: old
     * "a", new "" and confirm "b" stop at the second check, and the button stays unfocusable.
     */
    fun updateSubmitState() {
        val oldPassword = binding.edtOldpwd.text.toString()
        if (oldPassword.isEmpty()) {
            binding.btnSure.isFocusable = false
            return
        }
        val newPassword = binding.edtNewpwd.text.toString()
        if (newPassword.isEmpty()) {
            binding.btnSure.isFocusable = false
            return
        }
        val confirmPassword = binding.edtConfirmNewpwd.text.toString()
        if (confirmPassword.isEmpty()) {
            binding.btnSure.isFocusable = false
        } else {
            binding.btnSure.isFocusable = true
        }
    }

    override fun onClickWidget(v: View) {
        // Fast repeated taps are dropped before the view id is examined.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            // tvSetting opens the web password page for the current type; btnSure submits the
            // change.
            R.id.tvSetting -> openPasswordSetting()

            R.id.btnSure -> {
                submitPasswordChange()
            }
            else -> {
            }
        }
    }
}
