/*
 * Shows the user's fixed-income holdings as a paged pull-to-refresh list under a summary header,
 * with two tabs that switch between current and historical assets. The base list activity drives
 * the paging: initRequestUrl supplies the request bean and service URL, and OnGetJson turns each
 * response page into row maps. Those maps are appended to the shared list that FixedincomeAdapter
 * renders. The tab handlers empty that list, cancel the running task, swap in a fresh first-page
 * bean and reload, while flag records the active tab so rows can recolor their status. A separate
 * one-off request fills the header totals and the figures forwarded to the all-trading screen.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundTotalAssetBean;
import com.talroren.lbf.bean.ReqGsAssetsBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class FixedIncomeActivity extends PageListViewActivity implements View.OnClickListener {
	private TextView tv_alltrading;
	private View view_top;
	private TextView tv_total_assets,//总资产
	tv_current_earnings,tv_cumulative_gain;
	private TextView btn_current_assets,btn_historical_assets;
	private View line_red,line_red_two;
	/**
	 * 0 while the current-assets tab is active and 1 for historical; the adapter reads it for
	 * every row to pick the status color, so a tab switch sets it before reloading.
	 */
	private int flag=0;//标记，当前资产和历史资产
	/**
	 * 查询理财合约列表报文类
	 */
	private ReqGsAssetsBean bean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.fixedincome_layout_v3);
		setback();
		Util.setTitle(mthis, "固定收益", null);
		initControllsView();

		// The list request starts on the current-assets tab (flag C), first page, ten rows per
		// page. initRequestUrl hands this bean to setReqInfo, so it is built before the base class
		// setup runs.
		bean = new ReqGsAssetsBean();
		bean.setAssetFlag("C");//C-当前资产，H-历史资产
		bean.setPageCount("10");
		bean.setPageIndex("1");

		super.onCreate(savedInstanceState);

		initObj();
		// The header totals come from their own request, separate from the list paging.
		reqFixedIncome();
	}

	@SuppressLint("InflateParams")
	private void initControllsView() {
		tv_alltrading=(TextView) findViewById(R.id.tv_alltrading);
		view_top=LayoutInflater.from(mthis).inflate(R.layout.fixedincome_header_layout_v3, null);
		tv_total_assets=(TextView) view_top.findViewById(R.id.tv_total_assets);
		tv_current_earnings=(TextView) view_top.findViewById(R.id.tv_current_earnings);
		tv_cumulative_gain=(TextView) view_top.findViewById(R.id.tv_cumulative_gain);//累计收益

		btn_current_assets=(TextView) view_top.findViewById(R.id.btn_current_assets);
		btn_historical_assets=(TextView) view_top.findViewById(R.id.btn_historical_assets);
		line_red=view_top.findViewById(R.id.line_red);
		line_red_two=view_top.findViewById(R.id.line_red_two);
		btn_current_assets.setOnClickListener(this);
		btn_historical_assets.setOnClickListener(this);
		tv_alltrading.setOnClickListener(this);
		btn_current_assets.setClickable(false);
		btn_historical_assets.setClickable(true);
		listView = (PullToRefreshListView) this.findViewById(R.id.list);
		// The header is added as a non-selectable row, so it scrolls with the list and shifts
		// every item position.
		listView.addHeaderView(view_top,null,false);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
										int arg2, long arg3) {
				// 前两行是列表头
				if (arg2 > 1) {
					// Positions 0 and 1 are header rows, so the data index is the position minus
					// two; tapping position 2 opens list.get(0). productCode is never null here
					// because OnGetJson stores an empty string for a missing value.
					HashMap<String, Object> map = (HashMap) list.get(arg2 - 2);
					Intent intent = new Intent(mthis, OrderDetailActivity.class);
					intent.putExtra("productCode", map.get("productCode").toString());
					mthis.startActivity(intent);
				}
			}
		});
	}

	private void initObj() {
		// The resource argument is lastItem and from/to are null because getView below inflates
		// and binds rows itself instead of using SimpleAdapter's mapping.
		adapter = new FixedincomeAdapter(mthis, list, lastItem, null, null);
	}

	@Override
	public void OnGetJson() {
		// A missing fiAssetList leaves the list unchanged before the base handling runs.
		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>(){});
		@SuppressWarnings("unchecked")
		List<HashMap> ls = (List<HashMap>) rs.getData().get("fiAssetList");
		if (ls != null) {
			int size = ls.size();
			for (int i = 0; i < size; i++) {
				// Each field is copied as a string, and null becomes an empty string, so getView's
				// toString calls never meet null. Rows are appended, so successive pages build up
				// until a tab switch clears the list.
				HashMap<String, Object> map = new HashMap<String, Object>();
				HashMap maps = ls.get(i);
				map.put("invAmt", maps.get("invAmt") == null ? "": maps.get("invAmt").toString());
				map.put("custId", maps.get("custId") == null ? "": maps.get("custId").toString());
				map.put("productName", maps.get("productName") == null ? "": maps.get("productName").toString());
				map.put("productCode", maps.get("productCode") == null ? "": maps.get("productCode").toString());
				map.put("expiresDate", maps.get("expiresDate") == null ? "": maps.get("expiresDate").toString());
				map.put("gainYield", maps.get("gainYield") == null ? "": maps.get("gainYield").toString());
				map.put("gainExpires", maps.get("gainExpires") == null ? "": maps.get("gainExpires").toString());
				map.put("proStatus", maps.get("proStatus") == null ? "": maps.get("proStatus").toString());
				list.add(map);
			}
		}
		// Base handling runs after the rows are added, so any refresh it does sees the new page.
		super.OnGetJson();
	}

	@Override
	public void initRequestUrl() {
		// Sends whichever bean the active tab last built, so a tab switch takes effect on the next
		// request.
		setReqInfo(bean);
		url = UrlUtil.getServiceUrl(mthis, R.string.queryFsBenefitList);
		super.initRequestUrl();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_current_assets:// 当前资产
			flag=0;// 当前资产和历史资产
			// The list is emptied and any running request cancelled before the new bean is built,
			// so rows from the previous tab are not kept on screen.
			list.clear();
			adapter.notifyDataSetChanged();
			cancelTask(mthis);
			btn_current_assets.setTextColor(getResources().getColor(R.color.red_normal));
			btn_historical_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
			WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth() * 1 / 2;
			line_red_two.setVisibility(View.INVISIBLE);
			line_red.setVisibility(View.VISIBLE);
			// Disabling the active tab's button stops a repeat tap from clearing and reloading the
			// same tab.
			btn_current_assets.setClickable(false);
			btn_historical_assets.setClickable(true);
			// A fresh bean restarts paging at page 1 with ten rows per page and asset flag C.
			bean = new ReqGsAssetsBean();
			bean.setAssetFlag("C");
			bean.setPageCount("10");
			bean.setPageIndex("1");
			reloadandInti();
			break;
		case R.id.btn_historical_assets:// 历史资产
			// Mirrors the current-assets branch with flag 1 and asset flag H, so rows render in
			// the normal status color.
			flag=1;// 1,当前资产和历史资产
			list.clear();
			adapter.notifyDataSetChanged();
			cancelTask(mthis);
			btn_current_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
			btn_historical_assets.setTextColor(getResources().getColor(R.color.red_normal));
			WindowManager wm1 = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
			int width1 = wm1.getDefaultDisplay().getWidth() * 1 / 2;
			line_red_two.setVisibility(View.VISIBLE);
			line_red.setVisibility(View.INVISIBLE);
			btn_current_assets.setClickable(true);
			btn_historical_assets.setClickable(false);
			bean = new ReqGsAssetsBean();
			bean.setAssetFlag("H");//C-当前资产，H-历史资产
			bean.setPageCount("10");
			bean.setPageIndex("1");
			reloadandInti();
			break;
		case R.id.tv_alltrading:// 全部交易
			Intent intent = new Intent(mthis, AllTradingGsActivity.class);
			Bundle bundle=new Bundle();
			// Forwards figures filled by reqFixedIncome; they are still null if that request has
			// not succeeded yet.
			bundle.putString("inAsset", inAsset);
			bundle.putString("nowDate", nowDate);
			bundle.putString("outAsset", outAsset);
			intent.putExtra("bundle", bundle);
			mthis.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 已赎回资金总额
	 */
	private String inAsset;
	/**
	 * 系统当前日期
	 */
	private String nowDate;
	/**
	 * 总收益
	 */
	private String totalRecords;
	/**
	 * 昨日收益
	 */
	private String lastDayGain;
	/**
	 * 累计收益
	 */
	private String sumgain;
	/**
	 * 期望收益总额
	 */
	private String expectTotalAsset;

	/**
	 * 待收益资金总额
	 */
	private String outAsset;

	private void reqFixedIncome() {
		// The local bean shadows the list-request field, so this call leaves the paging state
		// untouched. The account type is fixed at 10.
		ReqFundTotalAssetBean bean=new ReqFundTotalAssetBean();
		bean.setAcctType("10");

		// The request is a GET with the bean's JSON appended as the query string.
		String url = UrlUtil.getServiceUrl(mthis, R.string.queryTotalAsset) + "?" + Util.getObjectoJson(bean);

		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				// A null parse result is ignored. Only code 000 with data updates the fields and
				// header, and code 777 is dropped without a tip.
				if (mtr == null) {
				} else if ("000".equals(mtr.getRespCode())) {
					if (mtr.getData() != null) {
						// Every value falls back to an empty string when absent, so the header
						// shows blanks rather than the text null.
						expectTotalAsset = mtr.getData().get("expectTotalAsset") == null ? "": mtr.getData().get("expectTotalAsset").toString();// 期望收益总额
						lastDayGain = mtr.getData().get("lastDayGain") == null ? "": mtr.getData().get("lastDayGain").toString();// 昨日收益
						sumgain = mtr.getData().get("sumgain") == null ? "": mtr.getData().get("sumgain").toString();// 累计收益
						totalRecords = mtr.getData().get("totalRecords") == null ? "": mtr.getData().get("totalRecords").toString();// 总收益记录
						outAsset = mtr.getData().get("inAsset") == null ? "": mtr.getData().get("inAsset").toString();// 赎回资金总额
						inAsset = mtr.getData().get("outAsset") == null ? "": mtr.getData().get("outAsset").toString();// 待收益资金总额
						nowDate = mtr.getData().get("nowDate") == null ? "": mtr.getData().get("nowDate").toString();// 系统日期
						tv_total_assets.setText(expectTotalAsset);
						tv_current_earnings.setText(lastDayGain);
						tv_cumulative_gain.setText(sumgain);
					}
				} else if (!"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}

			// Transport errors and progress are ignored, so the header keeps its previous text
			// when the request fails.
			@Override
			public void onGetBinError(String msg) {
			}
			@Override
			public void onGet(int percent) {
			}
		});
	}

	/**
	 * Binds rows from the activity's list rather than from SimpleAdapter's own data argument, and
	 * reuses recycled row views through HolderView tags.
	 */
	class FixedincomeAdapter extends SimpleAdapter {
		public FixedincomeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                                  int[] to) {
			super(context, data, resource, from, to);
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HolderView hold = null;
			// A recycled view already carries its holder in its tag, so inflation and view lookups
			// happen only for new rows.
			if (convertView == null) {
				convertView = LayoutInflater.from(mthis).inflate(R.layout.fixedincome_item_layout_v3, null);
				hold = new HolderView();
				hold.tv_fundname = (TextView) convertView.findViewById(R.id.tv_fundname);
				hold.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
				hold.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
				hold.tv_money_value = (TextView) convertView.findViewById(R.id.tv_money_value);
				hold.tv_proit_value = (TextView) convertView.findViewById(R.id.tv_proit_value);
				hold.tv_expiredate_value = (TextView) convertView.findViewById(R.id.tv_expiredate_value);
				convertView.setTag(hold);
			} else {
				hold = (HolderView) convertView.getTag();
			}
			// Here position counts data rows only. gainYield gets a percent sign appended, so 6.5
			// shows as 6.5%.
			HashMap<String, Object> map = (HashMap) list.get(position);
			hold.tv_fundname.setText(map.get("productName").toString());
			hold.tv_percent.setText(map.get("gainYield").toString()+"%");
			hold.tv_state.setText(map.get("proStatus").toString());
			hold.tv_money_value.setText(map.get("invAmt").toString());
			hold.tv_proit_value.setText(map.get("gainExpires").toString());
			hold.tv_expiredate_value.setText(map.get("expiresDate").toString());
			// Status text is red on the current-assets tab and uses the normal text color on the
			// historical tab.
			if(flag==0){
				hold.tv_state.setTextColor(mthis.getResources().getColor(R.color.red_normal));
			}else {
				hold.tv_state.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
			}
			return convertView;
		}

		/**
		 * Caches the six row TextViews so recycled rows skip findViewById.
		 */
		class HolderView {
			TextView tv_fundname;
			TextView tv_percent;
			TextView tv_state;
			TextView tv_money_value;
			TextView tv_proit_value;
			TextView tv_expiredate_value;
		}
	}
}
