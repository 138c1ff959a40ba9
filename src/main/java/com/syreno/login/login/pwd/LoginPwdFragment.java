/*
 * Password login screen: initViews wires the data binding, creates LoginPwdPresenter, starts the
 * icon request and casts the host activity to LoginCallback. The submit button checks phone and
 * password locally, then calls presenter.login, which answers through the LoginPwdView methods. On
 * success showUserInfo hands the profile to the activity, and refresh posts a Credentials event
 * and calls onLoginSuccess; sub-codes 122604 and 122600 open PromptDialog, and any other error
 * shows a toast. The back key, back button and SMS button each replace R.id.content with
 * LoginSmsFragment.
 */
package com.syreno.login.login.pwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.analytics.UmUtil;
import com.syreno.libs.base.BaseFragment2;
import com.syreno.libs.bean.user.UserInfoBean;
import com.syreno.libs.auth.model.Credentials;
import com.syreno.libs.cache.UserCache;
import com.talroren.lbf.util.StringUtils;
import com.syreno.login.R;
import com.syreno.login.bean.response.RespIcoInfoBean;
import com.syreno.login.bean.response.RespIconResult;
import com.syreno.login.binding.FragmentLoginPwdBinding;
import com.syreno.login.dialog.PromptDialog;
import com.syreno.login.login.LoginActivity;
import com.syreno.login.login.LoginCallback;
import com.syreno.login.login.sms.LoginSmsFragment;
import com.talroren.lbf.util.ResourceUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;

public class LoginPwdFragment extends BaseFragment2 implements LoginPwdView {
    /**
     * Typed view of the base class's binding; it is assigned in initViews, so every other member
     * relies on initViews having run.
     */
    FragmentLoginPwdBinding binding2;

    /**
     * The host activity; the cast in initViews needs the host to be a LoginActivity.
     */
    LoginCallback loginCallback = null;

    private LoginPresenter presenter = null;

