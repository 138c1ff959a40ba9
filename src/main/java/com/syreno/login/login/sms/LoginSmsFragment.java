/*
 * Runs the SMS-code login screen: it shows a header image and agreement links loaded through
 * LoginPresenterImpl, checks the phone number before asking for a code, and checks phone, code and
 * the agreement checkbox before logging in. initViews assigns binding3, creates the presenter and
 * starts both loading requests; initListeners reads binding3, so it relies on initViews having run
 * first. Presenter results come back through the LoginView methods, which update views or pass a
 * successful login to the host activity. The agreementChecked flag is shared by the checkbox icon,
 * the clickable consent text and submitLogin.
 */
package com.syreno.login.login.sms;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.leadstatistics.analytics.UmUtil;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.syreno.libs.base.BaseFragment2;
import com.syreno.libs.base.BaseLibApplication;
import com.syreno.libs.auth.model.Credentials;
import com.syreno.libs.cache.UserCache;
import com.talroren.lbf.util.CommonUtil;
import com.talroren.lbf.util.StringUtils;
import com.syreno.libs.utils.ViewSizeUtils;
import com.syreno.login.R;
import com.syreno.login.binding.FragmentLoginSmsBinding;
import com.syreno.login.bean.response.AgreementBean;
import com.syreno.login.bean.response.RespIcoInfoBean;
import com.syreno.login.bean.response.RespIconResult;
import com.syreno.login.bean.response.RespListBean;
import com.syreno.login.bean.response.RespLoginBean;
import com.syreno.login.login.LoginActivity;
import com.syreno.login.login.LoginCallback;
import com.syreno.login.login.pwd.LoginPwdFragment;
import com.talroren.lbf.util.ResourceUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信登录
 */
public class LoginSmsFragment extends BaseFragment2 implements LoginView {
    /**
     * Typed view of the inherited binding, assigned in initViews; every view access in this class
     * goes through it.
     */
    private FragmentLoginSmsBinding binding3 = null;
    /**
     * The host activity, cast in initViews; hosting this fragment in any other activity throws
     * ClassCastException there.
     */
    private LoginCallback loginActivity = null;
    private LoginPresenter presenter = null;

