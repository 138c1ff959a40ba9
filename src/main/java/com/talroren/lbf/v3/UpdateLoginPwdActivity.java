/*
 * Lets the user request an SMS or voice verification code for the stored account phone, then
 * submit that code; a "000" reply from the validation service opens UpdateLoginPwdNextActivity.
 * onClick routes the three controls: both code controls call getCode with "1" or "2", which locks
 * them, starts a FuckPeoperTask whose callback relabels and finally unlocks them, and then calls
 * reqAuthcode. Both network calls go through Util.getBin with the request bean serialized into the
 * query string, and both use userphone, which is read once in onCreate.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.ReqValidateAuthCode;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.FuckPeoperTask;
import com.talroren.lbf.task.IThreadTask;

import org.codehaus.jackson.type.TypeReference;

/**
 * 修改登录密码
 */
public class UpdateLoginPwdActivity extends LBFActivity implements View.OnClickListener {

	private TextView btn_getauthcode;
	private FuckPeoperTask ft;
	private EditText edt_phone;
	private EditText edt_authcode;
	private TextView btn_next;
	private TextView tv_voice_code;
	/**
	 * phone and code hold the field text read at click time; phone is only checked for emptiness,
	 * while code is sent by reqValidateAuthcode.
	 */
	private String phone;
	private String code;

	/**
	 * Number sent in both requests, read from the "username" preference, while edt_phone displays
	 * the "userphone" preference.
	 */
	String userphone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.update_loginpwd_v3);
		super.onCreate(savedInstanceState);
		userphone = Util.readPreferences(mthis, "username");
		setback();
		Util.setTitle(mthis, "登录密码修改", null);
		initController();
	}

	private void initController() {
		edt_phone = (EditText) findViewById(R.id.edt_phone);
		edt_authcode = (EditText) findViewById(R.id.edt_authcode);
		btn_getauthcode = (TextView) findViewById(R.id.btn_getauthcode);
		btn_next = (TextView) findViewById(R.id.btn_next);
		tv_voice_code = (TextView) findViewById(R.id.tv_voice_code);

		btn_getauthcode.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		tv_voice_code.setOnClickListener(this);

		// The phone field is prefilled and disabled, so the emptiness check in onClick always sees
		// the stored value.
		String p = Util.readPreferences(mthis, "userphone");
		edt_phone.setText(p);
		edt_phone.setEnabled(false);

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_getauthcode:
			phone = edt_phone.getText().toString();
			if (!TextUtils.isEmpty(phone)) {
				// The button sends verifyType "1" and the voice link sends "2"; otherwise both
				// take the same locking and request path.
				getCode("1");
			} else {
				Util.showTip(mthis, "请先输入手机号码");
			}

			break;
		case R.id.tv_voice_code:
			phone = edt_phone.getText().toString();
			if (!TextUtils.isEmpty(phone)) {
				getCode("2");
			} else {
				Util.showTip(mthis, "请先输入手机号码");
			}
			break;
		case R.id.btn_next:

			code = edt_authcode.getText().toString();
			if (!TextUtils.isEmpty(code)) {
				reqValidateAuthcode();
			} else {
				Util.showTip(mthis, "请先输入验证码");
			}
			break;
		default:
			break;
		}
	}

	private void getCode(String type) {
		// Both code controls are locked before the request so that a second tap cannot issue
		// another code; they unlock when the callback reaches "0" or when the request fails.
		btn_getauthcode.setBackgroundResource(R.drawable.ma_btn_v3);
		btn_getauthcode.setEnabled(false);
		tv_voice_code.setClickable(false);
		ft = new FuckPeoperTask(mthis);
		ft.playTask(new IThreadTask() {

			@Override
			public void playCallBack(String success) {
				// Each callback value is shown after the resend label and followed by "s", so "59"
				// shows as 59s; at "0" the orange background, original label and both controls are
				// restored.
				btn_getauthcode.setText(Html.fromHtml("<font size=\"12\" color=\"white\">重发</font><font size=\"16\" color=\"white\">" + success + "</font>s"));

				if ("0".equals(success)) {
					btn_getauthcode.setEnabled(true);// 设置可用
					tv_voice_code.setClickable(true);
					btn_getauthcode.setBackgroundResource(R.drawable.corner_orange);
					btn_getauthcode.setText("获取验证码");

				}
			}
		});

		reqAuthcode(type);

	}

	/**
	 * 获取验证码
	 */
	private void reqAuthcode(String type) {

		ReqGetAuthCodeBean bean = new ReqGetAuthCodeBean();
		bean.setBusinessType("10002");
		bean.setVerifyType(type);
		bean.setCustMobile(userphone);

		String url = UrlUtil.getServiceUrl(mthis, R.string.qryValidateCode) + "?" + Util.getObjectoJson(bean);

		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {

				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});

				// Only a parsed reply whose code is neither "000" nor "777" shows the server
				// message and unlocks early; "000" keeps the lock until the callback reaches "0",
				// and a null parse changes nothing.
				if (mtr != null && !"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
					btn_getauthcode.setEnabled(true);
					tv_voice_code.setClickable(true);

					btn_getauthcode.setBackgroundResource(R.drawable.corner_orange);
					btn_getauthcode.setText("获取验证码");

				}

			}

			@Override
			public void onGetBinError(String msg) {

				// A transport error unlocks the controls at once so that the user can retry.
				btn_getauthcode.setEnabled(true);
				tv_voice_code.setClickable(true);
				btn_getauthcode.setBackgroundResource(R.drawable.corner_orange);
				btn_getauthcode.setText("获取验证码");
			}

			@Override
			public void onGet(int percent) {

				btn_getauthcode.setEnabled(true);
				tv_voice_code.setClickable(true);
				btn_getauthcode.setBackgroundResource(R.drawable.corner_orange);
				btn_getauthcode.setText("获取验证码");
			}
		});
	}

	private void reqValidateAuthcode() {

		// busType "10002" matches the businessType used when the code was requested.
		ReqValidateAuthCode bean = new ReqValidateAuthCode();
		bean.setPhone(userphone);
		bean.setSmsCode(code);
		bean.setBusType("10002");

		String url = UrlUtil.getServiceUrl(mthis, R.string.validateSmsCode) + "?" + Util.getObjectoJson(bean);

		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {

				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});

				// On "000" the next screen starts but this activity is not finished, so back
				// returns here; "777", null parses and transport errors leave the screen silent.
				if (mtr != null && "000".equals(mtr.getRespCode())) {
					Intent iNext = new Intent(mthis, UpdateLoginPwdNextActivity.class);
					startActivity(iNext);

				} else if (mtr != null && !"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());

				}

			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGet(int percent) {

			}
		});

	}

}
