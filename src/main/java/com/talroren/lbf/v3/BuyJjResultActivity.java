/*
 * Shows the success result of a fund purchase. onCreate sets the layout and title, then
 * initControllsView binds the views, reads the "info" bundle from the launching intent and fills
 * the views from it, and onClick routes the two buttons. The same layout serves the pending
 * screen, so this class hides tv_result and sets its own icon and button labels. All order data
 * arrives in the "info" bundle under fixed keys. If the bundle is absent, the fields stay null or
 * 0 and the views keep their layout text.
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
 * 交易成功页面
 * 
 */
public class BuyJjResultActivity extends LBFActivity implements View.OnClickListener {

	private TextView tv_result;// 顶部提示语
	private ImageView img_ic;// 顶部ic图标
	private TextView tv_title; // 内容标题
	private ImageView img_bank; // 银行图标
	private TextView tv_bankname; // 银行名称
	private TextView tv_banknum; // 银行卡号
	private TextView tv_productname;// 产品名称
	private TextView tv_fundtype;//产品类型
	private TextView tv_redeemnum_capital_value;// 金额（文字）
	private TextView tv_redeemnum_value;// 金额（阿拉伯数字）
	private TextView btn_main;// 按钮左边
	private TextView btn_orderdetail; // 按钮右边


	private String orderStatusDes; //交易订单状态描述
	private String productName; // 产品名称
	private String bankUrl; // 银行图标地址
	private String bankName; // 银行名称
	private String bankNum; // 银行卡号
	/**
	 * Read with Bundle.getDouble, so a missing key yields 0.0.
	 */
	private double investFund; // 金额,以元为单位
	private String expireProfit; // 类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buygs_result_ing_v3);
		setback();
		Util.setTitle(mthis, "购买结果确认", null);
		// Must run after setContentView, because every findViewById in it searches that layout.
		initControllsView();
	}

	private void initControllsView() {
		this.tv_result = (TextView) findViewById(R.id.tv_result);
		this.img_ic = (ImageView) findViewById(R.id.img_ic);
		this.tv_title = (TextView) findViewById(R.id.tv_title);
		this.img_bank = (ImageView) findViewById(R.id.img_bank);
		this.tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		this.tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		this.tv_productname = (TextView) findViewById(R.id.tv_productname);
		this.tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		this.tv_redeemnum_capital_value = (TextView) findViewById(R.id.tv_redeemnum_capital_value);
		this.tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		this.btn_main = (TextView) findViewById(R.id.btn_main);
		this.btn_orderdetail = (TextView) findViewById(R.id.btn_orderdetail);
		
		// Forced visible whatever the shared layout's default is.
		btn_orderdetail.setVisibility(View.VISIBLE);

		btn_orderdetail.setOnClickListener(this);
		btn_main.setOnClickListener(this);
		tv_result.setVisibility(View.GONE);

		img_ic.setBackgroundResource(R.drawable.ic_success);

		Bundle bundleInfo = getIntent().getBundleExtra("info");
		if (bundleInfo != null) {
			this.orderStatusDes = bundleInfo.getString("orderStatusDes");
			this.productName = bundleInfo.getString("productName");
			this.bankUrl = bundleInfo.getString("bankUrl");
			this.bankName = bundleInfo.getString("bankName");
			this.bankNum = bundleInfo.getString("bankNum");
			this.investFund = bundleInfo.getDouble("investFund");
			this.expireProfit = bundleInfo.getString("expireProfit");

			tv_title.setText(orderStatusDes);
			tv_productname.setText(productName);
			tv_bankname.setText(bankName);
			// A null bankNum is concatenated as the text "null", giving "（尾号null）".
			tv_banknum.setText("（尾号" + bankNum + "）");
			tv_redeemnum_value.setText(PriceUtil.getFormat(investFund) + "元");
			tv_fundtype.setText(expireProfit);
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);

		    // new BigDecimal(double) keeps the exact binary value, so 0.1 yuan arrives as
		    // 0.1000000000000000055…, and rounding is left to NumberToCN. Any exception only
		    // prints a trace, and the uppercase amount view keeps its layout text.
		    try {
		    	BigDecimal numberOfMoney = new BigDecimal(investFund); 
		        String numberCN = NumberToCN.number2CNMontrayUnit(numberOfMoney);
		        tv_redeemnum_capital_value.setText(numberCN);
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
		
		// The labels are set after the bundle block, so they apply even when no bundle was passed.
		btn_orderdetail.setText("继续购买其它基金");
		btn_main.setText("查看业务明细");
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
	        case R.id.btn_main://查看业务明细
	        	// Opens the business detail list with type 0 and keeps this screen on the back
	        	// stack.
	        	Intent intentDetailsList = new Intent(mthis, BusinessDetailsListActivity.class);
	        	intentDetailsList.putExtra("type", 0);
	        	mthis.startActivity(intentDetailsList);
	            break ;
	        case R.id.btn_orderdetail://继续购买其它基金
	            Intent intent = new Intent(mthis,
	                    TabHostCommonActivity.class);
	            mthis.startActivity(intent);
	            // After the tab host starts, a broadcast on this action carries index 1. The fail
	            // and pending screens send 0 from their home buttons. finish() then removes this
	            // result screen.
	            Intent pintent = new Intent("com.talroren.lbf.TableControl");
	            pintent.putExtra("index", 1);
	            sendBroadcast(pintent);
	            finish();
	            break ;
        }
	}

}
