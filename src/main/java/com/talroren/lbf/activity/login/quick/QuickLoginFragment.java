/*
 * Runs an SMS login screen where the user enters an 11-digit phone number, requests a verification
 * code and submits both to log in. initData wires the binding, creates a QuickLoginPresenterImpl
 * with this fragment as its view, and starts the icon and agreement requests. Results come back
 * through showIcon, showAgreements, onLoginSuccess, showSmsError and showError55. Clicks reach
 * onClick, which routes them to code sending, login, the agreement toggle, the password-login
 * fragment or a call-permission request. initViews and every other method read the binding field
 * that initData assigns, so they rely on initData having run first.
 */
package com.talroren.lbf.activity.login.quick;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.fragment.DataBindingFragment;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.login.pwd.PwdLoginFragment;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.home.IcoInfoBean;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespQueryAgreement;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.talroren.lbf.bean.net.RespQuickLogin;
import com.talroren.lbf.databinding.LoginBaseBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.umeng.umcrash.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速登录
 */
public class QuickLoginFragment extends DataBindingFragment implements QuickLoginView {
    /**
     * Cast from the base class binding in initData; all view access in this class goes through
     * this field.
     */
    LoginBaseBinding binding;
    /**
     * Holds the host activity, cast to LoginActivity in initData, and is typed as the login
     * package's QuickLoginView rather than this package's. It closes the screen, asks for call
     * permission and receives the login result.
     */
    com.talroren.lbf.activity.login.QuickLoginView loginNavigator = null;
    private QuickLoginPresenter presenter = null;
    /**
     * Starts true to match the image initViews8 puts on eyeImage, which is the same resource
     * toggleAgreement uses for the agreed state.
     */
    boolean isAgree = true;//是否同意协议

    /**
     * When a LOGINTAB_KEY value is cached, opens the home tab stored under loginBackTab. Otherwise
     * it writes a LOGINBACK_KEY marker instead. Both paths then notify the navigator and finish
     * the activity.
     */
    private void exitLogin() {
        String whereValue = cacheManager.getValue("LOGINTAB_KEY");
        if (!CommonUtils.isEmpty(whereValue)) {
            String back = ZApplication.getPreferenceHelper().getString("loginBackTab");
            // A missing or unparsable stored tab passes 999 as the default to toIntOrDefault.
            int backV = CommonUtils.toIntOrDefault(back, 999);
            PageRouter.openHomeTab(getActivity(), backV);
        } else {
            ZApplication.getPreferenceHelper().putString("LOGINBACK_KEY", "LOGINBACK_VALUE");
        }

        loginNavigator.sendLoginClose();
        getActivity().finish();
    }

    /**
     * Sets the starting state. The countdown button stays unfocusable until PhoneTextWatcher sees
     * 11 characters, and a default image goes into clearImage until showIcon replaces it.
     */
    private void initViews8() {
        binding.submitButton.setText(2131756063);
        binding.eyeImage.setBackgroundResource(2131230909);
        binding.countDownButton.setFocusable(false);
        binding.sendCodeText.setText(UserSession.getCallPhone());
        binding.titleText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        Picasso.with(getActivity()).load(2131231345).into(binding.clearImage);
    }

    /**
     * Reads the phone number from codeInput and checks it in order: empty, non-numeric, then not
     * exactly 11 characters. Example: "1380013800" has 10 digits, so it passes the numeric check
     * and fails on length.
     */
    private void sendSmsCode() {
        String phoneNo = binding.codeInput.getText().toString().trim();
        if ("".equals(phoneNo)) {
            showError(ResourceUtils.getString2(2131755219));
            return;
        }

        if (!AppUtil.isNumeric(phoneNo)) {
            showError(ResourceUtils.getString2(2131755140));
            return;
        }

        if (phoneNo.length() != 11) {
            showError(ResourceUtils.getString2(2131755140));
            return;
        }
        // With no network it returns without an error message, and the countdown is not started.
        if (!AppUtil.isNetworkConnected(getActivity())) return;

        // The countdown starts before the request goes out; showSmsError stops it again if the
        // server rejects the send.
        binding.countDownButton.startCountDown();

        presenter.sendSms(phoneNo);
    }

