/*
 * Shows a fund home screen with two lists, theme rows and hot fund rows, both filled from one
 * server request. onCreateView inflates the layout once, wires every click, and builds two
 * adapters over empty lists. initData, reached from lazyLoad or a swipe refresh, fetches the page
 * and, on response code "000", swaps in new lists and attaches both adapters. The adapters and the
 * row click listeners read the fragment's hangList and hotList fields each time, so they always
 * see whatever list initData stored last. Row taps open a web page or a fund detail screen, and
 * the search controls open the search screen with the current text.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.BaseFragment;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.framework.util.Util.LoadingType;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.search.SearchActivity;

public class FundFragment extends BaseFragment implements OnClickListener,
		OnRefreshListener {

	/**
	 * Pull-to-refresh container; its spinner is switched off in onGetFinish when a response
	 * arrives.
	 */
	SwipeRefreshLayout mSwipeRefreshWidget;
	BaseAdapter adapter, adapter2;
	RelativeLayout ddd, rl_zixuan, rl_paihang, rl_zixun, rl_p, rl_p2;
	ImageView ivSearch;
	TextView etSearch;
	NoScrollListView nlistView1;
	NoScrollListView nlistView2;
	private boolean isPrepared = false;
	private boolean mHasLoadedOnce = false;
	/**
	 * Raw lists of HashMap rows. initData replaces these references rather than filling the lists,
	 * so code must read the fields, not keep a copy of the list.
	 */
	List hangList, hotList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Util.hideInput(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept and reused, so inflation, click wiring and adapter creation
		// happen only on the first call; later calls return the same tree with its listeners
		// intact.
		if (view == null) {
			view = inflater.inflate(R.layout.fund_v3, container, false);
			initAllController();
			mSwipeRefreshWidget = (SwipeRefreshLayout) view
					.findViewById(R.id.swipe_refresh_widget);
			mSwipeRefreshWidget.setColorSchemeResources(R.color.color1,
					R.color.color2, R.color.color3, R.color.color4);
			mSwipeRefreshWidget.setOnRefreshListener(this);
			// Both lists start empty, so each adapter reports a count of 0 until a successful load
			// replaces them.
			hangList = new ArrayList();
			hotList = new ArrayList();

			// from and to are null because getView is overridden and binds every row by hand, so
			// SimpleAdapter's own binding is never used.
			adapter = new HandAdapter(getActivity(), hangList,
					R.layout.hang_item_v3, null, null);
			adapter2 = new HotAdapter(getActivity(), hotList,
					R.layout.hot_item_v3, null, null);
			if (!isPrepared) {
				isPrepared = true;
			}
		}
		return view;
	}

	private void initAllController() {
		ddd = (RelativeLayout) view.findViewById(R.id.ddd);
		ivSearch = (ImageView) view.findViewById(R.id.ivSearch);
		etSearch = (TextView) view.findViewById(R.id.etSearch);
		nlistView1 = (NoScrollListView) view.findViewById(R.id.nlistView1);
		nlistView2 = (NoScrollListView) view.findViewById(R.id.nlistView2);
		rl_zixuan = (RelativeLayout) view.findViewById(R.id.rl_zixuan);
		rl_paihang = (RelativeLayout) view.findViewById(R.id.rl_paihang);
		rl_zixun = (RelativeLayout) view.findViewById(R.id.rl_zixun);
		rl_p = (RelativeLayout) view.findViewById(R.id.rl_p);
		rl_p2 = (RelativeLayout) view.findViewById(R.id.rl_p2);

		rl_zixuan.setOnClickListener(this);
		rl_paihang.setOnClickListener(this);
		rl_zixun.setOnClickListener(this);
		rl_p.setOnClickListener(this);
		rl_p2.setOnClickListener(this);
		ivSearch.setOnClickListener(this);
		nlistView1.setFocusable(false);
		nlistView2.setFocusable(false);

		// Theme row tap: each map value is turned into a string, with a missing key giving "". For
		// example, a row with themeName "Tech" and no isShare opens WebviewActivity with title
		// "Tech" and isShare "".
		nlistView1.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// position indexes hangList directly, which matches the rows because
				// HandAdapter.getView reads the same field.
				HashMap mm = (HashMap) hangList.get(position);
				String landIngUrl = mm.get("landIngUrl") == null ? "" : mm.get(
						"landIngUrl").toString();

				String themeName = mm.get("themeName") == null ? "" : mm.get(
						"themeName").toString();
				String themeNo = mm.get("themeNo") == null ? "" : mm.get(
						"themeNo").toString();
				String isShare = mm.get("isShare") == null ? "" : mm.get(
						"isShare").toString();
				Intent i = new Intent(getActivity(), WebviewActivity.class);
				i.putExtra("themeNo", themeNo);
				i.putExtra("isShare", isShare);
				i.putExtra("option", 100);
				i.putExtra("title", themeName);
				i.putExtra("loadurl", landIngUrl);
				startActivity(i);
			}

		});

		nlistView2.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				HashMap mm = (HashMap) hotList.get(position);
				// Hot rows use the lowercase key fundcode here; it is passed on as the proId
				// extra.
				String fundCode = mm.get("fundcode") == null ? "" : mm.get(
						"fundcode").toString();
				Intent i = new Intent(getActivity(), FundDetailActivity.class);
				i.putExtra("proId", fundCode);
				startActivity(i);
			}

		});

		// This listener replaces the fragment-wide one set on ivSearch above, so onClick never
		// receives ivSearch taps.
		ivSearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String searchText = etSearch.getText().toString();
				Intent i = new Intent(getActivity(), SearchActivity.class);
				i.putExtra("search", searchText);
				startActivity(i);
			}
		});
		// ddd, ivSearch and etSearch all do the same thing: open SearchActivity with the current
		// etSearch text under the "search" extra.
		ddd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String searchText = etSearch.getText().toString();
				Intent i = new Intent(getActivity(), SearchActivity.class);
				i.putExtra("search", searchText);
				startActivity(i);
			}
		});
		etSearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String searchText = etSearch.getText().toString();
				Intent i = new Intent(getActivity(), SearchActivity.class);
				i.putExtra("search", searchText);
				startActivity(i);
			}
		});
	}

	/**
	 * Fetches the fund page in one request and, on success, swaps both row lists and reattaches
	 * the adapters so the two list views redraw.
	 */
	private void initData() {

		BaseBean baseBean = new BaseBean();
		// The request URL is the service URL plus "?" plus the JSON text that Util.getObjectoJson
		// produces for a new BaseBean, appended as is.
		String url = UrlUtil.getServiceUrl(getActivity(),
				R.string.userFundPage)
				+ "?" + Util.getObjectoJson(baseBean);
		Util.getBin(getActivity(), url, LoadingType.PAGELOADING,
				new OnGetBinListener() {

					@Override
					public void onGetFinish(String result) {
						// The spinner is stopped before parsing, so it also clears when the result
						// parses to null or carries a code other than "000".
						mSwipeRefreshWidget.setRefreshing(false);
						InfoBeanResult mtr = Util.fromJson(result,
								new TypeReference<InfoBeanResult>() {
								});
						if (mtr != null) {

							String code = mtr.getRespCode();
							// Only code "000" changes anything; any other code leaves the lists
							// and the adapters as they were.
							if ("000".equals(code)) {
								HashMap map = (HashMap) mtr.getData();
								// JJSYA holds the theme row list directly, while JJSYB is a map
								// whose productList entry holds the hot rows.
								hangList = (List) map.get("JJSYA");
								HashMap hotmap = (HashMap) map.get("JJSYB");

								hotList = (List) hotmap.get("productList");

								// Setting the adapter again makes each list view ask for getCount
								// and rebuild its rows, which then come from the newly stored
								// lists.
								nlistView1
										.setAdapter(adapter);
								nlistView2
										.setAdapter(adapter2);
							}
						}
					}

					@Override
					public void onGetBinError(String error) {

					}

					@Override
					public void onGet(int totalSize) {

					}
				});

	}

	/**
	 * Builds each theme row. The row count and the row data come from the hangList field rather
	 * than the list given to the constructor.
	 */
	class HandAdapter extends SimpleAdapter {

		public HandAdapter(Context context, List<? extends Map<String, ?>> data,
						   int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public int getCount() {
			// Reading the field means the count follows the list initData stored last; before any
			// load it is 0.
			return hangList.size();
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
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			ViewHolder holder;
			// A new row view is inflated only when none is recycled; its child views are cached in
			// a ViewHolder stored as the tag so later calls skip findViewById.
			if (null == convertView) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.hang_item_v3, null);
				holder.llone = (RelativeLayout) convertView
						.findViewById(R.id.llone);
				holder.tvDesc = (TextView) convertView
						.findViewById(R.id.tvDesc);
				holder.tvTitle = (TextView) convertView
						.findViewById(R.id.tvTitle);
				holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
				holder.tvYear = (TextView) convertView
						.findViewById(R.id.tvYear);
				holder.btnOne = (Button) convertView.findViewById(R.id.btnOne);
				holder.btnTwo = (TextView) convertView
						.findViewById(R.id.btnTwo);
				holder.btnYear = (Button) convertView
						.findViewById(R.id.btnTwo);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			HashMap hang = (HashMap) hangList.get(position);
			String themeNo = hang.get("themeNo") == null ? "" : hang.get(
					"themeNo").toString();
			String fundLable = hang.get("fundLable") == null ? "" : hang.get(
					"fundLable").toString();
			String themeDesc = hang.get("themeDesc") == null ? "" : hang.get(
					"themeDesc").toString();
			String themeName = hang.get("themeName") == null ? "" : hang.get(
					"themeName").toString();
			String fundRose = hang.get("fundRose") == null ? "" : hang.get(
					"fundRose").toString();
			String themeMark1 = hang.get("themeMark1") == null ? "" : hang
					.get("themeMark1").toString();
			String themeMark2 = hang.get("themeMark2") == null ? "" : hang
					.get("themeMark2").toString();

			// 赋值
			holder.tvTitle.setText(themeName);
			holder.tvDesc.setText(themeDesc);
			holder.tvNum.setText(fundRose);
			holder.tvYear.setText(fundLable);
			// An empty mark hides its label. The else branch must make it visible again, because a
			// recycled row may have been hidden by an earlier position.
			if (themeMark1.equals("")) {
				holder.btnOne.setVisibility(View.GONE);
			} else {
				holder.btnOne.setVisibility(View.VISIBLE);
				holder.btnOne.setText(themeMark1);
			}
			if (themeMark2.equals("")) {
				holder.btnTwo.setVisibility(View.GONE);
			} else {
				holder.btnTwo.setVisibility(View.VISIBLE);
				holder.btnTwo.setText(themeMark2);
			}
			// 前四项使用不同的背景
			switch (position) {
				case 0:
					holder.llone.setBackgroundResource(R.drawable.blue_main);
					break;
				case 1:
					holder.llone.setBackgroundResource(R.drawable.carnatio_main);
					break;
				case 2:
					holder.llone.setBackgroundResource(R.drawable.red_main);
					break;
				case 3:
					holder.llone.setBackgroundResource(R.drawable.orange_main);
					break;
				default:
					break;
			}
			return convertView;
		}

	}

	/**
	 * Builds each hot fund row from the hotList field, in the same way HandAdapter does for theme
	 * rows.
	 */
	class HotAdapter extends SimpleAdapter {

		public HotAdapter(Context context, List<? extends Map<String, ?>> data,
						  int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public int getCount() {
			return hotList.size();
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
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			HotViewHolder holder;
			if (null == convertView) {
				holder = new HotViewHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.hot_item_v3, null);
				holder.tvDesc = (TextView) convertView
						.findViewById(R.id.tv_right_middle);
				holder.tvTitle = (TextView) convertView
						.findViewById(R.id.tv_right_top);
				holder.tvNum = (TextView) convertView
						.findViewById(R.id.tv_left_middle);
				holder.tvType = (TextView) convertView
						.findViewById(R.id.tv_left_top);
				holder.btnOne = (TextView) convertView.findViewById(R.id.tv_right_bottom_one);
				holder.btnTwo = (TextView) convertView
						.findViewById(R.id.tv_right_bottom_two);
				holder.tvUp = (TextView) convertView
						.findViewById(R.id.tv_left_bottom);
				convertView.setTag(holder);
			} else {
				holder = (HotViewHolder) convertView.getTag();
			}

			HashMap hot = (HashMap) hotList.get(position);
			String fundtypename = hot.get("fundtypename") == null ? "" : hot
					.get("fundtypename").toString();
			String rose = hot.get("fundRose") == null ? "" : hot.get("fundRose")
					.toString();
			String more = hot.get("fundLable") == null ? "" : hot.get(
					"fundLable").toString();
			String fundname = hot.get("fundname") == null ? "" : hot.get(
					"fundname").toString();
			String fundDes = hot.get("fundDes") == null ? "" : hot
					.get("fundDes").toString();
			String saleLimitTitle1 = hot.get("saleLimitTitle1") == null ? ""
					: hot.get("saleLimitTitle1").toString();
			String saleLimitTitle2 = hot.get("saleLimitTitle2") == null ? ""
					: hot.get("saleLimitTitle2").toString();
			holder.tvType.setText(fundtypename);
			holder.tvNum.setText(rose);
			holder.tvUp.setText(more);
			holder.tvTitle.setText(fundname);
			holder.tvDesc.setText(fundDes);
			holder.btnOne.setText(saleLimitTitle1);
			// The first sale limit label is always shown, even when its text is empty; the second
			// is hidden when empty and shown again otherwise.
			if ("".equals(saleLimitTitle2)) {
				holder.btnTwo.setVisibility(View.GONE);
			} else {
				holder.btnTwo.setVisibility(View.VISIBLE);
				holder.btnTwo.setText(saleLimitTitle2);
			}

			// 涨幅为正显示红色，否则显示绿色
			try {
				// The rose text is parsed as a number: "1.25" is above 0 and turns red, while "0"
				// or "-0.4" turn green.
				Float roseFloat = Float.valueOf(rose);
				if (roseFloat > 0)
					holder.tvNum.setTextColor(getActivity().getResources()
							.getColor(R.color.red_fund));
				else
					holder.tvNum.setTextColor(getActivity().getResources()
							.getColor(R.color.green_normal));

			} catch (Exception e) {
				// Text that is not a plain number, such as "" or "2.1%", makes Float.valueOf throw
				// and lands here, so the color keeps its layout or recycled value.
				e.printStackTrace();
			}
			return convertView;
		}

	}

	@Override
	protected void lazyLoad() {
		// Calls initData only while mHasLoadedOnce is false.
		if (!mHasLoadedOnce)
			initData();
	}

	@Override
	public void onRefresh() {
		// A swipe reloads every time, with no check on mHasLoadedOnce.
		initData();
	}

	/**
	 * Caches the child views of a theme row so recycled rows can be rebound without new lookups.
	 */
	class ViewHolder {
		TextView tvTitle;
		TextView tvDesc;
		TextView tvNum;
		Button btnYear;
		TextView tvYear;
		RelativeLayout llone;
		TextView btnTwo;
		TextView btnOne;
	}

	/**
	 * Caches the child views of a hot fund row, matched to the tv_* ids in hot_item_v3.
	 */
	class HotViewHolder {
		TextView tvTitle;
		TextView tvDesc;
		TextView tvNum;
		TextView tvType;
		TextView btnOne;
		TextView btnTwo;
		TextView tvUp;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only three ids are handled here; taps on any other view that routes to this listener do
		// nothing.
		switch (id) {
			case R.id.rl_zixuan:
				Intent i = new Intent(getActivity(), ZiXuanActivity.class);
				startActivity(i);
				// Called right after startActivity, so the slide-in animation applies to this
				// transition.
				getActivity().overridePendingTransition(R.anim.in_from_right,
						R.anim.out_from_left);
				break;
			case R.id.rl_paihang:
				Intent paiIntent = new Intent(getActivity(), PaiActivity.class);
				startActivity(paiIntent);
				getActivity().overridePendingTransition(R.anim.in_from_right,
						R.anim.out_from_left);
				break;
			case R.id.rl_zixun:
				// This entry shows a tip instead of opening a screen.
				Util.showTip(getActivity(), "敬请期待");
				break;
		}
	}

}
