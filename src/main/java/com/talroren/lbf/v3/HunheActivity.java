/*
 * Shows a paged ranking list of type "03" products from the qryProdRanking service, sorted by
 * orderBy and limited to the period in dateType. The sort order comes from the "paixu_index"
 * preference, read in onCreate and onResume, or from the application-wide ieu callback. The period
 * comes from the picker opened by layout_pai. Each change builds a new QryBean into rb and calls
 * reloadandInti. OnGetJson appends each successful page to the shared list that StockAdapter
 * draws. The activity registers itself in ZApplication's iuri and lurid on create and removes
 * itself on destroy.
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

public class HunheActivity extends PageListViewActivity implements ZApplication.Iuri {

	String sddd;
	/**
	 * orderBy holds "1", "2" or "3" and dateType holds "1" to "6"; each request copies both into a
	 * fresh QryBean.
	 */
	String orderBy="3";
	String dateType="1";
	RelativeLayout layout_pai;
	TextView tvpai;
	/**
	 * The six period labels are listed in the same order as the picker cases that map index 0 to 5
	 * onto dateType "1" to "6".
	 */
	List  typeList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.testlist);
		initAllController();

		ZApplication.getInstance().iuri=this;
		sddd = Util.readPreferences(mthis, "code", "");

		// Preference index 2 maps to orderBy "1", index 1 to "2", and any other value to "3"; for
		// example, a missing preference gives 0 and therefore "3".
		int paixuIndex=Util.readPreferencesInt(mthis, "paixu_index", 0);
		if("2".equals(paixuIndex+""))orderBy="1";
		else  if("1".equals(paixuIndex+""))orderBy="2";
		else   orderBy="3";

		// Registering here is paired with the removal in onDestroy, so the application never keeps
		// a destroyed instance.
		ZApplication.getInstance().lurid.add(this);

		typeList=new ArrayList ();
		typeList.add("日涨幅");
		typeList.add("周涨幅");
		typeList.add("月涨幅");
		typeList.add("季涨幅");
		typeList.add("半年涨幅");
		typeList.add("一年涨幅");


		// The adapter wraps the base class's list, so each row appended in OnGetJson shows up
		// after notifyDataSetChanged.
		adapter=new StockAdapter(mthis, list, R.layout.pai_item_v3, null, null);
		super.onCreate(savedInstanceState);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked position is shifted down by one to index into list.
				HashMap hashMap = (HashMap) list.get(position -1);


				String code = hashMap.get("fundcode")==null? "":hashMap.get("fundcode").toString();
				Intent in=new Intent(mthis,FundDetailActivity.class);
				in.putExtra("proId",code);
				startActivity(in);


			}
		});



	}


	@Override
	protected void onResume() {
		super.onResume();

		// The sort order is re-read on every resume in case the preference changed while another
		// screen was in front.
		int paixuIndex=Util.readPreferencesInt(mthis, "paixu_index", 0);
		if("2".equals(paixuIndex+""))orderBy="1";
		else  if("1".equals(paixuIndex+""))orderBy="2";
		else   orderBy="3";

		sddd = Util.readPreferences(mthis, "code", "");
		adapter.notifyDataSetChanged();

		// Resuming always triggers a full reload with the current orderBy and dateType.
		fucker();

	}



	@Override
	protected void onDestroy() {
		ZApplication.getInstance().lurid.remove(this);
		// iuri is cleared only if it still points here, so a newer instance that registered later
		// is not unhooked.
		if (ZApplication.getInstance().iuri == this) {
			ZApplication.getInstance().iuri = null;
		}
		super.onDestroy();
	}

	@Override
	public void initRequestUrl() {

		QryBean hb=new QryBean();
		hb.setProType("03");

		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		this.rb=hb;

		url= UrlUtil.getServiceUrl(mthis,R.string.qryProdRanking);

		super.initRequestUrl();
	}


	@SuppressWarnings("unchecked")
	@Override
	public void OnGetJson() {

		// If parsing fails, rs is null and nothing is appended, but super.OnGetJson still runs.
		rs=Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});

		if(rs!=null){

			String code=rs.getRespCode();
			// Only respCode "000" is treated as success, and its data map must contain the
			// "fundRoseList" rows; any other code shows the server message.
			if("000".equals(code)){

				HashMap hashMap=(HashMap) rs.getData();
				list.addAll((List<HashMap<String, String>>) hashMap.get("fundRoseList"));

			}else {
				Util.showTip(mthis, rs.getRespMessage());
			}

		}

		super.OnGetJson();

	}

	private void initAllController() {

		listView = (PullToRefreshListView) findViewById(R.id.pl);

		layout_pai=(RelativeLayout)findViewById(R.id.layout_pai);
		tvpai=(TextView)findViewById(R.id.tvpai);


		layout_pai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new TipFucker(mthis, 1,  typeList,new TipFucker.Idu() {
					@Override
					public void iur(int index) {

						// An index outside 0 to 5 leaves dateType and the label unchanged, but the
						// list still reloads.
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


						default:
							break;
						}



						QryBean hb=new QryBean();
						hb.setProType("03");

						hb.setOrderBy(orderBy);
						hb.setDateType(dateType);
						rb=hb;

						reloadandInti();


					}
				}).show();
			}
		});




	}

	/**
	 * Rebuilds the request from the current orderBy and dateType and reloads the list, the same
	 * steps the picker callback performs.
	 */
	public void fucker() {



		QryBean hb=new QryBean();
		hb.setProType("03");

		hb.setOrderBy(orderBy);
		hb.setDateType(dateType);
		this.rb=hb;

		reloadandInti();

	}




	//listview适配器


	class StockAdapter extends SimpleAdapter{

		public StockAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public int getCount() {
			// The row count is taken from the activity's live list rather than the data passed to
			// the constructor.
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
		public View getView(final int position,  View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A new ViewHolder is built only when there is no recycled row; recycled rows reuse
			// the holder stored in their tag.
			if (convertView == null) {
				holder=new ViewHolder();

				convertView=LayoutInflater.from(mthis).inflate(R.layout.pai_item_v3, null);

				holder.tvTitle=(TextView)convertView.findViewById(R.id.tvTitle);

				holder.tvNum=(TextView)convertView.findViewById(R.id.tvNum);

				holder.tvRi=(TextView)convertView.findViewById(R.id.tvRi);

				holder.tvJing=(TextView)convertView.findViewById(R.id.tvJing);

				holder.ivLeft=(ImageView)convertView.findViewById(R.id.ivLeft);

				convertView.setTag(holder);
			}else {
				holder=(ViewHolder)convertView.getTag();
			}



			// Tapping the icon toggles the fund through Util.fundCode, records the result as flag
			// "1" or "0", and redraws the list.
			holder.ivLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					HashMap hashMap = (HashMap) list.get(position);

					String fundcode=hashMap.get("fundcode")==null? "":hashMap.get("fundcode").toString();


					boolean ff=Util.fundCode(mthis,fundcode );

					if(ff){
						hashMap.put("flag", "1");
					}else {
						hashMap.put("flag", "0");
					}

					adapter.notifyDataSetChanged();

				}
			});



			HashMap  hashMap=(HashMap) list.get(position);
			String fundcode=hashMap.get("fundcode")==null?  "":hashMap.get("fundcode").toString();
			String fundname=hashMap.get("fundname")==null?"":hashMap.get("fundname").toString();
			String nownav=hashMap.get("nownav")==null?"":hashMap.get("nownav").toString();
			// A missing or empty rose is shown as "0", so parseDouble below gets a number string.
			String wyj=hashMap.get("rose")==null?  "0":hashMap.get("rose").toString();
			String flag=hashMap.get("flag")==null? "0":hashMap.get("flag").toString();

			if(TextUtils.isEmpty(wyj)) wyj="0";
			if(TextUtils.isEmpty(flag)){
			}

			// The icon state comes from Util.isContainFundCode rather than from the row's flag.
			boolean contain= Util.isContainFundCode(mthis, fundcode);
			if(contain){
				holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_press);
			}else {
				holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_normal);
			}

			holder.tvNum.setText(fundcode);

			holder.tvTitle.setText(fundname);

			holder.tvJing.setText(nownav);
			holder.tvRi.setText(wyj+"%");

			// Negative changes are green, and zero or positive changes are red; for example, rose
			// "-1.2" shows "-1.2%" in green.
			if(Double.parseDouble(wyj)<0){
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.green_normal));
			}else {
				holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.red_normal));
			}


			return convertView;
		}
	}

	class ViewHolder{
		TextView tvNum;
		TextView tvTitle;
		TextView tvRi;
		TextView tvJing;
		ImageView ivLeft;

	}

	@Override
	public void ieu(int where, int flag) {

		// Only where 1 is handled: flag 0 gives orderBy "3", flag 1 gives "2", and any other flag
		// gives "1", and then the list reloads.
		if (where==1) {
			if(flag == 0){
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
