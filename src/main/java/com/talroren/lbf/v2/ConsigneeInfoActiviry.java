/*
 * Screen for viewing and saving the user's delivery address. On creation it requests the stored
 * address and fills the three fields from the reply. The submit button checks each field in turn,
 * then sends all three with the login token, and the screen closes once the server answers with
 * mark "0". Both requests pass the bean as JSON in the query string. Both show the reply's
 * description when the mark is not "0".
 */
package com.talroren.lbf.v2;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReceiptInfoBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class ConsigneeInfoActiviry extends LBFActivity {
	EditText name, phone, address;
	Button sub;
	/**
	 * Shake animation played on the empty field to draw the user's eye to it.
	 */
	Animation anim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.consignee_info);
		Util.setTitle(mthis, "我的收件地址", null);
		setback();
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		name = (EditText) findViewById(R.id.name);
		phone = (EditText) findViewById(R.id.phone);
		address = (EditText) findViewById(R.id.address);
		// initData must run after the three fields are looked up, because it reads them to build
		// its request.
		initData();
		sub = (Button) findViewById(R.id.sub);
		sub.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fields are checked in the order name, phone, address. Only the first empty one
				// gets focus, the shake and a tip, and nothing is sent.
				String m = name.getText().toString();
				if ("".equals(m) || m == null) {
					name.requestFocus();
					name.startAnimation(anim);
					Util.showTip(mthis, "请输入收件人");
					return;
				}
				m = phone.getText().toString();
				if ("".equals(m) || m == null) {
					phone.requestFocus();
					phone.startAnimation(anim);
					Util.showTip(mthis, "请输入手机号");
					return;
				}
				m = address.getText().toString();
				if ("".equals(m) || m == null) {
					address.requestFocus();
					address.startAnimation(anim);
					Util.showTip(mthis, "请输入收件地址");
					return;
				}

				// The values are read again here rather than taken from m, which by now holds only
				// the address.
				ReceiptInfoBean tb = new ReceiptInfoBean();
				tb.setV_address(address.getEditableText().toString());
				tb.setV_phone(phone.getEditableText().toString());
				tb.setV_receiver(name.getEditableText().toString());
				tb.setToken(Util.readPreferences(mthis, "token"));
				String ds = Util.getObjectoJson(tb);
				String url;
				url = UrlUtil.getServiceUrl(mthis, R.string.saveReceiptInfo) +"?" + ds;
				Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
						new OnGetBinListener() {

							@Override
							public void onGetBinError(String msg) {

							}

							@Override
							public void onGet(int requestCount) {

							}

							@Override
							public void onGetFinish(String bt) {
								CommonBeanResult<HashMap> mtr = (CommonBeanResult<HashMap>) Util
										.fromJson(
												bt,
												new TypeReference<CommonBeanResult<HashMap>>() {
												});
								if (mtr != null) {
									Map map = mtr.getResult();
									List cr = mtr.getList();
									// Success closes the screen. Any other mark leaves it open and
									// shows the server's description, or an empty tip when none
									// was sent.
									if ("0".equals(map.get("mark"))) {
										Util.showTip(mthis, "保存成功");
										finish();

									} else {
										Util.showTip(
												mthis,
												map.get("description") == null ? ""
														: map.get("description")
																.toString());
									}

								}
							}
						});

			}
		});
	}

	public void initData() {
		ReceiptInfoBean tb = new ReceiptInfoBean();
		// The request carries the stored token together with whatever the fields hold at the
		// moment onCreate calls this.
		tb.setV_address(name.getEditableText().toString());
		tb.setV_phone(phone.getEditableText().toString());
		tb.setV_receiver(address.getEditableText().toString());
		tb.setToken(Util.readPreferences(mthis, "token"));
		String ds = Util.getObjectoJson(tb);
		String url;
		url = UrlUtil.getServiceUrl(mthis, R.string.getReceiptInfo) +"?" + ds;
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
				new OnGetBinListener() {

					@Override
					public void onGetBinError(String msg) {

					}

					@Override
					public void onGet(int requestCount) {

					}

					@Override
					public void onGetFinish(String bt) {
						CommonBeanResult<HashMap> mtr = (CommonBeanResult<HashMap>) Util
								.fromJson(
										bt,
										new TypeReference<CommonBeanResult<HashMap>>() {
										});
						if (mtr != null) {
							Map map = mtr.getResult();
							List cr = mtr.getList();
							Map data = null;
							// The address sits under receiptDetail in the first list record. A
							// missing list, record or receiptDetail leaves data null and the
							// fields unchanged.
							if (cr != null && cr.size() > 0) {
								data = (Map) cr.get(0);
							}
							if (data != null) {
								data = (Map) data.get("receiptDetail");
							}
							// On mark "0", each field is filled from its key, and a missing key
							// gives an empty string. Otherwise the description is shown as a tip.
							if ("0".equals(map.get("mark"))) {
								if (data != null) {
									name.setText(data.get("RECEIVINGNAME")==null ? ""
											: data.get("RECEIVINGNAME").toString());
									phone.setText(data.get("CELLPHONE")==null ? ""
											: data.get("CELLPHONE").toString());
									address.setText(data.get("RECEIVINGADDRESS")==null ? ""
											: data.get("RECEIVINGADDRESS").toString());
								}

							} else {
								Util.showTip(
										mthis,
										map.get("description") == null ? ""
												: map.get("description")
														.toString());
							}

						}
					}
				});
	}
}
