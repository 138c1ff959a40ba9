/*
 * Drives an SMS-code login screen: the user types a phone number and an image captcha, requests an
 * SMS code, then logs in with that code after accepting the agreements. initView binds the layout,
 * creates the SMS and captcha presenters with this fragment as their view, loads the first captcha
 * and builds the tappable agreement line. A code request goes through submitLogin to getSmsCode,
 * and the answer comes back in onCheckRegister or onGetCodeFailed. onCheckRegister stores
 * registerResp and the registered flag, and loginWithCode refuses to run until registerResp is
 * set. The login reply in onRegisterLogin then either completes login through the LoginHost
 * activity or hands phone and code to RegisterActivity.
 */
package com.talroren.lbf.activity.login.sms;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenmeto.R;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.util.EventStatistics;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.fragment.ViewFragment;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.login.LoginHost;
import com.talroren.lbf.activity.login.pwd.LoginPWDFragment;
import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.RespDataString;
import com.talroren.lbf.bean.account.resp.RespIsRegister;
import com.talroren.lbf.bean.account.resp.RespRegisterLogin;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.presenter.login.LoginSmsPresenter;
import com.talroren.lbf.presenter.login.LoginSmsView;
import com.talroren.lbf.presenter.login.impl.LoginSmsPresenterImpl;
import com.talroren.lbf.presenter.login.CaptchaPresenter;
import com.talroren.lbf.presenter.login.CaptchaView;
import com.talroren.lbf.presenter.login.impl.CaptchaPresenterImpl;
import com.talroren.lbf.databinding.LoginSmsV5Binding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.event.PlanNameEvent;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.dialog.AgreementDialog;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;
import com.talroren.share.file.ShareFileHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页
 */
public class LoginSMSFragment extends ViewFragment implements LoginSmsView, CaptchaView, TextWatcher {
    /**
     * Created in initView; sends the SMS-code request and the SMS login, and answers through the
     * LoginSmsView callbacks below.
     */
    LoginSmsPresenter loginPresenter;
    /**
     * Assigned only in initView from the base binding; every view access in this class goes
     * through it.
     */
    LoginSmsV5Binding loginBinding;
    //判断用户是否注册，以及对用户是否注册的提示
    RespIsRegister registerResp;
    /**
     * Loads the image captcha; each result arrives in onCaptchaLoaded.
     */
    private CaptchaPresenter captchaPresenter;
    /**
     * The host activity cast to LoginHost in initView; it receives onLoginSuccess and onExitLogin.
     */
    LoginHost loginActivity = null;
    //是否已阅读并同意
    boolean agreed = false;
    //判断是否已注册 true-注册 false-未注册
    boolean registered = false;
    /**
     * Built on the first login attempt made without consent, then reused for later attempts.
     */
    AgreementDialog agreementDialog;