    /**
     * Flips isAgree together with the eyeImage resource and the focusability of the submit button.
     */
    private void toggleAgreement() {
        if (isAgree) {
            binding.eyeImage.setBackgroundResource(2131231218);
            isAgree = false;
            binding.submitButton.setFocusable(false);
        } else {
            binding.eyeImage.setBackgroundResource(2131230909);
            isAgree = true;
            binding.submitButton.setFocusable(true);
        }
    }

    /**
     * codeInput holds the phone number and phoneInput holds the verification code. The length
     * check here runs before the numeric check, the reverse of sendSmsCode, and both failures show
     * the same message.
     */
    protected void submitQuickLogin() {
        String phoneInput = binding.codeInput.getText().toString().trim();
        if (AppUtil.isBlank(phoneInput)) {
            showError(ResourceUtils.getString2(2131755219));
            return;
        }
        String memberId = AppUtil.trimString(phoneInput);
        if (memberId.length() != 11) {
            showError(ResourceUtils.getString2(2131755140));
            return;
        }

        if (!AppUtil.isNumeric(memberId)) {
            showError(ResourceUtils.getString2(2131755140));
            return;
        }

        String verifyCode = binding.phoneInput.getText().toString().trim();
        if (AppUtil.isBlank(verifyCode)) {
            showError(ResourceUtils.getString2(2131755226));
            return;
        } else {
            verifyCode = AppUtil.trimString(verifyCode);
        }

        presenter.quickLogin(memberId, verifyCode);
    }