    /**
     * Created once in initViews and reused; showError sets its mode, message and right handler
     * before each show.
     */
    PromptDialog promptDialog;
    /**
     * Watches both edit fields: after any change the submit button is focusable only when both are
     * non-empty. This does not block clicks, and submitLogin checks the input again.
     */
    TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(binding2.phoneEdit.getText().toString()) && !StringUtils.isEmpty(binding2.passwordEdit.getText())) {
                binding2.submitButton.setFocusable(true);
            } else {
                binding2.submitButton.setFocusable(false);
            }
        }

    };

    @Override
    public void refresh() {
        // The event is posted before onLoginSuccess, which finishes the host activity.
        EventBus.getDefault().post(new Credentials("Success", "MyOptionalActivity"));
        loginCallback.onLoginSuccess();
    }

    @Override
    public void showIcon(RespIconResult result) {
        // When any level is null or the list is empty, this returns without touching the image, so
        // the background loaded in initViews stays.
        if (result == null || result.getIconBean() == null || result.getIconBean().getiCONInfoBeanLst() == null || result.getIconBean().getiCONInfoBeanLst().size() <= 0) {
            return;
        }

        RespIcoInfoBean temp = result.getIconBean().getiCONInfoBeanLst().get(0);
        if (temp != null) {
            // An empty URL loads the bundled background; otherwise the remote image loads with
            // that background as its error fallback.
            if (StringUtils.isEmpty(temp.getSmallClickBefUrl())) {
                Picasso.with(getActivity()).load(R.mipmap.img_background_login).into(binding2.imageView);
            } else {
                RequestCreator requestCreator = Picasso.with(getActivity()).load(temp.getSmallClickBefUrl());
                requestCreator.error(R.mipmap.img_background_login);
                requestCreator.into(binding2.imageView);
            }
        }

    }

    @Override
    public void showError(com.vise.xsnow.http.mode.b_2 response) {
        // Only two sub-codes open a dialog: 122604 uses mode 3 with a right button that clears the
        // password, and 122600 uses mode 4 with a right button that only closes. Any other code,
        // null included, shows the response message as a toast.
        if (StringUtils.nullToEmpty(response.getSubSysRepCode()).equals("122604")) {
            promptDialog.setButtonMode(3);
            promptDialog.setMessage(response.getRespMessage());
            promptDialog.setRightClickListener(clearPwdListener);
            promptDialog.show();
        } else if (StringUtils.nullToEmpty(response.getSubSysRepCode()).equals("122600")) {
            promptDialog.setButtonMode(4);
            promptDialog.setMessage(response.getRespMessage());
            promptDialog.setRightClickListener(cancelListener);
            promptDialog.show();
        } else {
            showToast(response.getRespMessage());
        }

    }

    /**
     * Gives the root view focus so that its key listener receives the back key; onResume calls
     * this every time, so focus is requested again whenever the screen returns.
     */
    private void setupBackKey() {
        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key is consumed; every other key and action returns
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        replaceFragment(R.id.content, LoginSmsFragment.class.getName(), 1);
                        return true;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, phone length other than 11,
     * empty password. For example "1380013" has 7 characters, so the correct-phone toast is shown
     * and the password is never read.
     */
    private void submitLogin() {
        String phone = StringUtils.nullToEmpty(binding2.phoneEdit.getText());
        if (StringUtils.isEmpty(phone)) {
            showToast(ResourceUtils.getString4(R.string.login_empty_phone_num_label));
            return;
        }
        if (phone.length() != 11) {
            showToast(ResourceUtils.getString4(R.string.login_correct_phone_num_label));
            return;
        }
        String pwd = StringUtils.nullToEmpty(binding2.passwordEdit.getText());
        if (StringUtils.isEmpty(pwd)) {
            showToast(ResourceUtils.getString4(R.string.login_empty_pwd_label));
            return;
        }

        presenter.login(phone, pwd);
    }

    /**
     * Stores En_memberID in UserCache first; onUserInfo then copies the remaining fields.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        UserCache.setEnMemberId(bean.getEn_memberID());
        loginCallback.onUserInfo(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pwd;
    }

    /**
     * The fragment handles clicks for six views, told apart by id in onClick; one watcher on both
     * fields re-evaluates the submit state after edits in either.
     */
    @Override
    protected void initListeners() {
        binding2.smsButton.setOnClickListener(this);
        binding2.fundPwdText.setOnClickListener(this);
        binding2.backButton.setOnClickListener(this);
        binding2.submitButton.setOnClickListener(this);
        binding2.phoneText.setOnClickListener(this);
        binding2.registerText.setOnClickListener(this);
        binding2.phoneEdit.addTextChangedListener(phoneWatcher);
        binding2.passwordEdit.addTextWatcher(phoneWatcher);
    }

    /**
     * binding2 must be set before any binding access. loadIcon starts before loginCallback is
     * assigned, and its replies use only showIcon and showMessage, not loginCallback.
     */
    @Override
    protected void initViews() {
        binding2 = (FragmentLoginPwdBinding) binding;
        binding2.setPresenter(this);
        presenter = new LoginPwdPresenter(this);
        presenter.loadIcon();
        loginCallback = (LoginActivity) getActivity();
        binding2.passwordEdit.setHint("请输入登录密码");
        binding2.submitButton.setText("登录");

        binding2.phoneText.setText(UserCache.getServicePhone());
        promptDialog = new PromptDialog(getActivity());
        // The default background is shown at once, so the image is filled even if the icon reply
        // never arrives.
        Picasso.with(getActivity()).load(R.mipmap.img_background_login).into(binding2.imageView);
    }

    /**
     * Dispatch is by view id, compared with R.id.register, back, btnOk, btnSms and tvPhone, so the
     * layout's ids must match these.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.register) {
            loginCallback.onRegister();
        } else if (id == R.id.back) {
            replaceFragment(R.id.content, LoginSmsFragment.class.getName(), 1);
        } else if (id == R.id.btnOk) {
            submitLogin();
            //登录点击
            EventInfoItemEvent eventInfoItemEvent=new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("event_login");
            eventInfoItemEvent.setEventAct("button");
            eventInfoItemEvent.setEventName("登录");
            UmUtil.recordItemEvent(LoginPwdFragment.class.getName(),eventInfoItemEvent);
        } else if (id == R.id.btnSms) {
            replaceFragment(R.id.content, LoginSmsFragment.class.getName(), 1);
        } else if (id == R.id.tvPhone) {
            loginCallback.onCallPhone();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBackKey();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Right button for sub-code 122604: closes the dialog and empties the password field, without
     * the fast-click check that PromptDialog's own handlers use.
     */
    View.OnClickListener clearPwdListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            promptDialog.dismiss();
            binding2.passwordEdit.setText("");
        }
    };

    /**
     * Right button for sub-code 122600; it replaces mode 4's dismissListener and closes the dialog
     * without the fast-click check.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            promptDialog.dismiss();
        }
    };
}
