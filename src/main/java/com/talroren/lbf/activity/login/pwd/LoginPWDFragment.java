/*
 * Password login screen: the user enters a phone number, a password and an image captcha, and
 * submitLogin checks them before passing them to LoginPresenter. The binding, both presenters and
 * the LoginHost reference are all set in initView, so loadData, the click handlers and the
 * presenter callbacks depend on it having run first. The captcha image arrives through
 * onCaptchaLoaded. Login results come back through onLoginSuccess, clearInput, nextPage and
 * onLoginFinished, which report to the hosting activity. The back key and the SMS buttons switch
 * to LoginSMSFragment; the back key does so only when the screen was not opened from the
 * fingerprint flow.
 */
package com.talroren.lbf.activity.login.pwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenmeto.R;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.util.EventStatistics;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.activity.base.fragment.ViewFragment;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.login.LoginHost;
import com.talroren.lbf.activity.login.sms.LoginSMSFragment;
import com.talroren.lbf.bean.RespDataString;
import com.talroren.lbf.bean.login.resp.RespLoginAccount;
import com.talroren.lbf.databinding.LoginPwdV5Binding;
import com.talroren.lbf.presenter.login.CaptchaPresenter;
import com.talroren.lbf.presenter.login.CaptchaView;
import com.talroren.lbf.presenter.login.LoginPresenter;
import com.talroren.lbf.presenter.login.LoginView;
import com.talroren.lbf.presenter.login.impl.CaptchaPresenterImpl;
import com.talroren.lbf.presenter.login.impl.LoginPresenterImpl;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.event.PlanNameEvent;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.share.file.ShareFileHelper;

import org.greenrobot.eventbus.EventBus;

public class LoginPWDFragment extends ViewFragment implements LoginView, CaptchaView {

    private LoginPresenter loginPresenter;

    private CaptchaPresenter captchaPresenter;

    /**
     * Typed view of the base class's binding, assigned by the cast in initView.
     */
    LoginPwdV5Binding binding3;

    LoadingDialog loadingDialog;

    /**
     * Assigned from getActivity in initView; the hosting activity must implement LoginHost or the
     * cast throws.
     */
    LoginHost loginCallback = null;

    /**
     * Read from the "fromFingerPrint" argument. When true, the back key is left to default
     * handling.
     */
    boolean fromFingerPrint = false;

