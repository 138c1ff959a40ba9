/*
 * Shows one product's trade details: reads productCode from the intent, requests the trade detail
 * service once, then fills the product header, an investment progress bar and a list of individual
 * orders. The activity and its adapter share one list by reference, so appending the response rows
 * and calling notifyDataSetChanged redraws the list. onCreate must call initObj before
 * initControllsView, because the adapter has to exist when it is set on the list view. Tapping the
 * product area opens GuDetailActivity with the product code and the name taken from the response.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.OrderDetailGsBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * 我的交易-->订单详情
 */
public class OrderDetailActivity extends LBFActivity implements
		View.OnClickListener {
	private TextView tv_productname_value, tv_percent, tv_investment_period,
			tv_start_date, tv_end_date;
	private ProgressBar progressbar;
	private TextView tv_startdate_value;
	private NoScrollListView list_order;
	private TextView tv_expected_arrival_value, tv_product_state_value,
			tv_enddate_value;
	private RelativeLayout layout_product;
	private TextView tv_one, tv_two, tv_three;

	/**
	 * Row data from the response; each map is one order, keyed by server field names.
	 */
	private List<HashMap<String, Object>> list;
	private OrderDetailAdapter adapter;
	private String productCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.orderdetail_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "订单详情", null);
		initObj();
		initControllsView();
		reqOrderDetail();

	}

	// 初始化
	private void initControllsView() {
		tv_productname_value = (TextView) findViewById(R.id.tv_productname_value);
		tv_percent = (TextView) findViewById(R.id.tv_percent);
		tv_investment_period = (TextView) findViewById(R.id.tv_investment_period);
		tv_start_date = (TextView) findViewById(R.id.tv_start_date);
		tv_end_date = (TextView) findViewById(R.id.tv_end_date);
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		tv_startdate_value = (TextView) findViewById(R.id.tv_startdate_value);
		list_order = (NoScrollListView) findViewById(R.id.list_order);
		tv_expected_arrival_value = (TextView) findViewById(R.id.tv_expected_arrival_value);
		tv_product_state_value = (TextView) findViewById(R.id.tv_product_state_value);
		tv_enddate_value = (TextView) findViewById(R.id.tv_enddate_value);
		layout_product = (RelativeLayout) findViewById(R.id.layout_product);
		tv_one = (TextView) findViewById(R.id.tv_one);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three = (TextView) findViewById(R.id.tv_three);
		layout_product.setOnClickListener(this);
		// The adapter is built in initObj; if initObj ran later, the list view would get a null
		// adapter here.
		list_order.setAdapter(adapter);
		// Read here, before reqOrderDetail runs, since the request uses it as its product filter.
		productCode = this.getIntent().getStringExtra("productCode");
	}

	// 初始化
	private void initObj() {
		list = new ArrayList<HashMap<String, Object>>();
		adapter = new OrderDetailAdapter(list, mthis);
	}

	/**
	 * Stays null until a successful response arrives; onClick passes it on as is, so a tap before
	 * then sends null.
	 */
	private String productName;

	// 获取交易信息
	private void reqOrderDetail() {
		OrderDetailGsBean bean = new OrderDetailGsBean();
		// The order type is always "LDB" and only the first page is requested; no other page is
		// fetched.
		bean.setOrderType("LDB");
		bean.setProductCode(productCode);
		bean.setPageIndex("1");
		// The query is the service URL, a "?" and the bean serialized by Util.getObjectoJson, all
		// sent as one GET-style URL.
		StringBuilder url = new StringBuilder(String.valueOf(UrlUtil.getServiceUrl(mthis,
				R.string.queryFsTradeDetail)));
		url.append("?");
		url.append(Util.getObjectoJson(bean));
		Util.getBin(mthis, url.toString(), Util.LoadingType.SYSTEMLOADING,
				new OnGetBinListener() {

					@Override
					public void onGetFinish(String bt) {
						InfoBeanResult reasonBeanResult = (InfoBeanResult) Util
								.fromJson(bt, new TypeReference<InfoBeanResult>() {
								});
						// Response code "000" means success. Any other code except "777" shows the
						// server message. A "777" code or an unparsable (null) result shows
						// nothing.
						if (reasonBeanResult != null
								&& "000".equals(reasonBeanResult
										.getRespCode())) {// 判断请求是否成功
							// With no data block, neither the list nor the header changes.
							if (reasonBeanResult.getData() != null) {
								List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) reasonBeanResult
										.getData().get("list");
								if (ls != null) {
									// Rows are appended, not replacing earlier ones; the request
									// runs once per onCreate.
									list.addAll(ls);
								}
								adapter.notifyDataSetChanged();
								productName = reasonBeanResult.getData().get("productName") == null
										? ""
										: reasonBeanResult.getData()
												.get("productName").toString();
								String percent = reasonBeanResult.getData()
										.get("gainYield") == null ? "" : reasonBeanResult
										.getData().get("gainYield").toString();
								// The two day counts default to "0", not "", because they are
								// parsed as integers below; every text field defaults to an empty
								// string.
								String inTime = reasonBeanResult.getData()
										.get("invExpires") == null ? "0"
										: reasonBeanResult.getData()
												.get("invExpires").toString();
								String startTime = reasonBeanResult.getData()
										.get("investedDays") == null ? "0"
										: reasonBeanResult.getData()
												.get("investedDays").toString();
								String qx_startTime = reasonBeanResult
										.getData().get("valueDate") == null ? ""
										: reasonBeanResult.getData()
												.get("valueDate").toString();
								String qx_endTime = reasonBeanResult.getData()
										.get("expiresDate") == null ? ""
										: reasonBeanResult.getData()
												.get("expiresDate").toString();
								String startTime_big = reasonBeanResult
										.getData().get("valueDateDesc") == null ? ""
										: reasonBeanResult.getData()
												.get("valueDateDesc")
												.toString();
								String endTime_big = reasonBeanResult.getData()
										.get("expiresDateDesc") == null ? ""
										: reasonBeanResult.getData()
												.get("expiresDateDesc")
												.toString();
								String expectToAccount = reasonBeanResult
										.getData().get("expectToAccount") == null ? ""
										: reasonBeanResult.getData()
												.get("expectToAccount")
												.toString();
								String proStatus = reasonBeanResult.getData()
										.get("proStatus") == null ? ""
										: reasonBeanResult.getData()
												.get("proStatus").toString();
								tv_productname_value.setText(productName);
								tv_percent.setText("年化收益率   " + percent + "%");
								tv_investment_period.setText("投资期限   " + inTime
										+ "天");
								tv_start_date.setText("起息日：" + qx_startTime);
								tv_end_date.setText("到期日：" + qx_endTime);
								tv_product_state_value.setText(proStatus);
								tv_expected_arrival_value
										.setText(expectToAccount);
								tv_startdate_value.setText(startTime_big);
								tv_enddate_value.setText(endTime_big);
								// invExpires and investedDays must be whole-number strings such as
								// "90"; a decimal or other text makes parseInt throw here. The
								// total days become the bar's maximum and the days already
								// invested its progress.
								int all = Integer.parseInt(inTime);
								progressbar.setMax(all);
								progressbar
										.setProgress(Integer.parseInt(startTime));
								// The three labels mark thirds of the term, rounded down. Example:
								// 100 days gives yu=1 and one=33, so the labels read 33, 66 and
								// 100; 90 days gives 30, 60 and 90.
								int yu = all % 3;
								int one = (all - yu) / 3;
								tv_one.setText(one + "");
								tv_two.setText(2 * one + "");
								tv_three.setText(all + "");
							}
						} else if (reasonBeanResult != null
								&& !"000".equals(reasonBeanResult
										.getRespCode())
								&& !"777".equals(reasonBeanResult
										.getRespCode())) {// 其他错误，只提示
							Util.showTip(mthis,
									reasonBeanResult.getRespMessage());
						}
					}

					@Override
					public void onGetBinError(String error) {

					}

					@Override
					public void onGet(int length) {

					}
				});
	}

	/**
	 * Adapter over the activity's list; rows use the view-holder pattern.
	 */
	class OrderDetailAdapter extends BaseAdapter {
		private List<HashMap<String, Object>> list;
		private LayoutInflater inflater;
		private Context mContext;

		public OrderDetailAdapter(List<HashMap<String, Object>> list,
				Context context) {
			this.mContext = context;
			this.list = list;
			this.inflater = LayoutInflater.from(mContext);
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

		/**
		 * Rows are inflated only when no recycled view is given; the holder is stored in the
		 * view's tag so reused rows skip the findViewById lookups.
		 */
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HolderView hold;
			if (convertView == null) {
				hold = new HolderView();
				convertView = inflater.inflate(R.layout.order_detail_item_v3,
						null);
				hold.tv_orderid_value = (TextView) convertView
						.findViewById(R.id.tv_orderid_value);// 订单编号
				hold.tv_orderdate_value = (TextView) convertView
						.findViewById(R.id.tv_orderdate_value);// 下单日期
				hold.img_bank = (ImageView) convertView
						.findViewById(R.id.img_bank);// 图标
				hold.tv_bank_num = (TextView) convertView
						.findViewById(R.id.tv_bank_num);// 银行卡号
				hold.tv_investment_amount_value = (TextView) convertView
						.findViewById(R.id.tv_investment_amount_value);// 投资金额
				hold.tv_due_income_value = (TextView) convertView
						.findViewById(R.id.tv_due_income_value);// 到期收益
				hold.tv_total_repayment_value = (TextView) convertView
						.findViewById(R.id.tv_total_repayment_value);// 总还款
				hold.img_repayment_to = (ImageView) convertView
						.findViewById(R.id.img_repayment_to);// 还款到
				hold.tv_repayment_to_bank = (TextView) convertView
						.findViewById(R.id.tv_repayment_to_bank);// 还款到 某银行
				convertView.setTag(hold);
			} else {
				hold = (HolderView) convertView.getTag();
			}
			HashMap<String, Object> map = list.get(position);
			// Each missing field shows as empty text. The "元" suffix is added only when the amount
			// is present, so a missing amount shows nothing rather than a bare unit.
			hold.tv_orderid_value.setText(map.get("orderId") == null ? "" : map
					.get("orderId").toString());
			hold.tv_orderdate_value.setText(map.get("transTime") == null ? ""
					: map.get("transTime").toString());
			hold.tv_total_repayment_value.setText(map.get("repaySumAmt") == null ? ""
					: map.get("repaySumAmt").toString() + "元");
			hold.tv_due_income_value.setText(map.get("gainExpires") == null ? ""
					: map.get("gainExpires").toString() + "元");
			hold.tv_investment_amount_value.setText(map.get("transAmt") == null ? ""
					: map.get("transAmt").toString() + "元");
			String bankNum = map.get("bankTail") == null ? "" : map.get(
					"bankTail").toString();
			String bankName = map.get("bankName") == null ? "" : map.get(
					"bankName").toString();
			// Both bank lines use the same text, e.g. bankName "X" and bankTail "1234" give "X
			// (尾号1234)". If both are missing it reads " (尾号)".
			hold.tv_bank_num.setText(bankName + " (尾号" + bankNum + ")");
			hold.tv_repayment_to_bank.setText(bankName + " (尾号" + bankNum + ")");
			// When bankUrl is missing an empty URL is passed, and the loader's display options
			// decide what appears.
			String urlBankLogo = map.get("bankUrl") == null ? "" : map.get(
					"bankUrl").toString();// 银行logo图片
			// The same logo is shown twice, beside the paying card and beside the repayment
			// target, because both come from one bank entry.
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
					urlBankLogo, hold.img_bank,
					ZApplication.getOptions());// 显示银行logo
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
					urlBankLogo, hold.img_repayment_to,
					ZApplication.getOptions());// 显示银行logo
			return convertView;
		}

		/**
		 * Holds the row's child views so a recycled row can be refilled without new lookups.
		 */
		class HolderView {
			TextView tv_orderid_value, tv_orderdate_value;
			ImageView img_bank;
			TextView tv_bank_num, tv_investment_amount_value,
					tv_due_income_value;
			TextView tv_total_repayment_value;
			ImageView img_repayment_to;
			TextView tv_repayment_to_bank;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// Only the product area is wired to this listener. Its code is sent under the key
		// "productId", and the name is whatever the response supplied.
		case R.id.layout_product:
			Intent intent = new Intent(mthis, GuDetailActivity.class);
			intent.putExtra("productId", productCode);
			intent.putExtra("productName", productName);
			mthis.startActivity(intent);
			break;
		}
	}
}
