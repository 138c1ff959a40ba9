/*
 * Shows the result of a completed fund redemption. It is started with an "info" bundle carrying
 * fund, bank and redemption details, which TranscationActivity builds after a successful redeem
 * request. initControllsView fills the labels from that bundle. The "buy other" button returns to
 * TabHostCommonActivity and broadcasts the TableControl action with index 0 so such a receiver
 * selects the first tab, then closes this screen.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.util.CountToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

public class TradingSuccessActivity extends LBFActivity implements View.OnClickListener {
	private TextView tv_redeem_period, tv_redeemnum_value, tv_redeemnum_capital_value, tv_fundname,
			tv_fundtype, tv_bankname, tv_banknum;
	private TextView btn_buy_other, btn_business_detail;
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
		setContentView(R.layout.trading_success_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "交易成功", null);
		initControllsView();
	}

	private void initControllsView() {
		btn_buy_other = (TextView) findViewById(R.id.btn_buy_other);
		btn_business_detail = (TextView) findViewById(R.id.btn_business_detail);

		tv_redeem_period = (TextView) findViewById(R.id.tv_redeem_period);
		tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);

		tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		tv_fundname = (TextView) findViewById(R.id.tv_fundname);
		// The detail button is hidden, so its onClick branch is reached only if it is made visible
		// elsewhere.
		btn_business_detail.setVisibility(View.GONE);
		btn_buy_other.setOnClickListener(this);
		btn_business_detail.setOnClickListener(this);
		// The activity requires the "info" bundle: without it, bundle is null and the getString
		// calls that follow throw.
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
		tv_fundtype.setText("（" + fundCode + "）" + fundType);
		try {
			// Passes the share count as a BigDecimal to CountToCN.number2CNMontrayUnit for the
			// capital-amount label; for example, "100.5" becomes BigDecimal 100.5. A null or
			// non-numeric redeemCount throws here, which is caught and printed, and the label
			// keeps its layout text.
			BigDecimal numberOfMoney = new BigDecimal(redeemCount);
			String s = CountToCN.number2CNMontrayUnit(numberOfMoney);
			tv_redeemnum_capital_value.setText(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// check is 0 when the bundle had no "check" key, since getInt defaults to 0. A value of 0
		// shows "关闭" and any other value shows "打开".
		if (check == 0) {
			tv_redeem_period.setText("关闭");
		} else {
			tv_redeem_period.setText("打开");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_buy_other:
			Intent intent1 = new Intent(mthis, TabHostCommonActivity.class);
			mthis.startActivity(intent1);
			// Sent after starting the tab host so a TableControl receiver for this action selects
			// tab 0. finish then removes this screen from the back stack.
			Intent intent = new Intent("com.talroren.lbf.TableControl");
			intent.putExtra("index", 0);
			sendBroadcast(intent);
			finish();
			break;
		case R.id.btn_business_detail:
			Intent intent2 = new Intent(mthis, BusinessDetailsListActivity.class);
			intent2.putExtra("type", 0);
			mthis.startActivity(intent2);
			break;
		default:
			break;
		}
	}
}
