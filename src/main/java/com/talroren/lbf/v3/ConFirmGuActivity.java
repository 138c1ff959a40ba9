/*
 * Confirms the purchase of an investment product. initAllController, called from onCreate, reads
 * the product, amount, expected profit and bank card from the "info" bundle and shows them. It
 * then calls getOrderSubmit, whose reply fills list; initXieyiViews turns each entry into a
 * clickable agreement link that downloads a PDF and opens it. Tapping the OK button checks the
 * trade password and calls reqBuy, which plays the payment animation and sends the buy request.
 * The reply's orderStatus picks one of three result screens, and this screen then finishes;
 * riskCognition follows the checkbox and is sent with the request.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.PriceUtil;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBuyFsProudct;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.IThreadTask;
import com.talroren.lbf.task.TTT;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * 购买确认（拆分出的购买类）
 */
public class ConFirmGuActivity extends LBFActivity implements
		View.OnClickListener {
	TextView tvTitle;
	ImageView ivIcon;
	TextView tvBankName;
	TextView tvWei;
	TextView tvPrice;
	TextView tvCPrice;
	TextView tvDate;
	TextView tvStart;
	TextView tvEnd;
	TextView tvDao;
	Button btnOk;
	EditText etPass;
	ImageView imageView1;
	LinearLayout layout_xieyi;
	/**
	 * Copied from the "info" bundle in initAllController and used for display, for both requests
	 * and for the result bundles; they stay null, or 0.0 for the doubles, when that bundle is
	 * absent.
	 */
	private String profitDate,expireDate,estimateHonourDesc;
	private String productName;
	private String proStatusProgressBar;
	private String surplusQuota;
	private String investMinFund;
	private String investUnit;
	private String annualizedExpireInterest;
	private String investTerm;
	private String bankUrl,bankName,bankNum,cardNo;
	/**
	 * Sent as text through investFund+"", so 5000.0 goes out as "5000.0".
	 */
	private double investFund;
	private String ldbId;
	private double expireProfit;
	
	private AnimationDrawable animPay;
	private String productId;
	CheckBox ivCheck;
	/**
	 * Holds "Y" or "N" to match the checkbox and is sent unchanged in reqBuy.
	 */
	private String riskCognition = "Y";
	TextView tv_read;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.confirm_gu_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "购买确认", null);
		
		// 控件初始化
		initAllController();
	}

	/**
	 * 控件初始化
	 * 
	 */
	private void initAllController() {
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		ivIcon = (ImageView) findViewById(R.id.ivIcon);
		tvBankName = (TextView) findViewById(R.id.tvBankName);
		tvWei = (TextView) findViewById(R.id.tvWei);
		tvPrice = (TextView) findViewById(R.id.tvPrice);
		tvCPrice = (TextView) findViewById(R.id.tvCPrice);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvStart = (TextView) findViewById(R.id.tvStart);
		tvEnd = (TextView) findViewById(R.id.tvEnd);
		tvDao = (TextView) findViewById(R.id.tvDao);
		btnOk = (Button) findViewById(R.id.btnOk);
		etPass = (EditText) findViewById(R.id.etPass);
		ivCheck = (CheckBox) findViewById(R.id.ivCheck);
		tv_read= (TextView) findViewById(R.id.tv_read);
		layout_xieyi=(LinearLayout) findViewById(R.id.layout_xieyi);
		//动画
		animPay = (AnimationDrawable) imageView1.getBackground();
		animPay.setOneShot(false);
		
		btnOk.setOnClickListener(this);
		tv_read.setOnClickListener(this);
		// Bundle.getDouble returns 0.0 for a missing key and getString returns null.
		Bundle bun = getIntent().getBundleExtra("info");
		if(bun!=null){
			profitDate=bun.getString("profitDate");
			expireDate=bun.getString("expireDate");
			estimateHonourDesc=bun.getString("estimateHonourDesc");
			productName=bun.getString("productName");
			proStatusProgressBar=bun.getString("proStatusProgressBar");
			surplusQuota=bun.getString("surplusQuota");
			investMinFund=bun.getString("investMinFund");
			investUnit=bun.getString("investUnit");
			annualizedExpireInterest=bun.getString("annualizedExpireInterest");
			investTerm=bun.getString("investTerm");
			bankUrl=bun.getString("bankUrl");
			bankName=bun.getString("bankName");
			bankNum=bun.getString("bankNum");
			investFund=bun.getDouble("investFund");
			expireProfit=bun.getDouble("expireProfit");
			ldbId=bun.getString("ldbId");
			cardNo=bun.getString("cardNo");
			productId=bun.getString("productId");
		
			
			tvTitle.setText(productName);
			tvStart.setText(profitDate);
			tvEnd.setText(expireDate);
			tvDao.setText(estimateHonourDesc);
			tvDate.setText(investTerm+"天");
			tvWei.setText("尾号"+bankNum);
			tvBankName.setText(bankName);
			tvPrice.setText(PriceUtil.getFormat(investFund)+"元");
			tvCPrice.setText(PriceUtil.getFormat(expireProfit)+"元");
			ImageLoader.getInstance().displayImage(bankUrl, ivIcon);
		}
		// setChecked runs before a listener is attached, so it fires no callback; that is why the
		// enabled state is set by hand after the listener.
		ivCheck.setChecked(true);
		ivCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking greys out and disables the OK button, so onClick can only reach
				// reqBuy while riskCognition is "Y".
				if (isChecked){
					riskCognition = "Y";
					btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
					btnOk.setClickable(true);
					btnOk.setEnabled(true);
				}else{
					riskCognition = "N";
					btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
					btnOk.setClickable(false);
					btnOk.setEnabled(false);
				}
			}
		});
		
		// Applies by hand the same state the listener gives a checked box, because the earlier
		// setChecked(true) had no listener to trigger.
		riskCognition = "Y";
		btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
		btnOk.setClickable(true);
		btnOk.setEnabled(true);
		getOrderSubmit();
	}

	// 电子合同
	private	List<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
	private void getOrderSubmit() {
		
		ReqOrderSubmitBean bean=new ReqOrderSubmitBean();
		bean.setProductId(productId);
		bean.setInvestFund(investFund+"");
		
		// The request bean is turned into JSON by Util.getObjectoJson and appended after "?" to
		// the service URL.
		String  url = UrlUtil.getServiceUrl(mthis,R.string.orderSubmit)+"?"+Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr=Util.fromJson(bt, new TypeReference<InfoBeanResult>(){});
				// "000" is success; "777" and a null parse result show nothing; any other code
				// shows the server's message as a tip.
				if(mtr!=null&&"000".equals(mtr.getRespCode())){
					if(mtr.getData()!=null){
						// Unchecked cast: "elecAgreements" is expected to hold a list of maps, and
						// a null list leaves no links.
						List<HashMap<String, Object>> ls= (List<HashMap<String, Object>>) mtr.getData().get("elecAgreements");
						if(ls!=null){
							list.addAll(ls);
							 initXieyiViews();
						}
						
					}
				}else if(mtr!=null&&!"000".equals(mtr.getRespCode())&&!"777".equals(mtr.getRespCode())){
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}
			
			@Override
			public void onGetBinError(String msg) {
				
			}

			@Override
			public void onGet(int percent) {
				
			}
		});
	}
	
	private void initXieyiViews() {
		// Clearing first keeps a rebuild from stacking duplicate links.
		layout_xieyi.removeAllViews();
		for(int i=0;i<list.size();i++){
			final HashMap<String, Object> map=list.get(i);
			// A missing key becomes an empty string, so an entry without a name shows as "《》".
			String name=map.get("elecAgreementName")==null?"":map.get("elecAgreementName").toString();
			final String s=map.get("elecAgreementUrl")==null?"":map.get("elecAgreementUrl").toString();
			String t=map.get("elecAgreementType")==null?"":map.get("elecAgreementType").toString();
			  
	        TextView tx=new TextView(mthis);
	        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        // LayoutParams margins are in pixels, while setTextSize(13) below is in sp.
	        params.bottomMargin=15;
	        tx.setTextColor(getResources().getColor(R.color.red_normal));
	        tx.setTextSize(13);
	        tx.setSingleLine(true);
	        tx.setEllipsize(TextUtils.TruncateAt.MIDDLE);
	        tx.setLayoutParams(params);
	        tx.setText("《"+name+"》");
	        tx.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// 下载协议PDF后用外部应用打开
					final String type=s.substring(s.lastIndexOf("/")+1);
					
					// TTT receives the folder, the URL and the file name; only a callback result
					// of "1" opens the file.
					TTT ttt=new TTT(mthis, "/lbf/pdf/", s, type);
					ttt.playTask(new IThreadTask(){

						@Override
						public void playCallBack(String result) {
							// Rebuilds the local file path from Util.SIGNUPFILEPATH_CAMERA, the
							// same folder and the file name passed to TTT.
							String path = Util.SIGNUPFILEPATH_CAMERA + "/lbf/pdf/" + File.separator + type;
							if("1".equals(result)){
								Intent intent = getPdfFileIntent(path);
								startActivity(intent);
							}
						}
						
					});
					
					// The callback is registered through playTask before call() starts the task.
					ttt.call();
					
					
				}
			});
	        
	        layout_xieyi.addView(tx);
		}
		
		

		
	}
	
	/**
	 * Builds an ACTION_VIEW intent with a file URI and the application/pdf type so another app can
	 * show the downloaded agreement.
	 */
	private Intent getPdfFileIntent(String path) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_DEFAULT);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri = Uri.fromFile(new File(path));
		i.setDataAndType(uri, "application/pdf");
		return i;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			String pwd=etPass.getText().toString();
			// With an empty password the method returns early, and the button stays clickable.
			if(TextUtils.isEmpty(pwd)){
				Util.showTip(mthis, "请先输入交易密码");
				return;
			}
			// Blocks repeat taps while the request runs; every reqBuy callback makes the button
			// clickable again.
			btnOk.setClickable(false);
			reqBuy(pwd);
			break;
		default:
			break;
		}
	}

	private void reqBuy(String pwd) {
		// 动画
		imageView1.setVisibility(View.VISIBLE);
		animPay.start();
		
		ReqBuyFsProudct bean=new ReqBuyFsProudct();
		bean.setProductId(productId);
		bean.setAccBankCardId(cardNo);
		bean.setAccBankCardSeq(ldbId);
		// Both amounts go out as Java's double text, as in getOrderSubmit.
		bean.setExpireProfit(expireProfit+"");
		bean.setInvestFund(investFund+"");
		bean.setTransPassword(pwd);
		bean.setRiskCognition(riskCognition);
		
		String  url = UrlUtil.getServiceUrl(mthis,R.string.buyFsProudct)+"?"+Util.getObjectoJson(bean);
		// NOLOADING is used here, so the payment animation started above is the only progress
		// shown.
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
			
			@Override
			public void onGetFinish(String bt) {
				// Restores the button and hides the animation before parsing, so they are reset
				// whatever the reply says.
				btnOk.setClickable(true);
				// 动画
				animPay.stop();
				imageView1.setVisibility(View.GONE);
				
				InfoBeanResult mtr=Util.fromJson(bt, new TypeReference<InfoBeanResult>(){});
				if(mtr!=null&&"000".equals(mtr.getRespCode())){
					if(mtr.getData()!=null){
						String orderId=mtr.getData().get("orderId")==null?"":mtr.getData().get("orderId").toString();
						// A missing orderStatus defaults to "2" and therefore leads to the failure
						// screen.
						String orderStatus=mtr.getData().get("orderStatus")==null?"2":mtr.getData().get("orderStatus").toString();
						String orderStatusDes=mtr.getData().get("orderStatusDes")==null?"":mtr.getData().get("orderStatusDes").toString();
					
						// "3" opens the success screen with the profit and expiry dates, "2" or
						// "4" opens the failure screen, and any other value opens the pending
						// screen, which also receives productId and orderId.
						if(orderStatus.equals("3")){
							// 成功
							Intent intent=new Intent(mthis, BuyGsResultActivity.class);
							Bundle bundle=new Bundle();
							bundle.putString("productName", productName);
							bundle.putString("profitDate", profitDate);
							bundle.putString("expireDate", expireDate);
							bundle.putString("orderStatusDes", orderStatusDes);
							bundle.putString("bankUrl", bankUrl);
							bundle.putString("bankName", bankName);
							bundle.putString("bankNum", bankNum);
							bundle.putDouble("investFund", investFund);
							bundle.putDouble("expireProfit", expireProfit);
							intent.putExtra("info", bundle);
							mthis.startActivity(intent);
							// Finishing removes this confirmation screen, so Back from the result
							// screen does not return to it.
							mthis.finish();
						}else if(orderStatus.equals("2")||orderStatus.equals("4")){
							//失败
							Intent intent=new Intent(mthis, BuyGsResultFailActivity.class);
							Bundle bundle=new Bundle();
							bundle.putString("productName", productName);
							bundle.putString("orderStatusDes", orderStatusDes);
							bundle.putString("bankUrl", bankUrl);
							bundle.putString("bankName", bankName);
							bundle.putString("bankNum", bankNum);
							bundle.putDouble("investFund", investFund);
							bundle.putString("investTerm", investTerm);
							intent.putExtra("info", bundle);
							mthis.startActivity(intent);
							mthis.finish();
						}else{
							Intent intent=new Intent(mthis, BuyGsResultingActivity.class);
							Bundle bundle=new Bundle();
							bundle.putString("productId", productId);
							bundle.putString("productName", productName);
							bundle.putString("orderStatusDes", orderStatusDes);
							bundle.putString("bankUrl", bankUrl);
							bundle.putString("bankName", bankName);
							bundle.putString("bankNum", bankNum);
							bundle.putDouble("investFund", investFund);
							bundle.putString("investTerm", investTerm);
							bundle.putString("orderId", orderId);
							intent.putExtra("info", bundle);
							mthis.startActivity(intent);
							mthis.finish();
						}
					}
				}else if(mtr!=null&&!"000".equals(mtr.getRespCode())&&!"777".equals(mtr.getRespCode())){
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}
			
			@Override
			public void onGetBinError(String msg) {
				btnOk.setClickable(true);
				// 动画
				animPay.stop();
				imageView1.setVisibility(View.GONE);
			}

			@Override
			public void onGet(int percent) {
				btnOk.setClickable(true);
				// 动画
				animPay.stop();
				imageView1.setVisibility(View.GONE);
			}
		});
	}

}
