/*
 * Builds a home screen with three parts: an auto-advancing banner carousel with indicator dots, a
 * short product list and a list of fund groups. A swipe-to-refresh gesture reloads all three. One
 * request fills the shared lists images, listOne and listTwo, which the three adapters read
 * directly, and then the adapters are told to redraw. A timer callback raises currentItem and
 * posts SELECT_PAGER to a main-thread Handler, which moves the gallery on by one entry. A version
 * check at startup may offer an upgrade dialog; if the upgrade is forced, dismissing it without
 * upgrading exits the app.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.MainGallery;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.controlls.wheel.ProgressWheel;
import com.framework.util.DownloadFiles;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.NineSetActivity;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.bean.ReqVersionBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.IThreadTask;
import com.talroren.lbf.task.StartTimeTask;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.codehaus.jackson.type.TypeReference;

@SuppressLint("ClickableViewAccessibility")
public class MainActivity extends LBFActivity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * SELECT_PAGER is the only message code the Handler below acts on; the timer callbacks send it
	 * to advance the carousel.
	 */
	private static final int SELECT_PAGER = 10001, ACTION_DOWN = 10002, ACTION_UP = 10003;
	/**
	 * Banner entries from the SYBN part of the response, read by position modulo size so the
	 * carousel can scroll without end; keys used are bannerUrl, themeNo, isShare, themeName and
	 * landIngUrl.
	 */
	private List<HashMap<String, String>> images = new ArrayList<HashMap<String, String>>();
	/**
	 * Theme groups from SYC, each holding a productList of fund maps; ListTwoAdapter holds this
	 * same list, so clearing or adding here changes what it shows.
	 */
	private List<HashMap<String, Object>> listTwo = new ArrayList<HashMap<String, Object>>();
	/**
	 * SYA entries followed by SYB entries, in that order; ListOneAdapter styles position 0
	 * differently from every later row.
	 */
	private List<HashMap<String, Object>> listOne = new ArrayList<HashMap<String, Object>>();

	private LinearLayout layout_pager_bottom, layout_two;
	private MainGallery gallery;
	private ImagePagerAdapter pagerAdapter;
	private ListView listview;
	private NoScrollListView listview_top;
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * Carousel counter raised on each timer tick; the Handler selects one less than its value, so
	 * the shown page trails it by one.
	 */
	private int currentItem = 0;
	private ListTwoAdapter listTwoAdapter;
	private ListOneAdapter listOneAdapter;
	SwipeRefreshLayout mSwipeRefreshWidget;
	/**
	 * Kept so getInfo and onDestroy can cancel the running timer before another starts or the
	 * screen goes away.
	 */
	private StartTimeTask startTimeTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so LBFActivity's onCreate runs with the views
		// already inflated.
		setContentView(R.layout.main_v3);
		super.onCreate(savedInstanceState);

		setback(true);
		Util.setTitle(mthis, "精选",null);

		// Order matters: the adapters and executor must exist before the views bind to them, and
		// initBanner and initTwo assign gallery and listview_top, which initControllsView uses
		// right away.
		initObj();// 初始化一些对象
		initBanner();// 初始化轮播图
		initTwo();// 初始化模块1和2
		initControllsView();
		getInfo();// 得到界面的数据
		initVersion();// 检测版本
		// Writes 0 under loginBackTab each time this screen is created.
		Util.writePreferences(mthis, "loginBackTab", 0);

	}

	private void initObj() {
		listTwoAdapter = new ListTwoAdapter(listTwo, mthis);
		pagerAdapter = new ImagePagerAdapter(mthis, images);
		listOneAdapter = new ListOneAdapter(listOne, mthis);
		// One thread serves every StartTimeTask made here; stopTimeTask shuts it down in
		// onDestroy.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
	}

	private void initControllsView() {
		mSwipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
		mSwipeRefreshWidget.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
		mSwipeRefreshWidget.setOnRefreshListener(this);

		listview = (ListView) findViewById(R.id.listview);
		listview.setAdapter(listTwoAdapter);
		// The gallery takes focus and both lists give it up, likely so the inner lists do not take
		// focus from the gallery.
		gallery.requestFocus();
		listview.setFocusable(false);
		listview_top.setFocusable(false);
		listview_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mthis, GuDetailActivity.class);
				// The row map must hold productId and productName; both are turned to strings for
				// the detail screen.
				HashMap<String, Object> map = listOne.get(position);
				intent.putExtra("productId", map.get("productId").toString());
				intent.putExtra("productName", map.get("productName").toString());
				mthis.startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Missing key defaults to true, so the dialog shows only once the stored value is false;
		// showDialog writes true first, so later resumes skip it until the value is set false
		// again.
		boolean flag = Util.readPreferencesBoolean(mthis, "ismain_nine", true);
		if (!flag)
			showDialog();

	}

	@SuppressLint("InflateParams")
	private void initTwo() {
		layout_two = (LinearLayout) findViewById(R.id.layout_two);
		listview_top = (NoScrollListView) findViewById(R.id.listview_top);
		listview_top.setAdapter(listOneAdapter);
	}

	@SuppressLint("InflateParams")
	private void initBanner() {
		gallery = (MainGallery) findViewById(R.id.gallery);
		layout_pager_bottom = (LinearLayout) findViewById(R.id.layout_pager_bottom);

		// At creation images is still empty; when more than one entry exists, the start position
		// 200 sits deep in the near-endless range so the user can also swipe backwards.
		if (images.size() > 1) {
			gallery.setSelection(200);
		}
		gallery.setAdapter(pagerAdapter);
		gallery.setOnItemSelectedListener(new MyOnItemClick());

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mthis, WebviewActivity.class);
				// Gallery positions go up to Integer.MAX_VALUE, so each lookup takes position
				// modulo the banner count; with 3 banners, position 200 maps to entry 2.
				intent.putExtra("themeNo", images.get(position % images.size()).get("themeNo") == null ? "" : images
						.get(position % images.size()).get("themeNo").toString());
				intent.putExtra("isShare", images.get(position % images.size()).get("isShare") == null ? "" : images
						.get(position % images.size()).get("isShare").toString());
				intent.putExtra("title", images.get(position % images.size()).get("themeName") == null ? "" : images
						.get(position % images.size()).get("themeName").toString());
				intent.putExtra("loadurl", images.get(position % images.size()).get("landIngUrl") == null ? "" : images
						.get(position % images.size()).get("landIngUrl").toString());
				mthis.startActivity(intent);

			}
		});

		// The auto-advance timer runs only with two or more banners; a single banner has a count
		// of 1 and cannot scroll.
		if (images.size() > 1) {
			try {

				startTimeTask = new StartTimeTask(mthis, scheduledExecutorService, 4);
				startTimeTask.playTask(new IThreadTask() {

					@Override
					public void playCallBack(String success) {
						currentItem++;
						Message msg = new Message();
						msg.what = SELECT_PAGER;
						handler.sendMessage(msg);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The indicator row is emptied here; getInfo rebuilds the dots once the banners arrive.
		pagerAdapter.notifyDataSetChanged();
		layout_pager_bottom.removeAllViewsInLayout();

	}

	private void getInfo() {
		BaseBean baseBean = new BaseBean();
		// The request URL is the service address, a question mark, then the JSON form of an empty
		// BaseBean.
		String url = UrlUtil.getServiceUrl(mthis, R.string.userFirstPage) + "?" + Util.getObjectoJson(baseBean);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String response) {
				// All three lists are cleared before the response is parsed, so a refresh replaces
				// the old data instead of adding to it.
				images.clear();
				listOne.clear();
				listTwo.clear();
				// Stops the pull-to-refresh spinner whatever the outcome; the error callback does
				// the same.
				mSwipeRefreshWidget.setRefreshing(false);
				InfoBeanResult result = Util.fromJson(response, new TypeReference<InfoBeanResult>() {
				});
				// A respCode of 000 means success; any other code except 777 shows the server
				// message as a tip.
				if (result != null && "000".equals(result.getRespCode())) {
					if (result.getData() != null) {
						List<HashMap<String, String>> listBN = (List<HashMap<String, String>>) (result.getData()
								.get("SYBN") == null ? null : result.getData().get("SYBN"));
						List<HashMap<String, Object>> listA = (List<HashMap<String, Object>>) (result.getData().get(
								"SYA") == null ? null : result.getData().get("SYA"));
						List<HashMap<String, Object>> listB = (List<HashMap<String, Object>>) (result.getData().get(
								"SYB") == null ? null : result.getData().get("SYB"));
						List<HashMap<String, Object>> listC = (List<HashMap<String, Object>>) (result.getData().get(
								"SYC") == null ? null : result.getData().get("SYC"));

						// Each section is optional; a missing key leaves its list empty rather
						// than failing.
						if (listA != null) {
							listOne.addAll(listA);
						}
						if (listB != null) {
							listOne.addAll(listB);
						}
						if (listC != null) {
							listTwo.addAll(listC);
						}
						if (listBN != null) {
							images.addAll(listBN);
						}

						if (images.size() > 1) {
							try {
								// Any running timer is cancelled before a new one starts, so a
								// refresh does not leave two timers advancing the carousel.
								if (startTimeTask != null) {
									startTimeTask.cancelTask();
								}
								startTimeTask = new StartTimeTask(mthis, scheduledExecutorService, 4);
								startTimeTask.playTask(new IThreadTask() {

									@Override
									public void playCallBack(String success) {
										currentItem++;
										Message msg = new Message();
										msg.what = SELECT_PAGER;
										handler.sendMessage(msg);
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}

							// Each dot is 15 by 15 pixels with 8-pixel gaps on both sides; these
							// are raw pixels, not dp.
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
							params.setMargins(8, 0, 8, 0);
							layout_pager_bottom.removeAllViews();

							if (images.size() > 1) {
								for (int i = 0; i < images.size(); i++) {
									ImageView iconImg = new ImageView(mthis);
									// Dot ids follow i * 10 + 1 (0→1, 1→11, 2→21) so MyOnItemClick
									// can find each dot again by the same formula.
									iconImg.setId(i * 10 + 1);
									// The first dot starts as the selected style, dot_n; the rest
									// use dot_s.
									if (i == 0) {
										iconImg.setBackgroundResource(R.drawable.dot_n);
									} else {
										iconImg.setBackgroundResource(R.drawable.dot_s);
									}
									layout_pager_bottom.addView(iconImg, params);
								}
							}
						}
						// All three adapters share the lists filled above, so notifying them is
						// enough to redraw with the new data.
						pagerAdapter.notifyDataSetChanged();
						listTwoAdapter.notifyDataSetChanged();
						listOneAdapter.notifyDataSetChanged();
					}

				} else if (result != null && !"000".equals(result.getRespCode())
						&& !"777".equals(result.getRespCode())) {
					Util.showTip(mthis, result.getRespMessage());
				}
			}

			@Override
			public void onGetBinError(String msg) {
				mSwipeRefreshWidget.setRefreshing(false);
			}

			@Override
			public void onGet(int percent) {

			}
		});

	}

	/**
	 * Multiplies by screen density and truncates; 6 dp at density 3.0 gives 18 pixels.
	 */
	public static int pxFromDp(final Context context, final float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SELECT_PAGER:
				// The timer callback has already raised currentItem, so this selects the previous
				// value and then restores it: from 0, a tick makes 1, the gallery selects 0 and
				// currentItem ends at 1; the next tick selects 1.
				if (currentItem > 0)
					currentItem--;
				// The false argument turns off the scroll animation for this selection.
				gallery.setSelection(currentItem, false);
				currentItem++;
				break;
			}
		}
	};

	@SuppressLint("InflateParams")
	private void showDialog() {
		// The flag is written before the dialog shows, so onResume will not open it again even if
		// the activity is recreated while the dialog is up.
		Util.writePreferences(mthis, "ismain_nine", true);
		View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_ninepwd_v3, null);
		final TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle);
		TextView btn_next = (TextView) viewDialog.findViewById(R.id.btn_next);
		final Dialog dialog = new Dialog(mthis, R.style.dialog);
		dialog.getWindow().setContentView(viewDialog);
		WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
		// The dialog takes three quarters of the screen width; on a 1080-pixel screen that is 810.
		int width = wm.getDefaultDisplay().getWidth() * 3 / 4;
		dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCanceledOnTouchOutside(false);
		// Back is consumed, so only the two buttons can close the dialog; touches outside are
		// ignored as well.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					// 按下BACK，什么都不处理
					return true;
				default:
					break;
				}
				return false;
			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		// Dismisses first, then opens the setup screen.
		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				Intent intent1 = new Intent(mthis, NineSetActivity.class);
				mthis.startActivity(intent1);
			}
		});

		dialog.show();
	}

	private void stopTimeTask() {
		try {
			if (scheduledExecutorService != null) {
				// shutdown refuses new tasks and shutdownNow then interrupts any running one; any
				// exception is swallowed because this runs during teardown.
				scheduledExecutorService.shutdown();
				scheduledExecutorService.shutdownNow();
			}

		} catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is cancelled before its executor is shut down.
		if (startTimeTask != null) {
			startTimeTask.cancelTask();
		}
		stopTimeTask();
	}

	/**
	 * 轮播条适配器
	 */
	private class ImagePagerAdapter extends BaseAdapter {
		private Context mContext;
		private List<HashMap<String, String>> images;

		public ImagePagerAdapter(Context context, List<HashMap<String, String>> images) {
			mContext = context;
			this.images = images;
		}

		@Override
		public int getCount() {
			// With two or more banners the count is Integer.MAX_VALUE so the gallery seems
			// endless; with zero or one it is the real size, which stops scrolling.
			return images.size() <= 1 ? images.size() : Integer.MAX_VALUE;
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
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is made on every call and convertView is never reused.
			ImageView image = new ImageView(mContext);
			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();

			int newWidth = width;
			// Height keeps a 640:200 ratio to the screen width; width 1080 gives 1080 * 200 / 640
			// = 337 after integer division.
			int newHeigth = width * 200 / 640;
			image.setLayoutParams(new Gallery.LayoutParams(newWidth, newHeigth));
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			// Guards the modulo below against division by zero when there are no banners.
			if (images.size() != 0) {
				ImageLoader.getInstance().displayImage(
						images.get(position % images.size()).get("bannerUrl").toString(), image,
						ZApplication.getOptionBanner());
			}
			return image;
		}

	}

	/**
	 * 轮播条选中事件，更新指示点
	 * 
	 */
	class MyOnItemClick implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			// Dots exist only when more than one banner was loaded, so this matches the condition
			// under which getInfo created them.
			if (images.size() > 1) {
				for (int i = 0; i < images.size(); i++) {
					ImageView iconImg = (ImageView) layout_pager_bottom.findViewById(i * 10 + 1);
					// The dot for position modulo the banner count gets the selected style; with 4
					// banners, position 202 highlights dot 2, id 21.
					if (i == position % images.size()) {
						iconImg.setBackgroundResource(R.drawable.dot_n);
					} else {
						iconImg.setBackgroundResource(R.drawable.dot_s);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	/**
	 * Draws listOne rows: row 0 gets the red style, a buy button and its product name top right;
	 * every other row gets the orange style, a progress ring and its product name in the second
	 * top-right field.
	 */
	private class ListOneAdapter extends BaseAdapter {
		private Context mContext;
		private List<HashMap<String, Object>> list;

		public ListOneAdapter(List<HashMap<String, Object>> list, Context context) {
			mContext = context;
			this.list = list;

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
		public View getView(final int position, View view, ViewGroup parent) {
			HolderView hold = null;
			// Standard holder pattern: views are looked up once per inflated row and kept in the
			// tag for recycled rows.
			if (view == null) {
				hold = new HolderView();
				view = LayoutInflater.from(mContext).inflate(R.layout.main_listone_item_v3, null);

				hold.layout_main = (LinearLayout) view.findViewById(R.id.layout_main);// 背景
				hold.tv_left = (TextView) view.findViewById(R.id.tv_left);// 标题
				hold.tv_middle = (TextView) view.findViewById(R.id.tv_middle);// 简短说明
				hold.bt_buy = (TextView) view.findViewById(R.id.bt_buy);// 按钮
				hold.layout_item = (RelativeLayout) view.findViewById(R.id.layout_item);// 内容布局

				hold.layout_progress = (RelativeLayout) view.findViewById(R.id.layout_progress);// 进度条
				hold.tv_progress = (TextView) view.findViewById(R.id.tv_progress);// 进度条字
				hold.progress = (ProgressWheel) view.findViewById(R.id.progress);// 进度条

				hold.tv_top_left = (TextView) view.findViewById(R.id.tv_top_left);// 左上
				hold.tv_middle_one = (TextView) view.findViewById(R.id.tv_middle_one);// 右一
				hold.tv_top_right = (TextView) view.findViewById(R.id.tv_top_right);// 右上一
				hold.tv_top_right1 = (TextView) view.findViewById(R.id.tv_top_right1);// 右上2

				hold.tv_bottom_left = (TextView) view.findViewById(R.id.tv_bottom_left);// 左下
				hold.tv_bottom_middle = (TextView) view.findViewById(R.id.tv_bottom_middle);// 中下
				hold.tv_bottom_right = (TextView) view.findViewById(R.id.tv_bottom_right);// 右下

				view.setTag(hold);

			} else {
				hold = (HolderView) view.getTag();
			}
			// Row 0 fills tv_top_right and other rows fill tv_top_right1, so both are cleared
			// first in case this view was recycled from a row of the other kind.
			hold.tv_top_right.setText("");
			hold.tv_top_right1.setText("");
			hold.progress.incrementProgress(0);

			HashMap<String, Object> map = list.get(position);
			if (map.get("themeNo") != null && map.get("themeNo").toString().length() > 3) {
				String themeNo = map.get("themeNo").toString().substring(0, 3);// 主题代码
			}
			hold.tv_left.setText(map.get("themeName") == null ? "" : map.get("themeName").toString());// 标题

			hold.tv_middle.setText(map.get("themeDesc") == null ? "" : map.get("themeDesc").toString());

			hold.tv_top_left.setText(map.get("annualizedRate") == null ? "" : map.get("annualizedRate").toString());// 左上

			hold.tv_bottom_left
					.setText(map.get("annualizedRateLable") == null ? "" : map.get("annualizedRateLable").toString());// 左下

			hold.tv_bottom_middle.setText(map.get("investCount") == null ? "" : map.get("investCount").toString());// 中下

			hold.tv_bottom_right.setText(map.get("investMinFund") == null ? "" : map.get("investMinFund").toString());// 右下

			// Every setting made in either branch is also made in the other, so a recycled view
			// never keeps state from its previous position.
			if (position == 0) {
				hold.layout_main.setBackgroundResource(R.drawable.bg_huoqi); // 背景

				hold.tv_left.setBackgroundResource(R.drawable.ic_huoqi);
				hold.tv_top_left.setTextColor(mthis.getResources().getColor(R.color.red_normal));
				hold.tv_middle_one.setTextColor(mthis.getResources().getColor(R.color.red_normal));

				hold.bt_buy.setVisibility(View.VISIBLE);
				hold.tv_bottom_right.setVisibility(View.VISIBLE);
				hold.layout_progress.setVisibility(View.GONE);

				hold.tv_top_right.setText(map.get("productName") == null ? "" : map.get("productName").toString());
			} else {
				hold.layout_main.setBackgroundResource(R.drawable.bg_gushou);
				hold.tv_left.setBackgroundResource(R.drawable.ic_gushou);
				hold.tv_top_left.setTextColor(mthis.getResources().getColor(R.color.orange_normal));
				hold.tv_middle_one.setTextColor(mthis.getResources().getColor(R.color.orange_normal));

				hold.bt_buy.setVisibility(View.GONE);
				hold.tv_bottom_right.setVisibility(View.GONE);
				hold.tv_top_right1.setText(map.get("productName") == null ? "" : map.get("productName").toString());

				hold.layout_progress.setVisibility(View.VISIBLE);
				// Ring colours, width and speed are reset on each bind; the bar width is 6 dp
				// turned to pixels.
				hold.progress.setRimShader(null);
				hold.progress.setRimColor(getResources().getColor(R.color.bg_color));
				hold.progress.setCircleColor(getResources().getColor(R.color.white));
				hold.progress.setBarColor(getResources().getColor(R.color.orange_normal));
				hold.progress.setContourColor(getResources().getColor(R.color.bg_color));
				hold.progress.setBarWidth(MainActivity.pxFromDp(mthis, 6));
				hold.progress.setSpinSpeed(4);
				hold.progress.setDelayMillis(3);

				// The value may arrive as 45 or as 45%; both show as 45% and map to an arc of 45 *
				// 360 / 100 = 162 degrees, and an empty value counts as 0.
				if (map.get("proStatusProgressBar") != null) {
					String pro = map.get("proStatusProgressBar").toString();
					if (pro.equals("")) {
						pro = "0";
					}

					if (!pro.contains("%")) {
						hold.tv_progress.setText(pro + "%");
						// parseInt takes only whole numbers; any other text throws
						// NumberFormatException here.
						int value = Integer.parseInt(pro);
						int scaled = value * 360;
						int angle = scaled / 100;

						hold.progress.incrementProgress(angle);
					} else {
						hold.tv_progress.setText(pro);
						// Only the part before the first % is parsed, so 45% gives 45, and a bare
						// % gives an empty part, which becomes 0.
						String proValue = pro.substring(0, pro.indexOf("%"));
						if (proValue.equals("")) {
							proValue = "0";
						}
						int value = Integer.parseInt(proValue);
						int scaled = value * 360;
						int angle = scaled / 100;
						hold.progress.incrementProgress(angle);
					}

				}

			}

			return view;
		}

		class HolderView {
			LinearLayout layout_main;
			TextView tv_left, tv_middle;
			TextView tv_top_left, tv_middle_one, tv_top_right, tv_top_right1;
			TextView tv_bottom_left, tv_bottom_middle, tv_bottom_right;
			TextView bt_buy;

			RelativeLayout layout_item, layout_progress;
			ProgressWheel progress;
			TextView tv_progress;
		}

	}

	/**
	 * 精选二
	 * 
	 */
	private class ListTwoAdapter extends BaseAdapter {
		private Context mContext;
		private List<HashMap<String, Object>> listTwo;
		private LayoutInflater inflater;

		public ListTwoAdapter(List<HashMap<String, Object>> listTwo, Context context) {
			mContext = context;
			this.listTwo = listTwo;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return listTwo.size();
		}

		@Override
		public Object getItem(int position) {
			return listTwo.get(position);
		}

		@Override
		public long getItemId(int position) {
			return listTwo.size();
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			HolderView hold = null;
			if (view == null) {
				view = inflater.inflate(R.layout.main_listtwo_item_v3, null);
				hold = new HolderView();
				hold.layout_top = (RelativeLayout) view.findViewById(R.id.layout_top);
				hold.img_left = (ImageView) view.findViewById(R.id.img_left);
				hold.tv_name = (TextView) view.findViewById(R.id.tv_name);
				hold.layout_bottom = (LinearLayout) view.findViewById(R.id.layout_bottom);
				view.setTag(hold);
			} else {
				hold = (HolderView) view.getTag();
			}

			// The nested product rows are rebuilt on every bind, so old children are removed
			// first; otherwise a recycled view would keep the previous group's products.
			hold.layout_bottom.removeAllViews();

			final HashMap<String, Object> map = listTwo.get(position);

			// themeName is required here; unlike the other fields it has no null fallback.
			hold.tv_name.setText(map.get("themeName").toString());
			ImageLoader.getInstance().displayImage(map.get("bannerUrl") == null ? "" : map.get("bannerUrl").toString(),
					hold.img_left);

			// Each entry in productList becomes one inflated child row under layout_bottom, in
			// list order.
			List<HashMap<String, Object>> items = (List<HashMap<String, Object>>) map.get("productList");

			for (int i = 0; i < items.size(); i++) {
				final HashMap<String, Object> itemMap = items.get(i);
				View item = inflater.inflate(R.layout.main_listtwo_item_item_v3, null);
				TextView tv_left_top = (TextView) item.findViewById(R.id.tv_left_top);
				TextView tv_left_middle = (TextView) item.findViewById(R.id.tv_left_middle);
				TextView tv_left_right = (TextView) item.findViewById(R.id.tv_left_right);
				TextView tv_left_bottom = (TextView) item.findViewById(R.id.tv_left_bottom);

				TextView tv_right_top = (TextView) item.findViewById(R.id.tv_right_top);
				TextView tv_right_middle = (TextView) item.findViewById(R.id.tv_right_middle);
				TextView tv_right_bottom_one = (TextView) item.findViewById(R.id.tv_right_bottom_one);
				TextView tv_right_bottom_two = (TextView) item.findViewById(R.id.tv_right_bottom_two);

				tv_left_top.setText(itemMap.get("fundtypename") == null ? "" : itemMap.get("fundtypename").toString());
				tv_left_middle.setText(itemMap.get("fundRose") == null ? "" : itemMap.get("fundRose").toString());
				tv_left_bottom.setText(itemMap.get("fundLable") == null ? "" : itemMap.get("fundLable").toString());

				tv_right_top.setText(itemMap.get("fundname") == null ? "" : itemMap.get("fundname").toString());
				tv_right_middle.setText(itemMap.get("fundDes") == null ? "" : itemMap.get("fundDes").toString());

				// fundRose is parsed as a double; zero or positive shows the middle text in red,
				// negative shows it in green.
				if (itemMap.get("fundRose") != null) {
					if (Double.parseDouble(itemMap.get("fundRose").toString()) >= 0) {
						tv_left_middle.setTextColor(mContext.getResources().getColor(R.color.red_normal));
						tv_left_right.setTextColor(mContext.getResources().getColor(R.color.red_normal));
					} else {
						tv_left_middle.setTextColor(mContext.getResources().getColor(R.color.green_normal));
						tv_left_right.setTextColor(mContext.getResources().getColor(R.color.red_normal));
					}
				}

				// Each sale-limit label is hidden when its key is missing and shown when present,
				// so a fresh child row never depends on defaults.
				if (itemMap.get("saleLimitTitle1") == null) {
					tv_right_bottom_one.setVisibility(View.GONE);
				} else {
					tv_right_bottom_one.setText(itemMap.get("saleLimitTitle1").toString());
					tv_right_bottom_one.setVisibility(View.VISIBLE);
				}

				if (itemMap.get("saleLimitTitle2") == null) {
					tv_right_bottom_two.setVisibility(View.GONE);
				} else {
					tv_right_bottom_two.setText(itemMap.get("saleLimitTitle2").toString());
					tv_right_bottom_two.setVisibility(View.VISIBLE);
				}

				// Each child row opens the fund detail screen with its fundcode, or an empty
				// string when fundcode is missing.
				item.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(mContext, FundDetailActivity.class);
						intent.putExtra("proId",
								itemMap.get("fundcode") == null ? "" : itemMap.get("fundcode").toString());
						mContext.startActivity(intent);
					}
				});
				hold.layout_bottom.addView(item);
			}

			// Tapping the group header opens the same web view screen as a banner tap, using the
			// group's own keys.
			hold.layout_top.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(mthis, WebviewActivity.class);
					intent.putExtra("themeNo", map.get("themeNo") == null ? "" : map.get("themeNo").toString());
					intent.putExtra("isShare", map.get("isShare") == null ? "" : map.get("isShare").toString());
					intent.putExtra("title", map.get("themeName") == null ? "" : map.get("themeName").toString());
					intent.putExtra("loadurl", map.get("landIngUrl") == null ? "" : map.get("landIngUrl").toString());
					mthis.startActivity(intent);
				}
			});

			return view;
		}

		class HolderView {
			RelativeLayout layout_top;
			ImageView img_left;
			TextView tv_name;
			LinearLayout layout_bottom;
		}
	}

	private void initVersion() {
		ReqVersionBean versionBean = new ReqVersionBean();
		// The request sends softType 2, serialized to JSON as the query string the same way
		// getInfo does.
		versionBean.setSoftType("2");
		String versionJson = Util.getObjectoJson(versionBean);
		String url = UrlUtil.getServiceUrl(mthis, R.string.upgradeVersion) + "?" + versionJson;
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String response) {
				InfoBeanResult result = Util.fromJson(response, new TypeReference<InfoBeanResult>() {
				});
				if (result != null && result.getRespCode().equals("000")) {
					HashMap map = (HashMap) result.getData();
					String mark = "";
					final String fileaddress = map.get("fileAddrees") == null ? "" : map.get("fileAddrees").toString();
					final String forceFlag = map.get("enforceUpgrade") == null ? "" : map.get("enforceUpgrade")
							.toString();
					mark = map.get("mark") == null ? "" : map.get("mark").toString();

					// Any enforceUpgrade value other than 0 or 1, including a missing one, shows
					// no dialog at all.
					if ("0".equals(forceFlag) || "1".equals(forceFlag)) {// 0强制升级，1非强制升级
						Dialog mDialog = new AlertDialog.Builder(mthis).setTitle("有新版本 ").setMessage(mark)
								.setPositiveButton("马上升级", new DialogInterface.OnClickListener() {
									@SuppressLint("SdCardPath")
									@SuppressWarnings("deprecation")
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										// The previous download of leadfund.apk under the download
										// folder is deleted before a new download starts.
										Util.deleteFile(Util.SIGNUPFILEPATH_CAMERA + "download/" + "leadfund.apk");
										// On API 11 or lower, and for forced upgrades on later
										// versions, Util.dowloadApp handles the download; optional
										// upgrades on newer devices use DownloadFiles and a
										// completion receiver.
										if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
											// isUp must be set before dismiss, because dismissing
											// runs the dismiss listener, which exits on a forced
											// upgrade while isUp is still false.
											isUp = true;
											arg0.dismiss();
											Util.dowloadApp(mthis, fileaddress, "", forceFlag);
										} else if (Util.hasSdCard()) {
											isUp = true;
											arg0.dismiss();
											if ("0".equals(forceFlag)) {
												Util.dowloadApp(mthis, fileaddress, "", forceFlag);
											} else {
												Util.showTip(mthis, "正在下载请稍后！");
												// A new receiver is registered on each tap; it
												// installs the file once the system download manager
												// broadcasts a finished download.
												DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();
												registerReceiver(receiver, new IntentFilter(
														DownloadManager.ACTION_DOWNLOAD_COMPLETE));
												try {
													DownloadFiles.startToDownload(mthis, fileaddress,
															Util.SIGNUPFILEPATH_CAMERA, "lbf.apk");

												} catch (Exception e) {

													// If the download manager path throws, the download
													// falls back to Util.dowloadApp.
													Util.dowloadApp(mthis, fileaddress, "", forceFlag);
												}

											}

										}

									}

								}).setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										isUp = false;
										arg0.dismiss();
									}
								}).show();
						// Runs after every dismissal, whether from a button or otherwise; with
						// forceFlag 0 and no upgrade started, the app exits.
						mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface arg0) {
								if ("0".equals(forceFlag) && !isUp)// 强制升级时未升级则退出
									Util.exit(mthis);
							}
						});
					}
				}
			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGet(int percent) {

			}
		});
	}

	/**
	 * Set true once an upgrade download begins; the dismiss listener reads it to decide whether a
	 * forced upgrade was declined.
	 */
	boolean isUp = false;

	public class DownloadCompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the download-complete action is handled; it opens the package installer on
			// lbf.apk in the download folder.
			if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				Util.showTip(mthis, "下载完成");
				File file = new File(Util.SIGNUPFILEPATH_CAMERA + "download/", "lbf.apk");
				Uri uri = Uri.fromFile(file);
				Intent apkintent = new Intent(Intent.ACTION_VIEW);
				// NEW_TASK is added because the installer is started from a broadcast callback.
				apkintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				apkintent.setDataAndType(uri, "application/vnd.android.package-archive");
				mthis.startActivity(apkintent);
			}
		}

	}

	@Override
	public void onRefresh() {
		getInfo();
	}
}
