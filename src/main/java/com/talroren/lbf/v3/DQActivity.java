/*
 * Shows a paged ranking list of funds from the qryProdRanking service, each row with code, name,
 * net value, a colored percentage and a watchlist icon. Every query carries product type "08", a
 * sort code derived from the stored "paixu_index" preference or from ieu, and a date-range code
 * picked from the chooser opened by layout_pai. Each of these paths builds a fresh QryBean,
 * assigns it to rb and calls reloadandInti. OnGetJson then appends the returned rows to list,
 * which StockAdapter renders.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.controlls.TipFucker;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.QryBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class DQActivity extends PageListViewActivity implements ZApplication.Iuri {
	/**
	 * Re-reads the sort preference and watchlist codes whenever the screen returns, refreshes rows
	 * so watchlist icons reflect changes made elsewhere, then reloads. Because onResume follows
	 * onCreate on first launch, the first load also runs through here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		String paixu = Util.readPreferencesInt(mthis, "paixu_index", 0) + "";
		if ("2".equals(paixu)) {
			orderBy = "1";
		} else if ("1".equals(paixu)) {
			orderBy = "2";
		} else {
			orderBy = "3";
		}
		watchlistCodes = Util.readPreferences(mthis, "code", "");
		adapter.notifyDataSetChanged();

		fucker();
	}

	@Override
	protected void onDestroy() {
		// Clears the shared iuri only if it still points here, so a newer instance that registered
		// itself is not unregistered.
		ZApplication.getInstance().lurid.remove(this);
		if (ZApplication.getInstance().iuri == this) {
			ZApplication.getInstance().iuri = null;
		}
		super.onDestroy();
	}

	String watchlistCodes;
	/**
	 * Defaults to "3", the same code that stored index 0 produces.
	 */
	String orderBy = "3";
	/**
	 * Date-range code "1" to "6", matching positions 0 to 5 of typeList; "1" matches the label
	 * shown first.
	 */
	String dateType = "1";
	TextView tvpai;
	RelativeLayout layout_pai;
	List typeList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.testlist);
	 
		initAllController();
		ZApplication.getInstance().iuri = this;
		watchlistCodes = Util.readPreferences(mthis, "code", "");
		String paixu = Util.readPreferencesInt(mthis, "paixu_index", 0) + "";
		if ("2".equals(paixu)) {
			orderBy = "1";
		} else if ("1".equals(paixu)) {
			orderBy = "2";
		} else {
			orderBy = "3";
		}
		ZApplication.getInstance().lurid.add(this);
		

		typeList = new ArrayList();
		typeList.add("日涨幅");
		typeList.add("周涨幅");
		typeList.add("月涨幅");
		typeList.add("季涨幅");
		typeList.add("半年涨幅");
		typeList.add("一年涨幅");

		 
		QryBean hb = new QryBean();
		hb.setProType("08");
		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		rb = hb;
		url = UrlUtil.getServiceUrl(mthis, R.string.qryProdRanking);
		adapter = new StockAdapter(mthis, list, R.layout.pai_item_v3, null, null);
		 
		super.onCreate(savedInstanceState);
		


		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Subtracts one from the clicked position before indexing list, so position 1
				// opens entry 0; a missing fundcode is passed as an empty "proId".
				HashMap map = (HashMap) list.get(arg2 - 1);
				String fundcode = map.get("fundcode") == null ? "" : map.get("fundcode").toString();
				Intent i = new Intent(mthis, FundDetailActivity.class);
				i.putExtra("proId", fundcode);
				startActivity(i);
			}
		});

	
	}
	@Override
	public void ieu(int where, int flag) {
		if(where == 4){
			if(flag == 0){
				orderBy = "3";
			}else if(flag == 1){
				orderBy = "2";
			}else{
				orderBy = "1";
			}
			fucker();
		}
	}
	  
	
	/**
	 * Rebuilds the query from the current orderBy and dateType and reloads; the chooser callback
	 * in initAllController repeats these steps inline.
	 */
	public void fucker(){
		QryBean hb = new QryBean();
		hb.setProType("08");
		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		rb = hb;
		reloadandInti();
	}
	
	@Override
	public void OnGetJson() {
		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});
		if (rs != null) {
			String code = rs.getRespCode();
			if ("000".equals(code)) {
				HashMap map = (HashMap) rs.getData();
				list.addAll((List) map.get("fundRoseList"));
			} else {
				Util.showTip(mthis, rs.getRespMessage());
			}
		}
		super.OnGetJson();
	}
 
	class StockAdapter extends SimpleAdapter {

		public StockAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = LayoutInflater.from(mthis).inflate(R.layout.pai_item_v3, null);

				holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
				holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
				holder.tvJing = (TextView) convertView.findViewById(R.id.tvJing);
				holder.ivLeft = (ImageView) convertView.findViewById(R.id.ivLeft);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Reassigned on every bind so a recycled row's icon acts on its current position. The
			// boolean from Util.fundCode is stored as flag "1" or "0" in that row's map before
			// refreshing.
			holder.ivLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HashMap map = (HashMap) list.get(position);
					String fundcode = map.get("fundcode") == null ? "" : map.get("fundcode").toString();
					boolean ff = Util.fundCode(mthis, fundcode);
					if(ff){
						map.put("flag", "1");
					}else{
						map.put("flag", "0");
					}
					adapter.notifyDataSetChanged();
				}
			});
			
			final HashMap map = (HashMap) list.get(position);
			final String fundcode = map.get("fundcode") == null ? "" : map.get("fundcode").toString();
			String fundname = map.get("fundname") == null ? "" : map.get("fundname").toString();
			String nownav = map.get("nownav") == null ? "" : map.get("nownav").toString();
			// A missing or empty rose becomes "0", which parses as zero and is colored red.
			String rose = map.get("rose") == null ? "0" : map.get("rose").toString();
			String flag = map.get("flag") == null ? "0" : map.get("flag").toString();
			if (TextUtils.isEmpty(rose)) {
				rose = "0";
			}
			if (TextUtils.isEmpty(flag)) {
				flag = "";
			}
			
			// The icon state comes from Util.isContainFundCode on every bind, not from the row's
			// flag.
			boolean contain = Util.isContainFundCode(mthis, fundcode);
			if(contain){
				holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_press);
			}else{
				holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_normal);
			}
			
			
			holder.tvNum.setText(fundcode);
			holder.tvTitle.setText(fundname);
			holder.tvJing.setText(nownav);
			holder.tvRi.setText(rose + "%");
			// Negative values show green, zero and positive red: "-1.25" gives green, "0.00" red.
			if (Double.parseDouble(rose) < 0) {
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.green_normal));
			} else {
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.red_normal));
			}

			return convertView;
		}

	}

	class ViewHolder {
		TextView tvTitle;
		TextView tvNum;
		TextView tvRi;
		TextView tvJing;
		ImageView ivLeft;
	}

	private void initAllController() {
		listView = (PullToRefreshListView) findViewById(R.id.pl);
		tvpai = (TextView) findViewById(R.id.tvpai);
		layout_pai = (RelativeLayout) findViewById(R.id.layout_pai);
		// The chosen index 0 to 5 sets dateType "1" to "6" and the matching label; index 3 gives
		// "4" and 季涨幅. An index outside that range changes neither, but the query is still rebuilt
		// and reloaded with the current orderBy.
		layout_pai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new TipFucker(mthis, 4, typeList, new TipFucker.Idu() {
					@Override
					public void iur(int index) {
						
						switch (index) {
						case 0:
							dateType = "1";
							tvpai.setText("日涨幅");
							break;
						case 1:
							dateType = "2";
							tvpai.setText("周涨幅");
							break;
						case 2:
							dateType = "3";
							tvpai.setText("月涨幅");
							break;
						case 3:
							dateType = "4";
							tvpai.setText("季涨幅");
							break;
						case 4:
							dateType = "5";
							tvpai.setText("半年涨幅");
							break;
						case 5:
							dateType = "6";
							tvpai.setText("一年涨幅");
							break;
						}
						
						QryBean hb = new QryBean();
						hb.setProType("08");
						hb.setOrderBy(orderBy);
						hb.setDateType(dateType);
						rb = hb;
						reloadandInti();
					}
				}).show();

			}
		});
		
	}

}
