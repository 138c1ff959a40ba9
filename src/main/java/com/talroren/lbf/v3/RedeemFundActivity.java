/*
 * Shows a fund redemption form for one holding and forwards the entered share amount to
 * TranscationActivity. onCreate loads the layout, then initControllsView binds the views, copies
 * the holding details from the launching intent into fields and fills the header. The checkbox
 * listener keeps check at 1 or 0. onClick either validates the amount and passes the fields, the
 * amount and check onward, or fills the amount with the available share count.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 赎回基金页面
 * 
 */
public class RedeemFundActivity extends LBFActivity implements View.OnClickListener{

	private ImageView img_bank;
	private TextView banknum;
	private TextView tv_bankname;
	private TextView tv_holdcount;

	private TextView tv_fundname;
	private TextView tv_fundtype;
	
	private TextView btn_next;
	private TextView btn_redeem;

	private CheckBox checkbox;
	
	private EditText edt_redeem_count;
	
	private String fundCode;
	private String tradeacco;
	private String sharetype;
	private String fundName;
	private String fundType;
	private String marketValue;
	private String bankName;
	private String bankTail;
	private String bankUrl;
	private String currshare;//当前份额

	
	private String fundTypeCode;
	
	/**
	 * 1 while the checkbox is ticked, 0 otherwise; it starts at 0 to match an unticked box and is
	 * sent onward as the int extra "check".
	 */
	private int check = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.redeem_fund_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "赎回基金", null);
		initObj();
		initControllsView();
	}
	
	/**
	 * 控件初始化
	 */
	private void initControllsView(){
		
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tv_bankname = (TextView) findViewById(R.id.tv_bankname);
		banknum = (TextView) findViewById(R.id.banknum);
		tv_holdcount = (TextView) findViewById(R.id.tv_holdcount);
		tv_fundname = (TextView) findViewById(R.id.tv_fundname);
		tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
		btn_next = (TextView) findViewById(R.id.btn_next);
		checkbox = (CheckBox) findViewById(R.id.checkbox);
		btn_redeem = (TextView) findViewById(R.id.btn_redeem);
		edt_redeem_count = (EditText) findViewById(R.id.edt_redeem_count);

		btn_next.setOnClickListener(this);
		btn_redeem.setOnClickListener(this);
		
		// The launching intent must carry an "info" bundle. Each missing key leaves its field
		// null, and the string concatenations below then show the text "null", e.g. "尾号null".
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
		fundTypeCode = bundle.getString("fundTypeCode");
		
		// The Universal Image Loader singleton fetches the bank logo from bankUrl asynchronously,
		// so the rest of the view fills in without waiting for it.
		ImageLoader.getInstance().displayImage(bankUrl, img_bank);
		tv_bankname.setText(bankName);
		banknum.setText("尾号"+bankTail);
		tv_holdcount.setText("可用"+currshare+"份");
		tv_fundname.setText(fundName);
		tv_fundtype.setText(fundCode+" "+fundType);
		
		// Ticking shows the explanation of the continue-redemption option each time; unticking
		// only resets the flag and shows no message.
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			   if(isChecked){
				   check = 1;
				   Util.showTip(mthis, "选择'启用'，即表明当基金发生巨额赎回时，您当日(T日)未赎回的份额继续顺延至次日赎回。您也可以选择'关闭'，即T日未赎回的份额，取消赎回。");
			   }else{
				   check = 0;
			   }
			}
		});
	}
	
	private void initObj(){
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		//赎回
		case R.id.btn_next:
			// Only an empty field is rejected; any other text is forwarded unparsed and untrimmed
			// as the string "redeemCount".
			String redeemcount = edt_redeem_count.getText().toString();
			if(TextUtils.isEmpty(redeemcount)){
				Util.showTip(mthis, "请先输入赎回份额");
				return;
			}
			// The outgoing bundle reuses the "info" key and the same field keys as the incoming
			// one, adding redeemCount and check for the next screen.
			Intent intent = new Intent(mthis,TranscationActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("fundCode", fundCode);
			bundle.putString("tradeacco", tradeacco);
			bundle.putString("fundName", fundName);
			bundle.putString("fundType", fundType);
			bundle.putString("marketValue", marketValue);
			bundle.putString("bankName", bankName);
			bundle.putString("bankTail", bankTail);
			bundle.putString("bankUrl", bankUrl);
			bundle.putString("currshare", currshare);
			bundle.putString("redeemCount", redeemcount);
			bundle.putInt("check", check);
			bundle.putString("fundTypeCode", fundTypeCode);
			
			intent.putExtra("info", bundle);
			startActivity(intent);
			break;
			//全部赎回
		case R.id.btn_redeem:
			// Puts the whole available share string into the amount field, so the next tap on
			// btn_next redeems everything; this button does not proceed by itself.
			edt_redeem_count.setText(currshare);
			break;
		}
	}
}
