/*
 * Second step of resetting the login password: reads the phone number passed in, checks the two
 * typed passwords and sends a reset request for that number. On code 000 it shows the server
 * message and opens the login screen; any other outcome shows nothing.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ResetBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

public class ForgetConfirmActivity extends LBFActivity {

	EditText etNew, etPass;
	TextView btnOk;
	String phone;
	Animation anim;
	int backgroundColor = Color.parseColor("#F74C4C");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.forgetpassnext);
		super.onCreate(savedInstanceState);
		// Read from the previous screen's "phone" extra and sent as the account to reset; it is
		// null if the extra is absent.
		phone = getIntent().getStringExtra("phone");
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		setback();
		Util.setTitle(mthis, "忘记登录密码", null);
		initController();
	}

	private void initController() {
		btnOk = (TextView) findViewById(R.id.btnOk);
		etNew = (EditText) findViewById(R.id.etNew);
		etPass = (EditText) findViewById(R.id.etPass);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initPass();
			}
		});

	}

	private void initPass() {
		String s1 = etNew.getText().toString();
		String s2 = etPass.getText().toString();
		// Only emptiness and equality are checked, so any non-empty matching pair is sent.
		if ("".equals(s1)) {
			Util.showTip(mthis, "新密码为空");
		} else if (!s1.equals(s2)) {
			Util.showTip(mthis, "2次密码不一致");
		} else {
			ResetBean rb = new ResetBean();
			rb.setCustMobile(phone);
			rb.setPassword(s1);
			// Password flag L, against T in the trade-password reset, and reset-or-modify flag R
			// are sent with the new password.
			rb.setPasswordFlag("L");
			rb.setPwdResetOrModifyFlag("R");
			String url = UrlUtil.getServiceUrl(mthis, R.string.resetPwd)
					+ "?" + Util.getObjectoJson(rb);
			Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener(){

				@Override
				public void onGetFinish(String bt) {
					InfoBeanResult ir = Util.fromJson(bt,
							new TypeReference<InfoBeanResult>() {
							});
					
					// Only code 000 is acted on; other codes are silent and the user stays on this
					// screen.
					if (ir.getRespCode().equals("000")) {
						Util.showTip(mthis, ir.getRespMessage());
						Intent intent = new Intent(mthis, LoginActivity.class);
						mthis.startActivity(intent);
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

}
