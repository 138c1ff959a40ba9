/*
 * Shows a phone-and-password login form, validates the input, plays a looping frame animation and
 * sends the credentials to the login service one second later. A successful reply that carries a
 * userInfoBean is copied into preferences and into the static Util.token. The screen then closes,
 * and Util.iLoginCallBack is fired first when the launching intent asked for it. Register and
 * forgot-password taps open their screens with a slide transition. The back key uses the stored
 * loginBackTab value to decide whether to return to the tab host.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.bean.ReqLoginBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.my.forgetpassword.ForgetPassActivity;

public class LoginActivity extends LBFActivity implements View.OnClickListener {

	/**
	 * Its background must be an AnimationDrawable, since initController casts it; it is made
	 * visible when a request starts and hidden once a reply arrives.
	 */
	ImageView imageView1;

	TextView btnOk;
	Button btnReg;
	TextView tvForget;

	EditText etPhone;
	EditText etPass;

	/**
	 * Taken from the isneedback intent extra; when true and Util.iLoginCallBack is set, a
	 * successful login calls OnLogin before the screen closes.
	 */
	boolean isneedback = false;

	AnimationDrawable animLogin;

	Animation anim;

	/**
	 * Only used for postDelayed in loginReq; handleMessage ignores every message.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}

	};

	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.login_v3);
		super.onCreate(savedInstanceState);

		isneedback = getIntent().getBooleanExtra("isneedback", false);

		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		Util.setTitle(mthis, "登录", null);
		setbacklogin();
		initController();
	}

	private void initController() {
		imageView1 = (ImageView) findViewById(R.id.imageView1);

		btnOk = (TextView) findViewById(R.id.btnOk);
		btnReg = (Button) findViewById(R.id.btnReg);
		tvForget = (TextView) findViewById(R.id.tvForget);

		etPhone = (EditText) findViewById(R.id.etPhone);
		etPass = (EditText) findViewById(R.id.etPass);

		btnOk.setOnClickListener(this);
		btnReg.setOnClickListener(this);
		tvForget.setOnClickListener(this);
		etPhone.setOnClickListener(this);
		etPass.setOnClickListener(this);

		// setOneShot(false) makes the frame animation loop until one of the response callbacks
		// stops it.
		animLogin = (AnimationDrawable) imageView1.getBackground();
		animLogin.setOneShot(false);
	}

	private void loginReq() {
		final String phone = etPhone.getText().toString();
		// Checks run in order and stop at the first failure: empty phone, then a phone that is not
		// exactly 11 characters (a 10-digit entry such as 1380013800 is rejected), then empty
		// password.
		if (phone.equals("")) {
			Util.showTip(mthis, "请输入手机号");
			return;
		} else if (phone.length() != 11) {
			Util.showTip(mthis, "请输入正确的手机号");
			return;
		}
		final String pass = etPass.getText().toString();
		if (pass.equals("")) {
			Util.showTip(mthis, "请输入密码");
			return;
		}
		// The animation starts at once, but the request is sent only after a 1000 ms delay posted
		// to the main thread.
		imageView1.setVisibility(View.VISIBLE);
		animLogin.start();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				reqLogin(phone, pass);
			}
		}, 1000);
	}

	private void reqLogin(final String phone, final String pass) {
		ReqLoginBean loginReq = new ReqLoginBean();
		loginReq.setCustMobile(phone);
		loginReq.setCustLoginPsw(pass);
		// The request bean is serialized to JSON and appended after the question mark, so the
		// phone and password travel in the URL query string.
		String url = UrlUtil.getServiceUrl(mthis, R.string.login) + "?" + Util.getObjectoJson(loginReq);
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String result) {
				// Progress UI is cleared before parsing, so it disappears even when the reply
				// cannot be read.
				animLogin.stop();
				imageView1.setVisibility(View.GONE);
				try {
					InfoBeanResult ir = (InfoBeanResult) Util.fromJson(result, new TypeReference<InfoBeanResult>() {
					});
					String code = ir.getRespCode();
					// "000" is the success code; any other code shows the server's message as a
					// tip and leaves the screen open.
					if ("000".equals(code)) {
						Map dataMap = (Map) ir.getData();

						// If the success data has no userInfoBean, nothing is stored and the
						// screen stays open.
						if (dataMap.get("userInfoBean") != null) {
							HashMap userInfoMap = (HashMap) dataMap.get("userInfoBean");
							// Each field falls back to an empty string when absent, so the
							// preference writes below never store null.
							String token = userInfoMap.get("token") == null ? "" : userInfoMap.get("token").toString();
							String custMobile = userInfoMap.get("custMobile") == null ? "" : userInfoMap.get("custMobile").toString();
							String custId = userInfoMap.get("custId") == null ? "" : userInfoMap.get("custId").toString();
							String custName = userInfoMap.get("custName") == null ? "" : userInfoMap.get("custName").toString();
							
							String certificateType = userInfoMap.get("certificateType") == null ? "" : userInfoMap.get("certificateType").toString();
							String certificateNumber = userInfoMap.get("certificateNumber") == null ? "" : userInfoMap.get("certificateNumber").toString();
							String certificationLevel = userInfoMap.get("certificationLevel") == null ? "" : userInfoMap.get("certificationLevel").toString();
							String channelCode = userInfoMap.get("channelCode") == null ? "" : userInfoMap.get("channelCode").toString();
							String redirectUrl = userInfoMap.get("redirectUrl") == null ? "" : userInfoMap.get("redirectUrl").toString();
							String encCustMobile = userInfoMap.get("encCustMobile") == null ? "" : userInfoMap.get("encCustMobile").toString();
							String nickName = userInfoMap.get("nickName") == null ? "" : userInfoMap.get("nickName").toString();

							String authnameStatus = userInfoMap.get("authnameStatus") == null ? "" : userInfoMap.get("authnameStatus").toString();
							String authnameLdbStatus = userInfoMap.get("authnameLDBstatus") == null ? "" : userInfoMap.get("authnameLDBstatus").toString();

							Util.showTip(mthis, "登录成功");
							Util.writePreferences(mthis, "username", custMobile);
							Util.writePreferences(mthis, "islogin", Boolean.valueOf(true));
							Util.writePreferences(mthis, "token", token);
							Util.token = token; // 这个token需要复制到工具类中
							Util.writePreferences(mthis, "userid", custId);
							Util.writePreferences(mthis, "nickname", nickName);
							Util.writePreferences(mthis, "userphone", encCustMobile);
							Util.writePreferences(mthis, "authnameStatus", authnameStatus);
							Util.writePreferences(mthis, "authnameldbstatus", authnameLdbStatus);
							Util.writePreferences(mthis, "certificateNumber", certificateNumber);
							Util.writePreferences(mthis, "custName", custName);
							if (isneedback) {
								if (Util.iLoginCallBack != null) {
									Util.iLoginCallBack.OnLogin();
									finish();
								}
							}
							finish();
						}
					} else {
						// 登录失败，打印提示。
						Util.showTip(mthis, ir.getRespMessage());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onGetBinError(String msg) {
				// On a transport error only the animation stops; imageView1 stays visible.
				Log.e("", msg);
				animLogin.stop();
			}

			@Override
			public void onGet(int percent) {
				Log.e("", percent + "");
				animLogin.stop();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// loginBackTab defaults to 5 when unset. Values below 4 restart the tab host and
			// broadcast com.talroren.lbf.TableControl with that index, e.g. 2 sends index 2; 4 and
			// above just close this screen.
			int tabIndex = Util.readPreferencesInt(mthis, "loginBackTab", 5);
			if (tabIndex < 4) {
				Intent tabHostIntent = new Intent(mthis, TabHostCommonActivity.class);
				mthis.startActivity(tabHostIntent);
				Intent intent = new Intent("com.talroren.lbf.TableControl");
				intent.putExtra("index", tabIndex);
				sendBroadcast(intent);
				mthis.finish();
			} else if (tabIndex == 4) {
				mthis.finish();
			} else {
				mthis.finish();
			}
		}
		// Returning false reports every key, back included, as not consumed.
		return false;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btnOk:// 登录
			loginReq();
			break;
		// Both navigation cases push a new screen over this one with the right-to-left slide
		// transition.
		case R.id.btnReg:
			intent = new Intent(mthis, RegisterActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);

			break;
		case R.id.tvForget:
			intent = new Intent(mthis, ForgetPassActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
			break;
		case R.id.ivRight:
			etPhone.setText("");
			break;
		case R.id.ivRight1:
			etPass.setText("");
			break;
		default:
			break;
		}
	}

}
