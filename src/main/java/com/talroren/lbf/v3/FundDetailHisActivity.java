/*
 * Shows a fund's history of net values in a paged list and lets the user toggle the fund in a
 * watch list stored in preferences. The fund code ("proid"), fundType and title come from the
 * launching intent. fundType "04" switches the column headers to 万份收益 and 七日年化 and hides the
 * cumulative column in both the header and the rows. OnGetJson appends fundnavAndRoseList to the
 * shared list that FundHisAdapter binds.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.entity.HisBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class FundDetailHisActivity extends PageListViewActivity {
	String proId, sddd, fundType;

	TextView tvLeiHis, tvRiHis, tvJingHis;
	RelativeLayout layout_shake;
	ImageView ivshake;
	LinearLayout lltwo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fund_his_v3);
		proId = getIntent().getStringExtra("proid");
		sddd = Util.readPreferences(mthis, "code");
		fundType = getIntent().getStringExtra("fundType");
		HisBean hisBean = new HisBean();
		hisBean.setProId(proId);// 基金代码
		// The request bean and URL are set before super.onCreate, so the base class has them when
		// it sets up loading.
		rb = hisBean;

		url = UrlUtil.getServiceUrl(mthis, R.string.qryFundHisRanking);
		setback();
		initAllController();
		layout_shake = (RelativeLayout) findViewById(R.id.layout_shake);
		ivshake = (ImageView) findViewById(R.id.ivshake);
		layout_shake.setVisibility(View.VISIBLE);
		ivshake.setVisibility(View.VISIBLE);
		ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
		layout_shake.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Util.fundCode decides the new watch-list state, and its boolean result picks the
				// checked or unchecked icon.
				boolean flag = Util.fundCode(mthis, proId);
				if (flag) {
					ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
				} else {
					ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});
		// The initial icon comes from a substring check of proId against the saved "code"
		// preference string.
		if (sddd.contains(proId)) {
			ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}

		super.onCreate(savedInstanceState);
		// from and to are null because getView binds every field itself instead of using
		// SimpleAdapter's mapping.
		adapter = new FundHisAdapter(mthis, list, R.layout.fund_detail_his_item,
				null, null);
		String ti = getIntent().getStringExtra("title");
		Util.setTitle(mthis, ti + "-历史净值", null);
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public void OnGetJson() {
		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});
		if (rs != null) {
			String code = rs.getRespCode();
			// On "000" the history rows are appended to list, so pages accumulate; any other code
			// shows the server message and adds nothing.
			if ("000".equals(code)) {
				HashMap map;
				map = (HashMap) rs.getData();
				list.addAll((List) map.get("fundnavAndRoseList"));
			} else {
				Util.showTip(mthis, rs.getRespMessage());
			}
		}
		super.OnGetJson();
	}

	@SuppressLint("CutPasteId")
	private void initAllController() {
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		lltwo = (LinearLayout) findViewById(R.id.lltwo);
		tvLeiHis = (TextView) findViewById(R.id.tvLeiHis);
		tvRiHis = (TextView) findViewById(R.id.tvRiHis);
		tvJingHis = (TextView) findViewById(R.id.tvJingHis);
		if (fundType.equals("04")) {
			tvLeiHis.setVisibility(View.GONE);
			tvJingHis.setText("万份收益");
			tvRiHis.setText("七日年化");
		} else {
			tvLeiHis.setVisibility(View.VISIBLE);
			tvJingHis.setText("单位净值");
			tvLeiHis.setText("累计净值");
			tvRiHis.setText("日增长率");
		}

	}

	class FundHisAdapter extends SimpleAdapter {
		public FundHisAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public int getCount() {
			// Counts the activity's list, which is the same instance passed to the constructor as
			// data.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mthis).inflate(
						R.layout.fund_detail_his_item, null);
				holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
				holder.tvJing = (TextView) convertView.findViewById(R.id.tvJing);
				holder.tvLei = (TextView) convertView.findViewById(R.id.tvLei);
				holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			HashMap map = (HashMap) list.get(position);
			String time = "", unitnav = "", daygain = "", cumulativenav = "";
			time = map.get("statisticaldate") == null ? "" : map.get(
					"statisticaldate").toString();
			unitnav = map.get("unitnav") == null ? "" : map.get("unitnav")
					.toString();
			daygain = map.get("daygain") == null ? "" : map.get("daygain")
					.toString();
			cumulativenav = map.get("cumulativenav") == null ? "" : map.get(
					"cumulativenav").toString();
			// For type "04" the cumulative column is hidden to match the header row, which hides
			// tvLeiHis for the same type.
			if (fundType.equals("04")) {
				holder.tvLei.setVisibility(View.GONE);
			} else {
				holder.tvLei.setText(cumulativenav);
			}
			holder.tvDate.setText(time);
			holder.tvJing.setText(unitnav);
			
			// "%" is appended for display, so "1.25" shows as "1.25%" in g_bj and "-0.3" shows in
			// iuii. An empty or non-numeric value makes Float.valueOf throw, and the catch leaves
			// the text colour as it was.
			holder.tvRi.setText(daygain+"%");
			try {
				float result= Float.valueOf(daygain);
				if(result>=0){
					holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.g_bj));
				}else{
					holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.iuii));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}

	}

	class ViewHolder {
		TextView tvDate, tvJing, tvLei, tvRi;
	}
}
