/*
 * Password login screen shown in LoginActivity's content container. initData binds the layout,
 * creates the presenter (which immediately requests icon info) and takes the host activity as
 * QuickLoginView. initViews reads loginBinding, so it needs initData to have run first. Submitting
 * validates the phone and password and calls presenter.login, and results come back through the
 * PwdLoginView methods: onUserInfo forwards the user to the activity, showEmptyState finishes the
 * login, and showResponseError opens a dialog for two specific server codes. The back key and the
 * code-login or back links swap back to QuickLoginFragment.
 */
package com.talroren.lbf.activity.login.pwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.fragment.DataBindingFragment;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.login.QuickLoginView;
import com.talroren.lbf.activity.login.quick.QuickLoginFragment;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.home.IcoInfoBean;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.syreno.libs.bean.user.UserInfoBean;
import com.talroren.lbf.databinding.BaseLoginBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;

/**
 *  密码登录
 */
public class PwdLoginFragment extends DataBindingFragment implements PwdLoginView {
	/**
	 * Typed binding taken from the base class's binding in initData; every listener and callback
	 * here reads views through it.
	 */
	BaseLoginBinding loginBinding;
	/**
	 * The host activity, cast in initData; the cast throws if the fragment is placed in any
	 * activity other than LoginActivity.
	 */
	QuickLoginView loginView = null;
	private PwdLoginPresenter presenter = null;
	/**
	 * One dialog instance is reused for both error modes; clearListener and cancelListener both
	 * dismiss it.
	 */
	PasswordHintDialog dialog;

