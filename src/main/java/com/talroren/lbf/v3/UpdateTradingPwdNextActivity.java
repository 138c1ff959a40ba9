/*
 * Second step of the trading-password change, reached after the code check succeeds. onClick
 * validates the old, new and confirm fields in a fixed order and shows the first problem it finds.
 * When all checks pass, reqUpdateLoginPwd sends the stored number and both passwords to the modify
 * service. A "000" reply opens AccountActivity, and the forgot link opens ForgetPassTradActivity.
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
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;

/**
 * 
 * 修改交易密码
 * 
 */
public class UpdateTradingPwdNextActivity extends LBFActivity implements
		View.OnClickListener {
	private EditText edt_oldpwd;
	private EditText edt_newpwd;
	private EditText edt_sure_newpwd;
	private TextView btn_sure, tv_fotgetpwd;
	
	/**
	 * Same "username" preference the first step sends, so both requests use one number.
	 */
	String userphone = Util.readPreferences(mthis, "username");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.update_tradingpwdnext_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "交易密码修改", null);
		initController();
	}

	private void initController() {// 初始化UI空间的侦听
		edt_oldpwd = (EditText) findViewById(R.id.edt_oldpwd);
		edt_newpwd = (EditText) findViewById(R.id.edt_newpwd);
		edt_sure_newpwd = (EditText) findViewById(R.id.edt_sure_newpwd);
		btn_sure = (TextView) findViewById(R.id.btn_sure);
		tv_fotgetpwd=(TextView)findViewById(R.id.tv_fotgetpwd);
		btn_sure.setOnClickListener(this);
		tv_fotgetpwd.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_sure:
			String oldpwd = edt_oldpwd.getText().toString();
			String newpwd = edt_newpwd.getText().toString();
			String surepwd = edt_sure_newpwd.getText().toString();
			// Only the first failing check shows a tip. With new "12345" and confirm "12345", the
			// length check stops it. With new "123456" and confirm "123457", it reaches the
			// mismatch tip.
			if (TextUtils.isEmpty(oldpwd)) {
				Util.showTip(mthis, "请先输入原交易密码");
			} else if (TextUtils.isEmpty(newpwd)) {
				Util.showTip(mthis, "请先输入新交易密码");
			} else if (TextUtils.isEmpty(surepwd)) {
				Util.showTip(mthis, "请先输入确认新交易密码");
			} else if (newpwd.length() < 6) {
				Util.showTip(mthis, "密码不能少于六位");
			} else if (surepwd.length() < 6) {
				Util.showTip(mthis, "密码不能少于六位");
			} else if (!newpwd.equals(surepwd)) {
				Util.showTip(mthis, "新密码必须一致");
			} else
				reqUpdateLoginPwd(oldpwd, newpwd);
			break;
		case R.id.tv_fotgetpwd:
			Intent intent = new Intent(mthis,ForgetPassTradActivity.class);
			mthis.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends the old and new passwords with the fixed flags "T" and "M" in the JSON query string,
	 * then reacts only to a parsed reply.
	 */
	private void reqUpdateLoginPwd(String oldpwd, String newpwd) {
		ReqModifyPwdBean bean = new ReqModifyPwdBean();
		bean.setCustMobile(userphone);
		bean.setOldPassword(oldpwd);
		bean.setPassword(newpwd);
		bean.setPasswordFlag("T");
		bean.setPwdResetOrModifyFlag("M");
		String url = UrlUtil.getServiceUrl(mthis, R.string.modifyPwd) + "?"
				+ Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
				new OnGetBinListener() {

					@Override
					public void onGetFinish(String bt) {
						InfoBeanResult mtr = Util.fromJson(bt,
								new TypeReference<InfoBeanResult>() {
								});
						// On success this screen is not finished, so it stays in the back stack
						// under AccountActivity.
						if (mtr != null && "000".equals(mtr.getRespCode())) {
							Intent intent=new Intent(mthis,AccountActivity.class);
							startActivity(intent);
						} else if (mtr != null
								&& !"000".equals(mtr.getRespCode())
								&& !"777".equals(mtr.getRespCode())) {
							Util.showTip(mthis, mtr.getRespMessage());
						}
					}

					// Network errors and progress are ignored, so a failed request shows nothing.
					@Override
					public void onGetBinError(String msg) {

					}

					@Override
					public void onGet(int percent) {

					}
				});
	}

}
