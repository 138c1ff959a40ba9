/*
 * Shows the outcome of an account-opening order by querying the queryOpenAccInfo service with the
 * order id and product type from the intent. A looping frame animation and a loading label stay
 * visible while a query runs. A result of "T" shows the success panel and stores a masked card
 * number. A result of "I" repeats the query every 3 seconds until the fourth reply, then shows a
 * pending panel. Any other result shows a failure panel with a dial link. Every exit path,
 * including the back key, starts TabHostCommonActivity and broadcasts
 * "com.talroren.lbf.TableControl" with an index extra.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.bean.OpenQueryBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class OpenBindResultActivity extends LBFActivity  {
	AnimationDrawable animLogin;
	RelativeLayout success,fail,twofiveeye;
	ImageView iv,imageView1;
	Button btnOk ,btnRe;
	TextView  tv1,tv2,tv3,tv4,tv5,tv_loading;
	String orderId,productType;
	/**
	 * Number of queries started so far; initData increments it before each request, and the retry
	 * branch reads it.
	 */
	int count;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
		};
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.open_bind_result);
		orderId=getIntent().getStringExtra("orderId");
		productType=getIntent().getStringExtra("productType");
		initAllControllers();setback(true);
		super.onCreate(savedInstanceState);
		Util.setTitle(mthis, "开户", null);
	}

	private void initAllControllers() {
		imageView1=(ImageView) findViewById(R.id.imageView1);
		tv_loading=(TextView) findViewById(R.id.tv_loading);
		iv=(ImageView) findViewById(R.id.iv);
		fail=(RelativeLayout) findViewById(R.id.fail);
		success=(RelativeLayout) findViewById(R.id.success);
		twofiveeye=(RelativeLayout) findViewById(R.id.twofiveeye);
		tv1=(TextView) findViewById(R.id.tv1);
		tv2=(TextView) findViewById(R.id.tv2);
		tv3=(TextView) findViewById(R.id.tv3);
		tv4=(TextView) findViewById(R.id.tv4);
		tv5=(TextView) findViewById(R.id.tv5);
		btnOk=(Button) findViewById(R.id.btnOk);
		btnRe=(Button) findViewById(R.id.btnRe);
		btnOk.setVisibility(View.GONE);
		btnRe.setVisibility(View.GONE);
		// The background of imageView1 must be an AnimationDrawable or this cast throws;
		// setOneShot(false) makes it loop until one of the callbacks stops it.
		animLogin = (AnimationDrawable) imageView1.getBackground();
		animLogin.setOneShot(false);
		// The layout's own loading views are hidden, and imageView1 with tv_loading serve as the
		// indicator instead.
		findViewById(R.id.loading_net).setVisibility(View.GONE);// 点击超时加载

		findViewById(R.id.ivloading).setVisibility(View.GONE);// 加载动画
		initData();
	}
	/**  
	 * 开户结果查询    
	 */
	private void initData() {
		tv_loading.setVisibility(View.VISIBLE);
		imageView1.setVisibility(View.VISIBLE);
		animLogin.start();
		// The first call makes count 1. Replies of "I" at counts 1, 2 and 3 schedule another call,
		// so at most four queries run before the pending panel appears.
		count++;
		OpenQueryBean qb=new OpenQueryBean();
		qb.setCustAUTOrderId(orderId);
		qb.setQueryType(productType);
		// The bean is serialized to JSON and appended after "?" as the query string.
		String url = UrlUtil.getServiceUrl(mthis, R.string.queryOpenAccInfo) + "?" + Util.getObjectoJson(qb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, 
				 new OnGetBinListener() {

					@Override
					public void onGetFinish(final String result) {
						InfoBeanResult ir = Util.fromJson(result, new TypeReference<com.talroren.lbf.logic.entity.InfoBeanResult>() {
						});
						// If the reply cannot be parsed, only the indicator is hidden; no panel or
						// button is shown.
						if (ir == null) {
							animLogin.stop();
							imageView1.setVisibility(View.GONE);
							tv_loading.setVisibility(View.GONE);
							return;
						}
						String code=ir.getRespCode();
						if ("000".equals(code)) {
							// The data is cast to HashMap. A missing openAccountResult becomes "",
							// which matches neither "T" nor "I" and so takes the failure branch.
							HashMap map=(HashMap)ir.getData();
							String openAccountResult="";
							if(map.get("openAccountResult")==null){
								openAccountResult="";
							}else{
								openAccountResult=map.get("openAccountResult").toString();
							}
							if("T".equals(openAccountResult)){//成功
								String open_name = Util.readPreferences(mthis, "open_name");
								Util.writePreferences(mthis, "open_name", open_name);
								String codeNo = Util.readPreferences(mthis, "card_no");
								// card_no must be at least 4 characters long or substring throws;
								// the first 3 characters, ten asterisks and the last 4 are joined,
								// so 6222021234567890123 becomes 622**********0123.
								String str=codeNo.substring(0, 3)+"**********"+codeNo.substring(codeNo.length()-4);
								Util.writePreferences(mthis, "certificateNumber",str);
								animLogin.stop();
								imageView1.setVisibility(View.GONE);
								tv_loading.setVisibility(View.GONE);
								Util.writePreferences(mthis, "authnameStatus", "0");
								fail.setVisibility(View.GONE);
								success.setVisibility(View.VISIBLE);
								twofiveeye.setVisibility(View.GONE);
								iv.setBackgroundResource(R.drawable.ic_success);
								tv3.setText("恭喜，您已开户成功");
								btnOk.setText("马上赚钱");
								btnOk.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(mthis, TabHostCommonActivity.class);
										mthis.startActivity(intent);
										// The success, failure and back-key paths send index 0
										// with this action; only the pending path sends 3.
										Intent i = new Intent("com.talroren.lbf.TableControl");
										i.putExtra("index", 0);
										sendBroadcast(i);
										finish();
									}
								});
								btnOk.setVisibility(View.VISIBLE);
								btnRe.setVisibility(View.GONE);
							}else if("I".equals(openAccountResult)){//结果待定
								// With count at 4 (the fourth query), the pending panel is shown
								// in the fail layout with a waiting icon. It offers buttons to
								// view the result or to restart opening through OpenActivity.
								if(count>3){
									animLogin.stop();
									imageView1.setVisibility(View.GONE);
									tv_loading.setVisibility(View.GONE);
									fail.setVisibility(View.VISIBLE);
									success.setVisibility(View.GONE);
									twofiveeye.setVisibility(View.GONE);
									iv.setBackgroundResource(R.drawable.ic_waiting);
									tv1.setText("很抱歉");
									tv2.setText("开户结果待银行确认...");
									tv1.setTextSize(24);
									tv2.setTextSize(15);
									tv1.setTextColor(mthis.getResources().getColor(R.color.line_open));
									tv2.setTextColor(mthis.getResources().getColor(R.color.line_open));
									btnOk.setText("查看开户结果");
									btnOk.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(mthis, TabHostCommonActivity.class);

											startActivity(intent);
											Intent i = new Intent("com.talroren.lbf.TableControl");
											i.putExtra("index", 3);
											sendBroadcast(i);
											finish();
										}
									});
									btnOk.setVisibility(View.VISIBLE);
									btnRe.setVisibility(View.VISIBLE);
									btnRe.setText("重新开户");
									btnRe.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent i = new Intent(mthis, OpenActivity.class);
											startActivity(i);
											finish();
										}
									});
								}else{
									// 延时3秒执行
									handler.postDelayed(new Runnable() {
										public void run() {
											initData();
										}
									}, 3000);
								}
							}else{//失败
								// Reached for any value other than "T" or "I", including "". It
								// shows the twofiveeye panel, not the fail layout.
								animLogin.stop();
								imageView1.setVisibility(View.GONE);
								tv_loading.setVisibility(View.GONE);
								fail.setVisibility(View.GONE);
								success.setVisibility(View.GONE);
								twofiveeye.setVisibility(View.VISIBLE);
								iv.setBackgroundResource(R.drawable.ic_fail);
								tv4.setText("开户失败");
								tv5.setText(Html.fromHtml( "<font size=\"12\" color=\"#999999\">请致电客服寻求帮助  </font><font size=\"16\" color=\"red\">400-000-0000</font>"));
								btnOk.setText("重新开户");
								btnOk.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent i = new Intent(mthis, OpenActivity.class);
										startActivity(i);
										finish();
									}
								});
								// Dials the same number shown in tv5; any exception from
								// startActivity, such as when no dialer exists, is caught and
								// printed.
								tv5.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										try {
											Intent intent = new Intent("android.intent.action.DIAL",Uri.parse("tel:"
													+"400-000-0000"));
											startActivity(intent);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
								btnOk.setVisibility(View.VISIBLE);
								btnRe.setVisibility(View.VISIBLE);
								btnRe.setText("进入首页");
								btnRe.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(mthis, TabHostCommonActivity.class);
										startActivity(intent);
										Intent i = new Intent("com.talroren.lbf.TableControl");
										i.putExtra("index", 0);
										sendBroadcast(i);
										finish();
									}
								});}
							Log.v(result);
							System.out.println(result);
						} else {
							animLogin.stop();
							imageView1.setVisibility(View.GONE);
							tv_loading.setVisibility(View.GONE);
							Util.showTip(mthis, ir.getRespMessage());
						}
					}
					@Override
					public void onGetBinError(String error) {
						animLogin.stop();
						imageView1.setVisibility(View.GONE);
						tv_loading.setVisibility(View.GONE);
					}

					@Override
					public void onGet(int progress) {
						// Any progress report also stops the animation and hides the indicator.
						animLogin.stop();
						imageView1.setVisibility(View.GONE);
						tv_loading.setVisibility(View.GONE);
					}
				});
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts the tab host and broadcasts index 0. It still returns super.onKeyDown, so
		// the default back handling runs as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(mthis, TabHostCommonActivity.class);
			startActivity(intent);
			Intent i = new Intent("com.talroren.lbf.TableControl");
			i.putExtra("index", 0);
			sendBroadcast(i);
		}
		return super.onKeyDown(keyCode, event);
	}
}
