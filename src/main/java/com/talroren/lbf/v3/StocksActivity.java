/*
 * Shows a ranked, paged list of funds of product type 01 from the ranking service, sorted by
 * orderBy and measured over the period in dateType. Each refresh builds a new QryBean into rb and
 * calls reloadandInti. OnGetJson parses the inherited json field and appends its fundRoseList rows
 * to list, which StockAdapter draws. The sort code comes from the saved paixu_index on create and
 * resume, or from ieu through the Iuri registration; the period comes from the popup opened by
 * layout_pai. Tapping a row opens FundDetailActivity, and the row icon toggles the fund code
 * through Util.fundCode.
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

public class StocksActivity extends PageListViewActivity implements ZApplication.Iuri {
	/**
	 * Popup labels. Their indexes 0 to 5 match the popup-callback cases that set dateType 1 to 6.
	 */
	List typeList;
	RelativeLayout layout_pai;
	TextView tvpai;
	/**
	 * Sort and period codes sent in every request; savedCodes is re-read on create and on resume.
	 */
	String orderBy="3",dateType="1",savedCodes;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.testlist);
		initAllController();
		// Registers this activity in the application's iuri field and in the lurid collection;
		// onDestroy undoes both.
		ZApplication.getInstance().iuri=this;
		savedCodes=Util.readPreferences(mthis, "code", "");
		// Saved index 2 sends orderBy 1, index 1 sends 2, and anything else sends 3; ieu maps its
		// flag the same way.
		String index=Util.readPreferencesInt(mthis, "paixu_index", 0)+"";
		if("2".equals(index)){
			orderBy="1";
	    }else if("1".equals(index)){
	    	orderBy="2";
	    }else{ 
            orderBy="3";
        } 
		ZApplication.getInstance().lurid.add(this);
		typeList=new ArrayList();
		typeList.add("日涨幅");
		typeList.add("周涨幅");
		typeList.add("月涨幅");
		typeList.add("季涨幅");
		typeList.add("半年涨幅");
		typeList.add("一年涨幅");
		
		QryBean hb = new QryBean();
        hb.setProType("01");
        hb.setOrderBy(orderBy);
        hb.setDateType(dateType);
        // rb, url and adapter are all assigned before super.onCreate, so they are in place when it
        // runs.
        rb = hb;
        url = UrlUtil.getServiceUrl(mthis, R.string.qryProdRanking);
		adapter=new StockAdapter(mthis, list,R.layout.pai_item_v3, null, null);
		super.onCreate(savedInstanceState);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				// The click position is one higher than the list index, so position 1 opens the
				// first fund.
				HashMap<String, Object> map=(HashMap<String, Object>) list.get(position-1);
				String s=map.get("fundcode") == null? "" : map.get("fundcode").toString();
				Intent i=new Intent(mthis, FundDetailActivity.class);
				// The fund code goes out as the proId extra; a missing code sends an empty string.
				i.putExtra("proId", s);
				startActivity(i);	
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		String index=Util.readPreferencesInt(mthis, "paixu_index", 0)+"";
		if("2".equals(index)){
			orderBy="1";
	    }else if("1".equals(index)){
	    	orderBy="2";
	    }else{ 
            orderBy="3";
        }
		savedCodes=Util.readPreferences(mthis, "code", "");
		// Redraws the rows so each icon is checked again through Util.isContainFundCode. The call
		// below then rebuilds the request and reloads, keeping the period chosen in the popup.
		adapter.notifyDataSetChanged();
		fucker();
	}
	@Override
	protected void onDestroy() {
		ZApplication.getInstance().lurid.remove(this);
		// iuri is cleared only while it still points here, so a newer instance that registered
		// itself keeps its slot.
		if (ZApplication.getInstance().iuri == this) {
			ZApplication.getInstance().iuri = null;
		}
		super.onDestroy();
	}
	@SuppressWarnings("unchecked")
	@Override
	public void OnGetJson() {
		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        if (rs != null) {
            String code = rs.getRespCode();
            if ("000".equals(code)) {
            	HashMap<String, Object> map=(HashMap<String, Object>) rs.getData();
            	// Rows are appended with addAll, so each response adds to whatever the list
            	// already holds.
            	list.addAll((List)map.get("fundRoseList"));
            } else {
            	Util.showTip(mthis, rs.getRespMessage());
            }
        }
		// The base handling runs after the rows are appended.
		super.OnGetJson();
	}
	private void initAllController() {
		listView = (PullToRefreshListView) findViewById(R.id.pl);
		layout_pai=(RelativeLayout) findViewById(R.id.layout_pai);
		tvpai=(TextView) findViewById(R.id.tvpai);
		layout_pai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TipFucker t=new TipFucker(mthis, 0, typeList, new TipFucker.Idu() {
					@Override
					public void iur(int index) {
						// An index outside 0 to 5 leaves dateType and the label as they were, but
						// still reloads.
						switch (index) {
						case 0:
							dateType="1";
							tvpai.setText("日涨幅");
							break;
						case 1:
							dateType="2";
							tvpai.setText("周涨幅");
							break;
						case 2:
							dateType="3";
							tvpai.setText("月涨幅");
							break;
						case 3:
							dateType="4";
							tvpai.setText("季涨幅");
							break;
						case 4:
							dateType="5";
							tvpai.setText("半年涨幅");
							break;
						case 5:
							dateType="6";
							tvpai.setText("一年涨幅");
							break;
						}
						
						 // A fresh bean carries the current orderBy with the new dateType.
						 QryBean hb = new QryBean();
				         hb.setProType("01");
				         hb.setOrderBy(orderBy);
				         hb.setDateType(dateType);
				         rb = hb;
						reloadandInti();
						
					}
				});
				t.show();
			}
		});
	}
	class StockAdapter extends SimpleAdapter {
		public StockAdapter(Context context,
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
		ViewHolder holder;
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mthis).inflate(R.layout.pai_item_v3,
						null);
				holder.tvTitle = (TextView) convertView
						.findViewById(R.id.tvTitle);
				holder.tvNum = (TextView) convertView
								.findViewById(R.id.tvNum);
				holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
				holder.tvJing = (TextView) convertView
						.findViewById(R.id.tvJing);
				holder.ivLeft=(ImageView) convertView.findViewById(R.id.ivLeft);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A new listener is set on each bind, so a recycled row's icon acts on the position it
			// now shows. A tap toggles the code through Util.fundCode and records the result as
			// flag 1 or 0 in the row map.
			holder.ivLeft.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("unchecked")
				@Override
				public void onClick(View v) {
					HashMap<String, Object> map = (HashMap<String, Object>) list
							.get(position);
					 String fundcode=map.get("fundcode") == null? "" : map.get("fundcode").toString();
					 boolean ff=Util.fundCode(mthis, fundcode);
					 if(ff){
						 map.put("flag", "1");
					 }else{
						 map.put("flag", "0");
					 }
					 adapter.notifyDataSetChanged();
				}
			});
			
			@SuppressWarnings("unchecked")
			HashMap<String, Object> map = (HashMap<String, Object>) list
					.get(position);
			 String fundcode=map.get("fundcode") == null? "" : map.get("fundcode").toString();
			 String fundname=map.get("fundname") == null? "" : map.get("fundname").toString();
			 String nownav=map.get("nownav") == null? "" : map.get("nownav").toString();
			 // A missing or empty rose falls back to 0, so parseDouble below receives a number
			 // string.
			 String rose=map.get("rose") == null? "0" : map.get("rose").toString();
			 String flag=map.get("flag") == null? "0" : map.get("flag").toString();
			 if (TextUtils.isEmpty(rose)) {
				rose = "0";
			}
			 if (TextUtils.isEmpty(flag)) {
			 }
			 // The icon state comes from Util.isContainFundCode on every bind, not from the flag
			 // stored in the map.
			 boolean contain=Util.isContainFundCode(mthis,fundcode);
			 if(contain){
				 holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_press);
			 }else{
				 holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_normal);
			 }
			 holder.tvNum.setText(fundcode);
			 holder.tvTitle.setText(fundname);
			 holder.tvJing.setText(nownav);
			 holder.tvRi.setText(rose+"%");
			 // A negative change is green, and zero or positive is red: -1.2 shows green, 0 shows
			 // red.
			 if(Double.parseDouble(rose)<0.0){
				 holder.tvRi.setTextColor(mthis.getResources().getColor(	R.color.green_normal));
			 }else{
				 holder.tvRi.setTextColor(mthis.getResources().getColor(	R.color.red_normal));
			 }
			
			return convertView;
		}
	}
	class ViewHolder {
		TextView tvTitle, tvJing, tvNum, tvRi;
		ImageView ivLeft;
	}
	/**
	 * Rebuilds the request from the current orderBy and dateType, then reloads the list.
	 */
	public void fucker() {
		 QryBean hb = new QryBean();
         hb.setProType("01");
         hb.setOrderBy(orderBy);
         hb.setDateType(dateType);
         rb = hb;
		reloadandInti();
	}
	@Override
	public void ieu(int where, int flag) {
		if(where == 0){
		  if(flag==0){
			  orderBy="3";
		  }else if(flag==1){
			  orderBy="2";
		  }else{
			  orderBy="1";
		  }		   
		 fucker();
	     }
	}
}
