/*
 * Shows the signed-in user's assets: total assets, the last update time, one gain figure chosen by
 * three tabs (daily, position, cumulative), and a two-row list for fixed income and funds.
 * onResume rereads the stored login flag and either calls reqAssets at once or hands it to a login
 * callback. reqAssets parses the response, keeps the three gain strings in fields that the tab
 * clicks in onClick later reread, and rebuilds list_data as two maps. AssetsAdapter draws those
 * maps as rows and sends row taps to detail screens. Pull-to-refresh clears the list and runs the
 * same request again.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * 资产界面
 */
public class AssetsActivity extends LBFActivity implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {
	private NoScrollListView list;

	private TextView tv_ri, // 日收益
			tv_chicang, // 持仓收益
			tv_leiji, // 累计收益
			tv_username, // 用户问候语
			tv_profit, // 利润（日，持仓，累计）
			tv_middle, // 总资产
			tv_right; // 最近更新时间
	private ImageView img_middle, // 底部中间图标
			img_middle_top, // 持仓收益图标
			img_left, // 日收益图标
			img_right; // 累计图标

	/**
	 * The adapter holds this same list_data reference, so clearing or adding to list_data and then
	 * calling notifyDataSetChanged is how the rows change.
	 */
	private AssetsAdapter adapter;
	List<HashMap<String, Object>> list_data;

	/**
	 * The gain strings start as "" so the contains("-") checks in onClick work before any response
	 * arrives. A tab tapped before loading shows empty text in red. sumAsset starts null but is
	 * only read after reqAssets assigns it.
	 */
	private String dayGain = "", positionGain = "", sumGain = "", sumAsset;

