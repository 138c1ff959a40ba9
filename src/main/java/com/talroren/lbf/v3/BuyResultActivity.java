/*
 * Builds a purchase result screen from a flag passed in the intent: 1 for success, 2 for failure,
 * 3 for pending. onCreate inflates the layout, binds every view and reads the plain string extras.
 * One branch per flag then sets the title, result texts, order fields, uppercase amount and button
 * labels and listeners. Amounts arrive as a string under "price" and are parsed here, whereas the
 * Jj result screens receive a double inside a bundle. Any other flag, including the default 0 when
 * the extra is missing, matches no branch, so no title, back handling or button listeners are set.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.util.NumberToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

public class BuyResultActivity extends LBFActivity {

	String name;// 基金名字
	String code;// 基金代码
	String bank;// 银行名
	String tail;// 卡尾号
	String price;// 价格
	String desc;
	String icon;// 图标

	int flag = 0;// 标记1成功，2失败，3待确认

	ScrollView sc;
	ImageView ivResult;
	TextView tvResult;
	TextView tvResultDesc;
	TextView tvTitle;
	TextView tvNum;
	ImageView ivIcon;
	TextView tvBankName;
	TextView tvWei;
	TextView tvPrice;
	TextView tvDa;
	Button btnOk;
	Button btnTwo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must precede initAllController, which looks up the inflated views. Here
		// it also runs before super.onCreate.
		setContentView(R.layout.buy_result_v3);
		super.onCreate(savedInstanceState);
		initAllController();

		// Each getStringExtra returns null for a missing key.
		name = getIntent().getStringExtra("name");
		code = getIntent().getStringExtra("code");
		bank = getIntent().getStringExtra("bank");
		tail = getIntent().getStringExtra("tail");
		price = getIntent().getStringExtra("price");
		desc = getIntent().getStringExtra("desc");
		icon = getIntent().getStringExtra("icon");

		// 0 is the fallback when "flag" is absent, and it matches none of the branches below.
		flag = getIntent().getIntExtra("flag", 0);

		if (flag == 1) {
			setback();
			Util.setTitle(mthis, "交易成功", null);
			ivResult.setBackgroundResource(R.drawable.smallcopy);
			tvResult.setText("恭喜，您已购买成功!");
			tvResultDesc.setVisibility(View.INVISIBLE);

			tvTitle.setText(name);
			tvNum.setText(code);
			tvBankName.setText(bank);
			
			// The raw price string goes to Util.convertToMoney, while the uppercase text below
			// parses it separately.
			tvPrice.setText(Util.convertToMoney(price));
			tvWei.setText("尾号" + tail);
			
			try {
				// Double.valueOf throws NumberFormatException for non-numeric text and
				// NullPointerException for null. Both are caught, leaving tvDa unchanged. For
				// example, "1000.5" parses to 1000.5 and is passed on as a BigDecimal of that
				// exact double.
				double numberOfMoney = Double.valueOf(price);
				BigDecimal numberDecimal = new BigDecimal(numberOfMoney);
				String numberCN = NumberToCN.number2CNMontrayUnit(numberDecimal);
				tvDa.setText(numberCN);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ImageLoader.getInstance().displayImage(icon, ivIcon);
			btnOk.setText("继续购买其他基金");
			btnTwo.setText("查看业务明细");

			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Broadcasts index 1 on the TableControl action and finishes. Unlike the
					// pending branch's home button, it does not start TabHostCommonActivity first.
					Intent PIntent = new Intent("com.talroren.lbf.TableControl");
					PIntent.putExtra("index", 1);
					sendBroadcast(PIntent);
					finish();
				}
			});

			btnTwo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

		} else if (flag == 2) {
			setback();
			Util.setTitle(mthis, "交易失败", null);
			ivResult.setBackgroundResource(R.drawable.smallcopy);
			tvResult.setText("交易失败");
			tvResultDesc.setText("?");
			tvTitle.setText(name);
			tvNum.setText(code);
			tvBankName.setText(bank);
			tvPrice.setText(Util.convertToMoney(price));
			tvWei.setText("尾号" + tail);
			
			try {
				double numberOfMoney = Double.valueOf(price);
				BigDecimal numberDecimal = new BigDecimal(numberOfMoney);
				String numberCN = NumberToCN.number2CNMontrayUnit(numberDecimal);
				tvDa.setText(numberCN);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ImageLoader.getInstance().displayImage(icon, ivIcon);
			btnOk.setText("进入首页");
			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Sends index 0 instead of 1, the same index the pending branch's home button
					// uses.
					Intent PIntent = new Intent("com.talroren.lbf.TableControl");
					PIntent.putExtra("index", 0);
					sendBroadcast(PIntent);
					finish();
				}
			});

			// INVISIBLE keeps the button's space in the layout, so the views around it do not
			// shift.
			btnTwo.setVisibility(View.INVISIBLE);

		} else if (flag == 3) {
			setback();
			Util.setTitle(mthis, "交易待确认", null);
			ivResult.setBackgroundResource(R.drawable.smallcopy);
			tvResult.setText("很抱歉");
			tvResultDesc.setText("购买结果待银行确认");
			tvTitle.setText(name);
			tvNum.setText(code);
			tvBankName.setText(bank);
			tvPrice.setText(Util.convertToMoney(price));
			tvWei.setText("尾号" + tail);
			
			try {
				double numberOfMoney = Double.valueOf(price);
				BigDecimal numberDecimal = new BigDecimal(numberOfMoney);
				String numberCN = NumberToCN.number2CNMontrayUnit(numberDecimal);
				tvDa.setText(numberCN);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ImageLoader.getInstance().displayImage(icon, ivIcon);

			// In the pending branch the buttons swap roles: btnOk gets the order-detail label and
			// btnTwo leads home.
			btnOk.setText("查看订单详情");
			btnTwo.setText("进入首页");
			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			btnTwo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Starts the tab host, broadcasts index 0, then finishes this screen.
					Intent intent = new Intent(mthis,
							TabHostCommonActivity.class);
					mthis.startActivity(intent);
					Intent PIntent = new Intent("com.talroren.lbf.TableControl");
					PIntent.putExtra("index", 0);
					sendBroadcast(PIntent);
					finish();
				}
			});
		}

	}

	/**
	 * Must be called after setContentView. Each lookup is cast to a fixed widget type, so a view
	 * id bound to a different widget class would throw ClassCastException here.
	 */
	private void initAllController() {
		sc = (ScrollView) findViewById(R.id.sc);
		ivResult = (ImageView) findViewById(R.id.ivResult);
		tvResult = (TextView) findViewById(R.id.tvResult);
		tvResultDesc = (TextView) findViewById(R.id.tvResultDesc);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvNum = (TextView) findViewById(R.id.tvNum);
		ivIcon = (ImageView) findViewById(R.id.ivIcon);
		tvBankName = (TextView) findViewById(R.id.tvBankName);
		tvWei = (TextView) findViewById(R.id.tvWei);
		tvPrice = (TextView) findViewById(R.id.tvPrice);
		tvDa = (TextView) findViewById(R.id.tvDa);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnTwo = (Button) findViewById(R.id.btnTwo);
	}
}
