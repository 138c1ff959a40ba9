/*
 * Shows the confirmation screen for a completed purchase, filled from the "info" bundle extra of
 * the launching Intent. onCreate inflates the layout and then calls initControllsView, which binds
 * the views, reads the bundle and writes the text and bank icon in one pass. The fields only hold
 * the copied bundle values. The one handled click is the home button, which opens the tab host,
 * broadcasts tab index 0 and finishes this screen.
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
import com.nostra13.universalimageloader.core.ImageLoader;

public class BuyGsResultActivity extends LBFActivity implements View.OnClickListener {
	
	/**
	 * btn_save is set to GONE during initControllsView, so btn_main is the only button the user
	 * sees.
	 */
	private TextView tv_title,btn_main,btn_save;
	
	private TextView tv_bankname,tv_banknum,tv_shouyi_value;
	
	private TextView tv_redeemnum_value,tv_profitDate_value,tv_expireDate_value;
	
	private ImageView img_bank;
	
	private String profitDate,expireDate,orderStatusDes,productName,bankUrl,bankName,bankNum;
	
	/**
	 * Amounts come from Bundle.getDouble, which yields 0.0 for an absent key, so a missing amount
	 * is shown as a formatted zero.
	 */
	private double investFund,expireProfit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initControllsView runs, because findViewById returns
		// null for views not yet in the content view.
		setContentView(R.layout.buygs_result_success_v3);
		setback();
		Util.setTitle(mthis, "购买结果确认", null);
		initControllsView();
	}

	private void initControllsView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		tv_banknum = (TextView) findViewById(R.id.tv_banknum);
		tv_redeemnum_value = (TextView) findViewById(R.id.tv_redeemnum_value);
		tv_profitDate_value = (TextView) findViewById(R.id.tv_profitDate_value);
		tv_expireDate_value = (TextView) findViewById(R.id.tv_expireDate_value);
		tv_shouyi_value= (TextView) findViewById(R.id.tv_shouyi_value);
		btn_main = (TextView) findViewById(R.id.btn_main);
		btn_save = (TextView) findViewById(R.id.btn_save);
		btn_save.setVisibility(View.GONE);
		btn_save.setOnClickListener(this);
		btn_main.setOnClickListener(this);
		// When the extra is absent nothing below runs, and every view keeps the text given in the
		// layout.
		Bundle bundle=getIntent().getBundleExtra("info");
		if (bundle!=null) {
			profitDate = bundle.getString("profitDate");
			expireDate=bundle.getString("expireDate");
			orderStatusDes=bundle.getString("orderStatusDes");
			productName=bundle.getString("productName");
			bankUrl=bundle.getString("bankUrl");
			bankName=bundle.getString("bankName");
			bankNum=bundle.getString("bankNum");
			investFund=bundle.getDouble("investFund");
			expireProfit=bundle.getDouble("expireProfit");
			// Absent string keys come back null, and string concatenation prints them as "null"; a
			// missing bankNum, for example, shows as "（尾号null）".
			tv_title.setText(productName+orderStatusDes);
			tv_bankname.setText(bankName);
			tv_banknum.setText("（尾号"+bankNum+"）");
			tv_redeemnum_value.setText(PriceUtil.getFormat(investFund)+"元");
			tv_shouyi_value.setText(PriceUtil.getFormat(expireProfit)+"元");
			tv_profitDate_value.setText(profitDate);
			tv_expireDate_value.setText(expireDate);
			// Universal Image Loader fetches the bank icon asynchronously, so the image can appear
			// after the text is already shown.
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_main://返回首页
			Intent intent = new Intent(mthis,TabHostCommonActivity.class);
			mthis.startActivity(intent);
			// After the tab host is started, the TableControl action is broadcast with extra
			// "index" 0. finish() then removes this result screen, so pressing back does not
			// return to it.
			Intent tableControl = new Intent("com.talroren.lbf.TableControl");
			tableControl.putExtra("index", 0);
			sendBroadcast(tableControl);
			finish();
			break;
		default:
			break;
		}
	}
}