	private SwipeRefreshLayout mSwipeRefreshWidget;
	private boolean isLogin;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.assets_layout_v3);
		super.onCreate(savedInstanceState);

		setback(true);
		Util.setTitle(mthis, "资产", null);

		// initObj must run first, because initControllsView passes adapter to setAdapter and the
		// adapter would still be null otherwise.
		initObj();
		initControllsView();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The login flag and names are reread on every resume, so each return to this screen
		// fetches the assets again.
		isLogin = Util.readPreferencesBoolean(mthis, "islogin", false);
		final String nickName = Util.readPreferences(mthis, "nickname", "");
		final String userPhone = Util.readPreferences(mthis, "userphone", "");
		if(isLogin){
			reqAssets();
			// The greeting uses the nickname and falls back to the stored phone number when the
			// nickname is empty.
			if (TextUtils.isEmpty(nickName)) {
				tv_username.setText(userPhone + "，你好！");
			} else {
				tv_username.setText(nickName + "，你好！");
			}
		}else{
			// When not logged in, both the request and the greeting wait for OnLogin on the
			// callback given to Util.isLogin.
			Util.isLogin(mthis,new ILoginCallBack() {
				@Override
				public void OnLogin() {
					reqAssets();
					if (TextUtils.isEmpty(nickName)) {
						tv_username.setText(userPhone + "，你好！");
					} else {
						tv_username.setText(nickName + "，你好！");
					}
				}
			});
		}
	}
	/**
	 * 初始化控件并给相关的控件添加监听器和相关对象属性
	 */
	private void initControllsView() {
		
		tv_username = (TextView) findViewById(R.id.tv_username);
		tv_profit = (TextView) findViewById(R.id.tv_profit);
		tv_ri = (TextView) findViewById(R.id.tv_ri);
		tv_chicang = (TextView) findViewById(R.id.tv_chicang);
		tv_leiji = (TextView) findViewById(R.id.tv_leiji);

		tv_middle = (TextView) findViewById(R.id.tv_middle);
		tv_right = (TextView) findViewById(R.id.tv_right);

		img_middle = (ImageView) findViewById(R.id.img_middle);
		img_middle_top = (ImageView) findViewById(R.id.img_middle_top);
		img_left = (ImageView) findViewById(R.id.img_left);
		img_right = (ImageView) findViewById(R.id.img_right);

		list = (NoScrollListView) findViewById(R.id.list);
		
		mSwipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
		mSwipeRefreshWidget.setColorSchemeResources(R.color.color1,
				R.color.color2, R.color.color3, R.color.color4);
		// Pulling down calls this activity's onRefresh.
		mSwipeRefreshWidget.setOnRefreshListener(this);

		list.setAdapter(adapter);

		img_middle.setOnClickListener(this);
		tv_ri.setOnClickListener(this);
		tv_chicang.setOnClickListener(this);
		tv_leiji.setOnClickListener(this);

		list.setFocusable(false);
	}

	/**
	 * 初始化独有（即在其他类中无法使用）对象属性
	 */
	private void initObj() {
		list_data = new ArrayList<HashMap<String, Object>>();
		adapter = new AssetsAdapter(list_data, mthis);
	}

	/**
	 * 视图上面的的对象点击事件(注意和系统创建的事件区分
	 */
	@Override
	public void onClick(View view) {
		// Each tab case puts its stored gain string in tv_profit. It colours the text green when
		// the string contains a minus sign and red otherwise, so "-1.20" is green and "3.50" is
		// red. It marks the chosen tab with the filled background and red text, gives the other
		// two the empty background and white text, and shows only the chosen tab's indicator icon.
		int id = view.getId();
		switch (id) {
		case R.id.tv_ri:
			tv_ri.setText("日收益");
			tv_chicang.setText("持仓收益");
			tv_leiji.setText("累计收益");
			tv_profit.setText(dayGain);

			if(dayGain.contains("-")){
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.green_normal));
			}else{
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.red_normal));
			}
			
			tv_ri.setBackgroundResource(R.drawable.corner_white);
			tv_chicang.setBackgroundResource(R.drawable.corner_white_empty);
			tv_leiji.setBackgroundResource(R.drawable.corner_white_empty);

			tv_ri.setTextColor(getResources().getColor(R.color.red_normal));
			tv_chicang.setTextColor(getResources().getColor(R.color.white));
			tv_leiji.setTextColor(getResources().getColor(R.color.white));

			img_left.setVisibility(View.VISIBLE);
			img_middle_top.setVisibility(View.INVISIBLE);
			img_right.setVisibility(View.INVISIBLE);
			break;

		case R.id.tv_chicang:
			tv_profit.setText(positionGain);
			
			if(positionGain.contains("-")){
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.green_normal));
			}else{
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.red_normal));
			}
			
			tv_ri.setText("日收益");
			tv_chicang.setText("持仓收益");
			tv_leiji.setText("累计收益");

			tv_ri.setBackgroundResource(R.drawable.corner_white_empty);
			tv_chicang.setBackgroundResource(R.drawable.corner_white);
			tv_leiji.setBackgroundResource(R.drawable.corner_white_empty);

			tv_ri.setTextColor(getResources().getColor(R.color.white));
			tv_chicang.setTextColor(getResources().getColor(R.color.red_normal));
			tv_leiji.setTextColor(getResources().getColor(R.color.white));

			img_left.setVisibility(View.INVISIBLE);
			img_middle_top.setVisibility(View.VISIBLE);
			img_right.setVisibility(View.INVISIBLE);
			break;

		case R.id.tv_leiji:

			tv_ri.setText("日收益");
			tv_chicang.setText("持仓收益");
			tv_leiji.setText("累计收益");

			tv_profit.setText(sumGain);
			if(sumGain.contains("-")){
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.green_normal));
			}else{
				tv_profit.setTextColor(mthis.getResources().getColor(
						R.color.red_normal));
			}
			tv_ri.setBackgroundResource(R.drawable.corner_white_empty);
			tv_chicang.setBackgroundResource(R.drawable.corner_white_empty);
			tv_leiji.setBackgroundResource(R.drawable.corner_white);

			tv_ri.setTextColor(getResources().getColor(R.color.white));
			tv_chicang.setTextColor(getResources().getColor(R.color.white));
			tv_leiji.setTextColor(getResources().getColor(R.color.red_normal));

			img_left.setVisibility(View.INVISIBLE);
			img_middle_top.setVisibility(View.INVISIBLE);
			img_right.setVisibility(View.VISIBLE);
			break;

		// The middle icon opens the information dialog and leaves the gain display unchanged.
		case R.id.img_middle:
			showDialog();
			break;
		}
	}

	/**
	 * 查询资产信息
	 * sumAsset 总资产，dayGain 日收益，positionGain 持仓收益，sumGain 累计收益，
	 * naturalDate 最近更新时间
	 */
	private void reqAssets() {
		BaseBean bean = new BaseBean();
		
		// The query string is the JSON form of a new BaseBean, appended after "?" to the
		// viewTotalAsset service URL.
		String url = UrlUtil.getServiceUrl(mthis,
				R.string.viewTotalAsset)
				+ "?" + Util.getObjectoJson(bean);
		
		Util.getBin(
				mthis,
				url,
				Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

					@Override
					public void onGetFinish(String body) {
						// The refresh spinner is stopped in both the finish and error callbacks,
						// so it ends whatever the result.
						mSwipeRefreshWidget.setRefreshing(false);
						// The rows are cleared as soon as any body arrives. A failed parse or an
						// error code therefore leaves the list empty rather than showing old rows.
						list_data.clear();
						adapter.notifyDataSetChanged();
						
						InfoBeanResult infoResult = Util.fromJson(body,
								new TypeReference<InfoBeanResult>() {
								});
						
						// "000" is the only code treated as success. A null parse result or a
						// success with null data changes nothing beyond the cleared list.
						if (infoResult != null && "000".equals(infoResult.getRespCode())) {
							if (infoResult.getData() != null) {
								// Each field missing from the data map becomes "". Later
								// contains("-") checks and setText calls get a string, and a
								// missing gain counts as non-negative (red).
								dayGain = null == infoResult.getData()
										.get("dayGain") ? "" : infoResult
										.getData().get("dayGain").toString();
								positionGain = null == infoResult.getData()
										.get("positionGain") ? "" : infoResult
										.getData().get("positionGain")
										.toString();
								sumGain = null == infoResult.getData().get(
										"sumGain") ? "" : infoResult.getData()
										.get("sumGain").toString();
								
								sumAsset = null == infoResult.getData().get(
										"sumAsset") ? "" : infoResult.getData()
										.get("sumAsset").toString();
								
								String naturalDate = (null == infoResult.getData().get("naturalDate") ? "" : infoResult.getData().get("naturalDate")
										.toString());
								
								String fiSum = (null == infoResult.getData().get("fiSum") ? "" : infoResult.getData().get("fiSum")
										.toString());
								String fundSum =  (null == infoResult.getData().get("fundSum") ? "" : infoResult.getData().get("fundSum")
										.toString());
								
								String fiLastDayGain = (null == infoResult.getData().get("fiLastDayGain") ? "" : infoResult.getData().get("fiLastDayGain")
										.toString());
								String fundLastDayGain =  (null == infoResult.getData().get("fundLastDayGain") ? "" : infoResult.getData().get("fundLastDayGain")
										.toString());
								
								String fiTotalTrans = (null == infoResult.getData().get("fiTotalTrans") ? "" : infoResult.getData().get("fiTotalTrans")
										.toString());
								String fundTotalTrans =  (null == infoResult.getData().get("fundTotalTrans") ? "" : infoResult.getData().get("fundTotalTrans")
										.toString());
								
								tv_middle.setText(sumAsset);
								tv_right.setText(naturalDate);
								// After every successful load the headline shows the position
								// gain, coloured by the same minus-sign rule as the tabs.
								tv_profit.setText(positionGain);
								if(positionGain.contains("-")){
									tv_profit.setTextColor(mthis.getResources().getColor(
											R.color.green_normal));
								}else{
									tv_profit.setTextColor(mthis.getResources().getColor(
											R.color.red_normal));
								}
								// Row maps use the keys that getView reads. type 0 means fixed
								// income and type 1 means fund, and icon holds a drawable resource
								// id. The fixed-income row is added first, so it is always row 0.
								HashMap<String,Object> mapfi = new HashMap<String,Object>();
								mapfi.put("type", 0);
								mapfi.put("icon", R.drawable.icon_gudingshouyi);
								mapfi.put("name", "固定收益");
								mapfi.put("dayGain", fiLastDayGain);
								mapfi.put("sum", fiSum);
								mapfi.put("totalTrans", fiTotalTrans);
								
								HashMap<String,Object> mapfund = new HashMap<String,Object>();
								mapfund.put("type", 1);
								mapfund.put("icon", R.drawable.icon_jijin);
								mapfund.put("name", "基金");
								mapfund.put("dayGain", fundLastDayGain);
								mapfund.put("sum", fundSum);
								mapfund.put("totalTrans", fundTotalTrans);
								
								list_data.add(mapfi);
								list_data.add(mapfund);
								
								adapter.notifyDataSetChanged();
							}
						}else if(infoResult!=null && !"000".equals(infoResult.getRespCode()) && !"777".equals(infoResult.getRespCode())){
							Util.showTip(mthis, infoResult.getRespMessage());
						}
					}

					@Override
					public void onGetBinError(String msg) {
						// On a network error only the spinner stops. Rows already cleared by
						// onRefresh stay empty, while a request started from onResume keeps the
						// previous rows.
						mSwipeRefreshWidget.setRefreshing(false);
					}

					@Override
					public void onGet(int percent) {

					}
				});
	}
	
	/**
	 * 自定义对话框
	 */
	@SuppressLint("InflateParams")
	private void showDialog() {
		View viewDialog = LayoutInflater.from(mthis).inflate(
				R.layout.dialog_assets_v3, null);

		TextView view1 = (TextView) viewDialog.findViewById(R.id.tv_title);
		TextView view2 = (TextView) viewDialog.findViewById(R.id.tv_msg);
		TextView btn_true = (TextView) viewDialog.findViewById(R.id.btn_true);

		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		final Dialog dialog = builder.create();
		dialog.show(); // 先把dialog显示在window上，然后才可以设置大小
		dialog.getWindow().setContentView(viewDialog);

		WindowManager wm = (WindowManager) mthis
				.getSystemService(Context.WINDOW_SERVICE);
		// The dialog takes three quarters of the screen width, for example 1080 px becomes 810 px.
		int width = wm.getDefaultDisplay().getWidth();
		width = width * 3 / 4;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		dialog.setContentView(viewDialog, params);

		// Touching outside the dialog does not close it, and the key listener below also consumes
		// Back. The confirm button is therefore the only way to close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else {
					return false;
				}
			}
		});

		btn_true.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onRefresh() {
		// Clearing before the request removes stale rows while the new data loads. reqAssets
		// clears them again when the response arrives.
		list_data.clear();
		adapter.notifyDataSetChanged();
		reqAssets();
	}

	/**
	 * 资产的ListView适配器
	 * 
	 */
	class AssetsAdapter extends BaseAdapter {
		private List<HashMap<String, Object>> list;
		private LayoutInflater inflater;
		private Context mContext;

		/**
		 * The list is kept by reference and is not copied, so the activity's changes to list_data
		 * show up here.
		 */
		public AssetsAdapter(List<HashMap<String, Object>> list, Context context) {
			this.list = list;
			mContext = context;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return list.size();
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HoldView hold;

			// New views are inflated only when no recycled view exists. The HoldView stored as the
			// tag saves repeating the findViewById lookups when a row is reused.
			if (convertView == null) {
				convertView = this.inflater.inflate(
						R.layout.assets_item_v3, null);
				hold = new HoldView();

				hold.img_type = (ImageView) convertView
						.findViewById(R.id.img_type);
				hold.tv_top_left = (TextView) convertView
						.findViewById(R.id.tv_top_left);
				hold.tv_title = (TextView) convertView
						.findViewById(R.id.tv_title);
				hold.tv_content = (TextView) convertView
						.findViewById(R.id.tv_content);
				hold.tv_bottom_left = (TextView) convertView
						.findViewById(R.id.tv_bottom_left);
				hold.tv_top_right = (TextView) convertView
						.findViewById(R.id.tv_top_right);
				hold.tv_bottom_right = (TextView) convertView
						.findViewById(R.id.tv_bottom_right);
				hold.tv_right = (TextView) convertView
						.findViewById(R.id.tv_right);
				hold.img_enter = (ImageView) convertView
						.findViewById(R.id.img_enter);
				hold.layout_content = (RelativeLayout) convertView
						.findViewById(R.id.layout_content);

				convertView.setTag(hold);
			} else {
				hold = (HoldView) convertView.getTag();
			}

			HashMap<String, Object> map = list.get(position);
			
			// type was stored as an Integer, so toString gives "0" or "1". Only "0" gets the
			// fixed-income labels, and every other value is treated as a fund.
			String type = map.get("type").toString();
			
			if("0".equals(type)){//固定收益
				hold.tv_right.setText("查看资产");
				hold.tv_top_right.setText("资产（元）");
			}else{//基金
				hold.tv_top_right.setText("市值（元）");
				hold.tv_right.setText("查看持仓");
			}
			
			// Uses the same colour rule as the header: a day gain containing a minus sign is
			// green, anything else red.
			String dayGain =  (null == map.get("dayGain") ? "" : map.get("dayGain")
					.toString());
			if(!dayGain.contains("-")){
				hold.tv_bottom_left.setTextColor(mContext.getResources().getColor(
						R.color.red_normal));
			}else {
				hold.tv_bottom_left.setTextColor(mContext.getResources().getColor(
						R.color.green_normal));
			}
			
			// reqAssets always puts non-null strings under sum and dayGain, so calling toString
			// directly is fine for the rows it builds.
			hold.tv_bottom_right.setText(map.get("sum").toString());
			hold.tv_bottom_left.setText(map.get("dayGain").toString());
			
			// A missing totalTrans counts as "0.00". The check is an exact text comparison, so any
			// other text, such as "0" or "", shows the arrow and a message like "你有0元交易进行中！".
			String totalTrans = (null == map.get("totalTrans") ? "0.00" : map.get("totalTrans")
					.toString());
			if(!totalTrans.equals("0.00")){
				hold.img_enter.setVisibility(View.VISIBLE);
				hold.tv_content.setText("你有"+totalTrans+"元交易进行中！");
			}else{
				hold.img_enter.setVisibility(View.GONE);
				hold.tv_content.setText("");
			}
			
			hold.tv_title.setText(map.get("name").toString());
			// The icon is a drawable id stored as an Integer and turned back into an int through
			// its string form.
			hold.img_type.setBackgroundResource(Integer.parseInt(map.get("icon")
					.toString()));

			// Fresh listeners are attached on every bind so that a recycled view always carries
			// the type of the row it now shows.
			hold.layout_content.setOnClickListener(new MyOnclick(type));
			hold.tv_content.setOnClickListener(new MyOnclick(type));
			
			return convertView;
		}

		/**
		 * 控件组
		 * 
		 */
		class HoldView {
			ImageView img_type; // 账户名字的图标
			ImageView img_enter; // 箭头进入
			RelativeLayout layout_content; // 账户内容点击区域
			TextView tv_top_left; // “昨日收益”
			TextView tv_top_right; // “资产（元）” “市值（元）”
			TextView tv_bottom_left; // 昨日收益数
			TextView tv_bottom_right; // 资产数值 基金数值
			TextView tv_right; // 查看资产、查看持仓
			TextView tv_title; // 固定收益、基金
			TextView tv_content; // 具体交易多少元交易进行中！
		}
		
		/**
		 * Sends taps according to the clicked view. The content area opens FixedIncomeActivity for
		 * type "0" and FundActivity otherwise. The in-progress text opens
		 * BusinessDetailsListActivity with extra type 0 for both rows.
		 */
		class MyOnclick implements View.OnClickListener{
			
			String type;
			
			public MyOnclick(String type) {
				this.type = type;
			}
			
			@Override
			public void onClick(View view) {
				int id = view.getId();
				switch (id) {
				case R.id.layout_content:
					if("0".equals(type)){//固定收益
						Intent intent = new Intent(mContext,
								FixedIncomeActivity.class);
						mContext.startActivity(intent);
					}else{//基金
						Intent intent = new Intent(mContext,
								FundActivity.class);
						mContext.startActivity(intent);
					}
					break;
				case R.id.tv_content:
					Intent intentBusiness = new Intent(mContext,
							BusinessDetailsListActivity.class);
					intentBusiness.putExtra("type", 0);
					mContext.startActivity(intentBusiness);
					break;
				}
			}
		}

	}
}