    /**
     * Sets the starting button states: the login button begins unfocusable and becomes focusable
     * only once updateButtonState sees all three fields filled, while the get-code button is
     * focusable from the start.
     */
    private void setupViews() {
        loginBinding.btnLogin.setText(2131821641);
        loginBinding.btnLogin.setUncheckBg(2131231781);
        loginBinding.btnLogin.setFocusable(false);
        loginBinding.btnGetCode.setFocusable(true);
        //解决点击的时候，字体颜色模式
        loginBinding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));//设置点击时的颜色
    }

    /**
     * Validates input before asking for an SMS code: the phone must be non-empty, pass
     * LoginGuard.isPhoneNumber and be exactly 11 characters after trimming, the image captcha must
     * be filled and the network reachable; each failure shows a toast and stops. Unlike
     * loginWithCode, inner spaces are kept here, so a typed "123 4567 8901" is 13 characters long
     * and is rejected.
     */
    private void submitLogin() {
        String phone = loginBinding.etPhone.getText().toString().trim();
        if ("".equals(phone)) {
            showToast(ResourceUtils.getString(2131820746));
            return;
        }
        if (!LoginGuard.isPhoneNumber(phone)) {
            showToast(ResourceUtils.getString(2131820666));
            return;
        }
        if (phone.length() != 11) {
            showToast(ResourceUtils.getString(2131820666));
            return;
        }
        String imageCapText = ClickUtils.textOf(loginBinding.etImageCode.getText());
        if (ClickUtils.isEmpty(imageCapText)) {
            showToast(ResourceUtils.getString(2131820747));
            return;
        }
        if (!LoginGuard.checkNetwork(getActivity())) {
            return;
        }
        // The presenter answers with onCheckRegister on success or onGetCodeFailed on error.
        loginPresenter.getSmsCode(phone, imageCapText);
    }

    /**
     * Flips the checkbox and the agreed flag together, so the flag read by handleAgreement matches
     * what the user sees.
     */
    private void toggleAgreement() {
        if (agreed) {
            loginBinding.checkAgreement.setCheck(false);
            agreed = false;
        } else {
            loginBinding.checkAgreement.setCheck(true);
            agreed = true;
        }
    }

    /**
     * Gates login on consent: with agreed set it logs in at once; otherwise it shows the agreement
     * dialog, whose next-step callback ticks the box, sets agreed and then logs in.
     */
    private void handleAgreement() {
        if (agreed) {
            onConfirmLogin();
        } else {
            //显示协议弹窗的功能，将弹窗展示功能实现：在登录之前
            if (agreementDialog == null) {
                // The dialog lists the service agreement and the privacy agreement with their URLs
                // as read when the dialog is first built; later calls reuse the same dialog and
                // labels.
                List<LabelBean> labels = new ArrayList<>();
                LabelBean labelBean0 = new LabelBean();
                labelBean0.setLabel("《示例理财用户服务协议》");
                labelBean0.setValue(LocalUserInfo.getServiceAgreementUrl());
                LabelBean labelBean = new LabelBean();
                labelBean.setLabel(" 《示例理财用户隐私协议》");
                labelBean.setValue(LocalUserInfo.getPrivacyAgreementUrl());
                labels.add(labelBean0);
                labels.add(labelBean);
                agreementDialog = new AgreementDialog(getActivity(), labels, new NextStepListener() {
                    @Override
                    public void toNext() {
                        loginBinding.checkAgreement.setCheck(true);
                        agreed = true;
                        onConfirmLogin();
                    }
                });
            }
            agreementDialog.show();
        }
    }

    private void onConfirmLogin() {
        loginWithCode();
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState() {
        String phone = loginBinding.etPhone.getText().toString();
        String code = loginBinding.etCode.getText().toString(); //获取验证码
        String capText = loginBinding.etImageCode.getText().toString();
        // Runs after every edit of the phone, SMS code or image captcha field; the login button is
        // made focusable only when all three are non-empty, and nothing but focusability changes
        // here.
        if (CheckUtils.isEmpty(phone) || CheckUtils.isEmpty(code) || CheckUtils.isEmpty(capText)) {
            loginBinding.btnLogin.setFocusable(false);
        } else {
            loginBinding.btnLogin.setFocusable(true);
        }
    }

    /**
     * Leaves the login screen: with no stored LOGINTAB_KEY value it writes a back marker to the
     * store, otherwise it opens the tab whose index is saved under loginBackTab. In both cases the
     * host is told through onExitLogin before the activity finishes.
     */
    private void exitLogin() {
        if (ClickUtils.isEmpty(CaptchaPresenterImpl.getStoredValue("LOGINTAB_KEY"))) {
            //表示不需要返回到某个tab，直接返回即可
            BaseLBFApplication.getStore().putString("LOGINBACK_KEY", "LOGINBACK_VALUE");
        } else {
            String index = BaseLBFApplication.getStore().getString("loginBackTab");
            // 999 is the default handed to ClickUtils.parseInt; the resulting index is logged and
            // passed to ActivityNavigator.openTab.
            int tabIndex = ClickUtils.parseInt(index, 999);
            Logger.log(" tabIndex = " + tabIndex);
            ActivityNavigator.openTab(getActivity(), tabIndex); //切换到对应tab
        }
        loginActivity.onExitLogin();
        getActivity().finish();
    }

    /**
     * Appends each string as one clickable span covering its whole text, so the TextView shows the
     * pieces joined in list order. The list index decides behaviour: index 0 toggles the agreement
     * and is drawn dark, index 1 opens the service agreement page, any later index opens the
     * privacy page, and every index from 1 on is drawn red with no underline.
     */
    private void setAgreementText(TextView textView, List<String> agreementText, String agreementStatus) {
        //此处设置具体文本显示，下面可优化
        for (int i = 0; i < agreementText.size(); i++) {
            String text = agreementText.get(i);
            SpannableString spannableString = new SpannableString(text);
            // Copied into a local so each span keeps its own index; the loop variable changes on
            // each pass and so cannot be captured by the anonymous class.
            int position = i;
            //设置点击协议文字颜色要不要变色，红色字体，超链接，以及超链接网页
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (position == 0) {
                        toggleAgreement();
                    } else if (position == 1) {
                        WebNavigator.openWeb(getActivity(), LocalUserInfo.getServiceAgreementUrl(),
                                "示例理财用户服务协议");
                    } else {
                        WebNavigator.openWeb(getActivity(), LocalUserInfo.getPrivacyAgreementUrl(),
                                "示例理财隐私保护指引");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (position == 0) {
                        ds.setColor(Color.parseColor("#19191E"));
                    } else {
                        ds.setColor(Color.parseColor("#DC2828"));
                    }
                    ds.setUnderlineText(false);//去掉下划线
                    ds.clearShadowLayer();//去除阴影
                }
            }, 0, text.length(), 17);
            textView.append(spannableString);
            //如果不设置点击事件，点击不生效
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //解决点击时，字体颜色
        textView.setHighlightColor(ContextCompat.getColor(ZApplication.getInstance(), android.R.color.transparent));//设置点击时的颜色
    }

    /**
     * Registers this fragment as the click handler for the buttons, close icon, password-login
     * link, captcha image and checkbox, and as the text watcher for the three input fields, so
     * view events land in onClick and afterTextChanged.
     */
    @Override
    protected void loadData() {
        loginBinding.tvPasswordLogin.setOnClickListener(this);
        loginBinding.ivClose.setOnClickListener(this);
        loginBinding.btnLogin.setOnClickListener(this);
        loginBinding.btnGetCode.setOnClickListener(this);
        loginBinding.ivImageCode.setOnClickListener(this);
        loginBinding.checkAgreement.setOnClickListener(this);
        loginBinding.btnLogin.setOnClickListener(this);
        loginBinding.etImageCode.addTextChangedListener(this);
        loginBinding.etPhone.addTextChangedListener(this);
        loginBinding.etCode.addTextChangedListener(this);
        //防止屏幕复制
        loginBinding.tvAgreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the default text-selection handling
                // does not run.
                return true;
            }
        });
        loginBinding.checkAgreement.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131559164;
    }

    /**
     * Validates and submits the SMS login. Spaces are stripped before the 11-character check, so
     * "123 4567 8901" becomes "12345678901" and passes it. registerResp is set only in
     * onCheckRegister, so login is refused until a code request has succeeded. The presenter's
     * reply arrives in onRegisterLogin.
     */
    protected void loginWithCode() {
        String phone = loginBinding.etPhone.getText().toString().trim();
        if (LoginGuard.isEmpty(phone)) {
            showToast(ResourceUtils.getString(2131820746));
            return;
        }
        phone = LoginGuard.removeSpaces(phone);
        if (phone.length() != 11) {
            showToast(ResourceUtils.getString(2131820666));
            return;
        }
        if (!LoginGuard.isPhoneNumber(phone)) {
            showToast(ResourceUtils.getString(2131820666));
            return;
        }
        String code = loginBinding.etCode.getText().toString().trim();
        if (LoginGuard.isEmpty(code)) {
            showToast(ResourceUtils.getString(2131820755));
            return;
        }
        code = LoginGuard.removeSpaces(code);
        if (CheckUtils.isNull(registerResp)) {
            showToast("请先获取短信验证码");
            return;
        }
        // Arguments go code first, then phone.
        loginPresenter.loginBySms(code, phone);

    }

    @Override
    protected void initView() {
        // The host activity must implement LoginHost, or the cast below throws ClassCastException.
        loginBinding = (LoginSmsV5Binding) binding;
        loginBinding.setFragment(this);
        loginPresenter = new LoginSmsPresenterImpl(this);
        captchaPresenter = new CaptchaPresenterImpl(this);
        loginActivity = (LoginHost) getActivity();
        setupViews();
        captchaPresenter.loadCaptcha();
        // Order matters: setAgreementText treats index 0 as the checkbox text and indexes 1 and 2
        // as the two agreement links.
        List<String> agreementText = new ArrayList<>();
        agreementText.add("我已阅读并同意");
        agreementText.add(" 《示例理财用户服务协议》");
        agreementText.add(" 《示例理财用户隐私协议》");
        setAgreementText(loginBinding.tvAgreement, agreementText, "");
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then each case matches one of the view ids registered in
        // loadData. The case that reloads the captcha also clears both typed codes, as
        // refreshCaptcha does, and the password-login case adds LoginPWDFragment into the content
        // container.
        super.onClick(v);
        switch (v.getId()) {
            case 2131361959:
                submitLogin(); //点击获取验证码
                // This tracking event is sent whether or not submitLogin passed validation.
                EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
                eventInfoItemEvent.setEventId("event_quick_login_get_code");
                eventInfoItemEvent.setEventAct("button");
                eventInfoItemEvent.setEventName("获取验证码");
                EventStatistics.track(LoginSMSFragment.class.getName(), eventInfoItemEvent);
                break;
            case 2131362494:
                captchaPresenter.loadCaptcha();
                loginBinding.etImageCode.setText("");
                loginBinding.etCode.setText("");
                break;
            case 2131361956:
                handleAgreement();
                break;
            case 2131361904:
                exitLogin();
                break;
            case 2131361958:
                addFragment(R.id.content, LoginPWDFragment.class.getName(), 0);
                break;
            case 2131362748:
                toggleAgreement();
                break;
        }
    }

    @Override
    public void onCheckRegister(@NonNull RespIsRegister resp) {
        // Success reply of getSmsCode: keeping the response unlocks loginWithCode, and the
        // registered flag later chooses between plain login and registration in onRegisterLogin;
        // the countdown is started only here.
        registerResp = resp;
        registered = resp.isRegister();
        loginBinding.btnGetCode.setFocusable(true);
        loginBinding.btnGetCode.startCountDown();
    }

    @Override
    public void onGetCodeFailed(String errMessage) {
        showToast(errMessage);
        // Shows the server message and ends the get-code countdown.
        loginBinding.btnGetCode.finishCountDown();
    }

    @Override
    public void refreshCaptcha() {
        // Requested by a presenter; both typed codes are cleared along with the old image.
        captchaPresenter.loadCaptcha();
        loginBinding.etImageCode.setText("");
        loginBinding.etCode.setText("");
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void onRegisterLogin(@NonNull RespRegisterLogin resp) {
        // Branches on the registered flag saved in onCheckRegister. A registered user's phone and
        // member id are stored, and the host is told login succeeded with isShowTrust passed on;
        // an unregistered user is sent to RegisterActivity with action "reg" and the
        // space-stripped phone and code, and this activity finishes. The stored phone is the raw
        // field text, not space-stripped.
        if (registered) {
            LocalUserInfo.setPhone(ClickUtils.textOf(loginBinding.etPhone.getText()));
            LocalUserInfo.setMemberId(resp.getEn_memberID());
            loginActivity.onLoginSuccess(resp.isShowTrust());
            EventInfoItemEvent event = new EventInfoItemEvent();
            event.setEventId("event_quick_login");
            event.setEventAct("button");
            event.setEventName("免注册登录");
            EventStatistics.track(LoginSMSFragment.class.getName(), event);
        } else {
            String phone = LoginGuard.removeSpaces(loginBinding.etPhone.getText().toString().trim());
            String code = LoginGuard.removeSpaces(loginBinding.etCode.getText().toString().trim());
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("action", "reg");
            bundle.putString("phone", phone);
            bundle.putString("code", code);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        }
        // Posted on both branches.
        EventBus.getDefault().post(new PlanNameEvent("Success", "MyOptionalActivity"));
    }


    @Override
    public void onCaptchaLoaded(@NonNull RespDataString resp) {
        // The captcha data string from the response is rendered into the captcha image view by
        // ShareFileHelper.
        ShareFileHelper.showImage(getActivity(), resp.getData(), loginBinding.ivImageCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by all three input fields, so any edit re-evaluates the login button.
        updateButtonState();
    }
}
