/*
 * Shows the user's own fund list, queried with the fund codes stored in the "code" preference plus
 * an order and a gain period. Each query is a ZiBean built from funcode, orderBy and dateType,
 * assigned to rb and fetched through reloadandInti. OnGetJson appends the selfChoiceList rows to
 * list, and ZiAdapter draws them. With no stored codes, no query is built: the no-data tip is
 * shown and setNeedurl(false) is called. Two dialogs change the period and the order, and
 * onDestroy resets the "paixu_index" and "zhangfu_index5" preferences to 0.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.controlls.TipFucker;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ZiBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class ZiXuanActivity extends PageListViewActivity{
	LinearLayout layout_tvpai;
	TextView tvDateRange,tvpaijing;
	List typeList;
	/**
	 * This is true only from onCreate until the first onResume, so the resume that follows
	 * creation does not reload the list a second time; every resume sets it back to false.
	 */
	private boolean flag;
	ImageView ivSort;
	List dList;
	String orderBy="3";
	String dateType="1";
	String funcode;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.zixuan_v3);
		flag=true;
		typeList = new ArrayList();
		typeList.add("日涨幅");
		
		typeList.add("周涨幅");
		
		typeList.add("月涨幅");
		
		typeList.add("季涨幅");
		typeList.add("半年涨幅");
		typeList.add("一年涨幅");
		funcode = Util.readPreferences(mthis, "code");
		initAllController();
		setback();
		Util.setTitle(mthis, "我的自选", null);
		// When funcode is empty, url and rb are left unset and setNeedurl(false) is called
		// instead. The adapter is still created below.
		if(!funcode.equals("")){
			 
		
		ZiBean hb=new ZiBean();
		hb.setFundCode(funcode);
		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		rb=hb;
		url=UrlUtil.getServiceUrl(mthis, R.string.qryMyFund);
		}else{
			findViewById(R.id.tip_nodata).setVisibility(View.VISIBLE);
			setNeedurl(false);
		}
		super.onCreate(savedInstanceState);
		adapter = new ZiAdapter(mthis, list, R.layout.zixuan_item_v3, null, null);
		
		dList = new ArrayList();
		// The sort options are in dialog order: default, high to low, low to high. iur maps index
		// 0, 1 and 2 to orderBy "3", "2" and "1".
		dList.add("默认");
		dList.add("从高到低");
		dList.add("从低到高");
		ivSort=(ImageView) findViewById(R.id.ivv);
		ivSort.setBackgroundResource(R.drawable.ic_paixu2_normal);
		ivSort.setVisibility(View.VISIBLE);
		ivSort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TipFucker tp = new TipFucker(mthis,6 ,dList, new TipFucker.Idu() {
					
					@Override
					public void iur(int flag) {
						// Any other index leaves orderBy unchanged, but fucker still reloads with
						// the current settings.
						if (flag==0) {
							orderBy="3";
						}
						if(flag==1){
							orderBy="2";
						}
						if (flag==2) {
							orderBy="1";
						}
						fucker();
					}
				});
				tp.show();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions are one higher than indices into list, so position 1 opens the
				// first fund.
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
		// On later resumes the list is cleared and shown empty before it reloads. The emptiness
		// test uses the funcode held so far; the preference is re-read only inside the non-empty
		// branch.
		if(!flag){
			if(!funcode.equals("")){
			list.clear();
			adapter.notifyDataSetChanged();
			
			funcode = Util.readPreferences(mthis, "code");
			fucker();
			}else{
				findViewById(R.id.tip_nodata).setVisibility(View.VISIBLE);
				setNeedurl(false);
			}
		}
		flag=false;
	}
	/**
	 * Rebuilds the query from the current funcode, orderBy and dateType, then reloads. With an
	 * empty funcode it shows the no-data tip and calls setNeedurl(false) instead.
	 */
	public void fucker(){
		if(!funcode.equals("")){
			ZiBean hb=new ZiBean();
			hb.setFundCode(funcode);
			hb.setOrderBy(orderBy);
			hb.setDateType(dateType);
			rb=hb;
			reloadandInti();
			}else{
				findViewById(R.id.tip_nodata).setVisibility(View.VISIBLE);
				setNeedurl(false);
			}
	}
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		// Resetting paixu_index to 0 makes ZhaiActivity fall back to orderBy "3" the next time it
		// reads the preference.
		Util.writePreferences(ZiXuanActivity.this, "paixu_index",0);
	Util.writePreferences(ZiXuanActivity.this, "zhangfu_index5",0);
	}
	private void initAllController() {
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		layout_tvpai = (LinearLayout) findViewById(R.id.layout_tvpai);
		tvDateRange = (TextView) findViewById(R.id.tvpai);
		tvpaijing = (TextView) findViewById(R.id.tvpai2);
		layout_tvpai.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TipFucker tp = new TipFucker(mthis,5 ,typeList, new TipFucker.Idu() {
					
					@Override
					public void iur(int index) {
						// Index 0 to 5 maps to dateType "1" to "6" with the matching label, and
						// other indexes keep the current period. Unlike fucker, the query below is
						// built without checking whether funcode is empty.
						switch (index) {
						case 0:
							dateType = "1";
							tvDateRange.setText("日涨幅");
							break;
						case 1:
							dateType = "2";
							tvDateRange.setText("周涨幅");
							break;
						case 2:
							dateType = "3";
							tvDateRange.setText("月涨幅");
							break;
						case 3:
							dateType = "4";
							tvDateRange.setText("季涨幅");
							break;
						case 4:
							dateType = "5";
							tvDateRange.setText("半年涨幅");
							break;
						case 5:
							dateType = "6";
							tvDateRange.setText("一年涨幅");
							break;
						
						default:
							break;
						}
						
				ZiBean hb=new ZiBean();
				hb.setFundCode(funcode);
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
	@Override
	public void OnGetJson() {
		// A null result skips both branches, and super.OnGetJson runs regardless. On code "000", a
		// null selfChoiceList leaves list untouched and an empty one shows the no-data tip. Rows
		// are appended, not swapped in.
		rs=Util.fromJson(json, new TypeReference<InfoBeanResult>(){});
		if(rs!=null){
			String code = rs.getRespCode();
			if("000".equals(code)){
				HashMap map = (HashMap) rs.getData();
				List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) map.get("selfChoiceList");
				if(ls!=null){
					if (ls.size()==0) {
						findViewById(R.id.tip_nodata).setVisibility(View.VISIBLE);
					}
				list.addAll(ls);
				}
			}else{
				Util.showTip(mthis,rs.getRespMessage());
			}
		}
		super.OnGetJson();
	}
	class ZiAdapter extends SimpleAdapter {
		public ZiAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		@Override
		public int getCount() {
			// Counts the activity's list, which is the same list given to the constructor.
			return list.size();
			
		}
		
		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}
		
		
		class ViewHolder {
			TextView tvTitle;
			TextView tvNum;
			TextView tvLv;
			TextView tvQi;
			TextView tvWan;
			TextView tvWanl;
		}

		
		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater layoutInflater = LayoutInflater.from(mthis);
				convertView = layoutInflater.inflate(R.layout.zixuan_item_v3, null);
				holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
				
				holder.tvLv = (TextView) convertView.findViewById(R.id.tvLv);
				holder.tvQi = (TextView) convertView.findViewById(R.id.tvQi);
				holder.tvWan = (TextView) convertView.findViewById(R.id.tvWan);
				holder.tvWanl = (TextView) convertView.findViewById(R.id.tvWanl);
				 
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			HashMap map = (HashMap) list.get(position);
			String title = map.get("fundname")==null?"":map.get("fundname").toString();
			String fundcode = map.get("fundcode")==null?"":map.get("fundcode").toString();
			
			String  nownav=map.get("nownav")==null?"":map.get("nownav").toString();
			// Unlike ZhaiActivity, a missing rose becomes an empty string, so that row shows just
			// "%".
			String  rose=map.get("rose")==null?"":map.get("rose").toString();
			
			String  fundType=map.get("fundType")==null?"":map.get("fundType").toString();
			
			// Only fundType "04" shows tvQi and tvWanl. Both branches set visibility because a
			// recycled row may carry the other state.
			if("04".equals(fundType)){
				holder.tvQi.setVisibility(View.VISIBLE);
				holder.tvWanl.setVisibility(View.VISIBLE);
			}else{
				holder.tvQi.setVisibility(View.GONE);
				holder.tvWanl.setVisibility(View.GONE);
			}
			holder.tvTitle.setText(title);
			holder.tvNum.setText(fundcode);
			 
			holder.tvLv.setText(rose+"%");
			holder.tvWan.setText(nownav);
			
				try {
					// The colour depends only on whether rose contains a minus sign: "-0.50" uses
					// iuii, while "1.20", "0" and an empty value use red_fund.
					if (!rose.contains("-")) {
						holder.tvLv.setTextColor(mthis.getResources()
								.getColor(
										R.color.red_fund));
					} else {
						holder.tvLv
								.setTextColor(mthis.getResources()
										.getColor(
												R.color.iuii));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			 
			return convertView;
		}
	}

}
