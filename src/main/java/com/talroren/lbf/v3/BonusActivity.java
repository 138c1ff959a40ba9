/*
 * Shows a pull-to-refresh list of dividend records for one fund, picked by the "proid" intent
 * extra, and lets the header icon add that fund to a followed list. onCreate sets up the request
 * bean, service url and title before handing over to the base list activity. It then puts
 * BonusAdapter over the shared list. OnGetJson appends each reply's rows to that list, and the
 * adapter reads one map per row to fill four columns.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class BonusActivity extends PageListViewActivity {

	RelativeLayout layout_shake;
	ImageView ivshake;
	/**
	 * followedCodes is the stored "code" preference, read once here; proid is the fund id, also
	 * sent in the request bean.
	 */
	String followedCodes, proid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.bounds_v3);
		initAllController();
		setback();
		proid = getIntent().getStringExtra("proid");
		HisBean hb = new HisBean();
		hb.setProId(proid);
		rb = hb;
		url = UrlUtil.getServiceUrl(mthis, R.string.qryFundDividends);
		String ti = getIntent().getStringExtra("title");
		Util.setTitle(mthis, ti + "-分红配送", null);
		// The base onCreate runs only after the layout, listView, rb and url are set, so any of
		// them it reads already hold this fund's values.
		super.onCreate(savedInstanceState);
		// from and to are passed as null because getView below binds every field itself.
		adapter = new BonusAdapter(mthis, list, R.layout.dsad, null, null);
		followedCodes = Util.readPreferences(mthis, "code", "");
		layout_shake = (RelativeLayout) findViewById(R.id.layout_shake);
		ivshake = (ImageView) findViewById(R.id.ivshake);
		ivshake.setVisibility(View.VISIBLE);
		layout_shake.setVisibility(View.VISIBLE);
		ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
		layout_shake.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Util.fundCode returns the new followed state: true shows the checked icon, false
				// the add icon.
				boolean flag = Util.fundCode(mthis, proid);
				if (flag) {
					ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
				} else {
					ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});

		// The starting icon comes from a substring test on the codes read at startup, so later
		// clicks don't change followedCodes.
		if (followedCodes.contains(proid)) {
			ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}
	}

	@Override
	public void OnGetJson() {

		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});
		if (rs != null) {
			String code = rs.getRespCode();
			// Only "000" adds rows; other codes show the server message, a null parse does
			// neither, and super.OnGetJson runs in every case.
			if ("000".equals(code)) {

				// Rows are appended to list, not replacing earlier ones.
				HashMap map = (HashMap) rs.getData();
				list.addAll((List) map
						.get("fundDividendDistrList"));
				
			} else {
				Util.showTip(mthis, rs.getRespMessage());
			}
		}
		super.OnGetJson();
	}
	private void initAllController() {
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		listView.setDividerHeight(0);
	}

	class BonusAdapter extends SimpleAdapter {

		public BonusAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public int getCount() {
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
			ViewHolder holder = null;
			// The four TextViews are looked up only for a new row view; recycled views reuse the
			// ViewHolder kept in their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mthis).inflate(
						R.layout.dsad, null);
				holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
				holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
				holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
				holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}
			HashMap map = (HashMap) list.get(position);
			String registeryate=map.get("registerdate")==null?"":map.get("registerdate").toString();//登记日期
			String exdividenddate=map.get("exdividenddate")==null?"":map.get("exdividenddate").toString();//除息日期
			String everydividend=map.get("everydividend")==null?"":map.get("everydividend").toString();//每份分红
			String dividenddate=map.get("dividenddate")==null?"":map.get("dividenddate").toString();//派息日期
			holder.tv1.setText(registeryate);
			holder.tv2.setText(exdividenddate);
			holder.tv3.setText(everydividend);
			holder.tv4.setText(dividenddate);
			try {
				// A dividend above zero uses g_bj, otherwise iuii: "0.12" gives g_bj, "0" gives
				// iuii. An empty or non-numeric value throws, is caught, and the view keeps its
				// previous colour.
				if (Float.valueOf(everydividend)>0) {
					holder.tv3.setTextColor(mthis.getResources().getColor(R.color.g_bj));

				}else {
					holder.tv3.setTextColor(mthis.getResources().getColor(R.color.iuii));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;

		}

	}

	class ViewHolder {
		TextView tv1, tv2, tv3, tv4;

	}

}
