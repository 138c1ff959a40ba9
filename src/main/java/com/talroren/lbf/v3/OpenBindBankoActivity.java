/*
 * Confirms a bank-account opening with an SMS code. The screen masks the phone number passed in by
 * the caller, validates a phone number the user types, and starts a task whose callbacks drive the
 * label and enabled state of the code button. initBind sends the typed code with the order id to
 * the openConfirm service, and on response code "000" opens OpenBindResultActivity with the same
 * order id and product type. The task field ft is shared with onDestroy, which cancels it.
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
import com.talroren.lbf.bean.OpenNextBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.FuckPeoperTask;
import com.talroren.lbf.task.IThreadTask;

import org.codehaus.jackson.type.TypeReference;

public class OpenBindBankoActivity extends LBFActivity implements View.OnClickListener {

	TextView tv2_top, tv3_top, tvlin1_top, tvlin2_top, tvlin3_top, tvlin4_top, tvfix, tvAudio;
	EditText etPhone, etMa;
	Button iv1_top,iv2_top,iv3_top, btnRight;
	RelativeLayout rlthr, rltwo;
	TextView btnOk;
	/**
	 * id is the order id from the launching intent; it is sent as custAUTOrderId in the confirm
	 * request and forwarded as orderId, together with productType, to the result screen.
	 */
	String id,productType;
	Animation anim;
	/**
	 * Set only after initMa passes its phone checks, so it stays null if the user never asks for a
	 * code; that is why onDestroy checks it first.
	 */
	FuckPeoperTask ft;
	public void onDestroy() {
		if(ft!=null)
			ft.cancelTask();
		super.onDestroy(); 
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.open_bindo);
		super.onCreate(savedInstanceState);
		id=getIntent().getStringExtra("id");
		productType=getIntent().getStringExtra("productType");
		// A shake animation that is played on etPhone for each failed phone check in initMa.
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		initAllController();
		setback();
		Util.setTitle(mthis, "开户", null);
	}

	ScrollView sc;

	private void initAllController() {
		tv2_top = (TextView) findViewById(R.id.tv2_top);
		tv3_top = (TextView) findViewById(R.id.tv3_top);
		iv1_top=(Button) findViewById(R.id.iv1_top);
		iv2_top=(Button) findViewById(R.id.iv2_top);
		tvlin1_top = (TextView) findViewById(R.id.tvlin1_top);
		tvlin2_top = (TextView) findViewById(R.id.tvlin2_top);
		tvlin3_top = (TextView) findViewById(R.id.tvlin3_top);
		tvlin4_top = (TextView) findViewById(R.id.tvlin4_top);
		tvfix=(TextView) findViewById(R.id.tvfix);
		iv3_top=(Button) findViewById(R.id.iv3_top);
		iv3_top.setBackgroundResource(R.drawable.btn_open_active);
		iv1_top.setBackgroundResource(R.drawable.btn_open_active);
		iv2_top.setBackgroundResource(R.drawable.btn_open_active);
		tvlin1_top.
		setBackgroundColor(mthis.getResources().
				getColor(R.color.line_open));
		tvlin2_top.
		setBackgroundColor(mthis.getResources().
				getColor(R.color.line_open));
		tvlin3_top.
		setBackgroundColor(mthis.getResources().
				getColor(R.color.line_open));
		tvlin4_top.
		setBackgroundColor(mthis.getResources().
				getColor(R.color.line_open));
		tv2_top.
		setTextColor(mthis.getResources().
				getColor(R.color.line_open));
		tv3_top.
		setTextColor(mthis.getResources().
				getColor(R.color.line_open));
		sc = (ScrollView) findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		btnRight= (Button) findViewById(R.id.btnRight);
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);
		etPhone = (EditText) findViewById(R.id.etPhone);
		rltwo = (RelativeLayout) findViewById(R.id.rltwo);
		etMa = (EditText) findViewById(R.id.etMa);
		tvAudio = (TextView) findViewById(R.id.tvAudio);
		btnOk = (TextView) findViewById(R.id.btnOk);
		btnRight.setOnClickListener(this);
		tvAudio.setOnClickListener(this);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				initBind();
				
			}
		});
		// strPhone must be non-null and at least 7 characters long or substring throws; the first
		// 3 characters, four asterisks and the rest from index 7 are joined, so 13812345678
		// becomes 138****5678.
		String strPhone = getIntent().getStringExtra("strPhone");
		String str = strPhone.substring(0, 3);
		for (int i = 0; i < 4; i++) {
			str = str + "*";
		}
		str = str + strPhone.substring(7);
		tvfix.setText("请输入" + str + "收到的短信校验码");
	}
	/**  
	 * 绑卡
	 */
	protected void initBind() {
		// Trimmed, so a code made only of spaces counts as empty and only shows the tip.
		String ma=etMa.getText().toString().trim();
		if("".equals(ma)){
			Util.showTip(mthis, "请输入验证码");
		}else{
			OpenNextBean ob=new OpenNextBean();
			ob.setOperatorType("CS");
			ob.setCustAUTOrderId(id);
			ob.setMpSmsValCode(ma);
			// The bean is serialized to JSON and appended after "?" as the query part of the
			// confirm URL.
			String url = UrlUtil.getServiceUrl(mthis, R.string.openConfirm) + "?" + Util.getObjectoJson(ob);
			Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
					new OnGetBinListener() {
						@Override
						public void onGetFinish(String result) {
							InfoBeanResult ir = Util.fromJson(result, new TypeReference<com.talroren.lbf.logic.entity.InfoBeanResult>() {
							});
							// Only "000" moves on to the result screen; any other code, or an
							// error callback, leaves this screen unchanged so the user can try
							// again.
							if (ir.getRespCode().equals("000")) {
								Intent i = new Intent(mthis,OpenBindResultActivity.class);
								i.putExtra("orderId", id);
								i.putExtra("productType", productType);
								startActivity(i);
							}
						}
						@Override
						public void onGetBinError(String error) {

						}

						@Override
						public void onGet(int progress) {

						}
					});
			}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btnRight:
			initMa();
			break;
		case R.id.ivRight1:
			etPhone.setText("");
			break;
		case R.id.ivRight2:
			etMa.setText("");
			break;
		default:
			break;
		}

	}

	/**  
	 * 获取验证码
	 */
	private void initMa() {
		// The three checks (empty, not numeric, not exactly 11 characters) give the same tip and
		// shake; for example, the 10-digit 1381234567 passes the first two and fails the length
		// check.
		String str = etPhone.getText().toString().trim();
		if ("".equals(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		} else if (!Util.isNum(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		} else if (str.length() != 11) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
			return;
		} else {
			// On a valid number, focus moves to the code field and the keyboard is hidden before
			// the task starts.
			etMa.setFocusable(true);
			etMa.setFocusableInTouchMode(true);
			etMa.requestFocus();
			etMa.requestFocusFromTouch();
			Util.hideInput(mthis);
			btnRight.setBackgroundResource(R.drawable.ma_btn_v3);
			// Disabled so the button cannot start another task until a callback reports "0".
			btnRight.setEnabled(false);
			ft = new FuckPeoperTask(mthis);
			ft.playTask(new IThreadTask() {

				@Override
				public void playCallBack(String result) {
					// Each callback string is shown after the resend label and followed by "s";
					// when it is "0" the button is enabled again and its label reset.
					btnRight.setText(Html
							.fromHtml("<font size=\"12\" color=\"white\">重发</font><font size=\"16\" color=\"white\">"
									+ result + "</font>s"));
					if ("0".equals(result)) {
						btnRight.setEnabled(true);
						btnRight.setBackgroundResource(R.drawable.ama_btn_v3);
						btnRight.setText("获取验证码");
					}
				}
			});
		}
	}
}
