/*
 * Shows a pull-to-refresh screen with a looping banner gallery above a list of product rows,
 * filled from one server response. onCreateView inflates the layout once and then runs initObj,
 * initAllControllerI and initBanner in that order, because the later two read the lists and
 * adapters that initObj creates. A refresh calls initData, whose callback clears the shared lists
 * `list` and `images`, refills them from the parsed response, restarts the StartTimeTask banner
 * timer and rebuilds the dot indicators and product rows. Timer ticks and countdown callbacks only
 * post messages, and `handler` does the view work: it moves the gallery and writes countdown text
 * into rows. onDestroy cancels the timer and shuts down the shared executor.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.framework.baseactivity.BaseFragment;
import com.talroren.lbf.view.MainGallery;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.TimeTool;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.IThreadTask;
import com.talroren.lbf.task.StartTimeTask;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.codehaus.jackson.type.TypeReference;

public class GuFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * 是否已经初始化视图
	 */
	private boolean isPrepared = false;
	private boolean mHasLoadedOnce = false;

	SwipeRefreshLayout swipe_refresh_widget;

	NoScrollListView listView;
	BaseAdapter adapter;
	ImageView ivHead;
	/**
	 * Product rows taken from the response's "GSSY" map under "productList". GuAdapter,
	 * initListVeiw and the row click listeners all read this one list, and each successful
	 * response clears and refills it.
	 */
	private List<HashMap<String, Object>> list;
	/**
	 * Banner entries taken from "LDBBN". The same list object is handed to ImagePagerAdapter, so
	 * clearing or adding here changes what the adapter reports without replacing the adapter.
	 */
	private List<HashMap<String, Object>> images;
	private MainGallery gallery;
	private ImagePagerAdapter pagerAdapter;
	/**
	 * A single-thread scheduler shared by every StartTimeTask this fragment creates. It is created
	 * once in initObj and shut down in stopTimeTask.
	 */
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * The current banner timer. It is cancelled at the start of each successful response and
	 * replaced only when more than one banner arrives.
	 */
	private StartTimeTask startTimeTask;
	/**
	 * Holds one dot ImageView per banner, with ids computed as i * 10 + 1, which MyOnItemClick
	 * looks up by the same formula.
	 */
	private LinearLayout layout_pager_bottom;// 显示自动滚动图的内容

	private static final int ACTION_DOWN = 10002;// 点击屏幕
	private static final int ACTION_UP = 10003;// 离开屏幕
	/**
	 * Posted by the banner timer callback; the handler reacts by moving the gallery on the main
	 * thread.
	 */
	private static final int SELECT_PAGER = 10001;// 自动滚动图

	/**
	 * Posted by each countdown callback with the row's TextView in obj and the text under
	 * "dataTime"; JISHI_END is handled identically.
	 */
	private static final int JISHI_START = 0x1234;
	private static final int JISHI_END = 0x1235;

	private String landIngUrl;

	/**
	 * Container into which initListVeiw adds one freshly inflated row per entry of `list`.
	 */
	LinearLayout layout_list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept and returned again when the fragment's view is recreated, so
		// the setup below runs only on the first inflation.
		if (view == null) {
			view = inflater.inflate(R.layout.gushou_v3, container, false);
			if (!isPrepared) {
				isPrepared = true;
				// initObj must run first: the click listener set in initAllControllerI reads
				// `list`, and initBanner reads `images` and `pagerAdapter`.
				initObj();
				initAllControllerI();
				initBanner();
			}
		}

		return view;
	}

	private void initAllControllerI() {

		swipe_refresh_widget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
		listView = (NoScrollListView) view.findViewById(R.id.listView);
		layout_list = (LinearLayout) view.findViewById(R.id.layout_list);
		swipe_refresh_widget.setColorSchemeResources(R.color.color1,
				R.color.color2,
				R.color.color3,
				R.color.color4);
		swipe_refresh_widget.setOnRefreshListener(this);

		listView.setFocusable(false);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view,
					int position,
					long id) {
				// Reads the row at click time, so it reflects the latest refresh. The row must
				// contain productId and productName, because toString is called on them without a
				// null check.
				HashMap<String, Object> map = list.get(position);
				// 跳转到稳定详情
				Intent intent = new Intent(getActivity(), GuDetailActivity.class);
				intent.putExtra("productId", map.get("productId").toString());
				intent.putExtra("productName", map.get("productName").toString());
				getActivity().startActivity(intent);

			}
		});
	}

	private void initObj() {
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

		list = new ArrayList<HashMap<String, Object>>();
		// The from/to arrays are null because GuAdapter.getView binds every field itself instead
		// of using SimpleAdapter's mapping.
		adapter = new GuAdapter(getActivity(), list, R.layout.gushou_item_v3, null, null);

		images = new ArrayList<HashMap<String, Object>>();
		pagerAdapter = new ImagePagerAdapter(getActivity(), images);
	}

	@SuppressLint("InflateParams")
	private void initBanner() {
		gallery = (MainGallery) view.findViewById(R.id.gallery);
		layout_pager_bottom = (LinearLayout) view.findViewById(R.id.layout_pager_bottom);
		// When reached from onCreateView right after initObj, images is still empty, so this
		// selection and the timer block below are skipped; initData starts the timer once banners
		// arrive.
		if (images.size() > 1) {
			// Starting at 200 leaves room to scroll backwards, since with two or more images the
			// adapter reports Integer.MAX_VALUE positions.
			gallery.setSelection(200);

		}
		gallery.setAdapter(pagerAdapter);
		gallery.setOnItemSelectedListener(new MyOnItemClick());
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent,
					View view,
					int position,
					long id) {

				// The gallery position is virtual, so each lookup wraps with position %
				// images.size(); for example with 3 banners, position 200 maps to index 2. A
				// missing key becomes an empty extra.
				Intent intent = new Intent(getActivity(), WebviewActivity.class);

				intent.putExtra("title",
						(images.get(position % images.size()).get("themeName") == null) ? ""
								: images
										.get(position % images.size()).get("themeName").toString());
				intent.putExtra("themeNo",
						(images.get(position % images.size()).get("themeNo") == null) ? ""
								: images
										.get(position % images.size()).get("themeNo").toString());
				intent.putExtra("isShare",
						(images.get(position % images.size()).get("isShare") == null) ? ""
								: images
										.get(position % images.size()).get("isShare").toString());
				intent.putExtra("loadurl",
						(images.get(position % images.size()).get("landIngUrl") == null) ? ""
								: images
										.get(position % images.size()).get("landIngUrl").toString());
				getActivity().startActivity(intent);
			}
		});

		if (images.size() > 1) {
			try {
				startTimeTask = new StartTimeTask(getActivity(),
						scheduledExecutorService,
						5);
				// The callback runs on the timer side and only posts SELECT_PAGER. Unlike the
				// callback in initData, it does not bump currentItem first.
				startTimeTask.playTask(new IThreadTask() {
					@Override
					public void playCallBack(String successCallBack) {
						Message msg = new Message();
						msg.what = SELECT_PAGER;
						handler.sendMessage(msg);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The adapter is notified after it is attached, and the dot row is emptied; initData adds
		// the dots back when banners arrive.
		pagerAdapter.notifyDataSetChanged();
		layout_pager_bottom.removeAllViewsInLayout();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}

	}

	@Override
	public void onRefresh() {
		// The pull gesture re-requests the whole page; the spinner is stopped in both the success
		// and error callbacks.
		initData();
	}

	private void initData() {
		BaseBean object = new BaseBean();
		// The request URL is the service address for R.string.userFsPage, then "?", then the JSON
		// form of a new BaseBean.
		String url = UrlUtil.getServiceUrl(getActivity(), R.string.userFsPage) + "?" + Util.getObjectoJson(object);

		Util.getBin(getActivity(), url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {

				swipe_refresh_widget.setRefreshing(false);

				// Everything is cleared before the response is parsed. A non-"000" code or an
				// unparsable body therefore leaves the list, banner and dots empty, and the old
				// timer cancelled.
				list.clear();
				initListVeiw();
				images.clear();
				pagerAdapter.notifyDataSetChanged();
				if (startTimeTask != null) {
					startTimeTask.cancelTask();
				}
				InfoBeanResult info = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (info != null) {
					// Codes other than "000" and "777" show the server message. Only "000" fills
					// the screen; "777" or a null code adds nothing and shows no tip.
					if (info.getRespCode() != null && !"000".equals(info.getRespCode())
							&& !"777".equals(info.getRespCode())) {
						// 返回信息提示
						Util.showTip(getActivity(), info.getRespMessage());
					} else if (info.getRespCode() != null && "000".equals(info.getRespCode())) {
						// Expects a list of maps under "LDBBN". The cast is unchecked, so another
						// type fails only when an element is used as a map.
						List<HashMap<String, Object>> image = (List<HashMap<String, Object>>) info.getData().get(
								"LDBBN");
						if (image != null) {
							images.addAll(image);
							pagerAdapter.notifyDataSetChanged();
						}

						// The timer and the dots only make sense with two or more banners; with
						// zero or one, the adapter count is exact and nothing scrolls.
						if (images.size() > 1) {
							try {
								startTimeTask = new StartTimeTask(getActivity(),
										scheduledExecutorService,
										5);
								startTimeTask.playTask(new IThreadTask() {
									@Override
									public void playCallBack(String successCallBack) {
										// Bumps currentItem before posting. The handler then steps
										// back one and forward one, so each tick advances the
										// gallery by one position; for example 5 becomes 6, and
										// the handler selects 5 and then 6.
										currentItem = currentItem + 1;
										Message msg = new Message();
										msg.what = SELECT_PAGER;
										handler.sendMessage(msg);
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}
							// LayoutParams sizes are in pixels, so each dot is 15x15 px with 8 px
							// on the left and right.
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
							params.setMargins(8, 0, 8, 0);
							layout_pager_bottom.removeAllViews();
							if (images.size() > 1) {
								for (int i = 0; i < images.size(); i++) {
									ImageView iconImg = new ImageView(getActivity());
									// Ids run 1, 11, 21, and so on. Change this formula together
									// with the lookup in MyOnItemClick. Dot 0 starts with dot_n,
									// the drawable onItemSelected gives the selected dot.
									iconImg.setId(i * 10 + 1);
									if (i == 0) {
										iconImg.setBackgroundResource(R.drawable.dot_n);
									} else {
										iconImg.setBackgroundResource(R.drawable.dot_s);
									}
									layout_pager_bottom.addView(iconImg, params);
								}
							}
						}

						// The product list sits one level down, inside the "GSSY" map; a missing
						// map or list leaves the rows empty.
						HashMap<String, Object> mapList = (HashMap<String, Object>) info.getData().get("GSSY");

						if (mapList != null) {
							List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) mapList
									.get("productList");

							if (ls != null) {
								list.addAll(ls);
								// Rows are rebuilt only after the new data is added; the earlier
								// call in this callback rendered the cleared, empty list.
								initListVeiw();
							}
						}
					}
				}

			}

			@Override
			public void onGetBinError(String error) {
				// On error only the spinner stops, because the clearing happens in onGetFinish;
				// the previous rows and banners stay on screen.
				swipe_refresh_widget.setRefreshing(false);
			}

			@Override
			public void onGet(int progress) {
			}
		});

	}

	private void initListVeiw() {
		// Every row is inflated fresh on each rebuild; there is no view reuse, so the cost grows
		// with the list size on every refresh.
		layout_list.removeAllViews();

		for (int i = 0; i < list.size(); i++) {

			// Copied into a final local so the click listener below can read the index that was
			// current when the row was built.
			final int position = i;

			LayoutInflater factory = LayoutInflater.from(getActivity());
			View convertView = factory.inflate(R.layout.gushou_item_v3, null);
			TextView tvTitle = (TextView)convertView.findViewById(R.id.tvTitle); // 标题
			TextView tvProcess= (TextView) convertView.findViewById(R.id.tvProcess); // 进度
			TextView tvLv= (TextView) convertView.findViewById(R.id.tvLv);
			TextView tvLvMark= (TextView) convertView.findViewById(R.id.tvLvMark);
			TextView tvRandom= (TextView) convertView.findViewById(R.id.tvRandom);
			TextView tvRandomMark= (TextView) convertView.findViewById(R.id.tvRandomMark);
			TextView tvStart= (TextView) convertView.findViewById(R.id.tvStart);
			TextView tvStartMark= (TextView) convertView.findViewById(R.id.tvStartMark);

			final TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			ImageView img_tip = (ImageView) convertView.findViewById(R.id.img_tip);
			RelativeLayout layout_time = (RelativeLayout) convertView.findViewById(R.id.layout_time);

			HashMap<String, Object> map = list.get(i);

			String productName = (map.get("productName") == null) ? "" : map.get("productName").toString();

			String proStatusProgressBar = (map.get("proStatusProgressBar") == null) ? "" : map
					.get("proStatusProgressBar").toString();
			String annualizedRate = (map.get("annualizedRate") == null) ? "" : map.get("annualizedRate").toString();
			String investTerm = (map.get("investTerm") == null) ? "" : map.get("investTerm").toString();
			String investMinFund = (map.get("investMinFund") == null) ? "" : map.get("investMinFund").toString();
			String annualizedRateLable = (map.get("annualizedRateLable") == null) ? "" : map.get("annualizedRateLable")
					.toString();
			String investMinFundLable = (map.get("investMinFundLable") == null) ? "" : map.get("investMinFundLable")
					.toString();
			String investTermLable = (map.get("investTermLable") == null) ? "" : map.get("investTermLable").toString();

			String countdownTime = (map.get("countdownTime") == null) ? "" : map.get("countdownTime").toString();

			String proStatus = (map.get("proStatus") == null) ? "" : map.get("proStatus").toString();

			// Only status 1 starts a countdown, and only when countdownTime is not empty and has no '-'.
			// Long.parseLong will throw if the value is not a number.
			if (proStatus.equals("1")) {

				if (!"".equals(countdownTime) && !countdownTime.contains("-")) {
					layout_time.setVisibility(View.VISIBLE);
					img_tip.setBackgroundResource(R.drawable.gs_tag_1);
					// 倒计时，每次回调交给 handler 更新时间文字
					TimeTool tool = new TimeTool(Long.parseLong(countdownTime));
					tool.CDown(new TimeTool.DateCallBack() {

						@Override
						public void getTime(final String date) {
							// Each tick posts this row's own tv_time as msg.obj, so the handler
							// updates the right row even when several countdowns run at once.
							Message msg = new Message();
							msg.what = JISHI_START;
							Bundle bundle = new Bundle();
							bundle.putString("dataTime", date);
							msg.setData(bundle);
							msg.obj = tv_time;
							handler.sendMessage(msg);
						}
					});
				}

			} else if (proStatus.equals("3")) {
				// Statuses 2 to 6 hide the time area and pick their tag image. A status 1 row with
				// no usable countdown keeps the visibility set in the layout file.
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_3);
			} else if (proStatus.equals("2")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_2);
			} else if (proStatus.equals("4")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_4);
			} else if (proStatus.equals("5")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_5);
			} else if (proStatus.equals("6")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_6);
			} else {
				layout_time.setVisibility(View.GONE);
				// Any other status, including an empty or missing one, falls back to gs_tag_7.
				img_tip.setBackgroundResource(R.drawable.gs_tag_7);
			}

			tvTitle.setText(productName);
			// An empty progress hides the label; otherwise "45" is shown as "进度45%".
			if ("".equals(proStatusProgressBar)) {
				tvProcess.setVisibility(View.GONE);
			} else {
				tvProcess.setVisibility(View.VISIBLE);
				tvProcess.setText("进度" + proStatusProgressBar + "%");
			}
			
			// The "%" is appended even when the rate is empty, so a missing rate shows as "%".
			tvLv.setText(annualizedRate + "%");
			tvLvMark.setText(annualizedRateLable);
			tvStartMark.setText(investMinFundLable);
			tvRandomMark.setText(investTermLable);
			tvRandom.setText(investTerm);
			tvStart.setText(investMinFund);

			layout_list.addView(convertView);

			// The listener re-reads `list` with the copied index when clicked, and needs productId
			// and productName to be present just like the list item listener.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					HashMap<String, Object> map = list.get(position);

					// 跳转到稳定详情
					Intent intent = new Intent(getActivity(), GuDetailActivity.class);
					intent.putExtra("productId", map.get("productId").toString());
					intent.putExtra("productName", map.get("productName").toString());
					getActivity().startActivity(intent);
				}
			});
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			TextView tv_time;
			switch (msg.what) {
			case SELECT_PAGER:
				// The first select goes one position back and the second moves forward again. From
				// 0 it selects 0 and then 1; from 6 it selects 5 and then 6.
				if (currentItem > 0) {
					currentItem = currentItem - 1;
				}
				gallery.setSelection(currentItem, false);
				currentItem = currentItem + 1;
				gallery.setSelection(currentItem, false);
				break;
			case JISHI_START:
				tv_time = (TextView) msg.obj;
				tv_time.setText(msg.getData().getString("dataTime"));
				break;
			case JISHI_END:
				tv_time = (TextView) msg.obj;
				tv_time.setText(msg.getData().getString("dataTime"));
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Highlights the dot at position % images.size(); for example with 3 banners, selecting 200
	 * lights dot 2 (id 21).
	 */
	class MyOnItemClick implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent,
				View view,
				int position,
				long id) {
			if (images.size() > 1) {
				for (int i = 0; i < images.size(); i++) {
					// The dots exist only when there are two or more banners, the same condition
					// checked above, so the lookup finds a view for each index.
					ImageView iconImg = (ImageView) layout_pager_bottom.findViewById(i * 10 + 1);
					if (i == position % images.size()) {
						iconImg.setBackgroundResource(R.drawable.dot_n);
					} else {
						iconImg.setBackgroundResource(R.drawable.dot_s);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * The gallery position driven by the timer. It is written by the timer callback in initData
	 * and by the handler, and it only grows apart from the handler's temporary step back.
	 */
	private int currentItem = 0;

	/**
	 * Sizes itself from the fragment's `list` instead of the data given to the constructor.
	 * getView inflates a new row every time and binds the same fields as initListVeiw, but starts
	 * no countdown, and status 2 shows the time area.
	 */
	class GuAdapter extends SimpleAdapter {

		public GuAdapter(Context context,
				List<? extends Map<String, ?>> data,
				int resource,
				String[] from,
				int[] to) {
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

		@SuppressLint({"InflateParams", "SimpleDateFormat"})
		@Override
		public View getView(int position,
				View convertView,
				ViewGroup parent) {

			LayoutInflater factory = LayoutInflater.from(getActivity());
			View view = factory.inflate(R.layout.gushou_item_v3, null);
			TextView tvTitle = (TextView)view.findViewById(R.id.tvTitle); // 标题
			TextView tvProcess= (TextView) view.findViewById(R.id.tvProcess); // 进度
			TextView tvLv= (TextView) view.findViewById(R.id.tvLv);
			TextView tvLvMark= (TextView) view.findViewById(R.id.tvLvMark);
			TextView tvRandom= (TextView) view.findViewById(R.id.tvRandom);
			TextView tvRandomMark= (TextView) view.findViewById(R.id.tvRandomMark);
			TextView tvStart= (TextView) view.findViewById(R.id.tvStart);
			TextView tvStartMark= (TextView) view.findViewById(R.id.tvStartMark);

			TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
			ImageView img_tip = (ImageView) view.findViewById(R.id.img_tip);
			RelativeLayout layout_time = (RelativeLayout) view.findViewById(R.id.layout_time);

			HashMap<String, Object> map = list.get(position);

			String productName = (map.get("productName") == null) ? "" : map.get("productName").toString();

			String proStatusProgressBar = (map.get("proStatusProgressBar") == null) ? "" : map
					.get("proStatusProgressBar").toString();
			String annualizedRate = (map.get("annualizedRate") == null) ? "" : map.get("annualizedRate").toString();
			String investTerm = (map.get("investTerm") == null) ? "" : map.get("investTerm").toString();
			String investMinFund = (map.get("investMinFund") == null) ? "" : map.get("investMinFund").toString();
			String annualizedRateLable = (map.get("annualizedRateLable") == null) ? "" : map.get("annualizedRateLable")
					.toString();
			String investMinFundLable = (map.get("investMinFundLable") == null) ? "" : map.get("investMinFundLable")
					.toString();
			String investTermLable = (map.get("investTermLable") == null) ? "" : map.get("investTermLable").toString();

			String countdownTime = (map.get("countdownTime") == null) ? "" : map.get("countdownTime").toString();

			String proStatus = (map.get("proStatus") == null) ? "" : map.get("proStatus").toString();

			if (proStatus.equals("1")) {
				layout_time.setVisibility(View.VISIBLE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_1);
			} else if (proStatus.equals("3")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_3);
			} else if (proStatus.equals("2")) {
				layout_time.setVisibility(View.VISIBLE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_2);
			} else if (proStatus.equals("4")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_4);
			} else if (proStatus.equals("5")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_5);
			} else if (proStatus.equals("6")) {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_6);
			} else {
				layout_time.setVisibility(View.GONE);
				img_tip.setBackgroundResource(R.drawable.gs_tag_7);
			}
			
			tvTitle.setText(productName);
			if ("".equals(proStatusProgressBar)) {
				tvProcess.setVisibility(View.GONE);
			} else {
				tvProcess.setVisibility(View.VISIBLE);
				tvProcess.setText("进度" + proStatusProgressBar + "%");
			}
			tvLv.setText(annualizedRate + "%");
			tvLvMark.setText(annualizedRateLable);
			tvStartMark.setText(investMinFundLable);
			tvRandomMark.setText(investTermLable);
			tvRandom.setText(investTerm);
			tvStart.setText(investMinFund);

			return view;
		}

	}

	/**
	 * Groups a row's views under the same ids that getView and initListVeiw look up.
	 */
	class ViewHolder {
		TextView tvTitle; // 标题
		TextView tvProcess; // 进度
		TextView tvLv;
		TextView tvLvMark;
		TextView tvRandom;
		TextView tvRandomMark;
		TextView tvStart;
		TextView tvStartMark;
		
		TextView tv_time;
		ImageView img_tip;
		RelativeLayout layout_time;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer is cancelled before the executor is stopped, so no new SELECT_PAGER ticks are
		// scheduled.
		if (startTimeTask != null) {
			startTimeTask.cancelTask();
		}
		stopTimeTask();
	}

	private void stopTimeTask() {
		try {
			if (scheduledExecutorService != null) {
				// shutdownNow follows shutdown so that queued tasks are dropped and running ones
				// are interrupted; any exception here is ignored.
				scheduledExecutorService.shutdown();
				scheduledExecutorService.shutdownNow();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Shares the fragment's `images` list, so getCount always reflects the latest refresh once
	 * notifyDataSetChanged is called.
	 */
	private class ImagePagerAdapter extends BaseAdapter {
		private List<HashMap<String, Object>> images;
		private Context mContext;

		public ImagePagerAdapter(Context context, List<HashMap<String, Object>> images) {
			this.mContext = context;
			this.images = images;
		}

		@Override
		public int getCount() {
			int count = 0;
			// With zero or one image the count is exact, which stops scrolling. With more,
			// Integer.MAX_VALUE positions give an endless loop that getView folds back with a
			// modulo.
			if (images.size() <= 1) {
				// 只有有一条数据的时候不让滚动
				count = images.size();
			} else {
				count = Integer.MAX_VALUE;
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, final View convertView, ViewGroup parent) {
			ImageView image = new ImageView(mContext);

			WindowManager wm = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();
			// The height keeps a 960:510 ratio to the screen width. For example, a width of 1080
			// gives 1080 * 510 / 960 = 573 after integer division.
			int height = width * 510 / 960;
			image.setLayoutParams(new Gallery.LayoutParams(width, height));
			image.setScaleType(ImageView.ScaleType.FIT_XY);

			if (images.size() != 0) {
				// The position wraps onto the real banner list; each banner needs a "bannerUrl"
				// value, because toString is called on it directly.
				ImageLoader.getInstance().displayImage(images.get(position % images.size()).get("bannerUrl").toString(),
						image,
						ZApplication.getOptionBanner());
			}

			return image;
		}
	}
}
