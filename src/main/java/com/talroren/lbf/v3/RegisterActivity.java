/*
 * Registers a new account with a phone number, a verification code and a password. initMa
 * validates the phone, requests a code, stores the returned verifyId and locks both request
 * buttons while an FuckPeoperTask runs. initRegister validates every field and sends them with
 * that verifyId. On success it writes the returned user details to preferences and opens
 * RegisterSuccessActivity. onDestroy cancels any running task.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.RegisterBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.FuckPeoperTask;
import com.talroren.lbf.task.IThreadTask;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class RegisterActivity extends LBFActivity implements View.OnClickListener {
	Button btnRight;
	RelativeLayout rlthr, rltwo, rlfour, rlfive;
	ScrollView sc;
	EditText etPhone, etMa, etPass, etPassCon;
	TextView tvAudio;
	/**
	 * Set only by a successful code request in initMa and sent unchanged by initRegister, so it is
	 * still null if registration is tried before any code was requested.
	 */
	String verifyId;
	TextView btnOk;
	/**
	 * Shake animation played on etPhone whenever a code request fails phone validation.
	 */
	Animation anim;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.register_v3);
		super.onCreate(savedInstanceState);
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		initAllController();
		setback();
		Util.setTitle(mthis, "注册", null);
	}

	private void initAllController() {
		sc = (ScrollView) findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		btnRight = (Button) findViewById(R.id.btnRight);
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);
		etPhone = (EditText) findViewById(R.id.etPhone);
		rltwo = (RelativeLayout) findViewById(R.id.rltwo);
		etMa = (EditText) findViewById(R.id.etMa);
		tvAudio = (TextView) findViewById(R.id.tvAudio);
		tvAudio.setOnClickListener(this);
		rlfour = (RelativeLayout) findViewById(R.id.rlfour);
		etPass = (EditText) findViewById(R.id.etPass);
		rlfive = (RelativeLayout) findViewById(R.id.rlfive);
		etPassCon = (EditText) findViewById(R.id.etPassCon);
		btnOk = (TextView) findViewById(R.id.btnOk);
		btnRight.setOnClickListener(this);
		tvAudio.setOnClickListener(this);
		// The submit button has its own listener instead of going through the switch in onClick.
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				initRegister();
			}
		});

	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a single tip: phone empty,
	 * phone not 11 characters, phone not numeric per Util.isNum, then code, password and
	 * confirmation. For example, a 10-digit phone fails the length check before isNum runs.
	 */
	protected void initRegister() {
		String phone = etPhone.getText().toString().trim();
		if ("".equals(phone)) {
			Util.showTip(mthis, "请输入手机号");
			return;
		}
		if (phone.length() != 11) {
			Util.showTip(mthis, "请输入正确的手机号");
			return;
		}
		if (!Util.isNum(phone)) {
			Util.showTip(mthis, "请输入正确的手机号");
			return;
		}
		String ma = etMa.getText().toString().trim();
		if ("".equals(ma)) {
			Util.showTip(mthis, "请输入验证码");
			return;
		}
		String pass = etPass.getText().toString().trim();
		if ("".equals(pass)) {
			Util.showTip(mthis, "请输入密码");
			return;
		}
		// Both passwords need at least 6 characters after trimming and must then match exactly, so
		// "abc123" and "abc123 " count as equal.
		if (pass.length() < 6) {
			Util.showTip(mthis, "密码位数最少6位");
			return;
		}
		String passcon = etPassCon.getText().toString().trim();
		if ("".equals(passcon)) {
			Util.showTip(mthis, "请输入密码确认");
			return;
		}
		if (passcon.length() < 6) {
			Util.showTip(mthis, "密码位数最少6位");
			return;
		}
		if (!pass.equals(passcon)) {
			Util.showTip(mthis, "2次密码不一致");
			return;
		}
		RegisterBean rb = new RegisterBean();
		rb.setCustMobile(phone);
		rb.setCustLoginPsw(pass);
		rb.setVerifyId(verifyId);
		// Same business type as the code request in initMa.
		rb.setBusinessType("10001");
		rb.setVerifyCode(ma);
		// The request URL is the fuserRegedit service address followed by "?" and the serialized
		// bean.
		String url = UrlUtil.getServiceUrl(mthis, R.string.fuserRegedit) + "?"
				+ Util.getObjectoJson(rb);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult ir = Util.fromJson(bt,
						new TypeReference<InfoBeanResult>() {
						});
				// Only response code "000" counts as success; any other code shows the server's
				// message and leaves the form as it is.
				if (ir.getRespCode().equals("000")) {
					@SuppressWarnings("unchecked")
					HashMap<String, Object> map = (HashMap<String, Object>) ir
							.getData().get("userInfoBean");
					// Each user field defaults to an empty string when absent from userInfoBean,
					// except the two authentication statuses, which default to "20". For example,
					// a response without authnameStatus stores "20".
					String token = "", encCustMobile = "", custId = "", nickName = "", authnameStatus = "", authnameLDBstatus = "", certificateNumber = "";
					if (map.get("token") == null) {
						token = "";
					} else {
						token = map.get("token").toString();
					}
					if (map.get("encCustMobile") == null) {
						encCustMobile = "";
					} else {
						encCustMobile = map.get("encCustMobile").toString();
					}
					if (map.get("custId") == null) {
						custId = "";
					} else {
						custId = map.get("custId").toString();
					}
					if (map.get("nickName") == null) {
						nickName = "";
					} else {
						nickName = map.get("nickName").toString();
					}
					if (map.get("authnameStatus") == null) {
						authnameStatus = "20";
					} else {
						authnameStatus = map.get("authnameStatus").toString();
					}
					if (map.get("authnameLDBstatus") == null) {
						authnameLDBstatus = "20";
					} else {
						authnameLDBstatus = map.get("authnameLDBstatus")
								.toString();
					}
					if (map.get("certificateNumber") == null) {
						certificateNumber = "";
					} else {
						certificateNumber = map.get("certificateNumber").toString();
					}
					// The session goes into preferences, and the token is also kept in the static
					// Util.token; custName is always reset to empty.
					Util.writePreferences(mthis, "username", phone);
					Util.writePreferences(mthis, "islogin", true);
					Util.writePreferences(mthis, "token", token);
					Util.token = token;
					Util.writePreferences(mthis, "userid", custId);
					Util.writePreferences(mthis, "nickname", nickName);
					Util.writePreferences(mthis, "userphone", encCustMobile);
					Util.writePreferences(mthis, "authnameStatus", authnameStatus);
					Util.writePreferences(mthis, "authnameldbstatus", authnameLDBstatus);
					Util.writePreferences(mthis, "certificateNumber", certificateNumber);
					Util.writePreferences(mthis, "custName", "");

					Intent i = new Intent(mthis, RegisterSuccessActivity.class);
					startActivity(i);
					// Finishing removes the registration form from the back stack once the success
					// screen has started.
					finish();
				} else {
					Util.showTip(mthis, ir.getRespMessage());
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// These ids clear the matching input field. tvAudio and btnRight request a code, tvAudio
		// with verifyType "2" and btnRight with "1".
		case R.id.ivRight1:
			etPhone.setText("");
			break;
		case R.id.ivRight2:
			etMa.setText("");
			break;
		case R.id.ivRight3:
			etPass.setText("");
			break;
		case R.id.ivRight4:
			etPassCon.setText("");
			break;
		case R.id.tvAudio:
			initMa(true);
			break;
		case R.id.btnRight:
			initMa(false);
			break;
		}
	}

	/**
	 * flag picks the verification type: true gives "2", false gives "1". Here the numeric check
	 * runs before the length check, the reverse of initRegister, and every failure shakes etPhone
	 * and shows the same tip.
	 */
	private void initMa(boolean flag) {
		String str = etPhone.getText().toString().trim();
		if ("".equals(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		}
		if (!Util.isNum(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		}
		if (str.length() != 11) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		}
		final ReqGetAuthCodeBean rb = new ReqGetAuthCodeBean();
		rb.setCustMobile(str);
		rb.setVerifyType(flag ? "2" : "1");
		rb.setBusinessType("10001");
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryValidateCode)
				+ "?" + Util.getObjectoJson(rb);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
				new OnGetBinListener() {

					@Override
					public void onGetFinish(String bt) {
						InfoBeanResult ir = Util.fromJson(bt,
								new TypeReference<InfoBeanResult>() {
								});
						if (ir.getRespCode().equals("000")) {
							// Stored so that initRegister can send it along with the code the user
							// types.
							verifyId = ir.getData().get("verifyId").toString();
							// Both request buttons stay disabled until the task callback reports
							// "0", which blocks a second request in the meantime.
							tvAudio.setEnabled(false);
							etMa.setFocusable(true);
							etMa.setFocusableInTouchMode(true);
							etMa.requestFocus();
							etMa.requestFocusFromTouch();
							Util.hideInput(mthis);
							btnRight.setBackgroundResource(R.drawable.ma_btn_v3);
							btnRight.setEnabled(false);
							// Kept in ft so onDestroy can cancel it. Each callback value is shown
							// after "重发" with an "s" suffix, and on "0" the buttons, background
							// and label return to their initial state.
							ft = new FuckPeoperTask(mthis);
							ft.playTask(new IThreadTask() {
								@Override
								public void playCallBack(String success) {
									btnRight.setText(Html
											.fromHtml("<font size=\"12\" color=\"white\">重发</font><font size=\"16\" color=\"white\">"
													+ success + "</font>s"));
									if ("0".equals(success)) {
										btnRight.setEnabled(true);
										tvAudio.setEnabled(true);
										btnRight.setBackgroundResource(R.drawable.ama_btn_v3);
										btnRight.setText("获取验证码");
									}
								}
							});

						} else {
							Util.showTip(mthis, ir.getRespMessage());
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

	FuckPeoperTask ft;

	@Override
	public void onDestroy() {
		// ft is null when no code request has succeeded; otherwise the task is cancelled before
		// the base onDestroy runs.
		if (ft != null) {
			ft.cancelTask();
		}
		super.onDestroy();
	}

}
