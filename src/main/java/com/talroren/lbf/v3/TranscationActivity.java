/*
 * Confirmation step of a fund redemption. It shows the fund, bank card and requested share count
 * from the "info" bundle, asks for the trade password and sends the redeem request. reqFundRedeem
 * builds a ReqFundRedeemBean from the fields stored in initControllsView plus the password,
 * appends its JSON to the service URL and calls Util.getBin. On code "000" with data, it hands the
 * same fields to TradingSuccessActivity and finishes; other codes except "777" show the server
 * message.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundRedeemBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.util.CountToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;

public class TranscationActivity extends LBFActivity implements View.OnClickListener {
	private TextView tv_redeem_period, tv_redeemnum_value, tv_redeemnum_capital_value, tv_fundname, tv_fundtype,
			tv_bankname, tv_banknum, btn_forgetpwd;
	private TextView btn_sure;
	private EditText edt_pwd;
	private ImageView img_bank;
	private String bankUrl, bankName, bankTail;
	// 基金代码 基金名称 基金分类 基金类型 基金交易账号 基金份额类型
	private String fundCode, fundName, fundType, fundTypeCode, tradeacco, sharetype;
	// 市值 剩余份额
	private String marketValue, currshare;
	// 赎回份额
	private String redeemCount;
	private int check = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.transcation_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "交易确认", null);
		initControllsView();
	}

	private void initControllsView() {
		tv_fundname = (TextView) findViewById(R.id.tv_fundname);
		tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		tv_redeem_period = (TextView) findViewById(R.id.tv_redeem_period);
		edt_pwd = (EditText) findViewById(R.id.edt_pwd);
		btn_sure = (TextView) findViewById(R.id.btn_sure);
		btn_forgetpwd = (TextView) findViewById(R.id.btn_forgetpwd);
		btn_forgetpwd.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		// Reads the same bundle keys that TradingSuccessActivity reads. The fields kept here are
		// reused later for both the request bean and the bundle passed on after success. A missing
		// bundle makes the calls below throw.
		Bundle bundle = getIntent().getBundleExtra("info");
		fundCode = bundle.getString("fundCode");
		tradeacco = bundle.getString("tradeacco");
		sharetype = bundle.getString("sharetype");
		fundName = bundle.getString("fundName");
		fundType = bundle.getString("fundType");
		marketValue = bundle.getString("marketValue");
		bankName = bundle.getString("bankName");
		bankTail = bundle.getString("bankTail");
		bankUrl = bundle.getString("bankUrl");
		currshare = bundle.getString("currshare");
		check = bundle.getInt("check");
		redeemCount = bundle.getString("redeemCount");
		fundTypeCode = bundle.getString("fundTypeCode");
		ImageLoader.getInstance().displayImage(bankUrl, img_bank);
		tv_bankname.setText(bankName);
		tv_banknum.setText("尾号" + bankTail);
		tv_redeemnum_value.setText(redeemCount + "份");
		tv_fundname.setText(fundName);
		// Code and type are joined with a space here, while the success screen wraps the code in
		// full-width brackets.
		tv_fundtype.setText(fundCode + " " + fundType);
		try {
			BigDecimal numberOfMoney = new BigDecimal(redeemCount);
			String s = CountToCN.number2CNMontrayUnit(numberOfMoney);
			tv_redeemnum_capital_value.setText(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// check, which is 0 when absent, drives both this label and the hugeRedeem value sent in
		// reqFundRedeem.
		if (check == 0) {
			tv_redeem_period.setText("关闭");
		} else {
			tv_redeem_period.setText("打开");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_sure:
			String pwd = edt_pwd.getText().toString();
			// Only an empty password is blocked locally; return skips the request so nothing is
			// sent.
			if (TextUtils.isEmpty(pwd)) {
				Util.showTip(mthis, "请先输入交易密码");
				return;
			}
			reqFundRedeem(pwd);
			break;
		case R.id.btn_forgetpwd:
			// Opens the reset-password screen without finishing this one, so going back returns to
			// this confirmation screen.
			Intent intent = new Intent(mthis, ForgetPassTradActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 请求基金赎回
	 * 
	 * @param pwd 交易密码
	 */
	private void reqFundRedeem(String pwd) {
		ReqFundRedeemBean bean = new ReqFundRedeemBean();
		bean.setFundcode(fundCode);
		bean.setFundName(fundName);
		// The request carries fundTypeCode, while fundType is used only for display and
		// forwarding.
		bean.setFundType(fundTypeCode);
		bean.setRequestShare(redeemCount);
		// check is sent as its decimal string; for example, 0 becomes "0" and 1 becomes "1".
		bean.setHugeRedeem(check + "");
		bean.setTradeAccount(tradeacco);
		bean.setTradepwd(pwd);
		// The bean's JSON, including the trade password, is concatenated after "?" into the
		// request URL.
		String url = UrlUtil.getServiceUrl(mthis, R.string.fundRedeem) + "?"
				+ Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			@Override
			public void onGetFinish(String response) {
				InfoBeanResult mtr = Util.fromJson(response,
						new TypeReference<InfoBeanResult>() {
						});
				// Success requires code "000" and non-null data. "000" with null data, "777", or
				// an unparsable response leaves the user on this screen with no message.
				if (mtr != null && "000".equals(mtr.getRespCode())) {
					if (mtr.getData() != null) {
						Intent intent = new Intent(mthis, TradingSuccessActivity.class);
						Bundle bundle = new Bundle();
						// Mirrors the keys TradingSuccessActivity reads, except sharetype, which
						// is not put and so reads back as null there.
						bundle.putString("fundCode", fundCode);
						bundle.putString("tradeacco", tradeacco);
						bundle.putString("fundName", fundName);
						bundle.putString("fundType", fundType);
						bundle.putString("marketValue", marketValue);
						bundle.putString("bankName", bankName);
						bundle.putString("bankTail", bankTail);
						bundle.putString("bankUrl", bankUrl);
						bundle.putString("currshare", currshare);
						bundle.putString("redeemCount", redeemCount);
						bundle.putInt("check", check);
						bundle.putString("fundTypeCode", fundTypeCode);
						intent.putExtra("info", bundle);
						mthis.startActivity(intent);
						// Qualified with TranscationActivity.this because the call sits inside the
						// anonymous listener. Finishing removes the confirmation screen, so
						// pressing back from the success screen does not return to it.
						TranscationActivity.this.finish();
					}
				} else if (mtr != null && !"000".equals(mtr.getRespCode())
						&& !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}

			@Override
			public void onGetBinError(String msg) {
			}

			@Override
			public void onGet(int inh) {

			}
		});
	}
}
