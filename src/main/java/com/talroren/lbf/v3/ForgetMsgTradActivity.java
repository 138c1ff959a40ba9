/*
 * First step of resetting the trade password: checks the name and ID number entered, then asks the
 * server to verify them against the phone number. On success it passes that number on to
 * ForgetConfirmTradActivity; a failure code shows the server's message.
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
import com.talroren.lbf.bean.ReqVerifyRealInfoBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

public class ForgetMsgTradActivity extends LBFActivity {

	EditText et_name, et_zheng;
	TextView btnOk;
	String phone;
	Animation anim;

	int backgroundColor = Color.parseColor("#F74C4C");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.forgetpassmsg);
		super.onCreate(savedInstanceState);
		phone = getIntent().getStringExtra("phone");
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		setback();
		Util.setTitle(mthis, "忘记交易密码", null);
		initController();
	}

	private void initController() {
		btnOk = (TextView) findViewById(R.id.btnOk);
		et_zheng = (EditText) findViewById(R.id.et_zheng);
		et_name = (EditText) findViewById(R.id.et_name);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initPass();
			}
		});

	}

	private void initPass() {
		// s1 holds the ID number and s2 the name; the name is checked first.
		String s1 = et_zheng.getText().toString();
		String s2 = et_name.getText().toString();
		if ("".equals(s2)) {
			Util.showTip(mthis, "姓名不能为空");
		} else if ("".equals(s1)) {
			Util.showTip(mthis, "身份证不能为空");
		} else if (s1.length() != 15 && s1.length() != 18) {
			Util.showTip(mthis, "身份证号输入错误");
		} else {

			ReqVerifyRealInfoBean rb = new ReqVerifyRealInfoBean();
			rb.setCustMobile(phone);
			rb.setIdNo(s1);
			rb.setName(s2);
			rb.setCustMobile(phone);
			// The bean's JSON is appended to the service URL as the query string.
			String url = UrlUtil.getServiceUrl(mthis, R.string.verifyRealInfo)
					+ "?" + Util.getObjectoJson(rb);
			Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener(){

				@Override
				public void onGetFinish(String bt) {
					InfoBeanResult ir = Util.fromJson(bt,
							new TypeReference<InfoBeanResult>() {
							});
					// phone is forwarded so the next screen resets the same account.
					if (ir.getRespCode().equals("000")) {
						Intent i = new Intent(mthis,
								ForgetConfirmTradActivity.class);
						i.putExtra("phone", phone);
						startActivity(i);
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
	}
}
