/*
 * Collects the old password and the new password twice, checks them locally, and sends a modify
 * request for the stored phone; a "000" reply opens AccountActivity. onClick runs its checks in a
 * fixed order and stops at the first failure with a tip, so only input that passes every check
 * reaches reqUpdateLoginPwd.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqModifyPwdBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

public class UpdateLoginPwdNextActivity extends LBFActivity implements View.OnClickListener {

	private TextView btn_sure;
	private EditText edt_oldpwd;
	private EditText edt_newpwd;
	private EditText edt_sure_newpwd;

	/**
	 * Read from the "username" preference and sent as custMobile.
	 */
	String userphone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.update_loginpwdnext_v3);

		super.onCreate(savedInstanceState);
		userphone = Util.readPreferences(mthis, "username");
		setback();
		Util.setTitle(mthis, "登录密码修改", null);
		initController();
	}

	private void initController() {
		edt_oldpwd = (EditText) findViewById(R.id.edt_oldpwd);
		edt_newpwd = (EditText) findViewById(R.id.edt_newpwd);
		edt_sure_newpwd = (EditText) findViewById(R.id.edt_sure_newpwd);
		btn_sure = (TextView) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_sure:
			String oldpwd = edt_oldpwd.getText().toString();
			String newpwd = edt_newpwd.getText().toString();
			String surepwd = edt_sure_newpwd.getText().toString();

			if (TextUtils.isEmpty(oldpwd)) {
				Util.showTip(mthis, "请先输入原登录密码");
				return;
			}
			if (TextUtils.isEmpty(newpwd)) {
				Util.showTip(mthis, "请先输入新登录密码");
				return;
			}
			if (TextUtils.isEmpty(surepwd)) {
				Util.showTip(mthis, "请先输入确认新登录密码");
				return;
			}

			// Length is checked only after all three fields are non-empty: "12345" (5 chars) is
			// rejected here and "123456" passes. The confirmation is length-checked separately, so
			// a short confirmation gets this tip before the equality test.
			if (newpwd.length() < 6) {
				Util.showTip(mthis, "密码不能少于六位");
				return;
			}

			if (surepwd.length() < 6) {
				Util.showTip(mthis, "密码不能少于六位");
				return;
			}

			// Exact string comparison, so any difference in whitespace or case counts as a
			// mismatch.
			if (!newpwd.equals(surepwd)) {
				Util.showTip(mthis, "新密码必须一致");
				return;
			}

			reqUpdateLoginPwd(oldpwd, newpwd);
			break;
		default:
			break;
		}
	}

	/**
	 * 修改登录密码
	 * 
	 * @param oldpwd
	 * @param newpwd
	 */
	private void reqUpdateLoginPwd(String oldpwd, String newpwd) {

		ReqModifyPwdBean bean = new ReqModifyPwdBean();
		bean.setCustMobile(userphone);
		bean.setOldPassword(oldpwd);
		bean.setPassword(newpwd);
		bean.setPasswordFlag("L");
		bean.setPwdResetOrModifyFlag("M");

		// The whole bean, including both passwords, is serialized into the URL after "?".
		String url = UrlUtil.getServiceUrl(mthis, R.string.modifyPwd) + "?" + Util.getObjectoJson(bean);
		
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,new OnGetBinListener() {
			
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				// Only "000" navigates; any other code except "777" shows the server message,
				// while null parses, "777" and transport errors leave the screen unchanged.
				if (mtr != null && "000".equals(mtr.getRespCode())) {

					Intent intent = new Intent(mthis, AccountActivity.class);
					startActivity(intent);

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
