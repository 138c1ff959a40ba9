/*
 * Shows the failure screen for a purchase, filled from the "info" bundle extra of the launching
 * Intent. onCreate inflates the layout, sets the title and calls initControllsView. That method
 * binds the views, copies the bundle values into fields and writes them out. It shows the amount
 * twice: as PriceUtil-formatted digits, and as the text returned by
 * NumberToCN.number2CNMontrayUnit. The home button opens the tab host, broadcasts tab index 0 and
 * finishes this screen.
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
 * 购买交易失败
 * */
public class BuyGsResultFailActivity extends LBFActivity implements View.OnClickListener {
	
	private TextView tv_title,btn_main;
	
	private TextView tv_productname,tv_bankname,tv_banknum,tv_fundtype;
	
	private TextView tv_redeemnum_value,tv_redeemnum_capital_value;
	
	private ImageView img_bank;

	/**
	 * investTerm is kept as a String and shown with the 天 suffix, so "30" is shown as "30天"; a
	 * missing key gives "null天".
	 */
	private String  orderStatusDes, productName, bankUrl, bankName, bankNum ,investTerm;
	
	private double investFund;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initControllsView, whose findViewById calls look views up
		// in it.
		setContentView(R.layout.buygs_result_fail_v3);
		setback();
		Util.setTitle(mthis, "交易失败", null);
		initControllsView();
	}

	private void initControllsView() {
		tv_title=(TextView) findViewById(R.id.tv_title);
		img_bank=(ImageView) findViewById(R.id.img_bank);
		tv_productname=(TextView) findViewById(R.id.tv_productname);
		tv_bankname=(TextView) findViewById(R.id.tv_bankname);
		tv_banknum=(TextView) findViewById(R.id.tv_banknum);
		tv_redeemnum_value=(TextView) findViewById(R.id.tv_redeemnum_value);
		tv_redeemnum_capital_value=(TextView) findViewById(R.id.tv_redeemnum_capital_value);
		btn_main=(TextView) findViewById(R.id.btn_main);
		tv_fundtype=(TextView) findViewById(R.id.tv_fundtype);
		btn_main.setOnClickListener(this);
		Bundle bundle=getIntent().getBundleExtra("info");
		// Without the bundle, no field is assigned and every view keeps its layout text.
		if (bundle!=null) {
			orderStatusDes=bundle.getString("orderStatusDes");
			productName=bundle.getString("productName");
			bankUrl=bundle.getString("bankUrl");
			bankName=bundle.getString("bankName");
			bankNum=bundle.getString("bankNum");
			investFund=bundle.getDouble("investFund");
			investTerm=bundle.getString("investTerm");
			
			tv_fundtype.setText(investTerm+"天");
			tv_productname.setText(productName);
			// The title view gets only the status text; the product name is written to its own
			// view on the line above.
			tv_title.setText(orderStatusDes);
			tv_bankname.setText(bankName);
			tv_banknum.setText("（尾号"+bankNum+"）");
			// A missing investFund reads as 0.0 from getDouble and is formatted like any other
			// amount.
			tv_redeemnum_value.setText(PriceUtil.getFormat(investFund)+"元");
			ImageLoader.getInstance().displayImage(bankUrl, img_bank);
			try {
			    // new BigDecimal(double) keeps the double's exact binary value rather than its
			    // shortest decimal form, and NumberToCN receives that exact value.
			    BigDecimal numberOfMoney =  new BigDecimal(investFund);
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
		case R.id.btn_main://返回首页
			Intent intent = new Intent(mthis,TabHostCommonActivity.class);
			mthis.startActivity(intent);
			// The broadcast sent after starting the tab host carries extra "index" 0. finish()
			// then drops this screen from the back stack.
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