    /**
     * 设置回退按钮监听:点击退回到验证码登录界面
     */
    private void setupBackKeyListener() {
        // The fragment's view must be focusable and hold focus to receive key events through an
        // OnKeyListener.
        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(fromFingerPrint) {
                    return false;
                }
                // Matching only ACTION_DOWN means one back press, which also sends ACTION_UP, adds
                // the SMS fragment once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    addFragment(R.id.content, LoginSMSFragment.class.getName(),1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * One watcher is shared by the phone, captcha and password fields, so any change in any field
     * rechecks all three.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //是否具备登陆条件
            if (!ClickUtils.isEmpty(binding3.etPhone.getText())
                    && !ClickUtils.isEmpty(binding3.etCaptcha.getText())
                    && !ClickUtils.isEmpty(binding3.etPassword.getText())) {
                // Login readiness is expressed only through the button's focusability; submitLogin
                // still checks each field itself.
                binding3.btnLogin.setFocusable(true);
            } else {
                binding3.btnLogin.setFocusable(false);
            }
            //验证码输入为空时显示
            if (TextUtils.isEmpty(binding3.etCaptcha.getText())) {
                binding3.tvCaptchaTip.setVisibility(View.VISIBLE);
            } else {
                binding3.tvCaptchaTip.setVisibility(View.GONE);
            }
        }
    };

    //登录逻辑
    private void submitLogin() {
        //输入手机号
        String phoneNum = ClickUtils.toSafeString(binding3.etPhone.getText());
        // Checks run in order: phone, phone length, password, captcha. The first failure shows a
        // toast and stops. For example, a 10-character phone number gives the format error and the
        // password is never read. Only the length is checked, not the characters.
        if (ClickUtils.isEmpty(phoneNum)) {
            showToast(ResourceUtils.getString(R.string.common_phone_number));
            return;
        }
        if (phoneNum.length() != 11) {
            showToast(ResourceUtils.getString(R.string.login_phone_num_format_error));
            return;
        }
        //密码
        String pwd = ClickUtils.toSafeString(binding3.etPassword.getText());
        if (ClickUtils.isEmpty(pwd)) {
            showToast(ResourceUtils.getString(R.string.common_input_password));
            return;
        }
        //输入验证码不允许为空
        String captcha = ClickUtils.toSafeString(binding3.etCaptcha.getText());
        if (ClickUtils.isEmpty(captcha)) {
            showToast(ResourceUtils.getString(R.string.common_input_captcha));
            return;
        }
        // The presenter is reached only after all four fields pass.
        loginPresenter.login(phoneNum, pwd, captcha);
    }

    @Override
    public void onLoginSuccess(@NonNull RespLoginAccount account) {
        // The phone is taken from the input field as it is now, while the account id comes from
        // the server response.
        LocalUserInfo.savePhone(ClickUtils.toSafeString(binding3.etPhone.getText()));
        LocalUserInfo.saveAccountId(account.getAccountId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_pwd_v5;
    }

    @Override
    protected void loadData() {
        binding3.loginSMSButton.setOnClickListener(this);
        binding3.missPwd.setOnClickListener(this);
        binding3.btnCaptcha.setOnClickListener(this);
        binding3.btnLogin.setOnClickListener(this);
        binding3.rlRoot.setOnClickListener(this);
        binding3.ivCaptcha.setOnClickListener(this);

        binding3.etPassword.addTextChangedListener(textWatcher);
        binding3.etPhone.addTextChangedListener(textWatcher);
        binding3.etCaptcha.addTextChangedListener(textWatcher);
    }

    @Override
    public void onCaptchaLoaded(@NonNull RespDataString resp) {
        // The captcha image data in the response is loaded into ivCaptcha.
        ShareFileHelper.loadImage(getActivity(), resp.getData(), binding3.ivCaptcha);
    }

    @Override
    public void onLoginFinished(boolean isSuccess) {
        //重新刷新跳转逻辑
        EventBus.getDefault().post(new PlanNameEvent("Success", "MyOptionalActivity"));
        loginCallback.onLoginResult(isSuccess);
    }

    @Override
    public void clearInput() {
        // Does the same as tapping the captcha image: fetches a new captcha and empties the
        // password.
        captchaPresenter.requestCaptcha();
        binding3.etPassword.setText("");
    }

    @Override
    public void nextPage() {
        // Reports the login to the host as failed through onLoginFinished(false).
        onLoginFinished(false);
    }

    @Override
    protected void initView() {
        binding3 = (LoginPwdV5Binding) binding;
        binding3.setFragment(this);

        loginPresenter = new LoginPresenterImpl(this);
        captchaPresenter = new CaptchaPresenterImpl(this);

        loginCallback = (LoginHost) getActivity();

        // When no arguments were passed, fromFingerPrint stays false.
        if (!CheckUtils.isNull(getArguments())) {
            fromFingerPrint = getArguments().getBoolean("fromFingerPrint");
        }
        // 这里先默认设置为不可点击
        binding3.btnLogin.setText(R.string.btn_login);
        binding3.btnLogin.setUncheckBg(R.drawable.fix_common_btn_shape);
        binding3.btnLogin.setFocusable(false);
        loadingDialog = new LoadingDialog(getActivity());

        //设置 启动默认拉取验证码
        captchaPresenter.requestCaptcha();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first, and only then are rapid repeat taps dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.miss_pwd:
                //忘记密码
                WebNavigator.openLoginPasswordPage(getActivity(),true);
                break;
            case R.id.btn_login:
                //登录
                submitLogin();

                //埋点
                EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
                // The tracking event is recorded on every accepted tap, even when submitLogin
                // stopped at a validation toast.
                eventInfoItemEvent.setEventId("event_login");
                eventInfoItemEvent.setEventAct("button");
                eventInfoItemEvent.setEventName("登录");
                EventStatistics.recordEvent(LoginPWDFragment.class.getName(), eventInfoItemEvent);
                break;
            case R.id.iv_captcha:
                captchaPresenter.requestCaptcha();
                binding3.etPassword.setText("");
                break;
            case R.id.rl_root:
                loginCallback.onRootClicked();
                break;
            // Both the SMS login button and the captcha button open the SMS login fragment.
            case R.id.loginSMSButton:
            case R.id.btn_captcha:
                addFragment(R.id.content, LoginSMSFragment.class.getName(),1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, where getView is available, so focus and the key listener are applied
        // again each time the fragment returns to the foreground.
        setupBackKeyListener();
    }
}
