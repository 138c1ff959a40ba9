/*
 * Shows a purchase whose result is still pending, filled from the "info" bundle extra of the
 * launching Intent. onCreate inflates the layout and calls initControllsView, which binds the
 * views, copies the bundle values into fields and writes them out, including the amount as
 * NumberToCN text. orderId is the one value used later: onClick passes it to
 * BusinessDetailGsActivity when the order-detail button is pressed. The home button opens the tab
 * host and broadcasts tab index 0; this handler does not call finish().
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
import com.talroren.lbf.util.NumberToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

/**
 * 购买中
 * 
 */
public class BuyGsResultingActivity extends LBFActivity implements View.OnClickListener {

	private TextView tv_title, btn_main, btn_orderdetail;

	private TextView tv_productname, tv_bankname, tv_banknum, tv_fundtype;

	private TextView tv_redeemnum_value, tv_redeemnum_capital_value;

	private ImageView img_bank;

	/**
	 * Read with getDouble, so an absent key gives 0.0.
	 */
	private double investFund;

	/**
	 * orderId is the only field read after initControllsView returns. It stays null when the
	 * bundle or the key is missing.
	 */
	private String orderId, orderStatusDes, productName, productId, bankUrl, bankName, bankNum, investTerm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initControllsView, because that method looks every view up
		// with findViewById.
		setContentView(R.layout.buygs_result_ing_v3);
		setback();
		Util.setTitle(mthis, "交易待确认", null);
		initControllsView();
	}

	private void initControllsView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tv_productname = (TextView) findViewById(R.id.tv_productname);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		btn_main = (TextView) findViewById(R.id.btn_main);
		btn_orderdetail = (TextView) findViewById(R.id.btn_orderdetail);
		tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		btn_main.setOnClickListener(this);
		btn_orderdetail.setOnClickListener(this);
		Bundle bundle = getIntent().getBundleExtra("info");
		if (bundle != null) {
			orderStatusDes = bundle.getString("orderStatusDes");
			productName = bundle.getString("productName");
			productId = bundle.getString("productId");
			bankUrl = bundle.getString("bankUrl");
			bankName = bundle.getString("bankName");
			bankNum = bundle.getString("bankNum");
			investFund = bundle.getDouble("investFund");
			investTerm = bundle.getString("investTerm");
			// The orderId read here is the value the order-detail click forwards later.
			orderId = bundle.getString("orderId");

			tv_fundtype.setText(investTerm + "天");
			tv_productname.setText(productName);
			tv_title.setText(orderStatusDes);
			tv_bankname.setText(bankName);
			tv_banknum.setText("（尾号" + bankNum + "）");
			// The amount is shown with Java's default double-to-string, not PriceUtil, so 1000 is
			// shown as "1000.0元" and 1e7 as "1.0E7元".
			tv_redeemnum_value.setText(investFund + "元");
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);
			try {
				// new BigDecimal(double) passes on the double's exact binary expansion, not its
				// shortest decimal form.
				BigDecimal numberOfMoney = new BigDecimal(investFund);
				String convert = NumberToCN.number2CNMontrayUnit(numberOfMoney);
				tv_redeemnum_capital_value.setText(convert);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_main:// 返回首页
			Intent intent = new Intent(mthis, TabHostCommonActivity.class);
			mthis.startActivity(intent);
			// The broadcast carries extra "index" 0 and is sent after the tab host activity has
			// been started.
			Intent tableControl = new Intent("com.talroren.lbf.TableControl");
			tableControl.putExtra("index", 0);
			sendBroadcast(tableControl);
			break;
		case R.id.btn_orderdetail:// 订单详情
			// The order id goes to the detail screen under the "orderId" extra; it is null if the
			// launching bundle lacked it.
			Intent correct=new Intent(mthis,BusinessDetailGsActivity.class);
			correct.putExtra("orderId", orderId);	
			mthis.startActivity(correct);
			break;
		default:
			break;
		}
	}
}