	/**
	 * Shared by both input fields: after any edit, the submit button is focusable only when both
	 * fields are non-empty. For example, with text in the account field and an empty password, it
	 * is set not focusable.
	 */
	TextWatcher inputWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			if (!CommonUtils.isEmpty(loginBinding.accountEdit.getText()) && !CommonUtils.isEmpty((Object) loginBinding.passwordEdit.getText())) {
				loginBinding.submitButton.setFocusable(true);
			} else {
				loginBinding.submitButton.setFocusable(false);
			}
		}
	};
	/**
	 * Attached for server code 122604: closes the dialog and empties the password so it has to be
	 * typed again.
	 */
	View.OnClickListener clearListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialog.dismiss();
			loginBinding.passwordEdit.setText("");
		}
	};
	/**
	 * Attached for server code 122600: only closes the dialog and leaves the input as it is.
	 */
	View.OnClickListener cancelListener = new View.OnClickListener()

	{
		@Override
		public void onClick(View v) {
			dialog.dismiss();

		}
	};

	@Override
	protected void initData() {
		loginBinding = (BaseLoginBinding) binding;
		//data binding
		loginBinding.setViewModel(this);

		presenter = new PwdLoginPresenterImpl(this);
		// The icon request goes out right away, and its answer arrives later through showIcoInfo.
		presenter.loadIcoInfo();

		loginView = (LoginActivity) getActivity();

		loginBinding.passwordEdit.setHint("请输入登录密码");
		loginBinding.submitButton.setText(2131755807);
		loginBinding.forgetText.setText(R.string.forget_password);
		dialog = new PasswordHintDialog(getActivity());
		// The default image is shown at once; showIcoInfo may later replace it with a server icon.
		Picasso.with(getActivity()).load(2131231345).into(loginBinding.clearImage);
	}


	@Override
	protected void initViews() {
		loginBinding.codeLoginText.setOnClickListener(this);
		loginBinding.registerText.setOnClickListener(this);
		loginBinding.backText.setOnClickListener(this);
		loginBinding.submitButton.setOnClickListener(this);
		loginBinding.forgetText.setOnClickListener(this);
		loginBinding.customerText.setOnClickListener(this);
		loginBinding.accountEdit.addTextChangedListener(inputWatcher);
		loginBinding.passwordEdit.addTextWatcher(inputWatcher);
	}

	/**
	 * The presenter calls this after a successful login response, right after onUserInfo. It posts
	 * a "Success"/"MyOptionalActivity" pair on the default EventBus before the activity runs
	 * onLoginSuccess and finishes.
	 */
	@Override
	public void showEmptyState() {
		EventBus.getDefault().post(new KeyValuePair("Success", "MyOptionalActivity"));
		loginView.onLoginSuccess();
	}

	//------------------------private------------------------
	private void submitLogin() {
		// The checks run in order (empty phone, length not 11, empty password), and each shows its
		// own message and stops. For example, "12345" fails the length check, so the password is
		// never read.
		String phone = CommonUtils.toTrimmedString(loginBinding.accountEdit.getText());

		if (CommonUtils.isEmpty((Object) phone)) {
			showError(ResourceUtils.getString(2131755219));
			return;
		} else if (phone.length() != 11) {
			showError(ResourceUtils.getString(2131755140));
			return;
		}

		String password = CommonUtils.toTrimmedString((Object) loginBinding.passwordEdit.getText());
		if (CommonUtils.isEmpty((Object) password)) {
			showError(ResourceUtils.getString(2131755220));
			return;
		}
		presenter.login(phone, password);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.login_pwd_v5;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.forgetText:
				//忘记密码
				PageRouter.startPage(getActivity(), "forgetpassword.ForgetPassActivity");
				break;
			case R.id.codeLoginText:
			case R.id.backText:
				// The code-login link and the back text both lead back to the quick-login
				// fragment.
				replaceFragment(R.id.content, QuickLoginFragment.class.getName(), 1);
				break;
			case R.id.registerText://注册
				loginView.goRegister();
				break;
			case R.id.submitButton:
				submitLogin();
				// The event is recorded after every tap on submit, even when submitLogin stopped
				// on a validation error.
				EventInfoItemEvent itemEvent = new EventInfoItemEvent();
				itemEvent.setEventId("event_login");
				itemEvent.setEventAct("button");
				itemEvent.setEventName("登录");
				StatisticsTracker.recordItemEvent(PwdLoginFragment.class.getName(), itemEvent);
				break;
			case R.id.customerText://热线电话
				loginView.requestCallPermission();
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		//绑定返回键
		bindBackKey();
	}

	/**
	 * The root view must be focusable and hold focus to receive key events. Running this from
	 * onResume asks for focus again each time the fragment comes back. A back key-down swaps to
	 * quick login and is consumed, so it does not reach the activity's back handling.
	 */
	private void bindBackKey() {
		this.getView().setFocusable(true);
		this.getView().setFocusableInTouchMode(true);
		this.getView().requestFocus();
		this.getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					replaceFragment(R.id.content, QuickLoginFragment.class.getName(), 1);
					return true; //拦截返回键事件
				} else {
					return false;
				}
			}
		});
	}

	/**
	 * Only the first icon in the list is used, and each level is null-checked. If anything is
	 * missing or the list is empty, the default image from initData stays. An empty URL loads the
	 * default directly, and a non-empty one falls back to the default on error.
	 */
	@Override
	public void showIcoInfo(RespGetIcoInfo responseBean) {
		if (null != responseBean && null != responseBean.getICONS() && null != responseBean.getICONS().getiCONInfoBeanLst() && responseBean.getICONS().getiCONInfoBeanLst().size() > 0) {
			IcoInfoBean iCONInfoBean = responseBean.getICONS().getiCONInfoBeanLst().get(0);
			if (null != iCONInfoBean) {
				if (CommonUtils.isEmpty((Object) iCONInfoBean.getSmallClickBefUrl())) {
					Picasso.with(getActivity()).load(2131231345).into(loginBinding.clearImage);
				} else {
					RequestCreator requestCreator = Picasso.with(getActivity()).load(iCONInfoBean.getSmallClickBefUrl());
					requestCreator.error(2131231345);
					requestCreator.into(loginBinding.clearImage);
				}
			}
		}

	}

	@Override
	public void onUserInfo(UserInfoBean user) {
		// The encrypted member id is stored here because LoginActivity.onUserInfo does not set it.
		UserSession.setEncryptMemberId(user.getEn_memberID());
		loginView.onUserInfo(user);
	}

	@Override
	public void showMessage(String message) {
		showError(message);
	}

	/**
	 * Reached for login responses with code "999". Code 122604 opens mode 3 with the clearing
	 * listener, 122600 opens mode 4 with the plain cancel, and both titles come from the server
	 * message; any other code shows the message as an ordinary error.
	 */
	@Override
	public void showResponseError(BaseResponse BaseResponse) {
		if (CommonUtils.toTrimmedString((Object) BaseResponse.getSubSysRepCode()).equals("122604")) {//直接弹出提示框
			dialog.showMode(3);
			dialog.setTitle(BaseResponse.getRespMessage());
			dialog.setPrimaryClickListener(clearListener);
			dialog.show();
		} else if (CommonUtils.toTrimmedString((Object) BaseResponse.getSubSysRepCode()).equals("122600")) { //直接弹出提示框
			dialog.showMode(4);
			dialog.setTitle(BaseResponse.getRespMessage());
			dialog.setPrimaryClickListener(cancelListener);
			dialog.show();
		} else {
			showError(BaseResponse.getRespMessage());
		}
	}
}
