/*
 * Registration screen: it validates a mobile number, auth code and password, asks the presenter
 * for an SMS or voice code, then submits the registration. On creation it also loads an icon and
 * the register agreement list, and turns the list into clickable spans on titleText. Results come
 * back through the RegisterView callbacks. onValidateCode keeps the verifyId that submitRegister
 * later sends, and onLogin copies the returned user into UserSession and LbwLocalUserInfo before
 * handing back to a web caller or moving on to RegisterSuccessActivity. Submit readiness is held
 * in the submit button's focusable flag, which the text watchers and passwordVisible toggles
 * recompute.
 */
package com.talroren.lbf.activity.my.register;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.RegisterBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.home.IcoInfoBean;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespLogin;
import com.talroren.lbf.bean.net.RespQryValidateCode;
import com.talroren.lbf.bean.net.RespQueryAgreement;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.syreno.libs.bean.user.UserInfoBean;
import com.talroren.lbf.databinding.BaseRegisterBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.PushRegistrar;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.widgets.customerbutton.ViewCountDownButtonRed;
import com.talroren.lbf.widget.ActionDialog;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 用户注册页面
 */
public class RegisterActivity extends ViewActivity implements RegisterView {
    RegisterPresenter presenter = null;
    BaseRegisterBinding binding;

    ActionDialog confirmDialog;

    /**
     * Set only by onValidateCode; it stays null until a code request succeeds and is sent as-is
     * with the registration.
     */
    String verifyId;

