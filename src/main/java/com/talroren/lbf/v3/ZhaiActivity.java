/*
 * Shows a ranking of funds with product type "02" that can be reordered and filtered by gain
 * period, and each row has a toggle that updates the fund's saved state. Each query is a QryBean
 * built from orderBy and dateType, assigned to rb and fetched through reloadandInti. OnGetJson
 * appends the returned fundRoseList rows to list, and StockAdapter draws them. The order comes
 * from the "paixu_index" preference on create and on resume, or from ieu callbacks. Tapping a row
 * opens FundDetailActivity with that row's fundcode.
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

public class ZhaiActivity extends PageListViewActivity implements ZApplication.Iuri{ 
	RelativeLayout layout_pai;
	TextView tvpai;
	/**
	 * Period labels are in the same order as the switch cases in initAllController, so dialog
	 * index 0 is the day gain and 5 is the one-year gain.
	 */
	List typeList;
	String orderBy="3";
	String dateType="1";
	String fundCodePref;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.testlist);
		initAllController();
		
		// Registering as iuri lets ieu receive ordering changes. Adding the activity to lurid is
		// undone in onDestroy.
		ZApplication.getInstance().iuri= this;
		fundCodePref=Util.readPreferences(mthis, "code","");
		
		// The stored int is turned into a string before comparing: 2 gives orderBy "1", 1 gives
		// "2", and any other value, including the default 0, gives "3".
		String index = Util.readPreferencesInt(mthis, "paixu_index",0)+"";
		if("2".equals(index)){
		orderBy="1";}else if("1".equals(index)){
			orderBy="2";
		}else {
			orderBy="3";
		}
		ZApplication.getInstance().lurid.add(this);
		typeList = new ArrayList();
	 
		typeList.add("日涨幅");
		
		typeList.add("周涨幅");
		
		typeList.add("月涨幅");
		
		typeList.add("季涨幅");
		typeList.add("半年涨幅");
		typeList.add("一年涨幅");
		QryBean hb=new QryBean();
		hb.setProType("02");
		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		rb=hb;
		url=UrlUtil.getServiceUrl(mthis, R.string.qryProdRanking);
		adapter = new StockAdapter(mthis, list, R.layout.pai_item_v3, null, null);
		super.onCreate(savedInstanceState);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions are one higher than indices into list, so position 1 opens the
				// first fund. A missing fundcode is passed on as an empty string.
				HashMap map = (HashMap) list.get(position-1);
				String s = map.get("fundcode")==null?"":map.get("fundcode").toString();
				Intent i=new Intent(mthis,FundDetailActivity.class);
				i.putExtra("proId", s);
				startActivity(i);
			}
		});
	}
	@Override
	protected void onResume() {
		
		super.onResume();
		// The ordering is re-read on every resume, so a value written to the preference while this
		// screen was hidden takes effect before the list reloads.
		String index = Util.readPreferencesInt(mthis, "paixu_index",0)+"";
		if("2".equals(index)){
		orderBy="1";}else if("1".equals(index)){
			orderBy="2";
		}else {
			orderBy="3";
		}
		fundCodePref=Util.readPreferences(mthis, "code","");
		adapter.notifyDataSetChanged();
		fucker();
	}
	@Override
	protected void onDestroy() {
		ZApplication.getInstance().lurid.remove(this);
		// iuri is cleared only while it still points here, so an activity that registered itself
		// later stays registered.
		if (ZApplication.getInstance().iuri == this) {
			ZApplication.getInstance().iuri = null;
		}
		super.onDestroy();
	}
	@Override
	public void OnGetJson() {
		// A null parse result skips both branches, and super.OnGetJson runs in every case. Rows
		// from a "000" response are appended to list rather than replacing it.
		rs=Util.fromJson(json, new TypeReference<InfoBeanResult>(){});
		if(rs!=null){
			String code = rs.getRespCode();
			if("000".equals(code)){
				HashMap map = (HashMap) rs.getData();
				list.addAll((List) map.get("fundRoseList"));
				
			}else{
				Util.showTip(mthis,rs.getRespMessage());
			}
		}
		super.OnGetJson();
	}
	private void initAllController() {
		listView =  (PullToRefreshListView) findViewById(R.id.pl);
		layout_pai = (RelativeLayout) findViewById(R.id.layout_pai);
		tvpai = (TextView) findViewById(R.id.tvpai);
		
		layout_pai.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TipFucker tp = new TipFucker(mthis,2 ,typeList, new TipFucker.Idu() {
					
					@Override
					public void iur(int index) {
						// Dialog index 0 to 5 maps to dateType "1" to "6" and updates the label.
						// Any other index keeps the current period, but the query below is still
						// rebuilt and reloaded.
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
						
						default:
							break;
						}
				QryBean hb=new QryBean();
				hb.setProType("02");
				hb.setOrderBy(orderBy);
				hb.setDateType(dateType);
				rb=hb;
				reloadandInti();
					}
				});
				tp.show();
			}
		});
		
	}
	/**
	 * Builds a fresh QryBean from the current orderBy and dateType, assigns it to rb and reloads.
	 * It is called on resume and after each ieu ordering change.
	 */
	public void fucker(){
		QryBean hb=new QryBean();
		hb.setProType("02");
		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		rb=hb;
		reloadandInti();
	}
	
	@Override
	public void ieu(int where, int flag) {
		// Only where 2 is handled. Flag 0 gives orderBy "3", flag 1 gives "2", and anything else
		// gives "1"; then the list reloads.
		if (where==2) {
		if (flag==0) {
			orderBy="3";
		}else if(flag==1){
		orderBy="2";
		}else {
			orderBy="1";
		}
		fucker();
		}
	}
	class StockAdapter extends SimpleAdapter {
		public StockAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		@Override
		public int getCount() {
			// Counts the activity's list, which is the same list passed to the constructor in
			// onCreate.
			return list.size();

		}

		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}
	 

		class ViewHolder {
			TextView tvTitle;
			TextView tvNum;
			TextView tvRi;
			TextView tvJing;
			ImageView ivLeft;
		}

		
		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater layoutInflater = LayoutInflater.from(mthis);
				convertView = layoutInflater.inflate(R.layout.pai_item_v3, null);
				holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
				
				holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
				holder.tvJing = (TextView) convertView.findViewById(R.id.tvJing);
				holder.ivLeft = (ImageView) convertView.findViewById(R.id.ivLeft);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The listener is set on every bind, so it captures this row's position even when the
			// view is recycled. It stores the result of Util.fundCode in the row map as flag "1"
			// or "0" and refreshes. The rebind then picks the icon from Util.isContainFundCode.
			holder.ivLeft.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 HashMap map = (HashMap) list.get(position);
						String fundcode = map.get("fundcode")==null?"":map.get("fundcode").toString();
						boolean ff = Util.fundCode(mthis, fundcode);
						if(ff){
							map.put("flag", "1");
							 
						}else{
							map.put("flag", "0");
							 
						}
						adapter.notifyDataSetChanged();
				}
			});
			HashMap map = (HashMap) list.get(position);
			String fundcode = map.get("fundcode")==null?"":map.get("fundcode").toString();
			String fundname = map.get("fundname")==null?"":map.get("fundname").toString();
			String nownav = map.get("nownav")==null?"":map.get("nownav").toString();
			// A missing or empty rose falls back to "0", so Double.parseDouble below never
			// receives an empty string.
			String rose=map.get("rose")==null?"0":map.get("rose").toString();
			String flag=map.get("flag")==null?"0":map.get("flag").toString();
			
			if(TextUtils.isEmpty(rose)){
				rose = "0";
			}
			
			if(TextUtils.isEmpty(flag)){
				 
			}
			
			
			 
			boolean contain = Util.isContainFundCode(mthis, fundcode);
			if(contain){
				 holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_press);
			}else{
				holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_normal);
			}
			holder.tvNum.setText(fundcode);
			holder.tvTitle.setText(fundname);
			holder.tvJing.setText(nownav);
			holder.tvRi.setText(rose+"%");
			
			// Only negative values are green; zero and positive values are red. For example, rose
			// "-1.25" shows as "-1.25%" in green.
			if(Double.parseDouble(rose)<0.0){
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.green_normal));
			}else{
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.red_normal));
			}
			return convertView;
		}
	}

}
