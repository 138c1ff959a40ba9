/*
 * Shows the details of one fixed-income product, named by the "productId" extra and fetched once
 * at creation. reqFsProductDetail fills the labels and also the fields that later clicks pass on.
 * The buy and share controls stay unclickable until a successful reply. Clicks open the record,
 * file list, guarantee, share or purchase screens, each fed from those fields; the purchase screen
 * opens only after a login check.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqfsProductDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

/**
 * @说明 固定收益详情
 */

public class GuDetailActivity extends LBFActivity implements View.OnClickListener {

	TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvLv;
	RelativeLayout rlone, rltwo, rlthr;
    private String productId;
	ImageView toAdd;
	Button btnOk;
	/**
	 * Base share link given to ShareActivity; the product id goes separately as "code".
	 */
	private static String shareLideUrl = "http://m.fundshop.example/html/detail.html?productId=";
	private String productName;
	private String annualizedRate;
	private String profitDate;
	private String expireDate;	
	private String guaranteeDesc;//保障措施
	private String investTerm;//期限
	private String estimateHonourDesc;
	private String investMinFund;
	private String investUnit;
	private String proStatusProgressBar;
	private String surplusQuota;
	private String annualizedExpireInterest;
	private String investMax;
	private String productAbbreviation;//产品简称
	