    /**
     * Starts true, matching the eye_yes image set in initViewState; while it is false,
     * updateSubmitState keeps the submit button unfocusable.
     */
    boolean passwordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_register;
    }

    @Override
    protected void initData() {
        binding.codeButton.setOnClickListener(this);
        binding.eyeImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // Submit starts unfocusable; updateSubmitState turns it on only once all three fields are
        // filled and passwordVisible is true.
        binding.submitButton.setFocusable(false);

        binding.protocolText.setOnClickListener(this);
        binding.clearPwdImage.setOnClickListener(this);

        // PhoneWatcher goes on codeEdit because that field holds the mobile number; phoneEdit
        // holds the auth code, and it and passwordEdit only recompute submit readiness.
        binding.codeEdit.addTextChangedListener(new PhoneWatcher());
        binding.phoneEdit.addTextChangedListener(new InputWatcher());
        binding.passwordEdit.addTextWatcher(new InputWatcher());

        //隐藏系统自带的复制粘贴功能
        binding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    /**
     * @desc 更新提交按钮状态
     */
    void updateSubmitState() {
        // Readiness needs all three fields non-empty and passwordVisible true. For example, with
        // code and phone filled but the password empty, submit stays unfocusable. Only
        // focusability changes here.
        if (CommonUtils.isEmpty(binding.codeEdit.getText()) || CommonUtils.isEmpty(binding.phoneEdit.getText())
                || CommonUtils.isEmpty(binding.passwordEdit.getText()) || !passwordVisible) {
            binding.submitButton.setFocusable(false);
        } else {
            binding.submitButton.setFocusable(true);
        }
    }

    /**
     * @desc 按钮点击事件处理
     */
    @Override
    public void onClickWidget(View v) {
        // Rapid repeated clicks are dropped before any branch, so neither requests nor statistics
        // events fire twice.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.phone_code_button:
                // The statistics event is recorded after this call even when requestAuthCode
                // returns early on invalid input.
                requestAuthCode(false);
                EventInfoItemEvent codeItem = new EventInfoItemEvent();
                codeItem.setEventId("event_regist_get_code");
                codeItem.setEventAct("button");
                codeItem.setEventName("获取验证码");
                StatisticsTracker.recordItemEvent(RegisterActivity.class.getName(), codeItem);
                break;
            case R.id.submit_button:
                // As with the code button, the register event is recorded whether or not
                // submitRegister passes validation.
                submitRegister();

                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_regist");
                event.setEventAct("button");
                event.setEventName("注册");
                StatisticsTracker.recordItemEvent(RegisterActivity.class.getName(), event);
                break;
            case R.id.eye_image:
                togglePasswordVisible();
                break;
            case R.id.phone_prompt_image:
                showCancelDialog();
                break;
            case R.id.voice_prompt_button:
                requestAuthCode(true);
                break;
            default:
                break;
        }
    }

    private void togglePasswordVisible() {
        // Flips the flag and the eye image together, then recomputes readiness because the flag is
        // part of the submit condition.
        if (passwordVisible) {
            binding.eyeImage.setBackgroundResource(R.drawable.ic_eye_no);
            passwordVisible = false;
        } else {
            binding.eyeImage.setBackgroundResource(R.drawable.ic_eye_yes);
            passwordVisible = true;
        }
        updateSubmitState();
    }

    private void requestAuthCode(boolean isVoice) {
        // Checks run in order: empty, numeric, length, network. For example, "1380013800" fails
        // only the 11-digit check. With no network the method returns silently, before the
        // countdown starts.
        String phoneStr = binding.codeEdit.getText().toString().trim();
        if ("".equals(phoneStr)) {
            showError(ResourceUtils.getString2(R.string.hint_login_mobile));
            return;
        }
        if (!AppUtil.isNumeric(phoneStr)) {
            showError(ResourceUtils.getString2(R.string.invalid_phone_number));
            return;
        }
        if (phoneStr.length() != 11) {
            showError(ResourceUtils.getString2(R.string.invalid_phone_number));
            return;
        }
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        // agreementText is made unclickable while the countdown runs; the countdown's onFinish set
        // in initViewState makes it clickable again, and showCodeError ends the countdown on
        // failure.
        binding.agreementText.setClickable(false);
        binding.codeButton.startCountDown();
        ReqGetAuthCodeBean request = new ReqGetAuthCodeBean("qryValidateCode", ResourceUtils.getString2(R.string.tip_verify));
        request.setCustMobile(phoneStr);
        // Voice requests send verify type "2" and SMS requests "1"; the request id
        // "qryValidateCode" is what the presenter matches to route the reply to onValidateCode or
        // showCodeError.
        request.setVerifyType(isVoice ? "2" : "1");
        request.setBusinessType("10001");
        presenter.getAuthCode(request);
    }

    private void finishRegister() {
        // A caller that puts web_login = "webview_logion" in the extras gets result code 2 and the
        // activity just closes. Any other caller, including one with no extras, is sent to
        // RegisterSuccessActivity.
        if (getIntent().getExtras() != null) {
            String fromWeb = getIntent().getExtras().getString("web_login", null);
            if ("webview_logion".equals(fromWeb)) {
                setResult(2);
                finish();
                return;
            }
        }
        startPage("RegisterSuccessActivity");
        finish();
    }

    /**
     * @desc 执行注册
     */
    protected void submitRegister() {
        // The mobile number is read from codeEdit, trimmed, then checked for blank, length 11 and
        // digits only: the same rules requestAuthCode applies, in a different order.
        String mobileText = binding.codeEdit.getText().toString().trim();
        if (AppUtil.isBlank(mobileText)) {
            showError(ResourceUtils.getString2(R.string.hint_login_mobile));
            return;
        }
        String mobile = AppUtil.trimString(mobileText);
        if (mobile.length() != 11) {
            showError(ResourceUtils.getString2(R.string.invalid_phone_number));
            return;
        }
        if (!AppUtil.isNumeric(mobile)) {
            showError(ResourceUtils.getString2(R.string.invalid_phone_number));
            return;
        }

        // The auth code comes from phoneEdit and is only checked for being non-blank.
        String authCodeText = binding.phoneEdit.getText().toString().trim();
        if (AppUtil.isBlank(authCodeText)) {
            showError(ResourceUtils.getString2(R.string.invalid_phone_code));
            return;
        }
        String authCode = AppUtil.trimString(authCodeText);

        String passwordText = binding.passwordEdit.getText().toString().trim();
        if (AppUtil.isBlank(passwordText)) {
            showError(ResourceUtils.getString2(R.string.invalid_password));
            return;
        }
        String password = AppUtil.trimString(passwordText);
        // The minimum length is 6 after trimming, so "  12345 " is rejected; no upper limit is
        // checked here.
        if (password.length() < 6) {
            showError(ResourceUtils.getString2(R.string.prompt_password_length));
            return;
        }

        RegisterBean needBean = new RegisterBean("fuserRegedit", ResourceUtils.getString2(R.string.tip_loading_register));
        needBean.setCustMobile(mobile);
        needBean.setCustLoginPsw(password);
        // verifyId is whatever the last successful code request returned, or null if none did.
        needBean.setVerifyId(verifyId);
        needBean.setBusinessType("10001");
        needBean.setVerifyCode(authCode);
        presenter.register(needBean);
    }

    @Override
    protected void initViews() {
        // The presenter is created before the binding is taken; loadIcoInfo and requestAgreements
        // at the end need both, since their callbacks write into binding views.
        presenter = new RegisterPresenterImpl(this);

        binding = (BaseRegisterBinding) this.dataBinding;
        binding.setActivity(this);

        binding.protocolText.setText(UserSession.getCallPhone());
        initViewState();

        presenter.loadIcoInfo();
        requestAgreements();
    }

    /**
     * @desc 注册或登录成功返回
     */
    @Override
    public void onLogin(RespLogin response) {
        // A missing response or user leaves the screen open and stores nothing.
        if (response == null || response.getUser() == null) {
            return;
        }
        UserInfoBean user = response.getUser();
        // Any exception while filling the session or registering push is printed and swallowed, so
        // finishRegister still runs even if some fields were not stored.
        try {
            UserSession.setUsername(user.getCustMobile());
            UserSession.setIsLogin("1");
            UserSession.setToken(user.getToken());
            UserSession.setNickname(user.getNickName());
            UserSession.setUserphone(user.getEncCustMobile());
            UserSession.setAuthnameStatus(user.getAuthnameStatus());
            UserSession.setAuthnameldbStatus(user.getAuthnameLDBstatus());
            UserSession.setCertificateNumber(user.getCertificateNumber());
            UserSession.setCustName(user.getCustName());
            UserSession.setMemberId(user.getMemberId());
            UserSession.setEncryptMemberId(user.getEn_memberID());

            LbwLocalUserInfo.setEncCustId(user.getEn_memberID());
            LbwLocalUserInfo.setToken(user.getToken());
            LbwLocalUserInfo.setPhone(user.getCustMobile());//明文用户手机号
            LbwLocalUserInfo.setMemberId(user.getMemberId());
            PushRegistrar.registerPush(this);
            AppUtil.setJPushAlias(this);

            StatisticsTracker.onAppResume(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        finishRegister();
    }

    public void showCancelDialog() {
        // The dialog is built on first use and then reused. Its right button dials the call number
        // after a rapid-click guard; its left button only dismisses.
        if (confirmDialog == null) {
            confirmDialog = new ActionDialog(this, UserSession.getCallPhone(),
                    "取消", "确定", R.color.color_text_negative);
            confirmDialog.setCallback(new ActionDialog.ActionCallback() {
                @Override
                public void onRightClick() {
                    if (CommonUtils.isRapidClick()) {
                        return;
                    }
                    confirmDialog.dismiss();
                    callPhone();
                }

                @Override
                public void onLeftClick() {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.show();
    }


    /**
     * Attached to phoneEdit and passwordEdit; only afterTextChanged acts, recomputing submit
     * readiness on every edit.
     */
    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    }

    @Override
    public void showRegisterError(String error) {
        showError(error);
    }

    /**
     * 获取验证码失败，把倒计时关了
     */
    @Override
    public void showCodeError(String error) {
        showError(error);
        binding.codeButton.finishCountDown();
    }

    /**
     * 获取验证码成功，保存VerifyId
     */
    @Override
    public void onValidateCode(RespQryValidateCode response) {
        if (response == null) {
            return;
        }
        verifyId = response.getVerifyId();
    }

    @Override
    public void onAgreementList(RespQueryAgreementList response) {
        if (response == null) {
            return;
        }
        // The list starts with a fixed lead-in item that has no URL, followed by the server
        // agreements. Nothing is appended when the server list is null or empty, so the lead-in is
        // not shown then either.
        List<RespQueryAgreement> agreements = new ArrayList<>();

        RespQueryAgreement first = new RespQueryAgreement();
        first.setAgreementName("我已阅读并同意");
        agreements.add(first);
        if (response.getAgreemenList() != null && response.getAgreemenList().size() > 0) {
            agreements.addAll(response.getAgreemenList());

            if (agreements.size() > 0) {
                for (int i = 0; i < agreements.size(); i++) {
                    final RespQueryAgreement item = agreements.get(i);
                    final int position = i;
                    String str;
                    // Text per position: the lead-in as "name ", middle items as "<<name>> " plus
                    // an ideographic comma, and the last as "<<name>>" plus an ideographic space.
                    // With server items A and B the line reads 我已阅读并同意 <<A>> 、<<B>> followed by
                    // that space.
                    if (position == 0) {
                        str = CommonUtils.toTrimmedString(item.getAgreementName()) + " ";
                    } else {
                        if (position < agreements.size() - 1) {
                            str = "<<" + CommonUtils.toTrimmedString(item.getAgreementName()) + ">> \u3001";
                        } else {
                            str = "<<" + CommonUtils.toTrimmedString(item.getAgreementName()) + ">>\u3000";
                        }
                    }
                    SpannableString appleText = new SpannableString(str);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // An item with a URL opens WebviewCommonActivity with its url and
                            // title. One without, such as the lead-in, toggles passwordVisible, so
                            // tapping the lead-in flips whether submit can become focusable.
                            if (!CommonUtils.isEmpty(item.getAgreementUrl())) {
                                Bundle b = new Bundle();
                                b.putString("url", CommonUtils.toTrimmedString(item.getAgreementUrl()));
                                b.putString("title", CommonUtils.toTrimmedString(item.getAgreementName()));
                                jumpToPage(WebviewCommonActivity.class.getName(), b);
                            } else {
                                togglePasswordVisible();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The lead-in uses the theme colour and the agreements use the
                            // negative text colour; both drop the underline and the shadow layer.
                            if (position == 0) {
                                ds.setColor(getResources().getColor(R.color.color_theme));
                                ds.setUnderlineText(false); // 去掉下划线
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(getResources().getColor(R.color.color_text_negative));
                                ds.setUnderlineText(false); // 去掉下划线
                                ds.clearShadowLayer();
                            }

                        }
                    };
                    // Each span covers its whole segment. Segments are appended to titleText
                    // without clearing it, so every onAgreementList call adds another full set of
                    // links. LinkMovementMethod lets the spans receive taps, and the highlight set
                    // here replaces the transparent one from initViewState.
                    appleText.setSpan(clickableSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.titleText.setHighlightColor(ResourceUtils.getColor2(R.color.bg_color));
                    binding.titleText.append(appleText);
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }

    }

    class PhoneWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The code button becomes focusable only at exactly 11 characters, without checking
            // that they are digits; requestAuthCode does that check.
            if (binding.codeEdit.getText().toString().length() == 11) {
                binding.codeButton.setFocusable(true);
            } else {
                binding.codeButton.setFocusable(false);
            }
            updateSubmitState();
        }
    }

    /**
     * 拨打电话（直接拨打）
     */
    private void callPhone() {
        // From API 23, CALL_PHONE is requested through the subscription below, and the call is
        // placed only in its first branch; the other two branches show the same toast. Below API
        // 23 the call intent starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            c.f.a.b_2 rxPermissions = new c.f.a.b_2(this);
            rxPermissions.d(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<c.f.a.a_2>() {
                        @Override
                        public void accept(c.f.a.a_2 permission) throws Exception {
                            if (permission.b) {
                                Intent intent = new Intent(Intent.ACTION_CALL,
                                        Uri.parse("tel:" + UserSession.getCallPhone()));
                                startActivity(intent);
                            } else if (permission.c) {
                                ToastUtils.showShortToast("您拒绝了打电话功能,请在开启打电话权限!");
                            } else {
                                ToastUtils.showShortToast("您拒绝了打电话功能,请在开启打电话权限!");
                            }
                        }
                    });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + UserSession.getCallPhone()));
            startActivity(intent);
        }
    }

    @Override
    public void onIcoInfo(RespGetIcoInfo response) {
        if (response != null) {
            // Only the first icon entry is used; a null response, an empty list or a null first
            // item changes nothing. With no small URL, a local drawable is loaded instead.
            if (response.getICONS() != null && response.getICONS().getiCONInfoBeanLst() != null
                    && response.getICONS().getiCONInfoBeanLst().size() > 0) {
                IcoInfoBean item = response.getICONS().getiCONInfoBeanLst().get(0);
                if (item != null) {
                    if (CommonUtils.isEmpty(item.getSmallClickBefUrl())) {
                        Picasso.with(this).load(R.drawable.icon_phone_pre).into(binding.clearPhoneImage);
                    } else {
                        ImageLoader.loadUrl(item.getSmallClickBefUrl(), binding.clearPhoneImage);
                    }
                }
            }
        }
    }


    private void initViewState() {
        binding.submitButton.setText(ResourceUtils.getString2(R.string.register_submit));
        binding.titleText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.passwordEdit.setHint("请设置登录密码");
        binding.eyeImage.setBackgroundResource(R.drawable.ic_eye_yes);
        binding.codeButton.setFocusable(false);
        // Pairs with requestAuthCode, which makes agreementText unclickable when the countdown
        // starts.
        binding.codeButton.setCallBack(new ViewCountDownButtonRed.Callback() {
            @Override
            public void onFinish() {
                binding.agreementText.setClickable(true);
            }
        });
    }

    private void requestAgreements() {
        // "registerAgreement" is sent as the agreement scene; the request id "queryAgreementList"
        // is what handleResponse matches to call onAgreementList.
        ReqQueryAgreementList request = new ReqQueryAgreementList("queryAgreementList", ResourceUtils.getString2(R.string.loading_query_agreement));
        request.setAgreementScent("registerAgreement");
        presenter.queryAgreementList(request);
    }

}
