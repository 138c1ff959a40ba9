/*
 * Shows trading and rate details for one fund, named by the "proid" intent extra, with a header
 * toggle for the watchlist. onCreate binds the views first, then wires the toggle and calls
 * initData. The response fills four summary fields and up to three rate tables from subRateList,
 * purRateList and repurRateList. fundState "01" hides layout_shengou, "02" hides layout_rengou,
 * and any other value keeps both. The title is the "title" extra followed by a fixed suffix.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class FeilvActivity extends LBFActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.feilv_v3);
		super.onCreate(savedInstanceState);

		// Read before the toggle is wired so the checked icon can show on open; the check is a
		// substring test of the stored code string against proId.
		watchlistCodes = Util.readPreferences(mthis, "code");
		proId = getIntent().getStringExtra("proid");
		initAllController();

		setback();
		
		ivshake = (ImageView)findViewById(R.id.ivshake);
		layout_shake = (RelativeLayout)findViewById(R.id.layout_shake);
		layout_shake.setVisibility(View.VISIBLE);
		ivshake.setVisibility(View.VISIBLE);
		
		
		ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
		// The icon follows Util.fundCode's return value: true shows the checked drawable, false
		// the add drawable.
		layout_shake.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean flag = Util.fundCode(mthis, proId);
				if(flag){
					ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
				}else{
					ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});
		if(watchlistCodes.contains(proId)){
			ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}
		
		// Must follow initAllController, because the response callback writes into the text views
		// and layouts bound there.
		initData();
		String ti = getIntent().getStringExtra("title");
		Util.setTitle(mthis, ti+"-交易费率", null);
		
	}
	
	ImageView ivshake;
	RelativeLayout layout_shake;
	
	private void initData() {

		FunDetailBean fb = new FunDetailBean();
		fb.setProId(proId);
		// proId goes out as a JSON-encoded FunDetailBean appended after "?" to the service URL.
		String url = UrlUtil.getServiceUrl( mthis, R.string.qryFundRate) + "?" + Util.getObjectoJson(fb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult ir = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				// A null result or missing response code ends silently; codes other than "000"
				// show the server message instead.
				if (ir == null || ir.getRespCode() == null) {
					return;
				}
				if (ir.getRespCode().equals("000")) {
					HashMap map = (HashMap) ir.getData();
					String orderDetail = map.get("orderDetail") == null ? "" : map.get("orderDetail").toString();
					String purConfirm = map.get("purConfirm") == null ? "" : map.get("purConfirm").toString();
					String repurConfirm = map.get("repurConfirm") == null ? "" : map.get("repurConfirm").toString();
					String expRedAcc = map.get("expRedAcc") == null ? "" : map.get("expRedAcc").toString();
					String fundState = map.get("fundState") == null ? "" : map.get("fundState").toString();

					// Missing fields arrive here as empty strings; orderDetail always gets the 元
					// suffix.
					tv1_1.setText(orderDetail+"元");
					tv1_2.setText(purConfirm);
					tv1_3.setText(repurConfirm);
					tv1_4.setText(expRedAcc);

					if (fundState.equals("01")) {
						layout_shengou.setVisibility(View.GONE);
					} else if (fundState.equals("02")) {
						layout_rengou.setVisibility(View.GONE);
					}

					List l1 = (List) map.get("subRateList");
					List l2 = (List) map.get("purRateList");
					List l3 = (List) map.get("repurRateList");

					// Each table is rebuilt only for a non-null, non-empty list; otherwise its
					// container keeps what the layout already holds.
					if (l1 != null && l1.size() > 0) {
						initRengou(l1);
					}

					if (l2 != null && l2.size() > 0) {
						initShengou(l2);
					}

					if (l3 != null && l3.size() > 0) {
						initShuhui(l3);
					}
				} else {
					Util.showTip(mthis, ir.getRespMessage());
				}
			}
			@Override
			public void onGet(int percent) {
			}
			@Override
			public void onGetBinError(String errMsg) {

			}
		});
	}

	/**
	 * Clears layout_shuhui_view, then inflates one row per entry: amountdesc on the left,
	 * ratevalue on the right in the deep text color, divider line hidden. Clearing first stops a
	 * repeated load from duplicating rows.
	 */
	private void initShuhui(List<HashMap<String, Object>> l3) {
		layout_shuhui_view.removeAllViews();
		for (int i = 0; i < l3.size(); i++) {
			View view = LayoutInflater.from(mthis).inflate(R.layout.feilv_item_layout_v3, null);
			TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
			TextView tv_middle = (TextView) view.findViewById(R.id.tv_middle);
			RelativeLayout layout_right = (RelativeLayout) view.findViewById(R.id.layout_right);
			TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
			View line = view.findViewById(R.id.line);

			HashMap<String, Object> map = l3.get(i);
			String left = map.get("amountdesc") == null ? "" : map.get("amountdesc").toString();
			String ratevalue = map.get("ratevalue") == null ? "" : map.get("ratevalue").toString();
			tv_left.setText(left);
			layout_right.setVisibility(View.VISIBLE);
			tv_right.setText(ratevalue);
			line.setVisibility(View.GONE);
			tv_right.setTextColor(mthis.getResources().getColor(R.color.textcolor_deep));
			layout_shuhui_view.addView(view);
		}

	}

	/**
	 * Same row building as initShuhui, but a row with a non-empty disValue also shows it in the
	 * middle view, keeps the line visible and leaves the right text color as the layout sets it.
	 * An empty or missing disValue gives the plain row.
	 */
	private void initShengou(List<HashMap<String, Object>> l2) {
		layout_shengou_view.removeAllViews();
		for (int i = 0; i < l2.size(); i++) {
			View view = LayoutInflater.from(mthis).inflate(R.layout.feilv_item_layout_v3, null);
			TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
			TextView tv_middle = (TextView) view.findViewById(R.id.tv_middle);
			RelativeLayout layout_right = (RelativeLayout) view.findViewById(R.id.layout_right);
			TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
			View line = view.findViewById(R.id.line);

			HashMap<String, Object> map = l2.get(i);
			String left = map.get("amountdesc") == null ? "" : map.get("amountdesc").toString();
			String ratevalue = map.get("ratevalue") == null ? "" : map.get("ratevalue").toString();
			String disValue = map.get("disValue") == null ? "" : map.get("disValue").toString();
			tv_left.setText(left);
			if (disValue.equals("")) {
				layout_right.setVisibility(View.VISIBLE);
				tv_right.setText(ratevalue);
				line.setVisibility(View.GONE);
				tv_right.setTextColor(mthis.getResources().getColor(R.color.textcolor_deep));
			} else {
				tv_right.setText(ratevalue);
				tv_middle.setText(disValue);
				layout_right.setVisibility(View.VISIBLE);
				line.setVisibility(View.VISIBLE);
			}
			layout_shengou_view.addView(view);
		}

	}

	/**
	 * Fills layout_rengou_view the same way initShuhui fills its container, from amountdesc and
	 * ratevalue only.
	 */
	private void initRengou(List<HashMap<String, Object>> l1) {
		layout_rengou_view.removeAllViews();
		for (int i = 0; i < l1.size(); i++) {
			View view = LayoutInflater.from(mthis).inflate(R.layout.feilv_item_layout_v3, null);
			TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
			TextView tv_middle = (TextView) view.findViewById(R.id.tv_middle);
			RelativeLayout layout_right = (RelativeLayout) view.findViewById(R.id.layout_right);
			TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
			View line = view.findViewById(R.id.line);

			HashMap<String, Object> map = l1.get(i);
			String left = map.get("amountdesc") == null ? "" : map.get("amountdesc").toString();
			String ratevalue = map.get("ratevalue") == null ? "" : map.get("ratevalue").toString();
			tv_left.setText(left);
			layout_right.setVisibility(View.VISIBLE);
			tv_right.setText(ratevalue);
			line.setVisibility(View.GONE);
			tv_right.setTextColor(mthis.getResources().getColor(R.color.textcolor_deep));
			layout_rengou_view.addView(view);
		}

	}

	/**
	 * Fund id from the "proid" extra, used for the request, the watchlist check and the toggle.
	 */
	String proId;
	String watchlistCodes;

	TextView tv1_1, tv1_2, tv1_3, tv1_4;// 第一行的四个textview
	private LinearLayout layout_rengou, layout_shengou, layout_shuhui;
	/**
	 * Containers that receive the inflated rate rows; layout_rengou_view is bound to the
	 * layout_regou_view id.
	 */
	private LinearLayout layout_shuhui_view, layout_shengou_view, layout_rengou_view;

	private void initAllController() {
		tv1_1 = (TextView) findViewById(R.id.tv1_1);
		tv1_2 = (TextView) findViewById(R.id.tv1_2);
		tv1_3 = (TextView) findViewById(R.id.tv1_3);
		tv1_4 = (TextView) findViewById(R.id.tv1_4);

		layout_rengou = (LinearLayout) findViewById(R.id.layout_rengou);
		layout_shengou = (LinearLayout) findViewById(R.id.layout_shengou);
		layout_shuhui = (LinearLayout) findViewById(R.id.layout_shuhui);

		layout_shuhui_view = (LinearLayout) findViewById(R.id.layout_shuhui_view);
		layout_shengou_view = (LinearLayout) findViewById(R.id.layout_shengou_view);
		layout_rengou_view = (LinearLayout) findViewById(R.id.layout_regou_view);

	}

}