    @Override
    public void showAgreements(RespQueryAgreementList resp) {
        if (resp ==null){
            return;
        }
        List<RespQueryAgreement> agreementList = new ArrayList<>();
        RespQueryAgreement zbean = new RespQueryAgreement();
        zbean.setAgreementName("我已阅读并同意");
        agreementList.add(zbean);
        if (resp.getAgreemenList() != null && resp.getAgreemenList().size() > 0) {
            agreementList.addAll(resp.getAgreemenList());
            if (agreementList.size() > 0) {
                for (int i = 0; i < agreementList.size(); i++) {
                    RespQueryAgreement bean = agreementList.get(i);
                    String tmpProtocol;
                    if (i == 0) {
                        tmpProtocol = CommonUtils.toTrimmedString(bean.getAgreementName()) + " ";
                    } else {
                        if (i < agreementList.size() - 1) {
                            tmpProtocol = "<<" + CommonUtils.toTrimmedString(bean.getAgreementName()) + ">>" + " " + "、";
                        } else {
                            tmpProtocol = "<<" + CommonUtils.toTrimmedString(bean.getAgreementName()) + ">>" + "\u3000";
                        }
                    }
                    SpannableString ss = new SpannableString(tmpProtocol);
                    // Captures the index so updateDrawState can colour the prefix apart from the
                    // agreement names.
                    int finalI = i;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Agreement entries that carry a URL open in the web view with their
                            // name as the title. The prefix has no URL, so tapping it toggles
                            // agreement just as eyeImage does.
                            if (!CommonUtils.isEmpty(bean.getAgreementUrl())) {//url 不为空
                                Bundle bundle = new Bundle();
                                bundle.putString("url", CommonUtils.toTrimmedString(bean.getAgreementUrl()));
                                bundle.putString("title", CommonUtils.toTrimmedString(bean.getAgreementName()));
                                PageRouter.startPageWithArgs(getActivity(), WebviewCommonActivity.class.getName(), bundle);
                            } else {
                                toggleAgreement();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Index 0 is drawn grey and every agreement name red; neither is
                            // underlined or shadowed.
                            if (finalI == 0) {
                                ds.setColor(getResources().getColor(R.color.color_text_96969B));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(getResources().getColor(R.color.color_dc2828));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }
                    };
                    // The span covers the whole segment, so any character of it is tappable.
                    ss.setSpan(clickableSpan, 0, tmpProtocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.titleText.setHighlightColor(ResourceUtils.getColor2(R.color.transparent));
                    binding.titleText.append(ss);
                    // ClickableSpan only receives taps when a LinkMovementMethod is set; it is set
                    // again on every iteration.
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    @Override
    public void showError55(String errorStr) {
        showError(errorStr);
    }

    /**
     * Ends the countdown so the user can ask for a new code right away.
     */
    @Override
    public void showSmsError(String s) {
        showError(s);
        binding.countDownButton.finishCountDown();
    }

    /**
     * No action is needed because the countdown is already running from sendSmsCode.
     */
    @Override
    public void onSmsSent() {

    }

    /**
     * Enables the countdown button only at exactly 11 characters. For example, typing a twelfth
     * character disables it again.
     */
    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.codeInput.getText().toString().length() == 11) {
                binding.countDownButton.setFocusable(true);
            } else {
                binding.countDownButton.setFocusable(false);
            }
        }
    }

    @Override
    protected void initViews() {
        binding.hintText.setOnClickListener(this);
        binding.logoImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        binding.countDownButton.setOnClickListener(this);

        binding.eyeImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.sendCodeText.setOnClickListener(this);

        binding.codeInput.addTextChangedListener(new PhoneTextWatcher());

        // Returning true consumes long presses on the agreement text, so the default long-press
        // handling never runs.
        binding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Sizes clearImage with the ratio 120 to 375 through CommonUtils.setViewWidthRatio.
        CommonUtils.setViewWidthRatio(getActivity(), binding.clearImage, 120, 375);
    }

    /**
     * Calls the base handler first, then dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel: {
                exitLogin();
            }
            break;
            case R.id.hint_text: {
                replaceFragment(R.id.content, PwdLoginFragment.class.getName(), 0);
            }
            break;
            // The statistics event is recorded after submitQuickLogin returns, whether or not
            // validation passed; the code-request case does the same.
            case R.id.submit_button: {
                submitQuickLogin();
                {
                    EventInfoItemEvent event = new EventInfoItemEvent();
                    event.setEventId("event_quick_login");
                    event.setEventAct("button");
                    event.setEventName("免注册登录");
                    StatisticsTracker.recordItemEvent(QuickLoginFragment.class.getName(), event);
                }
            }
            break;
            case R.id.eye_image: {
                toggleAgreement();
            }
            break;
            case R.id.countdown_button: {
                sendSmsCode();
                {
                    EventInfoItemEvent event = new EventInfoItemEvent();
                    event.setEventId("event_quick_login_get_code");
                    event.setEventAct("button");
                    event.setEventName("获取验证码");
                    StatisticsTracker.recordItemEvent(QuickLoginFragment.class.getName(), event);
                }
            }
            break;
            case R.id.sendCodeText: {
                loginNavigator.requestCallPermission();
            }
            break;
        }
    }

    /**
     * The binding must be assigned before anything else reads it, and the presenter must exist
     * before the two requests are sent. The cast throws ClassCastException if the host activity is
     * not a LoginActivity.
     */
    @Override
    protected void initData() {
        binding = (LoginBaseBinding) super.binding;
        binding.setLoginViewModel(this);
        presenter = new QuickLoginPresenterImpl(this);
        loginNavigator = (LoginActivity) getActivity();
        initViews8();
        presenter.requestIcon();
        presenter.requestAgreements();

    }


    /**
     * Stores the encrypted member id before handing the response to the navigator, then posts a
     * KeyValuePair on the default EventBus.
     */
    @Override
    public void onLoginSuccess(RespQuickLogin loginInfo) {
        UserSession.setEncryptMemberId(loginInfo.getEn_memberID());
        loginNavigator.onQuickLogin(loginInfo);
        EventBus.getDefault().post(new KeyValuePair("Success", "MyOptionalActivity"));
    }


    /**
     * Uses only the first icon. An empty URL loads the default resource, and a failed URL load
     * falls back to that same resource. A response without icons leaves the image initViews8 set.
     */
    @Override
    public void showIcon(RespGetIcoInfo resp) {
        if (resp != null && resp.getICONS() != null && resp.getICONS().getiCONInfoBeanLst() != null && resp.getICONS().getiCONInfoBeanLst().size() > 0) {
            IcoInfoBean icoInfoBean = resp.getICONS().getiCONInfoBeanLst().get(0);
            if (icoInfoBean != null) {
                if (CommonUtils.isEmpty(icoInfoBean.getSmallClickBefUrl())) {
                    Picasso.with(getActivity()).load(2131231345).into(binding.clearImage);
                } else {
                    RequestCreator creator = Picasso.with(getActivity()).load(icoInfoBean.getSmallClickBefUrl());
                    creator.error(2131231345);
                    creator.into(binding.clearImage);
                }
            }
        }
    }

    /**
     * Intentionally does nothing; this screen has no empty state.
     */
    @Override
    public void showEmptyState() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_sms_v5;
    }
}