    /**
     * Starts true to match the checked icon set in initViews2; only toggleAgreement changes it,
     * and submitLogin stops while it is false.
     */
    private boolean agreementChecked = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_sms;
    }

    @Override
    protected void initListeners() {
        this.binding3.btnPwd.setOnClickListener(this);
        this.binding3.back.setOnClickListener(this);
        this.binding3.btnOk.setOnClickListener(this);
        this.binding3.btnRight.setOnClickListener(this);
        this.binding3.iv.setOnClickListener(this);
        this.binding3.btnOk.setOnClickListener(this);
        this.binding3.tvPhone.setOnClickListener(this);
        binding3.phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        // Returning true consumes long presses on the agreement text, so the text view's own
        // long-press handling does not run.
        binding3.agreeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        ViewSizeUtils.setScaledSize(getActivity(), binding3.imageView, 120, 375);
    }

    @Override
    protected void initViews() {
        binding3= (FragmentLoginSmsBinding)this.binding;
        binding3.setPresenter(this);
        presenter = new LoginPresenterImpl(this);
        loginActivity = (LoginActivity) getActivity();
        //初始化view
        initViews2();
        //加载数据
        presenter.requestIcoInfo();
        // The two requests are independent; whichever finishes first updates its own view.
        presenter.requestAgreementList();
    }

    private void initViews2() {
        binding3.btnOk.setText(R.string.login_register_or_login_label);
        binding3.iv.setBackgroundResource(R.mipmap.check_green);
        // The code button stays unfocusable until PhoneTextWatcher sees exactly 11 characters.
        binding3.btnRight.setFocusable(false);
        binding3.tvPhone.setText(UserCache.getServicePhone());
        // A transparent highlight hides the background Android draws behind a pressed span.
        binding3.agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        Picasso.with(getActivity()).load(R.mipmap.img_background_login).into(binding3.imageView);
    }

    private void goBack() {
        // If a login tab key is stored, reads loginBackTab as an int with 999 as the fallback;
        // otherwise records the LOGINBACK_KEY marker. In both cases the activity is told and then
        // finished.
        if (!StringUtils.isEmpty(preferences.getString("LOGINTAB_KEY"))) {
            StringUtils.parseInt(BaseLibApplication.Companion.getInstance().getPreferences().getValue("loginBackTab"), 999);
        } else {
            BaseLibApplication.Companion.getInstance().getPreferences().putValue("LOGINBACK_KEY", "LOGINBACK_VALUE");
        }
        loginActivity.onLoginClose();
        getActivity().finish();
    }

    @Override
    public void showAgreementList(RespListBean bean) {
        if (bean == null) {
            return;
        }
        // The list starts with a local consent-text entry, so server entries sit at index 1
        // onward.
        final List<AgreementBean> list = new ArrayList();
        AgreementBean one = new AgreementBean();
        one.setName("我已阅读并同意");
        list.add(one);
        // A null or empty server list appends nothing, not even the consent prefix.
        if (bean.getList() != null && bean.getList().size() > 0) {
            list.addAll(bean.getList());
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    final AgreementBean item = list.get(i);
                    String str = "";
                    if (i == 0) {
                        str = StringUtils.valueOf(item.getName()) + " ";
                    } else if (i < list.size() - 1) {
                        str = "<<" + StringUtils.valueOf(item.getName()) + ">> 、";
                    } else {
                        str = "<<" + StringUtils.valueOf(item.getName()) + ">>　";
                    }
                    SpannableString spannableString = new SpannableString(str);
                    final int index = i;
                    // The span covers the whole string, separator included, so clicking the
                    // separator counts as clicking that entry.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Index 0 is the consent prefix, drawn in grey; agreement names use
                            // the main colour. Underline and shadow are cleared for both.
                            if (index == 0) {
                                ds.setColor(getResources().getColor(R.color.color_text_96969B));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(getResources().getColor(R.color.base_color_main));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }

                        @Override
                        public void onClick(View widget) {
                            // An entry with an empty URL acts as the checkbox and calls
                            // toggleAgreement.
                            if (!StringUtils.isEmpty(item.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", StringUtils.valueOf(item.getUrl()));
                                bundle.putString("title", StringUtils.valueOf(item.getName()));
                            } else {
                                toggleAgreement();
                            }
                        }
                    }, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding3.agreeText.setHighlightColor(ResourceUtils.getColor3(R.color.transparent));
                    // Text is appended and never cleared here, so each call adds to whatever
                    // agreeText already shows.
                    binding3.agreeText.append(spannableString);
                    // LinkMovementMethod routes touches to ClickableSpan.onClick; without it the
                    // spans would draw but not respond.
                    binding3.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    @Override
    public void showSmsError(String msg) {
        showToast(msg);
        // Stops the countdown started in requestSmsCode, so the code button can be used again at
        // once.
        binding3.btnRight.finishCountDown();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showIcoInfo(RespIconResult bean) {
        // A missing level or an empty list leaves the image from initViews2 in place.
        if (bean == null || bean.getIconBean() == null || bean.getIconBean().getiCONInfoBeanLst() == null || bean.getIconBean().getiCONInfoBeanLst().size() <= 0) {
            return;
        }
        // Only the first icon entry is used; any others are ignored.
        RespIcoInfoBean iConInfoBeanLst = bean.getIconBean().getiCONInfoBeanLst().get(0);
        if (iConInfoBeanLst != null) {
            // An empty URL loads the bundled background; otherwise the URL is loaded with the same
            // bundled image as the error fallback.
            if (StringUtils.isEmpty(iConInfoBeanLst.getSmallClickBefUrl())) {
                Picasso.with(getActivity()).load(R.mipmap.img_background_login).into(binding3.imageView);
            } else {
                RequestCreator picasso = Picasso.with(getActivity()).load(iConInfoBeanLst.getSmallClickBefUrl());
                picasso.error(R.mipmap.img_background_login);
                picasso.into(binding3.imageView);
            }
        }
    }

    @Override
    public void onSmsSent() {
    }

    @Override
    public void onQuickLoginSuccess(RespLoginBean bean) {
        // Stores the member id before notifying the activity, so the activity's handler can read
        // it from UserCache.
        UserCache.setEnMemberId(bean.getEnMemberId());
        loginActivity.onLoginResult(bean);
        // Posts a success Credentials event on the default EventBus for any subscriber.
        EventBus.getDefault().post(new Credentials("Success", "MyOptionalActivity"));
    }

    private void requestSmsCode() {
        // Checks run in order: empty, isPhoneNumber, then length 11. Each failure shows a toast
        // and stops.
        String phoneNo = this.binding3.phoneEdit.getText().toString().trim();
        if ("".equals(phoneNo)) {
            showToast(ResourceUtils.getString4(R.string.login_empty_phone_num_label));
            return;
        }
        if (!StringUtils.isPhoneNumber(phoneNo)) {
            showToast(ResourceUtils.getString4(R.string.login_correct_phone_num_label));
            return;
        }
        if (phoneNo.length() != 11) {
            showToast(ResourceUtils.getString4(R.string.login_correct_phone_num_label));
            return;
        }
        // With no network the method returns without a toast and without starting the countdown.
        if (!CommonUtil.isNetworkAvailable((Context) getActivity())) {
            return;
        }
        // The countdown starts before the request; showSmsError ends it if sending fails.
        this.binding3.btnRight.startCountDown();
        presenter.sendSms(phoneNo);
    }

    /**
     * Checks run in order: empty phone, length 11, phone format, empty code, then the agreement
     * checkbox. The first failure shows a toast and stops.
     */
    protected void submitLogin() {
        String phoneNo = StringUtils.trimSpace(this.binding3.phoneEdit.getText().toString());
        if (StringUtils.isEmpty(phoneNo)) {
            showToast(ResourceUtils.getString4(R.string.login_empty_phone_num_label));
            return;
        }
        phoneNo = StringUtils.trimSpace(phoneNo);
        if (phoneNo.length() != 11) {
            showToast(ResourceUtils.getString4(R.string.login_correct_phone_num_label));
            return;
        }
        if (!StringUtils.isPhoneNumber(phoneNo)) {
            showToast(ResourceUtils.getString4(R.string.login_correct_phone_num_label));
            return;
        }
        String code = this.binding3.codeEdit.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast(ResourceUtils.getString4(R.string.login_empty_verification_code_label));
            return;
        }
        code = StringUtils.trimSpace(code);
        // Checked last, so phone and code errors are reported before the agreement prompt.
        if (!agreementChecked) {
            showToast("请阅读并同意协议");
            return;
        }
        // Trimmed values are sent; the login result arrives through onQuickLoginSuccess or
        // showError.
        presenter.quickLogin(phoneNo, code);
    }

    /**
     * 底部同意协议开关
     */
    private void toggleAgreement() {
        // Flips the flag and the checkbox icon together, keeping them in step.
        if (agreementChecked) {
            binding3.iv.setBackgroundResource(R.mipmap.icon_xuankuang_normal);
            agreementChecked = false;
            // setFocusable does not block clicks, so submitLogin still runs and relies on
            // agreementChecked to stop the login.
            binding3.btnOk.setFocusable(false);
        } else {
            binding3.iv.setBackgroundResource(R.mipmap.check_green);
            agreementChecked = true;
            binding3.btnOk.setFocusable(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Both analytics events are recorded after the action, whether or not validation passed.
        if (id == R.id.btnRight) {
            requestSmsCode();
            EventInfoItemEvent event = new EventInfoItemEvent();
            event.setEventId("event_quick_login_get_code");
            event.setEventAct("button");
            event.setEventName("获取验证码");
            UmUtil.recordItemEvent(LoginSmsFragment.class.getName(),event);
        } else if (id == R.id.btnPwd) {
            // Swaps in the password login fragment inside the R.id.content container.
            replaceFragment(R.id.content, LoginPwdFragment.class.getName(), 0);
        } else if (id == R.id.back) {
            goBack();
        } else if (id == R.id.btnOk) {
            submitLogin();
            EventInfoItemEvent event2 = new EventInfoItemEvent();
            event2.setEventId("event_quick_login");
            event2.setEventAct("button");
            event2.setEventName("免注册登录");
            UmUtil.recordItemEvent(LoginSmsFragment.class.getName(),event2);
        } else if (id == R.id.iv) {
            toggleAgreement();
        } else if (id == R.id.tvPhone) {
            // The host activity handles calling the service number shown in tvPhone.
            loginActivity.onCallPhone();
        }
    }

    class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the untrimmed text, so spaces count toward the 11 characters: 10 digits plus a
            // space make the button focusable.
            String phoneNo = binding3.phoneEdit.getText().toString();

            if (phoneNo.length() == 11) {
                binding3.btnRight.setFocusable(true);
            } else {
                binding3.btnRight.setFocusable(false);
            }
        }
    }
}
