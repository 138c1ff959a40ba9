/*
 * Shows the outcome of a card binding by polling the queryOpenAccInfo service with the order id
 * and product type from the intent. Each initData call starts the looping loading animation,
 * increments count and sends one request. The reply's openAccountResult picks the success panel
 * ("T"), another poll or a waiting panel ("I"), or the failure panel for anything else. Pending
 * results are re-polled through handler 3 seconds apart until count exceeds 3. Each outcome
 * rewires both buttons. Back and the home actions reopen TabHostCommonActivity and broadcast the
 * TableControl action with index 0.
 */
package com.talroren.lbf.v3;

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
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class BindResultActivity extends LBFActivity {
	AnimationDrawable animLogin;
	ViewButtonRedSolid btnOk;

	Button btnRe;
	/**
	 * Number of queries sent so far; starts at 0 and is raised in initData before each request, so
	 * the first reply sees 1.
	 */
	int count;
	RelativeLayout fail;
	/**
	 * Used only for postDelayed; no messages are sent to it. It is created with the activity on
	 * the main thread, so the delayed polls run there.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

		};
	};
	ImageView imageView1;
	ImageView iv;
	/**
	 * Order id from the "orderId" extra, sent as custAUTOrderId on every poll.
	 */
	String orderId;
	String productType;
	RelativeLayout success;
	TextView tv1;
	TextView tv2;

	TextView tv3;

	TextView tv4;
	TextView tv5;
	TextView tv_loading;
	RelativeLayout twofiveeye;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.bind_result);
		orderId = getIntent().getStringExtra("orderId");
		productType = getIntent().getStringExtra("productType");
		initAllControllers();
		setback(true);
		super.onCreate(savedInstanceState);
		Util.setTitle(mthis, "绑定银行卡", null);
		findViewById(R.id.loading_net).setVisibility(View.GONE);
	}

	private void initAllControllers() {
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		tv_loading = (TextView) findViewById(R.id.tv_loading);
		iv = (ImageView) findViewById(R.id.iv);
		fail = (RelativeLayout) findViewById(R.id.fail);
		success = (RelativeLayout) findViewById(R.id.success);
		twofiveeye = (RelativeLayout) findViewById(R.id.twofiveeye);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv5 = (TextView) findViewById(R.id.tv5);
		btnOk = (ViewButtonRedSolid) findViewById(R.id.btnOk);
		btnRe = (Button) findViewById(R.id.btnRe);
		// Both buttons stay hidden until a reply decides their labels and actions.
		btnOk.setVisibility(View.GONE);
		btnRe.setVisibility(View.GONE);
		// imageView1's background must be an AnimationDrawable or this cast throws;
		// setOneShot(false) makes it loop until a branch stops it.
		animLogin = (AnimationDrawable) imageView1.getBackground();
		animLogin.setOneShot(false);
		findViewById(R.id.ivloading).setVisibility(View.GONE);
		findViewById(R.id.loading_net).setVisibility(View.GONE);
		// The first query is sent from here, so every view the callback touches must already be
		// assigned above this line.
		initData();
	}

	private void initData() {
		tv_loading.setVisibility(View.VISIBLE);
		imageView1.setVisibility(View.VISIBLE);
		animLogin.start();
		// count rises on every call, including delayed re-polls, and is never reset, which is what
		// caps the polling.
		count++;
		OpenQueryBean qb = new OpenQueryBean();
		qb.setCustAUTOrderId(orderId);
		// productType from the intent is sent as queryType.
		qb.setQueryType(productType);
		String url = UrlUtil.getServiceUrl(mthis, R.string.queryOpenAccInfo)
				+ "?" + Util.getObjectoJson(qb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult ir = Util.fromJson(bt,
						new TypeReference<InfoBeanResult>() {
						});
				// A reply that cannot be parsed only clears the loading indicator, leaving both
				// buttons hidden.
				if (ir == null) {
					animLogin.stop();
					tv_loading.setVisibility(View.GONE);
					imageView1.setVisibility(View.GONE);
					return;
				}
				String code = ir.getRespCode();
				if ("000".equals(code)) {
					// data is cast to HashMap; a missing openAccountResult becomes "" and
					// therefore ends in the failure branch.
					HashMap map = (HashMap) ir.getData();
					String openAccountResult = map
							.get("openAccountResult") == null ? ""
							: map.get("openAccountResult").toString();
					if ("T".equals(openAccountResult)) {
						animLogin.stop();
						tv_loading.setVisibility(View.GONE);
						imageView1.setVisibility(View.GONE);
						fail.setVisibility(View.GONE);
						success.setVisibility(View.VISIBLE);
						twofiveeye.setVisibility(View.GONE);
						iv.setBackgroundResource(R.drawable.ic_success);
						tv3.setText("恭喜，您已绑卡成功");
						btnOk.setText("马上赚钱");
						// Success leads to the main tabs: the tab activity is started,
						// TableControl is broadcast with index 0, and this screen finishes.
						btnOk.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent1 = new Intent(mthis,
										TabHostCommonActivity.class);
								mthis.startActivity(intent1);
								Intent intent = new Intent(
										"com.talroren.lbf.TableControl");
								intent.putExtra("index", 0);
								sendBroadcast(intent);
								finish();
							}
						});
						btnOk.setVisibility(View.VISIBLE);
						btnRe.setVisibility(View.GONE);
					} else if ("I".equals(openAccountResult)) {
						// Still pending: poll again unless the retry count is exhausted
						if (count > 3) {
							// Trace: replies seen with count 1, 2 and 3 each schedule another
							// query, and the fourth pending reply (count 4) shows this waiting
							// panel, so at most four queries are sent.
							animLogin.stop();
							tv_loading.setVisibility(View.GONE);
							imageView1.setVisibility(View.GONE);
							fail.setVisibility(View.VISIBLE);
							success.setVisibility(View.GONE);
							twofiveeye.setVisibility(View.GONE);
							// The waiting state reuses the fail panel with orange text, and offers
							// both the bank-card list and a fresh binding.
							iv.setBackgroundResource(R.drawable.ic_waiting);
							tv1.setText("很抱歉");
							tv2.setText("开户结果待银行确认...");
							tv1.setTextSize(24);
							tv2.setTextSize(15);
							tv1.setTextColor(mthis.getResources().getColor(
									R.color.orange_normal));
							tv2.setTextColor(mthis.getResources().getColor(
									R.color.orange_normal));
							btnOk.setText("查看绑定结果");
							btnOk.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent i = new Intent(mthis,
											MyBankCardActivity.class);
									startActivity(i);
								}
							});
							btnOk.setVisibility(View.VISIBLE);
							btnRe.setVisibility(View.VISIBLE);
							btnRe.setText("重新绑定");
							btnRe.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent i = new Intent(mthis,
											BindBankActivity.class);
									startActivity(i);
									finish();
								}
							});
						} else {
							// The delayed Runnable calls initData again, which restarts the
							// animation and raises count before the next query.
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									initData();
								}
							}, 3000);
						}
					} else {
						// Any result other than "T" or "I", including an empty one, shows the
						// failure panel with a tappable support number.
						animLogin.stop();
						tv_loading.setVisibility(View.GONE);
						imageView1.setVisibility(View.GONE);
						fail.setVisibility(View.GONE);
						success.setVisibility(View.GONE);
						twofiveeye.setVisibility(View.VISIBLE);
						iv.setBackgroundResource(R.drawable.ic_fail);
						tv4.setText("绑卡失败");
						tv5.setText(Html
								.fromHtml("<font size=\"12\" color=\"#999999\">请致电客服寻求帮助  </font><font size=\"16\" color=\"red\">400-000-0000</font>"));
						btnOk.setText("重新绑定");
						btnOk.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent i = new Intent(mthis,
										BindBankActivity.class);
								startActivity(i);
								finish();
							}
						});
						tv5.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// ACTION_DIAL only opens the dialer with the number filled in; the
								// catch covers a device with no app that handles it.
								try {
									Intent intent = new Intent(
											Intent.ACTION_DIAL, Uri
													.parse("tel:400-000-0000"));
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
								Intent intent1 = new Intent(mthis,
										TabHostCommonActivity.class);
								mthis.startActivity(intent1);
								Intent intent = new Intent(
										"com.talroren.lbf.TableControl");
								intent.putExtra("index", 0);
								sendBroadcast(intent);
								finish();
							}
						});
					}
					// The raw reply is logged for every "000" response, whichever branch ran.
					Log.v(bt);
					System.out.println(bt);
				} else {
					// A code other than "000" stops polling and shows the server's respMessage as
					// a tip.
					animLogin.stop();
					tv_loading.setVisibility(View.GONE);
					imageView1.setVisibility(View.GONE);
					Util.showTip(mthis, ir.getRespMessage());
				}
			}

			@Override
			public void onGetBinError(String msg) {
				animLogin.stop();
				tv_loading.setVisibility(View.GONE);
				imageView1.setVisibility(View.GONE);
			}

			@Override
			public void onGet(int percent) {
				// A progress report also hides the loading animation.
				animLogin.stop();
				tv_loading.setVisibility(View.GONE);
				imageView1.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first opens the tab activity and broadcasts TableControl with index 0;
		// super.onKeyDown then handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent1 = new Intent(mthis, TabHostCommonActivity.class);
			mthis.startActivity(intent1);
			Intent intent = new Intent("com.talroren.lbf.TableControl");
			intent.putExtra("index", 0);
			sendBroadcast(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

}
