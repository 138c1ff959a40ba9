/*
 * Confirms a bank-card binding with an SMS code. The screen shows the phone number from the intent
 * with its middle digits masked. Tapping btnRight checks the phone field, disables the button and
 * starts a countdown task whose ticks relabel it. Confirming sends an openConfirm request with the
 * typed code and the order id. On response code "000" it opens BindResultActivity, passing the
 * same order id and product type. The countdown task is kept in a field so onDestroy can cancel
 * it.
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
import android.widget.ImageView;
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

public class BindBankoActivity extends LBFActivity implements View.OnClickListener {
	TextView btnOk;
	/**
	 * Countdown task; stays null until initMa accepts a phone number, and is replaced each time it
	 * does.
	 */
	FuckPeoperTask ft;
	/**
	 * Order id from the "id" extra; sent as custAUTOrderId and forwarded to the result screen as
	 * "orderId".
	 */
	String id;
	String productType;
	ImageView ivRight1;
	EditText etPhone;
	TextView tvfix;
	ImageView ivRight2;
	EditText etMa;
	TextView tvAudio;
	ScrollView sc;
	RelativeLayout rltwo;
	RelativeLayout rlthr;
	Button btnRight;

	@Override
	public void onDestroy() {
		// ft is null when no countdown was ever started, so the guard keeps onDestroy from
		// dereferencing it.
		if (ft != null) {
			ft.cancelTask();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.bindo);
		super.onCreate(savedInstanceState);
		id = getIntent().getStringExtra("id");
		// Loaded before initAllController because initMa plays this shake on etPhone whenever the
		// phone check fails.
		anim=AnimationUtils.loadAnimation(mthis, R.anim.shake);
		initAllController();
		setback();
		Util.setTitle(mthis, "绑定银行卡", null);

	}

	private void initAllController() {
		sc = (ScrollView) findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		btnRight = (Button) findViewById(R.id.btnRight);
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);
		ivRight1 = (ImageView) findViewById(R.id.ivRight1);
		etPhone = (EditText) findViewById(R.id.etPhone);
		rltwo = (RelativeLayout) findViewById(R.id.rltwo);
		ivRight2 = (ImageView) findViewById(R.id.ivRight2);
		etMa = (EditText) findViewById(R.id.etMa);
		tvAudio = (TextView) findViewById(R.id.tvAudio);
		tvfix = (TextView) findViewById(R.id.tvfix);
		ivRight1.setOnClickListener(this);
		ivRight2.setOnClickListener(this);
		btnOk = (TextView) findViewById(R.id.btnOk);
		btnRight.setOnClickListener(this);
		tvAudio.setOnClickListener(this);

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initBind();
			}
		});
		// strPhone must be non-null and at least 7 characters long, or the substring calls below
		// throw.
		String strPhone = getIntent().getStringExtra("strPhone");
		productType = getIntent().getStringExtra("productType");
		// Mask the middle four digits of the phone number
		String str = strPhone.substring(0, 3);
		for (int i = 0; i < 4; i++) {
			str += "*";
		}
		// substring(7) keeps everything from index 7 on, so "13812345678" becomes "138" + "****" +
		// "5678" = "138****5678"; characters 3 to 6 are always dropped.
		str += strPhone.substring(7);
		tvfix.setText("请输入" + str + "收到的短信校验码");
	}

	/**
	 * An empty code only shows a tip and sends nothing; otherwise the code, the order id and
	 * operator type "CS" go into one request.
	 */
	protected void initBind() {
		String ma = etMa.getText().toString().trim();
		if ("".equals(ma)) {
			Util.showTip(mthis, "请输入验证码");
		} else {
			OpenNextBean ob = new OpenNextBean();
			ob.setOperatorType("CS");
			ob.setCustAUTOrderId(id);
			ob.setMpSmsValCode(ma);
			// The bean is turned into JSON by Util.getObjectoJson and appended after "?" to the
			// openConfirm service URL.
			String url = UrlUtil.getServiceUrl(mthis, R.string.openConfirm)
					+ "?" + Util.getObjectoJson(ob);
			Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

				@Override
				public void onGetFinish(String bt) {
					InfoBeanResult ir = Util.fromJson(bt,
							new TypeReference<InfoBeanResult>() {
							});
					// Only "000" moves on to the result screen; any other code leaves the user on
					// this screen with no message.
					if (ir.getRespCode().equals("000")) {
						Intent i = new Intent(mthis, BindResultActivity.class);
						i.putExtra("orderId", id);
						i.putExtra("productType", productType);
						startActivity(i);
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

	@Override
	public void onClick(android.view.View v) {
		// This local id shadows the order-id field; here it only selects which clicked view is
		// handled.
		int id = v.getId();
		switch (id) {
		case R.id.ivRight1:
			etPhone.setText("");
			break;
		case R.id.btnRight:
			initMa();
			break;
		case R.id.ivRight2:
			etMa.setText("");
			break;
		default:
			break;
		}
	};

	Animation anim;

	/**
	 * The phone text is rejected, with the shake and the same tip, when it is empty, fails
	 * Util.isNum, or is not exactly 11 characters; e.g. the 10-digit "1381234567" fails the length
	 * check.
	 */
	private void initMa() {
		String str = etPhone.getText().toString().trim();
		if ("".equals(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
		} else if (!Util.isNum(str)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
		} else if (str.length() != 11) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输入手机号");
		} else {
			// Focus is forced onto the code field so the user can type the SMS code next.
			etMa.setFocusable(true);
			etMa.setFocusableInTouchMode(true);
			etMa.requestFocus();
			etMa.requestFocusFromTouch();
			Util.hideInput(mthis);
			btnRight.setBackgroundResource(R.drawable.ma_btn_v3);
			// The button stays disabled while the countdown runs, so it cannot start a second
			// countdown until the callback reports "0".
			btnRight.setEnabled(false);
			ft = new FuckPeoperTask(mthis);
			ft.playTask(new IThreadTask() {

				@Override
				public void playCallBack(String success) {
					// Countdown tick; re-enable the button when it reaches "0"
					btnRight
							.setText(Html
									.fromHtml("<font size=\"12\" color=\"white\">重发</font><font size=\"16\" color=\"white\">"
											+ success + "</font>s"));
					// When the tick reaches "0", the original background and label are restored so
					// another countdown can be started.
					if ("0".equals(success)) {
						btnRight.setEnabled(true);
						btnRight.setBackgroundResource(R.drawable.ama_btn_v3);
						btnRight.setText("获取验证码");
					}
				}
			});
		}
	}

}
