/*
 * Shows a purchase that awaits confirmation, reusing the success screen's layout with a waiting
 * icon and an orange outlined left button. onCreate sets the layout and title. initControllsView
 * binds the views, restyles them and fills them from the "info" bundle, and onClick handles the
 * two buttons. Besides the keys the other result screens use, it also reads productId from the
 * bundle.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.PriceUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.util.NumberToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

/**
 * 待确认页面
 */
public class BuyJjResultingActivity extends LBFActivity implements View.OnClickListener {

	private TextView tv_title; // 交易状态标题
	private ImageView img_bank; // 银行图标
	private TextView tv_productname;// 产品名称
	private TextView tv_redeemnum_capital_value;// 金额（文字）
	private TextView tv_redeemnum_value;// 金额（阿拉伯数字）
	private TextView tv_bankname; // 银行名称
	private TextView tv_banknum; // 银行卡号
	private TextView tv_fundtype;//产品类型
	private ImageView img_ic;// 顶部ic图标
	private TextView btn_main;// 按钮左边
	private TextView btn_orderdetail; // 按钮右边
	
private String orderStatusDes; //交易订单状态描述
	
	private String productName; //产品名称
	private String bankUrl; //银行图标地址
	private String bankName; //银行名称
	private String bankNum; //银行卡号
	private double investFund; //金额,以元为单位
	private String expireProfit; //类型
	private String productId; //产品id
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buygs_result_ing_v3);
		setback();
		Util.setTitle(mthis, "交易待确认", null);
		initControllsView();
	}

	private void initControllsView() {
		this.img_ic = (ImageView) findViewById(R.id.img_ic);
		this.tv_title = (TextView) findViewById(R.id.tv_title);
		this.img_bank = (ImageView) findViewById(R.id.img_bank);
		this.tv_productname = (TextView) findViewById(R.id.tv_productname);
		this.tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		this.tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		this.tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		this.tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		this.btn_main = (TextView) findViewById(R.id.btn_main);
		this.btn_orderdetail = (TextView) findViewById(R.id.btn_orderdetail);
		this.tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		
		btn_main.setOnClickListener(this);
		btn_orderdetail.setOnClickListener(this);
		
		// Styling is applied before the bundle check, so the waiting icon and orange button hold
		// even without order data. The text color is resolved through getResources() at runtime.
		img_ic.setBackgroundResource(R.drawable.ic_waiting);
		btn_main.setBackgroundResource(R.drawable.corner_orange_empty);
		btn_main.setTextColor(getResources().getColor(R.color.orange_normal));
		
		Bundle bundleInfo = getIntent().getBundleExtra("info");
		if (bundleInfo != null) {
			this.orderStatusDes = bundleInfo.getString("orderStatusDes");
			this.productName = bundleInfo.getString("productName");
			this.productId = bundleInfo.getString("productId");
			this.bankUrl = bundleInfo.getString("bankUrl");
			this.bankName = bundleInfo.getString("bankName");
			this.bankNum = bundleInfo.getString("bankNum");
			this.investFund = bundleInfo.getDouble("investFund");
			this.expireProfit = bundleInfo.getString("expireProfit");

			// Shown as given, without the "天" suffix the failure screen adds.
			tv_fundtype.setText(expireProfit);
			tv_productname.setText(productName);
			tv_title.setText(orderStatusDes);
			tv_bankname.setText(bankName);
			tv_banknum.setText("（尾号" + bankNum + "）");
			tv_redeemnum_value.setText(PriceUtil.getFormat(investFund) + "元");
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);

		    try {
		    	// If NumberToCN throws, only the stack trace is printed and the uppercase amount
		    	// keeps its layout text.
		    	BigDecimal numberOfMoney = new BigDecimal(investFund); 
		        String numberCN = NumberToCN.number2CNMontrayUnit(numberOfMoney);
		        tv_redeemnum_capital_value.setText(numberCN);
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
	}

	@Override
	public void onClick(View arg0) {
		int viewId = arg0.getId();
		switch (viewId) {
		// Starts the tab host and broadcasts index 0 but does not call finish(), so this page
		// stays on the back stack beneath the tab host.
		case R.id.btn_main:
			Intent intent = new Intent(mthis, TabHostCommonActivity.class);
            mthis.startActivity(intent);
            Intent pintent = new Intent("com.talroren.lbf.TableControl");
            pintent.putExtra("index", 0);
            sendBroadcast(pintent);
			break;
		case R.id.btn_orderdetail:
			// Opens AllTradingJjActivity with type 0 and leaves this page open to return to.
			Intent intentOrder = new Intent(mthis, AllTradingJjActivity.class);
			intentOrder.putExtra("type", 0);
			mthis.startActivity(intentOrder);
			break;
		}
	}
}
