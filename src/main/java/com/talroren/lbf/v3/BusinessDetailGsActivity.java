/*
 * Loads and shows the detail of one order, whose id comes from the "orderId" intent extra.
 * onCreate sets the layout and title and finds the views, then getBusinessDetail sends the query.
 * Its asynchronous callback fills the text fields and the bank logo, and shows or hides the
 * failure rows by status code. In this file showDialog is reached only from onClick, when the
 * clicked view's id is btn_chechan.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBusinessDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.codehaus.jackson.type.TypeReference;

public class BusinessDetailGsActivity extends LBFActivity implements View.OnClickListener{
	/**
	 * initControllsView finds these views, and the request callback writes to them, so they must
	 * exist before getBusinessDetail runs.
	 */
	private TextView tv_date,tv_assets_name,tv_assets_type,tv_budiness_type,tv_apply_value,tv_counterfee_value,
	tv_state_value,tv_fail_mark,tv_fail,tv_bankcard_num;
	private ImageView img_bank;
	private String orderId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate. initControllsView must come before
		// getBusinessDetail so orderId and the views are ready when the request goes out and the
		// reply comes back.
		setContentView(R.layout.business_detail_gs_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "业务详情", null);
		initControllsView();
		getBusinessDetail();
	}
	private void initControllsView(){
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_assets_name = (TextView) findViewById(R.id.tv_assets_name);
		tv_assets_type = (TextView) findViewById(R.id.tv_assets_type);
		tv_budiness_type = (TextView) findViewById(R.id.tv_budiness_type);
		tv_apply_value = (TextView) findViewById(R.id.tv_apply_value);
		tv_counterfee_value = (TextView) findViewById(R.id.tv_counterfee_value);
		tv_state_value = (TextView) findViewById(R.id.tv_state_value);
		tv_fail_mark = (TextView) findViewById(R.id.tv_fail_mark);
		tv_fail = (TextView) findViewById(R.id.tv_fail);
		tv_bankcard_num = (TextView) findViewById(R.id.tv_bankcard_num);
		img_bank  = (ImageView) findViewById(R.id.img_bank);
		orderId = getIntent().getStringExtra("orderId");
	}
	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		// Only btn_chechan reacts; any other id falls to default and does nothing.
		switch (id) {
        case R.id.btn_chechan:
        	showDialog();
			break;

		default:
			break;
		}
	}
	private void getBusinessDetail(){
		ReqBusinessDetailBean bean = new ReqBusinessDetailBean();
		// The order type is always "LDB"; only orderId changes from one screen to the next.
		bean.setOrderType("LDB");
		bean.setOrderId(orderId);
		// The bean's JSON text is appended straight after "?" on the query service url.
		String url = UrlUtil.getServiceUrl(mthis,
				R.string.queryFsRevenue)+"?"+ Util.getObjectoJson(bean);
		// Util.getBin makes the request with the system loading indicator and reports back through
		// the listener below.
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener(){

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult result = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {});
				// Fields are filled only when the code is "000" and data is present; a null data
				// map leaves the screen as laid out.
				if(result != null && "000".equals(result.getRespCode())){
					if(result.getData() != null) {
						// A missing key gives an empty string, so a missing fee shows just "元"
						// instead of "null元".
						String transType = result.getData().get("transType") == null ? "" : result.getData().get("transType").toString();
						String transTime  = result.getData().get("transTime") == null ? "" : result.getData().get("transTime").toString();
						String productId = result.getData().get("productId") == null ? "" : result.getData().get("productId").toString();
						String productName = result.getData().get("productName") == null ? "" : result.getData().get("productName").toString();
						String fundType = result.getData().get("fundType") == null ? "" : result.getData().get("fundType").toString();
						String transAmt = result.getData().get("transAmt") == null ? "" : result.getData().get("transAmt").toString();
						String fundStatus = result.getData().get("fundStatus") == null ? "" : result.getData().get("fundStatus").toString();
						String invExpires = result.getData().get("invExpires") == null ? "" : result.getData().get("invExpires").toString();
						String fee = result.getData().get("fee") == null ? "" : result.getData().get("fee").toString();
						String bankNo = result.getData().get("bankTail") == null ? "" : result.getData().get("bankTail").toString();
						String bankName = result.getData().get("bankName") == null ? "" : result.getData().get("bankName").toString();
						String bankUrl = result.getData().get("bankUrl") == null ? "" : result.getData().get("bankUrl").toString();
						String retMessage = result.getData().get("retMessage") == null ? "" : result.getData().get("retMessage").toString();
						String transStatus = result.getData().get("transStatus") == null ? "" : result.getData().get("transStatus").toString();
						String transStatusCode = result.getData().get("transStatusCode") == null ? "" : result.getData().get("transStatusCode").toString();
					
						tv_date.setText(transTime);
						tv_counterfee_value.setText(fee +"元");
						tv_assets_name.setText(productName);
						tv_budiness_type.setText("业务类型："+transType);
						tv_apply_value.setText(transAmt+"元");
						tv_state_value.setText(transStatus);
						// invExpires is shown as a day count: "30" gives "投资期限  30天".
						tv_assets_type.setText("投资期限  "+invExpires+"天");
						// Joins the bank name and the tail digits: tail 1234 reads "（尾号1234）"
						// after the name.
						tv_bankcard_num.setText(bankName+"（尾号"+bankNo+"）");
						ImageLoader.getInstance().displayImage(bankUrl, img_bank);
						// status codes "4" and "10" show the failure reason
						if(transStatusCode.equals("4") || transStatusCode.equals("10")){
							tv_fail.setVisibility(View.VISIBLE);
							tv_fail_mark.setVisibility(View.VISIBLE);
							tv_fail_mark.setText(retMessage);
						}else{
							tv_fail.setVisibility(View.GONE);
							tv_fail_mark.setVisibility(View.GONE);
						}
					}
				}else if(result != null && !"000".equals(result.getRespCode()) && !"777".equals(result.getRespCode())){
					Util.showTip(mthis, result.getRespMessage());
				}
			
			}

			@Override
			public void onGet(int percent) {
			
				
			}

			// The progress and error callbacks are empty, so a failed request leaves the fields
			// blank and shows no message.
			@Override
			public void onGetBinError(String msg) {
			
				
			}
			
		});
	}

	
	@SuppressLint("InflateParams")
	private void showDialog() {
		View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_business_detail_v3, null);
		EditText text = (EditText) viewDialog.findViewById(R.id.edit_pwd);
		final TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle);
		final TextView  btn_sure = (TextView) viewDialog.findViewById(R.id.btn_sure);
		final Dialog dialog = new Dialog(mthis, R.style.dialog);
		WindowManager wm = (WindowManager) mthis
				.getSystemService(Context.WINDOW_SERVICE);
		// The dialog is three quarters of the display width in integer maths: 1080 px gives 3240 /
		// 4 = 810 px, and 1081 px also gives 810.
		int width = wm.getDefaultDisplay().getWidth();
		dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(width * 3 / 4,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Touches outside are ignored, and the key listener consumes Back by returning true, so
		// only the two buttons close the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent arg2) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		// Cancel and confirm each just dismiss the dialog.
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
				dialog.dismiss();
			}
		});
		btn_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				
			}
		});
		dialog.show();
	}
}
