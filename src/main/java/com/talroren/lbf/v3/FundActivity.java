/*
 * Shows the user's fund holdings as a paged list under a header of total assets and gains, with
 * tabs for current holdings (asset flag "C") and historical holdings (asset flag "H"). The request
 * parameters live in the field bean, which initRequestUrl hands to the base class. OnGetJson turns
 * each returned asset entry into a map of strings and appends it to the list that FundAdapter also
 * holds. A tab tap clears that list, cancels the running task, rebuilds bean at page 1 and
 * reloads. The header totals come from a separate request in reqFixedIncome, and the field type
 * steers both the adapter's gain column and the detail screen.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundTotalAssetBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class FundActivity extends PageListViewActivity implements
		View.OnClickListener {

	private TextView btn_current_assets, btn_historical_assets;
	/**
	 * Request parameters for the holdings list; onClick replaces this object on every tab switch,
	 * and initRequestUrl reads whichever one is current.
	 */
	ReqFundTotalAssetBean bean;
	private TextView tv_total_assets, tv_current_earnings, tv_cumulative_gain;
	private View view_top;
	/**
	 * Header values filled only by reqFixedIncome; a key missing from the response becomes "".
	 */
	private String expectTotalAsset, lastDayGain, sumgain;
	private View line_red, line_red_two;
	private TextView tv_alltrading;
	/**
	 * 0 means the current-holdings tab and 1 the historical one; FundAdapter reads it to pick a
	 * gain column, and the row click passes it to FundNextActivity.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fund_layout_v3);
		setback();
		Util.setTitle(mthis, "基金", null);
		initControllsView();
		// bean is built before super.onCreate because initRequestUrl dereferences it, so it must
		// exist before any request can be set up.
		bean = new ReqFundTotalAssetBean();
		bean.setProductType("LMF");
		bean.setAssetFlag("C");
		bean.setPageCount("10");
		bean.setPageIndex("1");
		super.onCreate(savedInstanceState);
		initObj();
		reqFixedIncome();
	}

	@SuppressLint("InflateParams")
	private void initControllsView() {
		tv_alltrading = (TextView) findViewById(R.id.tv_alltrading);
		view_top = LayoutInflater.from(mthis).inflate(
				R.layout.fixedincome_header_layout_v3, null);
		tv_total_assets = (TextView) view_top
				.findViewById(R.id.tv_total_assets);// 总计金额
		tv_current_earnings = (TextView) view_top
				.findViewById(R.id.tv_current_earnings);// 本日收益
		tv_cumulative_gain = (TextView) view_top
				.findViewById(R.id.tv_cumulative_gain);// 累积收益
		btn_current_assets = (TextView) view_top
				.findViewById(R.id.btn_current_assets);
		btn_historical_assets = (TextView) view_top
				.findViewById(R.id.btn_historical_assets);
		line_red = view_top.findViewById(R.id.line_red);
		line_red_two = view_top.findViewById(R.id.line_red_two);
		btn_current_assets.setOnClickListener(this);
		btn_historical_assets.setOnClickListener(this);
		tv_alltrading.setOnClickListener(this);
		// The current tab starts selected, so only the historical tab is clickable; onClick swaps
		// these flags, so tapping the active tab does nothing.
		btn_current_assets.setClickable(false);
		btn_historical_assets.setClickable(true);
		listView = (PullToRefreshListView) findViewById(R.id.list);
		// The header is added as not selectable and takes a list position, which is why clicks are
		// offset below.
		listView.addHeaderView(view_top, null, false);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// positions 0 and 1 are the pull-to-refresh header and view_top
				if (position > 1) {
					@SuppressWarnings("unchecked")
					HashMap<String, Object> map = (HashMap<String, Object>) list
							.get(position - 2);
					Intent intent = new Intent(mthis, FundNextActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("type", type);
					bundle.putString("fundCode", map.get("fundCode")
							.toString());
					bundle.putString("fundName", map.get("fundName")
							.toString());
					// The detail screen receives the row's positionMarketVal under the key
					// expectTotalAsset and currentGain under lastDayGain, reusing the header's key
					// names.
					bundle.putString("expectTotalAsset",
							map.get("positionMarketVal").toString());
					bundle.putString("lastDayGain", map.get("currentGain")
							.toString());
					bundle.putString("sumgain", map.get("sumGain").toString());
					intent.putExtra("info", bundle);
					mthis.startActivity(intent);
				}
			}
		});

	}

	private void initObj() {
		// The adapter holds the same list instance, so rows appended in OnGetJson and clears in
		// onClick show up once the adapter is notified.
		adapter = new FundAdapter(list, mthis);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void OnGetJson() {
		// Each assetBeanList entry is copied into a new map where every expected key is present
		// and a null value becomes "". The adapter and the row click depend on this when they call
		// toString without checks.
		rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});
		List<HashMap> ls = (List<HashMap>) rs.getData().get("assetBeanList");
		if (ls != null) {
			int size = ls.size();
			HashMap<String, Object> map = null;
			HashMap maps = null;
			for (int i = 0; i < size; i++) {
				map = new HashMap<String, Object>();
				maps = ls.get(i);
				map.put("fundCode", maps.get("fundCode") == null ? "" : maps
						.get("fundCode").toString());
				map.put("fundType", maps.get("fundType") == null ? "" : maps
						.get("fundType").toString());// 分类栏
				map.put("fundName", maps.get("fundName") == null ? "" : maps
						.get("fundName").toString());
				map.put("fundStatus", maps.get("fundStatus") == null ? "" : maps
						.get("fundStatus").toString());
				map.put("positionMarketVal", maps.get("positionMarketVal") == null ? ""
						: maps.get("positionMarketVal").toString());
				map.put("currentGain", maps.get("currentGain") == null ? "" : maps
						.get("currentGain").toString());
				map.put("productName", maps.get("productName") == null ? "" : maps
						.get("productName").toString());
				map.put("expiresDate", maps.get("expiresDate") == null ? "" : maps
						.get("expiresDate").toString());
				map.put("gainExpires", maps.get("gainExpires") == null ? "" : maps
						.get("gainExpires").toString());
				map.put("positionMarketVal", maps.get("positionMarketVal") == null ? ""
						: maps.get("positionMarketVal").toString());
				map.put("currentGain", maps.get("currentGain") == null ? "" : maps
						.get("currentGain").toString());// 收益栏
				map.put("sumGain", maps.get("sumGain") == null ? "" : maps
						.get("sumGain").toString());
				// Rows are appended, not replaced, so later pages build up under earlier ones;
				// only a tab switch in onClick empties the list.
				list.add(map);
			}
		}
		super.OnGetJson();
	}

	@Override
	public void initRequestUrl() {
		// The current bean is passed to the base class each time the URL is built, so its asset
		// flag and page settings decide what the next request asks for.
		setReqInfo(bean);
		url = UrlUtil.getServiceUrl(mthis, R.string.fundTotalAssetList);
		super.initRequestUrl();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_current_assets:
			type = 0;
			// The list is emptied and the adapter notified first, so rows from the previous tab
			// disappear from the screen at once.
			list.clear();
			adapter.notifyDataSetChanged();
			cancelTask(mthis);
			btn_current_assets.setTextColor(getResources().getColor(
					R.color.red_normal));
			btn_historical_assets.setTextColor(getResources().getColor(
					R.color.textcolor_deep));
			line_red_two.setVisibility(View.INVISIBLE);
			line_red.setVisibility(View.VISIBLE);
			btn_current_assets.setClickable(false);
			btn_historical_assets.setClickable(true);
			// A fresh bean restarts paging at page 1 with 10 rows. The two tabs differ only in the
			// asset flag, "C" here and "H" below.
			bean = new ReqFundTotalAssetBean();
			bean.setProductType("LMF");
			bean.setAssetFlag("C");
			bean.setPageCount("10");
			bean.setPageIndex("1");
			reloadandInti();
			break;
		case R.id.btn_historical_assets:
			type = 1;
			list.clear();
			adapter.notifyDataSetChanged();
			cancelTask(mthis);
			btn_current_assets.setTextColor(getResources().getColor(
					R.color.textcolor_deep));
			btn_historical_assets.setTextColor(getResources().getColor(
					R.color.red_normal));
			line_red_two.setVisibility(View.VISIBLE);
			line_red.setVisibility(View.INVISIBLE);
			btn_current_assets.setClickable(true);
			btn_historical_assets.setClickable(false);
			bean = new ReqFundTotalAssetBean();
			bean.setProductType("LMF");
			bean.setAssetFlag("H");
			bean.setPageCount("10");
			bean.setPageIndex("1");
			reloadandInti();
			break;
		case R.id.tv_alltrading:
			Intent intent = new Intent(mthis, AllTradingJjActivity.class);
			mthis.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Binds the flattened holding maps to rows, reusing inflated rows through a HolderView stored
	 * in each row's tag.
	 */
	class FundAdapter extends BaseAdapter {
		private List<HashMap<String, Object>> list;
		private Context mContext;
		private LayoutInflater inflater;

		public FundAdapter(List<HashMap<String, Object>> list, Context context) {
			this.list = list;
			mContext = context;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return list.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return list.size();
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			HolderView hold;
			if (arg1 == null) {
				arg1 = inflater.inflate(R.layout.fund_item_layout_v3, null);
				hold = new HolderView();
				hold.tv_fundname = (TextView) arg1.findViewById(R.id.tv_fundname);// 名称
				hold.tv_fundtype = (TextView) arg1.findViewById(R.id.tv_fundtype);// 分类栏
				hold.tv_marketvalue_value = (TextView) arg1
				.findViewById(R.id.tv_marketvalue_value);// 市值
				hold.tv_currentearnings_value = (TextView) arg1
				.findViewById(R.id.tv_currentearnings_value);// 收益栏
				hold.tv_currentearnings = (TextView) arg1
				.findViewById(R.id.tv_currentearnings);// 收益标题
				arg1.setTag(hold);
			} else {
				hold = (HolderView) arg1.getTag();
			}
			HashMap<String, Object> map = list.get(arg0);
			String fundCode = map.get("fundCode").toString();
			String fundType = map.get("fundType").toString();
			// The second line puts the fund code in full-width brackets before the type: code "A1"
			// and type "X" show as "（A1）X".
			hold.tv_fundtype.setText("（" + fundCode + "）" + fundType);
			hold.tv_fundname.setText(map.get("fundName").toString());
			hold.tv_marketvalue_value.setText(map.get("positionMarketVal")
					.toString());
			String currentGain = map.get("currentGain").toString();
			String sumGain = map.get("sumGain").toString();
			// When the chosen gain is empty the value is cleared, so a recycled row shows no text
			// from another fund.
			if (type == 0) {
				// Colour depends only on whether the text contains "-": "-3.20" is green, while
				// "3.20" and "0.00" are red.
				hold.tv_currentearnings.setText("当前收益（元）");
				if (!TextUtils.isEmpty(currentGain)) {
					if (!currentGain.contains("-")) {
						hold.tv_currentearnings_value.setTextColor(mContext
								.getResources().getColor(R.color.red_normal));
					} else {
						hold.tv_currentearnings_value.setTextColor(mContext
								.getResources().getColor(R.color.green_normal));
					}
					hold.tv_currentearnings_value.setText(currentGain);
				} else {
					hold.tv_currentearnings_value.setText("");
				}
			} else {
				// On the historical tab the same row slot shows the cumulative gain and its own
				// title instead of the current gain.
				hold.tv_currentearnings.setText("累计收益（元）");
				if (!TextUtils.isEmpty(sumGain)) {
					if (!sumGain.contains("-")) {
						hold.tv_currentearnings_value.setTextColor(mContext
								.getResources().getColor(R.color.red_normal));
					} else {
						hold.tv_currentearnings_value.setTextColor(mContext
								.getResources().getColor(R.color.green_normal));
					}
					hold.tv_currentearnings_value.setText(sumGain);
				} else {
					hold.tv_currentearnings_value.setText("");
				}
			}
			return arg1;
		}

		class HolderView {
			TextView tv_fundname, tv_fundtype, tv_marketvalue_value,
			tv_currentearnings_value, tv_currentearnings;
		}

	}

	/**
	 * Builds a request with account type "11", encoded as JSON after "?" in the query URL, and
	 * fills the three header totals from the response. The local bean shadows the field, so this
	 * request never changes the list's parameters.
	 */
	private void reqFixedIncome() {
		ReqFundTotalAssetBean bean = new ReqFundTotalAssetBean();
		bean.setAcctType("11");
		String url = UrlUtil.getServiceUrl(mthis, R.string.queryTotalAsset)
				+ "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,
				new OnGetBinListener() {

					@Override
					public void onGetFinish(String bt) {
						InfoBeanResult mtr = Util.fromJson(bt,
								new TypeReference<InfoBeanResult>() {
								});

						// Only respCode "000" updates the header. Other codes except "777" show
						// the server message, while a null result or "777" is ignored, and so are
						// network errors.
						if (mtr != null && "000".equals(mtr.getRespCode())) {
							if (mtr.getData() != null) {
								expectTotalAsset = mtr.getData().get(
										"expectTotalAsset") == null ? ""
										: mtr.getData().get("expectTotalAsset")
												.toString();
								lastDayGain = mtr.getData().get("lastDayGain") == null ? ""
										: mtr.getData().get("lastDayGain")
												.toString();
								sumgain = mtr.getData().get("sumgain") == null ? ""
										: mtr.getData().get("sumgain")
												.toString();
								tv_total_assets.setText(expectTotalAsset);
								tv_current_earnings.setText(lastDayGain);
								tv_cumulative_gain.setText(sumgain);
							}
						} else if (mtr != null
								&& (!"000".equals(mtr.getRespCode()) && !"777"
										.equals(mtr.getRespCode()))) {
							Util.showTip(mthis, mtr.getRespMessage());
						}
					}

					@Override
					public void onGet(int percent) {
					}

					@Override
					public void onGetBinError(String msg) {

					}
				});
	}
}