	/**
	 * The request is sent last, after every view is found, so the reply callback can fill them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.gudetail_v3);
		super.onCreate(savedInstanceState);
		setback();
		initAllController();
		reqFsProductDetail();
		
	}

	private void initAllController() {
		toAdd = (ImageView) findViewById(R.id.toAdd);

		tvLv = (TextView) findViewById(R.id.tvLv);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv5 = (TextView) findViewById(R.id.tv5);
		tv6 = (TextView) findViewById(R.id.tv6);
		tv7 = (TextView) findViewById(R.id.tv7);

		rlone = (RelativeLayout) findViewById(R.id.rlone);
		rltwo = (RelativeLayout) findViewById(R.id.rltwo);
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);

		btnOk = (Button) this.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);
		// Buying is blocked until the detail response reports proStatus "2"; set after the
		// listener, which makes the button clickable.
		btnOk.setClickable(false);
		rlone.setOnClickListener(this);
		rltwo.setOnClickListener(this);
		rlthr.setOnClickListener(this);
		toAdd.setOnClickListener(this);
		// Sharing stays off until a reply with code "000" arrives.
		toAdd.setClickable(false);
		// Read before reqFsProductDetail, which sends it.
		productId=getIntent().getStringExtra("productId");
		
		String Title = getIntent().getStringExtra("productName");
		Util.setTitle(mthis, Title, null);
		
		
	}
	
	private void reqFsProductDetail(){
		  ReqfsProductDetailBean bean = new ReqfsProductDetailBean();
		  bean.setProductId(productId);
			
		  // Builds a GET URL by putting the bean serialised as JSON after "?".
		  String url = UrlUtil.getServiceUrl(mthis, R.string.fsProductDetail) + "?" + Util.getObjectoJson(bean);
			Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
				@Override
				public void onGetFinish(String bt) {
					InfoBeanResult result = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {});
					if (result != null) {
						// A non-null code other than "000" or "777" shows the server's message. A
						// null code or "777" does nothing; only "000" fills the page.
						if(result.getRespCode()!=null && !"000".equals(result.getRespCode()) && !"777".equals(result.getRespCode())){
							Util.showTip(mthis, result.getRespMessage());
						}else{
							if(result.getRespCode()!=null && "000".equals(result.getRespCode())){
								// Sharing is enabled on any "000" reply, even one without
								// productDetailBean.
								toAdd.setClickable(true);
						    	HashMap<String ,Object> bean= (HashMap<String, Object>) result.getData().get("productDetailBean");
						    	if(bean!=null){
						    		// A missing field becomes "", except proStatusProgressBar and
						    		// investMax, which become "0". After a filled reply, the
						    		// purchase bundle therefore never carries null for these.
						    		productName=bean.get("productName")==null?"":bean.get("productName").toString();
						    		annualizedRate=bean.get("annualizedRate")==null?"":bean.get("annualizedRate").toString();
						    		String extraBonus=bean.get("extraBonus")==null?"":bean.get("extraBonus").toString();
						    		String proStatus=bean.get("proStatus")==null?"":bean.get("proStatus").toString();
						    		String proStatusDesc=bean.get("proStatusDesc")==null?"":bean.get("proStatusDesc").toString();
						    		profitDate=bean.get("profitDate")==null?"":bean.get("profitDate").toString();
						    		expireDate=bean.get("expireDate")==null?"":bean.get("expireDate").toString();
						    		
						    		String investCount=bean.get("investCount")==null?"":bean.get("investCount").toString();
						    		String relevantFileCount=bean.get("relevantFileCount")==null?"":bean.get("relevantFileCount").toString();
						    		guaranteeDesc=bean.get("guaranteeDesc")==null?"":bean.get("guaranteeDesc").toString();
						    		investTerm=bean.get("investTerm")==null?"":bean.get("investTerm").toString();
						    		estimateHonourDesc=bean.get("estimateHonourDesc")==null?"":bean.get("estimateHonourDesc").toString();
						    		investMinFund=bean.get("investMinFund")==null?"":bean.get("investMinFund").toString();
						    		investUnit=bean.get("investUnit")==null?"":bean.get("investUnit").toString();
						    		proStatusProgressBar=bean.get("proStatusProgressBar")==null?"0":bean.get("proStatusProgressBar").toString();
						    		surplusQuota=bean.get("surplusQuota")==null?"":bean.get("surplusQuota").toString();
						    		annualizedExpireInterest=bean.get("annualizedExpireInterest")==null?"":bean.get("annualizedExpireInterest").toString();
						    		investMax=bean.get("investMax")==null?"0":bean.get("investMax").toString();
						    		productAbbreviation=bean.get("productAbbreviation")==null?"":bean.get("productAbbreviation").toString();
						    		
						    		// Adds unit suffixes; for example, investCount "12" shows as
						    		// "12笔" and investTerm "90" as "90天".
						    		tv1.setText(investCount+"笔");
									tv2.setText(investTerm+"天");
									tv3.setText(profitDate);
									tv4.setText(expireDate);
									tv5.setText(estimateHonourDesc);
									tv6.setText(relevantFileCount+"个");
									tvLv.setText(annualizedRate);
									// Only proStatus "2" enables buying. Any other value,
									// including a missing one ("" here), greys the button and
									// leaves it disabled.
									if(!proStatus.equals("2")){
										btnOk.setClickable(false);
										btnOk.setEnabled(false);
										btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
									}else{
										btnOk.setClickable(true);
										btnOk.setEnabled(true);
										btnOk.setText("购买");
										btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
									}
						    	}
					          }
						  }
					}
				}

				
				@Override
				public void onGet(int percent) {
				}
				// Errors are ignored, so a failed request leaves buy and share disabled and shows
				// no message.
				@Override
				public void onGetBinError(String msg) {
				}
			});	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		Intent intentRa = null;
		switch (v.getId()) {
		case R.id.btnOk:
			// Written before the login check, so it is stored whether or not the user is already
			// logged in.
			Util.writePreferences(mthis, "loginBackTab", 4);
			// The purchase screen opens from the OnLogin callback, with the fields filled from the
			// detail reply packed into an "info" bundle.
			Util.isLogin(mthis, new ILoginCallBack() {
				public void OnLogin() {
					Intent intentBuy = new Intent(mthis, BuyGuActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("productName", productName);
					bundle.putString("proStatusProgressBar", proStatusProgressBar);
					bundle.putString("surplusQuota", surplusQuota);
					bundle.putString("investMinFund", investMinFund);
					bundle.putString("investUnit", investUnit);
					bundle.putString("annualizedExpireInterest", annualizedExpireInterest);
					bundle.putString("profitDate", profitDate);
					bundle.putString("expireDate", expireDate);
					bundle.putString("estimateHonourDesc", estimateHonourDesc);
					bundle.putString("investTerm", investTerm);
					bundle.putString("productId", productId);
					
					bundle.putString("investMax", investMax);
					bundle.putString("productAbbreviation", productAbbreviation);
					intentBuy.putExtra("info", bundle);
					mthis.startActivity(intentBuy);
				}
			});
			break;
		case R.id.rlone:
			intentRa = new Intent(mthis, RecordActivity.class);
			intentRa.putExtra("productId", productId);
			mthis.startActivity(intentRa);
			break;
		case R.id.rltwo:
			Intent intentaf = new Intent(mthis, AllFileActivity.class);
			intentaf.putExtra("productId", productId);
			mthis.startActivity(intentaf);
			break;
		case R.id.rlthr:
			Intent intentDb = new Intent(mthis, DanbaoActivity.class);
			intentDb.putExtra("guaranteeDesc", guaranteeDesc);
			mthis.startActivity(intentDb);
			break;
		case R.id.toAdd:
			// annualizedRate is inserted before a literal "%". For example, "8.5" reads
			// "年化收益8.5%".
			String s = "我看中了一款固定收益产品" + productName + "年化收益" + annualizedRate + "%，快来看看吧";
			intentRa = new Intent(mthis, ShareActivity.class);
			intentRa.putExtra("themeNo", "");
			intentRa.putExtra("shareContent", s);
			intentRa.putExtra("code", productId);
			intentRa.putExtra("url", shareLideUrl);
			mthis.startActivity(intentRa);
			break;
		}
	}
}
