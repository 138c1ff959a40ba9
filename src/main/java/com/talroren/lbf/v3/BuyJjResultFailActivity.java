/*
 * Shows the failed result of a fund purchase, with a single button back to the tab host. onCreate
 * sets the failure layout and title. initControllsView then binds the views and fills them from
 * the "info" bundle of the launching intent, using the same keys as the success and pending
 * screens. With no bundle, only the click listener is set and the views keep their layout text.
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
 * 交易失败页面
 */
public class BuyJjResultFailActivity extends LBFActivity implements View.OnClickListener {
	private TextView tv_title; //交易状态标题
	private ImageView img_bank; // 银行图标
	private TextView tv_productname;// 产品名称
	private TextView tv_redeemnum_capital_value;// 金额（文字）
	private TextView tv_redeemnum_value;// 金额（阿拉伯数字）
	private TextView tv_bankname; // 银行名称
	private TextView tv_banknum; // 银行卡号
	private TextView tv_fundtype;
	private TextView btn_main;// 按钮左边

	
	private String orderStatusDes; //交易订单状态描述
	private String productName; // 产品名称
	private String bankUrl; // 银行图标地址
	private String bankName; // 银行名称
	private String bankNum; // 银行卡号
	/**
	 * Bundle.getDouble returns 0.0 when the key is absent, so the amount then shows PriceUtil's
	 * format of 0.
	 */
	private double investFund; // 金额,以元为单位
	private String expireProfit; // 类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buygs_result_fail_v3);
		setback();
		Util.setTitle(mthis, "交易失败", null);
		initControllsView();
	}

	private void initControllsView() {
		this.tv_title = (TextView) findViewById(R.id.tv_title);
		this.img_bank = (ImageView) findViewById(R.id.img_bank);
		this.tv_productname = (TextView) findViewById(R.id.tv_productname);
		this.tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		this.tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		this.tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		this.tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		this.btn_main = (TextView) findViewById(R.id.btn_main);
		this.tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		
		btn_main.setOnClickListener(this);
		
		Bundle bundleInfo = getIntent().getBundleExtra("info");
		if (bundleInfo != null) {
			this.orderStatusDes = bundleInfo.getString("orderStatusDes");
			this.productName = bundleInfo.getString("productName");
			this.bankUrl = bundleInfo.getString("bankUrl");
			this.bankName = bundleInfo.getString("bankName");
			this.bankNum = bundleInfo.getString("bankNum");
			this.investFund = bundleInfo.getDouble("investFund");
			this.expireProfit = bundleInfo.getString("expireProfit");

			// Unlike the success and pending screens, this one appends "天" to expireProfit. A
			// missing value shows as "null天".
			tv_fundtype.setText(expireProfit + "天");
			tv_productname.setText(productName);
			tv_title.setText(orderStatusDes);
			tv_bankname.setText(bankName);
			tv_banknum.setText("（尾号" + bankNum + "）");
			tv_redeemnum_value.setText(PriceUtil.getFormat(investFund) + "元");
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);

		    // The double becomes a BigDecimal by its exact binary value. A failure here is only
		    // printed, and the fields already filled above stay as they are.
		    try {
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
		switch (arg0.getId()) {
	        // Starts the tab host, then broadcasts index 0 on the TableControl action. It finishes
	        // so that Back does not return to this failure page.
	        case R.id.btn_main:
	            Intent intent = new Intent(mthis,
	            		TabHostCommonActivity.class);
	            mthis.startActivity(intent);
	            Intent pintent = new Intent("com.talroren.lbf.TableControl");
	            pintent.putExtra("index", 0);
	            sendBroadcast(pintent);
	            finish();
	            break ;
        }
	}
}
