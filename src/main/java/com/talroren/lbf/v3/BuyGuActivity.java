/*
 * Drives a purchase screen for a fixed-income product: product details arrive in the "info" bundle
 * extra, are shown, and are kept in fields for later forwarding. Each time the screen resumes, it
 * asks the server whether the user has opened an account, and only then loads the bound cards,
 * keeping cards of type "1" or "2" and selecting the first. The user can switch cards through a
 * dialog backed by the inner adapter, which shares the same card list. Confirming validates the
 * typed amount, submits an order, and on success opens ConFirmGuActivity with the product, the
 * chosen card and the computed expected profit.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.PriceUtil;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.bean.ReqMyBankCardList;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * Screen state lives in fields: product strings set once from the intent, card fields updated by
 * both the card list request and the dialog, and flag choosing what a tap on the card row does.
 */
public class BuyGuActivity extends LBFActivity implements View.OnClickListener {
	private EditText edt_money;
	private TextView tv_shengyu, tv_rate, tv_dizen, tv_qigou;
	ImageView img_bank;
	TextView tv_mark, tv_mark1;
	TextView tvNum;
	TextView tvTitle;
	Button btnOk;
	private Adapter adapter;
	private RelativeLayout layout_bank;
	private RelativeLayout layout_nobank;
	TextView tv_bank_num;
	TextView tv_bank_name;
	/**
	 * Cards of type "1" or "2" from the last card list response; the adapter holds this same
	 * instance, so clearing and refilling it in getBankInfo is what the dialog shows.
	 */
	private List<HashMap<String, Object>> list;
	private int flag = 1;// 1为未绑定银行卡，2为已绑定银行卡
	/**
	 * Identifiers of the currently selected card, first set to the first kept card and then
	 * overwritten by a dialog choice; both are forwarded to the confirmation screen.
	 */
	private String ldbId;
	private String cardNo;
	/**
	 * Product values as strings from the "info" bundle; onClick parses surplusQuota, investUnit
	 * and investMinFund, so those must be numeric.
	 */
	private String productName;
	private String productId;
	private String proStatusProgressBar;
	private String surplusQuota;
	private String investMinFund;
	private String investUnit;
	private String annualizedExpireInterest;
	private String profitDate;
	private String expireDate;
	private String estimateHonourDesc;
	private String investTerm;
	private String investMax;
	private String productAbbreviation;
	private ProgressBar progressbar;
	/**
	 * Display values of the selected card, kept only to pass on to the confirmation screen.
	 */
	private String bankUrl;
	private String bankName;
	private String bankNum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.buy_gu_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "购买固收", null);

		// 界面数据初始化
		initObj();

		// 初始化所有控件
		initAllController();

		// Stores "L" under "card_type"; the bind-card intent from the card row carries the same
		// "L" value as its "iii" extra.
		Util.writePreferences(mthis, "card_type", "L");

	}

	// 初始化所有控件
	private void initAllController() {
		edt_money = (EditText) findViewById(R.id.edt_money);
		img_bank = (ImageView) findViewById(R.id.img_bank);
		tvNum = (TextView) findViewById(R.id.tvNum);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tv_bank_num = (TextView) findViewById(R.id.tv_bank_num);
		tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
		tv_qigou = (TextView) findViewById(R.id.tv_qigou);
		tv_dizen = (TextView) findViewById(R.id.tv_dizen);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_mark = (TextView) findViewById(R.id.tv_mark);
		tv_mark1 = (TextView) findViewById(R.id.tv_mark1);
		tv_shengyu = (TextView) findViewById(R.id.tv_shengyu);
		btnOk = (Button) findViewById(R.id.btnOk);
		layout_bank = (RelativeLayout) findViewById(R.id.layout_bank);
		layout_nobank = (RelativeLayout) findViewById(R.id.layout_nobank);
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		layout_bank.setOnClickListener(this);
		layout_nobank.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		// Without the "info" bundle every product field stays null and no product text is set.
		Bundle bundle = getIntent().getBundleExtra("info");
		if (null != bundle) {
			profitDate = bundle.getString("profitDate");
			expireDate = bundle.getString("expireDate");
			estimateHonourDesc = bundle.getString("estimateHonourDesc");
			productName = bundle.getString("productName");
			proStatusProgressBar = bundle.getString("proStatusProgressBar");
			surplusQuota = bundle.getString("surplusQuota");
			investMinFund = bundle.getString("investMinFund");
			investUnit = bundle.getString("investUnit");
			annualizedExpireInterest = bundle.getString("annualizedExpireInterest");
			investTerm = bundle.getString("investTerm");
			productId = bundle.getString("productId");
			investMax = bundle.getString("investMax");
			productAbbreviation = bundle.getString("productAbbreviation");

			tvTitle.setText(productName);
			tv_qigou.setText(investMinFund + "元");
			tv_dizen.setText(investUnit + "元");
			// surplusQuota must be a numeric string here or parseDouble throws; the formatted
			// amount gets a "剩余" prefix and "元" suffix.
			tv_shengyu.setText("剩余" + PriceUtil.parseMoney(Double.parseDouble(surplusQuota)) + "元");
			// An empty progress value becomes "0" so the integer parse below does not throw; any
			// other value must already be an integer string such as "45".
			if ("".equals(proStatusProgressBar)) {
				proStatusProgressBar = "0";
			}
			tv_rate.setText(proStatusProgressBar + "%");
			progressbar.setProgress(Integer.parseInt(proStatusProgressBar));
			tvNum.setText(productAbbreviation);
		}

	}

	@Override
	public void onResume() {
		// Running the account check on every resume refreshes the card panel when the user comes
		// back from OpenActivity or BindBankActivity.
		getcheckIfLogin();
		super.onResume();
	}

	private void initObj() {
		list = new ArrayList<>();
		// The adapter keeps a reference to list rather than a copy, so it must be built before
		// getBankInfo fills the list.
		adapter = new Adapter(mthis, list);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			String money = edt_money.getText().toString();
			// Checks run in this order: empty, above remaining quota, zero, below minimum, not a
			// multiple of the step unit; the first failure shows a tip and stops.
			double surplus = Double.parseDouble(surplusQuota);
			if (TextUtils.isEmpty(money)) {
				Util.showTip(mthis, "请先输入投资金额");
				return;
			}
			double value = Double.parseDouble(money);
			if (value > surplus) {
				Util.showTip(mthis, "投资金额不能高于剩余金额");
				return;
			}
			if (value == 0) {
				Util.showTip(mthis, "投资金额不能为零");
				return;
			}
			// Amount and step are both scaled by 100 before the remainder is taken, so a step unit
			// like 0.5 becomes 50. Example: 1500 with a unit of 100 gives 150000 % 10000 = 0 and
			// passes, while 1550 leaves 5000 and is rejected.
			double invest = Double.parseDouble(investUnit);// 投资步增单位
			BigDecimal b1 = new BigDecimal(Double.valueOf(value));
			BigDecimal b2 = new BigDecimal(Double.valueOf(100));
			double va1 = b1.multiply(b2).doubleValue();
			BigDecimal b3 = new BigDecimal(Double.valueOf(invest));
			BigDecimal b4 = new BigDecimal(Double.valueOf(100));
			double in1 = b3.multiply(b4).doubleValue();

			// An empty minimum is treated as "0", so the minimum check can never fail in that
			// case.
			investMinFund = investMinFund.equals("") ? "0" : investMinFund;
			double min = Double.parseDouble(investMinFund);// 最小投资金额
			double yu = va1 % in1;
			if (value < min) {
				Util.showTip(mthis, "最小购买金额为" + PriceUtil.getPriceForMat(min + ""));
				return;
			}
			if (yu != 0) {
				Util.showTip(mthis, "金额输入有误");
				return;
			}
			// Number of units bought, e.g. 1500 / 100 = 15; it is later multiplied by
			// annualizedExpireInterest to get expireProfit.
			final double profit = value / invest;// 投资份数
			investMax = investMax.equals("") ? "0" : investMax;
			Double.parseDouble(investMax);
			getOrderSubmit(value, profit);
			break;
		case R.id.layout_bank:

			// flag 1 means no usable card, so the tap goes to binding; flag 2 opens the card
			// picker.
			if (flag == 1) {
				Intent intent = new Intent(mthis, BindBankActivity.class);
				intent.putExtra("iii", "L");
				startActivity(intent);
			} else {
				showDialog();
			}

			break;
		// This panel opens OpenActivity whether it is showing the no-account message or the
		// no-card message.
		case R.id.layout_nobank:
			Intent intent = new Intent(mthis, OpenActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Sends productId and the amount to the order endpoint and, only when the response code is
	 * "000" and the data is non-null, moves to the confirmation screen.
	 */
	private void getOrderSubmit(final double value, final double profit) {
		ReqOrderSubmitBean bean = new ReqOrderSubmitBean();
		bean.setProductId(productId);
		// The double is turned into text by concatenation, so 1500 is sent as "1500.0".
		bean.setInvestFund(value + "");
		String url = UrlUtil.getServiceUrl(mthis, R.string.orderSubmit) + "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (null != mtr) {
					if ("000".equals(mtr.getRespCode())) {
						if (null != mtr.getData()) {
							// annualizedExpireInterest must be a numeric string for the BigDecimal
							// constructor; profit goes through Double.toString so 15.0 becomes
							// exactly 15.0. Example: "1.2" × 15 gives 18.0.
							BigDecimal b5 = new BigDecimal(annualizedExpireInterest);
							BigDecimal b6 = new BigDecimal(Double.toString(profit));
							double expireProfit = b5.multiply(b6).doubleValue();
							Intent intent = new Intent(mthis, ConFirmGuActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("productName", productName);
							bundle.putString("proStatusProgressBar", proStatusProgressBar);
							bundle.putString("surplusQuota", surplusQuota);
							bundle.putString("investMinFund", investMinFund);
							bundle.putString("investUnit", investUnit);
							bundle.putString("annualizedExpireInterest", annualizedExpireInterest);
							bundle.putString("profitDate", profitDate);
							bundle.putString("expireDate", expireDate);
							bundle.putString("estimateHonourDesc", estimateHonourDesc);
							bundle.putString("investTerm", investTerm);
							bundle.putString("bankUrl", bankUrl);
							bundle.putString("bankName", bankName);
							bundle.putString("bankNum", bankNum);
							bundle.putDouble("investFund", value);
							bundle.putDouble("expireProfit", expireProfit);
							bundle.putString("ldbId", ldbId);
							bundle.putString("cardNo", cardNo);
							bundle.putString("productId", productId);
							intent.putExtra("info", bundle);
							startActivity(intent);
						}
					} else {
						// Any code other than "000" shows the server message, except "777", which
						// is silently ignored; the other two requests follow the same rule.
						if (!"000".equals(mtr.getRespCode())) {
							if (!"777".equals(mtr.getRespCode())) {
								Util.showTip(mthis, mtr.getRespMessage());
							}

						}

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

	// 获取开户信息
	private void getcheckIfLogin() {
		BaseBean bean = new BaseBean();
		String url = UrlUtil.getServiceUrl(mthis, R.string.checkIfLogin) + "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (null != mtr) {
					if ("000".equals(mtr.getRespCode())) {
						String openAccount;
						// A missing status is treated as empty text, which counts as not opened.
						if (null == mtr.getData().get("ldbOpenAccountResult")) {
							openAccount = "";
						} else {
							openAccount = mtr.getData().get("ldbOpenAccountResult").toString();
						}
						String openAccount2;
						if (null == mtr.getData().get("fundOpenAccountResult")) {
							openAccount2 = "";
						} else {
							openAccount2 = mtr.getData().get("fundOpenAccountResult").toString();
						}
						// The account counts as opened if either result is "T"; only when neither
						// is, the no-account panel is shown and the button is greyed and made
						// unclickable.
						if (!"T".equals(openAccount) && !"T".equals(openAccount2)) {// 未开户
							layout_nobank.setVisibility(View.VISIBLE);
							layout_bank.setVisibility(View.GONE);
							tv_mark.setText("您没有开户，");
							tv_mark1.setText("请开户");
							btnOk.setClickable(false);
							btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
						} else {// 开户
							// The card list is fetched only after the account check succeeds, so
							// the two requests always run in sequence.
							getBankInfo();
						}
					} else {
						if (!"000".equals(mtr.getRespCode())) {
							if (!"777".equals(mtr.getRespCode())) {
								Util.showTip(mthis, mtr.getRespMessage());
							}

						}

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

	// 查询用户绑卡列表
	private void getBankInfo() {
		// The phone sent with the request is whatever was stored under "username" in preferences.
		String phone = (String) Util.readPreferences(mthis, "username");
		ReqMyBankCardList bean = new ReqMyBankCardList();
		bean.setPhone(phone);
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryBindBankCardList) + "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (null != mtr) {
					if ("000".equals(mtr.getRespCode())) {
						if (null != mtr.getData()) {
							// The response key is spelled "cardBingList" and must match exactly.
							List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) mtr.getData().get(
									"cardBingList");
							// flag becomes 2 as soon as the server returns any card, even before
							// filtering by type.
							if (ls != null && ls.size() > 0) {
								flag = 2;
								list.clear();
								for (int i = 0; i < ls.size(); i++) {
									HashMap<String, Object> map = ls.get(i);
									String cardType;
									if (null == map.get("cardType")) {
										cardType = "";
									} else {
										cardType = map.get("cardType").toString();
									}
									// Only cards whose cardType is "1" or "2" are kept; a missing
									// type becomes "" and is dropped.
									if (cardType.equals("1") || cardType.equals("2")) {
										list.add(map);
									}
								}
								layout_nobank.setVisibility(View.GONE);
								layout_bank.setVisibility(View.VISIBLE);
								btnOk.setClickable(true);
								btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
								// The first kept card becomes the default selection shown on the
								// card row and stored in the card fields.
								HashMap<String, Object> map = list.get(0);
								ldbId = null == map.get("ldbId") ? "" : map.get("ldbId").toString();
								String bank_name;
								if (null == map.get("bankName")) {
									bank_name = "";
								} else {
									bank_name = map.get("bankName").toString();
								}
								String bank_num;
								if (null == map.get("tailNum")) {
									bank_num = "";
								} else {
									bank_num = map.get("tailNum").toString();
								}
								String bank_url;
								if (null == map.get("bankIco")) {
									bank_url = "";
								} else {
									bank_url = map.get("bankIco").toString();
								}
								cardNo = null == map.get("cardNo") ? "" : map.get("cardNo").toString();
								tv_bank_name.setText(bank_name);
								tv_bank_num.setText("尾号" + bank_num);
								ImageLoader.getInstance().displayImage(bank_url, img_bank);
								bankUrl = bank_url;
								bankName = bank_name;
								bankNum = bank_num;
							} else {
								// With no cards returned, the screen falls back to the no-card
								// state and the button is disabled like in the no-account case.
								flag = 1;
								layout_nobank.setVisibility(View.VISIBLE);
								layout_bank.setVisibility(View.GONE);
								tv_mark.setText("您没有购买固收的银行卡，");
								tv_mark1.setText("请绑定");
								btnOk.setClickable(false);
								btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
							}
						}
					} else {
						if (!"000".equals(mtr.getRespCode())) {
							if (!"777".equals(mtr.getRespCode())) {
								Util.showTip(mthis, mtr.getRespMessage());
							}

						}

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

	@SuppressLint("InflateParams")
	private void showDialog() {
		// The local list shadows the field, which is why the item listener reaches the cards
		// through BuyGuActivity.this.list.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_spinner_bonusway, null);
		ListView list = (ListView) view.findViewById(R.id.list_spinner);
		View foot = LayoutInflater.from(this).inflate(R.layout.bankcard_spinner_item_addcard_v3, null);
		// The footer is added before setAdapter, which older Android versions require for footer
		// views. Its own click listener opens binding without the "iii" extra.
		list.addFooterView(foot);
		list.setAdapter(adapter);
		final Dialog dialog = new Dialog(this, R.style.dialog);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The dialog is two thirds of the screen width, e.g. 720 pixels on a 1080-pixel-wide
		// display.
		int width = wm.getDefaultDisplay().getWidth() * 2 / 3;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);
		dialog.setCanceledOnTouchOutside(true);
		foot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(mthis, BindBankActivity.class);
				startActivity(intent);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog.dismiss();
				// No header view is added, so a card row's position is its index in the card list.
				HashMap<String, Object> data = BuyGuActivity.this.list.get(position);
				ldbId = null == data.get("ldbId") ? "" : data.get("ldbId").toString();
				cardNo = null == data.get("cardNo") ? "" : data.get("cardNo").toString();
				String bankName;
				if (null == data.get("bankName")) {
					bankName = "";
				} else {
					bankName = data.get("bankName").toString();
				}
				String bank_num;
				if (null == data.get("tailNum")) {
					bank_num = "";
				} else {
					bank_num = data.get("tailNum").toString();
				}
				String bank_url;
				if (null == data.get("bankIco")) {
					bank_url = "";
				} else {
					bank_url = data.get("bankIco").toString();
				}
				tv_bank_name.setText(bankName);
				tv_bank_num.setText("尾号" + bank_num);

				ImageLoader.getInstance().displayImage(bank_url, img_bank);
				bankUrl = bank_url;
				// The local bankName shadows the field, so the field is written through
				// BuyGuActivity.this.
				BuyGuActivity.this.bankName = bankName;
				bankNum = bank_num;
			}
		});
		dialog.show();
	}

	/**
	 * Renders each card map as a row with bank name, "尾号" plus tail number, and bank icon; it
	 * reads the same list instance the activity refills.
	 */
	public class Adapter extends BaseAdapter {
		private LayoutInflater inflater;
		private List<HashMap<String, Object>> list;

		public Adapter(Context context, List<HashMap<String, Object>> list) {
			this.inflater = LayoutInflater.from(context);
			this.list = list;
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
		 * Recycled rows reuse the ViewHolder stored in the view tag, so findViewById runs only
		 * when a row is first inflated.
		 */
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (null == convertView) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.bankcard_spinner_item_v3, null);
				holder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
				holder.tv_bank_num = (TextView) convertView.findViewById(R.id.tv_bank_num);
				holder.img_bank = (ImageView) convertView.findViewById(R.id.img_bank);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Missing keys are shown as empty text, and an empty icon address is passed to
			// ImageLoader as "".
			HashMap<String, Object> data = list.get(position);
			holder.tv_bank_name.setText(null == data.get("bankName") ? "" : data.get("bankName").toString());
			String tailNum;
			if (null == data.get("tailNum")) {
				tailNum = "";
			} else {
				tailNum = data.get("tailNum").toString();
			}
			holder.tv_bank_num.setText("尾号" + tailNum);
			ImageLoader.getInstance().displayImage(null == data.get("bankIco") ? "" : data.get("bankIco").toString(),
					holder.img_bank);
			return convertView;
		}

		/**
		 * Holds one row's child views so a recycled row can be refilled without looking them up
		 * again.
		 */
		class ViewHolder {
			private TextView tv_bank_name;
			private TextView tv_bank_num;
			private ImageView img_bank;
		}
	}
}
